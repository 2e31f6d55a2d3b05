package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogDeleteReportBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

/**
 * Asks to confirm deleting a sleep report's recordings.
 */
public class DeleteReportDialogFragment extends BaseDialogFragment {

    public interface DeleteCallback {
        void onCancel();

        void onDelete();
    }

    public interface OnDeleteListener extends DeleteCallback {
    }

    private DeleteCallback callback;

    public static void show(FragmentManager fragmentManager, DeleteCallback callback) {
        DeleteReportDialogFragment dialog = new DeleteReportDialogFragment();
        dialog.callback = callback;
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDeleteReportBinding binding = DialogDeleteReportBinding.inflate(inflater, container, false);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        return binding.getRoot();
    }

    private void onDeleteClick(View view) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onDelete();
        }
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
