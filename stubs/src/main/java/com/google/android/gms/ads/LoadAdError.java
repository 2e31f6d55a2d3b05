// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// a failed load: never produced by this stand-in, whose ads always load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
