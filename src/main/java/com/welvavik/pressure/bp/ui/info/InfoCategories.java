/*
 * Builds a fixed, in-memory catalogue of InfoCateModel entries and answers lookups against it.
 * Each entry gets a numeric id, one of the type constants below, and Android resource ids for an
 * image, a string and two string arrays. getAllCategories builds the catalogue lazily and caches
 * it in a static field, and every other method reads through it. The per-type getters filter by
 * type constant. The ByType and recommendation methods map a small int or a fixed list to ids and
 * pass them to filterByIds, and findById returns a single entry. Filtered results always come back
 * in catalogue order, whatever order the ids were asked in.
 */
package com.welvavik.pressure.bp.ui.info;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.Tier;
import com.welvavik.pressure.bp.common.utils.Level;
import com.welvavik.pressure.bp.common.utils.Priority;
import com.welvavik.pressure.bp.common.utils.DepressionLevel;
import com.welvavik.pressure.bp.common.utils.TimeUnitType;
import com.welvavik.pressure.bp.common.utils.LabelKeys;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members and the one cached catalogue, so all callers in the process share the
 * same entries.
 */
public class InfoCategories {

    // Info type values passed to InfoCateModel
    private static final int DIC_HYPERTENSION = 0;
    /**
     * Type codes run from 0 to 11 with no gaps. Each catalogue entry uses exactly one of them, and
     * the per-type getters compare getInfoType against these values with ==.
     */
    private static final int DIC_DIABETES = 1;
    private static final int DIC_WEIGHT = 2;
    private static final int DIC_DIET = 3;
    private static final int DIC_HEART = 4;
    private static final int DIC_STRESS = 5;
    private static final int DIC_DEPRESSION = 6;
    private static final int DIC_ANXIETY = 7;
    private static final int DIC_FOCUS = 8;
    private static final int DIC_HRV_MEASURE = 9;
    private static final int DIC_DREAM = 10;
    private static final int DIC_SLEEP_APNEA = 11;

    /**
     * Cached catalogue, null until the first getAllCategories call completes. It is volatile so
     * that a thread reading it outside the lock sees either null or a fully populated list, never
     * a half-built one.
     */
    private static volatile ArrayList<InfoCateModel> categories;

