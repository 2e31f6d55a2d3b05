package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.health.sleep.metric.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appComesFromTheManifestAndKnowsTheActivityInFront() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.context());
        assertEquals("Health Tracker", App.context().getString(R.string.app_name));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, App.getInstance().getCurrentActivity());
    }
}
