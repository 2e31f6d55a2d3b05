package com.welvavik.pressure.bp.chart.render;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Bars with rounded corners of the given radius (steps, water, sleep trends). */
public class CustomBarChartRenderer extends RoundedBarRenderer {
    public CustomBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, float radius) {
        super(chart, animator, viewPortHandler, radius);
    }
}