    /**
     * Builds the catalogue with double-checked locking and returns the same list instance on every
     * call. Every lookup in this class starts here, so the first call from any of them pays the
     * construction cost. Because the shared list itself is returned, any add or remove a caller
     * makes is seen by all later lookups.
     */
    public static ArrayList<InfoCateModel> getAllCategories() {
        // This first check, done without the lock, lets calls after initialisation skip
        // synchronisation entirely.
        if (categories == null) {
            synchronized (InfoCategories.class) {
                // The second check, inside the lock, stops a thread that waited on the lock from
                // rebuilding a list another thread has just published.
                if (categories == null) {
                    // This local list shadows the static field on purpose. Entries are added to it
                    // privately and it is published only once complete, so no other thread can
                    // observe it while it is partly filled.
                    ArrayList<InfoCateModel> categories = new ArrayList<>();
                    // Insertion order is the order every filter returns. This entry is added
                    // first, so it sits at index 0 and is what findById falls back to for an
                    // unknown id, even though its id, 501000, is the largest.
                    categories.add(new InfoCateModel(501000, DIC_SLEEP_APNEA, R.drawable.sleep_apnea, R.string.title_sleep_apnea, R.array.sub_title_sleep_apnea, R.array.sub_desc_sleep_apnea));

                    // Ids in this block start at 1000 but are not contiguous: 1008, 1023 and 1026
                    // are absent. A lookup for one of them gets nothing from filterByIds and the
                    // index-0 entry from findById.
                    categories.add(new InfoCateModel(1000, DIC_HYPERTENSION, R.mipmap.img_knowcover1_01, R.string.what_is_blood_pressure, R.array.question_what_is_blood_pressure, R.array.what_is_blood_pressure));
                    categories.add(new InfoCateModel(1001, DIC_HYPERTENSION, R.mipmap.img_knowcover1_02, R.string.am_I_at_a_normal_bp_range, R.array.question_blood_pressure_types, R.array.am_I_at_a_normal_bp_range));
                    categories.add(new InfoCateModel(1002, DIC_HYPERTENSION, R.mipmap.img_knowcover1_03, R.string.what_problems_high_blood_pressure_cause, R.array.question_what_problems_high_bp, R.array.what_problems_high_blood_pressure_cause));
                    categories.add(new InfoCateModel(1003, DIC_HYPERTENSION, R.mipmap.img_knowcover1_04, R.string.five_facts_about_high_blood_pressure, R.array.question_facts_about_high_bp, R.array.five_facts_about_high_blood_pressure));
                    categories.add(new InfoCateModel(1004, DIC_HYPERTENSION, R.mipmap.img_knowcover1_05, R.string.how_does_sleep_affect_heart_health, R.array.question_sleep_affect_heart_health, R.array.how_does_sleep_affect_heart_health));
                    categories.add(new InfoCateModel(1005, DIC_HYPERTENSION, R.mipmap.img_knowcover1_06, R.string.how_to_measure_your_blood_pressure, R.array.question_how_to_measure_your_bp, R.array.how_to_measure_your_blood_pressure));
                    categories.add(new InfoCateModel(1006, DIC_HYPERTENSION, R.mipmap.img_knowcover1_07, R.string.what_factors_increase_my_risk_for_high_blood_pressure, R.array.question_what_can_increase_bp_number, R.array.what_factors_increase_my_risk_for_high_blood_pressure));
                    categories.add(new InfoCateModel(1007, DIC_HYPERTENSION, R.mipmap.img_knowcover1_08, R.string.how_to_prevent_high_blood_pressure, R.array.question_how_to_decrease_bp_number, R.array.how_to_prevent_high_blood_pressure));
                    categories.add(new InfoCateModel(1009, DIC_HYPERTENSION, R.mipmap.img_knowcover1_10, R.string.u_know_hypotensive_drugs, R.array.question_how_bp_medicines_work, R.array.u_know_hypotensive_drugs));
                    categories.add(new InfoCateModel(1010, DIC_HYPERTENSION, R.mipmap.img_knowcover1_11, R.string.risk_of_high_blood_pressure_in_teens, R.array.question_risk_of_high_bp_in_teens, R.array.risk_of_high_blood_pressure_in_teens));
                    categories.add(new InfoCateModel(1011, DIC_HYPERTENSION, R.mipmap.img_knowcover1_12, R.string.parents_can_do_for_kids_to_prevent_high_blood_pressure, R.array.question_parents_can_do_for_kids, R.array.parents_can_do_for_kids_to_prevent_high_blood_pressure));
                    categories.add(new InfoCateModel(1012, DIC_HYPERTENSION, R.mipmap.img_knowcover1_13, R.string.if_i_have_high_blood_pressure_pregnancy, R.array.question_how_to_do_during_pregnancy, R.array.if_i_have_high_blood_pressure_pregnancy));
                    categories.add(new InfoCateModel(1013, DIC_HYPERTENSION, R.mipmap.img_knowcover1_14, R.string.what_r_types_of_high_blood_pressure_conditions_pregnancy, R.array.question_type_of_high_bp_about_pregnancy, R.array.what_r_types_of_high_blood_pressure_conditions_pregnancy));

                    // Same id and type scheme as the entries above. The three resource arguments
                    // here follow a different naming pattern from earlier rows, but they are
                    // passed in the same positions.
                    categories.add(new InfoCateModel(1014, DIC_HYPERTENSION, R.mipmap.img_knowcover1_15, R.string.question_hypertension_types, R.array.question_hypertension_types_you_must_know, R.array.hypertension_types_you_must_know));
                    categories.add(new InfoCateModel(1015, DIC_HYPERTENSION, R.mipmap.img_knowcover1_16, R.string.question_notice_symptoms_of_hyper, R.array.question_notice_symptoms_of_hypertension, R.array.notice_symptoms_of_hypertension));
                    categories.add(new InfoCateModel(1016, DIC_HYPERTENSION, R.mipmap.img_knowcover1_17, R.string.understand_hypotension_symptoms_types, R.array.question_understand_hypotension_symptoms_types, R.array.understand_hypotension_symptoms_types));
                    categories.add(new InfoCateModel(1017, DIC_HYPERTENSION, R.mipmap.img_knowcover1_18, R.string.lowerBlood_pressure_by_exercises, R.array.question_lowerBlood_pressure_by_exercises, R.array.lowerBlood_pressure_by_exercises));
                    categories.add(new InfoCateModel(1018, DIC_HYPERTENSION, R.mipmap.img_knowcover1_19, R.string.question_diagnose_hypotension, R.array.question_how_to_diagnose_hypotension, R.array.how_to_diagnose_hypotension));
                    categories.add(new InfoCateModel(1019, DIC_HYPERTENSION, R.mipmap.img_knowcover1_20, R.string.first_line_drugs_for_hypotension, R.array.question_first_line_drugs_for_hypotension, R.array.first_line_drugs_for_hypotension));
                    categories.add(new InfoCateModel(1020, DIC_HYPERTENSION, R.mipmap.img_knowcover1_21, R.string.question_hypertensive_crisis, R.array.question_first_aid_tips_for_hypertensive_crisis, R.array.first_aid_tips_for_hypertensive_crisis));
                    categories.add(new InfoCateModel(1021, DIC_HYPERTENSION, R.mipmap.img_knowcover1_22, R.string.question_hypotensive_crisis, R.array.question_first_aid_tips_for_hypotensive_crisis, R.array.first_aid_tips_for_hypotensive_crisis));
                    categories.add(new InfoCateModel(1022, DIC_HYPERTENSION, R.mipmap.img_knowcover1_23, R.string.question_bp_change_with_age, R.array.question_how_does_bp_change_with_age, R.array.how_does_bp_change_with_age));
                    categories.add(new InfoCateModel(1024, DIC_HYPERTENSION, R.mipmap.img_knowcover1_25, R.string.question_9_foods_for_hypertension, R.array.question_avoid_9_foods_for_hypertension, R.array.avoid_9_foods_for_hypertension));
                    categories.add(new InfoCateModel(1025, DIC_HYPERTENSION, R.mipmap.img_knowcover1_26, R.string.question_5_foods_for_hypotension, R.array.question_avoid_5_foods_for_hypotension, R.array.avoid_5_foods_for_hypotension));
                    categories.add(new InfoCateModel(1027, DIC_HYPERTENSION, R.mipmap.img_knowcover1_28, R.string.get_tests_to_diagnose_hypertension, R.array.question_get_tests_to_diagnose_hypertension, R.array.get_tests_to_diagnose_hypertension));
                    categories.add(new InfoCateModel(1028, DIC_HYPERTENSION, R.mipmap.img_knowcover1_29, R.string.know_drugs_bad_for_hypertension, R.array.question_know_drugs_bad_for_hypertension, R.array.know_drugs_bad_for_hypertension));
                    categories.add(new InfoCateModel(1029, DIC_HYPERTENSION, R.mipmap.img_knowcover1_30, R.string.learn_blood_pressure_daily_pattern, R.array.question_learn_blood_pressure_daily_pattern, R.array.learn_blood_pressure_daily_pattern));

                    // The diabetes block is added in id order 2001 to 2011. The image resources
                    // are not in the same order, for example 2002 uses cover 13 and 2003 uses
                    // cover 11, so the id, not the image, decides position.
                    categories.add(new InfoCateModel(2001, DIC_DIABETES, R.mipmap.img_knowcover2_10, R.string.do_you_know_blood_sugar, R.array.question_do_you_know_blood_sugar, R.array.do_you_know_blood_sugar));
                    categories.add(new InfoCateModel(2002, DIC_DIABETES, R.mipmap.img_knowcover2_13, R.string.monitoring_blood_sugar, R.array.question_monitoring_blood_sugar, R.array.monitoring_blood_sugar));
                    categories.add(new InfoCateModel(2003, DIC_DIABETES, R.mipmap.img_knowcover2_11, R.string.what_is_low_blood_sugar, R.array.question_what_is_low_blood_sugar, R.array.what_is_low_blood_sugar));
                    categories.add(new InfoCateModel(2004, DIC_DIABETES, R.mipmap.img_knowcover2_21, R.string.how_to_treat_low_blood_sugar, R.array.question_how_to_treat_low_blood_sugar, R.array.how_to_treat_low_blood_sugar));
                    categories.add(new InfoCateModel(2005, DIC_DIABETES, R.mipmap.img_knowcover2_12, R.string.what_is_high_blood_sugar, R.array.question_what_is_high_blood_sugar, R.array.what_is_high_blood_sugar));
                    categories.add(new InfoCateModel(2006, DIC_DIABETES, R.mipmap.img_knowcover2_22, R.string.how_to_treat_high_blood_sugar, R.array.question_how_to_treat_high_blood_sugar, R.array.how_to_treat_high_blood_sugar));

                    categories.add(new InfoCateModel(2007, DIC_DIABETES, R.mipmap.img_knowcover2_20, R.string.knowledge_of_diabetes, R.array.question_knowledge_of_diabetes, R.array.knowledge_of_diabetes));
                    categories.add(new InfoCateModel(2008, DIC_DIABETES, R.mipmap.img_knowcover2_23, R.string.chance_to_preevent_type_2_diabetes, R.array.question_chance_to_preevent_type_2_diabetes, R.array.chance_to_preevent_type_2_diabetes));
                    categories.add(new InfoCateModel(2009, DIC_DIABETES, R.mipmap.img_knowcover2_24, R.string.what_is_type_1_diabetes, R.array.question_what_is_type_1_diabetes, R.array.what_is_type_1_diabetes));
                    categories.add(new InfoCateModel(2010, DIC_DIABETES, R.mipmap.img_knowcover2_25, R.string.what_is_type_2_diabetes, R.array.question_what_is_type_2_diabetes, R.array.what_is_type_2_diabetes));
                    categories.add(new InfoCateModel(2011, DIC_DIABETES, R.mipmap.img_knowcover2_26, R.string.gestational_diabetes, R.array.question_gestational_diabetes, R.array.gestational_diabetes));

                    // The weight block uses ids 3000 to 3004 and the diet block uses 4000 to 4004.
                    // Both use mipmap images like the blocks above.
                    categories.add(new InfoCateModel(3000, DIC_WEIGHT, R.mipmap.img_knowcover3_01, R.string.title_healthy_weight, R.array.subtitle_healthy_weight, R.array.healthy_weight));
                    categories.add(new InfoCateModel(3001, DIC_WEIGHT, R.mipmap.img_knowcover3_02, R.string.title_obesity, R.array.subtitle_obesity, R.array.obesity));
                    categories.add(new InfoCateModel(3002, DIC_WEIGHT, R.mipmap.img_knowcover3_03, R.string.title_obesity_causes, R.array.subtitle_obesity_causes, R.array.obesity_causes));
                    categories.add(new InfoCateModel(3003, DIC_WEIGHT, R.mipmap.img_knowcover3_04, R.string.title_obesity_diagnosis, R.array.subtitle_obesity_diagnosis, R.array.obesity_diagnosis));
                    categories.add(new InfoCateModel(3004, DIC_WEIGHT, R.mipmap.img_knowcover3_06, R.string.title_weight_loss_tips, R.array.subtitle_weight_loss_tips, R.array.weight_loss_tips));

                    categories.add(new InfoCateModel(4000, DIC_DIET, R.mipmap.img_knowcover4_01, R.string.title_balanced_diet, R.array.subtitle_balanced_diet, R.array.balanced_diet));
                    categories.add(new InfoCateModel(4001, DIC_DIET, R.mipmap.img_knowcover4_02, R.string.title_intermittent_fasting, R.array.subtitle_intermittent_fasting, R.array.intermittent_fasting));
                    categories.add(new InfoCateModel(4002, DIC_DIET, R.mipmap.img_knowcover4_03, R.string.title_healthy_snacks, R.array.subtitle_healthy_snacks, R.array.healthy_snacks));
                    categories.add(new InfoCateModel(4003, DIC_DIET, R.mipmap.img_knowcover4_04, R.string.title_healthy_cooking_oils, R.array.subtitle_healthy_cooking_oils, R.array.healthy_cooking_oils));
                    categories.add(new InfoCateModel(4004, DIC_DIET, R.mipmap.img_knowcover4_05, R.string.title_foods_cause_heart_palpitations, R.array.subtitle_foods_cause_heart_palpitations, R.array.foods_cause_heart_palpitations));

                    // From here on the ids use six digits, with the leading digits grouping the
                    // types (201xxx heart, 202xxx stress, 203xxx depression and so on), and the
                    // images come from drawable resources rather than mipmap.
                    categories.add(new InfoCateModel(201000, DIC_HEART, R.drawable.ic_article_cover_heart_01, R.string.title_choosing_heart_healthy_diets, R.array.sub_title_choosing_heart_healthy_diets, R.array.sub_desc_choosing_heart_healthy_diets));
                    categories.add(new InfoCateModel(201001, DIC_HEART, R.drawable.ic_article_cover_heart_02, R.string.title_8_common_habits_that_strain_our_hearts, R.array.sub_title_8_common_habits_that_strain_our_hearts, R.array.sub_desc_8_common_habits_that_strain_our_hearts));
                    categories.add(new InfoCateModel(201002, DIC_HEART, R.drawable.ic_article_cover_heart_03, R.string.title_safe_exercise_tips_for_heart_condition_beginners, R.array.sub_title_safe_exercise_tips_for_heart_condition_beginners, R.array.sub_desc_safe_exercise_tips_for_heart_condition_beginners));
                    categories.add(new InfoCateModel(201003, DIC_HEART, R.drawable.ic_article_cover_heart_04, R.string.title_daily_walk_can_help_reduce_heart_health_disparities, R.array.sub_title_daily_walk_can_help_reduce_heart_health_disparities, R.array.sub_desc_daily_walk_can_help_reduce_heart_health_disparities));
                    categories.add(new InfoCateModel(201004, DIC_HEART, R.drawable.ic_article_cover_heart_05, R.string.title_why_blueberries_are_the_superfood_for_your_heart, R.array.sub_title_why_blueberries_are_the_superfood_for_your_heart, R.array.sub_desc_why_blueberries_are_the_superfood_for_your_heart));

                    categories.add(new InfoCateModel(202000, DIC_STRESS, R.drawable.ic_article_cover_stress_01, R.string.title_effect_of_stress_on_heart_rate_variability, R.array.sub_title_effect_of_stress_on_heart_rate_variability, R.array.sub_desc_effect_of_stress_on_heart_rate_variability));
                    categories.add(new InfoCateModel(202001, DIC_STRESS, R.drawable.ic_article_cover_stress_02, R.string.title_effective_strategies_for_stress_reduction, R.array.sub_title_effective_strategies_for_stress_reduction, R.array.sub_desc_effective_strategies_for_stress_reduction));
                    categories.add(new InfoCateModel(202002, DIC_STRESS, R.drawable.ic_article_cover_stress_03, R.string.title_how_meditation_can_help_you_reduce_stress, R.array.sub_title_how_meditation_can_help_you_reduce_stress, R.array.sub_desc_how_meditation_can_help_you_reduce_stress));
                    categories.add(new InfoCateModel(202003, DIC_STRESS, R.drawable.ic_article_cover_stress_04, R.string.title_how_to_cope_with_chronic_stress, R.array.sub_title_how_to_cope_with_chronic_stress, R.array.sub_desc_how_to_cope_with_chronic_stress));
                    categories.add(new InfoCateModel(202004, DIC_STRESS, R.drawable.ic_article_cover_stress_05, R.string.title_understanding_stress_eating_and_how_to_stop, R.array.sub_title_understanding_stress_eating_and_how_to_stop, R.array.sub_desc_understanding_stress_eating_and_how_to_stop));
                    categories.add(new InfoCateModel(202005, DIC_STRESS, R.drawable.ic_article_cover_stress_06, R.string.title_identifying_the_sources_of_stress, R.array.sub_title_identifying_the_sources_of_stress, R.array.sub_desc_identifying_the_sources_of_stress));
                    categories.add(new InfoCateModel(202006, DIC_STRESS, R.drawable.ic_article_cover_stress_07, R.string.title_the_impact_of_stress_on_your_body, R.array.sub_title_the_impact_of_stress_on_your_body, R.array.sub_desc_the_impact_of_stress_on_your_body));

                    categories.add(new InfoCateModel(203000, DIC_DEPRESSION, R.drawable.ic_article_cover_depression_01, R.string.title_how_to_deal_with_negative_thoughts, R.array.sub_title_how_to_deal_with_negative_thoughts, R.array.sub_desc_how_to_deal_with_negative_thoughts));
                    categories.add(new InfoCateModel(203001, DIC_DEPRESSION, R.drawable.ic_article_cover_depression_02, R.string.title_strategies_for_dealing_with_loneliness, R.array.sub_title_strategies_for_dealing_with_loneliness, R.array.sub_desc_strategies_for_dealing_with_loneliness));
                    categories.add(new InfoCateModel(203002, DIC_DEPRESSION, R.drawable.ic_article_cover_depression_03, R.string.title_dealing_with_sadness, R.array.sub_title_dealing_with_sadness, R.array.sub_desc_dealing_with_sadness));
                    categories.add(new InfoCateModel(203003, DIC_DEPRESSION, R.drawable.ic_article_cover_depression_04, R.string.title_6_effective_strategies_to_overcome_depression, R.array.sub_title_6_effective_strategies_to_overcome_depression, R.array.sub_desc_6_effective_strategies_to_overcome_depression));
                    categories.add(new InfoCateModel(203004, DIC_DEPRESSION, R.drawable.ic_article_cover_depression_05, R.string.title_the_origins_of_depression, R.array.sub_title_the_origins_of_depression, R.array.sub_desc_the_origins_of_depression));
                    categories.add(new InfoCateModel(203005, DIC_DEPRESSION, R.drawable.ic_article_cover_depression_06, R.string.title_distinguishing_sadness_from_depression, R.array.sub_title_distinguishing_sadness_from_depression, R.array.sub_desc_distinguishing_sadness_from_depression));

                    categories.add(new InfoCateModel(204000, DIC_ANXIETY, R.drawable.ic_article_cover_anxiety_01, R.string.title_how_stress_impacts_your_health, R.array.sub_title_how_stress_impacts_your_health, R.array.sub_desc_how_stress_impacts_your_health));
                    categories.add(new InfoCateModel(204001, DIC_ANXIETY, R.drawable.ic_article_cover_anxiety_02, R.string.title_self_care_tips_for_treating_anxiety, R.array.sub_title_self_care_tips_for_treating_anxiety, R.array.sub_desc_self_care_tips_for_treating_anxiety));
                    categories.add(new InfoCateModel(204002, DIC_ANXIETY, R.drawable.ic_article_cover_anxiety_03, R.string.title_anxiety_disorders_causes_types_symptoms, R.array.sub_title_anxiety_disorders_causes_types_symptoms, R.array.sub_desc_anxiety_disorders_causes_types_symptoms));
                    categories.add(new InfoCateModel(204003, DIC_ANXIETY, R.drawable.ic_article_cover_anxiety_04, R.string.title_the_science_behind_anxiety, R.array.sub_title_the_science_behind_anxiety, R.array.sub_desc_the_science_behind_anxiety));

                    categories.add(new InfoCateModel(205000, DIC_FOCUS, R.drawable.ic_article_cover_distraction_01, R.string.title_keys_to_better_focus, R.array.sub_title_keys_to_better_focus, R.array.sub_desc_keys_to_better_focus));
                    categories.add(new InfoCateModel(205001, DIC_FOCUS, R.drawable.ic_article_cover_distraction_02, R.string.title_how_not_to_lose_focus_in_life, R.array.sub_title_how_not_to_lose_focus_in_life, R.array.sub_desc_how_not_to_lose_focus_in_life));
                    categories.add(new InfoCateModel(205002, DIC_FOCUS, R.drawable.ic_article_cover_distraction_03, R.string.title_what_is_deep_work, R.array.sub_title_what_is_deep_work, R.array.sub_desc_what_is_deep_work));
                    categories.add(new InfoCateModel(205003, DIC_FOCUS, R.drawable.ic_article_cover_distraction_04, R.string.title_distraction_management_techniques, R.array.sub_title_distraction_management_techniques, R.array.sub_desc_distraction_management_techniques));
                    categories.add(new InfoCateModel(205004, DIC_FOCUS, R.drawable.ic_article_cover_distraction_05, R.string.title_7_ways_to_tackle_distractions, R.array.sub_title_7_ways_to_tackle_distractions, R.array.sub_desc_7_ways_to_tackle_distractions));

                    categories.add(new InfoCateModel(301000, DIC_HRV_MEASURE, R.drawable.ic_article_cover_hrv_01, R.string.title_how_to_measure_stress, R.array.sub_title_how_to_measure_stress, R.array.sub_desc_how_to_measure_stress));
                    categories.add(new InfoCateModel(301001, DIC_HRV_MEASURE, R.drawable.ic_article_cover_hrv_02, R.string.title_what_is_hrv, R.array.sub_title_what_is_hrv, R.array.sub_desc_what_is_hrv));
                    categories.add(new InfoCateModel(301002, DIC_HRV_MEASURE, R.drawable.ic_article_cover_hrv_03, R.string.title_how_to_measure_hrv, R.array.sub_title_how_to_measure_hrv, R.array.sub_desc_how_to_measure_hrv));
                    categories.add(new InfoCateModel(301003, DIC_HRV_MEASURE, R.drawable.ic_article_cover_hrv_04, R.string.title_is_higher_hrv_always_better, R.array.sub_title_is_higher_hrv_always_better, R.array.sub_desc_is_higher_hrv_always_better));
                    categories.add(new InfoCateModel(301004, DIC_HRV_MEASURE, R.drawable.ic_article_cover_hrv_05, R.string.title_what_is_rmssd, R.array.sub_title_what_is_rmssd, R.array.sub_desc_what_is_rmssd));

                    // Dream entries pair each drawable with a title string and two arrays named
                    // after the same theme. Ids run 401000 to 401009 in insertion order.
                    categories.add(new InfoCateModel(401000, DIC_DREAM, R.drawable.dream_fire, R.string.title_dream_fire, R.array.sub_title_fire, R.array.sub_desc_fire));
                    categories.add(new InfoCateModel(401001, DIC_DREAM, R.drawable.dream_falling, R.string.title_dream_falling, R.array.sub_title_falling, R.array.sub_desc_falling));
                    categories.add(new InfoCateModel(401002, DIC_DREAM, R.drawable.dream_flying, R.string.title_dream_flying, R.array.sub_title_flying, R.array.sub_desc_flying));
                    categories.add(new InfoCateModel(401003, DIC_DREAM, R.drawable.dream_snake, R.string.title_dream_snake, R.array.sub_title_snake, R.array.sub_desc_snake));
                    categories.add(new InfoCateModel(401004, DIC_DREAM, R.drawable.dream_teeth, R.string.title_dream_teeth, R.array.sub_title_teeth, R.array.sub_desc_teeth));
                    categories.add(new InfoCateModel(401005, DIC_DREAM, R.drawable.dream_death, R.string.title_dream_death, R.array.sub_title_death, R.array.sub_desc_death));
                    categories.add(new InfoCateModel(401006, DIC_DREAM, R.drawable.dream_chased, R.string.title_dream_chase, R.array.sub_title_chase, R.array.sub_desc_chase));
                    categories.add(new InfoCateModel(401007, DIC_DREAM, R.drawable.dream_baby, R.string.title_dream_baby, R.array.sub_title_baby, R.array.sub_desc_baby));
                    categories.add(new InfoCateModel(401008, DIC_DREAM, R.drawable.dream_late, R.string.title_dream_late, R.array.sub_title_late, R.array.sub_desc_late));
                    categories.add(new InfoCateModel(401009, DIC_DREAM, R.drawable.dream_test, R.string.title_dream_test, R.array.sub_title_test, R.array.sub_desc_test));
                    // Publishes the finished list to the volatile field. This must stay the last
                    // step in the block so that the volatile write happens after every add.
                    InfoCategories.categories = categories;

                }
            }
        }
        // This refers to the static field, since the local of the same name is out of scope here.
        // It is non-null on every path once the block above has run.
        return categories;
    }

