/*
 * Keeps one Google Mobile Ads rewarded interstitial at a time. loadAd starts a request,
 * loadCallback stores the result, and show attaches fullScreenCallback before presenting the ad.
 * The fields adReady, loading and ad are shared by these paths: they block a duplicate request and
 * stop a held ad from being reloaded. Dismissing the ad clears it and schedules a new load.
 * Lifecycle events go to an AdListener2, rewards go to a RewardListener, and each event is also
 * logged through AdEventLogger with the placement from the latest show. loadAd must run first,
 * because show does nothing until an ad is held.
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

/**
 * Implementing both listener interfaces lets this instance be passed to setOnPaidEventListener and
 * ad.show, so paid events and rewards from the SDK come back here.
 */
public class RewardedInterstitialManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String tag = StringDecoder.decode("", "");
    private static RewardedInterstitialManager instance = null;

    //common
    private boolean adReady = false;
    /**
     * Every loadAd call overwrites this field, including load() and the reload after dismissal,
     * which both pass null and so drop a listener set through setCallback.
     */
    private AdListener2 callback;
    private RewardListener rewardCallback;
    /**
     * Written by show and read by the click, impression, paid, reward and dismiss logging, so each
     * event carries the placement of the most recent show.
     */
    private String placement = null;
    /**
     * Set in milliseconds when a request starts; both load outcomes subtract it from the current
     * time, for example 1,000 to 2,200 gives a 1,200 ms load duration.
     */
    private long loadStartTime = 0;
    /**
     * True from the request until loadCallback answers; while it is set, further loadAd calls
     * return without sending another request.
     */
    private boolean loading = false;
    private RewardedInterstitialAd ad;

    public RewardedInterstitialManager () {
        init();
    }

    public static RewardedInterstitialManager getInstance() {
        if (instance == null) {
            synchronized (RewardedInterstitialManager.class) {
                // The null check is repeated inside the class lock, so a thread that waited on the
                // lock does not build a second instance.
                if (instance == null) {
                    instance = new RewardedInterstitialManager();
                }
            }
        }
        return instance;
    }


    private void init() {

    }


    /**
     * The emitted value is ignored; the throws clause lets this method be used directly in the Rx
     * subscribe lambda.
     */
    private void notifyLoadFailed(String value) throws Exception {
        if(callback != null) {
            callback.onAdLoadFailed();
        }
    }



    //////////////////////////////////////// common methods /////////////////////////////////////
    public boolean isReady() {
        boolean result = false;
        if(AdConfig.enabled) {
            return false;
        }
        // Readiness depends on the ad object, not on adReady, so an ad that is on screen but not
        // yet dismissed still counts as ready.
        if(ad != null) {
            result = true;
        }

        return result;
    }
    public void load() {
        // Passing null also replaces any listener registered earlier with setCallback.
        this.loadAd(null);
    }

    public void clearAd() {
        // Only the reference is dropped and adReady stays as it was, so if it is still true a
        // later loadAd returns without requesting.
        ad = null;
    }

    public void loadAd(AdListener2 callback) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(AdConfig.interstitialId);
        this.callback = callback;
        if(TextUtils.isEmpty(AdConfig.interstitialId)) {
                // No ad unit configured: report the failure after a short delay
                io.reactivex.Observable.just("")
                        .delay(300, TimeUnit.MILLISECONDS)
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(value -> notifyLoadFailed(value));
            // This path returns before loading is set, so each call with no unit id schedules its
            // own failure notice.
            return;
        }

        // These checks come after the callback has been replaced, so a call made while an ad is
        // held or a request is pending still swaps the listener but sends nothing.
        if(adReady) {
            return;
        }
        if(loading) {
            return;
        }
        loading = true;
        try {
            loadStartTime = System.currentTimeMillis();

            AdRequest adRequest = new AdRequest.Builder().build();

            // The result arrives later on loadCallback, which clears loading in both outcomes.
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.interstitialId,
                    adRequest, loadCallback);

            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.interstitialSecret, AdConfig.interstitialId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * This callback is attached to the ad in show, so it only reports ads that were actually
     * presented.
     */
    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback(){
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            try {
                AdEventLogger.logAdClicked(ad.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.interstitialSecret, AdConfig.interstitialId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            AdEventLogger.logAdDismissed(ad.getResponseInfo(), StringDecoder.decode("", ""),
                    AdConfig.interstitialSecret, AdConfig.interstitialId, placement);
            // adReady and ad must both be cleared before the reload runs, otherwise loadAd would
            // return early and no new ad would be fetched.
            adReady = false;
            ad = null;
            AdSessionManager.getInstance().recordShow();
            // The no-argument Handler posts to the calling thread's looper, and the reload runs
            // 200 ms later with a null listener.
            new Handler().postDelayed(() -> {reloadAd();}, 200);
            if(callback != null) {
                callback.onAdClosed();
            }
        }

        private void reloadAd() {
            loadAd(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(adError.getMessage());
            // A failed show drops the ad without notifying the callback or starting a reload, so a
            // new ad only comes from another loadAd call.
            adReady = false;
            ad = null;
            AdEventLogger.logDebugEvent(StringDecoder.decode("", "") + placement, StringDecoder.decode("", ""));

        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Only the flag is cleared here; the ad is kept until dismissal because the click,
            // paid, reward and dismiss handlers still read ad.getResponseInfo().
            adReady = false;
            if(callback!= null) {
                callback.onAdShown();
            }

            try {
                AdEventLogger.logAdImpression(ad.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.interstitialSecret, AdConfig.interstitialId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

//////////////////////////////////////////////// admob //////////////////////////////////////////////////////////

    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
            loading = false;
            adReady = true;
            // The paid-event listener is attached to each newly loaded ad, so revenue events reach
            // onPaidEvent.
            ad = interstitialAd;

            //paid event
            ad.setOnPaidEventListener(RewardedInterstitialManager.this);

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            if (callback!= null) {
                callback.onInterstitialAdLoaded();
            }

            try {
                long loadTimeDuration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoaded(ad.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.interstitialSecret, AdConfig.interstitialId, loadTimeDuration);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Clearing loading lets the next loadAd call send a new request.
            loading = false;
            adReady = false;
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(loadAdError.getMessage());
            ad = null;
            if(callback!= null) {
                callback.onAdLoadFailed();
            }

            try {
                long loadTimeDuration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""),
                        AdConfig.interstitialSecret, AdConfig.interstitialId,
                        loadAdError.getCode(), loadTimeDuration);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringDecoder.decode("", "");
            AdEventLogger.logPaidEvent(ad.getResponseInfo(), StringDecoder.decode("", ""),
                    AdConfig.interstitialSecret, AdConfig.interstitialId, placement, adValue);

            AdEventLogger.logAdRevenue(adValue, ad.getResponseInfo().getMediationAdapterClassName());
            AdEventLogger.recordRevenue(adValue,
                    0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");
        // The reward listener is called before logging, so an exception inside the logging try
        // block cannot stop delivery.
        adReady = false;
        if(rewardCallback != null) {
            rewardCallback.onRewardEarned();
        }
        try {
            AdEventLogger.logRewardEvent(ad.getResponseInfo(), StringDecoder.decode("", ""),
                    AdConfig.interstitialSecret, AdConfig.interstitialId, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    ////////////////////////////////////////////// admob end ///////////////////////////////////////////


    public void setCallback(AdListener2 adListener2){
        // This listener lasts only until the next loadAd call, which overwrites it.
        this.callback = adListener2;
    }

    public void setRewardCallback(RewardListener rewardListener){
        this.rewardCallback = rewardListener;
    }

    public void show(Activity context, String placement) {
        try {

            // When no ad is held, show does nothing and sends no callback.
            if(isReady()){
                // The placement is stored before the ad is shown, so callbacks fired during
                // presentation can already read it.
                this.placement = placement;
                    ad.setFullScreenContentCallback(fullScreenCallback);
                    ad.show(context, this);
                    AdSessionManager.getInstance().recordShow();

                AdEventLogger.onEventStub(StringDecoder.decode("", ""), AdConfig.interstitialSecret, AdConfig.interstitialId, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
