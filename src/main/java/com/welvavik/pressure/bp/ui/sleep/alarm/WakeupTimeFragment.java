/*
 * Shows and edits the wake-up time with hour and minute pickers, plus the snooze choice and a
 * wake-up alarm switch, all stored in AppSettings. onCreateView inflates the binding, then
 * initViews loads the stored wake time into selectedHour and selectedMinute before setupPickers
 * reads them, and observeSettings keeps the goal and snooze texts in step with settings LiveData.
 * Every committed picker change stores the new wake time and recomputes the sleep goal from the
 * stored bedtime. Toggling the switch stores the flag and, only while SleepingSample.isRunning,
 * schedules or cancels the WakeUpAlarmWorker wake-up.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.FragmentWakeupBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.profile.SleepSnoozeActivity;
import com.welvavik.pressure.bp.worker.WakeUpAlarmWorker;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.util.Arrays;
import java.util.Locale;

public class WakeupTimeFragment extends Fragment {

    private static final String ARG_PARAM1 =  StringDecoder.decode("", "");
    private static final String ARG_PARAM2 =  StringDecoder.decode("", "");

    private String param1;
    private String param2;

    private FragmentWakeupBinding binding;

    /**
     * Default 8:00, replaced by the stored wake time in initViews before the pickers are set up.
     */
    private int selectedHour = 8;
    private int selectedMinute = 0;

    public WakeupTimeFragment() {
    }

    /**
     * 监听数据变化
     */
    private void observeSettings() {

        // Sets the goal text from the stored value right away; the observers below update it on
        // later changes.
        updateGoalText(AppSettings.getSleepGoalMinutes(getContext()));

        AppSettings.getInstance().settingsLiveData.getSleepGoal()
                .observe(this, this::onGoalChanged);

        AppSettings.getInstance().settingsLiveData.getSnoozeIndexLiveData()
                .observe(this, this::onSnoozeChanged);

    }

    private void setupPickers() {
        try {
            // Label i shows hour i, so a picker value maps straight to an hour from 0 to 23.
            String[] hourStrings = new String[24];
            for (int i = 0; i < 24; i++) {
                hourStrings[i] = String.format(Locale.getDefault(),  StringDecoder.decode("", ""), i);
            }

            binding.npViewHour.setContentTextTypeface(FontManager.getTypeface());
            binding.npViewHour.postInvalidate();

            binding.npViewHour.setDisplayedValues(hourStrings);
            binding.npViewHour.setMinValue(0);
            binding.npViewHour.setMaxValue(23);
            // Set after the range so the stored hour lands inside 0 to 23.
            binding.npViewHour.setValue(selectedHour);

            binding.npViewHour.setOnValueChangedListener(this::onHourChanged);
            String[] minuteStrings = new String[60];
            for (int i = 0; i < 60; i++) {
                minuteStrings[i] = String.format(Locale.getDefault(),  StringDecoder.decode("", ""), i);
            }

            binding.npViewMinute.setContentTextTypeface(FontManager.getTypeface());
            binding.npViewMinute.postInvalidate();

            binding.npViewMinute.setDisplayedValues(minuteStrings);
            binding.npViewMinute.setMinValue(0);
            binding.npViewMinute.setMaxValue(59);
            binding.npViewMinute.setValue(selectedMinute);

            binding.npViewMinute.setOnValueChangedListener(this::onMinuteChanged);

            // Each value passed while scrolling triggers a short vibrate(20) tick; saving waits
            // for the committed change listeners.
            binding.npViewHour.setOnValueChangeListenerInScrolling(WakeupTimeFragment::onHourScrolling);
            binding.npViewMinute.setOnValueChangeListenerInScrolling(WakeupTimeFragment::onMinuteScrolling);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // Minutes since midnight, e.g. 450 splits into hour 7 and minute 30.
        int wakeTimeMinutes = AppSettings.getWakeUpTimeMinutes(getContext());

        selectedHour = wakeTimeMinutes / 60;
        selectedMinute = wakeTimeMinutes % 60;

        int snoozeIndex = AppSettings.getSnoozeIndex(getContext());
        updateSnoozeText(snoozeIndex);

        setupPickers();

        binding.btnWakeSnooze.setOnClickListener(this::openSnoozeSettings);

        binding.btnSwitch.setChecked(AppSettings.isWakeUpAlarmEnabled(getContext()));
        // The listener is attached after setChecked so the initial state does not run toggleAlarm.
        binding.btnSwitch.setOnCheckedChangeListener(this::toggleAlarm);
    }

    private void onGoalChanged(Integer minutes) {
        // Goal updates can arrive after the view is gone, so they are dropped when there is no
        // binding.
        if (binding == null) {
            return;
        }
        updateGoalText(minutes);
    }

    private void onSnoozeChanged(Integer snoozeIndex) {
        updateSnoozeText(snoozeIndex);
    }

    private void onHourChanged(NumberPickerView view, int oldValue, int newValue) {
        selectedHour = newValue;
        // Each committed hour or minute change immediately stores the time and recomputes the
        // goal.
        saveAlarmTime();
    }
    private void onMinuteChanged(NumberPickerView view, int oldValue, int newValue) {
        selectedMinute = newValue;
        saveAlarmTime();
    }

    private static void onHourScrolling(NumberPickerView view, int oldValue, int newValue) {
        SystemUtils.vibrate(20);

    }
    private static void onMinuteScrolling(NumberPickerView view, int oldValue, int newValue) {
        SystemUtils.vibrate(20);
    }

    private void openSnoozeSettings(View btn) {
      SleepSnoozeActivity.start(getContext());
    }

    private void toggleAlarm(CompoundButton compoundButton, boolean checked) {
        // The flag is stored whether or not sleep monitoring is running; the worker is touched
        // only while it is.
        AppSettings.getInstance().setWakeUpAlarmEnabled(getContext(), checked);
        if (SleepingSample.isRunning) {
            //如果正在监测睡眠，则需要联动处理定时唤醒任务
            if (checked) {
                AlarmModel am = new AlarmModel();
                am.setOpen(true);
                // Builds a one-off open model on a fixed calendar date carrying the selected hour
                // and minute; wrapped in a one-item list, it gives nextAlarmTime the time that is
                // then scheduled.
                am.setAlarmTime(DateUtils.toMillis(2024, 11, 6, selectedHour, selectedMinute));
                am.setRepeatDays( StringDecoder.decode("", ""));

                long wakeTime = WakeUpAlarmWorker.nextAlarmTime(Arrays.asList(am));
                WakeUpAlarmWorker.scheduleWakeUp(getContext(), wakeTime);

            } else {
                WakeUpAlarmWorker.cancelWakeUp(getContext());
            }
        }
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment WakeupTimeFragment.
     */
    public static WakeupTimeFragment newInstance() {
        WakeupTimeFragment fragment = new WakeupTimeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateGoalText(int minutes) {


        String format = String.format(getString(R.string.your_sleep_goal_desc), DateUtils.formatMinutes(minutes));

        // Goals under 480 minutes get one substring of the formatted text replaced before it is
        // rendered as HTML.
        if (minutes < 480) {  //8H

            format = format.replace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            );

        }
        binding.tvGoal.setText(Html.fromHtml(format));

    }

    private void saveAlarmTime() {

        int bedTimeMinutes = AppSettings.getBedtimeMinutes(getContext());
        // For example 7:30 gives 450.
        int wakeTimeMinutes = selectedHour * 60 + selectedMinute;

        int goalMinutes = wakeTimeMinutes - bedTimeMinutes;

        // Across midnight, bedtime 1380 (23:00) and wake 450 give 1440 - 930 = 510 minutes;
        // bedtime 60 and wake 450 give 390 directly; equal times store a goal of 24.
        if (bedTimeMinutes > wakeTimeMinutes) {
            //跨零点了
            goalMinutes = 60 * 24 - (bedTimeMinutes - wakeTimeMinutes);
        } else if (bedTimeMinutes == wakeTimeMinutes) {
            goalMinutes = 24;
        }

        AppSettings.getInstance().setWakeUpTimeMinutes(getContext(), wakeTimeMinutes);
        AppSettings.getInstance().setSleepGoalMinutes(getContext(), goalMinutes);
    }

    private void updateSnoozeText(int snoozeIndex) {

        // snoozeIndex must be a valid index into snoozeOptionsMinutes; a zero or negative option
        // shows the "never" text, any other is formatted as minutes.
        int minute = SleepSnoozeActivity.snoozeOptionsMinutes[snoozeIndex];
        if (minute <= 0) {
            binding.tvSnoozeSet.setText(R.string.never);
        } else {
            binding.tvSnoozeSet.setText(
                    String.format(getString(R.string.dth_min),
                            minute));
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // newInstance puts nothing in the bundle, so both values stay null.
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initViews and observeSettings, since both write into its
        // views.
        binding = FragmentWakeupBinding.inflate(inflater, container, false);
        initViews();
        observeSettings();
        return binding.getRoot();
    }
}
