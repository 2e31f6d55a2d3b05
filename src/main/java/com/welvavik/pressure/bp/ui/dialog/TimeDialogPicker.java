/*
 * Shows a bottom sheet holding a date-time picker preset from a year, month, day, hour and minute
 * array, and hands the picker's current array to a listener on confirm. showPicker stores the
 * caller's array and listener on a new instance before showing it. onViewCreated pushes that array
 * into the picker view, and the confirm button dismisses the sheet and then reports.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogTimePickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

public class TimeDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * showPicker replaces this reference with the caller's array; the field is read only once, in
     * onViewCreated.
     */
    private int[] dateTime = new int[]{2023, 5, 13, 15, 14};

    private DialogTimePickerBinding binding;

    private OnDateTimeSelectedListener listener;

    public interface OnDateTimeSelectedListener {
        void onDateTimeSelected(int[] ymdhm);
    }

    private void onConfirmClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            // The listener gets whatever the picker view returns at this moment, not the dateTime
            // field.
            listener.onDateTimeSelected(binding.dateTimePicker.getDateTime());
        }
    }

    /**
     * Exceptions from creating or showing are printed and swallowed, so the caller then gets no
     * sheet and no callback.
     */
    public static void showPicker(int[] ymdhm, FragmentManager fragmentManager, OnDateTimeSelectedListener callback) {
        try {
            TimeDialogPicker dialog = new TimeDialogPicker();
            dialog.dateTime = ymdhm;
            dialog.listener = callback;
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTimePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has set binding, which this call needs.
        binding.dateTimePicker.setDateTime(dateTime);

        binding.confirmButton.setOnClickListener(v -> TimeDialogPicker.this.onConfirmClick(v));
    }

}
