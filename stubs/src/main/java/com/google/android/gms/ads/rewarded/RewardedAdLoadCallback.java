// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// told the rewarded ad that a load gave.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
