package com.welvavik.pressure.bp.common;

/**
 * A page that handles the back key itself; returns true when it did.
 */
public interface BackHandler {
    boolean onBackPressed();
}
