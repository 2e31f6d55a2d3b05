/*
 * Keeps at most one loaded interstitial ad in a lazily created singleton and drives its life
 * cycle. loadAd and reloadAd check SDK readiness, the AdConfig.enabled flag, the unit id and the
 * loading/adReady flags, then call InterstitialAd.load with the shared load callback. That
 * callback stores the ad, attaches the full-screen and paid-event callbacks, and passes results on
 * to registered listeners. showAd displays the stored ad; dismissal clears it and schedules a
 * reload after reloadDelay milliseconds. A load attempted before the SDK is initialized sets
 * pendingShow, and the first AdImpressionEvent on the bus then issues the deferred request.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.PamGroupResolver;

import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import rx.RxTransformers;

public final class InterstitialAdManager {
    private static InterstitialAdManager instance;

    private InterstitialAd interstitialAd;
    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;
    /**
     * Copy-on-write so callbacks can iterate while listeners are added or removed; each loop walks
     * a snapshot and never throws ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<AdListener2> listeners;

    private Disposable eventSubscription;
    /**
     * True from a successful load call until onAdLoaded or onAdFailedToLoad; blocks duplicate
     * requests in the meantime.
     */
    private boolean loading = false;
    /**
     * Timestamp of the last load call, used to compute load latency in both load callbacks.
     */
    private long requestTime = 0L;
    /**
     * True from onAdLoaded until the ad is shown or fails to show; while true no new request is
     * made.
     */
    private boolean adReady = false;
    /**
     * Set when a load is attempted before the SDK is initialized; consumed by onConfigEvent.
     */
    private boolean pendingShow = false;
    /**
     * Set by showAd and reported with click, impression and dismiss events; cleared on dismissal.
     */
    private String placement = null;
    /**
     * Milliseconds between dismissal and the automatic reload.
     */
    private long reloadDelay = 200L;
    /**
     * Stays -1 until the first paid event; afterwards fed into the extras of reload requests.
     */
    private double lastRevenue = -1.0;


    /**
     * Deferred-load variant of loadAd with source 0, so the request never carries extras; unlike
     * loadAd it does not set pendingShow when the SDK is still not ready.
     */
    private void requestAd() {
        if (!AdConfig.isSdkInitialized()) {
            return;
        }
        if (AdConfig.enabled){
            return;
        }
        LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loading
                + StringDecoder.decode("", "") + adReady
                + StringDecoder.decode("", "") + AdConfig.tokenId);
        // Guards run in order: missing unit id, a load already in flight, or an ad already waiting
        // all skip the request.
        if (TextUtils.isEmpty(AdConfig.tokenId)) return;
        if (loading) return;
        if (adReady) return;
        try {
            // Stamped before the load call so the latency measured in the callbacks covers the
            // whole request.
            requestTime = System.currentTimeMillis();
            AdRequest req = new AdRequest.Builder().build();
            Bundle extras = buildExtras(0);
            if (extras != null) {
                req = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
            InterstitialAd.load(AdConfig.appContext, AdConfig.tokenId, req, loadCallback);
            // Set only after load returns; if building or loading throws, loading stays false and
            // a later call can retry.
            loading = true;
            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.tokenSecret, AdConfig.tokenId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that pass the first check together from building two instances.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only source 1, used by reloadAd, yields a group bundle derived from lastRevenue and 3; every
     * other source gives null and a plain request.
     */
    private Bundle buildExtras(@PamGroupResolver.SourceType int source) {
        return (source == 1) ? PamGroupResolver.buildGroupBundle(lastRevenue, 3) : null;
    }

    /**
     * Private so callers go through getInstance; initCallbacks runs once per instance.
     */
    private InterstitialAdManager() {
        initCallbacks();
    }

    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Flags change before the try block so the state reflects the load even if logging
                // or callback setup throws.
                loading = false;
                adReady = true;
                try {
                    InterstitialAdManager.this.interstitialAd = interstitialAd;
                    LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + interstitialAd.getAdUnitId());
                    long now = System.currentTimeMillis();
                    // Latency in milliseconds, e.g. request at 1000 and load at 1800 gives 800.
                    long dt = now - requestTime;
                    AdEventLogger.logAdLoaded(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.tokenSecret, AdConfig.tokenId, dt);
                    // Each load delivers a new ad object, so both callbacks must be attached again
                    // every time.
                    InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    InterstitialAdManager.this.interstitialAd.setOnPaidEventListener(v -> handlePaidEvent(v));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (listeners != null) {
                        for (AdListener2 l : listeners) {
                            if (l != null) {
                                l.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converts the paid value, logs it three ways, then forwards the raw micros to revenue
            // listeners.
            private void handlePaidEvent(AdValue v) {
                try {
                    final double revenueMicros = v.getValueMicros();
                    // Example: 2500 micros becomes 0.0025 here and 2.5 after the next line; the
                    // double operand keeps the division fractional.
                    lastRevenue = revenueMicros / 1000000; // micros -> currency
                    lastRevenue *= 1000;

                    AdEventLogger.logPaidEvent(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.tokenSecret, AdConfig.tokenId,
                            placement, v);

                    AdEventLogger.logAdRevenue(v, interstitialAd.getResponseInfo().getMediationAdapterClassName());

                    AdEventLogger.recordRevenue(v, 0.0);

                    notifyPaidEvent(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing both flags and the ad lets the next loadAd call go ahead.
                loading = false;
                adReady = false;
                interstitialAd = null;
                LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadAdError.getMessage());
                try {
                    long now = System.currentTimeMillis();
                    long dt = now - requestTime;
                    AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.tokenSecret, AdConfig.tokenId, loadAdError.getCode()
                            , dt);

                    if (listeners != null) {
                        for (AdListener2 l : listeners) {
                            if (l != null) {
                                l.onAdLoadFailed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        fullScreenCallback = new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    // Reads response info from the stored ad, which is still set while its content
                    // is on screen.
                    AdEventLogger.logAdClicked(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.tokenSecret, AdConfig.tokenId,
                            placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                // Logged before the field is cleared, since the response info is read from the
                // stored ad.
                AdEventLogger.logAdDismissed(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.tokenSecret,
                                AdConfig.tokenId, placement);
                // With the ad and flag cleared, the reload scheduled below passes the adReady
                // guard.
                adReady = false;
                interstitialAd = null;
                placement = null;

                // The Handler is bound to the calling thread's looper; reloadAd uses source 1, so
                // the request carries revenue-based extras.
                new Handler().postDelayed(() -> {
                    reloadAd();
                }, reloadDelay);
                try {
                    if (listeners != null) {
                        for (AdListener2 l : listeners) {
                            if (l != null) {
                                l.onAdClosed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Clears the ad and blocks ad sessions for ten seconds; unlike dismissal, no
                // reload is scheduled and listeners are not told.
                adReady = false;
                interstitialAd = null;
                AdSessionManager.getInstance().blockFor(10000L);
                AdEventLogger.logDebugEvent(StringDecoder.decode("", "") + placement, StringDecoder.decode("", ""));
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // adReady drops at show time while interstitialAd stays set until dismissal, so a
                // loadAd during display is not stopped by the adReady guard.
                adReady = false;
                LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                try {
                    AdEventLogger.logAdImpression(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.tokenSecret,
                            AdConfig.tokenId, placement);

                    if (listeners != null) {
                        for (AdListener2 l : listeners) {
                            if (l != null) {
                                l.onAdShown();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };


        // Subscribes at most once; events arrive through RxTransformers.ioToMain() and are handled
        // by onConfigEvent.
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            eventSubscription = events.RxBus.getDefault().toObservable(event.AdImpressionEvent.class)
                    .compose(RxTransformers.ioToMain()).subscribe(event -> {
                        onConfigEvent(event);
                    });
        }
    }

    /**
     * Disposes the subscription on the first event, so only one event is ever handled; if a load
     * was deferred, it is issued now through requestAd.
     */
    private void onConfigEvent(event.AdImpressionEvent adImpressionEvent) throws Exception {

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (pendingShow) {
            pendingShow = false;
            requestAd();
        }
    }

    /**
     * Only listeners that also implement RevenueAdListener receive the raw micros value; others
     * are skipped.
     */
    private void notifyPaidEvent(AdValue v) {
        try {
            CopyOnWriteArrayList<AdListener2> ref = listeners;
            if (ref != null) {
                for (AdListener2 o : ref) {
                    if (o instanceof RevenueAdListener) {
                        ((RevenueAdListener) o).onRevenue(v.getValueMicros());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Source 1 selects the revenue-based extras in buildExtras.
     */
    public void reloadAd() {
        loadAd(1);
    }

    /**
     * Same guards and request as requestAd, but the caller picks the extras source and an
     * uninitialized SDK records pendingShow.
     */
    public void loadAd(@PamGroupResolver.SourceType int source) {

        if (!AdConfig.isSdkInitialized()) {
            pendingShow = true;
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }
        if (AdConfig.enabled){
            return;
        }
        LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loading
                + StringDecoder.decode("", "") + adReady
                + StringDecoder.decode("", "") + AdConfig.tokenId);
        if (TextUtils.isEmpty(AdConfig.tokenId)) return;
        if (loading) return;
        if (adReady) return;
        try {
            requestTime = System.currentTimeMillis();
            AdRequest req = new AdRequest.Builder().build();
            Bundle extras = buildExtras(source);
            if (extras != null) {
                req = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
            InterstitialAd.load(AdConfig.appContext, AdConfig.tokenId, req, loadCallback);
            loading = true;
            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.tokenSecret, AdConfig.tokenId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies to the next dismissal; a reload already posted keeps its old delay.
     */
    public void setReloadDelay(long reloadDelay) {
        this.reloadDelay = reloadDelay;
    }

    public boolean canShowAd() {
        return !AdConfig.enabled;
    }

    /**
     * Returns true as soon as show is called; a failure to show arrives later through
     * onAdFailedToShowFullScreenContent.
     */
    public boolean showAd(Activity activity, String placement) {
        if (activity == null) return false;
        if (!canShowAd()) return false;

        LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));
        if (interstitialAd != null) {
            // Stored before show so the full-screen callbacks can report the placement.
            this.placement = placement;
            interstitialAd.show(activity);
            AdSessionManager.getInstance().recordShow();
            LogUtil.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));
            AdEventLogger.onEventStub(StringDecoder.decode("", ""), AdConfig.tokenSecret, AdConfig.tokenId, this.placement);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Duplicates are detected by identity, so the same object is registered once.
     */
    public void addListener(AdListener2 listener) {
        if (listener == null) return;

        for (AdListener2 l : listeners) {
            if (l == listener) {
                return;
            }
        }
        listeners.add(listener);
    }

    /**
     * Removal uses equals, unlike the identity check in addListener.
     */
    public void removeListener(AdListener2 listener) {
        CopyOnWriteArrayList<AdListener2> ref = listeners;
        if (ref == null) return;
        ref.remove(listener);
    }

    /**
     * Checks the stored ad rather than adReady, so this stays true during display until dismissal
     * clears it.
     */
    public boolean isAdLoaded() {
        if (AdConfig.enabled) return false;
        try {
            if (interstitialAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Walks ad, response info and loaded adapter info, returning false at the first null; true
     * only for the case matched below.
     */
    public boolean hasValidAdapter() {
        if (interstitialAd == null) return false;

        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        if (responseInfo == null) return false;

        AdapterResponseInfo adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
        if (adapterResponseInfo == null) return false;

        // Lowercased so the name matching below ignores the case of the reported source name.
        String adSourceName = adapterResponseInfo.getAdSourceName().toLowerCase();
        BaseBundle adCredentials = adapterResponseInfo.getCredentials();

        // Matches one ad source (excluding a variant of it) that was loaded with empty credentials
        if (adSourceName.contains(StringDecoder.decode("", "")) &&
            !adSourceName.contains(StringDecoder.decode("", "")) &&
            adCredentials != null && adCredentials.isEmpty()) {
            LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adSourceName
                    + StringDecoder.decode("", "") + adCredentials.isEmpty());
            return true;
        }
        LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adSourceName
                + StringDecoder.decode("", "") + adCredentials.isEmpty());
        return false;
    }

    /**
     * Leaves placement and pendingShow untouched, and a load already in flight can still set the
     * ad through its callback.
     */
    public void resetState() {
        interstitialAd = null;
        loading = false;
        adReady = false;
    }

    /**
     * When an ad is stored, builds text from its loaded adapter info plus the hasValidAdapter
     * result and logs it; otherwise returns fixed text.
     */
    public String getDebugInfo() {
        if (interstitialAd != null) {
            StringBuilder info = new StringBuilder();
            info.append(StringDecoder.decode("", ""));
            info.append(StringDecoder.decode("", ""));
            info.append(StringDecoder.decode("", ""));
            info.append(StringDecoder.decode("", ""));
            info.append(interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo());
            info.append(StringDecoder.decode("", ""));

            if (hasValidAdapter()) {
                info.append(StringDecoder.decode("", ""));
            } else {
                info.append(StringDecoder.decode("", ""));
            }

            String infoString = info.toString();
            LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + infoString);
            return infoString;
        }
        return StringDecoder.decode("", "");
    }

}
