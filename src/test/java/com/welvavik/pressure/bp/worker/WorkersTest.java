package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

// The reminder, wake-up alarm and report workers: a reminder runs at its time with no network, a weekly wake-up
// alarm whose time has passed today rings on the same weekday next week, both keep their time of day across a clock
// change, and the report's records answer whether any record is there.
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(defaultZone);
        DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
    }

    @Test
    public void reminderRunsAtItsTimeWithNoNetwork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlarmModel alarm = new AlarmModel(0);
        alarm.setOpen(true);
        alarm.setAlarmTime(System.currentTimeMillis());
        alarm.setRepeatDays("1111111");

        ReminderTaskWorker.scheduleAlarm(context, alarm, alarm.getAlarmType());

        int once = 0;
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosByTag(ReminderTaskWorker.class.getName()).get()) {
            if (info.getPeriodicityInfo() == null) {
                WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(info.getId());
                assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(info.getId()).get().getState());
                once++;
            }
        }
        assertEquals(1, once);
    }

    @Test
    public void weeklyAlarmPassedTodayRingsNextWeek() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        char[] days = "0000000".toCharArray();
        days[midnight.get(Calendar.DAY_OF_WEEK) - 1] = '1';
        AlarmModel alarm = new AlarmModel();
        alarm.setOpen(true);
        alarm.setAlarmTime(midnight.getTimeInMillis());
        alarm.setRepeatDays(new String(days));

        assertEquals(midnight.getTimeInMillis() + TimeUnit.DAYS.toMillis(7), WakeUpAlarmWorker.nextAlarmTime(Collections.singletonList(alarm)));
    }

    /** Clocks go forward an hour twelve hours from now; the alarm is set for this minute, so today's has passed. */
    @Test
    public void alarmsKeepTheirTimeOfDayAcrossAClockChange() throws Exception {
        Calendar change = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        change.add(Calendar.HOUR_OF_DAY, 12);
        int month = change.get(Calendar.MONTH);
        TimeZone.setDefault(new SimpleTimeZone(0, "ClockChange", month, change.get(Calendar.DAY_OF_MONTH), 0,
                (change.get(Calendar.HOUR_OF_DAY) * 60 + change.get(Calendar.MINUTE)) * 60000, (month + 6) % 12, 1, 0, 0));
        DateUtils.getDayOfWeek(System.currentTimeMillis(), null); // DateUtils takes the device's zone
        Calendar alarmTime = Calendar.getInstance();
        alarmTime.set(Calendar.SECOND, 0);
        alarmTime.set(Calendar.MILLISECOND, 0);
        char[] days = "0000000".toCharArray();
        days[alarmTime.get(Calendar.DAY_OF_WEEK) - 1] = '1';
        AlarmModel alarm = new AlarmModel(8);
        alarm.setOpen(true);
        alarm.setAlarmTime(alarmTime.getTimeInMillis());
        alarm.setRepeatDays(new String(days));

        Calendar nextWeek = (Calendar) alarmTime.clone();
        nextWeek.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(nextWeek.getTimeInMillis(), WakeUpAlarmWorker.nextAlarmTime(Collections.singletonList(alarm)));

        Context context = RuntimeEnvironment.getApplication();
        ReminderTaskWorker.scheduleAlarm(context, alarm, alarm.getAlarmType());
        Calendar tomorrow = (Calendar) alarmTime.clone();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        List<WorkInfo> works = WorkManager.getInstance(context).getWorkInfosByTag(ReminderTaskWorker.class.getName()).get();
        assertFalse(works.isEmpty());
        for (WorkInfo info : works) {
            assertTrue(Math.abs(info.getNextScheduleTimeMillis() - tomorrow.getTimeInMillis()) < TimeUnit.MINUTES.toMillis(1));
        }
    }

    @Test
    public void reportRecordsTellWhetherAnyRecordIsThere() {
        assertFalse(new HealthRecords(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()).hasAnyRecords());
        assertTrue(new HealthRecords(new ArrayList<>(Collections.singletonList(new BpRecordModel())),
                new ArrayList<>(), new ArrayList<>()).hasAnyRecords());
    }
}
