package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// The intro of the first start (three pages, as the remote config's default count asks): Next turns the pages and
// the dots follow; Next on the last page opens the home screen and closes the intro.
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextTurnsThePagesThenOpensTheHomeScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntroActivity.start(host);
        Activity intro = Robolectric.buildActivity(IntroActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        View next = intro.findViewById(R.id.btn_next);
        assertEquals(3, pager.getAdapter().getCount());

        next.performClick();
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(intro.findViewById(R.id.view_indicator_3).isSelected());
        assertFalse(intro.findViewById(R.id.view_indicator_1).isSelected());
        assertNull(shadowOf(intro).getNextStartedActivity());

        next.performClick();
        Intent home = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
