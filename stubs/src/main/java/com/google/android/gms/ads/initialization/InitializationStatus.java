// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// the status of an initialisation that always completes.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
