/*
 * Shows sleep statistics averaged over recorded sleep sections, lets the user drag a circular time
 * range picker to set bedtime, wake-up time and sleep goal, and opens the tracker, schedule and
 * snooze screens. onCreateView inflates the binding, wires clicks and the picker, then subscribes
 * to the shared SleepViewModel, the AppSettings live data and the sleep alarm. Dragging updates
 * labels live; releasing a thumb calls saveTimeRange, which persists the settings and may move the
 * sleep alarm, and the settings live data then flows back into the labels and picker. The picker
 * listeners share lastDurationMinutes and lastEndMinutes to decide when to vibrate.
 */
package com.welvavik.pressure.bp.ui.home;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.profile.SleepSnoozeActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.sleep.alarm.SleepScheduleActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.BatteryPermissionDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.SleepTipsDialog;
import com.health.sleep.metric.well.R;

import java.util.List;

import nl.joery.timerangepicker.TimeRangePicker;

/**
 * 睡眠模块页面：睡眠统计、时间选择、闹钟及贪睡设置。
 */
public class SleepFragment extends BaseFragment {
    /**
     * Assigned in onCreateView before anything else uses it; the settings observers check it for
     * null before touching views.
     */
    private FragmentSleepBinding binding;
    private SleepViewModel viewModel;
    private MainActivity.ActionCallback callback;
    /**
     * Duration last reported by onDurationChange. setupTimePicker also uses it as the end offset
     * when the stored goal is not positive, and on the first view creation it is still 0 at that
     * point.
     */
    private int lastDurationMinutes;
    /**
     * End time in total minutes from the last onEndTimeChange, compared with the next one to
     * detect end-thumb movement.
     */
    private int lastEndMinutes;

    /**
     * Stays null until the alarm observer first fires, and saveTimeRange skips the alarm update
     * while it is null.
     */
    private AlarmModel alarmModel;

    /**
     * 初始化视图模型 (ViewModel) 并设置数据观察者
     */
    private void observeViewModel() {
        // Activity 级别的 ViewModel
        viewModel = new ViewModelProvider(getActivity()).get(SleepViewModel.class);
        // The observer is registered before requestSectionList so the loaded list is delivered to
        // renderSleepData.
        viewModel.getSectionList().observe(this, sections -> onSleepDataChanged(sections));
        viewModel.requestSectionList();

        // 观察睡眠时间设置变化，实时刷新
        AppSettings.getInstance().settingsLiveData.getBedtime().observe(this, mins -> onStartTimeChanged(mins));
        // Each settings emission moves the picker and rewrites its labels, so values saved by
        // saveTimeRange or by other screens come back here.
        AppSettings.getInstance().settingsLiveData.getWakeUpTime().observe(this, mins -> onEndTimeChanged(mins));
        AppSettings.getInstance().settingsLiveData.getSleepGoal().observe(this, mins -> onDurationChanged(mins));
        // 初始化加载贪睡时间文字
        updateSnoozeText(AppSettings.getSnoozeIndex(getContext()));
        // The stored index is rendered once directly, and this observer keeps the text current
        // after later changes.
        AppSettings.getInstance().settingsLiveData.getSnoozeIndexLiveData().observe(this, pos -> onSnoozeChanged(pos));
        // The sleep alarm, which saveTimeRange moves and saves when the time picker is released
        AlarmViewModel alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // An empty alarm list yields a fresh AlarmModel(8), so saveTimeRange always has an alarm
        // to save once this has fired.
        alarmViewModel.getSleepAlarms().observe(this, alarms -> alarmModel = alarms.isEmpty() ? new AlarmModel(8) : alarms.get(0));
        alarmViewModel.loadSleepAlarms();
    }

