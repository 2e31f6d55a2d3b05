/*
 * Supplies six level colours to BaseBarView and returns null stops, so the base generates six
 * equal bands. setBloodPressure maps a reading to a level and places the marker at the centre of
 * that level's band.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.health.sleep.metric.well.R;

public class BloodPressureBarView extends BaseBarView {
    public BloodPressureBarView(Context context) {
        super(context);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{
                getResources().getColor(R.color.color_bp_level_0),
                getResources().getColor(R.color.color_bp_level_1),
                getResources().getColor(R.color.color_bp_level_2),
                getResources().getColor(R.color.color_bp_level_3),
                getResources().getColor(R.color.color_bp_level_4),
                getResources().getColor(R.color.color_bp_level_5)
        };
    }

    @Override
    public float[] getGradientStops() {
        // Returning null makes BaseBarView generate six evenly spaced stops from the colours.
        return null;
    }

    public void setBloodPressure(int systolic, int diastolic) {
        int bpLevel = BloodSugarUtils.getBloodPressureLevel(systolic, diastolic);
        // (level·2+1)/12 is the centre of the level's sixth of the bar: level 0 gives 1/12, level
        // 2 gives 5/12 and level 5 gives 11/12. A level above 5 gives more than 1, which hides the
        // marker.
        setProgress((bpLevel * 2 + 1) / 12f);
    }
}
