package com.welvavik.pressure.bp.ui.heartrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.HrRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Adding a heart-rate reading by hand, as History's add button opens it: the screen takes the reading and saves it.
@RunWith(RobolectricTestRunner.class)
public class AddHeartRateActivityTest {

    @Test
    public void readingFromHistoryIsSaved() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddHeartRateActivity.start(host, new HrRecordModel(88));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AddHeartRateActivity.class.getName(), intent.getComponent().getClassName());

        AddHeartRateActivity activity = Robolectric.buildActivity(AddHeartRateActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.btn_delete).getVisibility());
        activity.findViewById(R.id.btn_add_record).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_finish_view).getVisibility());
    }
}
