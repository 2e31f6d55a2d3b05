// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// the banner view.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public boolean isCollapsible() {
        return false;
    }
}
