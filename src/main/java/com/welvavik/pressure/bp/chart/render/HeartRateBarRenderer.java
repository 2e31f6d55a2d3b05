package com.welvavik.pressure.bp.chart.render;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Bars with fully rounded ends, each in the colour of its own level (heart rate, blood sugar). */
public class HeartRateBarRenderer extends RoundedBarRenderer {
    public HeartRateBarRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler, -1f);
    }
}
