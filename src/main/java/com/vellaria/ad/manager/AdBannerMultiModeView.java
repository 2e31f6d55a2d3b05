/*
 * Shows a banner ad through the Google Mobile Ads AdView inside a FrameLayout, with a primary ad
 * unit and a fallback second unit. Both AdViews are static, so every instance shares them, and
 * attaching one moves it out of whatever parent held it. A load starts from the constructor, from
 * refresh, or when the view becomes visible. A primary failure destroys the primary view and
 * requests the secondary, and a successful load of either slot destroys the other. Per-slot
 * loading and readyToShow flags keep a new request from going out while one is in flight or before
 * the loaded ad has reported an impression.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class AdBannerMultiModeView extends FrameLayout {
    /**
     * Shared by every instance of this class. It is null until loadPrimaryAd creates it, and
     * destroyAdView sets it back to null when the destroyed view's unit id matches this instance's
     * adUnitId.
     */
    public static AdView primaryAdView = null;
    private String adUnitId;
    /**
     * Placement label passed with every primary-slot request, load, impression, click and paid
     * log.
     */
    private String placement = StringDecoder.decode("", "");
    /**
     * Size given to newly created AdViews of both slots. It is overwritten with the adaptive size
     * whenever fullWidthAd is true at creation time, so a size set through setmAdSize only holds
     * when fullWidthAd is false.
     */
    private AdSize adSize = AdSize.BANNER;
    private static final String logTag = StringDecoder.decode("", "");
    /**
     * Copied into the static currentEntrance each time this instance creates or attaches an ad
     * view.
     */
    private String entrance = StringDecoder.decode("", "");
    /**
     * When false, every load and attach path calls removeAds instead of showing an ad.
     */
    private boolean canShowAd = true;
    /**
     * Only matters when the shared view already exists: true attaches it and sends a fresh
     * request, false only attaches it.
     */
    private boolean reloadOnShow = true;
    /**
     * Time of the last primary request. The listener subtracts it from the result time to get the
     * load duration and then resets it.
     */
    private long loadStartTime = 0;
    /**
     * True from loadAd until onAdLoaded or onAdFailedToLoad. While true, loadPrimaryAd sends
     * nothing.
     */
    private boolean loading = false;
    /**
     * False from onAdLoaded until onAdImpression, so a loaded ad must be seen before another
     * request goes out. removeAds and destroyAdView reset it to true.
     */
    private boolean readyToShow = true;

    /**
     * When true, each new AdView gets an anchored adaptive size computed from the screen width.
     */
    private boolean fullWidthAd = true;

    /**
     * Shared fallback view, handled like primaryAdView but tied to adUnitId2, listener2 and the *2
     * flags.
     */
    public static AdView secondaryAdView = null;
    private String adUnitId2;

    /**
     * Static, so it holds the entrance of whichever instance last created or attached an ad view.
     * Impression, click and paid logs of both slots report this value, which can come from a
     * different instance.
     */
    public static String currentEntrance = StringDecoder.decode("", "");
    /**
     * External layout supplied by setAdContainer. It is hidden when ads are cleared or removed, or
     * when the secondary fails, and shown when either slot loads.
     */
    private RelativeLayout adContainer;
    private String placement2 = StringDecoder.decode("", "");


    /**
     * These flags make callback.onAdImpressed fire at most once per slot for this instance. With
     * both slots showing over time, it can fire twice in total.
     */
    private boolean impressionReported = false;
    private boolean impressionReported2 = false;

    /**
     * Starts a primary load, then, unless AdConfig.isEnabled() returns true, copies an existing ad
     * view's height into this view's minimum height. A view created a moment earlier has not been
     * laid out yet and reports 0, so in that case the minimum stays 0.
     */
    private void syncHeight() {
        loadPrimaryAd();
        if (!AdConfig.isEnabled()) {
            if (primaryAdView != null) {
                setMinimumHeight(Math.max(0, primaryAdView.getHeight()));
            } else if (secondaryAdView != null) {
                setMinimumHeight(Math.max(0, secondaryAdView.getHeight()));
            }
        }
    }

    /**
     * String attributes replace the field defaults only when they are present in XML. Boolean
     * attributes default to true when absent, and with null attrs all of them take those defaults.
     * The TypedArray is recycled at the end and must not be read after that.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.BannerView);
        if (attributeArray.hasValue(R.styleable.BannerView_adEntrance)) {
            entrance = attributeArray.getString(R.styleable.BannerView_adEntrance);
        }
        if (attributeArray.hasValue(R.styleable.BannerView_adUnitId)) {
            adUnitId = attributeArray.getString(R.styleable.BannerView_adUnitId);
        }
        if (attributeArray.hasValue(R.styleable.BannerView_adPlacement)) {
            placement = attributeArray.getString(R.styleable.BannerView_adPlacement);
        }

        if (attributeArray.hasValue(R.styleable.BannerView_adUnitId2)) {
            adUnitId2 = attributeArray.getString(R.styleable.BannerView_adUnitId2);
        }
        if (attributeArray.hasValue(R.styleable.BannerView_adPlacement2)) {
            placement2 = attributeArray.getString(R.styleable.BannerView_adPlacement2);
        }

        fullWidthAd = attributeArray.getBoolean(R.styleable.BannerView_adFullWidth, true);
        canShowAd = attributeArray.getBoolean(R.styleable.BannerView_adCanShowAd, true);
        reloadOnShow = attributeArray.getBoolean(R.styleable.BannerView_adReloadOnShow, true);
        attributeArray.recycle();
    }

    /**
     * Moves the shared primary view into this instance when it is non-null and sits somewhere
     * else. It does nothing when the view is null or already a child here. The listeners are
     * rebound so callbacks update this instance's flags and placement rather than those of the
     * previous owner.
     */
    private void attachPrimaryAdView() {
        if (AdConfig.isEnabled()) {
            clearAds();
            return;
        }
        if (!canShowAd) {
            removeAds();
            return;
        }
        try {
            if (primaryAdView != null && primaryAdView.getParent() != this) {
                LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId);
                if (primaryAdView.getParent() != null) {
                    ViewGroup vg = (ViewGroup) primaryAdView.getParent();
                    // Pins the old parent's minimum height to the ad's current height before
                    // removing the ad, so that layout keeps its space after the ad leaves.
                    vg.setMinimumHeight(Math.max(0, primaryAdView.getHeight()));
                    vg.removeView(primaryAdView);
                }
                // Keeps the ad's inner views from taking focus away from the surrounding screen.
                primaryAdView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                addView(primaryAdView, vlp);
                primaryAdView.setAdListener(listener);
                primaryAdView.setOnPaidEventListener(paidListener);
                currentEntrance = entrance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same move-and-rebind as attachPrimaryAdView, applied to the secondary view with listener2
     * and paidListener2.
     */
    private void attachSecondaryAdView() {
        if (AdConfig.isEnabled()) {
            clearAds();
            return;
        }
        if (!canShowAd) {
            removeAds();
            return;
        }
        try {
            if (secondaryAdView != null && secondaryAdView.getParent() != this) {
                LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId2);
                if (secondaryAdView.getParent() != null) {
                    ViewGroup vg = (ViewGroup) secondaryAdView.getParent();
                    vg.setMinimumHeight(Math.max(0, secondaryAdView.getHeight()));
                    vg.removeView(secondaryAdView);
                }
                secondaryAdView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                addView(secondaryAdView, vlp);
                secondaryAdView.setAdListener(listener2);
                secondaryAdView.setOnPaidEventListener(paidListener2);
                currentEntrance = entrance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Unlike removeAds, this destroys both shared views through destroyAdView, which nulls them
     * and resets their flags, so the next load builds a new AdView.
     */
    private void clearAds() {
        if (adContainer != null) {
            adContainer.setVisibility(GONE);
        }

        if (primaryAdView != null && primaryAdView.getParent() != null) {
            setMinimumHeight(0);
            destroyAdView(primaryAdView);

        }
        if (secondaryAdView != null && secondaryAdView.getParent() != null) {
            setMinimumHeight(0);
            destroyAdView(secondaryAdView);
        }


    }

    /**
     * Detaches and destroys the view, first swapping in emptyListener so late callbacks from it no
     * longer reach this instance's slot logic. The slot to reset is chosen by comparing the view's
     * unit id with this instance's ids, ignoring case. If both ids are equal the primary slot
     * wins. If neither matches, the static fields and flags are left unchanged.
     */
    private void destroyAdView(AdView adView) {
        if (adView != null && adView.getParent() != null) {
            String adUnit = adView.getAdUnitId();
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView.setAdListener(emptyListener);
            adView.destroy();
            if (adUnit.equalsIgnoreCase(adUnitId)) {
                primaryAdView = null;
                loading = false;
                readyToShow = true;
            } else if (adUnit.equalsIgnoreCase(adUnitId2)) {
                secondaryAdView = null;
                loading2 = false;
                readyToShow2 = true;
            }
        }
    }

    /**
     * Checks run in this order: no unit id returns at once, AdConfig.isEnabled() clears ads,
     * canShowAd false removes them, then the loading/readyToShow gate. After that the method
     * either creates the shared view or reuses it. Any exception is printed and swallowed.
     */
    private void loadPrimaryAd() {
        try {
            StringDecoder.decode("", "");
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }


            if (AdConfig.isEnabled()) {
                clearAds();
                return;
            }

            if (!canShowAd) {
                removeAds();
                return;
            }

            // Blocks the request while one is in flight or while the loaded ad has not yet had an
            // impression.
            if (loading || !readyToShow) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(loading).append(StringDecoder.decode("", "")).append(readyToShow).append(StringDecoder.decode("", "")).append(adUnitId);
                return;
            }
            // First use: the view is built, sized, bound to this instance's listeners, added here
            // and asked to load.
            if (primaryAdView == null) {
                LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId);
                primaryAdView = new AdView(getContext());
                if (fullWidthAd) {
                    // For example, a screen 1080 px wide at density 2.75 gives a width of 392 dp
                    // for the adaptive size. This writes the shared adSize field, so the secondary
                    // slot sees it too.
                    adSize = getAdaptiveAdSize(getContext());
                }
                primaryAdView.setAdSize(adSize);

                primaryAdView.setAdUnitId(adUnitId);
                primaryAdView.setAdListener(listener);
                primaryAdView.setOnPaidEventListener(paidListener);
                primaryAdView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                addView(primaryAdView, vlp);
                currentEntrance = entrance;

                loadStartTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                primaryAdView.loadAd(adRequest);
                loading = true;

                AdEventLogger.logAdRequest(StringDecoder.decode("", ""), placement, adUnitId);
                LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId + StringDecoder.decode("", "") + currentEntrance);
            } else {
                // The view already exists, possibly inside another instance. It is moved here
                // first so the new result arrives in this instance's listener.
                if (reloadOnShow) {
                    attachPrimaryAdView();
                    loadStartTime = System.currentTimeMillis();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    primaryAdView.loadAd(adRequest);
                    loading = true;

                    AdEventLogger.logAdRequest(StringDecoder.decode("", ""), placement, adUnitId);
                    LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId + StringDecoder.decode("", "") + currentEntrance);
                } else {
                    attachPrimaryAdView();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean loading2 = false;
    private boolean readyToShow2 = true;

    /**
     * Mirror of loadPrimaryAd for the fallback unit. Apart from that, it is reached when the
     * primary fails to load, and it returns silently when adUnitId2 is empty, so
     * callback.onAdFailed is then never called.
     */
    private void loadSecondaryAd() {
        try {
            StringDecoder.decode("", "");
            if (TextUtils.isEmpty(adUnitId2)) {
                return;
            }
            if (AdConfig.isEnabled()) {
                clearAds();
                return;
            }

            if (!canShowAd) {
                removeAds();
                return;
            }

            if (loading2 || !readyToShow2) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(loading2).append(StringDecoder.decode("", "")).append(readyToShow2).append(StringDecoder.decode("", "")).append(adUnitId2);
                return;
            }
            if (secondaryAdView == null) {
                LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId2);
                secondaryAdView = new AdView(getContext());
                if (fullWidthAd) {
                    adSize = getAdaptiveAdSize(getContext());
                }
                secondaryAdView.setAdSize(adSize);

                secondaryAdView.setAdUnitId(adUnitId2);
                secondaryAdView.setAdListener(listener2);
                secondaryAdView.setOnPaidEventListener(paidListener2);
                secondaryAdView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                addView(secondaryAdView, vlp);
                currentEntrance = entrance;

                loadStartTime2 = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                secondaryAdView.loadAd(adRequest);
                loading2 = true;

                AdEventLogger.logAdRequest(StringDecoder.decode("", ""), placement2, adUnitId2);
                LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId2 + StringDecoder.decode("", "") + currentEntrance);
            } else {
                if (reloadOnShow) {
                    attachSecondaryAdView();
                    loadStartTime2 = System.currentTimeMillis();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    secondaryAdView.loadAd(adRequest);
                    loading2 = true;

                    AdEventLogger.logAdRequest(StringDecoder.decode("", ""), placement2, adUnitId2);
                    LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId2 + StringDecoder.decode("", "") + currentEntrance);
                } else {
                    attachSecondaryAdView();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAds() {
        loadPrimaryAd();
        loadSecondaryAd();
    }

    /**
     * Gets an adaptive ad size.
     */
    private static AdSize getAdaptiveAdSize(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Detaches the ad views without destroying them, so the static views survive and the attach
     * methods can show them again later. The flags are reset whenever a view has any parent,
     * although removeView only detaches views that are children of this instance.
     */
    private void removeAds() {
        if (adContainer != null) {
            adContainer.setVisibility(GONE);
        }

        if (primaryAdView != null && primaryAdView.getParent() != null) {
            setMinimumHeight(0);
            removeView(primaryAdView);
            loading = false;
            readyToShow = true;
        }
        if (secondaryAdView != null && secondaryAdView.getParent() != null) {
            setMinimumHeight(0);
            removeView(secondaryAdView);
            loading2 = false;
            readyToShow2 = true;
        }


    }

    private void hideAdView(AdView adView) {
        if (adView != null && adView.getParent() != null) {
            removeView(adView);
            adView.setVisibility(GONE);
        }
    }

    /**
     * Primary-slot callbacks. They drive the gate flags, the container visibility and the fallback
     * to the secondary.
     */
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoaded() {
            LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId);
            // After a load, loading is cleared and readyToShow is closed, so the next request
            // waits for an impression.
            loading = false;
            readyToShow = false;

            if (AdConfig.isEnabled()) {
                clearAds();
                return;
            }

            if (!canShowAd) {
                removeAds();
                return;
            }
            // Shows the primary view and destroys the secondary so only one banner remains.
            // destroyAdView ignores a null view.
            if (primaryAdView != null) {
                setMinimumHeight(Math.max(0, primaryAdView.getHeight()));
                primaryAdView.setVisibility(View.VISIBLE);
                destroyAdView(secondaryAdView);
            }

            if (adContainer != null) {
                adContainer.setVisibility(VISIBLE);
            }

            try {
                long loadEndTime = System.currentTimeMillis();
                // For example, a request at 1000 ms and a load at 1850 ms log a duration of 850
                // ms.
                long loadPeriod = loadEndTime - loadStartTime;
                AdEventLogger.logAdLoaded(primaryAdView != null ? primaryAdView.getResponseInfo() : null, StringDecoder.decode("", ""), placement, adUnitId, loadPeriod);
                // Resets the start time so a later result without a fresh request is measured from
                // this point.
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Destroying the primary view nulls the static field and reopens the gate, so the next
        // loadPrimaryAd builds a fresh view. Control then falls through to the secondary unit.
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId);

            loading = false;

            if (primaryAdView != null) {
                destroyAdView(primaryAdView);
            }

            loadSecondaryAd();
            try {
                long loadEndTime = System.currentTimeMillis();
                long loadPeriod = loadEndTime - loadStartTime;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), placement, adUnitId, loadAdError.getCode(), loadPeriod);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId);
        }

        @Override
        public void onAdClosed() {

        }

        // Reopening readyToShow lets the next loadPrimaryAd send a new request. The callback fires
        // only on this slot's first impression.
        @Override
        public void onAdImpression() {
            try {
                readyToShow = true;
                LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId);
                AdEventLogger.logAdImpression(primaryAdView != null ? primaryAdView.getResponseInfo() : null, StringDecoder.decode("", ""), placement, adUnitId, currentEntrance);
                if (!impressionReported) {
                    impressionReported = true;
                    if (callback != null) {
                        callback.onAdImpressed();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdClicked() {
            try {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adUnitId);
                AdEventLogger.logAdClicked(primaryAdView != null ? primaryAdView.getResponseInfo() : null, StringDecoder.decode("", ""), placement, adUnitId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private long loadStartTime2 = 0;
    /**
     * Secondary-slot callbacks. A load replaces the primary view, and a failure ends the chain.
     */
    private final AdListener listener2 = new AdListener() {
        @Override
        public void onAdLoaded() {
            LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId2);

            loading2 = false;
            readyToShow2 = false;
            if (AdConfig.isEnabled()) {
                clearAds();
                return;
            }

            if (!canShowAd) {
                removeAds();
                return;
            }

            // The fallback loaded, so the primary view is destroyed and this ad takes its place.
            if (primaryAdView != null) {
                destroyAdView(primaryAdView);
            }

            if (secondaryAdView != null) {
                setMinimumHeight(Math.max(0, secondaryAdView.getHeight()));
                secondaryAdView.setVisibility(View.VISIBLE);
            }
            if (adContainer != null) {
                adContainer.setVisibility(VISIBLE);
            }

            try {
                long loadEndTime = System.currentTimeMillis();
                long loadPeriod = loadEndTime - loadStartTime2;
                AdEventLogger.logAdLoaded(secondaryAdView != null ? secondaryAdView.getResponseInfo() : null, StringDecoder.decode("", ""), placement2, adUnitId2, loadPeriod);
                loadStartTime2 = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The secondary failing is the last step: the container is hidden and the callback is
        // told. The secondary view is not destroyed here and readyToShow2 stays as it was.
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId2);

            loading2 = false;

            if (adContainer != null) {
                adContainer.setVisibility(GONE);
            }

            if (callback != null) {
                callback.onAdFailed();
            }

            try {
                long loadEndTime = System.currentTimeMillis();
                long loadPeriod = loadEndTime - loadStartTime2;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), placement2, adUnitId2, loadAdError.getCode(), loadPeriod);
                loadStartTime2 = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId2);
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdImpression() {
            try {
                readyToShow2 = true;
                LogUtil.logEvent(logTag, StringDecoder.decode("", "") + adUnitId2);
                AdEventLogger.logAdImpression(secondaryAdView != null ? secondaryAdView.getResponseInfo() : null, StringDecoder.decode("", ""), placement2, adUnitId2, currentEntrance);
                if (!impressionReported2) {
                    impressionReported2 = true;
                    if (callback != null) {
                        callback.onAdImpressed();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdClicked() {
            try {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adUnitId2);
                AdEventLogger.logAdClicked(secondaryAdView != null ? secondaryAdView.getResponseInfo() : null, StringDecoder.decode("", ""), placement2, adUnitId2, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * No-op listener put on views being destroyed, so their callbacks are dropped.
     */
    private final AdListener emptyListener = new AdListener() {
    };

    public AdBannerMultiModeView(Context context) {
        this(context, null);
    }

    /**
     * Logs each paid event for the primary slot. It uses the mediation adapter class name when
     * response info exists, and otherwise a fixed label.
     */
    private final OnPaidEventListener paidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue value) {
            try {
                AdEventLogger.logPaidEvent(primaryAdView != null ? primaryAdView.getResponseInfo() : null, StringDecoder.decode("", ""), placement, adUnitId, currentEntrance, value);
                String adapterName;
                if (primaryAdView != null && primaryAdView.getResponseInfo() != null) {
                    adapterName = primaryAdView.getResponseInfo().getMediationAdapterClassName();
                } else {
                    adapterName = StringDecoder.decode("", "");
                }
                AdEventLogger.logAdRevenue(value, adapterName);

                AdEventLogger.recordRevenue(value, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Same revenue logging for the secondary slot, using its view, placement and unit id.
     */
    private final OnPaidEventListener paidListener2 = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue value) {
            try {
                AdEventLogger.logPaidEvent(secondaryAdView != null ? secondaryAdView.getResponseInfo() : null, StringDecoder.decode("", ""), placement2, adUnitId2, currentEntrance, value);

                String adapterName;
                if (secondaryAdView != null && secondaryAdView.getResponseInfo() != null) {
                    adapterName = secondaryAdView.getResponseInfo().getMediationAdapterClassName();
                } else {
                    adapterName = StringDecoder.decode("", "");
                }

                AdEventLogger.logAdRevenue(value, adapterName);

                AdEventLogger.recordRevenue(value, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Host hooks: onAdImpressed comes at most once per slot, and onAdFailed comes after the
     * secondary unit fails to load.
     */
    public interface AdCallback {
        void onAdImpressed();

        void onAdLoaded2();

        void onAdFailed();
    }

    private AdCallback callback;

    /**
     * Starts the primary load only. The secondary is reached only through a primary failure.
     */
    public void refresh() {
        loadPrimaryAd();
    }

    /**
     * On API 24 and later, aggregated visibility counts ancestors and the window as well. Each
     * time this view becomes visible, a primary load is tried, subject to the gate.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }

        if (isVisible) {
            loadPrimaryAd();
        }
    }

    /**
     * Pre-API 24 path. The opposite version checks here and in onVisibilityAggregated mean exactly
     * one of the two methods loads on any device.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }


        if (visibility == View.VISIBLE) {
            loadPrimaryAd();
        }
    }

    /**
     * Destroys only the views this instance currently holds, so another instance showing a shared
     * view keeps it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (primaryAdView != null && primaryAdView.getParent() == this) {
            destroyAdView(primaryAdView);
        }
        if (secondaryAdView != null && secondaryAdView.getParent() == this) {
            destroyAdView(secondaryAdView);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Sets the primary unit id despite the parameter name. Only a newly created view uses it, and
     * destroyAdView compares against the current value.
     */
    public void setAId(String entrance) {
        this.adUnitId = entrance;
    }

    public void setAId2(String entrance) {
        this.adUnitId2 = entrance;
    }

    /**
     * Removing all children of the current parent also removes this view, which addView needs
     * because it throws when the child already has a parent. That removal also takes out siblings
     * and hides the old parent. The container passed in must be non-null.
     */
    public void setAdContainer(RelativeLayout adContainer) {
        this.adContainer = adContainer;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeAllViews();
            ((ViewGroup) getParent()).setVisibility(GONE);
        }

        this.adContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void setCanShowAd(boolean canShowAd) {
        this.canShowAd = canShowAd;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * The size computed here is recomputed anyway when loadPrimaryAd or loadSecondaryAd creates a
     * view, because fullWidthAd is now true.
     */
    public void setFullWidthAd(Activity activity) {
        this.fullWidthAd = true;
        this.adSize = getAdaptiveAdSize(activity);
    }

    public void setmAdSize(AdSize mAdSize) {
        this.adSize = mAdSize;
    }

    public AdBannerMultiModeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before syncHeight, so the load started during construction uses the XML
     * unit id. An id set later through setAId misses that first load and needs refresh or a
     * visibility change.
     */
    public AdBannerMultiModeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        syncHeight();
    }
}
