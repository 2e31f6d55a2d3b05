// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// told the ad that a load gave.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
