/*
 * A chart marker that, when a point is highlighted, fills three text rows with the y value found
 * at that x in each of the first three data sets. It also records which data set holds the
 * highlighted entry, and getOffset uses that index to lift the marker by a matching fraction of
 * its height.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.widget.TextView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class BpMarkerView extends MarkerView {

    private final TextView systolicView;
    private final TextView diastolicView;
    private final TextView pulseView;

    /**
     * Index of the data set whose entry equals the highlighted one; it keeps its previous value if
     * no set matches.
     */
    private int selectedIndex;

    public BpMarkerView(Context context) {
        super(context, R.layout.mp_chart_custom_bp_marker_view);

        systolicView = findViewById(R.id.tv_systolic);
        diastolicView = findViewById(R.id.tv_diastolic);
        pulseView = findViewById(R.id.tv_pulse);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        ChartData data = getChartView().getData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            // Per data set, the entry at the highlighted x, closest to the highlighted y when
            // several share that x; null when the set has none.
            Entry result = data.getDataSetByIndex(i).getEntryForXValue(e.getX(), e.getY());
            if (e.equals(result)) {
                selectedIndex = i;
            }

            String value = StringDecoder.decode("", "");

            // A set with no entry at this x shows the default string instead of a formatted y.
            if (result != null) {
                float y = result.getY();
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), y);
            }

            // Data sets map to rows by position: 0 systolic, 1 diastolic, 2 pulse; any further
            // sets are looked up but not shown.
            if (i == 0) {
                if (null != systolicView) {
                    systolicView.setText(value);
                }
            } else if (i == 1) {
                if (null != diastolicView) {
                    diastolicView.setText(value);
                }
            } else if (i == 2)  {
                if (null != pulseView) {
                    pulseView.setText(value);
                }
            }
        }

        super.refreshContent(e, highlight);
    }

    // offset of the marker, shifted up according to the selected data set
    @Override
    public MPPointF getOffset() {
        int margin = SystemUtils.dpToPx(App.context(), 6);
        // Lifts the marker by odd sixths of its height: index 0 gives -height/6, 1 gives
        // -height/2, 2 gives -5*height/6; x moves 6dp right.
        float deltaY = -getHeight() / 6f * (selectedIndex * 2 + 1);
        return new MPPointF(margin, deltaY);
    }
}
