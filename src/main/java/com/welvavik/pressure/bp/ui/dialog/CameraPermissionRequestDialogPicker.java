/*
 * A bottom sheet whose only action is an OK button that reports confirmation through
 * PermissionCallback and then dismisses. showPicker stores the callback in a field and shows the
 * sheet. onStart makes the dialog non-cancelable and stops the sheet from being dragged hidden, so
 * back presses, outside taps and swipes do not close it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.health.sleep.metric.well.R;

public class CameraPermissionRequestDialogPicker extends BaseBottomSheetDialogFragment {
    private DialogCameraPermissionPickerBinding binding;
    private PermissionCallback callback;

    private void bindClickListeners() {
        binding.btnOk.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Dismisses with state loss allowed even when no callback was given.
     */
    private void onConfirmClicked(View view) {
        if (callback != null) {
            callback.onRequestConfirmed();
        }
        dismissAllowingStateLoss();
    }

    /**
     * The callback is a plain field, so it is null if the system recreates the fragment.
     */
    public static void showPicker(FragmentManager fragmentManager, PermissionCallback listener) {
        CameraPermissionRequestDialogPicker dialogPicker = new CameraPermissionRequestDialogPicker();
        dialogPicker.callback = listener;
        dialogPicker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialogPicker.show(fragmentManager, "");
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are bound right after inflation because bindClickListeners reads the binding
        // field.
        binding = DialogCameraPermissionPickerBinding.inflate(inflater, container, false);
        bindClickListeners();
        return binding.getRoot();

    }

    /**
     * The dialog exists by onStart, so the sheet view can be found by the Material
     * design_bottom_sheet id. This runs on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Stops the sheet from being dragged down to hidden, which setCancelable alone
                // does not prevent.
                bottomSheetBehavior.setHideable(false);

            }
        }
    }

    public interface PermissionCallback {
        void onRequestConfirmed();
    }
}
