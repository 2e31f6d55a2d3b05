// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// the stand-in itself is the network that served the ad.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final AdapterResponseInfo adapterResponseInfo = new AdapterResponseInfo();

    public String getMediationAdapterClassName() {
        return AdapterResponseInfo.ADAPTER;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return adapterResponseInfo;
    }
}
