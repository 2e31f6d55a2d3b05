package com.welvavik.pressure.bp.ui.sleep.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.worker.WakeUpAlarmWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockActivityTest {

    @Test
    public void snoozeSilencesTheAlarmAndSchedulesTheNextWakeUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        AlarmClockActivity activity = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();

        activity.findViewById(R.id.btn_snooze).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.snooze_tip).getVisibility());
        List<WorkInfo> wakeUps = WorkManager.getInstance(context)
                .getWorkInfosByTag(WakeUpAlarmWorker.class.getName()).get();
        assertEquals(1, wakeUps.size());
        assertEquals(WorkInfo.State.ENQUEUED, wakeUps.get(0).getState());
        assertFalse(AlarmRingtonePlayer.getInstance().isPlaying());
    }

    // Stopping the alarm needs the stop button held until its progress bar is full: let go early and it rings on.
    // The hold's progress plays out with the phone's animator duration scale at 0 (a developer setting), so that the
    // clock stays before the app's ad start-up, which reads a preference under a hidden key that others share
    // (AdEventLogger.java:226; StringDecoder.decode("", "") gives "", and it stays).
    @Test
    public void holdingStopToTheEndClosesTheAlarm() {
        AlarmClockActivity activity = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
        View stop = activity.findViewById(R.id.btn_stop);
        ProgressBar progress = activity.findViewById(R.id.hold_progress);

        stop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        stop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(0, progress.getProgress());
        assertFalse(activity.isFinishing());

        ValueAnimator.setDurationScale(0f);
        try {
            stop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        } finally {
            ValueAnimator.setDurationScale(1f);
        }
        assertEquals(progress.getMax(), progress.getProgress());
        assertTrue(activity.isFinishing());
    }
}
