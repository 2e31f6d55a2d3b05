package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.health.sleep.metric.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The profile asked for during onboarding: the avatar's mark follows the chosen sex, Save waits for a name or an
// age, and Skip closes the screen.
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Test
    public void sexIsChosenAndSkipCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserProfileActivity.startOnboarding(host);
        Activity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertFalse(profile.findViewById(R.id.btn_save).isEnabled());

        profile.findViewById(R.id.ll_male_avatar).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ic_avatar_male_sel).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.ic_avatar_female_sel).getVisibility());
        profile.findViewById(R.id.ll_female_avatar).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ic_avatar_female_sel).getVisibility());

        profile.findViewById(R.id.btn_skip).performClick();
        assertTrue(profile.isFinishing());
    }
}
