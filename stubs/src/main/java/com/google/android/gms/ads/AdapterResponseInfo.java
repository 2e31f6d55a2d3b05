// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// names the stand-in as the ad source.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdapterResponseInfo {
    static final String ADAPTER = "com.google.android.gms.ads.StandIn";

    public String getAdSourceName() {
        return "stand-in";
    }

    public Bundle getCredentials() {
        return new Bundle();
    }
}
