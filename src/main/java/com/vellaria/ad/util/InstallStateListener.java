/*
 * Handles Play install status changes for InAppUpdateHelper: it completes the update once it has
 * downloaded, and on a failed, cancelled or installed status it logs the status, unregisters
 * itself and resets the helper.
 */
package com.vellaria.ad.util;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdEventLogger;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

class InstallStateListener implements InstallStateUpdatedListener {
    final InAppUpdateHelper helper;

    InstallStateListener(InAppUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        int installStatus = state.installStatus();
        // The helper's manager is read on each callback, so after helper.reset the DOWNLOADED
        // branch does nothing.
        if (helper.appUpdateManager != null && installStatus == InstallStatus.DOWNLOADED) {
            helper.appUpdateManager.completeUpdate();
        }
        if (installStatus == InstallStatus.FAILED || installStatus == InstallStatus.CANCELED || installStatus == InstallStatus.INSTALLED) {
            AdEventLogger.logKeyValueEvent(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    String.valueOf(installStatus));
            if (helper.appUpdateManager != null) {
                // Must run before helper.reset, which nulls the manager this call needs.
                helper.appUpdateManager.unregisterListener(this);
            }
            helper.reset();
        }
    }
}
