package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// Wellness → article and Wellness → tests. Neither screen opens: each binds its layout through the mapper, which
// compares the layout's tag with a hidden string (StringDecoder.decode("", "") gives "") and throws. The hidden
// strings stay; these pin the stops. What the screens would list is in InfoCategoriesTest and TestResultHelperTest.
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private static String rootCause(Class<? extends Activity> type, Intent intent) {
        Throwable cause = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(type, intent).setup());
        while (cause.getCause() != null) cause = cause.getCause();
        return String.valueOf(cause);
    }

    /** The article screen: DataBinderMapperImpl.java:743. */
    @Test
    public void articleScreenStopsAtTheHiddenLayoutTag() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InfoDetailActivity.start(host, InfoCategories.findById(1003));
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("java.lang.IllegalArgumentException: layout/activity_info_detail_0",
                rootCause(InfoDetailActivity.class, intent));
    }

    /** The content screen of type 0 (the self-tests): DataBinderMapperImpl.java:749. */
    @Test
    public void testsScreenStopsAtTheHiddenLayoutTag() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HealthContentActivity.startHealthContent(host, 0);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("java.lang.IllegalArgumentException: layout/activity_life_style_content_0",
                rootCause(HealthContentActivity.class, intent));
    }
}
