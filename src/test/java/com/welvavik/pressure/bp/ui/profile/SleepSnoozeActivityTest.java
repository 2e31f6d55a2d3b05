package com.welvavik.pressure.bp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Settings → snooze: the chosen snooze length is ticked and kept for the next visit.
@RunWith(RobolectricTestRunner.class)
public class SleepSnoozeActivityTest {

    // The settings are loaded before any screen writes one, as on a first start: their hidden keys
    // (StringDecoder.decode("", "") gives "") share one entry, and loading them after another setting was written
    // under it fails for the rest of the process (AppSettings.java:126). The hidden keys stay.
    @Before
    public void loadSettings() {
        AppSettings.getInstance();
    }

    private static Activity open(Activity host) {
        SleepSnoozeActivity.start(host);
        return Robolectric.buildActivity(SleepSnoozeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void chosenSnoozeIsTickedAndKept() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Activity screen = open(host);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_5_min).getVisibility());

        screen.findViewById(R.id.ly_15_min).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_15_min).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_5_min).getVisibility());

        Activity again = open(host);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_15_min).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.iv_5_min).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.iv_never).getVisibility());
    }
}
