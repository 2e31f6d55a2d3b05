package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.welvavik.pressure.bp.beans.SleepTipModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SleepTipsProviderTest {

    /** The tips detail screen pages through the page titles and shows one text list per page. */
    @Test
    public void everyTipHasOneTextListPerPage() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(6, SleepTipsProvider.getTips().size());
        for (SleepTipModel tip : SleepTipsProvider.getTips()) {
            String[] pageTitles = res.getStringArray(tip.getTipPageTitleArr());
            assertEquals(pageTitles.length, tip.getTipPageDesList().size());
            for (int pageArr : tip.getTipPageDesList()) {
                assertTrue(res.getStringArray(pageArr).length > 0);
            }
            assertFalse(res.getString(tip.getTitle()).isEmpty());
        }
    }
}