    /**
     * Persists the picker's start, end and duration, then rewrites the sleep alarm only when its
     * hour or minute differs from the start. For example, a start of 1350 minutes gives hour 22
     * and minute 30.
     */
    private void saveTimeRange() {
        int startMinute = binding.picker.getStartTimeMinutes();
        AppSettings.setBedtimeMinutes(getContext(), startMinute);
        int endMinute = binding.picker.getEndTimeMinutes();
        AppSettings.setWakeUpTimeMinutes(getContext(), endMinute);
        final int durationMinutes = binding.picker.getDurationMinutes();
        AppSettings.setSleepGoalMinutes(getContext(), durationMinutes);

        // 更新睡眠闹钟
        if (alarmModel != null) {
            int hour = startMinute / 60;
            int minute = startMinute % 60;
            // Fields 3 and 4 are compared as hour and minute, so releasing only the end thumb
            // leaves the start unchanged and does not resave the alarm.
            int[] date = DateUtils.getDateFields(alarmModel.getAlarmTime());
            if (date[3] != hour || date[4] != minute) {
                // Only hour and minute come from the picker; the other calendar fields are fixed.
                // Repeat days are reset, and the open flag follows the wake-up alarm setting.
                alarmModel.setAlarmTime(DateUtils.toMillis(2023, 4, 13, hour, minute));
                alarmModel.setRepeatDays(StringDecoder.decode("", ""));
                alarmModel.setOpen(AppSettings.isWakeUpAlarmEnabled(getContext()));
                BpRecordRepository.getInstance().saveAlarm(alarmModel);

                // On SDK 33 and above, after the alarm is saved, a disabled notification state
                // brings up NoticePermissionDialog.
                if (SystemUtils.isAtLeastSdk(33)) {
                    NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(StringDecoder.decode("", ""));
                    boolean hasNotification = notificationManager.areNotificationsEnabled();
                    if (!hasNotification) {
                        NoticePermissionDialog.showDialog(getParentFragmentManager());
                    }
                }
            }
        }
    }

