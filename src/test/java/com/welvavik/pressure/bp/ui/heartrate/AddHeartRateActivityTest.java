package com.welvavik.pressure.bp.ui.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welvavik.pressure.bp.beans.HrRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Adding a heart-rate reading by hand, as History's add button opens it. The screen does not open: its date picker
// (widget/DateTimePickView.java:26) is bound through the mapper, which compares the layout's tag with a hidden string
// (DataBinderMapperImpl.java:1565, StringDecoder.decode("", "") gives "") and throws. The hidden string stays; this
// pins the stop. The heart-rate level rule the screen shows is in BloodSugarUtilsTest.
@RunWith(RobolectricTestRunner.class)
public class AddHeartRateActivityTest {

    @Test
    public void screenStopsAtTheHiddenLayoutTag() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddHeartRateActivity.start(host, new HrRecordModel(88));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AddHeartRateActivity.class.getName(), intent.getComponent().getClassName());

        Throwable cause = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(AddHeartRateActivity.class, intent).setup());
        while (cause.getCause() != null) cause = cause.getCause();
        assertEquals("java.lang.IllegalArgumentException: layout/view_date_time_picker_0", String.valueOf(cause));
    }
}
