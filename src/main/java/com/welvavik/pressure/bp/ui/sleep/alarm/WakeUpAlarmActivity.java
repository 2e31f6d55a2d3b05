/*
 * Lists the wake-up alarms from AlarmViewModel, lets the user add one through
 * SetWakeUpAlarmDialog, and switches the wake-up feature on or off. Each time the observed list
 * changes it is shown in the adapter. While a sleep session is running with the feature on, the
 * next alarm time from WakeUpAlarmWorker is then scheduled, or the pending wake-up is cancelled.
 * The list is reloaded on resume, after a save or delete in the dialog, and when the switch is
 * turned on during a session, and each reload drives this rescheduling.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.databinding.ActivityWakeUpAlarmBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.worker.WakeUpAlarmWorker;
import com.health.sleep.metric.well.R;

import java.util.List;

public class WakeUpAlarmActivity extends BaseActivity {

    private ActivityWakeUpAlarmBinding binding;

    private AlarmViewModel alarmViewModel;

    private WakeUpAlarmAdapter alarmAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WakeUpAlarmActivity.class));
    }

    private void observeAlarms() {
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // Observation is tied to this activity's lifecycle; the actual loading happens in onResume
        // and in the dialog callbacks.
        alarmViewModel.getBedtimeAlarms().observe(this, this::onAlarmsChanged);
    }

    private void setupViews() {
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the content by the system bar insets so that it sits between the top and
                // bottom bars.
                binding.contentLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClick);
        // The switch starts from the stored setting before its listener is attached, so setting
        // the initial state does not trigger a save.
        binding.btnSwitch.setChecked(AppSettings.isWakeUpAlarmEnabled(this));
        binding.btnSwitch.setOnCheckedChangeListener(this::onWakeUpSwitchChanged);
        alarmAdapter = new WakeUpAlarmAdapter();
        binding.recyclerView.setAdapter(alarmAdapter);
        binding.btnAddReminder.setOnClickListener(this::onAddAlarmClick);
    }

    private void onAlarmsChanged(List<AlarmModel> alarms) {
        alarmAdapter.submitList(alarms);

        // Scheduling applies only during a running sleep session; when the feature is off,
        // cancelling is left to the switch handler.
        if (SleepingSample.isRunning) {
            if (AppSettings.isWakeUpAlarmEnabled(this)) {
                long nextAlarmTime = WakeUpAlarmWorker.nextAlarmTime(alarms);
                // A time that is not positive means there is nothing to schedule, so any pending
                // wake-up is cancelled.
                if (nextAlarmTime > 0) {
                    WakeUpAlarmWorker.scheduleWakeUp(this, nextAlarmTime);
                } else {
                    WakeUpAlarmWorker.cancelWakeUp(this);
                }
            }
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onWakeUpSwitchChanged(CompoundButton compoundButton, boolean b) {
        AppSettings.getInstance().setWakeUpAlarmEnabled(this, b);

        if (SleepingSample.isRunning) {
            if (b) {
                // Turning the feature on reloads the alarms, and the resulting list update
                // schedules the next wake-up in onAlarmsChanged.
                alarmViewModel.loadBedtimeAlarms();
            } else {
                WakeUpAlarmWorker.cancelWakeUp(this);
            }
        }
    }


    private void onAddAlarmClick(View view) {
        // Opens the dialog for a new alarm only; the callback refreshes this list after a save or
        // delete.
        SetWakeUpAlarmDialog.show(getSupportFragmentManager(), new AlarmDialogCallbackImpl(this));
    }

    private void playFinishedAnimation() {
        // The overlay stays visible until the animation ends, when the listener hides it.
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWakeUpAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
        observeAlarms();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so changes made elsewhere appear; alarmViewModel is already set
        // because onCreate runs first.
        alarmViewModel.loadBedtimeAlarms();
    }

    // Reacts to changes made in the add-alarm dialog
    static class AlarmDialogCallbackImpl implements SetWakeUpAlarmDialog.AlarmDialogCallback {
        /**
         * Holds the activity directly so the callbacks can reach its view model and its animation.
         */
        private final WakeUpAlarmActivity activity;

        AlarmDialogCallbackImpl(WakeUpAlarmActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSaved(AlarmModel alarm) {
            // Plays the confirmation and reloads, which also reschedules the wake-up when a
            // session is running.
            activity.playFinishedAnimation();
            activity.alarmViewModel.loadBedtimeAlarms();
        }

        @Override
        public void onDeleted() {
            activity.alarmViewModel.loadBedtimeAlarms();
        }

        @Override
        public void onDismiss() {
        }
    }
}
