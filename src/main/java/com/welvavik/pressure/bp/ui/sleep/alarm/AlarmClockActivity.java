/*
 * Full-screen alarm screen that shows the current time and date and lets the user stop or snooze
 * the ringing alarm. Stopping needs the stop button held for two seconds, during which a
 * ValueAnimator fills the hold progress bar from 0 to 1000; only a completed fill stops the
 * ringtone, cancels the scheduled wake-up and closes the screen. Snooze stops the ringtone and
 * schedules another wake-up a set number of minutes ahead. A main-looper handler started in
 * onResume checks the clock every second and is cleared in onPause and onDestroy.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityAlarmClockBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.profile.SleepSnoozeActivity;
import com.welvavik.pressure.bp.worker.WakeUpAlarmWorker;
import com.health.sleep.metric.well.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AlarmClockActivity extends BaseActivity {

    public static PendingIntent createPendingIntent(Context context, int requestCode) {
        // FLAG_IMMUTABLE is added only on Android 12 (S) and later, where a PendingIntent must
        // declare its mutability. FLAG_UPDATE_CURRENT lets a matching existing PendingIntent be
        // reused with this intent's data.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;

        Intent intent = new Intent(context, AlarmClockActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already on top gets onNewIntent instead of a
        // second alarm screen being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    private ActivityAlarmClockBinding binding;

    /**
     * Upper end of both the hold animator and the progress bar, so animator values map one to one
     * onto progress.
     */
    private final int maxProgress = 1000;

    /**
     * Left empty so the back key cannot dismiss a ringing alarm.
     */
    @Override
    public void onBackPressed() {
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts at -1, which matches no real minute, so the first ticker run always fills in the time
     * and date texts.
     */
    private int lastMinute = -1;

    private final ValueAnimator progressAnimator = ValueAnimator.ofInt(0, maxProgress);


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeated launch restores the snooze button after an earlier snooze hid it. If snooze
        // is turned off, the parent layoutSnooze is GONE and the button stays unseen.
        binding.btnSnooze.setVisibility(View.VISIBLE);
        binding.snoozeTip.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        binding = ActivityAlarmClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    private void updateDateTexts() {
        Format df1 = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        binding.tvTime.setText(df1.format(System.currentTimeMillis()));

        Format df2 = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        binding.tvDate.setText(df2.format(System.currentTimeMillis()));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the content by the system bar insets so the text clears the status and
                // navigation bars.
                binding.contentLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.holdProgress.setMax(maxProgress);
        // Disabled so the bar only shows hold progress and cannot be dragged.
        binding.holdProgress.setEnabled(false);
        binding.holdProgress.setProgress(0);
        binding.btnStop.setOnTouchListener((v, event) -> handleTouch(v, event));
        // The stored index must lie within snoozeOptionsMinutes; a value of 0 minutes hides the
        // snooze section entirely.
        int snoozeIndex = AppSettings.getSnoozeIndex(this);
        // 获取snooze分钟数
        final int snoozeMinutes = SleepSnoozeActivity.snoozeOptionsMinutes[snoozeIndex];
        if(snoozeMinutes > 0) {
            binding.layoutSnooze.setVisibility(View.VISIBLE);
            binding.btnSnooze.setVisibility(View.VISIBLE);
            binding.snoozeTip.setVisibility(View.INVISIBLE);
            binding.btnSnooze.setText(String.format(getString(R.string.snooze_dth_min), snoozeMinutes));
            binding.btnSnooze.setOnClickListener((v1) -> onSnoozeClicked(snoozeMinutes, v1));
        }else{
            binding.layoutSnooze.setVisibility(View.GONE);
        }
    }

    private boolean handleTouch(View view, MotionEvent event) {
        // Returning true consumes ACTION_DOWN, so this listener also receives the matching
        // ACTION_UP. Releasing early resets the bar and cancels the animator.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            startHoldAnimation();
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            binding.holdProgress.setProgress(0);
            progressAnimator.cancel();
        }
        return true;
    }

    private void onSnoozeClicked(int snoozeMinutes, View v1) {
        // Swaps the button for the tip so the same snooze cannot be tapped twice until onNewIntent
        // restores it.
        binding.btnSnooze.setVisibility(View.INVISIBLE);
        binding.snoozeTip.setVisibility(View.VISIBLE);
        // 停止闹钟
        AlarmRingtonePlayer.getInstance().stop();
        // 设置下次唤醒
        WakeUpAlarmWorker.scheduleWakeUp(
                this,
                System.currentTimeMillis() + snoozeMinutes * 60 * 1000L
        );

    }

    private void updateProgress(ValueAnimator valueAnimator) {
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        binding.holdProgress.setProgress(animatedValue);
    }

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, AlarmClockActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    private void startHoldAnimation() {
        progressAnimator.setDuration(2000);
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // cancel() on early release also ends the animation, so the value separates a
                // finished hold (at least 990) from a release. For example, letting go after one
                // second leaves about 500, and the method returns early.
                int animatedValue = (int) progressAnimator.getAnimatedValue();
                if(animatedValue < maxProgress - 10){
                    return;
                }
                AlarmRingtonePlayer.getInstance().stop();
                WakeUpAlarmWorker.cancelWakeUp(AlarmClockActivity.this);
                finish();
            }
        });
        progressAnimator.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startClockTicker();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // onDestroy sets handler to null, so later calls check for null first.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void startClockTicker() {
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The handler runs every 1000 ms, but the texts are rebuilt only when the minute
                // value changes, so a minute change shows up within about a second.
                int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
                if(lastMinute != currentMinute) {
                    lastMinute = currentMinute;
                    updateDateTexts();
                }
                handler.postDelayed(this, 1000);
            }
        });
    }


}
