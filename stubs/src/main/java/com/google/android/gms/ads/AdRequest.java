// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// a request carries only its network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    final Bundle extras;

    AdRequest(Bundle extras) {
        this.extras = extras;
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putBundle(adapterClass.getName(), networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