    /**
     * Returns a fixed set of featured entries drawn from the hypertension, diabetes, weight and
     * diet blocks.
     */
    public static ArrayList<InfoCateModel> getRecommendList() {
        // The list has 25 ids, but 1007, 2007 and 1004 each appear twice. filterByIds tests
        // membership once per catalogue entry, so duplicates do not repeat an entry and the result
        // has 22 items. The order written here is also ignored.
        Integer[] featuredIds = new Integer[]{
                1016,
                1021,
                1025,
                1006,
                1007,
                1004,
                1015,
                1027,
                1017,
                1003,
                1007,
                1020,
                2003,
                2004,
                2001,
                2007,
                2008,
                2005,
                2006,
                2007,
                2009,
                2010,
                1004,
                4004,
                3004

        };
        // The result is ordered by catalogue position: the hypertension ids first (1003, 1004,
        // 1006, …), then the diabetes ids (2001, 2003, …), then 3004, and 4004 last.
        return filterByIds(Arrays.asList(featuredIds));
    }

    /**
     * Scans the whole catalogue and copies every entry whose type is DIC_ANXIETY into a new list,
     * so changing the result does not touch the cache. Here that gives the four 204xxx entries.
     */
    public static ArrayList<InfoCateModel> getAnxietyCategories() {
        ArrayList<InfoCateModel> anxietyList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_ANXIETY) {
                anxietyList.add(item);
            }
        }
        return anxietyList;
    }

    /**
     * Maps a small int to two anxiety entries. Values 2 and 3 share a pair, and any other value
     * leaves infos null, which filterByIds turns into an empty list rather than an exception.
     */
    public static ArrayList<InfoCateModel> getAnxietyByType(@Tier int anxietyType) {
        List<Integer> infos = null;
        // The case labels are bare int literals, so the caller's values must line up with 0 to 3
        // for any entries to be returned.
        switch (anxietyType) {
            case 0:
                infos = Arrays.asList(
                        204000, 204003
                );
                break;
            case 1:
                infos = Arrays.asList(
                        204002, 204003
                );
                break;
            case 2:
            case 3:
                infos = Arrays.asList(
                        204001, 204002
                );
                break;
            // The explicit default does nothing beyond the fallthrough of the other switches in
            // this class. Either way an unmatched value reaches filterByIds with null.
            default:
                break;

        }
        // Example: anxietyType 1 selects 204002 and 204003, and both come back in catalogue order.
        return filterByIds(infos);
    }

    /**
     * Collects every DIC_HYPERTENSION entry in insertion order, which is 1000 through 1029 minus
     * the absent ids, into a fresh list.
     */
    public static ArrayList<InfoCateModel> getHypertensionCategories() {
        ArrayList<InfoCateModel> hyperList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_HYPERTENSION) {
                hyperList.add(item);
            }
        }
        return hyperList;
    }

    /**
     * Maps values 0 to 5 onto three hypertension ids each. Values 3, 4 and 5 share one set, and
     * there is no default, so any other value leaves infos null and yields an empty list.
     */
    public static ArrayList<InfoCateModel> getHypertensionByType(@Level int hyperType) {
        List<Integer> infos = null;
        // Example: hyperType 1 names 1006, 1007 and 1004, but the result is ordered 1004, 1006,
        // 1007 because that is their catalogue order.
        switch (hyperType) {
            case 0:
                infos = Arrays.asList(
                        1016, 1021, 1025
                );
                break;
            case 1:
                infos = Arrays.asList(
                        1006, 1007, 1004
                );
                break;
            case 2:
                infos = Arrays.asList(
                        1015, 1027, 1017
                );
                break;
            // 1007 also appears in case 1, so the same entry can be recommended for different
            // values.
            case 3:
            case 4:
            case 5:
                infos = Arrays.asList(
                        1003, 1007, 1020
                );
                break;
        }
        // filterByIds returns a new list, so callers may change it without affecting the cache,
        // although the entries inside are the shared cached objects.
        return filterByIds(infos);
    }

    /**
     * Collects every DIC_DIABETES entry, 2001 through 2011, in insertion order.
     */
    public static ArrayList<InfoCateModel> getDiabetesCategories() {
        ArrayList<InfoCateModel> diabetesList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_DIABETES) {
                diabetesList.add(item);
            }
        }
        return diabetesList;
    }

    /**
     * Maps values 0 to 3 to two or three diabetes ids. Any other value returns an empty list.
     */
    public static ArrayList<InfoCateModel> getDiabetesByType(@Priority int level) {
        List<Integer> infos = null;
        switch (level) {
            case 0:
                infos = Arrays.asList(
                        2003, 2004
                );
                break;
            case 1:
                infos = Arrays.asList(
                        2001, 2007
                );
                break;
            case 2:
                infos = Arrays.asList(
                        2008, 2005, 2006
                );
                break;
            // Example: level 2 names 2008, 2005 and 2006 and returns them as 2005, 2006, 2008.
            // This case shares 2007 with case 1.
            case 3:
                infos = Arrays.asList(
                        2007, 2009, 2010
                );
                break;
        }
        // An id missing from the catalogue would be skipped silently, so a result can be shorter
        // than the id list without any error.
        return filterByIds(infos);
    }

    /**
     * Collects every DIC_WEIGHT entry, ids 3000 to 3004, in insertion order.
     */
    public static ArrayList<InfoCateModel> getWeightCategories() {
        ArrayList<InfoCateModel> weightList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_WEIGHT) {
                weightList.add(item);
            }
        }
        return weightList;
    }

    /**
     * Collects every DIC_DEPRESSION entry, ids 203000 to 203005, in insertion order.
     */
    public static ArrayList<InfoCateModel> getDepressionCategories() {
        ArrayList<InfoCateModel> depressionList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_DEPRESSION) {
                depressionList.add(item);
            }
        }
        return depressionList;
    }

    /**
     * Maps values 0 to 3 to two depression ids each. Values 2 and 3 share a pair, and anything
     * else gives an empty list.
     */
    public static ArrayList<InfoCateModel> getDepressionByType(@DepressionLevel int depressionLevel) {
        List<Integer> infos = null;
        switch (depressionLevel) {
            case 0:
                infos = Arrays.asList(
                        203004, 203005
                );
                break;
            case 1:
                infos = Arrays.asList(
                        203002, 203005
                );
                break;
            case 2:
            case 3:
                infos = Arrays.asList(
                        203000, 203003
                );
                break;
        }
        // Example: depressionLevel 1 names 203002 and 203005, which are already in catalogue
        // order, so they come back unchanged.
        return filterByIds(infos);
    }

    /**
     * Collects every DIC_FOCUS entry, ids 205000 to 205004, in insertion order.
     */
    public static ArrayList<InfoCateModel> getFocusCategories() {
        ArrayList<InfoCateModel> focusList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_FOCUS) {
                focusList.add(item);
            }
        }
        return focusList;
    }

    /**
     * Collects every DIC_DREAM entry, ids 401000 to 401009, in insertion order.
     */
    public static ArrayList<InfoCateModel> getDreamCategories() {
        ArrayList<InfoCateModel> dreamList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_DREAM) {
                dreamList.add(item);
            }
        }
        return dreamList;
    }

    /**
     * Collects every DIC_HRV_MEASURE entry, ids 301000 to 301004, in insertion order.
     */
    public static ArrayList<InfoCateModel> getHrvMeasureCategories() {
        ArrayList<InfoCateModel> focusList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_HRV_MEASURE) {
                focusList.add(item);
            }
        }
        return focusList;
    }

    /**
     * Collects every DIC_DIET entry, ids 4000 to 4004, in insertion order.
     */
    public static ArrayList<InfoCateModel> getDietCategories() {
        ArrayList<InfoCateModel> dietList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_DIET) {
                dietList.add(item);
            }
        }
        return dietList;
    }

    /**
     * Collects every DIC_HEART entry, ids 201000 to 201004, in insertion order.
     */
    public static ArrayList<InfoCateModel> getHeartCategories(){
        ArrayList<InfoCateModel> heartList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_HEART) {
                heartList.add(item);
            }
        }
        return heartList;
    }

    /**
     * Private, and reached only through getHrvAndStressByType. Values 0, 1 and 2 each select a
     * single heart entry, and any other value selects none.
     */
    private static ArrayList<InfoCateModel> getHeartByType(@TimeUnitType int hrType){
        List<Integer> infos = null;
        switch (hrType) {
            case 0:
                infos = Arrays.asList(
                        201003
                );
                break;
            case 1:
                infos = Arrays.asList(
                        201000
                );
                break;
            case 2:
                infos = Arrays.asList(
                        201001
                );
                break;
        }
        // Unmatched values leave infos null, and filterByIds returns an empty list for null, so
        // the combined result simply has no heart part.
        return filterByIds(infos);
    }

    /**
     * Returns the fixed pair 1004 and 4004 in that order. Both lie in catalogue order already, so
     * the output order matches the list written here.
     */
    public static  ArrayList<InfoCateModel> getHomeRecommended(){
        List<Integer> infos = Arrays.asList(
                1004, 4004
        );
        return filterByIds(infos);
    }

    /**
     * Linear search by id. It never returns null for a built catalogue: an unknown id yields the
     * first catalogue entry instead, so a caller cannot tell a miss from a real hit on that entry.
     */
    public static InfoCateModel findById(int infoId) {
        ArrayList<InfoCateModel> infoCategories = getAllCategories();
        // Ids are unique in the catalogue, so the first match is the only match.
        for (InfoCateModel item : infoCategories) {
            if (infoId == item.getInfoId()) {
                return item;
            }
        }
        // The fallback is index 0, the 501000 entry added first in getAllCategories. Reordering
        // the catalogue changes what every unknown id resolves to.
        return infoCategories.get(0);
    }

    /**
     * Returns a new list holding each catalogue entry whose id is in infoIdArr, in catalogue
     * order. A null argument gives an empty list. Duplicate ids in the argument do not duplicate
     * entries, and unknown ids are ignored.
     */
    public static ArrayList<InfoCateModel> filterByIds(List<Integer> infoIdArr) {
        ArrayList<InfoCateModel> se = new ArrayList<>();
        // The null check matters because every ByType switch leaves its id list null for unmatched
        // values.
        if (infoIdArr != null) {
            for (InfoCateModel item : getAllCategories()) {
                // contains on a List is a linear scan, so the cost is the catalogue size times the
                // id count. The int id is boxed to Integer here so that equals matches the Integer
                // elements.
                if (infoIdArr.contains(item.getInfoId())) {
                    se.add(item);
                }
            }
        }
        // Never null, though it may be empty.
        return se;
    }

    /**
     * Concatenates the heart pick for hrType with the stress picks for stType. The heart entry
     * always comes before the stress entries, regardless of their ids.
     */
    public static ArrayList<InfoCateModel> getHrvAndStressByType(@TimeUnitType int hrType,
                                                                 @LabelKeys int stType) {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        // Each half is looked up independently, so an unmatched value for one parameter only
        // empties that half.
        ArrayList<InfoCateModel> listHeart = getHeartByType(hrType);
        list.addAll(listHeart);
        // Example: hrType 1 and stType 2 give [201000], then [202001, 202003], so the combined
        // list is 201000, 202001, 202003.
        ArrayList<InfoCateModel> listStress = getStressByType(stType);
        list.addAll(listStress);
        return list;
    }

    /**
     * Collects every DIC_STRESS entry, ids 202000 to 202006, in insertion order.
     */
    public static ArrayList<InfoCateModel> getStressCategories() {
        ArrayList<InfoCateModel> stressList = new ArrayList<>();
        for (InfoCateModel item : getAllCategories()) {
            if (item.getInfoType() == DIC_STRESS) {
                stressList.add(item);
            }
        }
        return stressList;
    }
    /**
     * Private, and used only by getHrvAndStressByType. Values 0 to 2 each select two stress ids,
     * and anything else selects none.
     */
    private static ArrayList<InfoCateModel> getStressByType(@LabelKeys int hrvLabel) {
        List<Integer> infos = null;
        switch (hrvLabel) {
            case 0:
                infos = Arrays.asList(
                        202000, 202006
                );
                break;
            case 1:
                infos = Arrays.asList(
                        202001, 202005
                );
                break;
            // 202001 is shared by cases 1 and 2. The pairs differ only in their second entry.
            case 2:
                infos = Arrays.asList(
                        202001, 202003
                );
                break;
        }
        // Results follow catalogue order, and for every pair here that already matches the order
        // written in the switch.
        return filterByIds(infos);
    }

    /**
     * Returns a one-element list holding the 3004 entry, or an empty list if that id were ever
     * removed from the catalogue.
     */
    public static ArrayList<InfoCateModel> getWeightLossTips(){
        List<Integer> infos = Arrays.asList(
                3004
        );
        return filterByIds(infos);
    }
}
