package com.vellaria.ad.manager;

/**
 * Listener of a full-screen ad manager. The managers report each event under one name; the other names that
 * listeners implement for the same event are reached from it.
 */
public interface AdListener2 {

    default void onInterstitialAdLoaded() {
        onAdLoaded();
    }

    default void onAdLoadFailed() {
        onAdFailedToLoad();
        onInterstitialAdFailedToLoad();
        onInterstitialAdLoadFailed();
        onInterstitialAdFailed();
        onAdFailed();
    }

    default void onAdShown() {
        onAdShowed();
        onInterstitialAdShowed();
        onInterstitialAdShown();
    }

    default void onAdShowFailed() {
        onInterstitialAdFailed();
        onAdFailed();
    }

    default void onAdClosed() {
        onAdDismissed();
        onInterstitialAdClosed();
    }

    default void onAdLoaded() {
    }

    default void onAdFailedToLoad() {
    }

    default void onInterstitialAdFailedToLoad() {
    }

    default void onInterstitialAdLoadFailed() {
    }

    default void onInterstitialAdFailed() {
    }

    default void onAdFailed() {
    }

    default void onAdShowed() {
    }

    default void onInterstitialAdShowed() {
    }

    default void onInterstitialAdShown() {
    }

    default void onAdDismissed() {
    }

    default void onInterstitialAdClosed() {
    }

    default void onAdClicked() {
    }

    default void onInterstitialAdClicked() {
    }

    default void onAdOpened() {
    }
}
