/*
 * A bottom sheet asking the user to change an app setting before sleep tracking starts. Close only
 * dismisses it, and skip proceeds at once. Allow opens the app settings screen and sets
 * awaitingSettingsReturn, so the next onResume proceeds. Proceeding calls the callback supplied
 * through showWithCallback, or starts SleepStartTrackerActivity when show() was used and no
 * callback exists.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.DialogBatteryPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.sleep.SleepStartTrackerActivity;
import com.health.sleep.metric.well.R;

public class BatteryPermissionDialog extends BaseBottomSheetDialogFragment {
    private DialogBatteryPermissionBinding binding;
    private PermissionRequiredDialog.PermissionRequiredCallback callback;
    /**
     * Set to true only after the settings screen opened successfully; onResume reads it to
     * continue the flow.
     */
    private boolean awaitingSettingsReturn = false;

    private void bindClicks() {
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BatteryPermissionDialog.this.onLaterClick(view);
            }
        });
        this.binding.btnAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BatteryPermissionDialog.this.onOpenSettingsClick(view);
            }
        });
        this.binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BatteryPermissionDialog.this.onConfirmClick(view);
            }
        });
    }

    private void onLaterClick(View view) {
        dismissAllowingStateLoss();
    }

    // Proceeds once the user comes back from the settings screen, or right away if it could not be opened.
    private void onOpenSettingsClick(View view) {
        if (SystemUtils.openAppSettings(getContext())) {
            this.awaitingSettingsReturn = true;
        } else {
            finishAndProceed();
        }
    }

    private void onConfirmClick(View view) {
        finishAndProceed();
    }

    /**
     * Requests dismissal first, then runs exactly one follow-up: the callback when present,
     * otherwise the default tracker launch.
     */
    private void finishAndProceed() {
        dismissAllowingStateLoss();
        PermissionRequiredDialog.PermissionRequiredCallback permissionRequiredCallback = this.callback;
        if (permissionRequiredCallback != null) {
            permissionRequiredCallback.onAccepted();
        } else {
            SleepStartTrackerActivity.start(getContext());
        }
    }

    public static void show(FragmentManager fragmentManager) {
        BatteryPermissionDialog batteryPermissionDialog = new BatteryPermissionDialog();
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with a transparent bottom-sheet theme.
        batteryPermissionDialog.setStyle(0, R.style.TransparentBottomSheetDialog);
        batteryPermissionDialog.show(fragmentManager, "");
    }

    public static void showWithCallback(FragmentManager fragmentManager, PermissionRequiredDialog.PermissionRequiredCallback permissionRequiredCallback) {
        BatteryPermissionDialog batteryPermissionDialog = new BatteryPermissionDialog();
        // The callback is kept in a field rather than in arguments, so a dialog the system
        // recreates has none and falls back to starting the tracker.
        batteryPermissionDialog.callback = permissionRequiredCallback;
        batteryPermissionDialog.setStyle(0, R.style.TransparentBottomSheetDialog);
        batteryPermissionDialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = DialogBatteryPermissionBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from settings resumes the dialog, which then proceeds regardless of what the
        // user changed there.
        if (this.awaitingSettingsReturn) {
            finishAndProceed();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindClicks();
    }
}
