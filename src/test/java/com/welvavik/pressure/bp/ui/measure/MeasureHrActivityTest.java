package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.health.sleep.metric.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Measuring the heart rate begins with the guide: on the first visit it shows the animated finger and the tip,
// back does not skip it, and its close button ends the measurement.
@RunWith(RobolectricTestRunner.class)
public class MeasureHrActivityTest {

    @Test
    public void firstGuideShowsTheTipAndHoldsBackUntilClosed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MeasureHrActivity.start(host, true);
        MeasureHrActivity activity = Robolectric.buildActivity(MeasureHrActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals(Html.fromHtml(activity.getString(R.string.finder_turns_red)).toString(),
                ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_finger).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_guide).getVisibility());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