    /**
     * 格式化并显示睡眠时长
     */
    private void showDuration(int hours, int minutes) {
        // The same hour-and-minute text fills the goal label and is inserted into the goal
        // description, which is then rendered as HTML.
        String duration = String.format(getString(R.string.hour_and_min), hours, minutes);
        binding.tvGoal.setText(duration);
        String fmt = String.format(getString(R.string.your_sleep_goal_desc), duration);
        // Goals under 480 minutes (for example 7 h 30 = 450) get a substring replaced in the
        // description; exactly 8 h does not.
        if (((hours * 60) + minutes) < 8 * 60) {
            fmt = fmt.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        binding.tvGoalDesc.setText(Html.fromHtml(fmt));
    }

    /**
     * 无历史睡眠数据时的占位展示
     */
    private void showEmptyState() {
        // Hides both data panels and the snooze button and shows the goal description in their
        // place; renderSleepData reverses each of these settings.
        binding.lyData1.setVisibility(View.GONE);
        binding.lyData2.setVisibility(View.GONE);
        binding.btnWakeSnooze.setVisibility(View.GONE);

        binding.tvGoalDesc.setVisibility(View.VISIBLE);
    }

    /**
     * 将统计后的指标映射到指定 UI 控件上
     */
    private void renderSleepData(List<SectionModel> sectionModelList) {
        // A null or empty list shows the empty state and stops here.
        if (sectionModelList == null || sectionModelList.isEmpty()) {
            showEmptyState();
            return;
        }

        binding.lyData1.setVisibility(View.VISIBLE);
        binding.lyData2.setVisibility(View.VISIBLE);
        binding.btnWakeSnooze.setVisibility(View.VISIBLE);

        binding.tvGoalDesc.setVisibility(View.GONE);

        int count = sectionModelList.size();
        // 计算所有睡眠段的平均值
        if (count > 0) {
            long sumSleepScore = 0;
            long sumSleepDuration = 0;
            long sumGotTime = 0;
            long sumWakeTime = 0;
            for (int i = 0; i < count; i++) {
                SectionModel e = sectionModelList.get(i);
                sumSleepScore += (long) SleepScoreCalculator.calculateScore(e);
                sumSleepDuration += e.getDuration();
                // Each value is the offset of the section start or end from the start of its day,
                // in seconds; for example, a start at 23:00 gives 82800.
                sumGotTime += (e.sectionStartDate - DateUtils.getDayStart(e.sectionStartDate)) / 1000L;
                sumWakeTime += (e.sectionEndDate - DateUtils.getDayStart(e.sectionEndDate)) / 1000L;
            }
            // Integer division truncates: scores of 85 and 90 average to 87.
            int sleepScore = (int) (sumSleepScore / count);
            // Durations are averaged, then divided by 60 and split into hours and minutes below;
            // for example, an average of 27000 becomes 450, shown as 7 h 30.
            long sleepDuration = sumSleepDuration / count / 60;
            int getTime = (int) (sumGotTime / count);
            int wakeTime = (int) (sumWakeTime / count);
            // Scores below 80 use the low-score gradient; 80 and above use the high-score
            // gradient.
            if (sleepScore < 80) {
                binding.progressBar.setGradientColors(getResources().getColor(R.color.sleep_low_score_start), getResources().getColor(R.color.sleep_low_score_end));
            } else {
                binding.progressBar.setGradientColors(getResources().getColor(R.color.sleep_high_score_start), getResources().getColor(R.color.sleep_high_score_end));
            }
            binding.progressBar.setProgress(sleepScore);
            binding.tvScoreValue.setText(sleepScore + "");

            int hour = (int) (sleepDuration / 60);
            int minute = (int) (sleepDuration % 60);
            binding.tvDurationValue.setText(String.format(getString(R.string.hour_and_min), hour, minute));
            binding.tvSleepValue.setText(DateUtils.formatHourMinute(getTime));
            binding.tvWakeUpValue.setText(DateUtils.formatHourMinute(wakeTime));
        }
    }

    /**
     * 配置时间选择器的范围及监听器
     */
    private void setupTimePicker() {
        // Constrains drags to ranges of at least 60 minutes, moving in 5-minute steps.
        binding.picker.setMinDurationMinutes(60);
        binding.picker.setTimeStepMinutes(5);
        int startTime = AppSettings.getBedtimeMinutes(getContext());
        binding.picker.setStartTimeMinutes(startTime);
        int duration = AppSettings.getSleepGoalMinutes(getContext());
        // The end is placed the stored goal after the start; a non-positive goal falls back to the
        // last duration seen by the listener.
        if (duration > 0) {
            binding.picker.setEndTimeMinutes(startTime + duration);
        } else {
            binding.picker.setEndTimeMinutes(startTime + lastDurationMinutes);
        }

        // The labels and duration text are seeded from the picker's own state, before the
        // listeners below are attached.
        binding.tvBedtimeSet.setText(binding.picker.getStartTime().toString());
        binding.tvWakeUpSet.setText(binding.picker.getEndTime().toString());
        TimeRangePicker.TimeDuration sleepDuration = binding.picker.getDuration();
        showDuration(sleepDuration.getHour(), sleepDuration.getMinute());
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(@NonNull TimeRangePicker.Time newStartTime) {
                binding.tvBedtimeSet.setText(newStartTime.toString());
            }

            @Override
            public void onEndTimeChange(@NonNull TimeRangePicker.Time newEndTime) {
                binding.tvWakeUpSet.setText(newEndTime.toString());
                int duration = binding.picker.getDurationMinutes();
                // Vibrates only when the end moves while the duration equals the last reported
                // one; duration changes vibrate in onDurationChange instead.
                if (duration == lastDurationMinutes) {
                    if (lastEndMinutes != newEndTime.getTotalMinutes()) {
                        SystemUtils.vibrate(20L);
                    }
                }
                // Recorded on every call, so the next comparison uses the latest end.
                lastEndMinutes = newEndTime.getTotalMinutes();
            }

            @Override
            public void onDurationChange(@NonNull TimeRangePicker.TimeDuration newDuration) {
                showDuration(newDuration.getHour(), newDuration.getMinute());
                // Vibrates once per distinct duration value, for example going from 450 to 455.
                if (lastDurationMinutes != newDuration.getDurationMinutes()) {
                    lastDurationMinutes = newDuration.getDurationMinutes();
                    // Vibrate on duration change
                    SystemUtils.vibrate(20L);
                }
            }
        });
        binding.picker.setOnDragChangeListener(new TimeRangePicker.OnDragChangeListener() {
            @Override
            public boolean onDragStart(@NonNull TimeRangePicker.Thumb thumb) {
                // Every drag is accepted, whichever thumb it is.
                return true;
            }

            @Override
            public void onDragStop(@NonNull TimeRangePicker.Thumb thumb) {
                // Settings and the alarm are persisted only when a drag ends, not on each step.
                saveTimeRange();
            }
        });
    }

    private void setupListeners() {
        // Pads the title down by the system top inset so it clears the status bar.
        binding.tvTitle.setOnApplyWindowInsetsListener((v, insets) -> onApplyInsets(v, insets));

        binding.btnStartSleep.setOnClickListener(this::onSleepTrackerClick);
        binding.btnBedtimeSet.setOnClickListener(this::onBedtimeClick);
        binding.btnWakeUpSet.setOnClickListener(this::onWakeClick);
        binding.btnWakeSnooze.setOnClickListener(this::onSnoozeSettingsClick);

        // All four summary buttons trigger the same callback.
        binding.btnScore.setOnClickListener(this::onScoreClick);
        binding.btnBedtime.setOnClickListener(this::onSummaryClick);
        binding.btnSleepAt.setOnClickListener(this::onGoalClick);
        binding.btnWakeUpTime.setOnClickListener(this::onInfoClick);

        // Runs before observeViewModel, so the later settings emissions overwrite the picker state
        // seeded here.
        setupTimePicker();
    }

    // 睡眠设置修改后更新UI展示
    private void onStartTimeChanged(Integer mins) {
        // Guards against settings emissions arriving when no view binding exists.
        if (binding == null) return;
        binding.tvBedtimeSet.setText(DateUtils.formatMinutesClock(mins));
        binding.picker.setStartTimeMinutes(mins);
    }

    private void onEndTimeChanged(Integer mins) {
        if (binding == null) return;
        binding.tvWakeUpSet.setText(DateUtils.formatMinutesClock(mins));
        binding.picker.setEndTimeMinutes(mins);
    }

    private void onDurationChanged(Integer mins) {
        // Splits minutes into hours and minutes, for example 450 into 7 and 30.
        showDuration(mins / 60, mins % 60);
    }

    private void onSnoozeChanged(Integer pos) {
        updateSnoozeText(pos);
    }

    private void onSleepDataChanged(List<SectionModel> sleepRecords) {
        renderSleepData(sleepRecords);
    }

    private WindowInsets onApplyInsets(View v, WindowInsets windowInsets) {
        int top = windowInsets.getSystemWindowInsetTop();
        binding.tvTitle.setPadding(0, top, 0, 0);
        return windowInsets;
    }

    /**
     * Checks are made in order: a running recording opens the tracker directly; a missing
     * permission shows PermissionRequiredDialog; battery optimization still active shows
     * BatteryPermissionDialog; otherwise tracking launches. Both dialogs are given
     * launchSleepTracking as their callback.
     */
    private void onSleepTrackerClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        if (SleepingSample.isRunning) {
            // 正在记录时直接进入记录页
            SleepTrackerActivity.start(getContext());
        } else if (ContextCompat.checkSelfPermission(getContext(), StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequiredDialog.showDialog(getChildFragmentManager(), this::launchSleepTracking);
        } else if (!SystemUtils.isIgnoringBatteryOptimizations(getContext())) {
            BatteryPermissionDialog.showWithCallback(getChildFragmentManager(), this::launchSleepTracking);
        } else {
            launchSleepTracking();
        }
    }

    private void onBedtimeClick(View view) {
        // 设置入睡时间
        SleepScheduleActivity.start(getContext(), 0);
    }

    private void onWakeClick(View view) {
        // 设置叫醒时间
        SleepScheduleActivity.start(getContext(), 1);
    }

    private void onSnoozeSettingsClick(View view) {
        // 贪睡设置
        SleepSnoozeActivity.start(getContext());
    }

    private void onScoreClick(View view) {
        invokeCallback();
    }

    private void onSummaryClick(View view) {
        invokeCallback();
    }

    private void onGoalClick(View view) {
        invokeCallback();
    }

    private void onInfoClick(View view) {
        invokeCallback();
    }

    /**
     * The callback is kept in a field, not in the arguments; invokeCallback does nothing when it
     * is null, as on an instance built without this factory.
     */
    public static SleepFragment newInstance(MainActivity.ActionCallback callback) {
        SleepFragment fragment = new SleepFragment();
        fragment.callback = callback;
        return fragment;
    }

    private void invokeCallback() {
        if (callback != null) {
            callback.onAction();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is not attached to the container here. The binding must exist before
        // setupListeners and observeViewModel, since both use it.
        binding = FragmentSleepBinding.inflate(inflater, container, false);
        setupListeners();
        observeViewModel();
        return binding.getRoot();
    }

    /**
     * 启动睡眠跟踪（若启用提示则先弹引导）
     */
    private void launchSleepTracking() {
        // While tips are enabled, the tips dialog is shown instead of starting the tracker.
        if (AppSettings.shouldShowSleepTips(getContext())) {
            // 睡眠记录引导
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            SleepTipsDialog.show(getChildFragmentManager());
        } else {
            // 开启睡眠记录
            SleepTrackerActivity.start(getContext());
        }
    }

    /**
     * 将贪睡分钟值转换为可读文本并更新显示
     */
    private void updateSnoozeText(int snoozePos) {
        // snoozePos indexes the option table. A value of 0 or less shows "never"; any other value,
        // for example 10, is shown as minutes.
        int snooze = SleepSnoozeActivity.snoozeOptionsMinutes[snoozePos];
        if (snooze <= 0) {
            binding.tvSnoozeSet.setText(R.string.never);
        } else {
            binding.tvSnoozeSet.setText(String.format(getString(R.string.dth_min), snooze));
        }
    }


}
