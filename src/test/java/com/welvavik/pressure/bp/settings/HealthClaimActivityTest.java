package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.health.sleep.metric.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The health claim shown during the first start: back does not skip it; Next (so labelled) goes on to the intro
// (the remote config's count has its default, 2, so the intro and not the home screen comes next).
@RunWith(RobolectricTestRunner.class)
public class HealthClaimActivityTest {

    @Test
    public void claimFromIntroContinuesOnlyByItsButton() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HealthClaimActivity.startFromIntro(host);
        HealthClaimActivity claim = Robolectric.buildActivity(HealthClaimActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        claim.onBackPressed();
        assertFalse(claim.isFinishing());

        TextView next = claim.findViewById(R.id.btn_next);
        assertEquals(claim.getString(R.string.next), next.getText().toString());
        next.performClick();
        assertEquals(IntroActivity.class.getName(),
                shadowOf(claim).getNextStartedActivity().getComponent().getClassName());
        assertTrue(claim.isFinishing());
    }
}
