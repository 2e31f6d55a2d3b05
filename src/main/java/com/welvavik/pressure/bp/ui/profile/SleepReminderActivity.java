/*
 * Runs the bedtime reminder screen, which has a switch that turns the reminder on or off and a row
 * that opens the sleep goal dialog. onCreate inflates the layout and wires listeners, then
 * observes the sleep alarms and the sleep goal LiveData. The alarm chosen from the loaded list is
 * kept so the switch can copy its state onto that alarm and save it. Turning the reminder on also
 * checks, on Android 13 and later, whether notifications are blocked, and if so shows a permission
 * dialog.
 */
package com.welvavik.pressure.bp.ui.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepReminderBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.util.List;

public class SleepReminderActivity extends BaseActivity {

    private ActivitySleepReminderBinding binding;
    private AlarmViewModel alarmViewModel;
    /**
     * The alarm the switch updates. It is null until the first list arrives, then holds the first
     * loaded alarm, or a new AlarmModel(8) when the list is empty.
     */
    private AlarmModel alarm;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SleepReminderActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupListeners();
        observeViewModel();
    }

    private void observeViewModel() {
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        alarmViewModel.getSleepAlarms().observe(this, this::onAlarmsLoaded);
        // Observation is registered before the load is requested so the loaded list reaches
        // onAlarmsLoaded.
        alarmViewModel.loadSleepAlarms();

        AppSettings.getInstance().settingsLiveData.getSleepGoal().observe(this, this::showGoalText);
    }

    private void setupListeners() {
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the whole content by the top and bottom system insets so it clears the
                // status and navigation bars.
                binding.contentLayout.setPadding(0,insets.getSystemWindowInsetTop(),0,insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClicked);
        // The switch is set from the stored preference before its listener is attached, so this
        // initial setChecked does not log, save or prompt.
        binding.switchReminder.setChecked(AppSettings.isBedtimeReminderEnabled(this));
        binding.switchReminder.setOnCheckedChangeListener(this::onReminderToggled);
        binding.itemSleepGoal.setOnClickListener(this::onGoalClicked);
    }

    private void onAlarmsLoaded(List alarmModels) {
        if(alarmModels.isEmpty()){
            alarm = new AlarmModel(8);
        }else {
            alarm = (AlarmModel) alarmModels.get(0);
        }
    }

    private void showGoalText(Integer goal) {
        // A positive goal is shown as a clock value built from its minutes; zero or a negative
        // value shows the not-set text.
        if(goal > 0){
            binding.tvSleepGoal.setText(DateUtils.formatMinutesClock(goal));
        }else {
            binding.tvSleepGoal.setText(R.string.user_profile_not_set);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onReminderToggled(CompoundButton compoundButton, boolean b) {
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""),StringDecoder.decode("", ""),b);
        // The preference is saved on every toggle. The alarm is changed only after it has loaded
        // and only when its time is nonzero, and then it is saved through the repository.
        AppSettings.setBedtimeReminderEnabled(this,b);
        if(alarm != null && alarm.getAlarmTime()!=0L){
            alarm.setOpen(b);
            BpRecordRepository.getInstance().saveAlarm(alarm);
        }
        // Ask for notification permission when reminders are turned on and notifications are blocked.
        if(b && SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)){
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
            final boolean enabled = notificationManager.areNotificationsEnabled();
            if(!enabled){
                NoticePermissionDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    private void onGoalClicked(View view) {
        // The current goal in minutes is passed so the dialog opens on that value.
        int i = AppSettings.getSleepGoalMinutes(this);
        SleepGoalDialogFragment.show(getSupportFragmentManager(),i);
    }

    /**
     * Shows the finished overlay, plays the Lottie animation, and hides the overlay again when the
     * animation ends.
     */
    private void playCompletionAnimation() {
        binding.layoutFinished.setVisibility(View.VISIBLE);
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                binding.layoutFinished.setVisibility(View.GONE);
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }


}
