/*
 * Manages one native ad slot per key, loading ads through the Google Mobile Ads AdLoader and
 * reporting load, impression, click and revenue outcomes to logs and an RxBus. Instances live in a
 * static map keyed by scene, or by a hash of the ad unit id when the scene is empty. They are
 * obtained through getInstance and removed by release. The public load methods, and the opened
 * callback, go through requestAd, which skips work while the SDK is uninitialized, a load is in
 * flight, or an unexpired ad is held. The listeners built by initListeners receive results, update
 * the shared loading, pendingLoad, nativeAd and impressed flags, and stamp the ad's expiry in the
 * KeyExpiryCache.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.util.DisplayUtil;
import com.vellaria.ad.util.KeyExpiryCache;
import com.vellaria.ad.util.LogUtil;

import events.RxBus;
import io.reactivex.disposables.Disposable;
import rx.RxTransformers;
import event.AdClosedEvent;
import event.AdImpressionEvent;
import event.AdLoadEvent;
import event.AdOpenedEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class NativeAdManager {

    private String scene;
    private String adUnitId = "";
    /**
     * Holds the expiry entry for adUnitId; isAdReady, requestAd and refreshAdWith treat the held
     * ad as stale once isExpired(adUnitId) is true, and getInstance may merge or replace this
     * cache.
     */
    @NonNull
    private KeyExpiryCache<String> expiryCache;
    /**
     * Static, so every instance shares it; getContext prefers it over the application context
     * while it is not destroyed.
     */
    private static Activity currentActivity = null;
    private AdLoader adLoader = null;
    private NativeAd nativeAd = null;
    /**
     * True from a successful adLoader.loadAd call until the loaded or failed callback; while true,
     * requests with reload=false return early.
     */
    private boolean loading = false;
    /**
     * Gates postEventDelayed: forceLoad and loadAd clear it, so their outcome events are not
     * posted; reloadAd, refreshAdWith and onAdOpened set it again.
     */
    private boolean canLoad = true;

    private AdListener adListener;
    private NativeAd.OnNativeAdLoadedListener nativeLoadedListener;
    private long loadStartTime = 0;
    private String placement;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registry keyed by buildCacheKey; onNativeAdLoaded checks that its own key is still present
     * before keeping a newly loaded ad.
     */
    private static Map<String, NativeAdManager> instances = new HashMap<>();

    /**
     * Set at the start of every requestAd and cleared by the load callbacks, so it stays true when
     * a request returned early because the SDK was not yet initialized.
     */
    private boolean pendingLoad = false;
    private Disposable eventSubscription;
    /**
     * Set on impression and cleared when a new ad arrives; together with autoReload it lets a
     * request replace an ad that has not yet expired.
     */
    private boolean impressed = false;

    private boolean autoReload = true;

    private NativeAdManager(String scene, String adUnitId, @NonNull KeyExpiryCache<String> cache) {
        this.scene = scene;
        this.adUnitId = adUnitId;
        this.expiryCache = cache;
        initListeners();

        //observe init success
        if (!AdConfig.isSdkInitialized()) {
            if (eventSubscription == null || eventSubscription.isDisposed()) {
                eventSubscription = RxBus.getInstance().toObservable(AdImpressionEvent.class)
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(this::onEventReceived);
            }
        }
    }

    private void initListeners(){
        nativeLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd ad) {

                try{
                    // If release has already removed this instance from the registry, the late ad
                    // is destroyed and dropped, and no flags or events change.
                    if(!TextUtils.isEmpty(buildCacheKey(scene, adUnitId))){
                        if(instances.get(buildCacheKey(scene, adUnitId))==null){//Ad has released, return here.
                            ad.destroy();
                            return;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Clearing both flags lets the next requestAd start a new load instead of
                // returning as in flight.
                loading = false;// reset loading on here
                pendingLoad = false;
                nativeAd = ad;
                try{
                    long now = System.currentTimeMillis();
                    long duration = now - loadStartTime;
                    AdEventLogger.logAdLoaded(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), scene, adUnitId, duration);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Revenue goes to three loggers; a further pairs event with the icon URI, headline
                // and body is logged only for paid values of at least 380000 micros.
                ad.setOnPaidEventListener(adValue -> {
                    try{
                        AdEventLogger.logPaidEvent(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), scene, adUnitId, placement, adValue);
                        AdEventLogger.logAdRevenue(adValue, ad.getResponseInfo()==null?StringDecoder.decode("", ""):ad.getResponseInfo().getMediationAdapterClassName());
                        AdEventLogger.recordRevenue(adValue, 0.0);

                        // Null when the ad has no icon or the icon has no URI.
                        String iconUrl = nativeAd.getIcon()!=null && nativeAd.getIcon().getUri()!=null? nativeAd.getIcon().getUri().toString():null;
                        String headline = nativeAd.getHeadline();
                        String body = nativeAd.getBody();
                        if (adValue.getValueMicros() >= 380000){
                            AdEventLogger.logPairsEvent(StringDecoder.decode("", ""), new Pair<>(StringDecoder.decode("", ""), StringDecoder.decode("", "")), new Pair<>(StringDecoder.decode("", ""), iconUrl), new Pair<>(StringDecoder.decode("", ""), headline), new Pair<>(StringDecoder.decode("", ""), body));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                });

                // The expiry is never shorter than 300000 ms: a cache duration of 60000 gives
                // 300000, while 600000 stays 600000.
                long exhibitionTime = Math.max(getCacheDuration(), 300000L);
                expiryCache.putExpiring(adUnitId, exhibitionTime);

                // Status 2 is posted after the 100 ms delay, and only if canLoad is true.
                postEventDelayed(AdLoadEvent.create(scene, adUnitId, 2));
                impressed = false;
            }
        };

        adListener = new AdListener() {


            @Override
            public void onAdClicked() {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                postEventDelayed(AdClosedEvent.create(adUnitId));
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failure clears the same flags as a success, so later requests are not blocked,
                // and posts status 4 instead of 2.
                super.onAdFailedToLoad(loadAdError);

                loading = false;
                pendingLoad = false;
                String msg = loadAdError.getMessage();
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement + StringDecoder.decode("", "") + msg);

                postEventDelayed(AdLoadEvent.create(scene, adUnitId, 4));

                try{
                    long duration = System.currentTimeMillis() - loadStartTime;
                    AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), scene, adUnitId, loadAdError.getCode(),duration);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                // Besides calling touch on the expiry entry, marking the ad impressed lets
                // requestAd and refreshAdWith replace it when autoReload is on.
                expiryCache.touch(adUnitId);
                impressed = true;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
                try{
                    AdEventLogger.logAdImpression(nativeAd.getResponseInfo(), StringDecoder.decode("", ""),
                            scene, adUnitId, placement);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
            }

            @Override
            public void onAdOpened() {
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
                try{
                    AdEventLogger.logAdClicked(nativeAd.getResponseInfo(), StringDecoder.decode("", ""),
                            scene, adUnitId, placement);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The reference is dropped, events are re-enabled, and a replacement is requested
                // with reload=true, which skips the in-flight and held-ad checks.
                nativeAd = null;
                canLoad = true;
                postEventDelayed(AdOpenedEvent.create(adUnitId));
                requestAd(true);//reload another one
            }
        };
    }

    /**
     * Disposing after the first event makes this run at most once; a load is replayed only if a
     * request arrived before initialization.
     */
    private void onEventReceived(AdImpressionEvent event) throws Exception {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (eventSubscription!=null &&!eventSubscription.isDisposed()){
            eventSubscription.dispose();
        }
        //a request made before the SDK was ready is loaded now
        if(pendingLoad){
            pendingLoad = false;
            loadIfPending();
        }
    }

    private static void postEvent(Object event) {
        RxBus.getInstance().post(event);
    }

    /**
     * Passing the activity that is already stored does nothing.
     */
    public static void setCurrentActivity(Activity activity) {
        if(currentActivity==activity){
            return;
        }
        currentActivity = activity;
    }

    /**
     * Returns true only when AdConfig.isEnabled() reports false and DisplayUtil finds a network
     * connection; reloadAd, refreshAdWith, loadAd and forceLoad stop when it is false.
     */
    private boolean isAdsEnabled() {
        if (AdConfig.isEnabled()) {
            return false;
        }
        if (!DisplayUtil.isNetworkConnected(AdConfig.appContext)) {
            return false;
        }
        return true;
    }

    /**
     * Rechecks initialization and the AdConfig.enabled field, then calls requestAd(false), which
     * still applies the in-flight and held-ad checks.
     */
    private void loadIfPending() {
        if (!AdConfig.isSdkInitialized())
            return;

        if (AdConfig.enabled) {
            return;
        }

        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + adUnitId);
        requestAd(false);

    }

    // falls back to the scene-independent hash of the ad unit id when no scene is given
    private static String buildCacheKey(String scene, String adUnitId) {
        // For example, scene "home" always maps to "home", so two ad unit ids used under one scene
        // share a single instance.
        return TextUtils.isEmpty(scene) ? String.valueOf(ObjectsCompat.hash(adUnitId)) : scene;
    }

    /**
     * Used as the AdLoader context; a destroyed or missing activity falls back to
     * AdConfig.appContext.
     */
    public static Context getContext() {
        if (currentActivity != null && !currentActivity.isDestroyed())
            return currentActivity;
        return AdConfig.appContext;
    }

    public static NativeAdManager getInstance(String scene, String adUnitId) {
        return getInstance(scene, adUnitId, null);
    }

    /**
     * The existence check is repeated inside the class lock so that only one instance is
     * constructed and stored for a key.
     */
    public static NativeAdManager getInstance(String scene, String adUnitId, KeyExpiryCache<String> cache) {
        String key = buildCacheKey(scene, adUnitId);
        if (instances.get(key) == null) {
            synchronized (NativeAdManager.class) {
                if (instances.get(key) == null) {
                    // A new instance with no cache passed gets a clone of AdConfig.primaryCache
                    // rather than the shared primary cache.
                    NativeAdManager instance = new NativeAdManager(scene, adUnitId, cache==null? AdConfig.primaryCache.clone():cache);
                    instances.put(key, instance);
                    return instance;
                }
            }
        }
        NativeAdManager ref = instances.get(key);
        // An existing instance takes the new ad unit id directly, without destroying its held ad
        // or rebuilding listeners as setAdUnitId does.
        if (!Objects.equals(adUnitId, ref.adUnitId)) {
            ref.adUnitId = adUnitId;
        }
        // A passed cache is merged into the existing one through copyFrom; it replaces the field
        // only when the field is null.
        if(ref.expiryCache!=null && cache!=null){
            ref.expiryCache = ref.expiryCache.copyFrom(cache);
        }else if(ref.expiryCache==null){
            ref.expiryCache = cache;
        }
        return ref;
    }

    /**
     * Reports true only when an ad is held and its entry for adUnitId has not expired.
     */
    public boolean isAdReady() {
        return nativeAd != null && !this.expiryCache.isExpired(adUnitId);
    }

    public boolean isImpressed() {
        return impressed;
    }

    /**
     * Events are dropped, not queued, while canLoad is false, and are delivered 100 ms later on
     * the main looper.
     */
    public void postEventDelayed(Object event) {
        if (canLoad) {
            handler.postDelayed(() -> postEvent(event), 100);
        }
    }

    /**
     * Because canLoad is cleared before the gate, no load-result events are posted for this
     * request even if the gate stops it.
     */
    public void forceLoad() {
        canLoad = false;
        if (!isAdsEnabled()) {
            return;
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(scene)
                .append(StringDecoder.decode("", "")).append(placement);
        requestAd(true);
    }

    /**
     * refresh ad data immediately
     */
    public void loadAd(boolean reload) {
        canLoad = false;
        if (!isAdsEnabled()) {
            return;
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(scene)
                .append(StringDecoder.decode("", "")).append(placement)
                .append(StringDecoder.decode("", "")).append(reload);
        requestAd(reload);
    }


    /**
     * The checks run in order: initialization, the AdConfig.isEnabled() flag, an empty ad unit id,
     * an in-flight load, then a held ad.
     */
    protected void requestAd(boolean reload) {
        // Set before any check, so an early return for an uninitialized SDK leaves it true for
        // onEventReceived to replay.
        pendingLoad = true;//set reload flag on here.
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + adUnitId + StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + reload);
        try {
            //if the sdk is not initialized yet, return. it will retry after the init event
            if (!AdConfig.isSdkInitialized()) {
                return;
            }
            if (AdConfig.isEnabled()) {
                return;
            }

            //check placement
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            //if not reload and it's during loading, then return
            if (!reload && loading) {
                return;
            }

            //if not reload and it's available now, then return
            if (!reload && nativeAd != null) {
                postEventDelayed(new AdLoadEvent(scene, adUnitId, 1));//update ready status

                //do nothing if ad is not expired or should not be auto reload
                if (!expiryCache.isExpired(adUnitId) && (!autoReload || !impressed)) {
                    return;
                }
            }

            // The start time is taken just before building the loader, so the durations logged by
            // the callbacks measure only this request.
            loadStartTime = System.currentTimeMillis();
            adLoader = new AdLoader.Builder(getContext(), adUnitId)
                    .forNativeAd(nativeLoadedListener)
                    .withAdListener(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            // Methods in the NativeAdOptions.Builder class can be
                            // used here to specify individual options settings.
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                            .build())
                    .build();
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

            adLoader.loadAd(adRequestBuilder.build());
            // Set only after loadAd returns without throwing; the catch below clears it, so a
            // failed build does not block later requests.
            loading = true;
            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), scene, adUnitId);

        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }

    }

    public void reloadAd() {
        if (!isAdsEnabled()) {
            return;
        }
        // Unlike refreshAdWith, canLoad is set only after the gate passes.
        canLoad = true;
        requestAd(true);
    }


    public void refreshAd() {
        refreshAdWith(true, true);
    }

    /**
     * @param reload : whether an impressed ad may be replaced by a new one
     * @param refreshForce : whether to request at all
     */
    public void refreshAdWith(boolean reload, boolean refreshForce) {
        canLoad = true;
        if (!isAdsEnabled()) {
            return;
        }
        // When refreshForce is false the call only sets canLoad and does nothing else.
        if (refreshForce) {
            if (!TextUtils.isEmpty(adUnitId) && nativeAd != null) {
                postEventDelayed(new AdLoadEvent(scene, adUnitId, 1));//update ready status
                //do nothing if ad is not expired or should not be auto reload
                if (!expiryCache.isExpired(adUnitId) && (!reload || !autoReload || !impressed)) {
                    return;
                }
            }
            // Uses reload=false, so a load already in flight is not duplicated.
            requestAd(false);
        }
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public long getCacheDuration() {
        return expiryCache.getExpiryMillis();
    }


    public void setAutoReload(boolean autoReload) {
        this.autoReload = autoReload;
    }

    /**
     * Replaces the cache outright, unlike getInstance, which merges through copyFrom.
     */
    public void setCache(KeyExpiryCache<String> cache) {
        this.expiryCache = cache;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public boolean isExpired(String key) {
        return expiryCache.isExpired(key);
    }

    /**
     * A null or unchanged id is ignored; a changed id destroys the held ad, clears loading and
     * builds new listener objects for later loads.
     */
    public void setAdUnitId(String adUnitId) {
        if (adUnitId == null) return;
        if (!ObjectsCompat.equals(this.adUnitId, adUnitId)) {
            this.adUnitId = adUnitId;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            loading=false;
            initListeners();
        }
    }

    public void destroyAd(Object ad) {
        try {
            // The passed object must be the held ad itself; any other object is ignored, and the
            // expiry entry is removed before the ad is destroyed.
            if (ad instanceof NativeAd && ad == nativeAd) {
                expiryCache.removeKey(adUnitId);
                ((NativeAd) ad).destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the held ad, disposes the init subscription and removes this instance from the
     * registry, so a load that completes later is destroyed in onNativeAdLoaded.
     */
    public void release() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            if (eventSubscription != null) {
                if (!eventSubscription.isDisposed()) {
                    eventSubscription.dispose();
                }
                eventSubscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The key is built from the current scene and adUnitId, matching the key used by
            // getInstance and onNativeAdLoaded.
            String key = buildCacheKey(scene, adUnitId);
            if (instances != null && key != null) {
                instances.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
