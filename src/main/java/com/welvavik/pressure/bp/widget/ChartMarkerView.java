package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.health.sleep.metric.well.R;

/**
 * Marker of the trends chart: at the highlighted day it shows the value of each line (heart rate, HRV, energy).
 */
public class ChartMarkerView extends MarkerView {

    private final TextView[] valueTexts;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueTexts = new TextView[]{findViewById(R.id.tv_mv_bpm), findViewById(R.id.tv_mv_hrv), findViewById(R.id.tv_mv_energy)};
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart<?> chart = getChartView();
        ChartData<?> data = chart == null ? null : chart.getData();
        for (int i = 0; i < valueTexts.length; i++) {
            Entry entry = data != null && i < data.getDataSetCount()
                    ? data.getDataSetByIndex(i).getEntryForXValue(e.getX(), Float.NaN) : null;
            if (valueTexts[i] != null) {
                valueTexts[i].setText(entry == null ? "-" : String.valueOf(Math.round(entry.getY())));
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
