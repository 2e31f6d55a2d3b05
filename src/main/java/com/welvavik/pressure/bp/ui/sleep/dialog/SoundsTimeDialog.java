/*
 * Shows a bottom sheet for choosing a sleep-timer option and toggling auto start, both stored
 * through AppSettings. The saved option index is loaded when the view is built, and one shared
 * click listener maps each option button to an index from -1 to 4. Choosing a different option
 * logs it, updates the highlight, saves the index and starts SleepAlarmManager with it, whose
 * ticks reach any registered dialogs. The switch writes its state straight to settings.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsTimeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.SleepAlarmManager;
import com.health.sleep.metric.well.R;

public class SoundsTimeDialog extends BaseBottomSheetDialogFragment {

    private DialogSleepSoundsTimeBinding binding;
    /**
     * Option index: -1 for the never button, 0 to 4 for the indexed buttons; loaded from settings
     * in setupViews.
     */
    private int selectedIndex = 0;

    public static void show(FragmentManager manager) {
        DialogFragment dialog = new SoundsTimeDialog();
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(manager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSleepSoundsTimeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // The checked state is set before the listener is attached, so restoring it does not write
        // the setting back.
        binding.switchAutoStart.setChecked(AppSettings.isAutoStartEnabled(getContext()));
        binding.switchAutoStart.setOnCheckedChangeListener(this::onAutoStartChanged);
        selectedIndex = AppSettings.getSelectedIndex(getContext());
        binding.tvNever.setText(R.string.never);
        // Four labels are filled from one pattern with 10, 20, 30 and 45 minutes.
        binding.tvTenMinutes.setText(String.format(getString(R.string.th_minutes), 10));
        binding.tvTwentyMinutes.setText(String.format(getString(R.string.th_minutes), 20));
        binding.tvThirtyMinutes.setText(String.format(getString(R.string.th_minutes), 30));
        binding.tvFortyFiveMinutes.setText(String.format(getString(R.string.th_minutes), 45));
        binding.btnNever.setOnClickListener(clickListener);
        binding.btnIndex0.setOnClickListener(clickListener);
        binding.btnIndex1.setOnClickListener(clickListener);
        binding.btnIndex2.setOnClickListener(clickListener);
        binding.btnIndex3.setOnClickListener(clickListener);
        binding.btnIndex4.setOnClickListener(clickListener);
        updateSelection();
        binding.btnClose.setOnClickListener(this::onCloseClick);
    }

    private void onAutoStartChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.setAutoStartEnabled(getContext(), isChecked);
    }
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Compares the clicked view with each button; a view that matches none falls back to index 0.
     * Clicking the option that is already selected does nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int newIndex;
            if (v == binding.btnNever) {
                newIndex = -1;
            } else if (v == binding.btnIndex0) {
                newIndex = 0;
            } else if (v == binding.btnIndex1) {
                newIndex = 1;
            } else if (v == binding.btnIndex2) {
                newIndex = 2;
            } else if (v == binding.btnIndex3) {
                newIndex = 3;
            } else if (v == binding.btnIndex4) {
                newIndex = 4;
            } else {
                newIndex = 0;
            }
            if (selectedIndex != newIndex) {
                selectedIndex = newIndex;
                // The order is log, redraw, save, then start the timer, and all of it happens only
                // on a real change.
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""), StringDecoder.decode("",""), selectedIndex);
                updateSelection();
                AppSettings.setSelectedIndex(getContext(), newIndex);
                SleepAlarmManager.getInstance().start(newIndex);
            }
        }
    };

    /**
     * Highlights exactly the button whose index equals selectedIndex; any other value leaves all
     * of them unselected.
     */
    private void updateSelection() {
        binding.btnNever.setSelected(selectedIndex == -1);
        binding.btnIndex0.setSelected(selectedIndex == 0);
        binding.btnIndex1.setSelected(selectedIndex == 1);
        binding.btnIndex2.setSelected(selectedIndex == 2);
        binding.btnIndex3.setSelected(selectedIndex == 3);
        binding.btnIndex4.setSelected(selectedIndex == 4);
    }

}
