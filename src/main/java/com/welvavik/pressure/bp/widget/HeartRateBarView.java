package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.health.sleep.metric.well.R;

/**
 * Coloured bar of the heart-rate levels (slow, normal, fast) with a marker on the level of a reading.
 */
public class HeartRateBarView extends BaseBarView {
    public HeartRateBarView(Context context) {
        super(context);
    }

    public HeartRateBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartRateBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{
                getResources().getColor(R.color.color_hr_level_0),
                getResources().getColor(R.color.color_hr_level_1),
                getResources().getColor(R.color.color_hr_level_2)
        };
    }

    @Override
    public float[] getGradientStops() {
        return null;
    }

    public void setBpm(int bpm) {
        int level = BloodSugarUtils.getHrLevel(bpm);
        setProgress((level * 2 + 1) / 6f);
    }
}
