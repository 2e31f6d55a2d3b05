package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.health.sleep.metric.well.R;

import java.util.Locale;

/**
 * The health scales of the app and where a reading falls on them: blood pressure (6 levels), blood sugar
 * (4 levels, against the user's target range of the reading's state), heart rate (slow, normal, fast), BMI
 * (8 levels), and the green / yellow / red levels of the HRV measurement (stress, energy, SDNN, RMSSD, mean RR,
 * pNN50, AMo). Each level belongs to a tier (0 good, 1 take care, 2 at risk) that picks its description and advice.
 */
public class BloodSugarUtils {

    // ---- tiers -------------------------------------------------------------------------------------------------

    private static final int[] TIER_TEXTS = {R.string.good, R.string.medium, R.string.poor};
    private static final int[] TIER_COLORS = {R.color.color_hrv_level_0, R.color.color_hrv_level_1, R.color.color_hrv_level_2};
    private static final int[] TIER_DESCS = {R.string.health_level_desc_0, R.string.health_level_desc_1, R.string.health_level_desc_2};
    private static final int[] TIER_ADVICE_TITLES = {R.array.health_advice_titles_0, R.array.health_advice_titles_1, R.array.health_advice_titles_2};
    private static final int[] TIER_ADVICE_DESCS = {R.array.health_advice_descs_0, R.array.health_advice_descs_1, R.array.health_advice_descs_2};

    private static HealthLevelModel model(int levelText, int levelColor, String range, int tier) {
        return new HealthLevelModel(levelText, levelColor, TIER_DESCS[tier], range, TIER_ADVICE_TITLES[tier], TIER_ADVICE_DESCS[tier]);
    }

