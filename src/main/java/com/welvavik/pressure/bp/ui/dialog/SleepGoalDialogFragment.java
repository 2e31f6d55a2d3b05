/*
 * Lets the user pick a bedtime and a sleep duration on a time range picker, stores both in
 * AppSettings, and moves the sleep alarm to the new bedtime. onViewCreated wires the picker from
 * the stored bedtime and goal, then asks AlarmViewModel to load sleep alarms. The loaded result
 * sets the alarm that save edits; until it arrives the alarm is null and save only stores the
 * settings. The duration passed to show is the fallback goal and the reference for vibration
 * feedback.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.NotificationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.DialogSleepGoalBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.health.sleep.metric.well.R;

import java.util.List;

import nl.joery.timerangepicker.TimeRangePicker;

public class SleepGoalDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogSleepGoalBinding binding;
    private AlarmViewModel alarmViewModel;
    /**
     * Starts as the value given to show, or 0 if show never set it. Each real duration change
     * overwrites it, so after any drag it holds the last duration the picker reported.
     */
    private int durationMinutes;
    private AlarmModel alarm;

    /**
     * End time from the previous onEndTimeChange, starting at 0. Used to tell a real move of the
     * end from a repeated callback.
     */
    private int lastEndTimeMinutes;

    private void observeAlarms() {
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        alarmViewModel.getSleepAlarms().observe(this, this::onAlarmsLoaded);
        alarmViewModel.loadSleepAlarms();
    }

    private void setupViews() {
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        // The picker keeps at least one hour between start and end and moves in five-minute steps.
        binding.timeRangePicker.setMinDurationMinutes(60);
        binding.timeRangePicker.setTimeStepMinutes(5);
        
        int recordLocalSleepTime = AppSettings.getBedtimeMinutes(getContext());
        binding.timeRangePicker.setStartTimeMinutes(recordLocalSleepTime);
        
        int savedDuration = AppSettings.getSleepGoalMinutes(getContext());
        // A saved goal of 0 or less counts as unset and falls back to the duration from show. The
        // end is passed as bedtime plus duration, e.g. bedtime 1320 with a goal of 420 gives 1740.
        if (savedDuration > 0) {
            binding.timeRangePicker.setEndTimeMinutes(recordLocalSleepTime + savedDuration);
        } else {
            binding.timeRangePicker.setEndTimeMinutes(recordLocalSleepTime + durationMinutes);
        }
        
        // The labels are filled here from the picker's current values, because the listener below
        // is attached only after these values are set.
        binding.tvStartTime.setText(binding.timeRangePicker.getStartTime().toString());
        binding.tvEndTime.setText(binding.timeRangePicker.getEndTime().toString());
        TimeRangePicker.TimeDuration duration = binding.timeRangePicker.getDuration();
        binding.tvDuration.setText(String.format(getString(R.string.hour_and_min), duration.getHour(), duration.getMinute()));

        binding.timeRangePicker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(@NonNull TimeRangePicker.Time time) {
                binding.tvStartTime.setText(time.toString());
            }

            @Override
            public void onEndTimeChange(@NonNull TimeRangePicker.Time time) {
                binding.tvEndTime.setText(time.toString());

                // Vibrate when the start time moves while the duration stays the same
                if (binding.timeRangePicker.getDurationMinutes() == durationMinutes && lastEndTimeMinutes != time.getTotalMinutes()) {
                    SystemUtils.vibrate(20);
                }

                // Updated after the check, so each callback is compared with the one before it.
                lastEndTimeMinutes = time.getTotalMinutes();
            }

            @Override
            public void onDurationChange(@NonNull TimeRangePicker.TimeDuration timeDuration) {
                binding.tvDuration.setText(
                        String.format(getString(R.string.hour_and_min), timeDuration.getHour(), timeDuration.getMinute()));

                // Vibrates only on a real change. It stores the new value, so onEndTimeChange can
                // tell a shift of the whole range from a resize.
                if (durationMinutes != timeDuration.getDurationMinutes()) {
                    durationMinutes = timeDuration.getDurationMinutes();
                    SystemUtils.vibrate(20);
                }
            }
        });
    }

    /**
     * With no stored sleep alarm a new AlarmModel is built; otherwise only the first alarm in the
     * list is edited.
     */
    private void onAlarmsLoaded(List<AlarmModel> models) {
        if (models.isEmpty()) {
            alarm = new AlarmModel(8);
        } else {
            alarm = models.get(0);
        }
    }

    /**
     * Logs an analytics event and closes without storing anything.
     */
    private void onCancelClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        dismissAllowingStateLoss();
    }

    /**
     * Bedtime and goal are stored on every save. The alarm is changed only if one has loaded and
     * its hour or minute differs from the new bedtime.
     */
    private void onSaveClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        int startTimeMinutes = binding.timeRangePicker.getStartTimeMinutes();
        AppSettings.setBedtimeMinutes(getContext(), startTimeMinutes);

        int durationMins = binding.timeRangePicker.getDurationMinutes();
        AppSettings.setSleepGoalMinutes(getContext(), durationMins);

        if (alarm != null) {
            // Splits minutes since midnight, e.g. 1395 gives hour 23 and minute 15. These are
            // compared with fields 3 and 4 of the alarm's date.
            int hour = startTimeMinutes / 60;
            int minutes = startTimeMinutes % 60;
            
            int[] date = DateUtils.getDateFields(alarm.getAlarmTime());
            if (date[3] != hour || date[4] != minutes) {
                // Joins the new hour and minute to a fixed calendar date; the comparison above
                // reads back only the hour and minute of this time.
                alarm.setAlarmTime(DateUtils.toMillis(2023, 04, 13, hour, minutes));
                alarm.setRepeatDays(StringDecoder.decode("", ""));
                alarm.setOpen(AppSettings.isWakeUpAlarmEnabled(getContext()));
                BpRecordRepository.getInstance().saveAlarm(alarm);

                // On API level 33 and above, after the alarm is saved, a permission dialog appears
                // if notifications for the app are off.
                if (SystemUtils.isSdkAtLeast(33)) {
                    NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(StringDecoder.decode("", ""));
                    if (!notificationManager.areNotificationsEnabled()) {
                        NoticePermissionDialog.showDialog(getParentFragmentManager());
                    }
                }
            }
        }

        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fragmentManager, int durationMinutes) {
        try {
            SleepGoalDialogFragment fragment = new SleepGoalDialogFragment();
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.durationMinutes = durationMinutes;
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSleepGoalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the sheet expanded and stops it from being collapsed, hidden by swiping or
        // dragged.
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
            bottomSheetDialog.getBehavior().setSkipCollapsed(true);
            bottomSheetDialog.getBehavior().setHideable(false);
            bottomSheetDialog.getBehavior().setDraggable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews fills the binding made in onCreateView; the alarm load starts only
        // afterwards.
        setupViews();
        observeAlarms();
    }
}
