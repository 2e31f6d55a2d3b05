/*
 * Bottom-sheet dialog for entering a name, filled in advance with the string passed to showDialog.
 * A text watcher copies every edit into the name field and enables the save button only while that
 * field is non-empty. Save hands the trimmed text to NameCallback, which the caller sets on the
 * returned dialog after it is shown. When the dialog shows, the sheet's peek height is set to its
 * full height and dragging it away is disabled.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

public class SetNameDialog extends BottomSheetDialogFragment {
    private DialogBottomSetNameBinding binding;
    private NameCallback callback;

    /**
     * Current text: showDialog seeds it, and the text watcher then keeps it equal to the input.
     */
    private String name;

    /**
     * If show throws, the error is printed and the dialog is still returned, so the caller's
     * setCallback call works either way.
     */
    public static SetNameDialog showDialog(FragmentManager fragmentManager, String nameStr) {
        SetNameDialog dialog = new SetNameDialog();
        dialog.name = nameStr;
        try {
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setCallback(NameCallback callback) {
        this.callback = callback;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSetNameBinding.inflate(inflater, container, false);
        // The sheet's measured height is known only once the dialog is showing, so the layout
        // change waits for the show event.
        getDialog().setOnShowListener(dialog -> setupBottomSheet(dialog));
        if (!TextUtils.isEmpty(name)) {
            binding.inputEdit.setText(name);
        }
        binding.inputEdit.setFocusable(true);
        binding.inputEdit.setFocusableInTouchMode(true);
        binding.inputEdit.requestFocus();
        // Runs once before the watcher is attached, so a filled-in or empty name sets the starting
        // button state.
        updateSaveButton();
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                updateSaveButton();
            }
        });
        binding.btnSave.setOnClickListener(this::onSaveClicked);
        return binding.getRoot();
    }

    /**
     * Sets the peek height to the sheet's measured height so the collapsed state already shows the
     * whole sheet, then asks the coordinator's parent to lay out again.
     */
    private static void setupBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinator = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(bottomSheet.getHeight());
        // 默认为true , App可以通过手指向下滑动完成“关闭”行为。
        // 如果我们不想App响应滑动操作，可以调用setHideable(false)方法让App无法“关闭”这个BottomSheet
        behavior.setHideable(false);
        coordinator.getParent().requestLayout();
    }

    private void updateSaveButton() {
        // Text made only of spaces still enables the button, and onSaveClicked then sends an empty
        // string after trimming.
        if (TextUtils.isEmpty(name) || name.length() <= 0) {
            binding.btnSave.setEnabled(false);
        } else {
            binding.btnSave.setEnabled(true);
        }
    }

    /**
     * The dialog stays open after saving; closing it is left to the caller.
     */
    private void onSaveClicked(View view) {
        if (callback != null) {
            callback.onNameConfirmed(binding.inputEdit.getText().toString().trim());
        }
    }

    public interface NameCallback {
        void onNameConfirmed(String name);
    }
}
