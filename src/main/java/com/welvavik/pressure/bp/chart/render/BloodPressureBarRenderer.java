package com.welvavik.pressure.bp.chart.render;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Blood pressure as a rounded bar from the diastolic to the systolic value of a stacked entry {systolic, diastolic}. */
public class BloodPressureBarRenderer extends RoundedBarRenderer {
    public BloodPressureBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler, -1f);
    }

    @Override
    protected float[] getBarRange(BarEntry e) {
        float[] vals = e.getYVals();
        if (vals == null || vals.length < 2) {
            return super.getBarRange(e);
        }
        return new float[]{Math.min(vals[0], vals[1]), Math.max(vals[0], vals[1])};
    }
}
