// Stand-in for the User Messaging Platform consent SDK (not served by any registry reachable here): a consent
// form; none is ever needed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
