package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogExitBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

/**
 * Asks whether to leave the app when the user presses back on the main screen.
 */
public class ExitDialogFragment extends BaseDialogFragment {

    public interface ExitListener {
        void onConfirm();

        void onCancel();
    }

    private ExitListener listener;

    public static void show(FragmentManager fragmentManager, ExitListener listener) {
        ExitDialogFragment dialog = new ExitDialogFragment();
        dialog.listener = listener;
        dialog.setCancelable(false);
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogExitBinding binding = DialogExitBinding.inflate(inflater, container, false);
        binding.btnExit.setOnClickListener(this::onExitClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        return binding.getRoot();
    }

    private void onExitClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onCancel();
        }
    }
}
