/*
 * Keeps one shared interstitial ad from the Google Mobile Ads SDK, loading it, holding it until
 * shown, and reporting each stage to registered listeners and to AdEventLogger. loadAd starts a
 * request with loadCallback; onAdLoaded stores the ad and attaches fullScreenCallback and a
 * paid-event listener, which then update state and log as the ad is shown, clicked and dismissed.
 * The flags loading and loaded, the ad reference and currentPlacement are shared by every callback
 * and decide whether a new load may start. If the SDK is not yet initialized, loadAd only sets
 * pendingLoad, and the first AdImpressionEvent on the RxBus runs requestAd once.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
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

import java.util.concurrent.CopyOnWriteArrayList;

import events.RxBus;
import event.AdImpressionEvent;
import io.reactivex.disposables.Disposable;
import rx.RxTransformers;

/**
 * 插屏管理类，处理所有插屏相关操作
 */
public final class InterstitialAdManager2 {
    /**
     * Lazily created singleton; it is only assigned inside the class lock in getInstance.
     */
    private static InterstitialAdManager2 instance;

    private InterstitialAd interstitialAd;
    /**
     * True from a successful InterstitialAd.load call until either load callback runs; while set,
     * further load requests return early.
     */
    private boolean loading = false;
    private long loadStartTime = 0;
    /**
     * True from onAdLoaded until the ad is shown, fails to show, is dismissed or reset is called;
     * while set, no new load starts.
     */
    private boolean loaded = false;
    /**
     * Set by loadAd when the SDK is not initialized, and consumed and cleared in onEventReceived.
     */
    private boolean pendingLoad = false;
    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;
    private CopyOnWriteArrayList<AdListener2> listeners;
    private Disposable eventSubscription;
    /**
     * Set in show before display so click, impression and dismiss logging can report the
     * placement; cleared on dismissal.
     */
    private String currentPlacement = null; // 当前广告位

    private long loadTimeout = 200L;

    private InterstitialAdManager2() {
        // Callbacks must exist before any load, because loadAd and requestAd pass loadCallback and
        // onAdLoaded attaches fullScreenCallback.
        initCallbacks();
    }

