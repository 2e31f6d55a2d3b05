/*
 * Holds process-wide ad settings in static fields: id and secret pairs for each ad format, a
 * key-value map, four expiry caches, a cooldown throttler and several flags. A caller gets a
 * Builder from init, which stores the application context, and the Builder's setters write
 * straight into those static fields before start() runs startAds. startAds either starts Mobile
 * Ads SDK initialization at once or, when preload and region checks apply and consent is not
 * saved, waits for an AdPlacement event on RxBus. Initialization runs on a new thread, and its
 * callback sets sdkInitialized and posts an AdImpressionEvent. The loading and sdkInitialized
 * flags are shared with scheduleAdsReady, which can mark readiness before that callback arrives.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.model.AdConfigInfo;
import com.vellaria.ad.model.AdConfigResponse;
import com.vellaria.ad.model.AdRecord;
import com.vellaria.ad.util.CooldownCache;
import com.vellaria.ad.util.KeyExpiryCache;

import events.RxBus;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import event.AdImpressionEvent;
import event.AdPlacement;
import rx.RxTransformers;

public final class AdConfig {

    public static Context appContext;
    private static Disposable eventSubscription;
    public static Builder builder;

    /**
     * Base cache with a 60-second expiry; primaryCache uses this same instance, while the other
     * three caches come from its clone().
     */
    private static final KeyExpiryCache<String> defaultCache = new KeyExpiryCache<>(60, TimeUnit.SECONDS);
    static String launchId = null;
    static String launchSecret = null;
    static String primaryId = null;
    static String primarySecret = null;
    static String configId = null;
    static String configSecret = null;
    static String tokenId = null;
    static String tokenSecret = null;
    static String openId = null;
    static String openSecret = null;
    static String nativeId = null;
    static String nativeSecret = null;
    static String groupId = null;
    static String groupSecret = null;
    static String interstitialId = null;
    static String interstitialSecret = null;
    static String fallbackId = null;
    static String fallbackSecret = null;
    static String alternateId = null;
    static String alternateSecret = null;
    static String rewardId = null;
    static String rewardSecret = null;
    static Map<String, String> keyValues = null;
    static String splashId = null;
    static String splashSecret = null;
    static String sessionId = null;
    static String sessionSecret = null;
    /**
     * Same object as defaultCache until a Builder setter replaces it, so changing its expiry in
     * place also changes defaultCache.
     */
    static KeyExpiryCache<String> primaryCache = defaultCache;
    static KeyExpiryCache<String> secondaryCache = defaultCache.clone();
    static KeyExpiryCache<String> tertiaryCache = defaultCache.clone();
    static KeyExpiryCache<String> quaternaryCache = defaultCache.clone();
    /**
     * Starts with the arguments (10, 60, SECONDS) and is swapped for a new instance by
     * Builder.setThrottle.
     */
    public static CooldownCache<String> throttler = new CooldownCache<>(10, 60, TimeUnit.SECONDS);
    static boolean enabled = false;
    static boolean sdkInitialized = false;
    /**
     * True from the moment startSdkInit starts the init thread until onSdkInitialized runs;
     * scheduleAdsReady acts only while it is true.
     */
    static boolean loading = false;
    static boolean preloadEnabled = false;
    /**
     * When false, canRequestAds returns true without asking ConsentManager.
     */
    static boolean consentRequired = false;
    static boolean splashEnabled = true;
    static boolean debugMode = false;
    static List<String> excludedPlacements = null;
    static List<String> allowedPlacements = null;

    public static void setEnabled(boolean enabled) {
        AdConfig.enabled = enabled;
    }

    public static void setSecondaryCacheEnabled(boolean enabled) {
        if (secondaryCache != null) {
            secondaryCache.setEnabled(enabled);
        }
    }

    /**
     * Unlike the Builder method of the same name, this changes an existing cache in place and
     * keeps its other settings; it only creates a new cache when the field is null.
     */
    public static void setSecondaryCacheTimeout(long timeout, TimeUnit unit) {
        if (secondaryCache == null) {
            secondaryCache = new KeyExpiryCache<>(timeout, unit);
        }
        secondaryCache.setExpiryMillis(unit.toMillis(timeout));
    }

    /**
     * Changes the expiry in place; while primaryCache is still defaultCache, the shared base cache
     * changes too.
     */
    public static void setPrimaryCacheTimeout(long timeout, TimeUnit unit) {
        if (primaryCache == null) {
            primaryCache = new KeyExpiryCache<>(timeout, unit);
        }
        primaryCache.setExpiryMillis(unit.toMillis(timeout));
    }

    public static void setConfig(String configId, String configSecret) {
        AdConfig.configId = configId;
        AdConfig.configSecret = configSecret;
    }

    /**
     * Always uses seconds and replaces the instance, so any earlier settings on the old cache are
     * lost.
     */
    public static void setTertiaryCacheTimeout(long expirySeconds) {
        tertiaryCache = new KeyExpiryCache<>(expirySeconds, TimeUnit.SECONDS);
    }

    public static void setQuaternaryCacheTimeout(long expirySeconds) {
        quaternaryCache = new KeyExpiryCache<>(expirySeconds, TimeUnit.SECONDS);
    }

    /**
     * Must run before start(). It keeps the application context rather than the caller's context,
     * so an Activity is not held in a static field. Each call replaces the static builder, but
     * values set earlier stay, because they live in static fields.
     */
    public static Builder init(Context context) {
        appContext = context.getApplicationContext();
        builder = new Builder();
        return builder;
    }

    /**
     * Tests the substrings in order and the first match wins, so a placement containing two of
     * them gets the earlier branch's result. A null or empty placement keeps the initial value.
     */
    private static String classifyPlacement(String placement) {
        String result = StringDecoder.decode("", "");
        if (!TextUtils.isEmpty(placement)) {
            if (placement.contains(StringDecoder.decode("", ""))) {
                result = StringDecoder.decode("", "");
            } else if (placement.contains(StringDecoder.decode("", ""))) {
                result = StringDecoder.decode("", "");
            } else if (placement.contains(StringDecoder.decode("", ""))) {
                result = StringDecoder.decode("", "");
            } else if (placement.contains(StringDecoder.decode("", ""))) {
                result = StringDecoder.decode("", "");
            } else if (placement.contains(StringDecoder.decode("", ""))) {
                result = StringDecoder.decode("", "");
            } else if (placement.contains(StringDecoder.decode("", ""))) {
                result = StringDecoder.decode("", "");
            }
        }
        return result;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Integer division truncates: 9999 ms gives 9 and returns "9"; 10000 to 14999 ms gives the
     * first decoded string; 15000 ms and up gives the second. -500 ms truncates to 0 and returns
     * "0".
     */
    private static String formatDuration(int ms) {
        int totalSeconds = ms / 1000;
        String str = String.valueOf(totalSeconds);
        if (totalSeconds >= 10 && totalSeconds < 15) {
            str = StringDecoder.decode("", "");
        } else if (totalSeconds >= 15) {
            str = StringDecoder.decode("", "");
        }
        return str;
    }

    public static String getKeyValue(String key) {
        // Returns null both when no map has been created yet and when the key is absent.
        return keyValues == null ? null : keyValues.get(key);
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getSplashId() {
        return splashId;
    }

    /**
     * Starts the SDK at once unless preload is on, ads may be requested, and consent is not yet
     * saved; in that case it subscribes and waits. The remote config fetch and the 2-second
     * delayed first-launch record run in every branch. The Handler binds to the calling thread's
     * Looper, so start() must be called on a Looper thread; otherwise the RuntimeException is
     * caught here, after fetch() has already run.
     */
    private static void startAds() {
        try {
            if (preloadEnabled && AdConfig.canRequestAds()) {
                ConsentManager cm = ConsentManager.getInstance();
                if (cm.isConsentSaved(appContext)) {
                    AdConfig.startSdkInit();
                } else {
                    // Defer SDK initialization until the consent event arrives
                    eventSubscription = RxBus.getDefault()
                            .toObservable(AdPlacement.class)
                            .compose(RxTransformers.applySchedulers())
                            .subscribe(placement -> onConsentUpdate(placement));
                }
            } else {
                AdConfig.startSdkInit();
            }
            RemoteConfigManager.getInstance().fetch();
            new Handler().postDelayed(() -> AdConfig.notifyAdsReady(), 2000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears loading first, so a call after initialization leaves loading false and returns early.
     * Otherwise it sets loading and runs MobileAds.initialize off the calling thread. Only
     * sdkInitialized is checked, not loading.
     */
    private static void startSdkInit() {
        loading = false;
        if (sdkInitialized) return;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        loading = true;
        new Thread(() -> initializeMobileAds()).start();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * With consentRequired set, ads are allowed only when ConsentManager reports the app context
     * as in region.
     */
    public static boolean canRequestAds() {
        if (!consentRequired) return true;
        return ConsentManager.getInstance().isInRegion(appContext);
    }

    public static boolean isConfigured() {
        // TextUtils.isEmpty treats null as empty, so both values must be set and non-empty.
        return !TextUtils.isEmpty(primaryId) && !TextUtils.isEmpty(primarySecret);
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    /**
     * Any AdPlacement event triggers initialization. The subscription is then disposed, so later
     * events do not start it again.
     */
    private static void onConsentUpdate(AdPlacement event) throws Exception {
        AdConfig.startSdkInit();
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
    }

    private static void notifyAdsReady() {
        if (appContext != null) {
            // Skipped when init() was never called, because appContext is still null.
            AdEventLogger.recordFirstLaunch(appContext);
        }
    }

    /**
     * Runs when Mobile Ads reports completion: marks the SDK ready, clears loading and announces
     * readiness on RxBus. It still posts even if scheduleAdsReady already set sdkInitialized.
     */
    private static void onSdkInitialized(InitializationStatus status) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        sdkInitialized = true;
        loading = false;
        RxBus.getDefault().post(AdImpressionEvent.create(StringDecoder.decode("", "")));
    }

    private static void initializeMobileAds() {
        MobileAds.initialize(appContext, status -> onSdkInitialized(status));
    }

    private static void openAdActivity() {
        RxBus.getDefault().post(AdImpressionEvent.create(StringDecoder.decode("", "")));
    }

    /**
     * Acts only while initialization is in flight and not yet marked done. It sets sdkInitialized
     * at once, so repeat calls and later startSdkInit calls return early. A delayMs of 500 posts
     * the event via Handler after 500 ms; 0 or a negative value posts it right away.
     */
    public static void scheduleAdsReady(long delayMs) {
        if (!loading || sdkInitialized) return;
        sdkInitialized = true;
        if (delayMs > 0) {
            new Handler().postDelayed(() -> openAdActivity(), delayMs);
        } else {
            RxBus.getDefault().post(AdImpressionEvent.create(StringDecoder.decode("", "")));
        }
    }

    public static class Builder {
        /**
         * Package-private, so callers obtain a Builder only through AdConfig.init.
         */
        Builder() {}

        public Builder setGroupConfig(String id, String secret) {
            groupId = id;
            groupSecret = secret;
            return this;
        }

        @Deprecated
        public Builder applyRemoteConfig(AdConfigResponse response) {
            // A null response changes nothing. configId and tokenId are overwritten only by
            // non-empty values.
            if (response == null) return this;
            AdConfigInfo info = response.info;
            if (info != null) {
                if (!TextUtils.isEmpty(info.configId)) {
                    configId = info.configId;
                }
                if (!TextUtils.isEmpty(info.tokenId)) {
                    tokenId = info.tokenId;
                }
            }
            List<AdRecord> records = response.records;
            // When records is non-null, keyValues is cleared and rebuilt, including entries added
            // by putKeyValue. Each record's info must be non-null. Records with an empty adUnitId
            // or versionName are skipped, and a repeated adUnitId keeps the last value.
            if (records != null) {
                if (keyValues == null) {
                    keyValues = new HashMap<>();
                } else {
                    keyValues.clear();
                }
                for (AdRecord record : records) {
                    if (!TextUtils.isEmpty(record.adUnitId) && !TextUtils.isEmpty(record.info.versionName)) {
                        keyValues.put(record.adUnitId, record.info.versionName);
                        AnalyticsLogger.getInstance(record.adUnitId, record.info.versionName)
                                .setAdUnitId(record.info.versionName);
                    }
                }
            }
            return this;
        }

        public Builder setDebugMode(boolean enabled) {
            AdConfig.debugMode = enabled;
            return this;
        }

        public Builder setConsentRequired(boolean required) {
            AdConfig.consentRequired = required;
            return this;
        }

        public Builder setPreloadEnabled(boolean enabled) {
            AdConfig.preloadEnabled = enabled;
            return this;
        }

        public Builder setAlternateConfig(String id, String secret) {
            alternateId = id;
            alternateSecret = secret;
            return this;
        }

        public Builder setFallbackConfig(String id, String secret) {
            fallbackId = id;
            fallbackSecret = secret;
            return this;
        }

        @Deprecated
        public Builder applyFallbackConfig(String id, String secret) {
            // Fills the fallback pair if either of its parts is null, or else the alternate pair
            // if either of its parts is null. When both pairs are already complete, the arguments
            // are ignored.
            if (fallbackId == null || fallbackSecret == null) {
                fallbackId = id;
                fallbackSecret = secret;
            } else if (alternateId == null || alternateSecret == null) {
                alternateId = id;
                alternateSecret = secret;
            }
            return this;
        }

        public Builder setOpenConfig(String id, String secret) {
            openId = id;
            openSecret = secret;
            return this;
        }

        public Builder setTokenConfig(String id, String secret) {
            tokenId = id;
            tokenSecret = secret;
            return this;
        }

        /**
         * Replaces the throttler and its state; the parameters pass through in this order.
         */
        public Builder setThrottle(long windowSeconds, long maxCount, TimeUnit unit) {
            throttler = new CooldownCache<>(windowSeconds, maxCount, unit);
            return this;
        }

        public Builder addAllowedPlacement(String placement) {
            // The list is created lazily on first use, and duplicates are skipped by equals, so
            // adding the same placement twice stores it once.
            if (allowedPlacements == null) {
                allowedPlacements = new ArrayList<>();
            }
            if (!allowedPlacements.contains(placement)) {
                allowedPlacements.add(placement);
            }
            return this;
        }

        public Builder setQuaternaryCacheTimeout(long timeout, TimeUnit unit) {
            quaternaryCache = new KeyExpiryCache<>(timeout, unit);
            return this;
        }

        public Builder addExcludedPlacement(String placement) {
            if (excludedPlacements == null) {
                excludedPlacements = new ArrayList<>();
            }
            if (!excludedPlacements.contains(placement)) {
                excludedPlacements.add(placement);
            }
            return this;
        }

        public Builder setInterstitialConfig(String id, String secret) {
            interstitialId = id;
            interstitialSecret = secret;
            return this;
        }

        public Builder setRewardConfig(String id, String secret) {
            rewardId = id;
            rewardSecret = secret;
            return this;
        }

        public Builder setSplashEnabled(boolean enabled) {
            splashEnabled = enabled;
            return this;
        }

        public Builder setNativeConfig(String id, String secret) {
            nativeId = id;
            nativeSecret = secret;
            return this;
        }

        public Builder setPrimaryConfig(String id, String secret) {
            primaryId = id;
            primarySecret = secret;
            return this;
        }

        public Builder setLaunchConfig(String id, String secret) {
            launchId = id;
            launchSecret = secret;
            return this;
        }

        public Builder setSessionConfig(String id, String secret) {
            sessionId = id;
            sessionSecret = secret;
            return this;
        }

        public Builder setSplashConfig(String id, String secret) {
            splashId = id;
            splashSecret = secret;
            return this;
        }

        public Builder setSecondaryCacheTimeoutDetailed(long timeout, TimeUnit unit,
                boolean enabled,
                int a, int b, int c) {
            // Replaces the secondary cache with a new instance; the extra arguments are forwarded
            // unchanged.
            secondaryCache = new KeyExpiryCache<>(timeout, unit, enabled, a, b, c);
            return this;
        }

        public Builder setTertiaryCacheTimeout(long timeout, TimeUnit unit) {
            tertiaryCache = new KeyExpiryCache<>(timeout, unit);
            return this;
        }

        public Builder setSecondaryCacheTimeout(long timeout, TimeUnit unit) {
            // Builds a new instance, unlike the static setSecondaryCacheTimeout, which changes the
            // existing one.
            secondaryCache = new KeyExpiryCache<>(timeout, unit);
            return this;
        }

        public Builder setSecondaryCacheTimeoutWithFlag(long timeout, TimeUnit unit,
                boolean preload) {
            secondaryCache = new KeyExpiryCache<>(timeout, unit, preload);
            return this;
        }

        public Builder putKeyValue(String key, String value) {
            // Adds to the current map without clearing it; a later applyRemoteConfig that has
            // records wipes these entries.
            if (keyValues == null) {
                keyValues = new HashMap<>();
            }
            keyValues.put(key, value);
            return this;
        }

        public Builder setConfig(String id, String secret) {
            configId = id;
            configSecret = secret;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            AdConfig.enabled = enabled;
            return this;
        }

        public void start() {
            // Applies everything the setters stored; call it after configuration is complete.
            startAds();
        }

        public Builder setPrimaryCacheTimeout(long timeout, TimeUnit unit) {
            // Replacing the instance ends primaryCache's sharing with defaultCache.
            primaryCache = new KeyExpiryCache<>(timeout, unit);
            return this;
        }
    }
}
