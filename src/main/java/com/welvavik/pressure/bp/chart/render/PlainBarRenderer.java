package com.welvavik.pressure.bp.chart.render;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Square floating bars: a stacked entry {start, length} is drawn from start to start + length. */
public class PlainBarRenderer extends RoundedBarRenderer {
    public PlainBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler, 0f);
    }

    @Override
    protected float[] getBarRange(BarEntry e) {
        float[] vals = e.getYVals();
        if (vals == null || vals.length < 2) {
            return super.getBarRange(e);
        }
        return new float[]{vals[0], vals[0] + vals[1]};
    }
}
