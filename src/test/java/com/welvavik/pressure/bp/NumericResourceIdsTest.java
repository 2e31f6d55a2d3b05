package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumericResourceIdsTest {

    /** Alarm, type and profile lists set their icons by number: each number names its image. */
    @Test
    public void iconsSetByNumberAreTheirImages() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("icon_notification_bp", res.getResourceEntryName(2131231741));
        assertEquals("icon_notification_water", res.getResourceEntryName(2131231747));
        assertEquals("ic_shm_female_checked", res.getResourceEntryName(2131231511));
        assertEquals("ic_shm_ss_male", res.getResourceEntryName(2131231440));
        assertEquals("ic_play", res.getResourceEntryName(2131231554));
        assertEquals("drawable", res.getResourceTypeName(2131231649));
    }
}
