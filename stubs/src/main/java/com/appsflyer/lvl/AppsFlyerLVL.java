// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl, not served by any registry reachable
// here), which the served AppsFlyer SDK calls when it logs an event. A licence check against the store's licence
// service: with no such service here it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence service"));
    }
}
