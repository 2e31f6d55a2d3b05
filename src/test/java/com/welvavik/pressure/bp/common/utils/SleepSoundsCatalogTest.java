package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SleepSoundsCatalogTest {

    /** The sound tabs come from the remote config text; meditation sounds are built in. */
    @Test
    public void tabsListTheSoundsTheConfigGivesThem() {
        SleepSoundsCatalog.loadWraps("[{\"type\":7,\"title\":\"Rain\",\"list\":["
                + "{\"id\":501,\"resCode\":\"Light Rain\",\"type\":7},"
                + "{\"id\":502,\"resCode\":\"Storm\",\"type\":7}]}]");
        ArrayList<SleepSoundsModel> rain = SleepSoundsCatalog.getSoundsByType(7);
        assertEquals(2, rain.size());
        assertEquals(502, rain.get(1).getId());
        assertTrue(SleepSoundsCatalog.getSoundsByType(6).isEmpty());
        assertEquals(8, SleepSoundsCatalog.getSoundsByType(3).size());
    }
}
