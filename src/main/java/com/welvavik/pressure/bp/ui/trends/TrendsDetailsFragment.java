/*
 * Shows sleep trends for a week or a month and lets the user page between ranges. onCreateView
 * reads the mode, sets the initial date range and adapter, then subscribes to SleepViewModel and
 * AppSettings live data. Section data flows through onDailyDataChanged into applyDailyData, which
 * realigns startDate and endDate to the data, asks the view model and adapter to build charts, and
 * updates the arrow buttons. Empty data or a non-VIP user gets demo content under a touch-blocking
 * mask instead. The chart helpers style MPAndroidChart line charts and fill them with per-series
 * entries, colors and goal lines.
 */
package com.welvavik.pressure.bp.ui.trends;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.chart.render.CustomLineRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentTrendsDetailsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.sleep.SleepReportViewModel;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.trends.adapter.TrendsItemViewAdapter;
import com.welvavik.pressure.bp.widget.ChartMarkerView;
import com.welvavik.pressure.bp.StringDecoder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class TrendsDetailsFragment extends BaseFragment {

    /**
     * Fixed 24-hour length used for week shifts and day stepping; calendar-aware month bounds come
     * from DateUtils instead.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final long ONE_WEEK_MILLIS = 7 * ONE_DAY_MILLIS;

    private FragmentTrendsDetailsBinding binding;
    /**
     * 0 selects the week branches throughout; any other value takes the month branches. It is set
     * by newInstance and read again from the arguments in onCreateView.
     */
    private int mode = 0;
    private SleepViewModel sleepViewModel;
    private SleepReportViewModel sleepReportViewModel;
    /**
     * Start of the displayed range in epoch milliseconds; moved by the arrows, realigned by
     * applyDailyData and sent to the view model by reloadData.
     */
    private long startDate;

    /**
     * End of the displayed range; updateDateNavigation compares it with the latest section's start
     * to decide whether the next arrow shows.
     */
    private long endDate;

    private TrendsItemViewAdapter adapter;

    private boolean isLoaded = false;

    /**
     * Any settings change re-requests data for the current range; the emitted value is not used.
     */
    private void onSettingChanged(Integer value) {
        reloadData();
    }

    /**
     * Week mode moves both bounds back by seven fixed days. Month mode steps one day before the
     * month's first instant, which lands in the previous month, and takes that whole month's range
     * from DateUtils, so months of different lengths stay aligned.
     */
    private void onPreviousClick(View view) {
        if (mode == 0) {
            startDate -= ONE_WEEK_MILLIS;
            endDate -= ONE_WEEK_MILLIS;
        } else {
            long previousMonthTime = startDate - ONE_DAY_MILLIS;
            Pair<Long, Long> monthRange = DateUtils.getMonthRange(previousMonthTime);
            startDate = monthRange.first;
            endDate = monthRange.second;
        }
        reloadData();
    }

    /**
     * Mirror of onPreviousClick: one day past endDate falls in the following month, whose full
     * range replaces the current one.
     */
    private void onNextClick(View view) {
        if (mode == 0) {
            startDate += ONE_WEEK_MILLIS;
            endDate += ONE_WEEK_MILLIS;
        } else {
            long nextMonthTime = endDate + ONE_DAY_MILLIS;
            Pair<Long, Long> monthRange = DateUtils.getMonthRange(nextMonthTime);
            startDate = monthRange.first;
            endDate = monthRange.second;
        }
        reloadData();
    }

    /**
     * Logs an analytics event and opens the billing screen; both string arguments are decoded at
     * run time.
     */
    private void onUpgradeClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
    }

    /**
     * Html.fromHtml renders the markup in the tip resource before the bubble is made visible.
     */
    public void showDemoTips() {
        binding.tvTip.setText(Html.fromHtml(getString(R.string.demo_data_premium_tips)));
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
    }

    /**
     * The mode goes into the arguments bundle as well as the field because a fragment recreated by
     * the system gets back only its arguments; onCreateView reads it from there.
     */
    public static TrendsDetailsFragment newInstance(int mode) {
        TrendsDetailsFragment fragment = new TrendsDetailsFragment();
        fragment.mode = mode;
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mode = getArguments().getInt("mode");
        }
        binding = FragmentTrendsDetailsBinding.inflate(inflater, container, false);
        // setupViews runs first because it sets the date range and creates the adapter that the
        // observers registered in bindViewModels then use.
        setupViews();
        bindViewModels();
        return binding.getRoot();
    }

    /**
     * Index i of yValues, colors and limit describes one series, so colors and limit need an
     * element for every series; any exception is caught and printed, which ends the drawing early.
     * The max and min lists only feed the overall left axis bounds.
     */
    private void drawLineChart(LineChart chart, ArrayList<String> xLabels,
                               ArrayList<ArrayList<Entry>> yValues, ArrayList<ArrayList<Integer>> colors,
                               ArrayList<Float> max, ArrayList<Float> min, ArrayList<Float> limit) {
        try {
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // X values are indices into xLabels; rounding maps a position such as 2.0001
                    // to label 2, and positions outside the list get an empty label.
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    } else if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            // Both extremes start at 0, so zero always lies inside the range the axis is built
            // from.
            float maxData = 0;
            for (int i = 0; i < max.size(); i++) {
                maxData = Math.max(maxData, max.get(i));
            }

            float minData = 0;
            for (int i = 0; i < min.size(); i++) {
                minData = Math.min(minData, min.get(i));
            }

            boolean singleMode = yValues.size() <= 1;
            for (int i = 0; i < yValues.size(); i++) {
                ArrayList<Integer> circleColors = colors.get(i);
                // The series color is the first color resource in its list, or red_color when the
                // list is null or empty; it is a resource id, resolved with getColor below.
                int color = (circleColors != null && !circleColors.isEmpty())
                        ? circleColors.get(0) : R.color.red_color;
                float limitVal = limit.get(i);
                // Only positive limits draw a goal line. Clearing limit lines before each add
                // leaves the last series with a positive limit owning the single goal line, and
                // the limit also widens the axis bounds so the line stays on screen.
                if (limitVal > 0) {
                    LimitLine limitLine = new LimitLine(limitVal);
                    limitLine.setLabel(getString(R.string.goal));
                    limitLine.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
                    limitLine.setTypeface(FontManager.getBoldTypeface());
                    limitLine.setTextColor(getResources().getColor(color));
                    limitLine.setLineWidth(1f);
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    limitLine.setLineColor(getResources().getColor(color));
                    chart.getAxisLeft().removeAllLimitLines();
                    chart.getAxisLeft().addLimitLine(limitLine);

                    maxData = Math.max(maxData, limitVal);
                    minData = Math.min(minData, limitVal);
                }
                ArrayList<Entry> values = yValues.get(i);
                LineDataSet dataSet = new LineDataSet(values, "");

                // A lone series shows each point's number as text; with several series the value
                // text is off.
                if (singleMode) {
                    dataSet.setDrawValues(true);
                    dataSet.setDrawIcons(false);
                    dataSet.setValueTypeface(FontManager.getBoldTypeface());
                    dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
                    dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
                    dataSet.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                        }
                    });
                } else {
                    dataSet.setDrawValues(false);
                }

                dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                dataSet.setHighlightEnabled(true);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setColor(getResources().getColor(color));
                dataSet.setValueTextColor(getResources().getColor(color));
                dataSet.setCircleHoleColor(getResources().getColor(R.color.dark_blue700));
                dataSet.setDrawCircleHole(true);
                dataSet.setCircleColor(getResources().getColor(color));
                // Week mode has at most seven points, so it gets thicker lines and larger circles
                // than the month view.
                if (mode == 0) {
                    dataSet.setLineWidth(2f);
                    dataSet.setCircleRadius(6f);
                    dataSet.setCircleHoleRadius(4f);
                } else {
                    dataSet.setLineWidth(1f);
                    dataSet.setCircleRadius(3f);
                    dataSet.setCircleHoleRadius(2f);
                }

                dataSets.add(dataSet);
            }

            // Left axis range: rounded to multiples of 5 for small spans, of 25 otherwise
            float step = Math.max(maxData - minData, maxData / 5) / 5;
            // Example: maxData 100 and minData 0 give step max(100, 20) / 5 = 20, startY =
            // floor(max(-20, 0) / 5) * 5 = 0, and (100 + 20 - 0) / 5 = 24, which is not below 5,
            // so endY = ceil(120 / 25) * 25 = 125. With maxData 10, step is 2, ceil(12 / 5) = 3,
            // and 3 * 5 gives a top of 15.
            float startY = (int) Math.floor(Math.max(minData - step, 0) / 5);
            startY *= 5;
            float endY = (int) Math.ceil((maxData + step - startY) / 5);
            if (endY < 5) {
                endY *= 5;
            } else {
                endY = (int) Math.ceil((maxData + step - startY) / 25) * 25;
            }
            chart.clear();
            // endY is measured above startY, so the axis maximum is their sum.
            chart.getAxisLeft().setAxisMaximum(endY + startY);
            chart.getAxisLeft().setAxisMinimum(startY);
            // Labels sit at integer positions with half a unit of margin; the floor of 6.5 always
            // leaves room for seven positions, and 31 labels give 30.5.
            chart.getXAxis().setAxisMaximum(Math.max(14 * 0.5f - 0.5f, xLabels.size() - 0.5f));
            chart.setVisibleXRangeMaximum(xLabels.size());
            chart.notifyDataSetChanged();

            MarkerView mv = new ChartMarkerView(getContext(), R.layout.mp_chart_custom_marker_view);
            mv.setChartView(chart);
            chart.setMarker(mv);
            chart.setDrawMarkers(true);

            chart.setData(new LineData(dataSets));
            // Selecting the last x index on series 0 highlights the newest day and, through the
            // library's listener call, shows only that point's value via the listener from
            // setupChartStyle.
            chart.highlightValue(xLabels.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ValueAnimator animator;

    /**
     * Loads the adapter's sections for startDate, stops any running animation, then shows the mask
     * and the premium tip.
     */
    private void showDemoData() {
        if (adapter != null) {
            adapter.loadSections(startDate);
        }

        if (animator != null) {
            animator.cancel();
        }
        binding.emptyMask.setVisibility(View.VISIBLE);
        showDemoTips();
        binding.emptyMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener returns true for every event, so touches never reach the content
                // under the mask; a drag also stops and drops the animator.
                if (event.getAction() == MotionEvent.ACTION_MOVE && animator != null) {
                    animator.cancel();
                    animator = null;
                }
                return true;
            }
        });
    }

    /**
     * Returns early when the view or context is gone, since it writes to views and reads the
     * context.
     */
    private void updateDateNavigation() {
        if (binding == null || getContext() == null) {
            return;
        }
        // Range label: startDate and endDate formatted with decoded patterns around a decoded
        // separator, built the same way as in setupViews.
        String tvText = DateUtils.formatTimestamp(startDate, StringDecoder.decode("", ""))
                + StringDecoder.decode("", "")
                + DateUtils.formatTimestamp(endDate, StringDecoder.decode("", ""));
        binding.tvTime.setText(tvText);
        long firstSectionStartDate;
        SectionModel firstSleepSection = sleepViewModel.getCurrentSection();
        if (firstSleepSection != null) {
            firstSectionStartDate = firstSleepSection.sectionStartDate;
        } else {
            AppSettings.RatePromptPrefs.getLastRateTime(getContext());
            firstSectionStartDate = 0L;
        }

        long lastSectionStartDate;
        SectionModel lastSleepSection = sleepViewModel.getLatestSectionValue();
        if (lastSleepSection != null) {
            lastSectionStartDate = lastSleepSection.sectionStartDate;
        } else {
            System.currentTimeMillis();
            lastSectionStartDate = 0L;
        }
        // With no sections both reference starts are 0: a positive startDate keeps the previous
        // arrow visible while any endDate of 0 or more hides the next arrow. INVISIBLE keeps the
        // arrow's space in the layout.
        if (startDate <= firstSectionStartDate) {
            binding.ivLast.setVisibility(View.INVISIBLE);
        } else {
            binding.ivLast.setVisibility(View.VISIBLE);
        }

        if (endDate >= lastSectionStartDate) {
            binding.ivNext.setVisibility(View.INVISIBLE);
        } else {
            binding.ivNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a static look on the chart: custom renderer, tap-only highlighting, no drag or zoom,
     * hidden right axis and legend. Data, axis bounds and the marker come later from
     * drawLineChart.
     */
    private void setupChartStyle(LineChart chart, @ColorRes int colorRes, boolean showMarker) {
        chart.setLogEnabled(false);

        CustomLineRenderer renderer = new CustomLineRenderer(
                chart,
                chart.getAnimator(),
                chart.getViewPortHandler()
        );
        chart.setRenderer(renderer);

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawAxisLine(false);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        // -0.5 to 6.5 centers seven integer positions; drawLineChart widens the maximum for longer
        // ranges.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(14 * 0.5f - 0.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.enableGridDashedLine(SystemUtils.dpToPx(getContext(), 10), SystemUtils.dpToPx(getContext(), 8),
                SystemUtils.dpToPx(getContext(), 6));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(FontManager.getLightTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        // Forcing five labels spaces them evenly between the axis bounds; for 0 to 125 the
        // rounding formatter prints 0, 31, 63, 94 and 125.
        leftAxis.setLabelCount(5, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setExtraOffsets(0, 12, 12, 4);

        chart.getLegend().setEnabled(false);

        // Markers stay off here; drawLineChart installs one when it fills the chart.
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        if (showMarker) {
            // Reads series 0 only and gives it one value text color per entry, opaque for the
            // selected entry and fully transparent elsewhere, so just the tapped point's number is
            // drawn.
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                    LineDataSet set = (LineDataSet) chart.getData()
                            .getDataSetByIndex(0);
                    int highlightIndex = set.getEntryIndex(e);
                    int color = getResources().getColor(colorRes);
                    ArrayList<Integer> ciros = new ArrayList<>();
                    int transparent = Color.argb(0, Color.red(color), Color.blue(color), Color.green(color));
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        ciros.add(i == highlightIndex ? color : transparent);
                    }
                    set.setValueTextColors(ciros);
                }

                @Override
                public void onNothingSelected() {
                    // A one-element color list is reused by the chart library for every entry, so
                    // all value text becomes transparent.
                    LineDataSet set = (LineDataSet) chart.getData()
                            .getDataSetByIndex(0);
                    int color = getResources().getColor(colorRes);
                    ArrayList<Integer> ciros = new ArrayList<>();
                    int transparent = Color.argb(0, Color.red(color), Color.blue(color), Color.green(color));
                    ciros.add(transparent);
                    set.setValueTextColors(ciros);
                }
            });
        }
    }

    /**
     * The adapter is created with the fragment's mode and is kept in a field that the data
     * callbacks check for null.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new TrendsItemViewAdapter(mode);
        binding.recycleView.setAdapter(adapter);
    }

    /**
     * Starts on the current week or month before any data arrives; the guide bubble stays hidden
     * until demo data shows it.
     */
    private void setupViews() {
        if (mode == 0) {
            Pair<Long, Long> current = DateUtils.getCurrentWeekRange();
            startDate = current.first;
            endDate = current.second;
        } else {
            Pair<Long, Long> current = DateUtils.getCurrentMonthRange();
            startDate = current.first;
            endDate = current.second;
        }
        String tvText = DateUtils.formatTimestamp(startDate, StringDecoder.decode("", ""))
                + StringDecoder.decode("", "")
                + DateUtils.formatTimestamp(endDate, StringDecoder.decode("", ""));
        binding.tvTime.setText(tvText);

        setupRecyclerView();

        binding.ivLast.setOnClickListener(this::onPreviousClick);
        binding.ivNext.setOnClickListener(this::onNextClick);
        binding.lyGuideBubble.setVisibility(View.GONE);
        binding.btnContinue.setOnClickListener(this::onUpgradeClick);
    }

    /**
     * A null or empty map falls back to demo content instead of clearing the charts.
     */
    private void onDailyDataChanged(HashMap<Long, SectionModel> data) {
        if (data == null || data.isEmpty()) {
            showDemoData();
        } else {
            applyDailyData(data);
        }
    }

    /**
     * Takes whichever entry the HashMap yields first and uses its sectionStartDate to realign the
     * range to its week or month. count is 7 or that month's day count and sizes both the view
     * model's bar chart and the adapter's charts. The arrows are updated even when no section is
     * found.
     */
    private void applyDailyData(HashMap<Long, SectionModel> data) {
        SectionModel dataSection = null;
        if (data.entrySet().iterator().hasNext()) {
            dataSection = data.entrySet().iterator().next().getValue();
        }
        if (dataSection != null) {
            int count;
            if (mode == 0) {
                Pair<Long, Long> current = DateUtils.getWeekRange(dataSection.sectionStartDate);
                startDate = current.first;
                endDate = current.second;
                count = 7;
            } else {
                Pair<Long, Long> current = DateUtils.getMonthRange(dataSection.sectionStartDate);
                startDate = current.first;
                endDate = current.second;
                count = DateUtils.getDaysInMonthOf(startDate);
            }
            sleepViewModel.buildBarChart(count, startDate, data);

            if (adapter != null) {
                adapter.buildChartData(startDate, count, data);
            }
        }
        updateDateNavigation();
    }

    /**
     * Builds three series over the days of the range from HrvRecordModel: pulse in red, SDNN in
     * teal and energy in green. Labels are gathered only on the first pass, so there is exactly
     * one per day.
     */
    private void buildHrvChartData(HashMap<Long, HrvRecordModel> data) {
        long firstTime = startDate;
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<ArrayList<Entry>> yValues = new ArrayList<>();
        ArrayList<ArrayList<Integer>> colorList = new ArrayList<>();
        ArrayList<Float> maxList = new ArrayList<>();
        ArrayList<Float> minList = new ArrayList<>();
        ArrayList<Float> limitList = new ArrayList<>();

        // Seven days in week mode; in month mode the day count comes from the date fields of
        // startDate.
        int count = 7;
        if (mode == 1) {
            int[] times = DateUtils.getDateFields(startDate);
            count = DateUtils.getDaysInMonth(times[0], times[1]);
        }
        for (int j = 0; j < 3; j++) {
            ArrayList<Integer> colors = new ArrayList<>();
            ArrayList<Entry> values = new ArrayList<>();
            float max = 0f;
            // max starts at 0 and min at -1, which marks it unset; the first real value replaces
            // it and later ones only when smaller.
            float min = -1f;
            for (int i = 0; i < count; i++) {
                // Adding half a day lands near midday, so snapping to the day's start still picks
                // day i when a day in the range is an hour shorter or longer than 24 hours.
                long time = DateUtils.getDayStart(firstTime + i * ONE_DAY_MILLIS + ONE_DAY_MILLIS / 2);
                if (j == 0) {
                    labels.add(DateUtils.formatTimestamp(time, StringDecoder.decode("", "")));
                }
                HrvRecordModel record = data.get(time);
                if (record != null) {
                    int color;
                    if (j == 0) {
                        color = R.color.red_color;
                    } else if (j == 1) {
                        color = R.color.secondary_teal;
                    } else if (j == 2) {
                        color = R.color.green_color;
                    } else {
                        color = R.color.red_color;
                    }
                    colors.add(color);

                    float val = (float) record.getPulse();
                    if (j == 1) {
                        val = record.getSdnn();
                    } else if (j == 2) {
                        val = record.getEnergy();
                    }
                    values.add(new Entry(i, val));
                    if (max < val) {
                        max = val;
                    }

                    if (min < 0 || min > val) {
                        min = val;
                    }
                } else {
                    // Days without a record still get an entry, at y = -1, so each series has one
                    // entry per index; they add no color.
                    values.add(new Entry(i, -1));
                }
            }
            yValues.add(values);
            colorList.add(colors);
            maxList.add(max);
            minList.add(min);
            // A limit of -1 means no goal line, since drawLineChart only draws positive limits.
            limitList.add(-1f);
        }
    }

    /**
     * Returns early when binding or the data is null; otherwise the snore labels and bar entries
     * go to the adapter.
     */
    private void onRangeChanged(Pair<java.util.List<String>, java.util.List<com.github.mikephil.charting.data.BarEntry>> snoreData) {
        if (binding == null || snoreData == null) {
            return;
        }
        if (adapter != null) {
            adapter.setSnoreData(snoreData);
        }
    }

    /**
     * Sleep goal changes only refresh the adapter's goal; values of 0 or less are ignored.
     */
    private void onDataRefresh(Integer pos) {
        if (binding == null || pos <= 0) {
            return;
        }
        if (adapter != null) {
            adapter.refreshGoal();
        }
    }

    /**
     * A new section id reloads the current range; values of 0 or less are ignored.
     */
    private void onTimeChanged(Long time) {
        if (time <= 0) {
            return;
        }
        reloadData();
    }

    private void bindViewModels() {
        // The view model is scoped to this fragment, while observers follow the view lifecycle and
        // stop when the view is destroyed.
        sleepViewModel = new ViewModelProvider(this).get(SleepViewModel.class);
        sleepViewModel.getSectionMap().observe(getViewLifecycleOwner(), this::onDailyDataChanged);
        sleepViewModel.getBarEntries().observe(getViewLifecycleOwner(), this::onRangeChanged);
        AppSettings.getInstance().settingsLiveData.getSleepGoal().observe(getViewLifecycleOwner(), this::onDataRefresh);
        AppSettings.getInstance().settingsLiveData.getSectionId().observe(getViewLifecycleOwner(), this::onTimeChanged);
        AppSettings.getInstance().settingsLiveData.getSettingChanged().observe(getViewLifecycleOwner(), this::onSettingChanged);
    }

    /**
     * Non-VIP users never request data and always see demo content; VIP users request sections
     * around startDate for the current mode.
     */
    public void reloadData() {
        if (!AppSettings.isVip(getContext())) {
            showDemoData();
        } else {
            if (sleepViewModel != null) {
                sleepViewModel.requestSectionsAround(startDate, mode);
            }
        }
    }

    /**
     * Counterpart to showDemoTips; it hides only the bubble and leaves the mask as it is.
     */
    public void hidePremiumTips() {
        binding.lyGuideBubble.setVisibility(View.GONE);
    }
}
