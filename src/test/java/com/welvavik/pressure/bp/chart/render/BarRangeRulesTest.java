package com.welvavik.pressure.bp.chart.render;

import static org.junit.Assert.assertArrayEquals;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the app's bar renderers put a bar: the rules the blood pressure and sleep regularity charts rest on. */
@RunWith(RobolectricTestRunner.class)
public class BarRangeRulesTest {
    private final BarChart chart = new BarChart(RuntimeEnvironment.getApplication());

    @Test
    public void bloodPressureBarRunsFromDiastolicToSystolic() {
        BloodPressureBarRenderer renderer = new BloodPressureBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        assertArrayEquals(new float[]{85f, 130f}, renderer.getBarRange(new BarEntry(0f, new float[]{130f, 85f})), 0f);
    }

    @Test
    public void regularityBarStartsAtBedTimeAndLastsTheNight() {
        PlainBarRenderer renderer = new PlainBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        assertArrayEquals(new float[]{1380f, 1860f}, renderer.getBarRange(new BarEntry(3f, new float[]{1380f, 480f})), 0f);
        // a plain value still rises from zero
        assertArrayEquals(new float[]{0f, 42f}, renderer.getBarRange(new BarEntry(3f, 42f)), 0f);
    }
}
