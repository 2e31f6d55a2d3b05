/*
 * Bedtime page where two number pickers choose the hour and minute of going to bed, with a switch
 * for the bedtime reminder. onCreateView first restores the saved bedtime into selectedHour and
 * selectedMinute and then builds the pickers. After that it shows the sleep goal and observes
 * later goal changes. Each settled picker change stores the new bedtime together with a sleep goal
 * worked out against the saved wake-up time, and that stored goal comes back through the observed
 * settings to refresh the goal text.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentBedtimeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class BedtimeFragment extends Fragment {

    private static final String ARG_KEY_START = StringDecoder.decode("", "");
    private static final String ARG_KEY_END = StringDecoder.decode("", "");

    private String startArg;
    private String endArg;
    private FragmentBedtimeBinding binding;
    private SleepViewModel viewModel;

    private void initViewModel() {
        viewModel = new ViewModelProvider(getActivity()).get(SleepViewModel.class);
        updateGoalText(AppSettings.getSleepGoalMinutes(getContext()));
        // The observer is tied to the fragment's own lifecycle, so it can outlive a view and
        // relies on the null check in onGoalChanged.
        AppSettings.getInstance().settingsLiveData.getSleepGoal().observe(this, this::onGoalChanged);
    }

    /**
     * Defaults used only until loadSettings overwrites them from the stored bedtime.
     */
    private int selectedHour = 8;
    private int selectedMinute = 0;


    private void setupPickers() {
        try{
            // Hour picker: 0..23
            String[] hours = new String[24];
            // The label index equals the hour, so picker values 0..23 are real hours and
            // setValue(selectedHour) selects the right row.
            for (int i = 0; i < 24; i++) {
                hours[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
            }
            binding.npViewHour.setContentTextTypeface(FontManager.getTypeface());
            binding.npViewHour.postInvalidate();
            binding.npViewHour.setDisplayedValues(hours);

            binding.npViewHour.setMinValue(0);
            binding.npViewHour.setMaxValue(hours.length - 1);
            binding.npViewHour.setValue(selectedHour);
            binding.npViewHour.setOnValueChangedListener(this::onHourChanged);

            // Minute picker: 0..59
            String[] minutes = new String[60];
            for (int i = 0; i < 60; i++) {
                minutes[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
            }
            binding.npViewMinute.setContentTextTypeface(FontManager.getTypeface());
            binding.npViewMinute.postInvalidate();
            binding.npViewMinute.setDisplayedValues(minutes);
            binding.npViewMinute.setMinValue(0);
            binding.npViewMinute.setMaxValue(minutes.length - 1);
            binding.npViewMinute.setValue(selectedMinute);
            binding.npViewMinute.setOnValueChangedListener(this::onMinuteChanged);

            binding.npViewHour.setOnValueChangeListenerInScrolling(BedtimeFragment::onHourScrolling);
            binding.npViewMinute.setOnValueChangeListenerInScrolling(BedtimeFragment::onMinuteScrolling);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void loadSettings() {
        // 根据已保存的开始睡眠时间还原时分选择
        int sleepStartMinutes = AppSettings.getBedtimeMinutes(getContext());
        // The stored value counts minutes since midnight. For example, 1410 gives hour 23 and
        // minute 30.
        selectedHour = sleepStartMinutes / 60;
        selectedMinute = sleepStartMinutes % 60;
        setupPickers();
        binding.btnSwitch.setChecked(AppSettings.isBedtimeReminderEnabled(getContext()));
        // The listener is attached after setChecked, so restoring the saved state does not write
        // it back.
        binding.btnSwitch.setOnCheckedChangeListener(this::onRemindToggled);
    }

    private void onGoalChanged(Integer minutes) {
        if(binding == null){
            return;
        }
        updateGoalText(minutes);
    }

    private void onHourChanged(NumberPickerView numberPickerView, int i, int newVal) {
        selectedHour = newVal;
        saveSleepTimes();
    }

    private void onMinuteChanged(NumberPickerView numberPickerView, int i, int newVal) {
        selectedMinute = newVal;
        saveSleepTimes();
    }

    /**
     * Scrolling callbacks only give haptic feedback; saving happens in onHourChanged and
     * onMinuteChanged.
     */
    private static void onHourScrolling(NumberPickerView numberPickerView, int i, int newVal) {
        SystemUtils.vibrate(20);
    }

    private static void onMinuteScrolling(NumberPickerView numberPickerView, int i, int newVal) {
        SystemUtils.vibrate(20);
    }

    private void onRemindToggled(CompoundButton buttonView, boolean isChecked) {
        AppSettings.getInstance().setBedtimeReminderEnabled(getContext(), isChecked);
    }

    public static BedtimeFragment newInstance() {
        BedtimeFragment fragment = new BedtimeFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    private void updateGoalText(int minutes) {
        String text = String.format(getString(R.string.your_sleep_goal_desc), DateUtils.formatMinutes(minutes));
        // Below 480 minutes (8 hours), a substring replacement is applied to the text before it is
        // rendered as HTML.
        if(minutes < 8 * 60) {
            text = text.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        binding.tvGoal.setText(Html.fromHtml(text));
    }

    private void saveSleepTimes() {
        int wakeUpMinutes = AppSettings.getWakeUpTimeMinutes(getContext());
        // Sleep duration wraps past midnight when bedtime is later than wake-up. For example,
        // wake-up 420 (7:00) and bedtime 1410 (23:30) give 1440 - 990 = 450 minutes, while bedtime
        // 60 (1:00) gives 420 - 60 = 360.
        int bedtimeMinutes = selectedHour * 60 + selectedMinute;
        int sleepDurationMinutes = wakeUpMinutes - bedtimeMinutes;
        if(bedtimeMinutes > wakeUpMinutes){
            sleepDurationMinutes = 24 * 60 - (bedtimeMinutes - wakeUpMinutes);
        }else if(bedtimeMinutes == wakeUpMinutes) {
            // Equal bedtime and wake-up times store 24 as the goal.
            sleepDurationMinutes = 24;
        }
        AppSettings.getInstance().setBedtimeMinutes(getContext(), bedtimeMinutes);
        // Writing the goal updates the settings that initViewModel observes, which refreshes
        // tvGoal through onGoalChanged.
        AppSettings.getInstance().setSleepGoalMinutes(getContext(), sleepDurationMinutes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startArg = getArguments().getString(ARG_KEY_START);
            endArg = getArguments().getString(ARG_KEY_END);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBedtimeBinding.inflate(inflater, container, false);
        // Must run before initViewModel, since loadSettings builds the pickers from the restored
        // selection.
        loadSettings();
        initViewModel();

        return binding.getRoot();
    }
}
