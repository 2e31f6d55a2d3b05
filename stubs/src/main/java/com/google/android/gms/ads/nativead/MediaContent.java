// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// the media of a native ad; the stand-in's ads have none.
package com.google.android.gms.ads.nativead;

public interface MediaContent {
}
