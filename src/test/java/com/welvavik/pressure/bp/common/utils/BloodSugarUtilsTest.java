package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.health.sleep.metric.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The health scales that the result, history and level views show.
@RunWith(RobolectricTestRunner.class)
public class BloodSugarUtilsTest {

    /** Blood sugar against the default target range of 72 / 99 / 126 mg/dL: the level and range the level view shows. */
    @Test
    public void bloodSugarLevelFollowsTheTargetRange() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, BloodSugarUtils.getLevel(context, 71f, 0));
        assertEquals(1, BloodSugarUtils.getLevel(context, 72f, 0));
        assertEquals(1, BloodSugarUtils.getLevel(context, 99f, 0));
        assertEquals(2, BloodSugarUtils.getLevel(context, 100f, 0));
        assertEquals(3, BloodSugarUtils.getLevel(context, 126f, 0));
        assertEquals(R.string.bs_level_pre_diabetes, BloodSugarUtils.getLevelModel(BloodSugarUtils.getLevel(context, 110f, 0)).getLevelText());
        assertEquals("99 - 126 " + context.getString(R.string.mg_dl), BloodSugarUtils.getRangeText(context, 110f, 0, 0));
        assertEquals("5.5 - 7.0 " + context.getString(R.string.m_mol_l), BloodSugarUtils.getRangeText(context, 110f, 0, 1));
    }

    /** Blood pressure: the higher of the two numbers decides; low ones mean hypotension. */
    @Test
    public void bloodPressureLevelBoundaries() {
        assertEquals(0, BloodSugarUtils.getBpLevel(85, 70));
        assertEquals(1, BloodSugarUtils.getBpLevel(119, 79));
        assertEquals(2, BloodSugarUtils.getBpLevel(125, 75));
        assertEquals(3, BloodSugarUtils.getBpLevel(118, 85));
        assertEquals(4, BloodSugarUtils.getBpLevel(140, 70));
        assertEquals(5, BloodSugarUtils.getBpLevel(150, 120));
        assertEquals(R.color.color_bp_level_3, (int) BloodSugarUtils.getBpLevelPair(135, 70).second);
        assertEquals(2, (int) BloodSugarUtils.getBpLevelPair(135, 70).first);
    }

    /** Heart rate, BMI and the HRV measurement's green / yellow / red levels. */
    @Test
    public void heartRateBmiAndHrvBoundaries() {
        assertEquals(0, BloodSugarUtils.getHrLevel(59));
        assertEquals(1, BloodSugarUtils.getHrLevel(100));
        assertEquals(2, BloodSugarUtils.getHrLevel(101));
        assertEquals(2, BloodSugarUtils.getBmiLevel(18.4f));
        assertEquals(3, BloodSugarUtils.getBmiLevel(18.5f));
        assertEquals(4, BloodSugarUtils.getBmiLevel(25f));
        assertEquals(7, BloodSugarUtils.getBmiLevel(40f));
        assertEquals(0, BloodSugarUtils.getStressLevel(40f));
        assertEquals(2, BloodSugarUtils.getStressLevel(71f));
        assertEquals(1, BloodSugarUtils.getEnergyLevel(30f));
        assertEquals(2, BloodSugarUtils.getMeanrrLevel(1300f));
        assertEquals(0, (int) BloodSugarUtils.getOverallScore(72, 50f, 20f, 80f).first);
        assertEquals(100, (int) BloodSugarUtils.getOverallScore(72, 50f, 20f, 80f).second);
        assertEquals(2, (int) BloodSugarUtils.getOverallScore(40, 10f, 90f, 10f).first);
    }
}
