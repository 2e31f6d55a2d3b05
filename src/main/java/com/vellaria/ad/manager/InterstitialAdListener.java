package com.vellaria.ad.manager;

/**
 * Base class of the screens' full-screen ad listeners: each event does nothing unless overridden.
 */
public abstract class InterstitialAdListener implements AdListener2 {
}
