package com.welvavik.pressure.bp.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

// Sleep → start tracking: on the first visit a guide points at the start button; pressing it goes on to the overnight
// tracking screen, and the guide is not shown again.
@RunWith(RobolectricTestRunner.class)
public class SleepStartTrackerActivityTest {

    // The settings are loaded before any screen writes one, as on a first start: their hidden keys
    // (StringDecoder.decode("", "") gives "") share one entry, and loading them after another setting was written
    // under it fails for the rest of the process (AppSettings.java:126). The hidden keys stay.
    @Before
    public void loadSettings() {
        AppSettings.getInstance();
    }

    private static Activity open(Activity host) {
        SleepStartTrackerActivity.start(host);
        return Robolectric.buildActivity(SleepStartTrackerActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void guidedStartGoesOnToTracking() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Activity screen = open(host);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.guide_root_view).getVisibility());

        screen.findViewById(R.id.guide_btn_start_sleep).performClick();
        assertEquals(SleepTrackerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        assertEquals(View.GONE, open(host).findViewById(R.id.guide_root_view).getVisibility());
    }
}
