/*
 * Shows one process-wide AdMob banner inside whichever instance of this FrameLayout last became
 * visible, loading it lazily and moving it between host views. The banner, its loading flag,
 * request start time and active entrance label are static, so every instance shares one AdView,
 * and the static listeners find the owning instance through the banner's parent. Visibility
 * changes drive updateAd, which may discard an expired banner, create and load a new one, and
 * attach it here. Lifecycle callbacks from the shared context release the banner, and load,
 * impression, click and paid events go to AdEventLogger.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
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
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.KeyExpiryCache;
import com.vellaria.ad.util.LogUtil;
import com.health.sleep.metric.well.R;

import java.util.UUID;

public class AdBannerCollapsibleView extends FrameLayout implements DefaultLifecycleObserver {

    private static final String logTag = StringDecoder.decode("", "");
    private static final String placementKey = StringDecoder.decode("", "");

    /**
     * Shared by all instances; set by createAndLoadAd and cleared only by releaseAdView(true), so
     * at most one banner exists at a time.
     */
    public static AdView adView = null;
    /**
     * Armed when a request starts and cleared on the first impression after it, so onImpression
     * and the cache touch run once per request even if the SDK reports more impressions.
     */
    public static boolean awaitingImpression = false;
    /**
     * Copied from an instance's entrance in updateAd, so events carry the entrance of the view
     * that last became visible, which need not be the view that requested the ad.
     */
    public static String currentEntrance = StringDecoder.decode("", "");

    /**
     * Start of the current request in milliseconds; the load and fail handlers take latency from
     * it, then reset it to now.
     */
    private static long requestStartTime = 0;
    /**
     * True from loadAd until onAdLoaded or onAdFailedToLoad, so updateAd does not discard a banner
     * whose load is still pending.
     */
    private static boolean loading;

    public interface AdCallback {
        void onImpression();

        void onClick();

        void onLoadFailed();
    }

    /**
     * Supplied from outside through setCurrentContext and kept until replaced; it is used to build
     * the AdView and, when it is a LifecycleOwner, as the lifecycle each instance observes.
     */
    private static Context currentContext;
    private static final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            try {
                // A failure while logging is caught here, so the host callback below still runs.
                AdEventLogger.logAdClicked(adView.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.rewardSecret, AdConfig.rewardId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is static, so the receiving instance is found through the banner's
            // current parent; while the banner is detached, no callback fires.
            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView adViewParent = (AdBannerCollapsibleView) adView.getParent();
                if (adViewParent.callback != null) {
                    adViewParent.callback.onClick();
                }
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            loading = false;
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.rewardId);
            try {
                long endTime = System.currentTimeMillis();
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.rewardSecret,
                        AdConfig.rewardId, loadAdError.getCode(), (endTime - requestStartTime));
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView adViewParent = (AdBannerCollapsibleView) adView.getParent();
                if (adViewParent.callback != null) {
                    adViewParent.callback.onLoadFailed();
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                AdEventLogger.logAdImpression(adView.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.rewardSecret, AdConfig.rewardId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView adViewParent = (AdBannerCollapsibleView) adView.getParent();
                // The host callback and the cache touch are gated on the flag, while the logging
                // above runs for every reported impression.
                if (awaitingImpression) {
                    awaitingImpression = false;
                    if (adViewParent.callback != null) {
                        adViewParent.callback.onImpression();
                    }
                    // Touches a key in AdConfig.tertiaryCache; updateAd asks this cache whether
                    // placementKey has expired to decide if the banner is replaced.
                    KeyExpiryCache<String> cache = AdConfig.tertiaryCache;
                    if (cache != null) {
                        cache.touch(StringDecoder.decode("", ""));
                    }
                }
            }
        }

        @Override
        public void onAdLoaded() {
            loading = false;
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.rewardId);
            try {
                long endTime = System.currentTimeMillis();
                AdEventLogger.logAdLoaded(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.rewardSecret,
                        AdConfig.rewardId, (endTime - requestStartTime));
                requestStartTime = System.currentTimeMillis();
                // Also records whether the loaded banner is collapsible.
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adView.isCollapsible());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
        }
    };

    private static final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventLogger.logPaidEvent(adView.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.rewardSecret, AdConfig.rewardId, currentEntrance, adValue);
                BaseAdView view = adView;
                // Falls back to a fixed label when there is no banner or no response info.
                AdEventLogger.logAdRevenue(adValue, view != null && view.getResponseInfo() != null ?
                        adView.getResponseInfo().getMediationAdapterClassName() : StringDecoder.decode("", ""));
                AdEventLogger.recordRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static void setCurrentContext(Context context) {
        currentContext = context;
    }

    private String entrance = StringDecoder.decode("", "");
    private boolean collapsible = false;
    private AdCallback callback;
    private static final int sizeMode = 2;

    public AdBannerCollapsibleView(Context context) {
        this(context, null);
    }

    public AdBannerCollapsibleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerCollapsibleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * If AdConfig.isEnabled() returns true, the shared banner is destroyed and this view shrinks
     * to zero minimum height. Otherwise an expired, idle banner is dropped, a missing banner is
     * created, and the banner is moved into this view.
     */
    private void updateAd() {
        if (AdConfig.isEnabled()) {
            releaseAdView(true);
            setMinimumHeight(0);
            return;
        }
        // Dropping an expired banner makes the null check below build and load a fresh one in the
        // same call.
        if (!loading && AdConfig.tertiaryCache != null &&
                AdConfig.tertiaryCache.isExpired(placementKey)) {
            LogUtil.logEvent(logTag, StringDecoder.decode("", ""));
            releaseAdView(true);
        } else {
            LogUtil.logEvent(logTag, StringDecoder.decode("", ""));
        }

        if (adView == null) {
            LogUtil.logEvent(logTag, StringDecoder.decode("", ""));
            createAndLoadAd();
        } else {
            LogUtil.logEvent(logTag, StringDecoder.decode("", ""));
        }

        currentEntrance = entrance;

        // Collapsible mode reserves the full adaptive height up front through the minimum height
        // and gives the banner that exact height; otherwise the banner wraps its content.
        if (collapsible) {
            int totalHeight = getAdHeight(getContext());
            setMinimumHeight(totalHeight);
            // The banner may still sit in another instance; a View can have only one parent, so it
            // is removed there first or addView would throw IllegalStateException.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, totalHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts the adaptive height from dp to pixels, truncating; for example 50 dp at density
     * 2.75 gives 137 px.
     */
    public static int getAdHeight(Context context) {
        AdSize size = getAdSize(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (size.getHeight() * metrics.density);
    }

    private static AdSize getAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;

        float density = displayMetrics.density;
        // Screen width in dp; for example 1080 px at density 2.625 gives 411 dp, passed as the
        // anchored adaptive width.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Returns null when no context is set or it is not a LifecycleOwner; instances then observe no
     * lifecycle.
     */
    private static Lifecycle getLifecycle() {
        if (currentContext instanceof LifecycleOwner) {
            return ((LifecycleOwner) currentContext).getLifecycle();
        }
        return null;
    }

    private void createAndLoadAd() {
        // Prefers the shared context, falling back to this view's own context.
        Context context = currentContext != null ? currentContext : getContext();

        adView = new AdView(context);
        AdSize adSize = getAdSize(context);
        adView.setAdSize(adSize);

        adView.setAdUnitId(AdConfig.rewardId);
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);
        // Keeps focus from moving into the banner's child views.
        adView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        // The start time and impression flag are set before loadAd so the callbacks see this
        // request's values.
        requestStartTime = System.currentTimeMillis();
        awaitingImpression = true;
        // Each request carries one fixed extra and a new random UUID, passed to the AdMob adapter
        // as network extras.
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        extras.putString(StringDecoder.decode("", ""),
                UUID.randomUUID().toString());

        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(request);

        AdEventLogger.logAdRequest(StringDecoder.decode("", ""),
                AdConfig.rewardSecret, AdConfig.rewardId);
        // Stays true until onAdLoaded or onAdFailedToLoad clears it.
        loading = true;
    }

    private void readAttributes(@Nullable AttributeSet attrs) {
        // Entrance keeps its default unless the XML sets it, collapsible defaults to false, and
        // the TypedArray must be recycled after reading.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerCollapsibleView);
        if (a.hasValue(R.styleable.AdBannerCollapsibleView_adEntrance)) {
            entrance = a.getString(R.styleable.AdBannerCollapsibleView_adEntrance);
        }
        collapsible = a.getBoolean(R.styleable.AdBannerCollapsibleView_adCollapsible, false);
        a.recycle();
    }

    /**
     * The result of AdConfig.isConfigured() is not used and false is returned in every case, so
     * onCreate and onPause always take their destroy branch.
     */
    private boolean isLoadingAllowed() {
        AdConfig.isConfigured();
        return false;
    }

    /**
     * Registered on attach and removed on detach, so the view observes the lifecycle only while in
     * a window; exceptions are printed and ignored.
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

    /**
     * With destroy false the banner is only detached and kept for the next visible instance; with
     * true it is destroyed and cleared so updateAd builds a new one.
     */
    private static void releaseAdView(boolean destroy) {
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (destroy) {
                adView.destroy();
                adView = null;
            }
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerLifecycle();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Runs when the observed owner reaches onCreate; given isLoadingAllowed, the shared banner
        // is destroyed there.
        if (!isLoadingAllowed()) {
            releaseAdView(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Acts only when this view's own context is an Activity that is finishing; pauses without
        // finishing keep the banner.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            if (isLoadingAllowed()) {
                releaseAdView(false);
            } else {
                releaseAdView(true);
            }
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // On N and later, aggregated visibility reflects the whole ancestor chain, and
        // onVisibilityChanged below skips these versions, so updateAd runs from one path only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isVisible) {
                updateAd();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Before N this callback covers visibility changes of this view or an ancestor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == VISIBLE) {
                updateAd();
            }
        }
    }

    /**
     * The callback only receives events while this instance is the banner's parent.
     */
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes effect at the next updateAd, when it is copied into currentEntrance.
     */
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }
}
