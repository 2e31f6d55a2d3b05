/*
 * Turns stored blood-pressure, heart-rate and blood-sugar readings into a bar chart drawn
 * offscreen and returned as a Bitmap. renderToBitmap picks the measurement type, creates a
 * BarChart and calls one build method, which turns the records into bar entries, colors and date
 * labels, then calls a style method and then a populate method. The shared dateLabels field is
 * filled during the build and read later by the x-axis formatter when the chart is drawn. Drawing
 * happens right after the build, so the labels always belong to the chart being drawn.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.view.View;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.chart.render.BloodPressureBarRenderer;
import com.welvavik.pressure.bp.chart.render.HeartRateBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HealthRecords {

    /**
     * Each holds the list used by the most recent build of its type. The populate methods read
     * their size to set the x range and to find the last bar.
     */
    private List<BpRecordModel> chartBpRecords;
    private List<HrRecordModel> chartHrRecords;
    private List<BsRecordModel> chartBsRecords;
    /**
     * Shared by all three chart types and replaced on every build. The x-axis formatters read this
     * field when labels are drawn, not when they are created, so they show whatever the latest
     * build stored.
     */
    private ArrayList<String> dateLabels;

    /**
     * Public and mutable. hasAnyRecords and hasRecordsForType call isEmpty on them directly, and
     * the build methods treat a null list as nothing to chart.
     */
    public List<SectionModel> sections;
    public List<BpRecordModel> bpRecords;
    public List<HrRecordModel> hrRecords;
    public List<BsRecordModel> bsRecords;

    /**
     * Stores the four lists as given, with no reversal and no null replacement. With these lists a
     * record at position i is drawn at x = size - 1 - i, so the first record is the rightmost bar.
     */
    public HealthRecords(List<SectionModel> sectionModels, List<BpRecordModel> bpRecordModels, List<HrRecordModel> hrRecordModels, List<BsRecordModel> bsRecordModels) {
        this.sections = sectionModels;
        this.bpRecords = bpRecordModels;
        this.hrRecords = hrRecordModels;
        this.bsRecords = bsRecordModels;
    }

    /**
     * Reverses each non-null list in place, so the caller's own list order changes. The reversal
     * cancels the size - 1 - i mapping in the build methods, so the record at original position j
     * lands at x = j. Sections start as a new empty list.
     */
    public HealthRecords(List<BpRecordModel> bpRecordModels, List<HrRecordModel> hrRecordModels, List<BsRecordModel> bsRecordModels) {
        if (bpRecordModels != null) {
            Collections.reverse(bpRecordModels);
        }

        if (hrRecordModels != null) {
            Collections.reverse(hrRecordModels);
        }

        if (bsRecordModels != null) {
            Collections.reverse(bsRecordModels);
        }

        this.sections = new ArrayList<>();
        this.bpRecords = bpRecordModels;
        this.hrRecords = hrRecordModels;
        this.bsRecords = bsRecordModels;
    }

    /**
     * Each record becomes one two-value bar, systolic then diastolic. The y range runs from the
     * lowest diastolic to the highest systolic. A null list returns before any styling or data is
     * applied.
     */
    private void buildBpChart(BarChart chartView) {
        chartBpRecords = bpRecords;
        if (chartBpRecords == null) return;

        ArrayList<BarEntry> arrayList = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();
        // A fresh list is needed because labels are inserted at the front while the loop runs.
        // Reusing the old list would shift the previous chart's labels out of place.
        dateLabels = new ArrayList<>();

        float maxVal = 0;
        float minVal = 0;

        for (int i = 0; i < chartBpRecords.size(); i++) {
            BpRecordModel record = chartBpRecords.get(i);

            int systolic = record.getSystolic();
            int diastolic = record.getDiastolic();

            // Colors, labels and entries are all inserted at index 0 on every pass. Their final
            // positions therefore match one another, and each matches the entry's x value.
            barColors.add(0, App.context().getResources().getColor(BloodSugarUtils.getBpLevelPair(systolic, diastolic).second));

            String strTime = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            dateLabels.add(0, strTime);

            float systolicValue = systolic;
            float diastolicValue = diastolic;

            // Example with 3 records: i=0 gives x=2, i=1 gives x=1, i=2 gives x=0. Each is
            // inserted at the front, so the list ends up in ascending x order 0, 1, 2.
            arrayList.add(0, new BarEntry(chartBpRecords.size() - 1 - i, new float[]{systolicValue, diastolicValue}));

            // The first record seeds both bounds, so a starting value of 0 cannot pull the minimum
            // down. With an empty list both stay 0.
            if (i == 0) {
                minVal = diastolicValue;
                maxVal = systolicValue;
            }

            maxVal = Math.max(maxVal, systolicValue);
            minVal = Math.min(minVal, diastolicValue);
        }
        // Styling must come first because it installs the renderers and axis formatters that
        // populateBpChart's data is drawn with.
        styleBpChart(chartView);
        populateBpChart(chartView, arrayList, barColors, maxVal, minVal);
    }

    /**
     * Builds single-value bars of blood sugar, shown in the unit chosen in AppSettings. The
     * minimum and maximum are taken from the displayed value.
     */
    private void buildBsChart(BarChart chartView) {
        float minVal;
        chartBsRecords = bsRecords;

        if (chartBsRecords == null) return;

        ArrayList<BarEntry> arrayList = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        float maxVal = 0;
        minVal = 0;

        for (int i = 0; i < chartBsRecords.size(); i++) {
            BsRecordModel record = chartBsRecords.get(i);

            float bloodSugar = record.getBloodSugar();

            // The level color is looked up before the unit conversion below. It therefore always
            // uses the value as stored in the record, together with its state.
            barColors.add(0, App.context().getResources().getColor(BloodSugarUtils.getBsLevel(App.context(), bloodSugar, record.getState()).second));

            String strTime = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            dateLabels.add(0, strTime);

            // Convert mg/dL to mmol/L when the other unit is selected
            if (AppSettings.getBloodSugarUnit(App.context()) != 0) {
                bloodSugar /= 18.0f;
            }

            // The trailing 0 gives a two-value stacked entry like the blood-pressure bars, with an
            // empty second segment.
            arrayList.add(0, new BarEntry(chartBsRecords.size() - 1 - i, new float[]{bloodSugar, 0f}));

            // Both bounds are seeded from the first converted value, so they are in the same unit
            // as the bars.
            if (i == 0) {
                maxVal = bloodSugar;
                minVal = maxVal;
            }

            maxVal = Math.max(maxVal, bloodSugar);
            minVal = Math.min(minVal, bloodSugar);
        }

        styleBsChart(chartView);
        populateBsChart(chartView, arrayList, barColors, maxVal, minVal);
    }

    /**
     * Same flow as buildBsChart, using beats per minute with no unit conversion. The level color
     * comes from BloodSugarUtils.getHrLevelInfo.
     */
    private void buildHrChart(BarChart chartView) {
        float minVal;
        chartHrRecords = hrRecords;

        if (chartHrRecords == null) return;

        ArrayList<BarEntry> arrayList = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        float maxVal = 0;
        minVal = 0;

        for (int i = 0; i < chartHrRecords.size(); i++) {
            HrRecordModel record = chartHrRecords.get(i);

            int bpm = record.getBpm();

            barColors.add(0, App.context().getResources().getColor(BloodSugarUtils.getHrLevelInfo(bpm).second));

            String strTime = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            dateLabels.add(0, strTime);

            float bpmValue = bpm;

            arrayList.add(0, new BarEntry(chartHrRecords.size() - 1 - i, new float[]{bpmValue, 0f}));

            if (i == 0) {
                maxVal = bpmValue;
                minVal = maxVal;
            }

            maxVal = Math.max(maxVal, bpmValue);
            minVal = Math.min(minVal, bpmValue);
        }

        styleHrChart(chartView);
        populateHrChart(chartView, arrayList, barColors, maxVal, minVal);
    }

    /**
     * Shared chart look for blood pressure: tap to highlight a whole bar, drag to scroll sideways,
     * no zoom, no legend, no right axis, and a rounded integer left axis. Only the renderer
     * differs from the other two style methods.
     */
    private void styleBpChart(BarChart chartView) {
        chartView.setLogEnabled(false);
        chartView.setRenderer(new BloodPressureBarRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));

        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);

        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        // Scaling, pinch and double-tap zoom are all off. Dragging is the only way to see bars
        // beyond the 7-slot window set in the populate methods.
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawAxisLine(false);

        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontManager.getTypeface());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        // Bars sit at whole-number x values. Half-unit padding on each side keeps the outer bars
        // from being cut, and -0.5 to 6.5 is room for 7 bars. The populate methods raise the
        // maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);

        // The anonymous formatter keeps a reference to this instance and reads dateLabels only
        // when the axis is drawn.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounding maps the axis position to a label index. Negative positions and
                // positions past the end of the list get an empty label.
                int index = Math.round(value);

                // A label equal to the previous one is left blank
                if (index < 0)
                    return "";
                else if (dateLabels != null && dateLabels.size() > index) {
                    // Example: labels "A", "A", "B" at x 0, 1, 2 show as "A", blank, "B". Only
                    // runs of adjacent equal labels are collapsed.
                    if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1)))
                        return "";
                    else
                        return dateLabels.get(index);
                } else
                    return "";
            }
        });

        chartView.getAxisRight().setEnabled(false);

        YAxis leftAxis = chartView.getAxisLeft();
        // The library's default left-axis renderer is replaced. Creating it needs the chart's
        // viewport handler and left-axis transformer, so it is built from this chart.
        chartView.setRendererLeftYAxis(new LeftYAxisRenderer(chartView.getViewPortHandler(), leftAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(2.0f);
        leftAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        // The dash pattern is 1 dp on and 6 dp off, converted to pixels for the current display.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(App.context(), 1f),
                SystemUtils.dpToPx(App.context(), 6f)}, 0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontManager.getTypeface());
        leftAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        // Forcing exactly 6 labels spreads them evenly over the axis range set in the populate
        // method. The step is therefore always range / 5.
        leftAxis.setLabelCount(6, true);

        leftAxis.setXOffset(12.0f);
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Axis labels are rounded to whole numbers, so a fractional step such as 0.5
                // mmol/L would show repeated or skipped values.
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0);
        chartView.setDragOffsetX(100);

        // The extra offsets add room on the top, right and bottom, in the order left, top, right,
        // bottom.
        chartView.setExtraOffsets(0f, 24f, 12f, 12f);

        chartView.getLegend().setEnabled(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    /**
     * Same settings as styleBpChart, but the bars use HeartRateBarRenderer.
     */
    private void styleBsChart(BarChart chartView) {
        chartView.setLogEnabled(false);
        chartView.setRenderer(new HeartRateBarRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));

        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);

        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawAxisLine(false);

        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontManager.getTypeface());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                int index = Math.round(value);

                if (index < 0)
                    return "";
                else if (dateLabels != null && dateLabels.size() > index) {
                    if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1)))
                        return "";
                    else
                        return dateLabels.get(index);
                } else
                    return "";
            }
        });

        chartView.getAxisRight().setEnabled(false);

        YAxis leftAxis = chartView.getAxisLeft();
        chartView.setRendererLeftYAxis(new LeftYAxisRenderer(chartView.getViewPortHandler(), leftAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(2.0f);
        leftAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(App.context(), 1f),
                SystemUtils.dpToPx(App.context(), 6f)}, 0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontManager.getTypeface());
        leftAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        leftAxis.setLabelCount(6, true);

        leftAxis.setXOffset(12.0f);
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0);
        chartView.setDragOffsetX(100);
        chartView.setExtraOffsets(0f, 24f, 12f, 12f);

        chartView.getLegend().setEnabled(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    /**
     * Same as styleBsChart, including HeartRateBarRenderer.
     */
    private void styleHrChart(BarChart chartView) {
        chartView.setLogEnabled(false);
        chartView.setRenderer(new HeartRateBarRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));

        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);

        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawAxisLine(false);

        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontManager.getTypeface());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));

        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                int index = Math.round(value);

                if (index < 0)
                    return "";
                else if (dateLabels != null && dateLabels.size() > index) {
                    if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1)))
                        return "";
                    else
                        return dateLabels.get(index);
                } else
                    return "";
            }
        });

        chartView.getAxisRight().setEnabled(false);

        YAxis leftAxis = chartView.getAxisLeft();
        chartView.setRendererLeftYAxis(new LeftYAxisRenderer(chartView.getViewPortHandler(), leftAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(2.0f);
        leftAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(App.context(), 1f),
                SystemUtils.dpToPx(App.context(), 6f)}, 0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(FontManager.getTypeface());
        leftAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        leftAxis.setLabelCount(6, true);

        leftAxis.setXOffset(12.0f);
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0);
        chartView.setDragOffsetX(100);
        chartView.setExtraOffsets(0f, 24f, 12f, 12f);

        chartView.getLegend().setEnabled(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    /**
     * Sets a padded y range rounded to steps of 5, places the bars and shows the last one.
     * Example: max 140, min 80 gives diff 60, threshold 28 and gap 12. roundedMin is floor(68/5)*5
     * = 65, the span is 140+12-65 = 87, rounded up to 100. The axis runs 65 to 165 with labels
     * every 20.
     */
    private void populateBpChart(BarChart chart, ArrayList<BarEntry> arrayList, ArrayList<Integer> colors, float maxVal, float minVal) {
        // The threshold is a fifth of the maximum. When readings are nearly equal, the padding
        // then still scales with their size instead of shrinking toward zero.
        float diff = maxVal - minVal, standardThreshold = maxVal / 5;

        try {
            // Pad the value range and round the axis bounds to steps of 5 or 25
            float gap = Math.max(diff, standardThreshold) / 5;
            float roundedMinVal;

            // The lower bound is the padded minimum, clamped at 0 and rounded down to a multiple
            // of 5, so the axis never goes below zero.
            roundedMinVal = (int) (Math.floor(Math.max(minVal - gap, 0) / 5)) * 5;

            maxVal = maxVal + gap - roundedMinVal;

            // The span is rounded up to a multiple of 5 below 25 and to a multiple of 25 from 25
            // up. With 6 forced labels the step is then a multiple of 1 or 5. For empty data every
            // value is 0, so the axis runs from 0 to 0.
            maxVal = maxVal < 25 ? (int) Math.ceil(maxVal / 5) * 5 : (int) Math.ceil(maxVal / 25) * 25;

            chart.getAxisLeft().setAxisMaximum(maxVal + roundedMinVal);
            chart.getAxisLeft().setAxisMinimum(roundedMinVal);

            // The x range grows to fit all records. For 10 records the maximum is 9.5, while 7 or
            // fewer keeps 6.5.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, chartBpRecords.size() - 0.5f));
            // At most 7 x units are visible at once, which is one bar per slot; the rest are
            // reached by dragging.
            chart.setVisibleXRangeMaximum(7);

            chart.notifyDataSetChanged();

            BarDataSet dataset = new BarDataSet(arrayList, "");
            dataset.setVisible(true);
            dataset.setDrawValues(true);
            dataset.setDrawIcons(false);
            dataset.setValueTypeface(FontManager.getTypeface());
            dataset.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            dataset.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            dataset.setValueFormatter(new ValueFormatter() {

                @Override
                public String getFormattedValue(float value) {

                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            dataset.setColors(colors);

            dataset.setHighlightEnabled(true);
            // Alpha 0 makes the library's default highlight overlay transparent, even though
            // highlighting stays enabled.
            dataset.setHighLightAlpha(0);

            ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
            iBarDataSets.add(dataset);

            BarData data = new BarData(iBarDataSets);
            // Each bar takes 0.6 of its 1-unit slot, leaving a 0.4 gap between neighbors.
            data.setBarWidth(0.6f);

            chart.setData(data);

            // Moves the viewport to the last entry's x so the newest end of the list is in view
            // when the chart is drawn.
            chart.moveViewTo(chartBpRecords.size() - 1, 0f, YAxis.AxisDependency.LEFT);

            // Highlights the last bar in data set 0. With an empty list, x is -1.
            chart.highlightValue(chartBpRecords.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same range rules as populateBpChart. Example in mmol/L: max 7.2, min 5.0 gives gap 0.44.
     * roundedMin is floor(4.56/5)*5 = 0, the span 7.64 rounds up to 10, and the axis runs 0 to 10
     * with labels every 2.
     */
    private void populateBsChart(BarChart chart, ArrayList<BarEntry> arrayList, ArrayList<Integer> colors, float maxVal, float minVal) {
        float diff = maxVal - minVal, standardThreshold = maxVal / 5;
        try {
            float gap = Math.max(diff, standardThreshold) / 5;
            float roundedMinVal;

            // Because the floor is taken in steps of 5, small mmol/L values usually give a lower
            // bound of 0.
            roundedMinVal = (int) (Math.floor(Math.max(minVal - gap, 0) / 5)) * 5;

            maxVal = maxVal + gap - roundedMinVal;

            maxVal = maxVal < 25 ? (int) Math.ceil(maxVal / 5) * 5 : (int) Math.ceil(maxVal / 25) * 25;

            chart.getAxisLeft().setAxisMaximum(maxVal + roundedMinVal);
            chart.getAxisLeft().setAxisMinimum(roundedMinVal);

            chart.getXAxis().setAxisMaximum(Math.max(6.5f, chartBsRecords.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7);

            chart.notifyDataSetChanged();

            BarDataSet dataset = new BarDataSet(arrayList, "");
            dataset.setVisible(true);
            dataset.setDrawValues(true);
            dataset.setDrawIcons(false);
            dataset.setValueTypeface(FontManager.getTypeface());
            dataset.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            dataset.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            dataset.setValueFormatter(new ValueFormatter() {

                @Override
                public String getFormattedValue(float value) {

                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            dataset.setColors(colors);

            dataset.setHighlightEnabled(true);
            dataset.setHighLightAlpha(0);

            ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
            iBarDataSets.add(dataset);

            BarData data = new BarData(iBarDataSets);
            data.setBarWidth(0.6f);

            chart.setData(data);

            chart.moveViewTo(chartBsRecords.size() - 1, 0f, YAxis.AxisDependency.LEFT);

            chart.highlightValue(chartBsRecords.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same range rules as populateBpChart. Example: max 90, min 60 gives gap 6. roundedMin is
     * floor(54/5)*5 = 50, the span 46 rounds up to 50, and the axis runs 50 to 100 with labels
     * every 10.
     */
    private void populateHrChart(BarChart chart, ArrayList<BarEntry> arrayList, ArrayList<Integer> colors, float maxVal, float minVal) {
        float diff = maxVal - minVal, standardThreshold = maxVal / 5;
        try {
            float gap = Math.max(diff, standardThreshold) / 5;
            float roundedMinVal;

            roundedMinVal = (int) (Math.floor(Math.max(minVal - gap, 0) / 5)) * 5;

            maxVal = maxVal + gap - roundedMinVal;

            maxVal = maxVal < 25 ? (int) Math.ceil(maxVal / 5) * 5 : (int) Math.ceil(maxVal / 25) * 25;

            chart.getAxisLeft().setAxisMaximum(maxVal + roundedMinVal);
            chart.getAxisLeft().setAxisMinimum(roundedMinVal);

            chart.getXAxis().setAxisMaximum(Math.max(6.5f, chartHrRecords.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7);

            chart.notifyDataSetChanged();

            BarDataSet dataset = new BarDataSet(arrayList, "");
            dataset.setVisible(true);

            dataset.setDrawValues(true);
            dataset.setDrawIcons(false);
            dataset.setValueTypeface(FontManager.getTypeface());
            dataset.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            dataset.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            dataset.setValueFormatter(new ValueFormatter() {

                @Override
                public String getFormattedValue(float value) {

                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            dataset.setColors(colors);

            dataset.setHighlightEnabled(true);
            dataset.setHighLightAlpha(0);

            ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
            iBarDataSets.add(dataset);

            BarData data = new BarData(iBarDataSets);
            data.setBarWidth(0.6f);

            chart.setData(data);

            chart.moveViewTo(chartHrRecords.size() - 1, 0f, YAxis.AxisDependency.LEFT);

            chart.highlightValue(chartHrRecords.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True if at least one of the four lists has an entry. Every list is read with isEmpty, so
     * each must be non-null.
     */
    public boolean hasAnyRecords() {
        return !sections.isEmpty()
                || !bpRecords.isEmpty()
                || !hrRecords.isEmpty()
                || !bsRecords.isEmpty();
    }

    /**
     * Only types 0 (blood pressure), 1 (blood sugar), 2 (heart rate) and 8 (sections) are checked.
     * Any other value returns false.
     */
    public boolean hasRecordsForType(@MainFunctionID int type) {
        switch (type) {
            case 0:
                return !bpRecords.isEmpty();

            case 2:
                return !hrRecords.isEmpty();

            case 1:
                return !bsRecords.isEmpty();

            case 8:
                return !sections.isEmpty();

            default:
                return false;
        }
    }

    /**
     * Builds a chart for the type and draws it into a new bitmap sized 4/5 of the screen width by
     * 200 dp. Errors during the build or the draw return null.
     */
    public Bitmap renderToBitmap(Context context, @MainFunctionID int type) {

        BarChart charView = null;

        try {
            switch (type) {
                case 0:
                    charView = new BarChart(context);
                    buildBpChart(charView);
                    break;

                case 2:
                    charView = new BarChart(context);
                    buildHrChart(charView);
                    break;

                case 1:
                    charView = new BarChart(context);
                    buildBsChart(charView);
                    break;

                // Type 3 has no chart and returns null before any bitmap is allocated.
                case 3:
                    return null;

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        try {

            int screenWidth = SystemUtils.getScreenWidth(charView.getContext());

            // Integer math: a 1080 px wide screen gives 1080*4/5 = 864 px.
            int chartWidth = screenWidth * 4 / 5;
            int chartHeight = SystemUtils.dpToPx(charView.getContext(), 200);

            Bitmap bitmap = Bitmap.createBitmap(chartWidth, chartHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // The chart is never attached to a window, so it must be measured and laid out here.
            // Without this it has zero size and draws nothing into the canvas.
            charView.measure(
                    View.MeasureSpec.makeMeasureSpec(chartWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(chartHeight, View.MeasureSpec.EXACTLY)
            );
            charView.layout(0, 0, chartWidth, chartHeight);

            charView.draw(canvas);

            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
