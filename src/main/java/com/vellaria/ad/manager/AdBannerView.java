/*
 * Hosts a single adaptive-width banner ad inside a FrameLayout and decides when it may load,
 * attach and be released. Loads are started from visibility changes: when the view becomes
 * visible, layoutAdView either tears the banner down (if AdConfig.isEnabled() is true) or requests
 * an ad and attaches the AdView as a child. The loading and canLoad flags, updated by the ad and
 * paid-event listeners, gate repeat requests. The view registers itself as a lifecycle observer
 * while attached to a window, and releases the ad only when its Activity is finishing. Revenue
 * from paid events is kept in a static field shared by every instance and passed back into later
 * requests.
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

import com.health.sleep.metric.well.R;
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

public class AdBannerView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String logTag = StringDecoder.decode("", "");
    public AdView adView = null;

    /**
     * Shared across all instances and starts at -1.0 until the first paid event; loadAd passes it
     * to PamGroupResolver.buildGroupBundle on every request.
     */
    private static double lastRevenue = -1.0;
    /**
     * Set true only when a new AdView is created and cleared by the first impression, so
     * Callback.onImpression fires at most once per AdView instance.
     */
    public boolean awaitingImpression = false;
    public String placement = StringDecoder.decode("", "");

    private Callback callback;

    private String entrance = StringDecoder.decode("", "");
    private long lastRequestTime = 0;
    private boolean adaptiveHeight = false;
    /**
     * True from the moment loadAd issues a request until onAdLoaded, onAdFailedToLoad or releaseAd
     * clears it; while true, loadAd returns without requesting.
     */
    private boolean loading = false;
    private boolean reloadOnClick = true;
    /**
     * Cleared by onAdLoaded and set again by an impression, a paid event or releaseAd, so a loaded
     * banner is not replaced until it has been shown or released.
     */
    private boolean canLoad = true;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity; returns
     * null if the chain ends without one, as with a plain application context.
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
     * Tries the parent view first, then the view's own context, then the unwrapped Activity;
     * returns null when none of them is a LifecycleOwner, in which case no observer is registered.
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

    private void layoutAdView() {
        if (AdConfig.isEnabled()) {
            // Passing true destroys the AdView and nulls it, so a later visible state builds a
            // fresh one.
            releaseAd(true);
            setMinimumHeight(0);
        } else {
            // loadAd itself still returns early while a request is in flight or while canLoad is
            // false, so becoming visible again does not always trigger a new request.
            if (adView == null || reloadOnClick) {
                loadAd(getContext());
            }
            placement = entrance;

            if (adaptiveHeight) {
                // Reserves the banner's pixel height up front so the layout does not jump when the
                // ad arrives.
                int adHeight = getAdHeight(getContext());
                setMinimumHeight(adHeight);

                // An AdView can have only one parent, so it is removed from any other ViewGroup
                // before being added here; addView would otherwise throw.
                if (adView != null && adView.getParent() != this) {
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    try {
                        addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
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
                        addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static AdSize buildAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Converts the screen width from pixels to density-independent units, as the adaptive size
        // API expects; for example 1080 px at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static int getAdHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        int adWidth = (int) (widthPixels / density);
        // The SDK returns the height in dp, so it is multiplied back by density; if it returned 61
        // dp at density 2.75, the result would be 167.75, truncated to 167 pixels.
        return (int) (displayMetrics.density * AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth).getHeight());
    }

    private void loadAd(Context context) {
        // No request is possible without an ad unit id, so an empty AdConfig.fallbackId silently
        // disables loading.
        if (TextUtils.isEmpty(AdConfig.fallbackId)) return;
        if (loading || !canLoad) return;
        // When an application context is available it replaces the view's context, so a newly
        // created AdView is built with it rather than with the Activity.
        if (hasAdContext()) {
            context = AdConfig.getAppContext();
        }

        // The AdView and its listeners are created once and then reused; later calls only issue a
        // new request on the existing instance.
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(buildAdSize(context));
            adView.setAdUnitId(AdConfig.fallbackId);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            awaitingImpression = true;
        }
        // Start time for the response-time figures computed in onAdLoaded and onAdFailedToLoad.
        lastRequestTime = System.currentTimeMillis();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Without an extras bundle the plain request built above is used; with one, the request is
        // rebuilt carrying it as AdMob adapter network extras.
        Bundle extras=  PamGroupResolver.buildGroupBundle(lastRevenue,0);
        if(extras!=null){
            adRequest=new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }

        adView.loadAd(adRequest);
        loading = true;

        AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId);
        LogUtil.logEvent(logTag, StringDecoder.decode("", "") + AdConfig.fallbackId + StringDecoder.decode("", "") + placement);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView);
        // entrance keeps its initial value unless the attribute is present in the layout.
        if (a.hasValue(R.styleable.AdBannerView_adEntrance)) {
            entrance = a.getString(R.styleable.AdBannerView_adEntrance);
        }

        adaptiveHeight = a.getBoolean(R.styleable.AdBannerView_adAdaptiveHeight, false);
        reloadOnClick = a.getBoolean(R.styleable.AdBannerView_adReloadOnClick, true);

        // The TypedArray must be recycled after reading; it is not used again here.
        a.recycle();
    }

    private boolean hasAdContext() {
        return AdConfig.getAppContext() != null;
    }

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

    private void releaseAd(boolean releaseAdView) {
        try {
            // The listeners are detached only when the AdView had a ViewGroup parent; an AdView
            // that was never attached keeps them.
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                    adView.setAdListener(null);
                    adView.setOnPaidEventListener(null);
                }
                // With false the AdView instance survives for reuse; in either case loading and
                // canLoad are reset so the next visible state can request again.
                if (releaseAdView) {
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
        // Registers after super so getLifecycle can see the parent assigned during attachment.
        registerLifecycle();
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
        // A pause or destroy that is not caused by the Activity finishing, such as a configuration
        // change, leaves the banner in place.
        if (getActivity() != null && getActivity().isFinishing()) {
            releaseAd(false);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (getActivity() != null && getActivity().isFinishing()) {
            releaseAd(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before super so the observer is removed while the view is still attached and
        // its lifecycle owner can still be resolved.
        unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // On API 24 and later visibility is tracked through the aggregated callback;
        // onVisibilityChanged handles older versions, so only one of the two triggers layoutAdView
        // on a given device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isVisible) {
            layoutAdView();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && visibility == VISIBLE) {
            layoutAdView();
        }
    }

    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            try {
                // Any exception from logging, including one thrown while reading the response
                // info, is caught so the callback and reload below still run.
                AdEventLogger.logAdClicked(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Callbacks fire only while the AdView is attached to an AdBannerView, and they go to
            // that parent's callback.
            if (adView != null && adView.getParent() instanceof AdBannerView) {
                AdBannerView parent = (AdBannerView) adView.getParent();
                if (parent.callback != null) {
                    parent.callback.onClicked();
                }
                if (getContext() != null && reloadOnClick) {
                    loadAd(getContext());
                }
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.fallbackId);
            // Clears loading but leaves canLoad unchanged, so the next visible state retries the
            // request.
            loading = false;

            try {
                // Time from the request to this failure; lastRequestTime is then reset so the next
                // measurement starts from here.
                long responseTime = System.currentTimeMillis() - lastRequestTime;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, adError.getCode(), responseTime);
                lastRequestTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdBannerView) {
                AdBannerView parent = (AdBannerView) adView.getParent();
                if (parent.callback != null) {
                    parent.callback.onLoadFailed();
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                // Allows the next loadAd call to proceed now that the loaded ad has been shown.
                canLoad = true;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") );

                AdEventLogger.logAdImpression(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdBannerView) {
                AdBannerView parent = (AdBannerView) adView.getParent();
                if (awaitingImpression) {
                    awaitingImpression = false;
                    if (parent.callback != null) {
                        parent.callback.onImpression();
                    }
                }
            }
        }

        @Override
        public void onAdLoaded() {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.fallbackId + StringDecoder.decode("", "") + placement);
            // Blocks further requests until an impression, a paid event or a release sets canLoad
            // again.
            canLoad = false;
            loading = false;
            try {
                long time = System.currentTimeMillis() - lastRequestTime;
                AdEventLogger.logAdLoaded(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, time);

                lastRequestTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
        }
    };

    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                canLoad = true;
                // Micros to currency units, then scaled per thousand
                lastRevenue = (double) adValue.getValueMicros() / 1000000;
                // For example, 2500 micros becomes 0.0025 and then 2.5, and that figure is sent
                // with the next request's extras.
                lastRevenue = lastRevenue * 1000;

                AdEventLogger.logPaidEvent(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fallbackSecret, AdConfig.fallbackId, placement, adValue);


                String adapterClass;

                // An adapter name can be read only when both the AdView and its response info are
                // present; otherwise a fixed decoded value is logged.
                if (adView == null || adView.getResponseInfo() == null) {
                    adapterClass = StringDecoder.decode("", "");
                } else {
                    adapterClass = adView.getResponseInfo().getMediationAdapterClassName();
                }
                AdEventLogger.logAdRevenue(adValue, adapterClass);

                AdEventLogger.recordRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Receives events from whichever AdBannerView currently holds the AdView; all three methods
     * run from the SDK's ad listener callbacks.
     */
    public interface Callback {
        void onImpression();

        void onClicked();

        void onLoadFailed();
    }
}
