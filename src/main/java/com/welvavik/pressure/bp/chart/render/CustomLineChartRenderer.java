package com.welvavik.pressure.bp.chart.render;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Measurement lines (blood pressure, blood sugar, weight); days without a record are left out. */
public class CustomLineChartRenderer extends CustomLineRenderer {
    public CustomLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
