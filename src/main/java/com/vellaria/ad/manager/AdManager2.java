/*
 * Keeps one shared registry of NativeAdLoader instances and drives two loads: a session loader and
 * a splash loader, each fetched or created and then paused. load() handles the session loader and
 * posts loadNow() after retryDelay (10000 ms); loadNow() handles the splash loader. If the SDK is
 * not initialized, load() sets pendingLoad, and the first AdImpressionEvent on the RxBus runs
 * scheduleLoad() instead. An AdFailedEvent of type 0 marks the manager loaded, sets the default
 * type to 0 and calls loadNow(). statusMap holds per-id on/off flags that hasActiveStatus() sums.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.util.CooldownCache;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import events.RxBus;
import event.AdFailedEvent;
import event.AdImpressionEvent;
import io.reactivex.disposables.Disposable;
import rx.RxTransformers;

public final class AdManager2 {
    /**
     * Created lazily by getInstance() under a class lock.
     */
    private static AdManager2 instance;
    private CooldownCache<String> rateLimiter;
    private String logPrefix = StringDecoder.decode("", "");

    private Activity currentActivity;
    private boolean isLoading = false;
    private boolean loaded = false;

    /**
     * Maps an id to 1 (on) or 0 (off), written by setStatus() and summed by hasActiveStatus().
     */
    private HashMap<Integer, Integer> statusMap = new HashMap<>();

    /**
     * Starts at 2 and becomes 0 once an AdFailedEvent with type 0 is handled.
     */
    @NativeViewMulti.ModelType
    private Integer defaultType = 2;

    /**
     * Set by load() when the SDK is not yet initialized; cleared and acted on by
     * onForegroundEvent().
     */
    private boolean pendingLoad = false;

    /**
     * Milliseconds between load()/scheduleLoad() and the posted loadNow(); 10000 is 10 seconds.
     */
    private long retryDelay = 10000L;

    private boolean preloadEnabled = false;
    private boolean shouldReload = false;

    /**
     * Keyed by resolveKey(key, name), not by the raw key, so lookups through getAd() and
     * removeAd() need the resolved form.
     */
    private Map<String, NativeAdLoader> adInstances = new HashMap<>();

    private Disposable eventSubscription;

    private Disposable loadSubscription;

    /**
     * 构造函数
     */
    private AdManager2() {
        // Subscribing here puts both bus listeners in place as soon as getInstance() first builds
        // the manager.
        subscribeEvents();
    }

    /**
     * Same steps as load() minus the pendingLoad branch; reached from onForegroundEvent() once the
     * deferred load can run.
     */
    private void scheduleLoad() {
        if (!AdConfig.isSdkInitialized())
            return;

        if (AdConfig.enabled)
            return;

        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.sessionSecret + StringDecoder.decode("", "") + AdConfig.sessionId);
        getOrCreateAd(AdConfig.sessionSecret, AdConfig.sessionId, null, 2).pause();

        try {
            // Handler() binds to the calling thread's Looper; on a thread without one the
            // constructor throws, the catch below swallows it, and loadNow() is never posted.
            new Handler().postDelayed(this::loadNow, retryDelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单例模式
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null)
                    instance = new AdManager2();
            }
        }
        return instance;
    }

    /**
     * 订阅事件
     */
    private void subscribeEvents() {
        // Re-subscribes only when there is no live subscription, so repeated calls do not stack
        // listeners.
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            eventSubscription = RxBus.getInstance().toObservable(AdImpressionEvent.class)
                    .compose(RxTransformers.defaultTransformer())
                    .subscribe(evt -> onForegroundEvent(evt));
        }

        if (loadSubscription == null || loadSubscription.isDisposed()) {
            loadSubscription = RxBus.getInstance().toObservable(AdFailedEvent.class)
                    .compose(RxTransformers.defaultTransformer())
                    .distinctUntilChanged()
                    .subscribe(evt -> onAdEvent(evt));
        }

    }

    /**
     * 收到事件后取消订阅，并执行挂起的加载
     */
    private void onForegroundEvent(AdImpressionEvent evt) throws Exception {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Disposing after the first event makes this listener one-shot.
        if (null != eventSubscription && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (pendingLoad) {
            // Cleared before scheduleLoad() so the deferred load is replayed only once.
            pendingLoad = false;
            scheduleLoad();
        }
    }

    /**
     * 广告事件
     */
    private void onAdEvent(AdFailedEvent evt) throws Exception {
        // A type-0 event ends this subscription, so later failure events are ignored.
        if (evt.type == 0 && null != loadSubscription && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }

        StringDecoder.decode("", "");
        new StringBuilder()
                .append(StringDecoder.decode("", "")).append(evt.type)
                .append(StringDecoder.decode("", "")).append(evt.preloadEnabled);

        if (evt.type == 0) {
            loaded = true;
            defaultType = 0;
            //尝试发起一次广告加载，并将preloadEnabled传递给广告实例。
            if (!isLoading) {
                loadNow();
                String adKey = resolveKey(AdConfig.splashSecret, AdConfig.splashId);
                NativeAdLoader NativeAdLoader = adInstances.get(adKey);
                if (null != NativeAdLoader) {
                    NativeAdLoader.setPreloadEnabled(evt.preloadEnabled);
                }
            }
        }
    }

    /**
     * 设置广告状态
     */
    public synchronized void setStatus(int id, boolean status) {
        if (status) {
            statusMap.put(id, 1);
        } else {
            statusMap.put(id, 0);
        }
    }

    /**
     * 解析广告键，key为空时使用name的哈希值
     */
    public String resolveKey(String key, String name) {
        // Empty or null key falls back to the hash of name: for name "a", ObjectsCompat.hash gives
        // 31 + 97 = 128, so the key is "128".
        if (TextUtils.isEmpty(key)) {
            return String.valueOf(ObjectsCompat.hash(name));
        }
        return key;
    }

    /**
     * 获取广告
     */
    public NativeAdLoader getAd(String key) {
        return adInstances.get(key);
    }

    /**
     * 获取或者创建广告
     */
    public NativeAdLoader getOrCreateAd(String key, String name, CooldownCache<String> throttler) {
        // Derives the type from name, which must be non-null because typeForKey() calls
        // equalsIgnoreCase on it.
        @NativeViewMulti.ModelType Integer type = typeForKey(name);
        return getOrCreateAd(key, name, throttler, type);
    }

    /**
     * 获取广告实例
     */
    public NativeAdLoader getOrCreateAd(String key, String name, CooldownCache<String> throttler, @NativeViewMulti.ModelType Integer type) {
        final String adKey = resolveKey(key, name);
        if (adInstances.get(adKey) == null) {
            synchronized (NativeAdLoader.class) { //双重锁保证单例
                if (adInstances.get(adKey) == null) {
                    // A null throttler means the new loader gets AdConfig.throttler.clone() rather
                    // than nothing.
                    CooldownCache<String> throttle = throttler != null ? throttler : AdConfig.throttler.clone();
                    // The loader receives the raw key, while the map stores it under the resolved
                    // adKey.
                    NativeAdLoader NativeAdLoader = new NativeAdLoader(key, name, throttle, type);
                    adInstances.put(adKey, NativeAdLoader);
                    StringDecoder.decode("", "");
                    new StringBuilder().append(logPrefix)
                            .append(StringDecoder.decode("", ""));
                    return NativeAdLoader;
                }
            }
        }

        final NativeAdLoader NativeAdLoader = adInstances.get(adKey);
        // For an existing loader, type is ignored; a supplied throttler is merged into its capper
        // via copyFrom, or installed if it has none, and a null throttler leaves an existing
        // capper unchanged.
        if (NativeAdLoader.getCapper() != null && throttler != null) {
            NativeAdLoader.setCapper(NativeAdLoader.getCapper().copyFrom(throttler));
        } else if (NativeAdLoader.getCapper() == null) {
            NativeAdLoader.setCapper(throttler);
        }
        return NativeAdLoader;
    }

    /**
     * 以类型0获取或创建广告
     */
    public NativeAdLoader getAdSimple(String key, String name, String simpleLogKey){
        // Always uses type 0 and the default throttle; simpleLogKey plays no part in the result.
        return getOrCreateAd(key, name, null, 0);
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        // Falls back to AdConfig.appContext until setActivity() supplies an activity.
        return currentActivity == null ? AdConfig.appContext : currentActivity;
    }

    /**
     * 获取默认类型
     */
    public Integer getDefaultType() {
        return defaultType;
    }

    /**
     * 根据名称获取类型
     */
    public @NativeViewMulti.ModelType
    Integer typeForKey(String name) {
        // Case-insensitive match on the splash id gives type 0; every other name gives 2.
        if (name.equalsIgnoreCase(AdConfig.splashId)) {
            return 0;
        } else {
            return 2;
        }
    }

    /**
     * 是否有活动状态
     */
    public synchronized boolean hasActiveStatus() {
        // Sums the stored 1/0 flags: {1:1, 2:0, 3:1} gives 2, so true; an empty map gives 0, so
        // false.
        int stat = 0;
        for (Integer value : statusMap.values()) {
            stat += value;
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(logPrefix)
                .append(StringDecoder.decode("", "")).append(stat);
        return stat > 0;
    }

    /**
     * 是否已经载入
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 是否启用预载
     */
    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    /**
     * 是否应立即重载
     */
    public boolean shouldReloadNow() {
        return shouldReload;
    }

    /**
     * 删除广告
     */
    public void removeAd(String key) {
        // Expects the resolved key; with an empty key the entry sits under the name's hash
        // instead.
        adInstances.remove(key);
    }

    /**
     * 载入
     */
    public void load() {
        // Without an initialized SDK the request is remembered in pendingLoad and replayed on the
        // next AdImpressionEvent.
        if (!AdConfig.isSdkInitialized()) {
            pendingLoad = true;
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        if (AdConfig.enabled)
            return;

        getOrCreateAd(AdConfig.sessionSecret, AdConfig.sessionId, null, 2).pause();
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.sessionSecret + StringDecoder.decode("", "") + AdConfig.sessionId);

        try {
            new Handler().postDelayed(this::loadNow, retryDelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载
     */
    public synchronized void loadNow() {
        // Synchronized together with isLoading; this class never clears isLoading, so the splash
        // loader is paused at most once.
        if (!AdConfig.isSdkInitialized()) {
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        if (AdConfig.enabled) return;
        if (isLoading) return;

        isLoading = true;
        getOrCreateAd(AdConfig.splashSecret, AdConfig.splashId, null, 0).pause();
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.splashSecret + StringDecoder.decode("", "") + AdConfig.splashId);
    }

    /**
     * 设置频率限制
     */
    public void setRateLimit(long limit, long timestamp, TimeUnit timeUnit) {
        rateLimiter = new CooldownCache<>(limit, timestamp, timeUnit);
    }

    /**
     * 设置活动
     */
    public void setActivity(Activity activity) {
        // Identity comparison: passing the same Activity again changes nothing.
        if (currentActivity == activity) return;
        currentActivity = activity;
    }

    /**
     * 设置是否启用预载
     */
    public void setPreloadEnabled(boolean v) {
        preloadEnabled = v;
    }

    /**
     * 设置是否需要重新载入
     */
    public void setShouldReload(boolean v) {
        this.shouldReload = v;
    }
}
