// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// told when initialising is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
