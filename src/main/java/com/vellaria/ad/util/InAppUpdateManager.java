/*
 * Keeps one Play AppUpdateManager and the latest AppUpdateInfo in an app-wide singleton that is
 * not tied to any activity. fetchUpdateInfo must run first and stores the info asynchronously.
 * startUpdateFlow then launches a flexible update through a launcher the caller supplies, and
 * completeDownloadedUpdate installs a download that has already finished. The shared
 * installStateListener completes a download as soon as it reports DOWNLOADED, and it calls reset
 * on a failed, cancelled or installed status; after that, fetchUpdateInfo builds a new manager.
 */
package com.vellaria.ad.util;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateManager {
    private static final String TAG = StringDecoder.decode("", "");
    private static InAppUpdateManager instance = null;

    @Nullable
    private AppUpdateManager appUpdateManager;
    @Nullable
    private AppUpdateInfo appUpdateInfo;

    /**
     * Registered only by startUpdateFlow and completeDownloadedUpdate and removed by reset; the
     * null check covers any callback delivered after reset.
     */
    private final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            if (appUpdateManager == null) {
                return;
            }

            final int installStatus = state.installStatus();
            switch (installStatus) {
                case InstallStatus.DOWNLOADED:
                    appUpdateManager.completeUpdate();
                    break;
                case InstallStatus.FAILED:
                case InstallStatus.CANCELED:
                case InstallStatus.INSTALLED:
                    reset();
                    break;
                default:
                    break;
            }
        }
    };

    public static InAppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (InAppUpdateManager.class) {
                if (instance == null) {
                    instance = new InAppUpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * The listener is unregistered before the field is nulled, because removing it needs the
     * manager reference.
     */
    private void reset() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        appUpdateManager = null;
        appUpdateInfo = null;
    }

    public void fetchUpdateInfo(Context context) {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(context);
        }
        // Each call adds another success listener that overwrites the stored info, and a failed
        // request leaves the previous info in place.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> this.setAppUpdateInfo(info));
    }

    private void setAppUpdateInfo(AppUpdateInfo info) {
        this.appUpdateInfo = info;
    }

    /**
     * Returns -1 before any info has arrived, after startUpdateFlow or completeDownloadedUpdate
     * has consumed it, or after reset.
     */
    public int getAvailableVersionCode() {
        return appUpdateInfo != null ? appUpdateInfo.availableVersionCode() : -1;
    }

    public boolean startUpdateFlow(ActivityResultLauncher<IntentSenderRequest> launcher) {

        // Returns false with no side effects unless fetchUpdateInfo has succeeded and the status
        // is UPDATE_AVAILABLE.
        if (appUpdateManager != null && appUpdateInfo != null &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

            final AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build();

            if (!appUpdateInfo.isUpdateTypeAllowed(options)) {
                return false;
            }

            // The listener is added before launching, so DOWNLOADED and terminal states reached
            // during the flow are handled.
            appUpdateManager.registerListener(installStateListener);
            final AppUpdateInfo appUpdateInfo = this.appUpdateInfo;
            // Clearing the stored info consumes it: a second call returns false until
            // fetchUpdateInfo delivers new info, even if this launch throws.
            this.appUpdateInfo = null;
            try {
                return appUpdateManager.startUpdateFlowForResult(appUpdateInfo, launcher, options);
            } catch (Exception e) {

                e.printStackTrace();
                // On failure the listener is removed again, but the manager is kept for a later
                // fetch.
                appUpdateManager.unregisterListener(installStateListener);
            }
        }

        return false;
    }

    public boolean completeDownloadedUpdate() {
        // installStatus is read from the stored info, not from a live state, so the info must have
        // been fetched after the download finished.
        if (appUpdateManager != null && appUpdateInfo != null && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {

            appUpdateManager.registerListener(installStateListener);
            appUpdateManager.completeUpdate();
            appUpdateInfo = null;
            return true;
        }
        return false;
    }

}
