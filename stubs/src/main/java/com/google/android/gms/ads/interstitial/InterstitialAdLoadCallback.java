// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// told the interstitial that a load gave.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
