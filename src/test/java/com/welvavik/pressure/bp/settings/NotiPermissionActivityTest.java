package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.health.sleep.metric.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Notifications asked for during the first start. The screen opens, but Allow stops: the permission it asks for is
// a hidden string (NotiPermissionFragment.java:30, StringDecoder.decode("", "") gives ""), and the system refuses a
// request for an empty name. The hidden string stays; this pins the stop.
@RunWith(RobolectricTestRunner.class)
public class NotiPermissionActivityTest {

    @Test
    public void allowStopsAtTheHiddenPermissionName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NotiPermissionActivity.startFromSplash(host);
        Activity screen = Robolectric.buildActivity(NotiPermissionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> screen.findViewById(R.id.btn_allow).performClick());
        assertTrue(e.getMessage(), e.getMessage().contains("must not contain null or empty values"));
    }
}
