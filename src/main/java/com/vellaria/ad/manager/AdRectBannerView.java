/*
 * A FrameLayout that hosts one banner AdView sized from its own pixel size, and reports its load,
 * failure, impression, click and paid events to AdEventLogger and an optional BannerCallback. Size
 * and visibility callbacks all lead to attachAdView. That method either tears the ad down when
 * AdConfig.isEnabled() returns true, or calls loadAd and moves the AdView into this container. The
 * loading and canLoad flags are shared between loadAd and the listeners and gate new requests:
 * after a successful load, no further request goes out until an impression or paid event sets
 * canLoad again. The view observes a Lifecycle while attached to a window and releases the ad when
 * its activity pauses while finishing.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.LogUtil;

import com.health.sleep.metric.well.R;

public class AdRectBannerView extends FrameLayout implements DefaultLifecycleObserver {

    private static final String logTag = StringDecoder.decode("", "");

    /**
     * May be null; each listener checks it and reads it from the AdView's current parent container
     * rather than from this field directly.
     */
    private AdRectBannerView.BannerCallback callback;

    public AdView adView = null;
    /**
     * Set only when loadAd creates a new AdView and cleared on its first impression, so onShown
     * fires once per AdView and not on every refreshed impression.
     */
    public boolean awaitingImpression = false;
    /**
     * Label attached to click, impression, paid and request logs; attachAdView copies it from
     * entrance, so a setEntrance call takes effect on the next attach.
     */
    public String currentEntrance = StringDecoder.decode("", "");

    private String entrance = StringDecoder.decode("", "");

    /**
     * Milliseconds at the latest request; the load listeners subtract it to log latency and then
     * reset it, e.g. a request at 1000 and a load at 1800 logs 800.
     */
    private long lastRequestTime = 0;
    /**
     * True from a request until it loads or fails; loadAd refuses to start an overlapping request
     * while it is set.
     */
    private boolean loading = false;
    /**
     * Comes from the adRefresh attribute and defaults to true; when true, every attach and every
     * click requests a new ad on the existing AdView.
     */
    private boolean refreshEnabled = true;
    /**
     * Cleared on a successful load and set again by an impression, a paid event or releaseAd, so a
     * loaded ad is not replaced before it has been shown.
     */
    private boolean canLoad = true;

    public interface BannerCallback {
        void onShown();

        void onClicked();

        void onFailed();
    }

    public void setCallback(AdRectBannerView.BannerCallback callback) {
        this.callback = callback;
    }


    public AdRectBannerView(Context context) {
        this(context, null);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Entrance is overwritten only when the attribute is present, and both fields are set so that
     * logs written before the first attach carry it; recycle returns the TypedArray for reuse.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray styles = getContext().obtainStyledAttributes(attrs, R.styleable.AdRectBannerView);
        if (styles.hasValue(R.styleable.AdRectBannerView_adEntrance)) {
            currentEntrance = entrance = styles.getString(R.styleable.AdRectBannerView_adEntrance);
        }
        refreshEnabled = styles.getBoolean(R.styleable.AdRectBannerView_adRefresh, true);
        styles.recycle();
    }


    /**
     * One listener instance is attached to every AdView this view creates, and releaseAd detaches
     * it.
     */
    private final AdListener adListener = new AdListener() {

        @Override
        public void onAdClicked() {

            try {
                // Logging failures are caught so that the callback and refresh below still run.
                AdEventLogger.logAdClicked(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.alternateSecret, AdConfig.alternateId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null) {
                // Callbacks and refresh go through the AdView's parent, so nothing happens once
                // the AdView has been removed from an AdRectBannerView.
                if (adView.getParent() instanceof AdRectBannerView) {
                    AdRectBannerView container = (AdRectBannerView) adView.getParent();
                    if (container.callback != null) {
                        container.callback.onClicked();
                    }
                    // loadAd still applies its own gates, so the click only triggers a request
                    // when none is in flight and canLoad is set.
                    if (getContext() != null && refreshEnabled) {
                        loadAd();
                    }
                }
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.alternateId);
            // Clearing loading lets the next attach retry; canLoad is left unchanged, so a failure
            // does not block retries.
            loading = false;

            try {
                long now = System.currentTimeMillis();
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.alternateSecret, AdConfig.alternateId, error.getCode(), now - lastRequestTime);
                lastRequestTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null) {
                if (adView.getParent() instanceof AdRectBannerView) {
                    AdRectBannerView container = (AdRectBannerView) adView.getParent();
                    if (container.callback != null) {
                        container.callback.onFailed();
                    }
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                // An impression allows the next attach or click to refresh the ad.
                canLoad = true;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                AdEventLogger.logAdImpression(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdConfig.alternateSecret,
                        AdConfig.alternateId,
                        currentEntrance
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null) {
                if (adView.getParent() instanceof AdRectBannerView) {
                    AdRectBannerView container = (AdRectBannerView) adView.getParent();
                    // Reports onShown only for the first impression after a new AdView was
                    // created.
                    if (awaitingImpression) {
                        awaitingImpression = false;
                        if (container.callback != null) {
                            container.callback.onShown();
                        }
                    }

                }
            }
        }

        @Override
        public void onAdLoaded() {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.alternateId);
            // Blocks further requests from attach or click until this ad records an impression or
            // paid event.
            canLoad = false;
            loading = false;
            try {
                long now = System.currentTimeMillis();
                AdEventLogger.logAdLoaded(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.alternateSecret, AdConfig.alternateId, now - lastRequestTime);
                lastRequestTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
        }
    };


    /**
     * Logs each paid event's value with the response info and the mediation adapter name, falls
     * back to a decoded constant when no response info exists, and sets canLoad again.
     */
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {

        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                canLoad = true;
                AdEventLogger.logPaidEvent(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdConfig.alternateSecret,
                        AdConfig.alternateId,
                        currentEntrance,
                        adValue);

                String adapter = StringDecoder.decode("", "");
                if (adView != null && adView.getResponseInfo() != null) {
                    adapter = adView.getResponseInfo().getMediationAdapterClassName();
                }
                AdEventLogger.logAdRevenue(adValue, adapter);

                AdEventLogger.recordRevenue(adValue, 0.0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };


    /**
     * Unwraps the ContextWrapper chain until it finds an Activity; returns null when the chain
     * ends in a context that is neither an Activity nor a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Looks for a LifecycleOwner in this order: the parent view, then the context, then the
     * unwrapped activity. It returns null when none is found, and no lifecycle events arrive in
     * that case.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        } else if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }
        return null;
    }

    /**
     * Called from onAttachedToWindow and paired with unregisterLifecycle in onDetachedFromWindow,
     * so a detached view stops getting lifecycle callbacks; any error is caught and printed.
     */
    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes the AdView from any parent and clears its listeners. With forceRelease it also
     * destroys the AdView and drops it, so the next loadAd builds a fresh one; without it the
     * AdView object stays referenced. The flags are reset only if an AdView existed.
     */
    private void releaseAd(boolean forceRelease) {
        try {
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.setAdListener(null);
                adView.setOnPaidEventListener(null);
                if (forceRelease) {
                    adView.destroy();
                    adView = null;
                }

                loading = false;
                canLoad = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When ads are switched off through AdConfig, the ad is destroyed and the minimum height set
     * to zero so the container can collapse. Otherwise loadAd runs first, because it may create
     * the AdView that the reparenting step below needs. Example: the first visible layout at
     * 900x750 px creates, requests and adds the banner.
     */
    private void attachAdView() {
        if (AdConfig.isEnabled()) {
            releaseAd(true);
            setMinimumHeight(0);
        } else {
            // With refresh disabled, an existing AdView is reused without a new request.
            if (adView == null || refreshEnabled) {
                loadAd();
            }
            currentEntrance = entrance;
            // The AdView is removed from its old parent first because addView throws when the
            // child already has a parent.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Converts pixels to dp by dividing by the density and truncating, e.g. 900x750 px at density
     * 3.0 gives a 300x250 ad size.
     */
    private static AdSize buildAdSize(Context context, int adWidth, int adHeight) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;

        int newWidth = (int) (adWidth / density);
        int newHeight = (int) (adHeight / density);

        return new AdSize(newWidth, newHeight);
    }

    /**
     * Builds a square half the screen width in dp, e.g. 1080 px at density 2.75 gives 392 dp, so
     * the size is 196x196.
     */
    private static AdSize buildInlineAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int adWidthPixels = (int) (displayMetrics.widthPixels / displayMetrics.density);
        int width = adWidthPixels / 2;
        return new AdSize(width, width);
    }

    private boolean hasOverrideContext() {
        return AdConfig.getAppContext() != null;
    }

    /**
     * Returns silently when there is no ad unit id, before layout gives a non-zero size, while a
     * request is in flight, or while canLoad is clear. The ad size is fixed when the AdView is
     * created, so later size changes reuse that first size.
     */
    private void loadAd() {
        if (TextUtils.isEmpty(AdConfig.alternateId)) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0 || loading || !canLoad) {
            return;
        }

        // Uses AdConfig's application context when one is set, otherwise this view's own context.
        Context context = hasOverrideContext() ? AdConfig.getAppContext() : getContext();
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(buildAdSize(context, getWidth(), getHeight()));
            adView.setAdUnitId(AdConfig.alternateId);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            // Keeps the ad's child views from taking focus.
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            awaitingImpression = true;
        }

        // The timestamp is taken before the request so that the logged latency covers the whole
        // load.
        lastRequestTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loading = true;
        AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.alternateSecret, AdConfig.alternateId);
        LogUtil.logEvent(logTag, StringDecoder.decode("", "") + AdConfig.alternateId + StringDecoder.decode("", "") + currentEntrance);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Releases without destroying, and only when the activity is finishing; an ordinary pause
        // keeps the ad attached and listening.
        if (getActivity() != null && getActivity().isFinishing()) {
            releaseAd(false);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * Stored only; currentEntrance picks it up on the next attachAdView.
     */
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Attach is skipped unless this view itself is VISIBLE; a size of zero still passes here,
        // but loadAd then declines.
        if (getVisibility() == View.VISIBLE) {
            attachAdView();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // < API24 的时候调用这个方法
        if (Build.VERSION.SDK_INT < 24 && visibility == VISIBLE) {
            attachAdView();
        }
    }

    /**
     * isVisible reflects this view together with its ancestors, so attach runs only when the
     * banner can actually be seen.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // >= API24 的时候调用这个方法
        if (Build.VERSION.SDK_INT >= 24 && isVisible) {
            attachAdView();
        }
    }
}
