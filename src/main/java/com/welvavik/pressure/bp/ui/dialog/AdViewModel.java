/*
 * Runs a rewarded ad on request and tracks a daily grant count kept in AppSettings.CreditPrefs.
 * showRewardAd shows an ad that RewardedAdManager already has loaded, or starts a load and shows
 * the ad when it arrives if the request is still open. The view model is its own show listener.
 * Load failure and the ad being shown are published through two LiveData flags that start as
 * false. Earning the reward adds credits.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.RewardedAdManager;

public class AdViewModel extends ViewModel implements RewardedAdManager.RewardedShowListener {

    private static final String TAG = StringDecoder.decode("", "");

    private final MutableLiveData<Boolean> loadFailed;
    private final MutableLiveData<Boolean> rewardEarned;
    /**
     * Set while a load started by showRewardAd is outstanding. Load failure and the show, close
     * and reward callbacks clear it, so a load that finishes after the request was resolved shows
     * nothing. onAdShowFailed leaves it set.
     */
    private boolean pendingShow = false;
    /**
     * Compared with the same-day grant count in canShowAd.
     */
    private static final int REWARD_THRESHOLD = 100;

    public AdViewModel() {
        loadFailed = new MutableLiveData<>(false);
        rewardEarned = new MutableLiveData<>(false);
    }

    /**
     * Closing clears only pendingShow. Neither LiveData flag changes.
     */
    @Override
    public void onAdClosed() {
        StringDecoder.decode("", "");
        pendingShow = false;
    }

    @Override
    public void onAdShowed() {
        StringDecoder.decode("", "");
        pendingShow = false;
        // Marks the reward flag as soon as the ad appears, before any reward is earned.
        // LiveData.setValue throws if it is called off the main thread.
        rewardEarned.setValue(true);
    }

    @Override
    public void onAdShowFailed(AdError error) {
        StringDecoder.decode("", "");
    }

    /**
     * Gets the day difference between the stored grant time and now. When the difference is 0, it
     * returns true only once the day's count has reached the threshold, so 99 gives false and 100
     * gives true. Any other difference stamps a new grant time, passes 0 to addDailyGrant and
     * returns true. Calling it therefore has side effects.
     */
    public boolean canShowAd() {
        App app = App.getInstance();
        long lastGrantTime = AppSettings.CreditPrefs.getLastGrantTime(app);
        int erndDays = DateUtils.daysBetween(lastGrantTime, System.currentTimeMillis());
        if (erndDays == 0) {
            int earnedCredits = AppSettings.CreditPrefs.getDailyGrantCount(app);
            if (earnedCredits < REWARD_THRESHOLD) {
                return false;
            }

            return true;
        } else {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            AppSettings.CreditPrefs.updateLastGrantTime(app);
            AppSettings.CreditPrefs.addDailyGrant(app, 0);
            return true;
        }
    }

    public LiveData<Boolean> getLoadFailedLiveData() {
        return loadFailed;
    }

    public LiveData<Boolean> getRewardLiveData() {
        return rewardEarned;
    }

    public void showRewardAd(Activity activity) {
        if (RewardedAdManager.getInstance().isLoaded()) {
            RewardedAdManager.getInstance().show(activity, StringDecoder.decode("", ""), this);
        } else {
            pendingShow = true; // ✅ Мы ждём загрузки
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.RewardedLoadListener() {
                @Override
                public void onLoadFailed(LoadAdError loadAdError) {
                    StringDecoder.decode("", "");
                    new StringBuilder()
                            .append(StringDecoder.decode("", ""))
                            .append(loadAdError);
                    // Publishes true through loadFailed. Nothing here sets it back to false, so
                    // observers keep seeing true afterwards.
                    pendingShow = false;
                    loadFailed.setValue(true);

                }

                @Override
                public void onRewardedAdLoaded() {
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    // Skips the show if the request was already resolved, for example by a close
                    // callback.
                    if (pendingShow) {
                        RewardedAdManager.getInstance().show(
                                activity,
                                StringDecoder.decode("", ""),
                                AdViewModel.this
                        );
                    }
                }
            });
        }
    }

    /**
     * Credits are granted only here. onAdShowed just flips rewardEarned.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");
        pendingShow = false;
        AppSettings.CreditPrefs.addCredits(App.getInstance());
    }
}
