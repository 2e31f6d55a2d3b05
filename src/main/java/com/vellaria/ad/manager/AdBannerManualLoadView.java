/*
 * Hosts one Google Mobile Ads banner AdView inside a FrameLayout, loads it when the view becomes
 * visible, and ties its teardown to the hosting activity's lifecycle. Each time the view becomes
 * visible, updateAdLayout calls loadAd and then attaches the AdView, either at a fixed adaptive
 * height or at wrap-content height. The ad listener and the paid-event listener log load,
 * impression, click and revenue events and pass them to an optional AdBannerCallback. They also
 * flip the loading and impressionPending flags, which decide whether a non-forced loadAd call goes
 * ahead. A static last paid value is shared by every instance and goes into each new request's
 * network extras.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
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
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.PamGroupResolver;
import com.health.sleep.metric.well.R;

/**
 * Registers itself as a lifecycle observer while attached to a window, so only onDestroy and
 * onPause of the resolved owner can tear the ad down.
 */
public class AdBannerManualLoadView extends FrameLayout implements DefaultLifecycleObserver {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Static, so the most recent revenue figure is shared by all banners. It stays -1 until the
     * first paid event and is passed to PamGroupResolver on every request.
     */
    private static double lastPaidValue = -1;
    /**
     * Created lazily in loadAd and reused across reloads; it is set back to null only by
     * destroyAd(true).
     */
    public  AdView        adView        = null;
    /**
     * Set to true whenever loadAd creates a new AdView and cleared on its first impression, so the
     * onImpression callback fires at most once per AdView.
     */
    public boolean awaitingFirstImpression = false;
    /**
     * 当前广告应归属的入口，展示前置为 {@link #entrance}。
     */
    public String appliedEntrance = StringDecoder.decode("", "");
    /**
     * Comes from the adEntrance attribute or setEntrance. It reaches the event logs only after
     * updateAdLayout copies it into appliedEntrance.
     */
    private String                  entrance          = StringDecoder.decode("", "");
    /**
     * Restarted by loadAd and after each load result, so the load duration measures from the
     * latest request.
     */
    private long    loadStartTime = 0;
    /**
     * When true, updateAdLayout reserves the computed adaptive banner height as the minimum height
     * before the ad arrives.
     */
    private boolean adaptiveHeight = false;
    private boolean loading        = false;

