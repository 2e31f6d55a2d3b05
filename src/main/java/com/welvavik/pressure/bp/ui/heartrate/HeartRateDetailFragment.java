/*
 * Drives the heart-rate detail screen: it asks HistoryViewModel for records in a date range and
 * renders them as a scrollable bar chart, a level pie chart, max/min/average figures and a short
 * list of at most four items. Two LiveData streams feed it: real records go to showRecords and
 * guide records to showEmptyRecords, and both funnel into updateStatistics, which builds the chart
 * data. The range starts as a default window set in onCreateView and is replaced by the date
 * picker, which reloads the view model. In tracker mode a title menu switches the app's main
 * function type, a one-time hint bubble can appear, and the status bar is recolored.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.HeartRateBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HeartRateDetailFragment extends BaseFragment {

    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Package-visible so HeartRateDetailAlarmCallback can reach the alarm bubble; it is null
     * before onCreateView, which is why callbacks check it.
     */
    FragmentHeartRateDetailBinding binding;
    /**
     * Latest list from either LiveData stream, copied into a new list; updateStatistics,
     * setBarData, setPieData and buildCenterText all read it.
     */
    private ArrayList<HrRecordModel> records;
    private HrHistoryAdapter adapter;
    /**
     * Rebuilt by each updateStatistics call; index i holds the label for bar x = i, and the x-axis
     * formatter reads it lazily.
     */
    private ArrayList<String> timeLabels;

    /**
     * True while guide records are shown; passed to MeasureHrActivity so the measuring screen
     * knows the user has no real data yet.
     */
    private boolean isEmptyState = false;
    private long startTime;
    private long endTime;

    private boolean isTracker = false;
    /**
     * Set only by showRecords, so the tracker hint bubble can never appear over the guide screen.
     */
    private boolean hasLoadedData = false;

    /**
     * The flag is stored both in the field and in the arguments bundle, so a fragment recreated by
     * the system recovers it in onCreateView.
     */
    public static HeartRateDetailFragment newInstance(boolean isTracker) {
        HeartRateDetailFragment fragment = new HeartRateDetailFragment();
        fragment.isTracker = isTracker;
        Bundle args = new Bundle();
        args.putBoolean("is_tracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so startTime and endTime already hold the default range when
        // the first load is requested; observers attach right after and LiveData hands them the
        // latest value once active.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadHrRecords(startTime, endTime);

        observeViewModels();
        initAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Re-read here because a system-recreated instance has only the bundle, not the field set
        // by newInstance.
        if (getArguments() != null) {
            isTracker = getArguments().getBoolean("is_tracker");
        }
        binding = FragmentHeartRateDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // Tracker mode hides the back button and uses the 22sp title size instead of 18sp.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));

        setupTrackerViews();

        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmSettingClick);
        binding.btnAddRecord.setOnClickListener(this::onMeasureClick);

        // Default range: the start takes the first date field minus one at 00:00, the end is the
        // current date at 23:59; the same label pattern is used again after a picker selection.
        int[] dateParts = DateUtils.getDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(dateParts[0] - 1, dateParts[1], dateParts[2], 0, 0);
        endTime = DateUtils.toMillis(dateParts[0], dateParts[1], dateParts[2], 23, 59);

        String startText = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endText =  DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText( startText + StringDecoder.decode("", "") + endText);

        return binding.getRoot();
    }

    /**
     * The tracker selector only shows in tracker mode; the hint bubble starts hidden and is
     * revealed only by showBubbleTip.
     */
    private void setupTrackerViews() {
        binding.btnSelectTracker.setOnClickListener(this::onTrackerMenuClick);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private void initAdapter() {
        adapter = new HrHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeViewModels() {
        historyViewModel.getHrRecords().observe(this, this::showRecords);
        historyViewModel.getHrGuideRecords().observe(this, this::showEmptyRecords);
        // HomeViewModel is scoped to the activity, so its selected-time counter is shared with
        // other screens of that activity, while HistoryViewModel belongs to this fragment alone.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getSelectedTime().observe(this, this::showBubbleTip);
    }

    private void onCloseClick(View view) {
        closePage();
    }

    private void onAlarmClick(View view) {
        AlarmActivity.start(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * MaterialDatePicker works in UTC-midnight milliseconds, so the stored times go through
     * DateUtils.toLocalTime before being set as the opening month and the preselected range.
     */
    private void onDateRangeClick(View view) {
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker().setTheme(R.style.MdDatePicker).setCalendarConstraints(
                new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toLocalTime(endTime))
                        .build()).setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime))).setTitleText(StringDecoder.decode("", "")).build();
        picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * Picked values come back through DateUtils.toUtcTime; 86340000 ms is 23 h 59 min, added to
     * the last day's midnight before conversion, so that day is fully covered. The reload then
     * triggers showRecords or showEmptyRecords through the observers.
     */
    private void onDateRangeSelected(Pair<Long, Long> range) {
        startTime = DateUtils.toUtcTime(range.first);
        // end of the selected day (23:59)
        endTime = DateUtils.toUtcTime(range.second + 86340000L);

        historyViewModel.loadHrRecords(startTime, endTime);

        String startText = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endText =  DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startText + StringDecoder.decode("", "") + endText);
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmSettingClick(View view) {
        AlarmActivity.start(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onMeasureClick(View view) {
        // The empty flag tells MeasureHrActivity whether the user is still on the guide data.
        MeasureHrActivity.start(getActivity(), isEmptyState);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onInfoClick(InfoCateModel model, View view) {
        InfoDetailActivity.start(getContext(), model);
    }

    private void onTrackerMenuClick(View view) {
        showTrackerMenu();
        hideBubbleTip();
    }

    /**
     * Each open inflates a fresh menu and marks the option matching the stored main function type
     * (0, 1 or 3) as selected.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding trackerMenuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int type = AppSettings.getMainFunctionType(getContext());
        trackerMenuBinding.optionType0.setSelected(type == 0);
        trackerMenuBinding.optionType3.setSelected(type == 3);
        trackerMenuBinding.optionType1.setSelected(type == 1);

        // Focusable plus outside-touchable lets a tap outside close the popup; it drops 10dp below
        // the title.
        PopupWindow popupWindow = new PopupWindow(trackerMenuBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));

        trackerMenuBinding.optionType0.setOnClickListener(v -> onSelectTracker0(popupWindow, v));
        trackerMenuBinding.optionType1.setOnClickListener(v -> onSelectTracker1(popupWindow, v));
        trackerMenuBinding.optionType3.setOnClickListener(v -> onSelectTracker3(popupWindow, v));
    }

    /**
     * Writes the setting only when it differs, then closes the popup; a failing dismiss is only
     * logged so the tap cannot crash the screen. The two handlers below follow the same pattern
     * for types 1 and 3.
     */
    private void onSelectTracker0(PopupWindow pop, View view) {
        if (AppSettings.getMainFunctionType(getContext()) != 0) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 0);
        }
        try {
            pop.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSelectTracker1(PopupWindow pop, View view) {
        if (AppSettings.getMainFunctionType(getContext()) != 1) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 1);
        }
        try {
            pop.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSelectTracker3(PopupWindow pop, View view) {
        if (AppSettings.getMainFunctionType(getContext()) != 3) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 3);
        }
        try {
            pop.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fed by HomeViewModel's selected-time counter; all four conditions must hold, so the bubble
     * needs a live view, a counter above 1, real records loaded and the pending flag still set.
     */
    private void showBubbleTip(Integer counter) {
        if (binding != null && counter > 1 && hasLoadedData && AppSettings.isTrackerBubblePending(getContext())) {
            // The pending flag is cleared before showing, so the hint appears at most once until
            // something sets it again; it then hides itself after 3500 ms or earlier when the
            // tracker menu is opened.
            AppSettings.clearTrackerBubblePending(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.runDelayed(this::onBubbleDismiss, 3500L);
        }
    }

    private void hideBubbleTip() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    private void onBubbleDismiss() {
        hideBubbleTip();
    }

    /**
     * Guide records get the overlay mask and floating guide bubble, the view scrolls to the top so
     * they are in view, and hasLoadedData is cleared so the tracker hint stays off.
     */
    private void showEmptyRecords(List<HrRecordModel> records) {
        if (binding == null) return;
        this.isEmptyState = true;
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        hasLoadedData = false;
        this.records =  new ArrayList<>(records);
        updateStatistics();

        // The list shows at most four records, e.g. ten records give items 0 to 3 and three
        // records give all three; the rest are left to the full history screen.
        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Real records undo the guide overlay, enable the tracker hint, fill charts and list, rebuild
     * the recommendation cards and may offer the first-time alarm dialog.
     */
    private void showRecords(List<HrRecordModel> records) {
        if (binding == null) return;
        this.isEmptyState = false;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        hasLoadedData = true;
        this.records = new ArrayList<>(records);
        updateStatistics();

        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();

        ArrayList<InfoCateModel> infoList = InfoCategories.getRecommendList();
        // The first child of the recommendation container is kept and re-added after clearing, so
        // repeated loads replace only the cards and never stack duplicates.
        View firstView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(firstView);
        for (InfoCateModel item : infoList) {
            ItemInsightsRecommendBinding recommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            recommendBinding.ivCover.setImageResource(item.getInfoCover());
            recommendBinding.tvTitle.setText(item.getInfoTitle());
            recommendBinding.getRoot().setOnClickListener(v -> onInfoClick(item, v));
        }

        // Offered only once and only with at least one record; the shown flag for function 2 is
        // cleared before the dialog opens, so a reload cannot show it again.
        if (!this.records.isEmpty() && AppSettings.isFunctionShown(getContext(), 2)) {
            AppSettings.disableFunctionShown(getContext(), 2);
            SetAlarmDialogFragment.showAdd(2, getChildFragmentManager(), new HeartRateDetailAlarmCallback(this));
        }

    }
    /**
     * Each record i becomes bar x = size - 1 - i, inserted at the front, so record 0 ends up
     * rightmost; with three records, records 2, 1 and 0 sit at x 0, 1 and 2, and colors and labels
     * are inserted the same way to keep their indices equal to x.
     */
    private void updateStatistics() {
        if (records == null) return;

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();
        timeLabels = new ArrayList<>();
        float max = 0;
        float min = 0;
        float sum = 0;
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel record = records.get(i);
            int heartHate = record.getBpm();
            // The bar color comes from the second element of BloodSugarUtils.getHrLevelInfo for
            // that bpm, used as a color resource id.
            barColors.add(0, getResources().getColor(BloodSugarUtils.getHrLevelInfo(heartHate).second));
            timeLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", "")));
            // Each entry is a two-value stack whose second value is always 0, so only the bpm has
            // height.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{heartHate, 0}));
            // Max and min are seeded from the first record; with no records both stay 0 and the
            // average is 0 because the divisor never drops below 1.
            if (i == 0) {
                max = heartHate;
                min = max;
            }
            max = Math.max(max, heartHate);
            min = Math.min(min, heartHate);
            sum += heartHate;
        }

        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), max));
        binding.tvMin.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), min));
        // The pie chart is refreshed together with the bar chart, so both always describe the same
        // list.
        binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sum / Math.max(records.size(), 1)));

        setupBarChart(binding.barChart);
        setBarData(binding.barChart, entries, barColors, max, min);

        setupPieChart(binding.pieChartView);
        setPieData(binding.pieChartView);
    }

    /**
     * Gestures allow horizontal drag and tap highlighting but no zoom or scaling, so the visible
     * window width set in setBarData stays fixed.
     */
    private void setupBarChart(BarChart barChart) {
        barChart.setLogEnabled(false);
        barChart.setRenderer(new HeartRateBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);

        XAxis x = barChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(true);
        x.setAxisLineWidth(1f);
        x.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        x.setDrawAxisLine(false);
        x.setDrawLabels(true);
        x.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        x.setTypeface(FontManager.getBoldTypeface());
        x.setTextColor(getResources().getColor(R.color.text_light_color));
        // The x axis starts as seven slots, -0.5 to 6.5, each centred on an integer bar index;
        // setBarData widens the maximum when there are more records.
        x.setAxisMinimum(-0.5f);
        x.setAxisMaximum(6.5f);
        x.setGranularity(1);
        x.setYOffset(12);
        x.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Axis values are rounded to bar indices; negative indices or ones beyond the
                // labels give an empty label instead of an exception.
                int index = Math.round(value);
                if (index < 0) return "";
                if (timeLabels == null || timeLabels.size() <= index) return "";
                // repeated labels are shown only once
                if (index > 0 && timeLabels.get(index).equals(timeLabels.get(index - 1))) return "";
                return timeLabels.get(index);
            }
        });

        barChart.getAxisRight().setEnabled(false);
        YAxis y = barChart.getAxisLeft();
        // The left axis uses a custom renderer; six labels forced to the axis ends divide the
        // range set in setBarData into five equal steps.
        barChart.setRendererLeftYAxis(new LeftYAxisRenderer(barChart.getViewPortHandler(), y, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawGridLines(false);
        y.setDrawAxisLine(true);
        y.setGridLineWidth(2f);
        y.setGridColor(getResources().getColor(R.color.grid_line_color));
        y.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(getContext(), 1), SystemUtils.dpToPx(getContext(), 6)}, 0));
        y.setDrawLabels(true);
        y.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        y.setTypeface(FontManager.getBoldTypeface());
        y.setTextColor(getResources().getColor(R.color.text_light_color));
        y.setLabelCount(6, true);
        y.setXOffset(12);
        y.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Axis labels are whole numbers, rounded from the float value.
                return "" + Math.round(value);
            }
        });

        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        barChart.setExtraOffsets(0, 24, 12, 12);
        barChart.getLegend().setEnabled(false);
    }

    /**
     * Derives the y range from min and max, padding by a fifth of the spread or, when the spread
     * is narrow, a fifth of max/5.
     */
    private void setBarData(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<Integer> barColors, float max, float min) {
        float maxDiff = max - min;
        float minDiff = max / 5;
        try {
            // round the y axis range to steps of 5, or 25 for wide ranges
            float diff = maxDiff > minDiff ? maxDiff / 5 : minDiff / 5;
            // Example max 90, min 60: spread 30 beats 18, so diff is 6; left is floor(54/5)*5 = 50
            // and right is 90 + 6 - 50 = 46. Example max 70, min 68: diff is 2.8, left is 65,
            // right is 7.8.
            float left = (int)Math.floor(Math.max(min - diff, 0) / 5  ) * 5;
            float right = max + diff - left;
            int y;

            // Continuing: 7.8 is below 25, so y is ceil(7.8/5)*5 = 10 and the axis spans 65 to 75;
            // 46 goes to the other branch, 46/5 = 9.2, y is ceil(9.2/5)*25 = 50 and the axis spans
            // 50 to 100.
            if (right < 25) {
                y = (int)Math.ceil(right / 5) * 5;
            } else {
                right = right / 5;
                y = (int)Math.ceil(right / 5) * 25;
            }

            barChart.getAxisLeft().setAxisMaximum(y + left);
            barChart.getAxisLeft().setAxisMinimum(left);

            // With more than seven records the axis grows to the last index plus 0.5, e.g. ten
            // records give 9.5, while only seven slots are visible at once so the chart scrolls.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(7);
            barChart.notifyDataSetChanged();

            BarDataSet set;
            set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(FontManager.getBoldTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {

                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            set.setColors(barColors);
            set.setHighlightEnabled(true);
            set.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            barChart.setData(data);
            // The view scrolls to the last bar and highlights it, which is record 0 given the
            // reversed order built in updateStatistics.
            barChart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupPieChart(PieChart pieChart) {
        pieChart.setLogEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60);
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleRadius(60);
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleAlpha(255);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Counts records per heart-rate level; getHrLevel must return 0, 1 or 2, since any other value
     * would throw on the three-slot array.
     */
    private void setPieData(PieChart pieChart) {
        if (records == null) return;
        int[] nums = {0, 0, 0};
        boolean hasData = false;
        for (int i = 0; i < records.size(); i++) {
            nums[BloodSugarUtils.getHrLevel(records.get(i).getBpm())]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colorList = new ArrayList<>();

        // Only levels with at least one record get a slice, and a color is added in the same step,
        // so slice i and color i always match.
        for (int i = 0; i < 3; i++) {
            if (nums[i] > 0) {
                entries.add(new PieEntry(nums[i], String.valueOf(nums[i])));

                switch (i) {
                    case 0: colorList.add(getResources().getColor(R.color.color_hr_level_0)); break;
                    case 1: colorList.add(getResources().getColor(R.color.color_hr_level_1)); break;
                    case 2: colorList.add(getResources().getColor(R.color.color_hr_level_2)); break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        dataSet.setColors(colorList);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // placeholder slice so an empty chart still shows a ring
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colorList.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(FontManager.getBoldTypeface());
        // Values are drawn whenever there are records.
        data.setDrawValues(records.size() != 0 ? true : hasData);

        pieChart.setData(data);
        pieChart.setCenterText(buildCenterText());
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Center text is the record count followed by the "in total" label; the spans assume the count
     * occupies the first sLen characters and that one character separates it from the label.
     */
    private SpannableString buildCenterText() {
        int len = records.size();
        String sLen = String.valueOf(len);
        String inTotal = getString(R.string.in_total);

        SpannableString sSpan = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sLen, inTotal));
        // Custom typeface spans are applied only on Android 9 (API 28) and later; color and size
        // spans apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sSpan.setSpan(new CustomTypefaceSpan(FontManager.getTypeface()), 0, sLen.length(), 0);
            sSpan.setSpan(new CustomTypefaceSpan(FontManager.getBoldTypeface()), sLen.length() + 1, sSpan.length(), 0);
        }
        sSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, sLen.length(), 0);
        sSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), sLen.length() + 1, sSpan.length(), 0);
        // Both sizes come from integer resources converted with dpToPx, 26 for the count and 14
        // for the label.
        sSpan.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, sLen.length(), 0);
        sSpan.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), sLen.length() + 1, sSpan.length(), 0);
        return sSpan;
    }

    /**
     * Stops all three floating bubble animations when the fragment is destroyed; a binding that
     * was never created is skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding == null) return;
        binding.lyAlarmBubble.clearAnimation();
        binding.lyGuideBubble.clearAnimation();
        binding.lyTrackerBubble.clearAnimation();
    }

    /**
     * Only a visible tracker-mode fragment recolors the status bar, as blue with dark icons turned
     * off.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

    /**
     * Hide/show transactions do not call onResume, so the same status bar update is repeated here
     * whenever the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }
}
