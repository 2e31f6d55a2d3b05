package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.common.utils.HealthTipDataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Health tips: sixteen cards, four of each tip, starting with the chosen tip. Back is off on the first card, the
// title follows the tip of the card, and Next on the last card closes the screen.
@RunWith(RobolectricTestRunner.class)
public class HealthTipsDetailActivityTest {

    @Test
    public void nextWalksThroughTheTipsAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HealthTipsDetailActivity.launch(host, 2);
        Activity screen = Robolectric.buildActivity(HealthTipsDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView title = screen.findViewById(R.id.tv_tips_title);
        TextView next = screen.findViewById(R.id.btn_next);
        assertEquals(screen.getString(HealthTipDataProvider.getTipsModel(2).getTipsTitle()), title.getText().toString());
        assertFalse(screen.findViewById(R.id.btn_pre).isEnabled());

        for (int i = 0; i < 4; i++) next.performClick();
        assertEquals(screen.getString(HealthTipDataProvider.getTipsModel(3).getTipsTitle()), title.getText().toString());
        assertTrue(screen.findViewById(R.id.btn_pre).isEnabled());

        for (int i = 0; i < 4; i++) next.performClick();
        assertEquals(screen.getString(HealthTipDataProvider.getTipsModel(0).getTipsTitle()), title.getText().toString());

        for (int i = 0; i < 7; i++) next.performClick();
        assertEquals(screen.getString(R.string.close), next.getText().toString());
        next.performClick();
        assertTrue(screen.isFinishing());
    }
}
