// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// told the value of each impression.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
