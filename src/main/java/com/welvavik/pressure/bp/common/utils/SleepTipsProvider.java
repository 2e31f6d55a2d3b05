/*
 * Supplies a fixed list of six sleep tips. The list is built from resource ids on the first
 * getTips() call and then kept in a static field for later calls. Each tip pairs a numeric id from
 * 1001 to 1006 with title and subtitle strings, an icon and a background drawable, a page-title
 * array and a list of page arrays. Tips 1003, 1004 and 1006 have two pages; the others have three.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SleepTipsProvider {
    /**
     * Null until the first getTips() call. loadTips() must only run after this list exists, or the
     * first add() would throw.
     */
    private static ArrayList<SleepTipModel> tips;

    private static void loadTips() {
        tips.add(new SleepTipModel(1001, R.string.sleep_tips_1_title, R.string.sleep_tips_1_subtitle, R.drawable.sleep_tips_icon_01, R.drawable.sleep_tips_bg_01, R.array.sleep_tips_1_page_title, Arrays.asList(R.array.sleep_tips_1_page_1, R.array.sleep_tips_1_page_2, R.array.sleep_tips_1_page_3)));

        tips.add(new SleepTipModel(1002, R.string.sleep_tips_2_title, R.string.sleep_tips_2_subtitle, R.drawable.sleep_tips_icon_02, R.drawable.sleep_tips_bg_02, R.array.sleep_tips_2_page_title, Arrays.asList(R.array.sleep_tips_2_page_1, R.array.sleep_tips_2_page_2, R.array.sleep_tips_2_page_3)));

        tips.add(new SleepTipModel(1003, R.string.sleep_tips_3_title, R.string.sleep_tips_3_subtitle, R.drawable.sleep_tips_icon_03, R.drawable.sleep_tips_bg_03, R.array.sleep_tips_3_page_title, Arrays.asList(R.array.sleep_tips_3_page_1, R.array.sleep_tips_3_page_2)));

        tips.add(new SleepTipModel(1004, R.string.sleep_tips_4_title, R.string.sleep_tips_4_subtitle, R.drawable.sleep_tips_icon_04, R.drawable.sleep_tips_bg_04, R.array.sleep_tips_4_page_title, Arrays.asList(R.array.sleep_tips_4_page_1, R.array.sleep_tips_4_page_2)));

        tips.add(new SleepTipModel(1005, R.string.sleep_tips_5_title, R.string.sleep_tips_5_subtitle, R.drawable.sleep_tips_icon_05, R.drawable.sleep_tips_bg_05, R.array.sleep_tips_5_page_title, Arrays.asList(R.array.sleep_tips_5_page_1, R.array.sleep_tips_5_page_2, R.array.sleep_tips_5_page_3)));

        tips.add(new SleepTipModel(1006, R.string.sleep_tips_6_title, R.string.sleep_tips_6_subtitle, R.drawable.sleep_tips_icon_06, R.drawable.sleep_tips_bg_06, R.array.sleep_tips_6_page_title, Arrays.asList(R.array.sleep_tips_6_page_1, R.array.sleep_tips_6_page_2)));
    }

    public static ArrayList<SleepTipModel> getTips() {
        if (tips == null) {
            tips = new ArrayList<>();
            loadTips();
        }
        // The same mutable list is returned on every call, so a change made by one caller is seen
        // by all later callers.
        return tips;
    }
}