    /**
     * Defaults to true, so every visible transition requests a new ad, not only the first one.
     */
    private boolean refreshOnShow = true;
    /**
     * Gate for non-forced loads. It starts true so the first load can go out, becomes false once
     * an ad loads, and is set true again by an impression or paid event.
     */
    private boolean impressionPending = true;
    private AdBannerCallback callback;
    /**
     * Shared by every AdView this instance creates; destroyAd clears it from the AdView when the
     * view is detached.
     */
    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {}

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.fallbackId);
            // Clearing loading lets the next visible transition retry. impressionPending is left
            // unchanged, so a retry is not blocked.
            loading = false;
            try {
                long loadDuration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""),
                                AdConfig.fallbackSecret, AdConfig.fallbackId, error.getCode(), loadDuration);
                // Restarts the timer so any later duration measurement starts from this failure,
                // unless loadAd resets it first.
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The callback is read from the AdView's current parent container, so a detached
            // AdView reports the failure to nobody.
            if (adView != null && adView.getParent() instanceof AdBannerManualLoadView) {
                AdBannerManualLoadView adContainerBanner = (AdBannerManualLoadView)adView.getParent();
                if (adContainerBanner.callback != null) {
                    adContainerBanner.callback.onLoadFailed();
                }
            }
        }

        @Override
        public void onAdOpened() {}

        @Override
        public void onAdLoaded() {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.fallbackId);
            loading = false;
            // Blocks further non-forced reloads of a loaded but not yet shown ad until
            // onAdImpression or onPaidEvent sets the flag back.
            impressionPending = false;
            try {
                long loadDuration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoaded(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, loadDuration);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdImpression() {
            try {
                LogUtil.logEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                // Re-opens the load gate, so the next visible transition can fetch a fresh ad.
                impressionPending = true;
                AdEventLogger.logAdImpression(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, appliedEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerManualLoadView) {
                AdBannerManualLoadView adContainerBanner = (AdBannerManualLoadView)adView.getParent();
                // Only the first impression after an AdView is created reaches the callback; later
                // impressions from reloads are logged but not forwarded.
                if (awaitingFirstImpression) {
                    awaitingFirstImpression = false;
                    if (adContainerBanner.callback != null) {
                        adContainerBanner.callback.onImpression();
                    }
                }
            }
        }

        @Override
        public void onAdClicked() {
            try {
                AdEventLogger.logAdClicked(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, appliedEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerManualLoadView) {
                AdBannerManualLoadView adContainerBanner = (AdBannerManualLoadView)adView.getParent();
                if (adContainerBanner.callback != null) {
                    adContainerBanner.callback.onClick();
                }
                // A click forces a new load that bypasses the loading and impressionPending gate.
                if (getContext() != null) {
                    loadAd(true);
                }
            }
        }
    };
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                // A paid event also re-opens the load gate, just as an impression does.
                impressionPending = true;

                // 记录最后获得的 pay 值
                lastPaidValue = adValue.getValueMicros() / 1000000d;
                // Micros become currency units and are then scaled by 1000. For example, 2500
                // micros gives 0.0025 and then 2.5.
                lastPaidValue = lastPaidValue * 1000;

                LogUtil.logEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + lastPaidValue);

                AdEventLogger.logPaidEvent(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret,
                        AdConfig.fallbackId, appliedEntrance, adValue);

                // Falls back to the decoded default name when there is no AdView or no response
                // info.
                String adapterClassName = adView == null || adView.getResponseInfo() == null ? StringDecoder.decode("", "") :
                    adView.getResponseInfo().getMediationAdapterClassName();
                AdEventLogger.logAdRevenue(adValue, adapterClassName);
                AdEventLogger.recordRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AdBannerManualLoadView(Context context) {
        this(context, null);
    }

    public AdBannerManualLoadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerManualLoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Walks the ContextWrapper chain through each base context until an Activity is found. It
     * returns null if the chain ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Checks the parent first, then the view's own context, then the unwrapped activity, and uses
     * the first that is a LifecycleOwner. It returns null if none is, in which case no observer is
     * registered.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner)getParent();
            return lifecycleOwner.getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner)getContext();
            return lifecycleOwner.getLifecycle();
        } else if (getActivity() instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner)getActivity();
            return lifecycleOwner.getLifecycle();
        }
        return null;
    }

    private void updateAdLayout() {
        // When this returns true, the banner is torn down entirely and the reserved height
        // collapses to zero, so nothing is loaded or shown.
        if (AdConfig.isEnabled()) {
            destroyAd(true);
            setMinimumHeight(0);
            return;
        }
        // Loads when there is no AdView yet or when refresh-on-show is enabled. loadAd's own gate
        // may still skip the request.
        if (adView == null || refreshOnShow) {
            loadAd(false);
        }
        // The entrance is fixed at show time, so a setEntrance call only affects events after the
        // next visible transition.
        appliedEntrance = entrance;
        if (adaptiveHeight) {
            int height = getAdHeight(getContext());
            setMinimumHeight(height);
            // The AdView may still belong to another parent, so it is removed from there first;
            // addView would throw if the view had a parent.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts the pixel width to dp for the adaptive anchored size. For example, 1080 px at
     * density 2.75 gives 392 dp.
     */
    private static AdSize buildAdSize(Context context) {
        // Use the screen width in dp as the ad width.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int adWidth = (int)(outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static int getAdHeight(Context context) {
        AdSize adSize;
        // Use the screen width in dp as the ad width.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int)(widthPixels / density);

        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        int height = adSize.getHeight();

        // Converts the dp height back to pixels and truncates. For example, a 61 dp height at
        // density 2.75 gives 167 px.
        int pixelsHeight = (int)(height * outMetrics.density);

        return pixelsHeight;
    }

    private void readAttributes(AttributeSet attributeSet) {
        // The entrance is overwritten only when the attribute is present. Adaptive height defaults
        // to false and refresh-on-show defaults to true.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.BannerView);
        if (typedArray.hasValue(R.styleable.BannerView_adEntrance)) {
            entrance = typedArray.getString(R.styleable.BannerView_adEntrance);
        }
        adaptiveHeight = typedArray.getBoolean(R.styleable.BannerView_adAdaptiveHeight, false);
        refreshOnShow = typedArray.getBoolean(R.styleable.BannerView_adRefreshOnShow, true);
        typedArray.recycle();
    }

    private boolean isCustomContextAvailable() {
        return AdConfig.getAppContext() != null;
    }

    /**
     * Errors from lifecycle lookup or registration are caught and printed, so attaching never
     * fails because of them.
     */
    private void registerLifecycleObserver() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the ad view; with force it is also destroyed.
     */
    private void destroyAd(boolean force) {
        try {
            if (adView != null) {
                // Listeners are cleared only when the AdView had a parent, so an already detached
                // AdView keeps its listeners.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                    adView.setAdListener(null);
                    adView.setOnPaidEventListener(null);
                }
                // Only a forced destroy releases the AdView and resets loading, which lets the
                // next loadAd create a fresh one.
                if (force) {
                    adView.destroy();
                    adView = null;
                    loading = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd(boolean force) {
        // Without an ad unit id, nothing is created or requested.
        if (TextUtils.isEmpty(AdConfig.fallbackId)) return;

        // 非预加载模式，未显示前不能加载新广告
        if (!force && (loading || !impressionPending)) return;

        // The application context from AdConfig is preferred when available; otherwise the view's
        // own context hosts the AdView.
        Context context;
        if (isCustomContextAvailable()) {
            context = AdConfig.getAppContext();
        } else {
            context = getContext();
        }

        // Size, unit id, listeners and focus blocking are set up once per AdView; later loads
        // reuse them.
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(buildAdSize(context));
            adView.setAdUnitId(AdConfig.fallbackId);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            awaitingFirstImpression = true;
        }

        loadStartTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();

        // 设置自定义的数据
        Bundle bundle = PamGroupResolver.buildGroupBundle(lastPaidValue, 0);
        // The custom bundle is attached as AdMob network extras only when the resolver returns
        // one; otherwise the plain request is sent.
        if (bundle != null) {
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        }
        adView.loadAd(adRequest);
        // Marks a load in flight, which blocks non-forced loads until a listener callback clears
        // it.
        loading = true;

        AdEventLogger.logAdRequest(StringDecoder.decode("", ""),
                AdConfig.fallbackSecret, AdConfig.fallbackId);

        LogUtil.logEvent(TAG, StringDecoder.decode("", "") + AdConfig.fallbackId);
    }

    private void unregisterLifecycleObserver() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerLifecycleObserver();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    /**
     * Destroys the ad only when the activity is finishing, so lifecycle destruction without
     * finishing keeps it.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (getActivity() != null && getActivity().isFinishing()) {
            destroyAd(true);
        }
    }

    /**
     * Unregisters before the superclass detach, while the parent and context used for the lookup
     * are still in place.
     */
    @Override
    protected void onDetachedFromWindow() {
        unregisterLifecycleObserver();
        super.onDetachedFromWindow();
    }

    /**
     * While finishing, pausing only detaches the AdView and keeps it alive; onDestroy releases it
     * later.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (getActivity() != null && getActivity().isFinishing()) {
            destroyAd(false);
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // On API 24 and above, the aggregated visibility of the whole view hierarchy drives
        // showing the ad. onVisibilityChanged handles older versions, so each visible transition
        // runs updateAdLayout once.
        if (Build.VERSION.SDK_INT >= 24) {
            if (isVisible) {
                updateAdLayout();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Below API 24, where aggregated visibility is not used, a change to VISIBLE triggers the
        // show instead.
        if (Build.VERSION.SDK_INT < 24) {
            if (visibility == View.VISIBLE) {
                updateAdLayout();
            }
        }
    }


    /**
     * Callbacks are dispatched through the container that currently parents the AdView, so this
     * takes effect on the next event.
     */
    public void setCallback(AdBannerCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置广告入口，在下次显示时生效。
     *
     * @param entrance 入口标识
     */
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Implemented by the host to learn of the first impression per AdView, each click, and each
     * load failure.
     */
    public interface AdBannerCallback {
        void onImpression();

        void onClick();

        void onLoadFailed();
    }
}
