/*
 * Asks the user to allow notifications from a bottom sheet that back, outside taps and swipes
 * cannot close, and reports the outcome through optional confirm and cancel callbacks. The allow
 * button goes to requestNotificationPermission on API 33 and above and straight to
 * finishWithResult below it. That method confirms at once if notifications are already enabled or
 * the permission is already held, and otherwise requests it with one of two codes.
 * onRequestPermissionsResult then confirms on a grant, opens notification settings when the
 * permission can no longer be asked for, or closes; after settings opens, a flag makes the next
 * onResume close the dialog.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.health.sleep.metric.well.R;

public class NoticePermissionDialog extends BaseBottomSheetDialogFragment {

    private PermissionCallback confirmCallback;
    private PermissionCallback cancelCallback;
    private DialogNoticePermissionBinding binding;

    /**
     * Code 10 marks a first request and 11 a request made while a rationale was due;
     * onRequestPermissionsResult treats a denial differently depending on which one came back.
     */
    private final int requestCode = 10;
    private final int settingsRequestCode = 11;
    /**
     * Every listed permission must be granted for hasAllPermissions to return true.
     */
    private final String[] permissions = {StringDecoder.decode("", "")};

    // Track if we've been to settings to detect when user returns from settings
    private boolean returnedFromSettings = false;

    /**
     * Stops at the first permission not granted and returns true for an empty array; needs an
     * attached context.
     */
    private boolean hasAllPermissions() {
        for (String permission : permissions) {
            int res = ContextCompat.checkSelfPermission(getContext(), permission);
            if (res != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The confirm callback is optional; the dialog is dismissed whether or not one was supplied.
     */
    private void finishWithResult() {
        if (confirmCallback != null) {
            confirmCallback.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    /**
     * True when any permission would show a rationale, which the platform reports after the user
     * has denied it before without blocking further requests.
     */
    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                return true;
            }
        }
        return false;
    }

    private void onAllowClicked(View view) {

        // Below API 33 (TIRAMISU) notifications need no runtime permission, so the dialog confirms
        // at once.
        if (SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            requestNotificationPermission();
        } else {
            finishWithResult();
        }
    }

    /**
     * The cancel path reuses PermissionCallback, so cancelling calls onConfirm on the cancel
     * callback rather than on confirmCallback.
     */
    private void onCancelClicked(View view) {
        if (cancelCallback != null) {
            cancelCallback.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Set 100 ms after settings is opened; onResume dismisses the dialog once this is true.
     */
    private void onSettingsReturned() {
        returnedFromSettings = true;
    }

    private void requestNotificationPermission() {
        // Repeats the API 33 check so a caller below that level still gets a confirm instead of a
        // request.
        if (!SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            finishWithResult();
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) getContext().getSystemService(StringDecoder.decode("", ""));
        // Notifications already on means nothing needs asking, so the flow ends with a confirm.
        if (notificationManager.areNotificationsEnabled()) {
            finishWithResult();
            return;
        }

        // Check if we have the permission first
        if (hasAllPermissions()) {
            // We have permission, but notifications are disabled
            finishWithResult();
            return;
        } else {
            // Log permission request
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

            // We don't have permission, request it
            if (shouldShowRationale()) {
                // User has denied before
                requestPermissions(permissions, settingsRequestCode);
            } else {
                // Request with regular code
                requestPermissions(permissions, requestCode);
            }
        }
    }

    public static void showDialog(FragmentManager fragmentManager) {
        showWithCallbacks(fragmentManager, null, null);
    }
    
    /**
     * Show dialog with callbacks for success and cancel actions
     * @param fragmentManager FragmentManager to show the dialog
     * @param onConfirm Callback to execute when user confirms (permission granted or already enabled)
     * @param onCancel Callback to execute when user cancels
     */
    public static void showWithCallbacks(FragmentManager fragmentManager, PermissionCallback onConfirm, PermissionCallback onCancel) {
        NoticePermissionDialog dialog = new NoticePermissionDialog();
        dialog.confirmCallback = onConfirm;
        dialog.cancelCallback = onCancel;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogNoticePermissionBinding.inflate(inflater, container, false);

        binding.btnNext.setOnClickListener(this::onAllowClicked);
        binding.btnClose.setOnClickListener(this::onCancelClicked);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only this dialog's two codes are handled. A denial on code 10 with no rationale now due
        // means the app can no longer ask, so settings opens; a denial on code 11, or one with a
        // rationale still due, just closes without calling either callback.
        if (requestCode == this.requestCode || requestCode == settingsRequestCode) {
            // The grant is rechecked through hasAllPermissions rather than read from grantResults.
            if (hasAllPermissions()) {
                // Successfully got permission, callback
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                finishWithResult();
            } else {
                // Permission denied
                if (requestCode != settingsRequestCode && !shouldShowRationale()) {
                    // Permission can no longer be requested from the app
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

                    // Open settings and set up a callback
                    SystemUtils.openNotificationSettings(getContext());
                    // The flag is raised after a short delay so that the onResume following the
                    // return from settings sees it and closes the dialog.
                    ThreadUtils.runDelayed(this::onSettingsReturned, 100L);
                } else {
                    // Denied, close the dialog
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                    dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Check if we just returned from settings
        if (returnedFromSettings) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Together with setHideable(false) below, this makes the sheet close through its buttons
        // and the permission flow rather than by back, outside tap or swipe.
        setCancelable(false);
        // Prevent the bottom sheet from being swiped away
        if (getDialog() != null) {
            // design_bottom_sheet is the Material bottom sheet container; if it is missing, the
            // sheet keeps its default behaviour.
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setHideable(false);
            }
        }
    }

    /**
     * Serves both outcomes: the dialog calls onConfirm on whichever of the two callbacks applies.
     */
    public interface PermissionCallback {
        void onConfirm();
    }
}
