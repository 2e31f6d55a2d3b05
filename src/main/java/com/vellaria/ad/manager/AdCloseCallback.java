package com.vellaria.ad.manager;

/**
 * A reward listener for screens that go on once the rewarded ad is over: the reward closes the gate.
 */
public interface AdCloseCallback extends RewardListener {

    void onAdClosed();

    @Override
    default void onRewardEarned() {
        onAdClosed();
    }
}
