/*
 * Holds the settings and mutable state of one native ad slot as public fields with no behavior of
 * their own. These cover the ad unit and layout to inflate, the loader, RxJava disposables for the
 * load, timeout, show, refresh and click work, the bound NativeAdHolder, status flags, and a
 * visibility predicate that callers may replace.
 */
package com.vellaria.ad.view;

import androidx.annotation.LayoutRes;

import com.vellaria.ad.manager.NativeAdLoader;

import io.reactivex.disposables.Disposable;

/**
 * Configuration and state of a single native ad slot.
 */
public class AdSlotState {
    public String adUnitId;
    @LayoutRes
    public int layoutRes;
    public long timeoutMillis = 2000;

    public NativeAdLoader loader;
    public Disposable loadDisposable;
    public Disposable timeoutDisposable;
    public Disposable showDisposable;
    public Disposable refreshDisposable;
    public Disposable clickDisposable;

    public NativeAdHolder adView;

    // State
    public boolean isLoading = false;
    public boolean isLoaded = false;
    public boolean isFailed = false;
    public boolean isClosed = false;
    public boolean autoRefresh = true;
    public String label = "";
    public String errorMessage = null;
    public String placementName;
    public boolean visible = true;
    public boolean isPaused = false;

    // Metadata
    public Object tag;
    public int index = -1;
    public int maxRetries = 3;

    // Timestamps
    public long lastShownTime;
    public long refreshIntervalMillis;

    // Predicate that always returns true by default
    public NativeViewMulti.AdPredicate visibilityCheck = () -> true;
}
