package com.welvavik.pressure.bp.ui.common;

import static org.junit.Assert.assertEquals;

import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.common.utils.SleepTipsProvider;
import com.welvavik.pressure.bp.ui.sleep.tips.SleepTipsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// The lists of the app (here the sleep tips) show the items they are handed, replaced as a whole on each new list.
@RunWith(RobolectricTestRunner.class)
public class DataBoundListAdapterTest {

    @Test
    public void newListReplacesTheShownItems() {
        SleepTipsListActivity.SleepTipsAdapter adapter = new SleepTipsListActivity.SleepTipsAdapter();
        List<SleepTipModel> tips = new ArrayList<>(SleepTipsProvider.getTips());
        adapter.setItems(tips);
        assertEquals(tips.size(), adapter.getItemCount());
        assertEquals(1, adapter.indexOf(tips.get(1)));

        adapter.submitList(tips.subList(0, 2));
        assertEquals(2, adapter.getItemCount());
        assertEquals(-1, adapter.indexOf(tips.get(tips.size() - 1)));

        adapter.setItems(null);
        assertEquals(0, adapter.getItemCount());
    }
}
