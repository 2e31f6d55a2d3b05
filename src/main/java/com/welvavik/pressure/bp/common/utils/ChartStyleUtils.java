/*
 * Gives MPAndroidChart line and pie charts a fixed look and then loads data into them.
 * applyLineChartStyle and applyPieChartStyle run first and set the renderer, axes, offsets and
 * touch behaviour once. setLineChartDataSets then builds one bezier data set per ColorEntries,
 * derives left-axis bounds from the combined y range, keeps at least seven x slots, attaches a
 * marker, and scrolls to and highlights the last point. setPieChartData fills a pie with colored
 * entries and writes a two-part center text whose first part is the entry count.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.chart.render.CustomLineChartRenderer;
import com.welvavik.pressure.bp.widget.BpMarkerView;
import com.welvavik.pressure.bp.widget.SimpleMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Locale;

public class ChartStyleUtils {
    /**
     * Sets the line chart's look and gestures: tap highlighting on, drag highlighting off,
     * horizontal drag on and all zoom off. setLineChartDataSets later replaces the x-axis
     * formatter and maximum, the left-axis bounds and the marker set here, so this should run
     * before it.
     */
    public static void applyLineChartStyle(LineChart chart) {
        //基础
        chart.setLogEnabled(false);
        // The custom renderer is built from the chart's own animator and viewport handler, so it
        // draws against the same state as the chart.
        chart.setRenderer(new CustomLineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setDrawGridBackground(false);
        //描述
        chart.getDescription().setEnabled(false);
        //没有数据字符串
        chart.setNoDataText("");
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        //x轴
        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        x.setDrawAxisLine(false);
        x.setDrawLabels(true);
        x.setTextSize(chart.getResources().getInteger(R.integer.text_size_sp10));
        x.setTypeface(FontManager.getLightTypeface());
        x.setTextColor(chart.getResources().getColor(R.color.transparent_50p));
        // A half-unit margin on each side of indices 0 to 6 keeps the first and last points off
        // the edges. setLineChartDataSets resets only the maximum, so the -0.5 minimum stays.
        x.setAxisMinimum(-0.5f);
        x.setAxisMaximum(6.5f);
        x.setGranularity(1.0f);
        x.setYOffset(12.0f);
        //右轴
        chart.getAxisRight().setEnabled(false);
        //左轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        // The dashed style (8dp dash, 6dp gap) only shows if grid lines are turned back on, since
        // they are disabled just above.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(chart.getContext(), 8.0f), SystemUtils.dpToPx(chart.getContext(), 6.0f)}, 0));
        leftAxis.setGridLineWidth(1.0f);
        leftAxis.setGridColor(chart.getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(chart.getResources().getInteger(R.integer.text_size_sp10));
        leftAxis.setTypeface(FontManager.getLightTypeface());
        leftAxis.setTextColor(chart.getResources().getColor(R.color.transparent_50p));
        // Forcing exactly 6 labels splits the range set in setLineChartDataSets into 5 equal
        // steps; for example, 65 to 165 gives a label every 20.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(16f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are whole numbers, so 72.6 shows as 73.
                return "" + Math.round(value);
            }
        });
        //偏移
        chart.setMinOffset(0.0f);
        // Extra space is 28 on top, 16 on the right and bottom, and none on the left; the minimum
        // offset is zeroed so only these apply.
        chart.setExtraOffsets(0.0f, 28.0f, 16f, 16f);
        //legend
        //禁止次表
        chart.getLegend().setEnabled(false);
        //marker
        chart.setMarker(null);
        // Markers stay off until setLineChartDataSets attaches one.
        chart.setDrawMarkers(false);
    }

    /**
     * Styles the pie as a ring: the hole and the transparent circle share radius 80 and the same
     * opaque dark color, so no translucent band shows. Rotation and tap highlighting are off, and
     * entry labels are drawn transparent, so only the values formatted in setPieChartData are
     * visible.
     */
    public static void applyPieChartStyle(PieChart chart) {
        //基础
        chart.setLogEnabled(false);
        //描述
        chart.getDescription().setEnabled(false);
        //没有数据字符串
        chart.setNoDataText("");
        //是否使用百分比 值
        chart.setUsePercentValues(false);
        //减速
        chart.setDragDecelerationFrictionCoef(0.95f);
        //显示中间空洞
        chart.setDrawHoleEnabled(true);
        //半径
        chart.setHoleRadius(80);
        //颜色
        chart.setHoleColor(chart.getResources().getColor(R.color.dark_blue900));
        //图边缘
        chart.setTransparentCircleRadius(80);
        //图边缘
        chart.setTransparentCircleColor(chart.getResources().getColor(R.color.dark_blue900));
        //图边缘
        chart.setTransparentCircleAlpha(255);
        //圆角？
        chart.setDrawRoundedSlices(true);
        //显示内部文字
        chart.setDrawCenterText(true);
        //旋转角度设置
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        //触摸高亮
        chart.setHighlightPerTapEnabled(false);
        //legend
        //禁止次表
        chart.getLegend().setEnabled(false);
        //标签不显示
        chart.setEntryLabelColor(Color.TRANSPARENT);
    }


    /**
     * Pairs one color resource with the entries of one line. The color is used for both the line
     * and its point circles, and the list is handed to LineDataSet as it is.
     */
    public static class ColorEntries {
        @ColorRes
        private final int colorResId;
        private final ArrayList<Entry> entries;

        public ColorEntries(@ColorRes int colorResId, ArrayList<Entry> entries) {
            this.colorResId = colorResId;
            this.entries = entries;
        }
    }

    /**
     * Convenience form for a single line; with one set, SimpleMarkerView is the marker used.
     */
    public static void setLineChartData(LineChart chart, final ArrayList<String> times, @ColorRes int colorResId, ArrayList<Entry> entries) {
        setLineChartDataSets(chart, times, new ColorEntries(colorResId, entries));
    }

    /**
     * Builds every line set, fits the axes to them and shows the newest point. Any exception is
     * printed and swallowed, so the chart may be left cleared or only partly configured.
     */
    public static void setLineChartDataSets(LineChart chart, final ArrayList<String> times, ColorEntries... colorEntries) {
        try {
            //设置显示时间工具
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // The axis value is rounded to an index into times. A negative index, an index
                    // past the end or a null list gives an empty label; for example, 7.0 with five
                    // times shows nothing.
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times != null && times.size() > index) {
                        return times.get(index);
                    } else {
                        return "";
                    }
                }
            });
            //创建set
            ArrayList<ILineDataSet> sets = new ArrayList<>();
            //最大值(小)
            float maxValue = 0f;
            //最小值(大)
            float minValue = 0f;
            //注意x轴显示最少6个点，若不足则调整显示范围
            int maxEntryCount = 0;
            for (int i = 0; i < colorEntries.length; i++) {
                ColorEntries item = colorEntries[i];
                maxEntryCount = Math.max(maxEntryCount, item.entries.size());
                for (int j = 0; j < item.entries.size(); j++) {
                    float value = item.entries.get(j).getY();
                    // The running max and min are seeded from the first entry of the first set
                    // rather than from 0, so values 120 and 140 give a minimum of 120 instead of
                    // 0.
                    if (i == 0 && j == 0) {
                        maxValue = value;
                        minValue = value;
                    } else {
                        maxValue = Math.max(maxValue, value);
                        minValue = Math.min(minValue, value);
                    }
                }
                // Each line is a smoothed horizontal bezier with values hidden; on selection only
                // the vertical highlight line is drawn.
                LineDataSet set1 = new LineDataSet(item.entries, "");
                //Line
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setHighlightEnabled(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                int lineColor = chart.getResources().getColor(item.colorResId);
                set1.setColor(lineColor);
                set1.setLineWidth(2.0f);
                set1.setDrawValues(false);
                //圆圈
                set1.setCircleRadius(6.0f);
                // Circles of radius 6 with a radius-4 hole in the chart background color appear as
                // rings 2 units wide in the line color.
                set1.setCircleHoleColor(chart.getResources().getColor(R.color.dark_blue900));
                set1.setDrawCircleHole(true);
                set1.setCircleHoleRadius(4.0f);
                set1.setCircleColor(chart.getResources().getColor(item.colorResId));
                //添加
                sets.add(set1);
            }

            //设置y轴最小值,最大值,间隔
            float diff = Math.max(maxValue - minValue, maxValue / 5.0f);
            float step = diff / 5.0f;
            // The bottom is one step below the minimum, clamped at 0 and floored to a multiple of
            // 5. The height is rounded up to a multiple of 5 when under 25 and to a multiple of 25
            // otherwise. With min 80 and max 140: diff 60, step 12, min 65, range 87, rangeStep
            // 100, so the axis runs 65 to 165. With every value 10: step 0.4, min 5, range 5.4,
            // rangeStep 10, so the axis runs 5 to 15.
            int min = (int) Math.floor(Math.max(minValue - step, 0) / 5.0f) * 5;
            float range = maxValue + step - min;
            int rangeStep;
            if (range < 5.0f * 5.0f) {
                rangeStep = (int) Math.ceil(range / 5) * 5;
            } else {
                rangeStep = (int) Math.ceil(range / (5.0f * 5)) * 5 * 5;
            }


            // Clearing first drops the previous data and highlights before the new bounds are
            // applied.
            chart.clear();
            chart.getAxisLeft().setAxisMaximum(min + rangeStep);
            chart.getAxisLeft().setAxisMinimum(min);
            // The x maximum is at least 6, so fewer than seven points still leave seven slots. Ten
            // points give a maximum of 9, and the 6-unit visible window makes the rest reachable
            // by dragging.
            chart.getXAxis().setAxisMaximum(Math.max(6, maxEntryCount - 1));
            chart.setVisibleXRangeMaximum(6);
            //view port

            chart.notifyDataSetChanged();
            //mark
            MarkerView markerView;
            // Exactly three sets select BpMarkerView; any other count gets SimpleMarkerView.
            if (colorEntries.length == 3) {
                markerView = new BpMarkerView(chart.getContext());
            } else {
                markerView = new SimpleMarkerView(chart.getContext());
            }
            markerView.setChartView(chart);
            chart.setMarker(markerView);
            chart.setDrawMarkers(true);
            //set
            LineData data = new LineData(sets);
            //content
            chart.setData(data);
            // Data must be set before scrolling and highlighting. The view moves to the last x
            // index so the newest point is visible.
            chart.moveViewTo(maxEntryCount - 1, 0, YAxis.AxisDependency.LEFT);

            // Highlights the last x in data set 0, which draws the marker there; with no entries
            // at all that x is -1.
            chart.highlightValue((float) (maxEntryCount - 1), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the colored slices and builds the center text. Colors are applied to the entries by
     * position through setColors.
     */
    public static void setPieChartData(PieChart pieChart, ArrayList<Integer> colors, ArrayList<PieEntry> values) {
        PieDataSet dataSet = new PieDataSet(values, "");


        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        // A value-line color of 0 is fully transparent, so no connector lines show for values
        // drawn outside the slices.
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(pieChart.getResources().getInteger(R.integer.text_size_sp14));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(FontManager.getBoldTypeface());
        // Values are drawn only when there is at least one entry.
        data.setDrawValues(values.size() != 0);
        pieChart.setData(data);
        //中心文字：数量 + 总计
        String summary = String.valueOf(values.size());
        String indicator = pieChart.getResources().getString(R.string.in_total);
        // The decoded pattern combines the count and the in_total string. The spans below assume
        // the count sits at the start and that the second part begins one character after it.
        SpannableString summarySpan = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), summary, indicator)  );

        // Typeface spans are added only on API 28 (P) and above; the colors and sizes below apply
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            summarySpan.setSpan(new CustomTypefaceSpan(FontManager.getTypeface()), 0, summary.length(), 0);
            summarySpan.setSpan(new CustomTypefaceSpan(FontManager.getBoldTypeface()), summary.length() + 1, summarySpan.length(), 0);
        }
        summarySpan.setSpan(new ForegroundColorSpan(pieChart.getResources().getColor(R.color.white)), 0, summary.length(), 0);
        summarySpan.setSpan(new ForegroundColorSpan(pieChart.getResources().getColor(R.color.transparent_50p)), summary.length() + 1, summarySpan.length(), 0);
        // Sizes come from sp integer resources converted with dpToPx into absolute pixels: 26 for
        // the count and 14 for the rest.
        summarySpan.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(pieChart.getContext(), pieChart.getResources().getInteger(R.integer.text_size_sp26))), 0, summary.length(), 0);
        summarySpan.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(pieChart.getContext(), pieChart.getResources().getInteger(R.integer.text_size_sp14))), summary.length() + 1, summarySpan.length(), 0);
        pieChart.setCenterText(summarySpan);
        //highlight
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
}
