package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Profile's "sleep settings" entry opens the screen that shows the sleep settings page.
@RunWith(RobolectricTestRunner.class)
public class SleepSettingActivityTest {

    // The settings are loaded before any screen writes one, as on a first start: their hidden keys
    // (StringDecoder.decode("", "") gives "") share one entry, and loading them after another setting was written
    // under it fails for the rest of the process (AppSettings.java:126). The hidden keys stay.
    @Before
    public void loadSettings() {
        AppSettings.getInstance();
    }

    @Test
    public void opensTheSettingsPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SleepSettingActivity.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        SleepSettingActivity activity = Robolectric.buildActivity(SleepSettingActivity.class, started).setup().get();
        boolean shown = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof SettingFragment && fragment.getView() != null;
        }
        assertTrue(shown);
    }
}
