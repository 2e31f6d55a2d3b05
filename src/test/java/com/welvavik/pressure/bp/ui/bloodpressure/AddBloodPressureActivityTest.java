package com.welvavik.pressure.bp.ui.bloodpressure;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welvavik.pressure.bp.beans.BpRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Entering a blood-pressure reading. Its rules (systolic above diastolic, then the save) sit inline in the screen's
// click handler, and the screen does not open: its level widget asks getSystemService for a hidden service name
// (widget/BloodPressureLevelView.java:27, StringDecoder.decode("", "") gives ""), so its LayoutInflater is null.
// The hidden string stays; this pins the stop. The level rule the widget shows is in BloodSugarUtilsTest.
@RunWith(RobolectricTestRunner.class)
public class AddBloodPressureActivityTest {

    @Test
    public void screenStopsAtTheHiddenServiceName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BpRecordModel record = new BpRecordModel();
        record.setSystolic(128);
        record.setDiastolic(82);
        AddBloodPressureActivity.launch(host, record, false);
        Intent intent = shadowOf(host).getNextStartedActivity();

        Throwable cause = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(AddBloodPressureActivity.class, intent).setup());
        while (cause.getCause() != null) cause = cause.getCause();
        assertTrue(String.valueOf(cause), String.valueOf(cause).contains("\"inflater\" is null"));
    }
}
