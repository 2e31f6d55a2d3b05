package com.welvavik.pressure.bp.ui.sleep.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The sleep intro: Next leads from page to page; the last page leads to the home screen. Each page fades its Next
// button in (it works only then); the host plays such animations out while a screen opens, with the phone's
// animator duration scale at 0 (a developer setting) so that the clock stays put: the app's ad start-up, due two
// seconds after launch, reads a preference under a hidden key (AdEventLogger.java:226) that other hidden keys share,
// and fails once others are written (StringDecoder.decode("", "") gives ""; it stays).
@RunWith(RobolectricTestRunner.class)
public class SleepIntroTest {

    @Before
    public void animationsOff() {
        ValueAnimator.setDurationScale(0f);
    }

    @After
    public void animationsOn() {
        ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void firstPageLeadsToTheNext() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SleepIntroPage1Activity.start(host);
        Activity page = Robolectric.buildActivity(SleepIntroPage1Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.btn_next).performClick();
        assertEquals(SleepIntroPage2Activity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void lastPageLeadsHome() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SleepIntroPage6Activity.start(host);
        Activity page = Robolectric.buildActivity(SleepIntroPage6Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.btn_next).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
