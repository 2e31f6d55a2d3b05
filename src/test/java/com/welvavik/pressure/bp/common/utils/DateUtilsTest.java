package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

// Whole days, weeks and months across a daylight-saving change: the sleep report's days, the trends' and mood's ranges.
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(defaultZone);
        DateUtils.getDayOfWeek(System.currentTimeMillis(), null); // DateUtils back on the device's zone
    }

    private static long local(int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2025, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    /** New York moves its clocks forward on Sunday 9 March 2025, so that day has 23 hours. */
    @Test
    public void daysAndRangesSpanTheSpringForwardDay() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        assertEquals(1, DateUtils.daysBetween(local(Calendar.MARCH, 9, 12, 0), local(Calendar.MARCH, 10, 12, 0)));
        assertEquals(-1, DateUtils.daysBetween(local(Calendar.MARCH, 10, 12, 0), local(Calendar.MARCH, 9, 12, 0)));

        Pair<Long, Long> week = DateUtils.getWeekRange(local(Calendar.MARCH, 10, 0, 30));
        assertEquals(local(Calendar.MARCH, 9, 0, 0), (long) week.first);
        assertEquals(local(Calendar.MARCH, 16, 0, 0) - 1000, (long) week.second);

        Pair<Long, Long> month = DateUtils.getMonthRange(local(Calendar.MARCH, 15, 12, 0));
        assertEquals(local(Calendar.MARCH, 1, 0, 0), (long) month.first);
        assertEquals(local(Calendar.APRIL, 1, 0, 0) - 1000, (long) month.second);
    }

    /** A range picked in summer while the last date handled was in winter: the picker's UTC midnight is the local one of July 1. */
    @Test
    public void pickedDayTakesTheOffsetOfItsOwnSeason() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        DateUtils.getDayOfWeek(local(Calendar.JANUARY, 15, 12, 0), null);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2025, Calendar.JULY, 1);
        assertEquals(local(Calendar.JULY, 1, 0, 0), DateUtils.toUtcTime(utc.getTimeInMillis()));
        DateUtils.getDayOfWeek(local(Calendar.JANUARY, 15, 12, 0), null);
        assertEquals(utc.getTimeInMillis(), DateUtils.toLocalTime(local(Calendar.JULY, 1, 0, 0)));
    }

    /** The day of the week asked in Tokyo leaves the other helpers on the device's zone. */
    @Test
    public void dayOfWeekInAnotherZoneLeavesTheLocalZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        long mondayNoon = local(Calendar.MARCH, 10, 12, 30);
        assertEquals(Calendar.TUESDAY, DateUtils.getDayOfWeek(mondayNoon, TimeZone.getTimeZone("Asia/Tokyo")));
        assertEquals(12, DateUtils.getHourMinute(mondayNoon)[0]);
    }

    /** The sleep report's days, from the first use on through every clock change since: each starts at its midnight, the last is today. */
    @Test
    public void sleepReportDaysStartAtMidnightAcrossClockChanges() throws InterruptedException {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        SleepViewModel model = new SleepViewModel();
        model.requestDailyReports();
        for (int i = 0; i < 1000 && model.getDailyReports().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<DailyReportBean> days = model.getDailyReports().getValue();
        for (DailyReportBean day : days) {
            assertEquals(DateUtils.getDayStart(day.getTimestamp()), day.getTimestamp());
        }
        assertEquals(DateUtils.getDayStart(System.currentTimeMillis()), days.get(days.size() - 1).getTimestamp());
    }
}
