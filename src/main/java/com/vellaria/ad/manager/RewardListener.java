package com.vellaria.ad.manager;

/**
 * Told when a rewarded interstitial has earned its reward.
 */
public interface RewardListener {
    void onRewardEarned();
}
