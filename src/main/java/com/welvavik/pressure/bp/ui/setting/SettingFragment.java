/*
 * Settings screen that mirrors stored preferences and opens the screens that edit them. bindViews,
 * run from onCreateView right after inflation, sets switch states from AppSettings and wires each
 * row or switch to a handler that either writes a preference or starts an activity or dialog.
 * observeViewModel then keeps the sleep goal and snooze labels in step with AppSettings LiveData,
 * so edits made on other screens redraw these rows. The binding must exist before either runs.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.FragmentSettingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.ui.profile.SleepReminderActivity;
import com.welvavik.pressure.bp.ui.profile.SleepSnoozeActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.WakeUpAlarmActivity;
import com.health.sleep.metric.well.R;

public class SettingFragment extends BaseFragment {

    private SettingViewModel viewModel;
    private FragmentSettingBinding binding;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    private void observeViewModel() {
        // Observers use the fragment as lifecycle owner and receive the current value once active,
        // which fills the labels without a separate read.
        AppSettings.getInstance().settingsLiveData.getSleepGoal().observe(this, this::updateSleepGoal);

        AppSettings.getInstance().settingsLiveData.getSnoozeIndexLiveData().observe(this, this::updateSnooze);
    }

    private void bindViews() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.lySleepGoal.setOnClickListener(this::onSleepGoalClicked);
        binding.lySleepReminder.setOnClickListener(this::onReminderClicked);
        // Each switch with a stored state gets it before its listener is attached, so the initial
        // setChecked does not write the value straight back.
        binding.btnSwitchBatteryWarning.setChecked(AppSettings.isBatteryWarningEnabled(getContext()));
        binding.btnSwitchBatteryWarning.setOnCheckedChangeListener(this::onBatteryWarningToggled);
        binding.btnSwitchPlacement.setOnCheckedChangeListener(this::onPlacementReminderToggled);
        binding.btnSwitchMood.setChecked(AppSettings.isMoodAfterWakingEnabled(getContext()));
        binding.btnSwitchMood.setOnCheckedChangeListener(this::onMoodAfterWakingToggled);
        binding.lyWakeUpAlarm.setOnClickListener(this::onWakeUpAlarmClicked);
        binding.lySnooze.setOnClickListener(this::onSnoozeClicked);
    }

    /**
     * Expects a non-null value; 450 minutes shows 7 hours and 30 minutes, and for 1500 the hour
     * part wraps to 1 because of the % 24. Zero or negative falls back to the not-set text.
     */
    private void updateSleepGoal(Integer minsPerDayGoal) {
        if (minsPerDayGoal > 0) {
            int hours = (minsPerDayGoal / 60) % 24;
            int mins = minsPerDayGoal % 60;
            binding.tvSleepGoal.setText(String.format(getString(R.string.hour_and_min), hours, mins));
        } else {
            binding.tvSleepGoal.setText(R.string.user_profile_not_set);
        }
    }

    private void updateSnooze(Integer snoozeMinutesOptions) {
        // The LiveData holds an index into snoozeOptionsMinutes, not minutes, and an index outside
        // the array throws; an entry of zero or less shows never, otherwise the minutes fill the
        // dth_min format.
        int snoozeMins = SleepSnoozeActivity.snoozeOptionsMinutes[snoozeMinutesOptions];
        if (snoozeMins <= 0) {
            binding.tvSnoozeValue.setText(R.string.never);
        } else {
            binding.tvSnoozeValue.setText(String.format(getString(R.string.dth_min), snoozeMins));
        }
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onSleepGoalClicked(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // Shown with the child fragment manager so the dialog belongs to this fragment; 8 * 60 =
        // 480 is passed as the second argument.
        SleepGoalDialogFragment.show(getChildFragmentManager(), 8 * 60);
    }

    private void onReminderClicked(View view) {
        SleepReminderActivity.start(getContext());
    }

    private void onBatteryWarningToggled(CompoundButton button, boolean isChecked) {
        AppSettings.setBatteryWarningEnabled(getContext(), isChecked);
    }

    private void onPlacementReminderToggled(CompoundButton button, boolean isChecked) {
        AppSettings.setPlacementReminderEnabled(getContext(), isChecked);
    }

    private void onMoodAfterWakingToggled(CompoundButton button, boolean isChecked) {
        AppSettings.setMoodAfterWakingEnabled(getContext(), isChecked);
    }

    private void onWakeUpAlarmClicked(View view) {
        WakeUpAlarmActivity.start(getContext());
    }

    private void onSnoozeClicked(View view) {
        SleepSnoozeActivity.start(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same SettingViewModel is returned across configuration
        // changes of this screen.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        bindViews();
        observeViewModel();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
