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

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SleepTipsProviderTest {

    /** Each tip has its own id; the tips detail screen pages through the page titles and shows one text list per page. */
    @Test
    public void everyTipHasOneTextListPerPage() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(6, SleepTipsProvider.getTips().size());
        Set<Integer> ids = new HashSet<>();
        for (SleepTipModel tip : SleepTipsProvider.getTips()) {
            assertTrue(ids.add(tip.getId()));
            String[] pageTitles = res.getStringArray(tip.getTipPageTitleArr());
            assertEquals(pageTitles.length, tip.getTipPageDesList().size());
            for (int pageArr : tip.getTipPageDesList()) {
                assertTrue(res.getStringArray(pageArr).length > 0);
            }
            assertFalse(res.getString(tip.getTitle()).isEmpty());
        }
    }
}
