// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// told the rewarded interstitial that a load gave.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
