// Stand-in for the Google Mobile Ads mediation adapter (not served by any registry reachable here): only its
// class names the extras of a request.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
