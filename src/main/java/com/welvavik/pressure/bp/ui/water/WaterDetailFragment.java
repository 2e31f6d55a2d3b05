/*
 * Shows water intake as a bar chart over the last 7 days, 4 weeks or 4 months, with a short list
 * of recent records and buttons for reminders and history. When the view is created it starts a
 * background thread that pads the repository with zero-volume records for the days since the
 * newest entry. It then wires the views and subscribes to HistoryViewModel's recent and per-period
 * water lists and to the capacity unit setting. Each list or unit change flows through
 * updateWaterList or updateUnit into refreshChart, which buckets records into bars, fills the
 * summary text and hands labels and entries to renderChart for MPAndroidChart. The fields period,
 * metricUnit, goalVolume and waterModels must be set before refreshChart runs, because the bar
 * values and axis limits are read from them.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.CustomBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.GoalLimitLine;
import com.welvavik.pressure.bp.chart.render.GoalXAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class WaterDetailFragment extends BaseFragment {

    /**
     * Chart periods. The spinner maps positions 0, 1 and 2 to these by adding one, and
     * refreshChart and renderChart branch on them to build 7 daily bars or 4 weekly or monthly
     * bars.
     */
    public static final int PERIOD_DAY   = 1;
    public static final int PERIOD_WEEK  = 2;
    public static final int PERIOD_MONTH = 3;

    /**
     * View binding set in onCreateView. Callbacks that can run later check it for null before
     * touching views.
     */
    private FragmentWaterDetailBinding binding;

    private HistoryViewModel    historyViewModel;
    private WaterHistoryAdapter historyAdapter;

    /**
     * Records for the selected period, read newest first: refreshChart walks it from the last
     * index backwards while the bars advance forward in time. It is replaced on each view-model
     * update and padded with placeholders when empty.
     */
    private ArrayList<WaterModel> waterModels = new ArrayList<>();

    /**
     * Daily goal in millilitres, loaded from settings in setupViews. It is converted with
     * UnitConverter.mlToOz wherever ounces are shown.
     */
    private float goalVolume = 2000f;

    private int     period   = PERIOD_DAY;
    private boolean loading  = false;
    /**
     * True when the unit setting is 0. It is set by updateUnit and chooses between millilitres and
     * ounces in each volume conversion below.
     */
    private boolean metricUnit = true;
    public static WaterDetailFragment newInstance() {
        return new WaterDetailFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root returned below is added by the
        // fragment manager.
        binding = FragmentWaterDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Stops the reminder bubble's float animation so it doesn't keep running once the
            // fragment is destroyed.
            binding.lyAlarmBubble.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment rather than to its activity.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // The fill runs on its own thread and nothing here waits for it, so the observers below
        // may deliver data before or after the padding records are saved.
        startBackgroundFill();
        // setupViews must come before observeViewModel, because the observers call refreshChart
        // and showRecentHistory, which need the goal, the adapter and the configured chart.
        setupViews();
        observeViewModel();
    }

    /**
     * Index of the selected spinner row, read by DataTypeSpinnerAdapter.getView to draw the
     * collapsed spinner.
     */
    private int spinnerPosition = 0;
    private void setupSpinner() {
        // Rows come from the step_data_type array. Their order must match PERIOD_DAY, PERIOD_WEEK
        // and PERIOD_MONTH, because the position is turned directly into a period.
        DataTypeSpinnerAdapter adapter = new DataTypeSpinnerAdapter(getContext(), R.layout.app_spinner_item, R.id.tv_item, getResources().getStringArray(R.array.step_data_type));
        adapter.setDropDownViewResource(R.layout.app_spinner_down_item);
        binding.spinner.setDropDownVerticalOffset(SystemUtils.dpToPx(getContext(), 40.0F));
        binding.spinner.setAdapter(adapter);
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1 and 2 become PERIOD_DAY, PERIOD_WEEK and PERIOD_MONTH.
                // refreshChart reads this field the next time a water list or unit change arrives.
                period = position + 1;

                // This handler does not redraw the chart itself; the chart is redrawn when the
                // getWaterList observer next delivers a list.
                historyViewModel.setPeriod(period);

                spinnerPosition = position;
                // Redraws the collapsed view so getView picks up the new spinnerPosition.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupViews() {
        // Read only here, so the chart compares bars with the goal as it stood when the view was
        // created.
        goalVolume = AppSettings.getWaterGoal(getContext());

        // The back button closes the page through onAddWaterClick.
        binding.btnBack.setOnClickListener(this::onAddWaterClick);
        binding.btnReminder.setOnClickListener(this::onReminderClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onBubbleClick);
        binding.btnAddRecord.setOnClickListener(this::onRecordClick);

        setupSpinner();

        setupHistoryList();

        setupChart(binding.barChartView);
    }

    // Inserts empty records for each day between the latest record and now.
    private static void fillMissingRecords() {
        // Only the newest record is needed, because padding starts on the day after it.
        List<WaterModel> models = BpRecordRepository.getInstance().getWaterTopN(1);

        if (models == null || models.isEmpty()) {
            return;
        }

        WaterModel firstModel = models.get(0);
        long now = System.currentTimeMillis();
        int dayDiff = DateUtils.daysBetween(firstModel.getRecordTime(), now);

        // A difference of zero or less leaves nothing to pad.
        if (dayDiff <= 0) {
            return;
        }

        ArrayList<WaterModel> models1 = new ArrayList<>();
        // Creates one zero-volume record per missing day, each dated the newest record's time plus
        // i + 1 days. For example, a record at 20:00 with dayDiff 3 gives 20:00 on each of the
        // next three days, and the last one is moved back if it lies in the future.
        for (int i = 0; i < dayDiff; i++) {
            WaterModel model = new WaterModel();
            model.setCupVol(0f);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(firstModel.getRecordTime());
            day.add(Calendar.DAY_OF_MONTH, i + 1);
            long time = day.getTimeInMillis();
            // A step that lands after now is clamped to ten seconds before now, so no record is
            // dated in the future. This can happen on the final day when the newest record's time
            // of day is later than the current time.
            if (time > now) {
                time = now - 10000L;
            }
            model.setRecordTime(time);
            models1.add(model);
        }
        if (!models1.isEmpty()) {
            LogUtil.logInfo(StringDecoder.decode("", "") + models1.size());
            // Saved as one batch from the background thread started in startBackgroundFill.
            BpRecordRepository.getInstance().saveWaterList(models1);
        }
    }

    private void showRecentHistory(List<WaterModel> models) {
        // Returns early when no view binding exists.
        if (binding == null) {
            return;
        }
        loading = false;
        // Once data arrives, the guide mask is hidden, and the recommendation panel is hidden
        // below.
        binding.lyGuideMask.setVisibility(View.GONE);
        // Shows at most four rows, although loadRecentWater asks for ten. The sublist is copied
        // into a new ArrayList so the adapter doesn't hold a view backed by the delivered list.
        if (models.size() >= 4) {
            ArrayList<WaterModel> list = new ArrayList<>(models.subList(0, 4));
            historyAdapter.setItems(list);
        } else {
            ArrayList<WaterModel> list = new ArrayList<>(models);
            historyAdapter.setItems(list);
        }
        historyAdapter.notifyDataSetChanged();

        binding.lyRecommend.setVisibility(View.GONE);
    }

    private void updateWaterList(List<WaterModel> models) {
        // Copied into the fragment's own list because refreshChart may append placeholder records
        // to it.
        waterModels.clear();
        waterModels.addAll(models);
        refreshChart();
    }

    private void updateUnit(Integer integer) {
        // Unit code 0 selects millilitres and any other value selects ounces. The chart is rebuilt
        // so bar values, labels and axis limits follow the new unit.
        metricUnit = integer == 0;
        refreshChart();
    }

    private void onAddWaterClick(View view) {
        closePage();
    }

    private void onReminderClick(View view) {
        // 4 is the same code this fragment passes to HistoryActivity, SetAlarmDialogFragment and
        // the guide flags. After opening the screen, an analytics event is logged.
        AlarmActivity.start(getActivity(), 4);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 4);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onBubbleClick(View view) {
        AlarmActivity.start(getActivity(), 4);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onRecordClick(View view) {
        // Adding a record closes this page, as the back button does, and then logs an analytics
        // event.
        closePage();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Compares a bar height with the goal in the same unit as the bars, which refreshChart has
     * already converted. Positions outside the list count as not reached, so the axis renderer can
     * ask about any label position.
     */
    private boolean isGoalReached(ArrayList entries, int position) {
        return entries != null && entries.size() > position && position >= 0 && ((BarEntry) entries.get(position)).getY() >= (metricUnit ? goalVolume : UnitConverter.mlToOz(goalVolume));
    }
    /**
     * Applies period-dependent axis settings, labels, the goal line and bar data to the chart.
     * labels and barEntryList come from refreshChart with one label per bar, and max is the
     * largest bar value in the display unit.
     */
    private void renderChart(BarChart barChart, ArrayList labels, ArrayList<BarEntry> barEntryList, float max) {
        try {
            XAxis xAxis = barChart.getXAxis();
            if (period == PERIOD_DAY) {
                // Label counts match the bar counts refreshChart builds: seven days, four weeks or
                // four months.
                xAxis.setLabelCount(7, false);
            } else if (period == PERIOD_WEEK) {
                xAxis.setLabelCount(4, false);
            } else if (period == PERIOD_MONTH) {
                xAxis.setLabelCount(4, false);
            }
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Axis positions are floats, and rounding maps each one to a bar index, so
                    // 5.9999 becomes 6. Positions past either end get an empty label.
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }

                    if (labels != null && labels.size() > index) {

                        // The last bar is the current period, so its date label is replaced. For
                        // example, with seven day labels, value 6 maps to index 6 and shows the
                        // today string.
                        if (labels.size() - 1 == index) {
                            if (period == PERIOD_DAY) {
                                return getString(R.string.today);
                            }
                            if (period == PERIOD_WEEK) {
                                return getString(R.string.this_week);
                            }
                            if (period == PERIOD_MONTH) {
                                return getString(R.string.this_month);
                            }
                        }

                        return (String) labels.get(index);
                    }

                    return "";
                }
            });
            // The day view uses GoalXAxisRenderer with two goal icons and the isGoalReached test
            // per position. Other periods go back to the library's plain XAxisRenderer, so the
            // day-view renderer does not remain after switching.
            if (period == PERIOD_DAY) {
                Resources.Theme theme = getContext().getTheme();
                Drawable[] drawables = {
                        ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_goal, theme),
                        ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_goal_un, theme)
                };
                barChart.setXAxisRenderer(new GoalXAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT), drawables, position -> {
                    return isGoalReached(barEntryList, position);
                }));
            } else {
                barChart.setXAxisRenderer(new XAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
            }
            AxisBase leftAxis = barChart.getAxisLeft();
            // Cleared first because renderChart runs on every refresh; without this, each call
            // would add another goal line.
            leftAxis.removeAllLimitLines();
            // Only daily bars are compared with the daily goal, so weeks and months get no goal
            // line.
            if (period == PERIOD_DAY) {
                GoalLimitLine limitLine = new GoalLimitLine(metricUnit ? goalVolume : UnitConverter.mlToOz(goalVolume));
                limitLine.setContext(getContext());
                limitLine.setIcon(R.mipmap.ic_goal);
                limitLine.setLineWidth(1f);
                limitLine.enableDashedLine(10f, 10f, 0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine.setLineColor(getResources().getColor(R.color.transparent_10p));

                leftAxis.addLimitLine(limitLine);
            }

            // The axis top is at least 1000 ml or 10 oz; above that, max is rounded up to the next
            // 100 ml or 10 oz. For example, 1234 ml gives ceil(12.34) * 100 = 1300, and 33.8 oz
            // gives 40. The goal value is not part of this limit.
            if (metricUnit) {
                if (max <= 1000f) {
                    barChart.getAxisLeft().setAxisMaximum(1000f);
                } else {
                    barChart.getAxisLeft().setAxisMaximum(((int) Math.ceil(max / 100.0)) * 100);
                }
            } else {
                if (max <= 10f) {
                    barChart.getAxisLeft().setAxisMaximum(10f);
                } else {
                    barChart.getAxisLeft().setAxisMaximum(((int) Math.ceil(max / 10.0)) * 10);
                }
            }
            barChart.getAxisLeft().setAxisMinimum(0f);

            barChart.notifyDataSetChanged();


            // A new data set is built on each refresh with a single value text colour, replacing
            // any per-entry colours the selection listener set earlier.
            BarDataSet barDataSet = new BarDataSet(barEntryList, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(FontManager.getTypeface());
            barDataSet.setValueTextSize(12f);
            barDataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            barDataSet.setColor(getResources().getColor(R.color.secondary_teal));
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightColor(getResources().getColor(R.color.secondary_teal));

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> datasets = new ArrayList<>();
            datasets.add(barDataSet);
            BarData barData = new BarData(datasets);
            // Daily bars are drawn wider than weekly or monthly ones, as a fraction of the space
            // per x step.
            if (period == PERIOD_DAY) {
                barData.setBarWidth(0.6f);
            } else if (period == PERIOD_WEEK) {
                barData.setBarWidth(0.4f);
            } else if (period == PERIOD_MONTH) {
                barData.setBarWidth(0.4f);
            }
            barChart.setData(barData);
            // Selects the newest bar, the current period, by its x value size - 1 in data set 0.
            barChart.highlightValue(barEntryList.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showSetAlarmDialog() {
        // Continues only when records exist and the guide flag for code 4 is set. The flag is
        // cleared before the dialog is shown, so this path runs once per flag.
        if (waterModels == null || waterModels.isEmpty() || waterModels.isEmpty() || !AppSettings.GuideFlags.isGuideB(getContext(), 4)) {
            return;
        }
        AppSettings.GuideFlags.dismissGuideB(getContext(), 4);

        SetAlarmDialogFragment.showAdd(4, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
            @Override
            public void onDismiss() {
                if (binding != null) {
                    binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                    binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                    // After the dialog closes, the floating bubble is shown for 3.5 seconds.
                    // hideBubble checks binding again because the view may be gone by then.
                    ThreadUtils.runDelayed(this::hideBubble, 3500L);
                }
            }

            private void hideBubble() {
                if (binding != null) {
                    binding.lyAlarmBubble.clearAnimation();
                    binding.lyAlarmBubble.setVisibility(View.GONE);
                }
            }

            // Saving and deleting need no action here.
            @Override
            public void onSave(AlarmModel model) {

            }

            @Override
            public void onDelete() {

            }
        });
    }

    private void startBackgroundFill() {
        // A plain thread keeps the repository reads and writes off the main thread. It is not tied
        // to the fragment's lifecycle.
        new Thread(() -> fillMissingRecords()).start();
    }

    private void observeViewModel() {
        // Both observers use the fragment as lifecycle owner, so LiveData removes them when the
        // fragment is destroyed.
        historyViewModel.getRecentWaterList().observe(this, this::showRecentHistory);
        historyViewModel.getWaterList().observe(this, this::updateWaterList);
        // Requests ten recent records; showRecentHistory displays at most four of them.
        historyViewModel.loadRecentWater(10);

        // Unit changes redraw the chart through updateUnit.
        AppSettings.getInstance().settingsLiveData.getWaterCapacityUnit().observe(this, this::updateUnit);
    }

    /**
     * Returns headroom above the larger of max and the goal. Above the goal it adds 20 percent;
     * otherwise it returns the goal plus 800 ml or its ounce value. With a 2000 ml goal, max 1500
     * gives 2800 and max 2500 gives 3000.
     */
    private float computeAxisMax(float max) {
        float delta = metricUnit ? 800 : UnitConverter.mlToOz(800);
        float goal = metricUnit ? goalVolume :  UnitConverter.mlToOz(goalVolume);
        if (max > goal) {
            return max * 1.2f;
        } else {
            return goal + delta;
        }
    }

    private void refreshChart() {
        // An empty list is padded with seven zero records, one per day back from now, so the chart
        // still shows bars and waterModels.get(0) below finds an element. The placeholders stay in
        // waterModels until the next update replaces them.
        if (waterModels.isEmpty()) {
            long now = System.currentTimeMillis();
            for (int i = 0; i < 7; ++i) {
                WaterModel wModel = WaterModel.emptyWater(now - i * 24 * 3600 * 1000L);
                waterModels.add(wModel);
            }
        }
        ArrayList labels = new ArrayList();
        ArrayList<BarEntry> barEntryList = new ArrayList<>();

        float max = 0;
        float min = 0;
        float sum = 0;
        int index = 0;

        Calendar calendar = Calendar.getInstance();
        int size = waterModels.size();
        // index starts at the oldest record and moves toward 0 as the bars advance. A bar takes
        // the record at index only if that record falls in the bar's day, week or month; otherwise
        // the bar is 0. The walk therefore expects at most one record per period, in newest-first
        // order.
        index = size - 1;
        if (period == PERIOD_DAY) {
            float waterVol;
            // Seven bars, from six days before today's start through today.
            long todayStart = DateUtils.getDayStart(System.currentTimeMillis());
            calendar.setTimeInMillis(todayStart);
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            for (int i = 0; i < 7; i++) {
                long time = calendar.getTimeInMillis();
                // Advanced right after reading time, so time stays this bar's day start.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                waterVol = 0;
                if (index >= 0 && index < size) {
                    WaterModel model = waterModels.get(index);
                    if (DateUtils.daysBetween(time, model.getRecordTime()) == 0) {
                        waterVol = metricUnit ? model.getCupVol() : UnitConverter.mlToOz(model.getCupVol());
                        index--;
                    }
                }
                sum += waterVol;
                // The first bar seeds max and min, so later bars are compared against a real value
                // rather than the initial 0.
                if (i == 0) {
                    max = waterVol;
                    min = waterVol;
                }
                max = Math.max(max, waterVol);
                min = Math.min(min, waterVol);

                labels.add(DateUtils.formatTimestamp(time, StringDecoder.decode("", "")));
                BarEntry barEntry = new BarEntry(i, waterVol);
                barEntryList.add(barEntry);
            }
        } else if (period == PERIOD_WEEK) {
            float waterVol;
            // Four bars, the current week and the three before it. Each record is matched by
            // comparing its week start with the bar's.
            long startTime = DateUtils.getWeekStart(System.currentTimeMillis());
            calendar.setTimeInMillis(startTime);
            calendar.add(Calendar.WEEK_OF_YEAR, -3);
            for (int i = 0; i < 4; ++i) {
                long time = calendar.getTimeInMillis();
                waterVol = 0;
                if (index >= 0 && index < size) {
                    WaterModel model = waterModels.get(index);
                    if (DateUtils.daysBetween(time, DateUtils.getWeekStart(model.getRecordTime())) == 0) {
                        waterVol = metricUnit ? model.getCupVol() : UnitConverter.mlToOz(model.getCupVol());
                        index--;
                    }
                }
                sum += waterVol;

                if (i == 0) {
                    max = waterVol;
                    min = waterVol;
                }
                max = Math.max(max, waterVol);
                min = Math.min(min, waterVol);

                calendar.add(Calendar.WEEK_OF_YEAR, 1);
                // The label is the week start, a separator, and the day before the next week's
                // start, which is the week's last day. calendar was advanced just above, so it
                // already points at the next week.
                labels.add(DateUtils.formatTimestamp(time, StringDecoder.decode("", "")) + StringDecoder.decode("", "") + DateUtils.formatTimestamp(calendar.getTimeInMillis() - 86400000L, StringDecoder.decode("", "")));
                float waterVols = waterVol;
                BarEntry barEntry = new BarEntry(i, waterVols);
                barEntryList.add(barEntry);
            }
        } else if (period == PERIOD_MONTH) {
            float waterVol;
            // Four bars, the current month and the three before it, matched on month start.
            long thisMonth = DateUtils.getMonthStart(System.currentTimeMillis());
            calendar.setTimeInMillis(thisMonth);
            calendar.add(Calendar.MONTH, -3);
            for (int i = 0; i < 4; ++i) {
                waterVol = 0;
                long time = calendar.getTimeInMillis();
                if (index >= 0 && index < size) {
                    WaterModel model = waterModels.get(index);
                    if (DateUtils.daysBetween(time, DateUtils.getMonthStart(model.getRecordTime())) == 0) {
                        waterVol = metricUnit ? model.getCupVol() : UnitConverter.mlToOz(model.getCupVol());
                        index--;
                    }
                }
                sum += waterVol;

                if (i == 0) {
                    max = waterVol;
                    min = waterVol;
                }
                max = Math.max(max, waterVol);
                min = Math.min(min, waterVol);

                labels.add(DateUtils.formatTimestamp(time, StringDecoder.decode("", "")));
                BarEntry barEntry = new BarEntry(i, waterVol);
                barEntryList.add(barEntry);
                // Advanced after the label so that time, read at the top of the loop, is this
                // bar's month start.
                calendar.add(Calendar.MONTH, 1);
            }
        }

        // Shows the volume of the first element of waterModels, converted to the display unit.
        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), metricUnit ? waterModels.get(0).getCupVol() : UnitConverter.mlToOz(waterModels.get(0).getCupVol())));
        binding.tvMaxUnit.setText(metricUnit ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        binding.tvAverageUnit.setText(metricUnit ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        // The day view shows the goal in the summary slot; the week and month views show the mean
        // over matched records.
        if (period == PERIOD_DAY) {
            binding.tvAverTitle.setText(R.string.goal);
            binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), metricUnit ? goalVolume : UnitConverter.mlToOz(goalVolume)));
        } else {
            // For example, size 5 with three records matched leaves index at 1, so the divisor is
            // 5 - 1 - 1 = 3. With none matched, the divisor is clamped to 1 and the average is 0.
            binding.tvAverTitle.setText(R.string.average);
            // index stepped down once for each record summed into a bar
            binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),  sum / Math.max(size - 1 - index, 1)));
        }

        // max here is the largest bar value in display units and sets the axis top in renderChart.
        renderChart(binding.barChartView, labels, barEntryList, max);
    }

    private void setupChart(BarChart barChart) {
        barChart.setLogEnabled(false);
        // The custom renderer receives a 4 dp value converted to pixels.
        barChart.setRenderer(new CustomBarChartRenderer(barChart, barChart.getAnimator(),
                barChart.getViewPortHandler(),
                SystemUtils.dpToPx(getContext(), 4.0F)));
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        // Taps select single bars; drag, scale, pinch and double-tap zoom are off, so the chart
        // stays fixed on the bars renderChart lays out.
        barChart.setHighlightFullBarEnabled(false);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis;
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(12);
        xAxis.setTypeface(FontManager.getTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12f);

        barChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = barChart.getAxisLeft();
        // A custom renderer draws the left axis; the right axis is disabled above, so only one
        // scale is shown.
        barChart.setRendererLeftYAxis(new CustomYAxisRenderer(barChart.getViewPortHandler(), leftAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(12);
        leftAxis.setTypeface(FontManager.getTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));

        // Forces exactly five evenly spaced labels from 0 to the axis maximum, for example 0, 250,
        // 500, 750 and 1000 at the 1000 ml floor.
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
            }
        });

        barChart.setMinOffset(0f);
        // Extra offsets of 24 at the top, 12 on the right and 32 at the bottom leave room around
        // the plot, with none on the left.
        barChart.setExtraOffsets(0, 24, 12, 32);

        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                IDataSet dataSet = barChart.getData().getDataSetByIndex(0);
                int index = dataSet.getEntryIndex((BarEntry) e);
                ArrayList<Integer> list = new ArrayList<>();
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    list.add(getResources().getColor(i == index ? R.color.transparent_50p : R.color.transparent));
                }
                dataSet.setValueTextColors(list);
            }

            @Override
            public void onNothingSelected() {
                // A one-element list applies to every entry, because the data set cycles its value
                // colours by index.
                IDataSet dataSet = barChart.getData().getDataSetByIndex(0);
                ArrayList<Integer> list = new ArrayList<>();
                list.add(getResources().getColor(R.color.transparent));
                dataSet.setValueTextColors(list);
            }
        });
    }

    private void setupHistoryList() {
        historyAdapter = new WaterHistoryAdapter(getContext(), false);
        binding.recyclerView.setAdapter(historyAdapter);
    }

    /**
     * A non-static inner class, so getView can read the fragment's spinnerPosition.
     */
    public class DataTypeSpinnerAdapter extends ArrayAdapter<String> {
        public DataTypeSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId,
                                      @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            return view;
        }

        // The collapsed spinner always shows the currently selected entry.
        @Override
        public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Ignores position and passes spinnerPosition instead. onItemSelected updates that
            // field and calls notifyDataSetChanged, which makes this view redraw.
            return super.getView(spinnerPosition, convertView, parent);
        }
    }
}
