/*
 * Loads, holds and shows one app-open ad at a time through the mobile ads SDK, and reports each
 * lifecycle step to AdEventLogger and to registered AdListener2 objects. fetchAd starts a load
 * only when the SDK is initialized, ads are on, a unit id is set and no ad is loading or held.
 * Otherwise, if the SDK is not ready, it sets pendingLoad, and a one-shot RxBus subscription later
 * calls requestAd. A successful load stores the ad and attaches the full-screen and paid
 * callbacks; showAd then displays it, and dismissal clears it and may schedule a new fetch.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vellaria.ad.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

import event.AdImpressionEvent;
import events.RxBus;
import io.reactivex.disposables.Disposable;
import rx.RxTransformers;

public final class AppOpenAdManager {
    /**
     * Created on the first getInstance call, so the constructor, and with it initCallbacks, runs
     * once per process.
     */
    private static AppOpenAdManager INSTANCE = null;
    private static final String LOG_TAG = StringDecoder.decode("", "");

    /**
     * Set only by fetchAd and read by both load callbacks to compute elapsed milliseconds, e.g. a
     * start at 1000 and a load at 1750 logs 750.
     */
    private long loadStartTime = 0; // 最近加载启动时间
    /**
     * Set true right after AppOpenAd.load returns and cleared by either load callback; while true,
     * fetchAd and requestAd skip loading.
     */
    private boolean isLoading = false; // 加载
    /**
     * True from a successful load until show, dismissal, show failure or load failure; it also
     * blocks new loads.
     */
    private boolean isLoaded = false; //是否加载完成
    /**
     * Set when fetchAd runs before SDK initialization, and consumed once by onEvent.
     */
    private boolean pendingLoad = false;
    /**
     * Copy-on-write, so callbacks can iterate while listeners are added or removed without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<AdListener2> listeners;
    private AppOpenAd appOpenAd;
    /**
     * Set by showAd, passed to the show, click, dismiss, failure and paid logs, and cleared on
     * dismissal and show failure.
     */
    private String scene = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;

    private Disposable eventDisposable;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static AppOpenAdManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AppOpenAdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppOpenAdManager();
                }
            }
        }
        return INSTANCE;
    }

    private AppOpenAdManager() {

        initCallbacks();

    }

    /**
     * Both callbacks are built once and reused for every load and every ad.
     */
    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                // Flags are updated before the try, so state shows a held ad even if logging below
                // throws.
                isLoading = false;
                isLoaded = true;
                try {

                    AppOpenAdManager.this.appOpenAd = appOpenAd;
                    LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appOpenAd.getAdUnitId());
                    long time = System.currentTimeMillis() - loadStartTime;

                    AdEventLogger.logAdLoaded(appOpenAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.launchSecret, AdConfig.launchId, time);
                    // Each load yields a new ad object, so the full-screen callback and paid
                    // listener are attached again every time.
                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                    appOpenAd.setOnPaidEventListener(adValue -> onPaidEvent(appOpenAd, adValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Listeners are notified in their own try, so a logging failure above does not
                // skip them.
                try {
                    if (listeners != null) {
                        for (AdListener2 listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing the ad makes isAdAvailable false and lets the next fetchAd pass its
                // guards.
                isLoading = false;
                isLoaded = false;
                appOpenAd = null;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadAdError.getMessage());
                try {
                    long time = System.currentTimeMillis() - loadStartTime;

                    AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.launchSecret, AdConfig.launchId,  loadAdError.getCode(), time);
                    if (listeners != null) {
                        for (AdListener2 listener : listeners) {
                            if (listener != null) {
                                listener.onAdLoadFailed();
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
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                //额外埋点： 关闭时，保存广告关闭事件
                AdEventLogger.logAdDismissed(appOpenAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.launchSecret, AdConfig.launchId, scene);
                // The flag and ad are cleared before the delayed fetchAgain, so its fetchAd guard
                // lets a new load through.
                isLoaded = false;
                appOpenAd = null;
                scene = null;
                if (AdConfig.splashEnabled) {
                    // Reloads only when AdConfig.splashEnabled, after 200 ms, on a Handler tied to
                    // the Looper of the thread running this callback.
                    new Handler().postDelayed(() -> fetchAgain(), 200);
                }
                try {
                    if (listeners != null) {
                        for (AdListener2 listener : listeners) {
                            if (listener != null) {
                                listener.onAdClosed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Only the flag is cleared here; appOpenAd stays set until dismissal, so the
                // dismiss and click logs can still read its response info.
                isLoaded = false;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                try {
                    AdEventLogger.logAdAttemptEvent(
                            appOpenAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.launchSecret, AdConfig.launchId, scene);

                    if (listeners != null) {
                        for (AdListener2 listener : listeners) {
                            if (listener != null) {
                                listener.onAdShown();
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
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                try {
                    AdEventLogger.logAdShowFailed(StringDecoder.decode("", ""), AdConfig.launchSecret, AdConfig.launchId, scene, adError.getCode());
                    scene = null;
                    isLoaded = false;
                    // Unlike dismissal, no reload is scheduled after a show failure.
                    appOpenAd = null;
                    if (listeners != null) {
                        for (AdListener2 listener : listeners) {
                            if (listener != null) {
                                listener.onAdShowFailed();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdEventLogger.logAdClicked(appOpenAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.launchSecret,
                            AdConfig.launchId, scene);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Gives the delayed lambda a named path to the outer fetchAd.
            private void fetchAgain() {
                AppOpenAdManager.this.fetchAd();
            }


        };

        // Subscribes only if there is no live subscription; onEvent disposes it after the first
        // event.
        if (eventDisposable == null || eventDisposable.isDisposed()) {
            eventDisposable = RxBus.getDefault()
                    .ofType(AdImpressionEvent.class)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(appOpenEvent -> onEvent(appOpenEvent));
        }
    }

    /**
     * Disposes its own subscription first, so it reacts to one AdImpressionEvent only, then runs a
     * deferred load if fetchAd asked for one.
     */
    private void onEvent(AdImpressionEvent appOpenEvent) throws Exception {
        StringDecoder.decode("", "");
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
        if (pendingLoad) {
            pendingLoad = false;
            requestAd();
        }
    }

    /**
     * Uses the same guards as fetchAd but leaves loadStartTime and the request log untouched, and
     * does not set pendingLoad when the SDK is not ready.
     */
    private void requestAd() {

        if (!AdConfig.isSdkInitialized()) {
            return;
        }

        // Loading stops when AdConfig.enabled is true, the same flag isAdsEnabled negates.
        if (AdConfig.enabled) {
            return;
        }
        LogUtil.logEvent(LOG_TAG, StringDecoder.decode("", "") + isLoading + StringDecoder.decode("", "") + isLoaded  + StringDecoder.decode("", "") + AdConfig.launchId);
        // Needs a non-empty unit id and no load in flight or ad held.
        if (!TextUtils.isEmpty(AdConfig.launchId) && !isLoading && !isLoaded) {
            try {

                // Request an ad.
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext, AdConfig.launchId, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                // Set only after load returns; if load throws, isLoading stays false and a later
                // call can retry.
                isLoading = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Duplicates are detected by reference (==), not equals, and null is ignored.
     */
    public void addListener(AdListener2 listener) {
        if (listener == null) {
            return;
        }
        boolean isContains = false;
        for (AdListener2 list : listeners) {
            if (list == listener) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            listeners.add(listener);
        }
    }

    /**
     * True when ads are on and an ad object is held, which includes the time it is on screen until
     * dismissal clears it.
     */
    public boolean isAdAvailable() {

        if (!isAdsEnabled()) {
            return false;
        }
        try {
            if (appOpenAd != null) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }





    /**
     * True exactly when AdConfig.enabled is false.
     */
    public boolean isAdsEnabled() {
        return !AdConfig.enabled;
    }

    /**
     * @param activity 使用者的 Activity，广告的展示依赖于它。
     * @param scene    触发场景，用于埋点。
     * @return 是否已展示广告
     */
    public boolean showAd(Activity activity, String scene) {
        if (activity == null) {
            return false;
        }
        if (!isAdsEnabled()) {
            return false;
        }
        //加载了对象后，才能展示广告
        if (appOpenAd != null) {
            // Scene is set before show so the show, click and paid callbacks log this scene. A
            // true return means only that show was requested; a failure arrives later through
            // onAdFailedToShowFullScreenContent.
            this.scene = scene;
            appOpenAd.show(activity);

            // The show is recorded when it is requested, before any callback confirms it.
            AdSessionManager.getInstance().recordShow();

            AdEventLogger.onEventStub(StringDecoder.decode("", ""), AdConfig.launchSecret, AdConfig.launchId, this.scene);
            return true;
        }
        return false;
    }


    // 未初始化时先记下，初始化事件到来后再加载
    public void fetchAd() {

        // Before SDK initialization the request is only remembered; onEvent replays it through
        // requestAd.
        if (!AdConfig.isSdkInitialized()) {
            pendingLoad = true;
            LogUtil.logEvent(LOG_TAG, StringDecoder.decode("", ""));
            return;
        }

        if (AdConfig.enabled) {
            return;
        }
        LogUtil.logEvent(LOG_TAG, StringDecoder.decode("", "") + isLoading + StringDecoder.decode("", "") + isLoaded  + StringDecoder.decode("", "") + AdConfig.launchId);
        if (!TextUtils.isEmpty(AdConfig.launchId) && !isLoading && !isLoaded) {
            try {
                // The timestamp is taken before the load call, so elapsed time covers the whole
                // request.
                loadStartTime = System.currentTimeMillis();

                // Request an ad.
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext, AdConfig.launchId, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                isLoading = true;

                // The request is logged only if the load call did not throw.
                AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.launchSecret, AdConfig.launchId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void removeListener(AdListener2 listener) {
        if (listeners == null) {
            return;
        }
        // Removal matches by equals; a listener that is not present leaves the list unchanged.
        listeners.remove(listener);
    }

    /**
     * Uses the ad captured when the listener was attached, not the field, so it still works after
     * dismissal clears appOpenAd.
     */
    private void onPaidEvent(AppOpenAd appOpenAd, AdValue adValue) {

        try {
            AdEventLogger.logPaidEvent(appOpenAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.launchSecret, AdConfig.launchId, scene, adValue);
            AdEventLogger.logAdRevenue(adValue, appOpenAd.getResponseInfo().getMediationAdapterClassName());
            AdEventLogger.recordRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
