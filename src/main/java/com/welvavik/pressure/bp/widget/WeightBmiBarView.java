package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.health.sleep.metric.well.R;

/**
 * Coloured bar of the eight BMI levels with a marker on the level of a BMI.
 */
public class WeightBmiBarView extends BaseBarView {
    public WeightBmiBarView(Context context) {
        super(context);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{
                getResources().getColor(R.color.color_bmi_level_0),
                getResources().getColor(R.color.color_bmi_level_1),
                getResources().getColor(R.color.color_bmi_level_2),
                getResources().getColor(R.color.color_bmi_level_3),
                getResources().getColor(R.color.color_bmi_level_4),
                getResources().getColor(R.color.color_bmi_level_5),
                getResources().getColor(R.color.color_bmi_level_6),
                getResources().getColor(R.color.color_bmi_level_7)
        };
    }

    @Override
    public float[] getGradientStops() {
        return null;
    }

    public void setBmi(float bmi) {
        int level = BloodSugarUtils.getBmiLevel(bmi);
        setProgress((level * 2 + 1) / 16f);
    }
}
