/*
 * Wraps one Google Mobile Ads native ad slot. It builds an AdLoader for the current ad unit, holds
 * at most one loaded NativeAd, and reports loads, impressions, clicks, closes and failures through
 * RxBus events and AdEventLogger. Callers drive it with resume, pause, refreshAd, reload and
 * requestAd. The listeners from initListeners update the shared loading, nativeAd and active
 * fields and write entries keyed by adUnitId into the injected CooldownCache. The active flag
 * decides whether dispatch forwards events, so a paused loader can still load in the background
 * and only raise AdManager2 flags.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import events.RxBus;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.model.AdRecord;
import com.vellaria.ad.util.CooldownCache;
import com.vellaria.ad.util.DisplayUtil;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.view.NativeViewMulti;
import event.AdClosedEvent;
import event.AdFailedEvent;
import event.AdLoadEvent;
import event.AdOpenedEvent;

public final class NativeAdLoader {
    private String adUnitId; //广告单元ID
    private String cacheKey;
    private boolean preloadEnabled;
    @NativeViewMulti.ModelType
    private Integer adStyle;
    private String source;
    private String slotId;

    /**
     * Log prefix; the constructor appends another decoded piece and slotId to it.
     */
    private String logTag = StringDecoder.decode("", "");

    /**
     * Both callbacks are built by initListeners and attached to every new AdLoader; updateConfig
     * rebuilds them when the ad unit changes.
     */
    private NativeAd.OnNativeAdLoadedListener loadedListener;
    private AdListener adListener;
    /**
     * Replaced with a fresh AdLoader on each request that reaches the SDK.
     */
    private AdLoader adLoader = null;
    /**
     * Set on load, cleared when the ad is opened, released, destroyed or the unit changes;
     * getNativeAd and hasAd read it.
     */
    private NativeAd nativeAd = null;
    /**
     * Set after loadAd is called, cleared on load, failure, exception or unit change; it only
     * blocks requestAd(false).
     */
    private boolean loading = false;
    /**
     * Gate for dispatch: while false, events routed through dispatch are dropped.
     */
    private boolean active = true;
    /**
     * Start of the current request, used to compute the elapsed time logged on load and failure.
     */
    private long loadStartTime = 0L;
    /**
     * Posts dispatched events onto the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Cooldown store keyed by adUnitId; load results put an expiring entry, impressions and some
     * failures mark it, and the cache checks read isExpired.
     */
    @NonNull
    private CooldownCache<String> capper;


    /**
     * Returns true only when AdConfig.isEnabled() is false and the network is connected; pause,
     * resume and refreshAd stop early otherwise.
     */
    private boolean canLoad() {
        if (AdConfig.isEnabled()) {
            return false;
        }
        if (!DisplayUtil.isNetworkConnected(AdConfig.appContext)) {
            return false;
        }
        return true;
    }

    /**
     * cacheKey is resolved once here and later used by destroy2 to remove this slot's entry from
     * AdManager2.
     */
    public NativeAdLoader(String slotId, String adUnitId, @NonNull CooldownCache<String> capper, @NativeViewMulti.ModelType Integer adStyle) {
        logTag = logTag + StringDecoder.decode("", "") + slotId;
        this.slotId = slotId;
        this.capper = capper;
        this.adStyle = adStyle;
        this.adUnitId = adUnitId;
        this.cacheKey = AdManager2.getInstance().resolveKey(slotId, adUnitId);
        // Must run before any request, because requestAd hands both listeners to the AdLoader
        // builder.
        initListeners();
    }

    private void initListeners() {
        loadedListener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(@NonNull final NativeAd ad) {
                // Clearing loading first lets a later requestAd(false) start a new load.
                NativeAdLoader.this.loading = false;
                NativeAdLoader.this.nativeAd = ad;
                LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + nativeAd + " " + slotId);

                //0.埋点：加载成功
                try {
                    // Elapsed time since requestAd stamped loadStartTime.
                    long useTime = System.currentTimeMillis() - loadStartTime;
                    AdEventLogger.logAdLoaded(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), slotId, adUnitId, useTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //1。上报广告收益
                nativeAd.setOnPaidEventListener(adValue -> {
                    // Revenue is reported each time the SDK fires a paid event for this ad.
                    reportPaidEvent(ad, adValue);
                });
                LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + (adStyle == 0) + StringDecoder.decode("", "") + AdManager2.getInstance().isLoaded());

                // The cooldown is never shorter than five minutes: an interval of 60000 ms becomes
                // max(60000, 300000) = 300000 ms.
                long cooldownDuration = getCapInterval();
                cooldownDuration = Math.max(cooldownDuration, 5 * 60 * 1000);
                capper.putExpiring(adUnitId, cooldownDuration);

                //1。如果不是在前台，不广播，不展现
                if (!active) { //如果不是当前展示的广告位
                    // A load finished while the slot is not active only records that a fresh ad is
                    // waiting: style 2 sets AdManager2's preload flag, style 0 sets its reload
                    // flag.
                    if (adStyle == 2) {
                        AdManager2.getInstance().setPreloadEnabled(true);
                    } else if (adStyle == 0) {
                        AdManager2.getInstance().setShouldReload(true);
                    }
                    LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId);
                }

                //2.广播加载成功
                if (adStyle != 0
                     || AdManager2.getInstance().isLoaded()) {
                    // Reached when the style is not 0, or AdManager2 already reports loaded. With
                    // preloadEnabled the loader marks itself active so the dispatch below goes
                    // out; otherwise an inactive loader's event is dropped by dispatch.
                    if (preloadEnabled) {
                        active = true;
                    }
                    // Status 2 is sent for a freshly loaded ad; requestAd and refreshAd send 1
                    // when reusing the held ad.
                    dispatch(AdLoadEvent.create(slotId, adUnitId, 2));
                    LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + "2");
                }
            }

            // Each logger call sits in one try, so an exception skips the remaining revenue calls
            // for that event.
            private void reportPaidEvent(@NonNull NativeAd ad, AdValue adValue) {
                try {
                    AdEventLogger.logPaidEvent(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), slotId, adUnitId, source, adValue);
                    AdEventLogger.logAdRevenue(adValue, ad.getResponseInfo() == null ? StringDecoder.decode("", "") : ad.getResponseInfo().getMediationAdapterClassName());
                    AdEventLogger.recordRevenue(adValue, 0.0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + source);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Routed through dispatch, so a close while inactive is not broadcast.
                dispatch(AdClosedEvent.create(adUnitId));
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + source);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);

                // Reset so the next requestAd(false) is not blocked by a load that ended.
                loading = false;
                LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + " " + error.getMessage());

                //1。通知加载失败
                dispatch(AdLoadEvent.create(slotId, adUnitId, 4));

                //2.广播
                if (!AdManager2.getInstance().isLoaded()) {
                    // When AdManager2 reports nothing loaded, the unit is marked in the cooldown
                    // cache and the failure is published straight to RxBus, bypassing the active
                    // gate that dispatch applies to the status 4 event above.
                    capper.markUsed(adUnitId);
                    publish(AdFailedEvent.create(slotId, adUnitId, 0, AdManager2.getInstance().hasActiveStatus()));
                }
                //3.埋点
                try {
                    long useTime = System.currentTimeMillis() - loadStartTime;
                    AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), slotId, adUnitId, error.getCode(), useTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                // An impression marks the unit used and clears the AdManager2 flag that a
                // background load of the same style had set.
                capper.markUsed(adUnitId);

                if (adStyle == 2) {
                    AdManager2.getInstance().setPreloadEnabled(false);
                } else if (adStyle == 0) {
                    AdManager2.getInstance().setShouldReload(false);
                }
                LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + source);

                try {
                    AdEventLogger.logAdImpression(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), slotId, adUnitId, source);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + source);
            }

            @Override
            public void onAdOpened() {
                //0.埋点
                try {
                    // Logged while nativeAd is still set, because it is cleared right after.
                    AdEventLogger.logAdClicked(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), slotId, adUnitId, source);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //2.丢弃当前广告
                nativeAd = null;
                LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + source);

                //3.开始加载新的广告
                active = true;
                // active is forced true so this opened event and the replacement load's events
                // pass dispatch; requestAd(true) skips the in-flight and reuse checks.
                dispatch(AdOpenedEvent.create(adUnitId));
                requestAd(true);
            }
        };
    }

    /**
     * Immediate post with no active check, used by dispatch after its delay.
     */
    private static void postToBus(Object event) {
        RxBus.getInstance().post(event);
    }

    public void pause() {
        if (!canLoad()) {
            return;
        }
        LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId);

        // Marking inactive before requesting means the result only sets AdManager2 flags, and its
        // events are dropped unless preloadEnabled is on.
        active = false;

        requestAd(true);
    }

    public void resume() {
        if (!canLoad()) {
            return;
        }
        LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId);

        // Unlike pause, results of this request are broadcast.
        active = true;
        requestAd(true);
    }

    /**
     * autoRequest true forces a network load; false lets a running load or a held, unexpired ad
     * satisfy the call.
     */
    protected void requestAd(boolean autoRequest) {
        LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + autoRequest + StringDecoder.decode("", "") + loading + " " + slotId + " " + adUnitId);
        try {
            // Returns without touching loading, so the next call tries again.
            if (!AdConfig.isSdkInitialized()) {
                LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + " " + adUnitId);

                return;
            }
            // An empty unit id or the AdConfig flag stops the request; the in-flight check applies
            // only when autoRequest is false.
            if (AdConfig.isEnabled()
                 || TextUtils.isEmpty(adUnitId)
                 || !autoRequest && loading) {
                return;
            }

            // A cached, still valid ad is reused instead of loading a new one
            if (!autoRequest && !capper.isExpired(adUnitId) && nativeAd != null) {
                dispatch(new AdLoadEvent(slotId, adUnitId, 1));
                return;
            }
            loadStartTime = System.currentTimeMillis();
            // Built anew on each request with video set to start muted.
            adLoader = new AdLoader.Builder(AdManager2.getInstance().getContext(), adUnitId).forNativeAd(loadedListener)
                    .withAdListener(adListener).withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).build();
            LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", ""));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adLoader.loadAd(requestBuilder.build());
            // Set only after loadAd returns normally; the catch below leaves it false.
            loading = true;

            //0.埋点
            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), slotId, adUnitId);
        } catch (Exception e) {
            loading = false;
            e.printStackTrace();
        }
    }

    public void setCapper(CooldownCache<String> capper) {
        this.capper = capper;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPreloadEnabled(boolean preloadEnabled) {
        LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + preloadEnabled);

        this.preloadEnabled = preloadEnabled;
    }

    /**
     * Returns the cache's isExpired for the current unit id.
     */
    public boolean isCapped() {
        return capper.isExpired(adUnitId);
    }

    /**
     * Only useCache true does any work beyond setting active. Example: style 2 with preload on, a
     * held ad: the unit is marked used, shouldReload is true, so status 1 is dispatched for the
     * held ad instead of loading.
     */
    public void refreshAd(boolean autoRequest, boolean useCache) {
        LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + slotId);

        // Set before the canLoad check, so the slot becomes active even when loading is blocked.
        active = true;

        if (!canLoad()) {
            return;
        }

        if (useCache) {
            boolean shouldReload = false;
            // Styles other than 2 and 0 leave shouldReload false.
            if (adStyle == 2) {
                shouldReload = AdManager2.getInstance().isPreloadEnabled();
            } else if (adStyle == 0) {
                shouldReload = AdManager2.getInstance().shouldReloadNow();
            }

            if (shouldReload) {
                capper.markUsed(adUnitId);
            }

            LogUtil.logEvent(StringDecoder.decode("", ""), logTag + StringDecoder.decode("", "") + shouldReload + StringDecoder.decode("", "") + (nativeAd != null));

            // A new load runs when there is no unit id, no held ad, or no pending flag while the
            // unit reads as expired; the load itself is skipped if one is already running.
            if (TextUtils.isEmpty(adUnitId) || (nativeAd == null
                                                 || !shouldReload && capper.isExpired(adUnitId))) {
                requestAd(false);
            } else if (nativeAd != null) {
                dispatch(new AdLoadEvent(slotId, adUnitId, 1));
            }
        }
    }

    /****
     * 触发
     */
    public void dispatch(Object event) {
        // Events from an inactive loader are dropped, not queued; accepted ones reach RxBus on the
        // main thread after 100 ms.
        if (!active) { //如果不是当前展示的广告位
            return;
        }
        handler.postDelayed(() -> postToBus(event), 100);
    }

    public void updateConfig(AdRecord ce) {
        if (ce != null) {
            com.vellaria.ad.model.AdRecord.AdUnitInfo info = ce.info;
            // The record's versionName becomes the new ad unit id; an equal value leaves
            // everything unchanged.
            if (info != null && !ObjectsCompat.equals(adUnitId, info.versionName)) {
                this.adUnitId = ce.info.versionName;
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
                loading = false;
                // Rebuilt so later loads use fresh callbacks for the new unit.
                initListeners();
            }
        }
    }

    /**
     * Acts only on the exact instance currently held; any other object is ignored.
     */
    public void releaseAd(Object ad) {
        try {
            if (ad instanceof NativeAd) {
                if (ad == nativeAd) {
                    // The cooldown entry for the unit is removed with the ad, so cache checks no
                    // longer see it.
                    capper.removeKey(adUnitId);
                    ((NativeAd) ad).destroy();
                    nativeAd = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁
     */
    public void destroy2() {
        // Separate try blocks let the AdManager2 removal run even if destroying the ad throws.
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (cacheKey != null) {
                AdManager2.getInstance().removeAd(cacheKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as refreshAd with the cache path enabled.
     */
    public void reload() {
        refreshAd(true, true);

    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * The cache's configured expiry; the load callback raises it to at least five minutes.
     */
    public final long getCapInterval() {
        return capper.getExpiryMillis();
    }

    public CooldownCache<String> getCapper() {
        return capper;
    }

    /**
     * True only with a held ad whose unit the cache does not report expired.
     */
    public boolean hasAd() {
        return nativeAd != null && !capper.isExpired(adUnitId);
    }

    /**
     * Posts immediately, ignoring the active flag that dispatch checks.
     */
    public void publish(Object event) {
        RxBus.getInstance().post(event);
    }
}
