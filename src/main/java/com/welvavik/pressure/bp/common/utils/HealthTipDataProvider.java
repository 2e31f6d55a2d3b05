package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

/**
 * The four health tips (0 heart health, 1 stress, 2 anxiety, 3 depression), each with a cover, a banner and four
 * illustrated cards.
 */
public class HealthTipDataProvider {

    private static final HealthTipsModel[] TIPS = {
            new HealthTipsModel(0, R.string.heart_health, R.drawable.ic_article_cover_heart_01, R.drawable.ic_article_cover_heart_02,
                    new int[]{R.drawable.ic_article_cover_heart_01, R.drawable.ic_article_cover_heart_02,
                            R.drawable.ic_article_cover_heart_03, R.drawable.ic_article_cover_heart_04},
                    R.array.sub_title_8_common_habits_that_strain_our_hearts, R.array.sub_desc_8_common_habits_that_strain_our_hearts),
            new HealthTipsModel(1, R.string.stress, R.drawable.ic_article_cover_stress_01, R.drawable.ic_article_cover_stress_02,
                    new int[]{R.drawable.ic_article_cover_stress_01, R.drawable.ic_article_cover_stress_02,
                            R.drawable.ic_article_cover_stress_03, R.drawable.ic_article_cover_stress_04},
                    R.array.sub_title_effective_strategies_for_stress_reduction, R.array.sub_desc_effective_strategies_for_stress_reduction),
            new HealthTipsModel(2, R.string.anxiety, R.drawable.ic_article_cover_anxiety_01, R.drawable.ic_article_cover_anxiety_02,
                    new int[]{R.drawable.ic_article_cover_anxiety_01, R.drawable.ic_article_cover_anxiety_02,
                            R.drawable.ic_article_cover_anxiety_03, R.drawable.ic_article_cover_anxiety_04},
                    R.array.sub_title_self_care_tips_for_treating_anxiety, R.array.sub_desc_self_care_tips_for_treating_anxiety),
            new HealthTipsModel(3, R.string.depression, R.drawable.ic_article_cover_depression_01, R.drawable.ic_article_cover_depression_02,
                    new int[]{R.drawable.ic_article_cover_depression_01, R.drawable.ic_article_cover_depression_02,
                            R.drawable.ic_article_cover_depression_03, R.drawable.ic_article_cover_depression_04},
                    R.array.sub_title_6_effective_strategies_to_overcome_depression, R.array.sub_desc_6_effective_strategies_to_overcome_depression)
    };

    public static HealthTipsModel getTipsModel(@HealthTipsType int type) {
        return TIPS[Math.max(0, Math.min(TIPS.length - 1, type))];
    }

    public static HealthTipsModel getHealthTip(@HealthTipsType int type) {
        return getTipsModel(type);
    }

    public static HealthTipsModel getHealthTipByType(@HealthTipsType int type) {
        return getTipsModel(type);
    }

    public static ArrayList<HealthTipsModel> getHealthTips() {
        ArrayList<HealthTipsModel> list = new ArrayList<>();
        for (HealthTipsModel tip : TIPS) {
            list.add(tip);
        }
        return list;
    }

    public static ArrayList<HealthTipsModel> getAllTips() {
        return getHealthTips();
    }
}
