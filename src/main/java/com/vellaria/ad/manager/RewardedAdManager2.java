/*
 * Keeps one rewarded ad from the Mobile Ads SDK behind a shared instance: load requests an ad, the
 * load callback stores it, and show attaches the full-screen callback and presents it. The flags
 * isLoading and isLoaded and the rewardedAd field are shared by load, both anonymous callbacks,
 * show and the reward and paid handlers. Each lifecycle event is passed to the registered
 * LoadListener or ShowListener and reported through AdEventLogger. After a dismissal the ad is
 * cleared and a new load is scheduled, so the next show can usually find an ad ready.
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
 * The class is its own reward listener, passed to show, and its own paid-event listener, set on
 * each loaded ad.
 */
public class RewardedAdManager2 implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String configValue = StringDecoder.decode("", "");
    /**
     * single instance
     */
    private static RewardedAdManager2 instance = null;

    /**
     * 广告请求是否成功，请求成功后不能在请求广告
     */
    private boolean isLoaded = false;

    /**
     * Replaced on every load call that has an ad unit id, including the null passed by preload and
     * by reload after dismissal.
     */
    private LoadListener loadListener;
    /**
     * Set by show or setShowListener and read by the content callback and onUserEarnedReward.
     */
    private ShowListener showListener;
    /**
     * ad instance
     */
    private RewardedAd rewardedAd;

    /**
     * 广告的位置，主要用于上报数据
     */
    private String placement = null;

    /**
     * Taken just before RewardedAd.load; a load that starts at 1000 ms and finishes at 1850 ms is
     * reported as 850 ms.
     */
    private long loadStartTime = 0;

    /**
     * Stops a second request while one is in flight; both load callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * 构造函数
     */
    public RewardedAdManager2() {
        init();
    }

    /**
     * 获取广告单例
     *
     * @return RewardedAdManager2
     */
    public static RewardedAdManager2 getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both passed the outer one from each creating an instance.
        if (instance == null) {
            synchronized (RewardedAdManager2.class) {
                if (instance == null) {
                    instance = new RewardedAdManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化（暂无操作）
     */
    private void init() {
    }

    /**
     * Builds a LoadAdError with code -1 and a nested AdError with code -1, and declares Exception
     * so it can serve as the Rx subscribe lambda in load.
     */
    private static void notifyLoadFailed(LoadListener loadListener, String x) throws Exception {
        if (loadListener != null)
            loadListener.onLoadFailed(new LoadAdError(-1, StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), new AdError(-1, StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")), null));
    }

    /**
     * @return 是否已有可展示的广告
     */
    public boolean isAdLoaded() {
        // Depends only on rewardedAd, which is kept while a shown ad is on screen even though
        // isLoaded is already false then.
        return rewardedAd != null;
    }

    /**
     * 广告事件监听
     */
    private FullScreenContentCallback contentCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Keeps a logging exception from escaping the SDK callback.
            try {
                //记录点击
                AdEventLogger.logAdClicked(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.openSecret, AdConfig.openId, RewardedAdManager2.this.placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            //广告关闭，标记状态后重新请求广告
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            AdEventLogger.logAdDismissed(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""),
                    AdConfig.openSecret, AdConfig.openId, RewardedAdManager2.this.placement);
            // The dismissal report above reads rewardedAd, so it has to run before the reference
            // is cleared here.
            isLoaded = false;
            rewardedAd = null;
            AdSessionManager.getInstance().recordShow();
            // The no-argument Handler posts to the current thread's Looper; reload passes a null
            // listener, so any earlier load listener is dropped.
            new Handler().postDelayed(() -> reload(), 200);
            if (showListener != null) {
                showListener.onAdDismissed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            //广告显示失败，标记状态
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(adError.getMessage());
            // No reload is scheduled after a show failure; the next ad comes only from a later
            // load call.
            if (showListener != null) {
                showListener.onAdFailedToShow(adError);
            }
            isLoaded = false;
            rewardedAd = null;
            AdEventLogger.logDebugEvent(StringDecoder.decode("", "") + placement, StringDecoder.decode("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Only the flag is cleared; rewardedAd stays so the click, paid, reward and dismissal
            // handlers can still read its response info.
            isLoaded = false;
            if (showListener != null) {
                showListener.onAdShown();
            }
            //上报展示
            try {
                AdEventLogger.logAdImpression(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.openSecret, AdConfig.openId, RewardedAdManager2.this.placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 重新请求广告
         */
        private void reload() {
            RewardedAdManager2.this.load(null);
        }
    };

    /**
     * 加载回调
     */
    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            isLoading = false;
            //标记已请求到广告
            isLoaded = true;
            // The parameter shadows the field, so the outer instance is named explicitly.
            RewardedAdManager2.this.rewardedAd = rewardedAd;
            // Paid events are registered per ad, since each load yields a new RewardedAd.
            rewardedAd.setOnPaidEventListener(RewardedAdManager2.this);
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Both flags are already updated, so a listener that calls load from here returns
            // early without starting a second request.
            if (loadListener != null) {
                loadListener.onRewardedAdLoaded();
            }
            //上报加载
            try {
                long timeDifference = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoaded(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""),
                    AdConfig.openSecret, AdConfig.openId, timeDifference);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isLoading = false;
            isLoaded = false;
            //广告加载失败
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(loadAdError.getMessage());
            // Drops any ad held from an earlier load.
            rewardedAd = null;
            if (loadListener != null) {
                loadListener.onLoadFailed(loadAdError);
            }
            try {
                // The failure report carries the SDK error code and the time since the request
                // started.
                long timeDifference = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.openSecret,
                        AdConfig.openId, loadAdError.getCode(), timeDifference);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 请求广告
     *
     * @param listener 请求监听
     */
    public void load(LoadListener listener) {
        StringDecoder.decode("", "");
        // 没有广告位id时，延迟回调加载失败
        if (TextUtils.isEmpty(AdConfig.openId)) {
            Observable.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(x -> notifyLoadFailed(listener, x));
            return;
        }
        // The listener is stored before the guards, so a caller arriving while an ad is loading or
        // already loaded replaces the earlier listener, and in the loaded case gets no
        // onRewardedAdLoaded call.
        this.loadListener = listener;
        if (isLoaded) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loads with the application context from AdConfig rather than an activity.
            RewardedAd.load(AdConfig.appContext, AdConfig.openId, adRequest, loadCallback);
            //上报广告请求
            AdEventLogger.logAdRequest(StringDecoder.decode("", ""),
                    AdConfig.openSecret, AdConfig.openId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void preload() {
        // Passing null also clears any listener that a pending load would have notified.
        load(null);
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // One try covers all three reports, so an exception in one skips the ones after it.
        try {
            StringDecoder.decode("", "");
            AdEventLogger.logPaidEvent(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""),
                AdConfig.openSecret, AdConfig.openId, placement, adValue);
            AdEventLogger.logAdRevenue(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventLogger.recordRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");
        // Handle the reward.
        isLoaded = false;
        ShowListener showListener = this.showListener;
        if (showListener != null) {
            showListener.onUserEarnedReward(rewardItem);
        }
        try {
            AdEventLogger.logRewardEvent(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""),
                AdConfig.openSecret, AdConfig.openId, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the ad reference is dropped; isLoaded and isLoading keep their values.
        rewardedAd = null;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void show(Activity activity, String placement, ShowListener showListener) {
        try {
            // Without a loaded ad nothing is shown and no listener is called.
            if (isAdLoaded()) {
                // The placement is kept for the click, impression, paid and reward reports that
                // come later.
                this.placement = placement;
                this.showListener = showListener;
                // The callback is attached before show so the shown, failed and dismissed events
                // reach this manager.
                rewardedAd.setFullScreenContentCallback(contentCallback);
                rewardedAd.show(activity, this);
                AdSessionManager.getInstance().recordShow();
                //上报广告显示
                AdEventLogger.onEventStub(StringDecoder.decode("", ""), AdConfig.openSecret,
                    AdConfig.openId, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the load callback and, when no ad unit id is set, from notifyLoadFailed.
     */
    public interface LoadListener {
        /**
         * 广告加载完成
         */
        void onRewardedAdLoaded();

        /**
         * 广告加载失败
         *
         * @param loadAdError 失败详情
         */
        void onLoadFailed(LoadAdError loadAdError);
    }

    /**
     * Called by the full-screen content callback and by onUserEarnedReward.
     */
    public interface ShowListener {
        /**
         * 展示广告成功
         */
        void onAdShown();

        /**
         * 展示失败
         *
         * @param adError 失败详情
         */
        void onAdFailedToShow(AdError adError);

        /**
         * 广告关闭
         */
        void onAdDismissed();

        /**
         * 奖励领取
         *
         * @param rewardItem 奖励内容
         */
        void onUserEarnedReward(@NonNull RewardItem rewardItem);
    }

}
