/*
 * Manages one Google Mobile Ads rewarded ad at a time. loadAd starts a request, the load callback
 * stores the ad and notifies the load listener, and show displays the stored ad with a full-screen
 * callback attached. After the ad is dismissed the reference is dropped and a new load is posted
 * 200 ms later. State is shared through rewardedAd, adLoaded, loading, placementId and the two
 * listeners. Clicks, impressions, paid events and rewards are passed to AdEventLogger; show does
 * nothing until a load has produced an ad.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import rx.RxTransformers;

/**
 * Implements both SDK listener interfaces so the manager itself can be passed to
 * setOnPaidEventListener and to RewardedAd.show.
 */
public class RewardedAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String TAG = StringDecoder.decode("", "");
    private static RewardedAdManager instance = null;
    private RewardedAd rewardedAd;
    /**
     * Differs from isLoaded, which tests rewardedAd: this flag is cleared when the ad is shown or
     * a reward is earned, while rewardedAd is kept until dismissal or a failure.
     */
    private boolean adLoaded = false;
    private String placementId = null;
    /**
     * Start time of the current request, used by both load callbacks to compute how long loading
     * took.
     */
    private long loadStartTime = 0;
    /**
     * Set while a request is in flight so repeated loadAd calls do not start a second one; both
     * load callbacks clear it.
     */
    private boolean loading = false;

    private RewardedLoadListener loadListener;
    private RewardedShowListener showListener;

    /**
     * Public, so callers can build separate instances; getInstance returns the shared one.
     */
    public RewardedAdManager() {
        init();
    }

    public static RewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        // Passes a null listener, which loadAd stores, so any earlier load listener stops
        // receiving results.
        private void reloadAd() {
            loadAd(null);
        }
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            try {
                // Exceptions from reading the response info or logging are printed and swallowed
                // so they do not escape the SDK callback.
                AdEventLogger.logAdClicked(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId, placementId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            // Must run before rewardedAd is cleared below, since it reads the ad's response info.
            AdEventLogger.logAdDismissed(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId, placementId);

            adLoaded = false;
            rewardedAd = null;

            AdSessionManager.getInstance().recordShow();

            // Posts the reload 200 ms later on the current thread's Looper; by then adLoaded is
            // false, so loadAd issues a new request unless one is already running.
            new Handler().postDelayed(this::reloadAd, 200);

            if (showListener != null) {
                showListener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(adError.getMessage());

            // The listener is told before the ad is dropped; unlike dismissal, this path schedules
            // no reload.
            if (showListener != null) {
                showListener.onAdShowFailed(adError);
            }

            adLoaded = false;
            rewardedAd = null;

            AdEventLogger.logDebugEvent(StringDecoder.decode("", "") + placementId, StringDecoder.decode("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Only the flag is cleared here; rewardedAd stays set because the impression log below
            // and later callbacks read it.
            adLoaded = false;

            if (showListener != null) {
                showListener.onAdShowed();
            }

            try {
                AdEventLogger.logAdImpression(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId, placementId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void init() {

    }

    private RewardedAdLoadCallback rewardedLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            loading = false;
            adLoaded = true;
            rewardedAd = ad;
            // Paid events for this ad arrive in onPaidEvent, which reads rewardedAd.
            rewardedAd.setOnPaidEventListener(RewardedAdManager.this);

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            if (loadListener != null) {
                loadListener.onRewardedAdLoaded();
            }

            try {
                // Elapsed milliseconds since loadAd started the request, for example a start of
                // 1000 and a current time of 1750 give 750.
                long timeCost = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoaded(ad.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId, timeCost);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            // Clearing loading first lets a later loadAd call retry.
            loading = false;
            adLoaded = false;
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(adError.getMessage());
            rewardedAd = null;
            if (loadListener != null) {
                loadListener.onLoadFailed(adError);
            }

            try {
                long timeCost = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId, adError.getCode(), timeCost);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * True from a successful load until dismissal, a show failure, a load failure or clearAd.
     */
    public boolean isLoaded() {
        return rewardedAd != null;
    }

    public void loadAd(RewardedLoadListener listener) {
        StringDecoder.decode("", "");
        // TextUtils.isEmpty also treats a null id as empty.
        if (TextUtils.isEmpty(AdConfig.nativeId)) {
            // No ad unit id configured: report the failure after a short delay
            Observable.just("").delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxTransformers.transformer())
                    .subscribe(s -> {
                        // Only the listener passed in is told; the stored loadListener is left
                        // unchanged on this path, and the checked exception of failLoad is allowed
                        // because the RxJava 2 consumer may throw.
                        failLoad(listener, s);
                    });
            return;
        }

        // Stored before the early returns, so if an ad is already loaded or loading the method
        // returns without calling the new listener, which hears only the next load result.
        this.loadListener = listener;

        if (adLoaded) {
            return;
        }

        if (this.loading) {
            return;
        }
        this.loading = true;

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(AdConfig.appContext, AdConfig.nativeId, adRequest, rewardedLoadCallback);

            // Logged after RewardedAd.load has been called; any exception from either call is
            // printed and swallowed.
            AdEventLogger.logAdRequest(StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses a null listener, which also clears any load listener set earlier.
     */
    public void preload() {
        loadAd(null);
    }

    /**
     * Reports a LoadAdError with code -1, wrapping an AdError with code -1 and a null response
     * info.
     */
    private static void failLoad(RewardedLoadListener listener, String s) throws Exception {
        if (listener != null) {
            listener.onLoadFailed(new LoadAdError(-1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), new AdError(-1, StringDecoder.decode("", ""), StringDecoder.decode("", "")), null));
        }
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringDecoder.decode("", "");
            AdEventLogger.logPaidEvent(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId, placementId, adValue);
            AdEventLogger.logAdRevenue(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventLogger.recordRevenue(adValue, 0d);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");
        adLoaded = false;

        if (showListener != null) {
            showListener.onUserEarnedReward(rewardItem);
        }

        try {
            AdEventLogger.logRewardEvent(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId, placementId, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves adLoaded unchanged; afterwards isLoaded returns false and show does nothing.
     */
    public void clearAd() {
        rewardedAd = null;
    }

    /**
     * show replaces this listener with the one passed to it.
     */
    public void setRewardListener(RewardedShowListener listener) {
        this.showListener = listener;
    }

    public void setLoadListener(RewardedLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * When nothing is loaded, nothing happens and the listener is not called; the placement is
     * stored only when showing, and the callbacks read it for logging.
     */
    public void show(Activity activity, String placementId, RewardedShowListener listener) {
        try {
            if (isLoaded()) {
                this.placementId = placementId;
                this.showListener = listener;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                // Passes this manager as the reward listener, so onUserEarnedReward receives the
                // reward.
                rewardedAd.show(activity, this);

                AdSessionManager.getInstance().recordShow();

                AdEventLogger.onEventStub(StringDecoder.decode("", ""), AdConfig.nativeSecret, AdConfig.nativeId, placementId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives results of loadAd and of the missing-id failure path.
     */
    public interface RewardedLoadListener {
        void onRewardedAdLoaded();
        void onLoadFailed(LoadAdError loadAdError);
    }

    /**
     * Receives the display lifecycle and the reward for the ad started by show.
     */
    public interface RewardedShowListener {
        void onUserEarnedReward(@NonNull RewardItem rewardItem);
        void onAdClosed();
        void onAdShowed();
        void onAdShowFailed(AdError adError);
    }
}