    public static InterstitialAdManager2 getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating a manager.
        if (instance == null) {
            synchronized (InterstitialAdManager2.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager2();
                }
            }
        }
        return instance;
    }

    private void initCallbacks() {
        // A copy-on-write list lets callbacks iterate over a snapshot while listeners are added or
        // removed from elsewhere.
        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new InterstitialAdLoadCallback() {

            private void onPaidEvent(AdValue adValue) {
                try {
                    // Reads interstitialAd at event time; the try keeps a logging failure from
                    // escaping into the SDK's paid listener.
                    AdEventLogger.logPaidEvent(interstitialAd.getResponseInfo(),
                            StringDecoder.decode("", ""),
                            AdConfig.primarySecret,
                            AdConfig.primaryId,
                            currentPlacement,
                            adValue
                    );
                    AdEventLogger.logAdRevenue(adValue, interstitialAd.getResponseInfo().getMediationAdapterClassName());
                    AdEventLogger.recordRevenue(adValue, 0.0);
                    // Runs inside the same try as the logging, so if any logging call above
                    // throws, revenue listeners get nothing for this event.
                    dispatchPaidEvent(adValue);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                // Flags change before the ad is stored, so any later load request sees loaded and
                // returns early.
                loading = false;
                loaded = true;
                try{
                    interstitialAd = ad;
                    LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + interstitialAd.getAdUnitId());
                    // Milliseconds since loadStartTime, which is set just before
                    // InterstitialAd.load; a request at 10000 answered at 10850 logs 850.
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    AdEventLogger.logAdLoaded(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.primarySecret, AdConfig.primaryId, loadTime);
                    // Each loaded ad is a new object, so both the content callback and the paid
                    // listener are attached to every ad.
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    interstitialAd.setOnPaidEventListener(adValue -> {
                        onPaidEvent(adValue);
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
                // 加载成功后的回调
                try {
                    // Notification runs in its own try, so a logging failure above still lets
                    // listeners hear of the load; an exception from one listener skips the
                    // remaining ones.
                    if (listeners!= null){
                        for (AdListener2 listener : listeners) {
                            if (listener != null){
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                loading = false;
                loaded = false;
                // Drops any earlier ad so isAdReady and show report no ad until a new load
                // succeeds.
                interstitialAd = null;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adError.getMessage());
                try{
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    // Logs the SDK error code together with the elapsed time measured the same way
                    // as for a successful load.
                    AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.primarySecret, AdConfig.primaryId, adError.getCode(), loadTime);
                    if (listeners!= null) {
                        for (AdListener2 listener : listeners) {
                            if (listener != null) {
                                listener.onAdLoadFailed();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try{
                    // interstitialAd still refers to the showing ad here, since it is only cleared
                    // on dismissal or show failure.
                    AdEventLogger.logAdClicked(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.primarySecret, AdConfig.primaryId, currentPlacement);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // This reads interstitialAd before the lines below clear it; it is outside a try,
                // so moving it after them would throw.
                AdEventLogger.logAdDismissed(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.primarySecret, AdConfig.primaryId, currentPlacement);
                // Clearing the ad and flag lets the next loadAd request a fresh ad; nothing here
                // starts that load itself.
                loaded = false;
                interstitialAd = null;
                currentPlacement = null;
                try {
                    if (listeners!= null) {
                        for (AdListener2 listener : listeners) {
                            if (listener != null) {
                                listener.onAdClosed();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Clears the ad so show returns false until a reload; this path logs but makes no
                // listener callback.
                loaded = false;
                interstitialAd = null;
                AdEventLogger.logDebugEvent(StringDecoder.decode("", "") + currentPlacement, StringDecoder.decode("", ""));
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Once shown, loaded is false, so a new load may start while this ad is on screen,
                // even though interstitialAd keeps pointing at it until dismissal.
                loaded = false;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                try {
                    AdEventLogger.logAdImpression(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.primarySecret, AdConfig.primaryId, currentPlacement);
                    if (listeners!= null) {
                        for (AdListener2 listener : listeners) {
                            if (listener != null) {
                                listener.onAdShown();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        };

        // 监听事件总线，收到事件后执行待处理的加载
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            // Subscribes once per manager; the subscription is disposed by the first received
            // event, so only one event ever triggers a pending load.
            eventSubscription = RxBus.getDefault()
                    .toObservable(AdImpressionEvent.class)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(this::onEventReceived);
        }
    }

    /**
     * Only listeners that are also RevenueAdListener receive the value, passed in micros of the
     * currency, so 1500 means 0.0015.
     */
    private void dispatchPaidEvent(AdValue value){
        try {
            if (listeners != null){
                for (AdListener2 listener : listeners) {
                    if (listener instanceof RevenueAdListener){
                        ((RevenueAdListener)listener).onRevenue(value.getValueMicros());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // 收到事件总线的事件后，取消监听并执行待处理的加载
    private void onEventReceived(AdImpressionEvent event) throws Exception {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // 取消监听
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            // Disposing first makes this handler act at most once.
            eventSubscription.dispose();
        }
        // Only true if loadAd was called earlier while the SDK was not initialized.
        if (pendingLoad) {
            pendingLoad= false;
            requestAd();
        }
    }

    /**
     * 执行待处理的加载请求
     */
    private void requestAd() {
        // Unlike loadAd, this does not set pendingLoad, so a request made while the SDK is still
        // uninitialized is simply dropped.
        if (!AdConfig.isSdkInitialized()) {
            return;
        }

        // When AdConfig.enabled is true, no load is made; isAdReady and isAdsEnabled return false
        // in the same case.
        if (AdConfig.enabled) {
            return;
        }

        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + loading
                + StringDecoder.decode("", "") + loaded
                + StringDecoder.decode("", "") + AdConfig.primaryId
        );
        // Skips when the unit id is empty, a load is in flight or an ad is held; with loading
        // true, a second call returns here without requesting.
        if (TextUtils.isEmpty(AdConfig.primaryId) || loading || loaded) {
            return;
        }

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(AdConfig.appContext, AdConfig.primaryId, adRequest, loadCallback);
            // Set only after load returns normally, so if load throws, loading stays false and a
            // later call can try again.
            loading = true;
            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.primarySecret, AdConfig.primaryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addListener(AdListener2 listener) {
        if (listener == null) {
            return;
        }

        // Compares by identity, so the same instance is never added twice while distinct but equal
        // listeners are both kept.
        for (AdListener2 oldlistener :  listeners) {
            if (listener == oldlistener){
                return;
            }
        }

        listeners.add(listener);
    }

    public void removeListener(AdListener2 listener) {
        if (listeners == null) {
            return;
        }

        // Removal uses equals and does nothing if the listener is absent.
        listeners.remove(listener);
    }

    /**
     * 加载插屏广告；SDK未初始化时记下请求，等事件总线回调后再加载
     */
    public void loadAd() {
        // Only records the request; the load itself runs from onEventReceived after the bus event.
        if (!AdConfig.isSdkInitialized()) {
            pendingLoad = true;
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        if (AdConfig.enabled) {
            return;
        }

        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + loading
                + StringDecoder.decode("", "") + loaded
                + StringDecoder.decode("", "") + AdConfig.primaryId
        );
        if (TextUtils.isEmpty(AdConfig.primaryId) || loading || loaded) {
            return;
        }

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(AdConfig.appContext, AdConfig.primaryId, adRequest, loadCallback);
            loading = true;
            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.primarySecret, AdConfig.primaryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAdReady() {
        if (AdConfig.enabled) {
            return false;
        }
        try {
            // Checks only the reference, not loaded, so an ad currently on screen still counts as
            // ready until it is dismissed or fails to show.
            return interstitialAd != null;
        }catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 设置广告加载超时时间
     * @param timeout
     */
    public void setTimeout(long timeout) {
        loadTimeout = timeout;
    }

    /**
     * 检查插屏广告是否允许展示
     *
     * @return
     */
    public boolean isAdsEnabled() {

        // Depends only on AdConfig.enabled, not on whether an ad is held.
        if (AdConfig.enabled) {
            return false;
        }

        return true;
    }


    /**
     * Returns true only for a held ad whose loaded adapter info exists, whose lower-cased source
     * name contains one decoded string but not another, and whose credentials bundle is non-null
     * and empty; each missing step returns false.
     */
    public boolean isSourceValid(){
        if (interstitialAd == null){
            return false;
        }

        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        if (responseInfo == null){
            return false;
        }
        AdapterResponseInfo adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
        if (adapterResponseInfo == null){
            return false;
        }

        // Lower-cased before the substring checks below.
        String adSourceName = adapterResponseInfo.getAdSourceName().toLowerCase();
        BaseBundle credentials = adapterResponseInfo.getCredentials();
        if (adSourceName.contains(StringDecoder.decode("", "")) && !adSourceName.contains(StringDecoder.decode("", "")) && credentials != null && credentials.isEmpty()) {
            LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adSourceName + StringDecoder.decode("", "") + credentials.isEmpty());
            return true;
        }else {
            LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adSourceName + StringDecoder.decode("", "") + credentials.isEmpty());
            return false;
        }
    }

    /**
     * Clears the ad and both flags so loadAd can request at once; pendingLoad, currentPlacement
     * and listeners are left as they are.
     */
    public void reset(){
        interstitialAd = null;
        loading = false;
        loaded = false;
    }

    /**
     * With an ad held, builds text from the unit id, the loaded adapter info and the isSourceValid
     * result, logs it and returns it; otherwise returns a fixed decoded string.
     */
    public String getDebugInfo(){

        if (interstitialAd != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(interstitialAd.getAdUnitId());
            sb.append(StringDecoder.decode("", ""));
            sb.append(StringDecoder.decode("", ""));
            sb.append(interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo());
            sb.append(StringDecoder.decode("", ""));
            if (isSourceValid()){
                sb.append(StringDecoder.decode("", ""));
            }else {
                sb.append(StringDecoder.decode("", ""));
            }
            String result = sb.toString();
            LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + result);
            return result;
        }

        return StringDecoder.decode("", "");
    }

    /**
     * Returns false for a null activity, disabled ads or no held ad; true means show was called,
     * and a later show failure can still follow through fullScreenCallback.
     */
    public boolean show(Activity activity, String placement) {

        if (activity == null) {
            return false;
        }

        if (!isAdsEnabled()) {
            return false;
        }

        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));

        if (interstitialAd != null) {
            // Stored before showing so callbacks fired by the display log this placement.
            currentPlacement = placement;
            interstitialAd.show(activity);
            // Records the show attempt at call time, before any SDK confirmation arrives.
            AdSessionManager.getInstance().recordShow();
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));

            AdEventLogger.onEventStub(StringDecoder.decode("", ""), AdConfig.primarySecret, AdConfig.primaryId, placement);
            return true;
        }

        return false;
    }
}
