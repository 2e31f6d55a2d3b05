package com.welvavik.pressure.bp.ui.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.BpRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Entering a blood-pressure reading: the screen refuses a systolic value not above the diastolic one and saves a valid one.
@RunWith(RobolectricTestRunner.class)
public class AddBloodPressureActivityTest {

    private static AddBloodPressureActivity open(int systolic, int diastolic) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BpRecordModel record = new BpRecordModel();
        record.setSystolic(systolic);
        record.setDiastolic(diastolic);
        record.setPulse(72);
        AddBloodPressureActivity.launch(host, record, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AddBloodPressureActivity.class, intent).setup().get();
    }

    @Test
    public void systolicNotAboveDiastolicIsRefused() {
        AddBloodPressureActivity activity = open(80, 90);
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(activity.getString(R.string.add_bp_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.saving_overlay).getVisibility());
    }

    @Test
    public void validReadingIsSaved() {
        AddBloodPressureActivity activity = open(128, 82);
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.saving_overlay).getVisibility());
    }
}
