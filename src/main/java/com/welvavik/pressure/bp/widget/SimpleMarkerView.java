/*
 * An MPAndroidChart marker that shows the highlighted entry's y value, formatted for the default
 * locale, and places itself centered above the point.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.widget.TextView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.health.sleep.metric.well.R;

import java.util.Locale;

/**
 * Simple marker view showing the highlighted entry's value
 */
public class SimpleMarkerView extends MarkerView {
    
    private final TextView valueText;

    public SimpleMarkerView(Context context) {
        super(context, R.layout.mp_chart_simple_marker_view);
        valueText = findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        final String dataformat = StringDecoder.decode("", "");
        // The decoded pattern receives the entry's y value as a float and as its only argument.
        valueText.setText(String.format(Locale.getDefault(), dataformat, e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Center the marker horizontally and show above the entry
        int topMargin = SystemUtils.dpToPx(App.context(), 8.0F);
        // The offset is relative to the entry point. A 120×40 px marker with an 8dp margin of 24
        // px (density 3) gets (-60, -64), so its bottom edge sits 24 px above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight() - topMargin);
    }
}