    /** The advice of a tier (0 good, 1 take care, 2 at risk). */
    public static HealthLevelModel getHealthLevel(int tier) {
        int t = clamp(tier, 2);
        return model(TIER_TEXTS[t], TIER_COLORS[t], "", t);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(max, value));
    }

    // ---- blood pressure ----------------------------------------------------------------------------------------

    private static final int[] BP_TEXTS = {R.string.bp_level_hypotension, R.string.bp_level_normal, R.string.bp_level_elevated,
            R.string.bp_level_hypertension_stage1, R.string.bp_level_hypertension_stage2, R.string.bp_level_hypertensive};
    private static final int[] BP_COLORS = {R.color.color_bp_level_0, R.color.color_bp_level_1, R.color.color_bp_level_2,
            R.color.color_bp_level_3, R.color.color_bp_level_4, R.color.color_bp_level_5};
    private static final String[] BP_RANGES = {"<90/60", "90-119/60-79", "120-129/<80", "130-139/80-89", "140-179/90-119", "≥180/≥120"};
    private static final int[] BP_TIERS = {1, 0, 1, 2, 2, 2};

    /** 0 hypotension, 1 normal, 2 elevated, 3 hypertension stage 1, 4 stage 2, 5 hypertensive crisis. */
    public static int getBpLevel(int systolic, int diastolic) {
        if (systolic >= 180 || diastolic >= 120) {
            return 5;
        }
        if (systolic >= 140 || diastolic >= 90) {
            return 4;
        }
        if (systolic >= 130 || diastolic >= 80) {
            return 3;
        }
        if (systolic >= 120) {
            return 2;
        }
        if (systolic < 90 || diastolic < 60) {
            return 0;
        }
        return 1;
    }

    public static int getBloodPressureLevel(int systolic, int diastolic) {
        return getBpLevel(systolic, diastolic);
    }

    /** The tier of the reading's level and the level's colour. */
    public static Pair<Integer, Integer> getBpLevelPair(int systolic, int diastolic) {
        int level = getBpLevel(systolic, diastolic);
        return new Pair<>(BP_TIERS[level], BP_COLORS[level]);
    }

    /** The model of a blood-pressure level (its index on this scale also picks the advice of its tier). */
    public static HealthLevelModel getHealthLevelModel(int level) {
        int l = clamp(level, 5);
        return model(BP_TEXTS[l], BP_COLORS[l], BP_RANGES[l] + " mmHg", BP_TIERS[l]);
    }

    public static String getBpLevelText(Context context, int systolic, int diastolic) {
        return context.getString(BP_TEXTS[getBpLevel(systolic, diastolic)]);
    }

    public static String getBpDescription(Context context, int systolic, int diastolic) {
        int level = getBpLevel(systolic, diastolic);
        return "<b>" + context.getString(BP_TEXTS[level]) + "</b> (" + BP_RANGES[level] + " mmHg)<br/>"
                + context.getString(TIER_DESCS[BP_TIERS[level]]);
    }

    // ---- blood sugar -------------------------------------------------------------------------------------------

    private static final int[] BS_TEXTS = {R.string.bs_level_low, R.string.bs_level_normal, R.string.bs_level_pre_diabetes, R.string.bs_level_diabetes};
    private static final int[] BS_COLORS = {R.color.color_bs_level_0, R.color.color_bs_level_1, R.color.color_bs_level_2, R.color.color_bs_level_3};
    private static final int[] BS_TIERS = {1, 0, 1, 2};
    private static final int[] STATE_NAMES = {R.string.fasting_default, R.string.after_breakfast, R.string.before_breakfast,
            R.string.after_lunch, R.string.before_lunch, R.string.after_dinner, R.string.evening, R.string.at_night};
    private static final int[] STATE_ICONS = {R.drawable.ic_bs_state_0, R.drawable.ic_bs_state_1, R.drawable.ic_bs_state_2,
            R.drawable.ic_bs_state_3, R.drawable.ic_bs_state_4, R.drawable.ic_bs_state_5, R.drawable.ic_bs_state_6, R.drawable.ic_bs_state_7};

    /**
     * 0 low, 1 normal, 2 pre-diabetes, 3 diabetes, against the target range (low, normal top, diabetes bottom; mg/dL)
     * that the user keeps for the reading's state.
     */
    public static int getLevel(Context context, float mgdl, @BloodSugarState int state) {
        float[] range = AppSettings.getBloodSugarRange(context, state);
        if (mgdl < range[0]) {
            return 0;
        }
        if (mgdl <= range[1]) {
            return 1;
        }
        if (mgdl < range[2]) {
            return 2;
        }
        return 3;
    }

    public static int getBloodSugarLevel(Context context, float mgdl, @BloodSugarState int state) {
        return getLevel(context, mgdl, state);
    }

    /** The level of the reading and the level's colour. */
    public static Pair<Integer, Integer> getBsLevel(Context context, float mgdl, @BloodSugarState int state) {
        int level = getLevel(context, mgdl, state);
        return new Pair<>(level, BS_COLORS[level]);
    }

    public static Pair<Integer, Integer> getHealthLevel(Context context, float mgdl, @BloodSugarState int state) {
        return getBsLevel(context, mgdl, state);
    }

    public static HealthLevelModel getLevelModel(int level) {
        int l = clamp(level, 3);
        return model(BS_TEXTS[l], BS_COLORS[l], "", BS_TIERS[l]);
    }

    public static String getBloodSugarLevelText(Context context, float mgdl, @BloodSugarState int state) {
        return context.getString(BS_TEXTS[getLevel(context, mgdl, state)]);
    }

    /** The bounds of the level the reading falls in, in the unit asked (0 mg/dL, 1 mmol/L). */
    public static String getRangeText(Context context, float mgdl, @BloodSugarState int state, @BloodSugarUnit int unit) {
        float[] range = AppSettings.getBloodSugarRange(context, state);
        String unitText = context.getString(unit == 0 ? R.string.mg_dl : R.string.m_mol_l);
        switch (getLevel(context, mgdl, state)) {
            case 0:
                return "< " + format(range[0], unit) + " " + unitText;
            case 1:
                return format(range[0], unit) + " - " + format(range[1], unit) + " " + unitText;
            case 2:
                return format(range[1], unit) + " - " + format(range[2], unit) + " " + unitText;
            default:
                return "≥ " + format(range[2], unit) + " " + unitText;
        }
    }

    private static String format(float mgdl, int unit) {
        return unit == 0 ? String.format(Locale.getDefault(), "%.0f", mgdl) : String.format(Locale.getDefault(), "%.1f", mgdl / 18f);
    }

    public static String getResultDescription(Context context, float mgdl, @BloodSugarState int state, @BloodSugarUnit int unit) {
        int level = getLevel(context, mgdl, state);
        return "<b>" + context.getString(BS_TEXTS[level]) + "</b> (" + getRangeText(context, mgdl, state, unit) + ")<br/>"
                + context.getString(TIER_DESCS[BS_TIERS[level]]);
    }

    public static String getStateName(Context context, @BloodSugarState int state) {
        return context.getString(STATE_NAMES[clamp(state, 7)]);
    }

    public static String getStateText(Context context, @BloodSugarState int state) {
        return getStateName(context, state);
    }

    public static String getTitle(Context context, @BloodSugarState int state) {
        return getStateName(context, state);
    }

    /** The state's icon and its name. */
    public static Pair<Integer, String> getStateIconAndName(Context context, @BloodSugarState int state) {
        return new Pair<>(STATE_ICONS[clamp(state, 7)], getStateName(context, state));
    }

    public static Pair<Integer, String> getStateIconAndLabel(Context context, @BloodSugarState int state) {
        return getStateIconAndName(context, state);
    }

    public static Pair<Integer, String> getStateResources(Context context, @BloodSugarState int state) {
        return getStateIconAndName(context, state);
    }

    // ---- heart rate --------------------------------------------------------------------------------------------

    private static final int[] HR_TEXTS = {R.string.hr_level_slow, R.string.hr_level_normal, R.string.hr_level_fast};
    private static final int[] HR_COLORS = {R.color.color_hr_level_0, R.color.color_hr_level_1, R.color.color_hr_level_2};
    private static final String[] HR_RANGES = {"<60 BPM", "60-100 BPM", ">100 BPM"};
    private static final int[] HR_TIERS = {1, 0, 1};

    /** 0 slow (below 60 BPM), 1 normal (60-100), 2 fast (above 100). */
    public static int getHrLevel(int bpm) {
        if (bpm < 60) {
            return 0;
        }
        return bpm <= 100 ? 1 : 2;
    }

    public static int getHeartRateLevel(int bpm) {
        return getHrLevel(bpm);
    }

    public static int getPulseLevel(int bpm) {
        return getHrLevel(bpm);
    }

    /** The level of the heart rate and the level's colour. */
    public static Pair<Integer, Integer> getHrLevelInfo(int bpm) {
        int level = getHrLevel(bpm);
        return new Pair<>(level, HR_COLORS[level]);
    }

    /** The tier of the heart rate's level and the level's colour. */
    public static Pair<Integer, Integer> getBpmLevel(int bpm) {
        int level = getHrLevel(bpm);
        return new Pair<>(HR_TIERS[level], HR_COLORS[level]);
    }

    public static HealthLevelModel getHeartRateLevelModel(int level) {
        int l = clamp(level, 2);
        return model(HR_TEXTS[l], HR_COLORS[l], HR_RANGES[l], HR_TIERS[l]);
    }

    public static HealthLevelModel getPulseLevelModel(int level) {
        return getHeartRateLevelModel(level);
    }

    public static String getLevelName(Context context, int bpm) {
        return context.getString(HR_TEXTS[getHrLevel(bpm)]);
    }

    public static String getHeartRateLevelText(Context context, int bpm) {
        return getLevelName(context, bpm);
    }

    public static String getLevelRange(Context context, int bpm) {
        return HR_RANGES[getHrLevel(bpm)];
    }

    public static String getLevelDesc(Context context, int bpm) {
        return context.getString(TIER_DESCS[HR_TIERS[getHrLevel(bpm)]]);
    }

    // ---- BMI ---------------------------------------------------------------------------------------------------

    private static final int[] BMI_TEXTS = {R.string.bmi_level_very_severely_underweight, R.string.bmi_level_severely_underweight,
            R.string.bmi_level_underweight, R.string.bmi_level_normal, R.string.bmi_level_overweight,
            R.string.bmi_level_obese_class1, R.string.bmi_level_obese_class2, R.string.bmi_level_obese_class3};
    private static final int[] BMI_COLORS = {R.color.color_bmi_level_0, R.color.color_bmi_level_1, R.color.color_bmi_level_2,
            R.color.color_bmi_level_3, R.color.color_bmi_level_4, R.color.color_bmi_level_5, R.color.color_bmi_level_6, R.color.color_bmi_level_7};
    private static final float[] BMI_BOUNDS = {15f, 16f, 18.5f, 25f, 30f, 35f, 40f};
    private static final int[] BMI_TIERS = {2, 2, 1, 0, 1, 2, 2, 2};

    /** 0 very severely underweight (below 15) ... 3 normal (18.5-25) ... 7 obese class III (40 and above). */
    public static int getBmiLevel(float bmi) {
        int level = 0;
        while (level < BMI_BOUNDS.length && bmi >= BMI_BOUNDS[level]) {
            level++;
        }
        return level;
    }

    /** The tier of the BMI's level and the level's colour. */
    public static Pair<Integer, Integer> getBmiLevelPair(float bmi) {
        int level = getBmiLevel(bmi);
        return new Pair<>(BMI_TIERS[level], BMI_COLORS[level]);
    }

    public static HealthLevelModel getBmiLevelModel(int level) {
        int l = clamp(level, 7);
        String range = l == 0 ? "<" + BMI_BOUNDS[0] : l == 7 ? "≥" + BMI_BOUNDS[6] : BMI_BOUNDS[l - 1] + "-" + BMI_BOUNDS[l];
        return model(BMI_TEXTS[l], BMI_COLORS[l], range, BMI_TIERS[l]);
    }

    public static String getBmiLevelText(Context context, float bmi) {
        return context.getString(BMI_TEXTS[getBmiLevel(bmi)]);
    }

    public static String getBmiDescription(Context context, float bmi) {
        int level = getBmiLevel(bmi);
        return "<b>" + context.getString(BMI_TEXTS[level]) + "</b> (BMI " + getBmiLevelModel(level).getRangeText() + ")<br/>"
                + context.getString(TIER_DESCS[BMI_TIERS[level]]);
    }

    // ---- HRV measurement: 0 green, 1 yellow, 2 red -------------------------------------------------------------

    private static final int[] STRESS_TEXTS = {R.string.stress_level_green, R.string.stress_level_yellow, R.string.stress_level_red};
    private static final int[] ENERGY_TEXTS = {R.string.energy_level_green, R.string.energy_level_yellow, R.string.energy_level_red};
    private static final int[] HRV_TEXTS = {R.string.hrv_level_green, R.string.hrv_level_yellow, R.string.hrv_level_red};
    private static final int[] LEVEL_ICONS = {R.drawable.ic_level_hrv_0, R.drawable.ic_level_hrv_1, R.drawable.ic_level_hrv_2};

    /** Level of a value where less is better: green up to good, yellow up to fair, red above. */
    private static int lowerIsBetter(float value, float good, float fair) {
        return value <= good ? 0 : value <= fair ? 1 : 2;
    }

    /** Level of a value where more is better: green from good, yellow from fair, red below. */
    private static int higherIsBetter(float value, float good, float fair) {
        return value >= good ? 0 : value >= fair ? 1 : 2;
    }

    private static HealthLevelModel greenYellowRed(int[] texts, int level) {
        int l = clamp(level, 2);
        return model(texts[l], TIER_COLORS[l], "", l);
    }

    /** Stress index 0-100: green up to 40, yellow up to 70, red above. */
    public static int getStressLevel(float stress) {
        return lowerIsBetter(stress, 40, 70);
    }

    public static HealthLevelModel getStressLevelModel(int level) {
        return greenYellowRed(STRESS_TEXTS, level);
    }

    public static int getStressLevelIcon(int level) {
        return LEVEL_ICONS[clamp(level, 2)];
    }

    /** Energy 0-100: green from 60, yellow from 30, red below. */
    public static int getEnergyLevel(float energy) {
        return higherIsBetter(energy, 60, 30);
    }

    public static HealthLevelModel getEnergyLevelModel(int level) {
        return greenYellowRed(ENERGY_TEXTS, level);
    }

    /** SDNN in ms: green from 40, yellow from 20, red below. */
    public static int getHrvLevel(float sdnn) {
        return higherIsBetter(sdnn, 40, 20);
    }

    public static int getSdnnLevel(float sdnn) {
        return getHrvLevel(sdnn);
    }

    public static HealthLevelModel getHrvLevelModel(int level) {
        return greenYellowRed(HRV_TEXTS, level);
    }

    public static HealthLevelModel getSdnnLevelModel(int level) {
        return getHrvLevelModel(level);
    }

    /** RMSSD in ms: green from 25, yellow from 15, red below. */
    public static int getRmssdLevel(float rmssd) {
        return higherIsBetter(rmssd, 25, 15);
    }

    public static HealthLevelModel getRmssdLevelModel(int level) {
        return greenYellowRed(HRV_TEXTS, level);
    }

    /** Mean RR interval in ms: green 600-1000 (60-100 BPM), yellow 500-1200, red outside. */
    public static int getMeanrrLevel(float meanrr) {
        if (meanrr >= 600 && meanrr <= 1000) {
            return 0;
        }
        return meanrr >= 500 && meanrr <= 1200 ? 1 : 2;
    }

    public static HealthLevelModel getMeanrrLevelModel(int level) {
        return greenYellowRed(HRV_TEXTS, level);
    }

    /** pNN50 in %: green from 10, yellow from 3, red below. */
    public static int getPnn50Level(float pnn50) {
        return higherIsBetter(pnn50, 10, 3);
    }

    public static HealthLevelModel getPnn50LevelModel(int level) {
        return greenYellowRed(HRV_TEXTS, level);
    }

    /** AMo (mode amplitude) in %: green up to 50, yellow up to 70, red above. */
    public static int getAmoLevel(float amo) {
        return lowerIsBetter(amo, 50, 70);
    }

    public static HealthLevelModel getAmoLevelModel(int level) {
        return greenYellowRed(HRV_TEXTS, level);
    }

    // ---- overall heart score -----------------------------------------------------------------------------------

    private static final int[] LEVEL_POINTS = {100, 65, 30};

    /**
     * The heart score 0-100: the mean of the points of the pulse (normal or not), SDNN, stress and energy levels;
     * with its tier (0 from 80, 1 from 55, 2 below).
     */
    public static Pair<Integer, Integer> getOverallScore(int pulse, float sdnn, float stress, float energy) {
        int pulsePoints = getHrLevel(pulse) == 1 ? LEVEL_POINTS[0] : LEVEL_POINTS[1];
        int score = Math.round((pulsePoints + LEVEL_POINTS[getHrvLevel(sdnn)] + LEVEL_POINTS[getStressLevel(stress)]
                + LEVEL_POINTS[getEnergyLevel(energy)]) / 4f);
        int tier = score >= 80 ? 0 : score >= 55 ? 1 : 2;
        return new Pair<>(tier, score);
    }

    /** The tier's colours: (title and gradient end, gradient start). */
    public static Pair<Integer, Integer> getScoreColors(int tier) {
        int t = clamp(tier, 2);
        return new Pair<>(TIER_COLORS[t], TIER_COLORS[t]);
    }

    public static Pair<Integer, Integer> getScoreBackground(int tier) {
        return getScoreColors(tier);
    }

    /** The tier's title and description. */
    public static Pair<Integer, Integer> getScoreText(int tier) {
        int t = clamp(tier, 2);
        return new Pair<>(TIER_TEXTS[t], TIER_DESCS[t]);
    }

    // ---- functions ---------------------------------------------------------------------------------------------

    private static final String[] FUNCTION_NAMES = {"bp", "bs", "hr", "bmi", "water"};

    /** Short name of a function, for event logs and ad placements. */
    public static String getFunctionName(@MainFunctionID int functionId) {
        return functionId >= 0 && functionId < FUNCTION_NAMES.length ? FUNCTION_NAMES[functionId] : String.valueOf(functionId);
    }
}
