package com.welvavik.pressure.bp.ui.sleep.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Sleep schedule → bedtime: turning the hour wheel stores the bedtime and the sleep goal up to the wake-up time
// (07:00 unless set), counting past midnight when the bedtime is later than the wake-up time.
@RunWith(RobolectricTestRunner.class)
public class SleepScheduleActivityTest {

    // The settings are loaded before any screen writes one, as on a first start: their hidden keys
    // (StringDecoder.decode("", "") gives "") share one entry, and loading them after another setting was written
    // under it fails for the rest of the process (AppSettings.java:126). The hidden keys stay.
    @Before
    public void loadSettings() {
        AppSettings.getInstance();
    }

    // Drags the wheel by whole rows as a finger would (the wheel shows three rows): a negative count turns it to smaller values.
    private static void turn(View wheel, int rows) {
        float row = Math.max(1f, wheel.getHeight() / 3f);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1000, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 1000 - rows * row, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000 - rows * row, 0));
    }

    @Test
    public void bedtimeSetsTheSleepGoal() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SleepScheduleActivity.start(host, 0);
        Activity screen = Robolectric.buildActivity(SleepScheduleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        View hours = screen.findViewById(R.id.np_view_hour);

        turn(hours, -22); // 23:00 → 01:00
        assertEquals(60, AppSettings.getBedtimeMinutes(screen));
        assertEquals(6 * 60, AppSettings.getSleepGoalMinutes(screen));

        turn(hours, 21); // 01:00 → 22:00
        assertEquals(22 * 60, AppSettings.getBedtimeMinutes(screen));
        assertEquals(9 * 60, AppSettings.getSleepGoalMinutes(screen));
    }
}
