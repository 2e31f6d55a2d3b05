/*
 * Runs one app-wide interstitial ad session on the Google Mobile Ads SDK: loading an ad, showing
 * it for a named placement, and reloading it after it is dismissed. loadAd builds a request,
 * optionally adding network extras derived from the last paid revenue, and hands loadCallback to
 * InterstitialAd.load. On success, that callback stores the ad and wires fullScreenCallback and a
 * paid-event listener to it. The loading and loaded flags together keep a second load from
 * starting while one is in flight or ready. Show frequency is tracked under a single placementKey
 * in AdConfig.secondaryCache, which isReady, isFrequencyAllowed, recordShow and blockFor all
 * share. Listeners registered through addListener hear about loads, failures, shows and closes.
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
import com.vellaria.ad.util.KeyExpiryCache;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.PamGroupResolver;

import java.util.concurrent.CopyOnWriteArrayList;

import events.RxBus;
import io.reactivex.disposables.Disposable;
import event.AdImpressionEvent;
import rx.RxTransformers;

public final class AdSessionManager {
    // Ad instances
    private InterstitialAd interstitialAd;
    // Callbacks
    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;
    // Session flags
    private static AdSessionManager instance = null;
    /**
     * Single key under which every show, block and frequency check is recorded in the secondary
     * cache, so all placements share one limit.
     */
    private static final String placementKey = StringDecoder.decode("", "");
    /**
     * True from a successful InterstitialAd.load call until loadCallback reports success or
     * failure; reset() also clears it.
     */
    private boolean loading = false;
    private boolean loaded = false;
    /**
     * Set when loadAd runs before the SDK is initialized; consumed by onEventReceived, which then
     * calls doLoad.
     */
    private boolean pendingLoad = false;
    /**
     * Set just before show and cleared on dismissal, so click, impression and dismissal logs carry
     * the placement that triggered the show.
     */
    private String currentPlacement = null;
    /**
     * Copy-on-write list, so dispatch loops iterate a snapshot and listeners may add or remove
     * themselves from inside a callback without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<AdListener2> listeners;
    /**
     * Wall-clock start of the current request; the load callbacks subtract it from the current
     * time to report load duration.
     */
    private long loadStartTime = 0;
    // Delay before reloading after the ad is dismissed
    private long retryDelayMillis = 200L;
    /**
     * Stays -1.0 until the first paid event, then holds the last scaled value; loads pass it to
     * PamGroupResolver.buildGroupBundle.
     */
    private double revenue = -1.0;
    /**
     * Passed alongside revenue to buildGroupBundle on each load; starts at 2 and is changed only
     * by setExtrasMode.
     */
    @PamGroupResolver.GroupType private int extrasMode = 2;
    /**
     * Checked before subscribing so initialize does not stack a second subscription while one is
     * live.
     */
    private Disposable eventSubscription;

    private AdSessionManager() {
        initialize();
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the first check from each building a manager.
     */
    public static AdSessionManager getInstance() {
        if (instance == null) {
            synchronized (AdSessionManager.class) {
                if (instance == null) {
                    instance = new AdSessionManager();
                }
            }
        }
        return instance;
    }

    private void initialize() {
        listeners = new CopyOnWriteArrayList<>();

        // Created once and reused for every load request, so the flags it updates describe
        // whichever request finished most recently.
        loadCallback = new InterstitialAdLoadCallback() {

            private void handlePaidEvent(AdValue adValue) {
                try {
                    // Convert micros to currency, then scale by 1000
                    revenue = adValue.getValueMicros() / 1000000.0;
                    // For example, 2,500 micros becomes 0.0025 after the division and 2.5 after
                    // this scaling, and that value is stored in revenue.
                    double valueMicros = revenue * 1000;
                    revenue = valueMicros;
                    // Log comprehensive analytics
                    AdEventLogger.logPaidEvent(
                            interstitialAd.getResponseInfo(),
                            StringDecoder.decode("", ""),
                            AdConfig.configSecret,
                            AdConfig.configId,
                            currentPlacement,
                            adValue
                    );
                    // Log revenue
                    AdEventLogger.logAdRevenue(
                            adValue,
                            interstitialAd.getResponseInfo().getMediationAdapterClassName()
                    );
                    // Record revenue
                    AdEventLogger.recordRevenue(adValue, 0.0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                // The flags are cleared before the try block, so an exception while logging or
                // wiring callbacks cannot leave loading stuck at true.
                loading = false;
                loaded = true;
                // Store the ad and set up all callbacks
                try {
                    // Stored first because the logging calls and callback wiring below read the ad
                    // through this field.
                    interstitialAd = ad;
                    
                    LogUtil.logMetric(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + interstitialAd.getAdUnitId());
                    
                    // Track timing
                    long loadDurationMillis = System.currentTimeMillis() - loadStartTime;
                    AdEventLogger.logAdLoaded(
                            interstitialAd.getResponseInfo(),
                            StringDecoder.decode("", ""),
                            AdConfig.configSecret,
                            AdConfig.configId,
                            loadDurationMillis
                    );
                    
                    // Set full screen callback directly on the ad
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    // Attached per ad because each loaded InterstitialAd is a new object; without
                    // it, paid events would not update revenue or reach the revenue logs.
                    interstitialAd.setOnPaidEventListener(adValue -> handlePaidEvent(adValue));
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Listener dispatch has its own try block, so a failure in the logging above still
                // lets listeners hear about the load.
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
                // Clearing both flags and the ad lets the next loadAd call start a new request
                // immediately.
                loading = false;
                loaded = false;
                interstitialAd = null;
                
                LogUtil.logEvent(StringDecoder.decode("", ""), 
                    StringDecoder.decode("", "") + loadAdError.getMessage());
                
                try {
                    //Calculate timing
                    long loadDurationMillis = System.currentTimeMillis() - loadStartTime;
                    AdEventLogger.logAdLoadFailed(
                            StringDecoder.decode("", ""),
                            AdConfig.configSecret,
                            AdConfig.configId,
                            loadAdError.getCode(),
                            loadDurationMillis
                    );
                    
                    // Listeners learn of the failure only if the logging call above does not
                    // throw, since both share one try block.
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
            // Goes through the public loadAd, so a reload after dismissal is deferred through
            // pendingLoad when the SDK is not yet initialized.
            private void retry() {
                loadAd();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    // Reads interstitialAd, which remains set while the ad is on screen; it is
                    // cleared only on dismissal or on failure to show.
                    AdEventLogger.logAdClicked(
                            interstitialAd.getResponseInfo(),
                            StringDecoder.decode("", ""),
                            AdConfig.configSecret,
                            AdConfig.configId,
                            currentPlacement
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Logged before the fields below are cleared, because the log needs the response
                // info and currentPlacement.
                AdEventLogger.logAdDismissed(
                        interstitialAd.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdConfig.configSecret,
                        AdConfig.configId,
                        currentPlacement
                );
                loaded = false;
                interstitialAd = null;
                // After this point isReady and isLoaded report false until the scheduled reload
                // completes.
                currentPlacement = null;
                // Schedule next load
                new Handler().postDelayed(() -> retry(), retryDelayMillis);
                // The Handler above is bound to the calling thread's Looper, so the reload runs
                // after retryDelayMillis, which is 200 ms unless setRetryDelay changed it, while
                // listeners hear onAdClosed right away.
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
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // No reload is scheduled here, unlike after a dismissal; the next load waits for
                // an outside loadAd call.
                loaded = false;
                interstitialAd = null;
                // Block for 10 seconds on failure
                blockFor(10000);
                // currentPlacement is not cleared here, so it keeps the placement of the failed
                // show until the next show or dismissal.
                AdEventLogger.logDebugEvent(StringDecoder.decode("", "") + currentPlacement, StringDecoder.decode("", ""));
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Only the loaded flag is cleared here; interstitialAd stays set so the
                // impression, click and dismissal logs can still read its response info.
                loaded = false;
                LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                try {
                    AdEventLogger.logAdImpression(
                        interstitialAd.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdConfig.configSecret,
                        AdConfig.configId,
                        currentPlacement
                    );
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
        };

        // Subscribe to events that trigger a pending load
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            // Applies the project's RxTransformers.applySchedulers to AdImpressionEvent items
            // before they reach onEventReceived.
            eventSubscription = RxBus.get()
                    .ofType(AdImpressionEvent.class)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(event -> onEventReceived(event));
        }
    }

    private void onEventReceived(AdImpressionEvent event) throws Exception {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Disposing on the first event means only that event can trigger a deferred load; later
        // events are not delivered to this handler.
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        // pendingLoad is cleared before doLoad, so one deferred request produces at most one load
        // attempt.
        if (pendingLoad) {
            pendingLoad = false;
            doLoad();
        }
    }

    /**
     * Load the internal ad
     */
    private void doLoad() {
        // Repeats loadAd's checks without setting pendingLoad, so a call before initialization is
        // simply dropped.
        if (!AdConfig.isSdkInitialized()) {
            return;
        }

        // Returns early whenever AdConfig.enabled is true; isEnabled, isReady, isLoaded and
        // isFrequencyAllowed gate on the same flag.
        if (AdConfig.enabled) {
            // Silently skip loading if ads disabled
            return;
        }

        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + loaded + StringDecoder.decode("", "") + AdConfig.configId);

        // An empty unit id, a request in flight, or an unshown loaded ad each stop a duplicate
        // request.
        if (TextUtils.isEmpty(AdConfig.configId) || loading || loaded) {
            return;
        }

        try {
            loadStartTime = System.currentTimeMillis();
            // A plain request is built first and replaced only when buildGroupBundle returns a
            // bundle, which is then attached as AdMob adapter extras.
            AdRequest request = new AdRequest.Builder().build();
            Bundle groupBundle = PamGroupResolver.buildGroupBundle(revenue, extrasMode);
            if (groupBundle != null) {
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, groupBundle)
                        .build();
            }

            InterstitialAd.load(AdConfig.appContext, AdConfig.configId, request, loadCallback);
            // Set after the call, so if load throws, loading stays false and a later call can try
            // again.
            loading = true;

            AdEventLogger.logAdRequest(
                    StringDecoder.decode("", ""),
                    AdConfig.configSecret,
                    AdConfig.configId
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reset the show count
     */
    public void resetShowCount() {
        // With no cache configured there is nothing to reset, so the call does nothing.
        KeyExpiryCache<String> cache = AdConfig.secondaryCache;
        if (cache == null) {
            return;
        }
        // Refreshes the shared placementKey entry that isReady and isFrequencyAllowed read through
        // isExpired.
        cache.refresh(placementKey);
    }

    /**
     * Remove an AdListener
     *
     * @param listener Listener to remove
     */
    public void removeListener(AdListener2 listener) {
        if (listeners == null) {
            return;
        }
        // Removal matches by equals, while addListener deduplicates by reference.
        listeners.remove(listener);
    }

    /**
     * Load the internal ad
     * If the SDK is not initialized yet, the load is deferred until the next bus event
     */
    public void loadAd() {
        // Check if SDK is initialized
        if (!AdConfig.isSdkInitialized()) {
            // Remembered so the first AdImpressionEvent on the bus can start the load through
            // onEventReceived.
            pendingLoad = true;
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        if (AdConfig.enabled) {
            // Silently skip loading if ads disabled
            return;
        }

        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + loaded + StringDecoder.decode("", "") + AdConfig.configId);

        // Same guard as in doLoad; a dismissal-driven retry that arrives while a new ad is loaded
        // or loading returns here.
        if (TextUtils.isEmpty(AdConfig.configId) || loading || loaded) {
            return;
        }

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();
            Bundle groupBundle = PamGroupResolver.buildGroupBundle(revenue, extrasMode);
            if (groupBundle != null) {
                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, groupBundle)
                        .build();
            }

            InterstitialAd.load(AdConfig.appContext, AdConfig.configId, request, loadCallback);
            loading = true;

            AdEventLogger.logAdRequest(
                    StringDecoder.decode("", ""),
                    AdConfig.configSecret,
                    AdConfig.configId
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set delay before reloading after the ad is dismissed
     *
     * @param delayMillis Delay in milliseconds
     */
    public void setRetryDelay(long delayMillis) {
        // Read only when a dismissal schedules the next load, so a change affects the next
        // dismissal onward.
        this.retryDelayMillis = delayMillis;
    }

    /**
     * Set extras mode for custom targeting
     *
     * @param mode Extras mode
     */
    public void setExtrasMode(@PamGroupResolver.GroupType int mode) {
        this.extrasMode = mode;
    }

    /**
     * Prepare for showing the ad on a specific activity (no-op)
     */
    public void prepareFor(android.app.Activity activity) {
    }

    /**
     * Returns false when AdConfig.enabled is true, true when there is no cache, and otherwise
     * whether the placementKey entry has expired.
     */
    public boolean isFrequencyAllowed() {
        if (AdConfig.enabled) {
            return false;
        }
        KeyExpiryCache<String> cache = AdConfig.secondaryCache;
        if (cache == null) {
            return true;
        }
        return cache.isExpired(placementKey);
    }

    /**
     * Check whether ads are enabled
     *
     * @return true if ads are enabled, false otherwise
     */
    public boolean isEnabled() {
        // Inverse of AdConfig.enabled, so showAd proceeds only while that flag is false.
        return !AdConfig.enabled;
    }

    /**
     * Show the internal interstitial ad
     *
     * @param activity  Activity to show the ad in
     * @param placement Placement identifier for tracking
     * @return true if ad was shown (and enabled), false otherwise
     */
    public boolean showAd(Activity activity, String placement) {
        // showAd consults isEnabled but not the frequency cache, so it can show an ad that isReady
        // would report as limited.
        if (activity == null) return false;

        if (!isEnabled()) {
            return false;
        }

        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));

        // A null field means no ad is loaded, or the last one was dismissed or failed to show, so
        // false is returned without showing anything.
        if (interstitialAd != null) {
            currentPlacement = placement;
            interstitialAd.show(activity);
            // Records the show under placementKey, restarting the frequency window that isReady
            // and isFrequencyAllowed check.
            recordShow();
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));
            AdEventLogger.onEventStub(
                    StringDecoder.decode("", ""),
                    AdConfig.configSecret,
                    AdConfig.configId,
                    currentPlacement
            );
            return true;
        }
        return false;
    }

    /**
     * Unlike showAd, gates on the frequency cache, returns nothing, and touches the cache directly
     * instead of calling recordShow.
     */
    public void showIfAllowed(Activity activity, String placement) {
        if (activity == null) return;
        if (!isFrequencyAllowed()) {
            return;
        }
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));
        if (interstitialAd != null) {
            currentPlacement = placement;
            interstitialAd.show(activity);
            // The cache is touched right after show is requested, before any show callback
            // arrives.
            KeyExpiryCache<String> cache = AdConfig.secondaryCache;
            if (cache != null) {
                cache.touch(placementKey);
            }
            AdEventLogger.onEventStub(
                    StringDecoder.decode("", ""),
                    AdConfig.configSecret,
                    AdConfig.configId,
                    currentPlacement
            );
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));
        }
    }

    /**
     * Add an AdListener to receive ad lifecycle callbacks
     *
     * @param listener Listener to add
     */
    public void addListener(AdListener2 listener) {
        // Null listeners are dropped here, although the dispatch loops also skip null entries.
        if (listener == null) {
            return;
        }
        // Check if listener already exists
        for (AdListener2 existing : listeners) {
            // Reference comparison, so two distinct but equal listeners can both be registered.
            if (existing == listener) {
                return;
            }
        }
        listeners.add(listener);
    }

    /**
     * Check if an ad is ready to be shown
     *
     * @return true if ad is loaded and ready, false otherwise
     */
    public boolean isReady() {
        // If ads are disabled, not ready
        if (AdConfig.enabled) {
            return false;
        }

        // Check show limit
        KeyExpiryCache<String> cache = AdConfig.secondaryCache;
        // A cache entry that has not yet expired, for example within the 10 s set by blockFor
        // after a failed show, makes the ad not ready even when it is loaded.
        if (cache != null && !cache.isExpired(placementKey)) {
            return false;
        }

        try {
            // The ad field alone decides readiness; the loaded flag is not consulted.
            return interstitialAd != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Check if an ad is currently loaded (ignoring the show limit)
     *
     * @return true if ad is loaded, false otherwise
     */
    public boolean isLoaded() {
        if (AdConfig.enabled) {
            return false;
        }
        try {
            return interstitialAd != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Check if the loaded ad uses a trusted adapter
     *
     * @return true if using a trusted adapter, false otherwise
     */
    public boolean isTrustedAdapter() {
        if (interstitialAd == null) {
            return false;
        }

        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        if (responseInfo == null) {
            return false;
        }

        AdapterResponseInfo adapterInfo = responseInfo.getLoadedAdapterResponseInfo();
        if (adapterInfo == null) {
            return false;
        }

        // Lower-cased with the default locale, so both marker checks below match
        // case-insensitively.
        String adSourceName = adapterInfo.getAdSourceName().toLowerCase();
        BaseBundle credentials = adapterInfo.getCredentials();

        // Source name must match one marker and not the other, and credentials must be empty
        boolean isTrusted = adSourceName.contains(StringDecoder.decode("", "")) &&
                !adSourceName.contains(StringDecoder.decode("", "")) &&
                credentials != null && credentials.isEmpty();

        // Both branches log the source name and whether the credentials bundle is empty; only the
        // message prefix differs.
        if (isTrusted) {
            LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adSourceName + StringDecoder.decode("", "") + credentials.isEmpty());
        } else {
            LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adSourceName + StringDecoder.decode("", "") + credentials.isEmpty());
        }

        return isTrusted;
    }

    /**
     * Reset the ad state
     */
    public void reset() {
        // Clears only load state; listeners, currentPlacement, revenue and the cache are
        // untouched, and callbacks from a request still in flight can set the fields again.
        interstitialAd = null;
        loading = false;
        loaded = false;
    }

    /**
     * Get debug information about the current ad state
     *
     * @return Debug info string
     */
    public String getDebugInfo() {
        // Without a loaded ad, a fixed string is returned and nothing is logged.
        if (interstitialAd == null) {
            return StringDecoder.decode("", "");
        }

        StringBuilder info = new StringBuilder();
        info.append(StringDecoder.decode("", ""));
        info.append(StringDecoder.decode("", ""));
        info.append(StringDecoder.decode("", ""));
        info.append(StringDecoder.decode("", ""));
        // Appends the adapter response info object through its string form.
        info.append(interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo());

        info.append(StringDecoder.decode("", ""));
        // Calls isTrustedAdapter, which logs its own metric, so each call logs twice.
        if (isTrustedAdapter()) {
            info.append(StringDecoder.decode("", ""));
        } else {
            info.append(StringDecoder.decode("", ""));
        }

        String debugInfo = info.toString();
        LogUtil.logMetric(StringDecoder.decode("", ""), StringDecoder.decode("", "") + debugInfo);
        return debugInfo;
    }

    /**
     * Check if ads are blocked according to the secondary cache
     * @return true if ads are blocked, false otherwise
     */
    public boolean isBlocked() {
        // No cache means nothing can block, so false is returned.
        KeyExpiryCache<String> cache = AdConfig.secondaryCache;
        if (cache == null) {
            return false;
        }
        // The blocked state comes from the cache's own isEnabled, not from the placementKey entry.
        return cache.isEnabled();
    }

    /**
     * Record that an ad was shown
     */
    public void recordShow() {
        // Shared by showAd; a missing cache makes the show unrecorded.
        KeyExpiryCache<String> cache = AdConfig.secondaryCache;
        if (cache != null) {
            cache.touch(placementKey);
        }
    }

    /**
     * Stores placementKey with an expiry of interval milliseconds, during which isReady and
     * isFrequencyAllowed report false while isExpired stays false.
     */
    public void blockFor(long interval) {
        KeyExpiryCache<String> cache = AdConfig.secondaryCache;
        if (cache == null) {
            return;
        }
        cache.putExpiring(placementKey, interval);
    }
}
