package com.welvavik.pressure.bp.ui.sleep.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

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

import java.util.List;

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
}
