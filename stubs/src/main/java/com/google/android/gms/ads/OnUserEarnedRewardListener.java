// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// told when a rewarded ad has earned its reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
