/*
 * Loads and shows one Google Mobile Ads rewarded interstitial at a time through a shared
 * singleton, and logs each lifecycle step through AdEventLogger. load sends a request for
 * AdConfig.groupId, and loadCallback stores the ad, attaches this object as its paid-event
 * listener and notifies the current AdListener2. show attaches fullScreenCallback and passes this
 * object as the reward listener, and dismissal clears the ad and posts a reload 200 ms later. The
 * loading and loaded flags, rewardedAd and scene are shared by all these callbacks, so show only
 * acts after a successful load.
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
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class RewardedInterstitialManager2 implements OnUserEarnedRewardListener, OnPaidEventListener {


    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Created lazily by getInstance; the constructor is public, so a separately constructed object
     * would keep its own ad and flags.
     */
    private static RewardedInterstitialManager2 instance = null;

    private RewardedInterstitialAd rewardedAd;
    /**
     * Set in onAdLoaded and cleared by show, reward, dismissal and failures; load returns early
     * while it is true, so a second load can't replace a cached ad.
     */
    private boolean loaded = false;

    private AdListener2 listener;
    private RewardListener rewardListener;

    /**
     * Tag passed to show and attached to every later click, impression, reward, paid and dismiss
     * log for that ad.
     */
    private String scene = null;
    private long loadStartTime = 0;
    /**
     * Guards against overlapping requests; set before RewardedInterstitialAd.load and reset by
     * either load callback.
     */
    private boolean loading = false;

    public static RewardedInterstitialManager2 getInstance() {
        if (null == instance) {
            synchronized (RewardedInterstitialManager2.class) {
                if (null == instance) {
                    instance = new RewardedInterstitialManager2();
                }
            }
        }

        return instance;
    }

    public RewardedInterstitialManager2() {
        initialize();
    }


    private void initialize() {

    }

    /**
     * Runs from the delayed observable in load when no ad unit is configured; it only reports
     * onAdLoadFailed to the current listener and sends no request, and the emitted empty string
     * arrives as entranceId.
     */
    private void retryLoad(String entranceId) throws Exception {
        if (null != listener) {
            listener.onAdLoadFailed();
        }
    }


    public boolean isAdReady() {
        // Reports not ready whenever AdConfig.enabled is true, even with a cached ad; otherwise
        // readiness is just a non-null rewardedAd, and the loaded flag plays no part.
        if (AdConfig.enabled) return false;
        return rewardedAd != null;
    }

    public void loadAd() {
        load(null);
    }

    /**
     * Drops only the ad reference and leaves loaded as it is, so load still returns early if
     * loaded was true.
     */
    public void clearAd() {
        rewardedAd = null;
    }

    /**
     * The listener is replaced on every call, also with null as loadAd and reloadAd pass, so later
     * callbacks then notify nobody.
     */
    public void load(final AdListener2 listener) {

        new StringBuilder().append(StringDecoder.decode("", "")).append(AdConfig.groupId);

        this.listener = listener;

        // retryLoad reads the listener field 300 ms later, so another load call within that window
        // changes who hears the failure.
        if (TextUtils.isEmpty(AdConfig.groupId)) {
            // No ad unit configured: report the failure after a short delay
            io.reactivex.Observable
                    .just("")
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(this::retryLoad);

            return;
        }

        // Checked after the listener swap, so a call during an in-flight request still redirects
        // the pending callbacks to the new listener.
        if (loaded) return;
        if (loading) return;

        loading = true;

        try {

            // Both load callbacks subtract this start time to log the load duration.
            loadStartTime = System.currentTimeMillis();

            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.groupId, adRequest, loadCallback);

            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.groupSecret, AdConfig.groupId);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
            loading = false;
            loaded = true;

            RewardedInterstitialManager2.this.rewardedAd = interstitialAd;
            // Paid events go to onPaidEvent, which reads rewardedAd for the response info.
            interstitialAd.setOnPaidEventListener(RewardedInterstitialManager2.this);

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            if (null != listener) {
                listener.onInterstitialAdLoaded();
            }

            try {

                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoaded(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.groupSecret, AdConfig.groupId, duration);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            loading = false;
            loaded = false;

            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(loadAdError.getMessage());
            // Clearing the ad makes isAdReady false until a later load succeeds.
            RewardedInterstitialManager2.this.rewardedAd = null;

            if (null != listener) {
                listener.onAdLoadFailed();
            }

            try {

                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.groupSecret,
                        AdConfig.groupId, loadAdError.getCode(), duration);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // Any exception, including a NullPointerException when rewardedAd has already been
        // cleared, is caught and printed and skips the remaining revenue logs.
        try {

            StringDecoder.decode("", "");

            AdEventLogger.logPaidEvent(rewardedAd.getResponseInfo(),
                    StringDecoder.decode("", ""),
                    AdConfig.groupSecret, AdConfig.groupId, scene, adValue);

            AdEventLogger.logAdRevenue(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventLogger.recordRevenue(adValue, 0.0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");

        // Only the flag is cleared; rewardedAd is kept so the reward log and the dismiss callback
        // can still read its response info.
        loaded = false;

        if (null != rewardListener) {
            rewardListener.onRewardEarned();
        }

        try {
            AdEventLogger.logRewardEvent(rewardedAd.getResponseInfo(),
                    StringDecoder.decode("", ""), AdConfig.groupSecret, AdConfig.groupId,
                    scene, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            try {
                AdEventLogger.logAdClicked(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.groupSecret, AdConfig.groupId, scene);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            // Logged before rewardedAd is cleared below, because the log reads its response info;
            // this call has no try block.
            AdEventLogger.logAdDismissed(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.groupSecret, AdConfig.groupId, scene);

            loaded = false;
            rewardedAd = null;

            // show also calls recordShow, so an ad that is shown and then dismissed reaches it
            // twice.
            AdSessionManager.getInstance().recordShow();

            // The reload runs load(null), which clears the listener, but onAdClosed below is
            // delivered first because the reload is posted and runs only after this method
            // returns.
            new Handler().postDelayed(() -> {
                reloadAd();
            }, 200L);

            if (null != listener) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);

            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(adError.getMessage());

            // Unlike dismissal, no reload is scheduled and the listener isn't told, so the next ad
            // comes only from another load call.
            loaded = false;
            rewardedAd = null;

            AdEventLogger.logDebugEvent(StringDecoder.decode("", "") + scene,
                    StringDecoder.decode("", ""));

        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            // Clearing loaded as soon as the ad is on screen lets the next load call request a
            // replacement.
            loaded = false;

            if (null != listener) {
                listener.onAdShown();
            }

            try {
                AdEventLogger.logAdImpression(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.groupSecret, AdConfig.groupId, scene);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void reloadAd() {
        load(null);
    }


    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void setRewardListener(RewardListener listener) {
        this.rewardListener = listener;
    }

    /**
     * Does nothing when isAdReady is false, and any exception from showing is caught and printed.
     */
    public void show(Activity activity, String scene) {

        try {

            if (isAdReady()) {

                // Stored before showing so every callback for this display logs the same scene.
                this.scene = scene;

                // Set before show so the full-screen events reach fullScreenCallback.
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedAd.show(activity, this);

                AdSessionManager.getInstance().recordShow();

                AdEventLogger.onEventStub(StringDecoder.decode("", ""),
                        AdConfig.groupSecret, AdConfig.groupId, scene);

            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }


}
