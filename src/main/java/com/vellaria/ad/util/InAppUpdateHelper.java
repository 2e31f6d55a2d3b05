/*
 * Drives a flexible Google Play in-app update for one activity at a time through a shared
 * singleton. attach registers an activity result launcher, creates an AppUpdateManager and asks
 * for update info asynchronously. When the info arrives, onUpdateInfoLoaded may register an
 * InstallStateListener and then tries to start the flow. onPause and onResume gate that start, so
 * info that arrives while paused is acted on at the next resume. The flow's result comes back
 * through onActivityResult, and install progress comes through InstallStateListener, which
 * completes a downloaded update and calls reset on a terminal status.
 */
package com.vellaria.ad.util;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdEventLogger;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateHelper {
    private static InAppUpdateHelper instance;
    /**
     * Package-private so that InstallStateListener can complete the update and unregister itself
     * through it; it is null before attach and after reset, and then startUpdateIfNeeded does
     * nothing.
     */
    AppUpdateManager appUpdateManager;
    private AppCompatActivity activity;
    /**
     * Set before any other check in startUpdateIfNeeded, so each attach gets at most one attempt;
     * only attach clears it, and reset leaves it set.
     */
    private boolean flowStarted = false;
    private boolean paused;
    private ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    private AppUpdateInfo appUpdateInfo;

    InAppUpdateHelper() {

    }

    public static InAppUpdateHelper getInstance() {
        if (instance == null) {
            synchronized (InAppUpdateHelper.class) {
                if (instance == null) {
                    instance = new InAppUpdateHelper();
                }
            }
        }
        return instance;
    }

    private void onActivityResult(ActivityResult result) {
        // RESULT_OK keeps the stored state, so InstallStateListener can still call completeUpdate
        // on the manager later; a cancelled or unknown result calls reset, which nulls the manager
        // and makes that call skip.
        if (result.getResultCode() == RESULT_OK) {
            AdEventLogger.logBareEvent(StringDecoder.decode("", ""));
        } else if (result.getResultCode() == RESULT_CANCELED) {
            AdEventLogger.logBareEvent(StringDecoder.decode("", ""));
            reset();
        } else {
            AdEventLogger.logKeyValueEvent(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    String.valueOf(result.getResultCode()));
            reset();
        }
    }

    private void onUpdateInfoLoaded(AppUpdateInfo info) {
        this.appUpdateInfo = info;
        int availability = info.updateAvailability();
        // A listener is registered only when a download may follow or is already in progress; for
        // any other availability, startUpdateIfNeeded reaches reset.
        if (appUpdateManager != null && (availability == UpdateAvailability.UPDATE_AVAILABLE || availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
            appUpdateManager.registerListener(new InstallStateListener(this));
        }
        startUpdateIfNeeded();
    }

    /**
     * Leaves flowStarted and paused unchanged; with the manager null, only a new attach can start
     * another flow.
     */
    final void reset() {
        if (updateLauncher != null) {
            updateLauncher.unregister();
            updateLauncher = null;
        }
        activity = null;
        appUpdateManager = null;
        appUpdateInfo = null;
    }

    private void startUpdateIfNeeded() {
        // Called from both onUpdateInfoLoaded and onResume, so whichever happens last while the
        // other condition holds starts the flow, and flowStarted stops the second caller.
        if (!flowStarted && !paused && appUpdateInfo != null && appUpdateManager != null) {
            flowStarted = true;
            int availability = appUpdateInfo.updateAvailability();
            if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
                // activity is non-null here because attach sets it before the manager, and reset
                // clears both together.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    return;
                }
                if (updateLauncher == null) {
                    return;
                }
                try {
                    boolean result = appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
                    if (result) {
                        AdEventLogger.logBareEvent(StringDecoder.decode("", ""));
                    }
                } catch (Exception e) {
                    updateLauncher.unregister();
                }
                return;
            }
            if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // A developer-triggered update is finished here only when it is already
                // downloaded; in any other install state the method returns and leaves the work to
                // InstallStateListener.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.completeUpdate();
                }
                return;
            }

            reset();
        }
    }

    public void attach(AppCompatActivity activity) {
        flowStarted = false;
        this.activity = activity;
        // registerForActivityResult must run before the activity reaches STARTED, so attach has to
        // be called early in the activity's lifecycle.
        updateLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onActivityResult);
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        // The info is stored only on success; if the request fails, appUpdateInfo stays null and
        // startUpdateIfNeeded keeps returning early.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateInfoLoaded);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        startUpdateIfNeeded();
    }

}
