package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.BpMarkerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChartStyleUtilsTest {
    private static ArrayList<Entry> entries(float... values) {
        ArrayList<Entry> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            list.add(new Entry(i, values[i]));
        }
        return list;
    }

    /** The blood pressure detail screen's chart: three series (systolic, diastolic, pulse) with date labels. */
    @Test
    public void bloodPressureChartGetsTheRecordsItIsGiven() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        ChartStyleUtils.applyLineChartStyle(chart);
        ArrayList<String> dates = new ArrayList<>(Arrays.asList("1/3", "1/4", "1/5"));
        ChartStyleUtils.setLineChartDataSets(chart, dates,
                new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_s, entries(120, 135, 128)),
                new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_d, entries(80, 88, 84)),
                new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_p, entries(70, 75, 72)));

        LineData data = chart.getData();
        assertEquals(3, data.getDataSetCount());
        assertEquals(135f, data.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(84f, data.getDataSetByIndex(1).getEntryForIndex(2).getY(), 0f);
        assertEquals("1/4", chart.getXAxis().getValueFormatter().getAxisLabel(1f, chart.getXAxis()));
        assertEquals("", chart.getXAxis().getValueFormatter().getAxisLabel(5f, chart.getXAxis()));
        assertTrue(chart.getMarker() instanceof BpMarkerView);
        // the newest record is highlighted
        assertEquals(2f, chart.getHighlighted()[0].getX(), 0f);
    }
}
