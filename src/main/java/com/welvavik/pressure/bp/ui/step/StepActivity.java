/*
 * Shows today's live step count against a goal, plus a bar chart of step history grouped by day,
 * week or month. onCreate reads the saved goal, starts the StepCounter singleton with forced
 * saving on, and builds the views. The spinner choice sets range and passes it to
 * HistoryViewModel, whose step-history LiveData then flows through updateHistory, refreshChartData
 * and renderChart. Live counts arrive through a StepListener, which updates currentSteps and the
 * progress, calorie, distance and duration views. On Android 10 and later a runtime permission
 * decides whether the permission layout or the step info layout is visible.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.chart.render.CustomBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.GoalLimitLine;
import com.welvavik.pressure.bp.chart.render.XAxisIconRenderer;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityStepBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.ChoiceListener;
import com.welvavik.pressure.bp.ui.common.SoftKeyboardBaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.StepGoalDialogPicker;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.today.step.lib.StepListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StepActivity extends SoftKeyboardBaseActivity {

    /**
     * Each range value equals the spinner position plus one, so items 0, 1 and 2 select day, week
     * and month. The value is also passed to HistoryViewModel.setDataType.
     */
    public static final int RANGE_DAY = 1;
    public static final int RANGE_WEEK = 2;
    public static final int RANGE_MONTH = 3;
    /**
     * Inflated in onCreate before any other method touches views, so every later method assumes it
     * is non-null.
     */
    ActivityStepBinding binding;
    RxPermissions rxPermissions;
    /**
     * Assigned in observeHistory. The spinner listener, registered earlier in initViews, reads it
     * when a selection is delivered.
     */
    HistoryViewModel historyViewModel;
    private final String logTag = StringDecoder.decode("", "");

    /**
     * Latest live count from StepCounter. refreshStepViews reads it, and setGoal reads it to
     * rescale the progress view.
     */
    private int currentSteps;

    private final long defaultGoal = 10000;

    private long baseTime = 0;
    /**
     * Holds a copy of the latest history list. refreshChartData reads it from the end toward the
     * front, one bucket at a time.
     */
    private ArrayList<StepInfo> stepInfos = new ArrayList<>();
    /**
     * The 6000 is replaced in onCreate by the saved goal before any view reads it. It is the
     * divisor for the progress percentage.
     */
    private int stepGoal = 6000;
    /**
     * Always one of the RANGE constants. It starts at day to match the spinner's initial
     * selection.
     */
    private int range = RANGE_DAY;
    /**
     * Compared with stepGoal in setGoal and getChartMaxValue to pick the axis maximum for the day
     * range.
     */
    private int peakSteps = 0;
    /**
     * Last selected spinner index. StepTypeAdapter.getView draws this item in place of the
     * requested position.
     */
    private int spinnerPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as content before the goal and views are used.
        // startStepCounter needs stepGoal already loaded because refreshStepViews divides by it.
        super.onCreate(savedInstanceState);
        binding = ActivityStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        stepGoal = AppSettings.getStepGoal(this);

        //start Step Counter
        startStepCounter();

        initViews();

        // The ad request runs only after the content view and every listener are in place.
        AdDisplayUtils.showAdOrFallback(StepActivity.this, StringDecoder.decode("", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the forced saving that startStepCounter switched on, so it applies only while
        // this screen exists.
        StepCounter.getInstance().setForceSave(false);
    }

    /**
     * Keyboard visibility changes have no effect on this screen.
     */
    @Override
    public void onSoftKeyboardVisibilityChanged(boolean opened) {

    }

    /**
     * With a goal of 6000, a peak of 9000 gives 9000 * 1.5 = 13500. A peak of 5000 gives 6000 +
     * 2000 = 8000.
     */
    private float getChartMaxValue() {
        if (peakSteps > stepGoal) {
            return peakSteps * 1.5f;
        }
        return stepGoal + 2000;
    }

    private void onGoalClick(View view) {
        // The picker hands its chosen value straight to setGoal, which ignores a value equal to
        // the current goal.
        StepGoalDialogPicker.showPicker(getSupportFragmentManager(), this::setGoal);
    }

    private void showGoalInputDialog() {
        InputDialogFragment.newInstance(stepGoal, new ChoiceListener() {
            @Override
            public void onChoice(int choice) {
                // Only choices above 500 are applied, so 500 is dropped and 501 is saved.
                // Exceptions from setGoal are printed and never reach the dialog.
                if (choice > 500) {
                    try {
                        StepActivity.this.setGoal(choice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * The spinner is built before observeHistory so its listener exists before the first history
     * update arrives. The chart is configured before any data can be rendered into it.
     */
    private void initViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnGoal.setOnClickListener(this::onGoalClick);

        binding.tvGoal.setText(String.valueOf(stepGoal));
        // The goal number is inserted into a format built from a decoded prefix followed by the
        // localized step word.
        binding.tvGoalSteps.setText(String.format(StringDecoder.decode("", "") + getString(R.string.step), stepGoal));

        setupSpinner();
        setupPermissionView();

        setupChart(binding.barChart);

        observeHistory();
    }

    /**
     * Adapter for the range spinner. The collapsed spinner and its drop-down list use different
     * item layouts.
     */
    public class StepTypeAdapter extends ArrayAdapter<String> {

        public StepTypeAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            // Drop-down rows keep the default ArrayAdapter behavior.
            View view = super.getDropDownView(position, convertView, parent);
            return view;
        }

        // the collapsed spinner always shows the currently selected item
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // The position argument is ignored, so the collapsed view shows the item stored in
            // spinnerPosition.
            return super.getView(spinnerPosition, convertView, parent);
        }
    }

    /**
     * Wires the range spinner: the items come from the step_data_type string array, and a
     * selection updates range and the view model.
     */
    private void setupSpinner() {

        StepTypeAdapter adapter = new StepTypeAdapter(this, R.layout.app_spinner_item, R.id.tv_item,
                getResources().getStringArray(R.array.step_data_type));
        adapter.setDropDownViewResource(R.layout.app_spinner_down_item);
        // The 40 dp drop-down offset is converted to pixels for the current screen density.
        binding.spinnerType.setDropDownVerticalOffset(SystemUtils.dpToPx(this, 40));
        binding.spinnerType.setAdapter(adapter);

        // Position 0 corresponds to RANGE_DAY, which matches the initial value of range.
        binding.spinnerType.setSelection(0);

        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 becomes RANGE_DAY (1), 1 becomes RANGE_WEEK (2), and 2 becomes
                // RANGE_MONTH (3). The view model then publishes history for that range, and the
                // observer redraws the chart.
                range = position + 1;
                historyViewModel.setDataType(range);

                spinnerPosition = position;
                // getView reads spinnerPosition rather than its position argument, so the adapter
                // must be notified before the collapsed view shows the new item.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void observeHistory() {
        // The view model is scoped to this activity, so it survives configuration changes. The
        // observer is tied to the activity lifecycle and only receives updates while the activity
        // is active.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getStepHistory().observe(this, list -> updateHistory(list));
    }

    /**
     * The raw list is copied into stepInfos, replacing the previous contents, before the chart is
     * rebuilt from it.
     */
    private void updateHistory(List list) {
        stepInfos.clear();
        stepInfos.addAll(list);
        refreshChartData();
    }

    /**
     * Builds one bar and one label per time bucket for the current range, running from oldest to
     * newest. Bucket steps are summed into totalSteps, which feeds the calorie, hours and distance
     * totals. The highest bucket value is passed to renderChart, which uses it to scale the Y
     * axis.
     */
    private void refreshChartData() {
        ArrayList<String> horValueList = new ArrayList<>();
        ArrayList<BarEntry> chartEntryList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int size = stepInfos.size();
        // records are matched from the newest one backwards
        int index = size - 1;
        int totalSteps;
        float maxValue;
        // Day range: seven buckets, each one day long, ending with today.
        if (range == RANGE_DAY) {
            // start of the day six days before today
            calendar.setTimeInMillis(DateUtils.getDayStart(System.currentTimeMillis()));
            // Six days back plus today makes seven buckets. If today is a Wednesday, the first
            // bucket is the previous Thursday.
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            maxValue = 0f;
            totalSteps = 0;
            float minValue = 0f;
            for (int i = 0; i < 7; i++) {
                long dayTime = calendar.getTimeInMillis();
                // The calendar moves ahead before the match, but dayTime keeps this bucket's start
                // for the comparison and the label.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                float steps;
                // Once index drops below 0, every remaining bucket gets zero steps.
                if (index >= 0 && index < size) {
                    StepInfo info = stepInfos.get(index);
                    // A record matches when its stepId falls on the same day as the bucket. On a
                    // miss the bucket gets 0, and the same record is tried again against the next
                    // bucket. Buckets only line up with records when the front of the list holds
                    // the newest record and the end holds the oldest.
                    if (DateUtils.daysBetween(dayTime, info.getStepId()) == 0) {
                        steps = info.getSteps();
                        index--;
                    } else {
                        steps = 0f;
                    }
                } else {
                    steps = 0f;
                }
                // Each addition is truncated to an int, so fractional step values are dropped as
                // they are added.
                totalSteps = (int) (totalSteps + steps);
                // The first bucket seeds maxValue, so an all-zero window passes 0 to renderChart.
                if (i == 0) {
                    maxValue = steps;
                    minValue = maxValue;
                }
                maxValue = Math.max(maxValue, steps);
                minValue = Math.min(minValue, steps);
                horValueList.add(DateUtils.formatTimestamp(dayTime, StringDecoder.decode("", "")));
                chartEntryList.add(new BarEntry(i, steps));
            }
        } else if (range == RANGE_WEEK) {
            // Week range: the current week plus the three before it, four buckets in total.
            calendar.setTimeInMillis(DateUtils.getWeekStart(System.currentTimeMillis()));
            calendar.add(Calendar.WEEK_OF_YEAR, -3);
            maxValue = 0f;
            float minValue = 0f;
            totalSteps = 0;
            for (int i = 0; i < 4; i++) {
                long weekStart = calendar.getTimeInMillis();
                float steps;
                if (index >= 0 && index < size) {
                    StepInfo info = stepInfos.get(index);
                    // Both sides are reduced to their week start, so a record anywhere in a week
                    // matches that week's bucket.
                    if (DateUtils.daysBetween(weekStart, DateUtils.getWeekStart(info.getStepId())) == 0) {
                        steps = info.getSteps();
                        index--;
                    } else {
                        steps = 0f;
                    }
                } else {
                    steps = 0f;
                }
                totalSteps = (int) (totalSteps + steps);
                if (i == 0) {
                    maxValue = steps;
                    minValue = maxValue;
                }
                maxValue = Math.max(maxValue, steps);
                minValue = Math.min(minValue, steps);
                // After this step the calendar holds the next week's start. Subtracting 86400000
                // ms (one day) gives the last day of the current week for the label's end date.
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
                // label spans from the first to the last day of the week
                horValueList.add(DateUtils.formatTimestamp(weekStart, StringDecoder.decode("", "")) + StringDecoder.decode("", "")
                        + DateUtils.formatTimestamp(calendar.getTimeInMillis() - 86400000L, StringDecoder.decode("", "")));
                chartEntryList.add(new BarEntry(i, steps));
            }
        } else if (range == RANGE_MONTH) {
            // Month range: the current month plus the three before it, four buckets in total.
            calendar.setTimeInMillis(DateUtils.getMonthStart(System.currentTimeMillis()));
            calendar.add(Calendar.MONTH, -3);
            maxValue = 0f;
            float minValue = 0f;
            totalSteps = 0;
            for (int i = 0; i < 4; i++) {
                long monthStart = calendar.getTimeInMillis();
                float steps;
                if (index >= 0 && index < size) {
                    StepInfo info = stepInfos.get(index);
                    // Both sides are reduced to their month start, so a record anywhere in a month
                    // matches that month's bucket.
                    if (DateUtils.daysBetween(monthStart, DateUtils.getMonthStart(info.getStepId())) == 0) {
                        steps = info.getSteps();
                        index--;
                    } else {
                        steps = 0f;
                    }
                } else {
                    steps = 0f;
                }
                totalSteps = (int) (totalSteps + steps);
                if (i == 0) {
                    maxValue = steps;
                    minValue = maxValue;
                }
                maxValue = Math.max(maxValue, steps);
                minValue = Math.min(minValue, steps);
                horValueList.add(DateUtils.formatTimestamp(monthStart, StringDecoder.decode("", "")));
                chartEntryList.add(new BarEntry(i, steps));
                // Unlike the day loop, the calendar moves to the next month only after monthStart
                // has been used.
                calendar.add(Calendar.MONTH, 1);
            }
        } else {
            // For any other range value the lists stay empty and the totals are zero.
            maxValue = 0f;
            totalSteps = 0;
        }
        // The three totals are derived from the summed steps of every visible bucket, not from
        // today's live count.
        binding.tvTotalCalories.setText(String.format(StringDecoder.decode("", ""), StepCounter.stepsToCalories(totalSteps)));
        // Integer division truncates to whole minutes first, so 125000 ms becomes 2 minutes. Those
        // minutes are then shown in hours: 90 minutes displays as 1.5.
        long minutes = StepCounter.stepsToMillis(totalSteps) / 1000L / 60L;
        binding.tvTotalHours.setText(String.format(StringDecoder.decode("", ""), minutes / 60f));
        float distance = StepCounter.stepsToDistance(totalSteps);
        // The summed distance is divided by 1000 before it is formatted.
        binding.tvTotalDistance.setText(String.format(StringDecoder.decode("", ""), distance / 1000f));
        renderChart(binding.barChart, horValueList, chartEntryList, maxValue);
    }

    /**
     * On Android 10 (API 29) and later, the step info stays hidden until the runtime permission is
     * granted. Below that version the check is skipped and the counter starts at once.
     */
    private void setupPermissionView() {

        binding.tvUnlockStep.setText(getString(R.string.unlock_step, getString(R.string.step_counter)));

        rxPermissions = new RxPermissions(this);
        // below Android 10 steps need no runtime permission
        boolean permissionGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionGranted = rxPermissions.isGranted(StringDecoder.decode("", ""));
        }

        // The two layouts are always shown as opposites: exactly one is visible.
        binding.layoutPermission.setVisibility(permissionGranted ? View.GONE : View.VISIBLE);
        binding.layoutStepInfo.setVisibility(permissionGranted ? View.VISIBLE : View.GONE);

        if (permissionGranted) {
            startStepCounter();
        }

        // The grant button asks for the permission again. The result toggles the same two layouts.
        binding.btnGrant.setOnClickListener(this::requestPermission);
    }

    /**
     * Starts the shared counter with forced saving on, then registers a listener whose updates go
     * to refreshStepViews.
     */
    private void startStepCounter() {
        StepCounter.getInstance().startCounting(this);
        StepCounter.getInstance().setForceSave(true);

        StepCounter.getInstance().setOnStepCounterListener(new StepListener() {
            @Override
            public void onStepsReset() {
                LogUtil.logInfo(StringDecoder.decode("", ""));
            }

            @Override
            public void onStepChanged(int steps) {
                LogUtil.logInfo(StringDecoder.decode("", "") + steps);

                // Each callback overwrites the stored count, then redraws every live step view
                // from it.
                currentSteps = steps;

                refreshStepViews();
            }
        });
        // Seeds the count from the counter's current value so the views are filled before the
        // first callback arrives.
        currentSteps = StepCounter.getInstance().getSteps();

        refreshStepViews();
    }

    /**
     * Recomputes every live view from currentSteps. Progress is a percentage of the goal: 3000
     * steps with a goal of 6000 gives 50.
     */
    private void refreshStepViews() {
        LogUtil.logEvent(logTag, StringDecoder.decode("", "") + currentSteps);
        // Html.fromHtml renders markup inside the localized text after a decoded pattern has been
        // substituted and the count inserted.
        binding.tvWalked.setText(Html.fromHtml(String.format(getString(R.string.dth_have_walked).replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")), currentSteps)));
        binding.tvSteps.setText(currentSteps + "");
        binding.stepProgress.setProgress(currentSteps * 100f / stepGoal);

        binding.tvCalories.setText(String.format(StringDecoder.decode("", ""), StepCounter.stepsToCalories(currentSteps)));

        float distance = StepCounter.stepsToDistance(currentSteps);
        // Values above 1000 are shown divided by 1000, so 1500 becomes 1.5. A value of exactly
        // 1000 takes the unscaled branch.
        if (distance > 1000f) {
            binding.tvDistance.setText(String.format(StringDecoder.decode("", ""), distance / 1000f));
        } else {
            binding.tvDistance.setText(String.format(StringDecoder.decode("", ""), distance));
        }

        // The walking time for the current count is split into hour and minute parts, which are
        // formatted into the duration text.
        Pair minutePair = DateUtils.splitMillisToHoursMinutes(StepCounter.stepsToMillis(currentSteps));
        binding.tvDuration.setText(String.format(StringDecoder.decode("", ""), minutePair.first, minutePair.second));
    }

    /**
     * Helper that starts this activity from any Context with no extras.
     */
    public static void launch(Context context) {
        Intent i = new Intent(context, StepActivity.class);
        context.startActivity(i);
    }

    private boolean isGoalReached(ArrayList datas, int position) {
        // An out-of-range position or a null list counts as not reached. With a goal of 6000, a
        // bar of exactly 6000 counts as reached.
        return datas != null && datas.size() > position && position >= 0 && (((BarEntry) datas.get(position)).getY() >= stepGoal);
    }

    /**
     * Applies per-range axis labels, renderers, the goal line, the axis range and a freshly styled
     * data set, then highlights the newest bar. Any exception is printed and the chart keeps its
     * previous state.
     */
    private void renderChart(BarChart chartView, ArrayList<String> horValueList, ArrayList<BarEntry> chartEntryList, float maxValue) {
        try {

            XAxis xAxis = chartView.getXAxis();
            if (range == RANGE_DAY) {
                // There are seven labels for the day range and four for the week and month ranges,
                // matching the bucket counts in refreshChartData.
                xAxis.setLabelCount(7, false);
            } else if (range == RANGE_WEEK) {
                xAxis.setLabelCount(4, false);
            } else if (range == RANGE_MONTH) {
                xAxis.setLabelCount(4, false);
            }
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // The axis value is rounded to a bucket index. Negative or out-of-range
                    // indexes get an empty label.
                    int pos = Math.round(value);
                    if (pos < 0) {
                        return "";
                    }
                    if (horValueList == null || horValueList.size() <= pos) {
                        return "";
                    }

                    // The last bucket is always the current period, so its date label is replaced
                    // by the localized today, this week or this month.
                    if (horValueList.size() - 1 == pos) {
                        if (range == RANGE_DAY) {
                            return getString(R.string.today);
                        } else if (range == RANGE_WEEK) {
                            return getString(R.string.this_week);
                        } else if (range == RANGE_MONTH) {
                            return getString(R.string.this_month);
                        }
                    }
                    return horValueList.get(pos);
                }
            });

            if (range == RANGE_DAY) {
                Resources.Theme theme = getTheme();
                // Index 0 holds the goal-reached icon and index 1 the not-reached icon. The
                // renderer receives both, together with isGoalReached as the test for each bar
                // position.
                Drawable[] flagIcons = new Drawable[]{
                        ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_goal, theme),
                        ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_goal_un, theme),
                };

                chartView.setXAxisRenderer(new XAxisIconRenderer(chartView.getViewPortHandler(),
                        xAxis,
                        chartView.getTransformer(YAxis.AxisDependency.LEFT),
                        flagIcons,
                        position -> {
                            return this.isGoalReached(chartEntryList, position);
                        }));
            } else {
                chartView.setXAxisRenderer(new XAxisRenderer(chartView.getViewPortHandler(),
                        xAxis,
                        chartView.getTransformer(YAxis.AxisDependency.LEFT)));
            }

            AxisBase leftAxis = chartView.getAxisLeft();
            // Old limit lines are cleared first so repeated renders never stack goal lines.
            leftAxis.removeAllLimitLines();

            //set threshold
            if (range == RANGE_DAY) {
                // A dashed goal line at stepGoal, drawn for the day range only.
                GoalLimitLine goalLimitLine = new GoalLimitLine(stepGoal);
                goalLimitLine.setContext(this);
                goalLimitLine.setIcon(R.mipmap.ic_goal);
                goalLimitLine.setLineWidth(1f);
                goalLimitLine.enableDashedLine(10f, 10f, 0f);
                goalLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                goalLimitLine.setLineColor(getResources().getColor(R.color.transparent_10p));
                leftAxis.addLimitLine(goalLimitLine);
            }

            //set chart axisMax value
            if (maxValue <= stepGoal) {
                // With a goal of 6000 and a top bar of 5000, the maximum is 6 * 1000 + 2000 =
                // 8000. If a bar reaches 12345, the maximum is ceil(12.345) * 1000 = 13000.
                chartView.getAxisLeft().setAxisMaximum((int) Math.ceil(stepGoal / 1000d) * 1000 + 2000);
            } else {
                chartView.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 1000d) * 1000);
            }
            // The axis always starts at zero so bar heights are proportional.
            chartView.getAxisLeft().setAxisMinimum(0);

            chartView.notifyDataSetChanged();

            BarDataSet stepDataSet = new BarDataSet(chartEntryList, "");
            stepDataSet.setVisible(true);
            // Value labels are drawn, but their visible color is set per bar by the selection
            // listener in setupChart.
            stepDataSet.setDrawValues(true);
            stepDataSet.setDrawIcons(false);
            stepDataSet.setValueTypeface(FontManager.getLightTypeface());
            stepDataSet.setValueTextSize(12f);
            stepDataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            stepDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            stepDataSet.setColor(getResources().getColor(R.color.secondary_teal));
            stepDataSet.setHighlightEnabled(true);

            stepDataSet.setHighLightColor(getResources().getColor(R.color.secondary_teal));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(stepDataSet);
            BarData data = new BarData(dataSets);
            if (range == RANGE_DAY) {
                // Day bars are 0.6 of the x-unit wide. Week and month bars are 0.4, because fewer
                // bars share the width.
                data.setBarWidth(0.6f);
            } else if (range == RANGE_WEEK) {
                data.setBarWidth(0.4f);
            } else if (range == RANGE_MONTH) {
                data.setBarWidth(0.4f);
            }

            chartView.setData(data);

            // Highlights the newest bar, which calls the selection listener so that only that bar
            // shows its value.
            chartView.highlightValue(chartEntryList.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A goal equal to the current one is ignored. Otherwise the goal is saved, the progress and
     * goal texts are updated, and for the day range the goal line and axis maximum are rebuilt
     * without reloading the data.
     */
    private void setGoal(int goal) {
        try {
            if (goal != stepGoal) {
                stepGoal = goal;

                AppSettings.getInstance().setStepGoal(stepGoal);
                binding.stepProgress.setProgress(currentSteps * 100f / stepGoal);

                binding.tvGoal.setText(goal + "");
                binding.tvGoalSteps.setText(String.format(StringDecoder.decode("", "") + getString(R.string.step), goal));

                if (range == RANGE_DAY) {
                    //update chart data
                    //set chart axisMax value
                    if (peakSteps <= stepGoal) {
                        // This uses the same rule as renderChart, with peakSteps in place of that
                        // render's maxValue: a goal of 7500 gives 8 * 1000 + 2000 = 10000.
                        binding.barChart.getAxisLeft().setAxisMaximum((int) Math.ceil(stepGoal / 1000d) * 1000 + 2000);
                    } else {
                        binding.barChart.getAxisLeft().setAxisMaximum((int) Math.ceil(peakSteps / 1000d) * 1000);
                    }

                    AxisBase leftAxis = binding.barChart.getAxisLeft();
                    // The previous goal line is removed before the new one is added, so only one
                    // goal line is drawn.
                    leftAxis.removeAllLimitLines();

                    //set threshold
                    GoalLimitLine goalLimitLine = new GoalLimitLine(stepGoal);
                    goalLimitLine.setContext(this);
                    goalLimitLine.setIcon(R.mipmap.ic_goal);
                    goalLimitLine.setLineWidth(1f);
                    goalLimitLine.enableDashedLine(10f, 10f, 0f);
                    goalLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    goalLimitLine.setLineColor(getResources().getColor(R.color.transparent_10p));
                    leftAxis.addLimitLine(goalLimitLine);
                    // The chart is notified of the changed axis and limit line, then invalidated
                    // so it redraws at once.
                    binding.barChart.notifyDataSetChanged();

                    binding.barChart.invalidate();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermission(View view) {
        // Requests the permission only on Android 10 and later. On older versions the permission
        // layout is never shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions.request(StringDecoder.decode("", ""))
                    .subscribe(granted -> {

                        binding.layoutPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
                        binding.layoutStepInfo.setVisibility(granted ? View.VISIBLE : View.GONE);
                        // Counting starts only after a grant. A denial keeps the permission layout
                        // visible.
                        if (granted) startStepCounter();

                        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    });
        }
    }

    private void onBackClick(View view) {
        // Closes the screen, which triggers onDestroy and turns off forced saving.
        finish();
    }

    /**
     * One-time chart setup: fixed zoom, tap-only highlighting, custom renderers and axis styling.
     * renderChart later supplies per-range data and formatters.
     */
    private void setupChart(BarChart chart) {
        chart.setLogEnabled(false);

        // The bar renderer receives a 4 dp value converted to pixels for this screen.
        chart.setRenderer(new CustomBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), SystemUtils.dpToPx(this, 4f)));
        chart.setDrawGridBackground(false);

        chart.getDescription().setEnabled(false);

        chart.setNoDataText("");

        chart.setHighlightFullBarEnabled(false);
        // Only taps select a bar. Dragging neither highlights nor scrolls.
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);
        // disable scaling and dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.setPinchZoom(false);

        chart.setDoubleTapToZoomEnabled(false);

        // X轴显示在下方
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(12);
        xAxis.setTypeface(FontManager.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12);

        AxisBase rightAxis = chart.getAxisRight();
        // Only the left axis is shown. The right axis is disabled.
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        CustomYAxisRenderer customYAxisRenderer = new CustomYAxisRenderer(
                chart.getViewPortHandler(), leftAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT));
        // The left axis is drawn by the custom Y-axis renderer in place of the default one.
        chart.setRendererLeftYAxis(customYAxisRenderer);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.setDrawGridLines(false);

        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(12);
        leftAxis.setTypeface(FontManager.getLightTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        // Exactly five labels are forced, evenly spaced from 0 to the maximum: 8000 gives 0, 2000,
        // 4000, 6000 and 8000.
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {

                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
            }
        });

        float minOffset = 0f;
        chart.setMinOffset(minOffset);
        // The extra offsets are left 0, top 24, right 12 and bottom 32. They leave room for value
        // labels above bars and for the icons and labels below the X axis.
        chart.setExtraOffsets(0f, 24f, 12f, 32f);

        chart.getLegend().setEnabled(false);

        chart.setMarker(null);

        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        // Value labels sit above each bar. The listener below decides which ones are visible.
        chart.setDrawValueAboveBar(true);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // only the selected bar gets a visible highlight color
                IBarDataSet dataSet = chart.getData().getDataSetByIndex(0);

                // The selected entry's index decides which value label gets the visible color.
                // Every other label is made transparent.
                int point = dataSet.getEntryIndex((BarEntry) e);

                ArrayList<Integer> colors = new ArrayList<>();
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    if (i == point) {
                        colors.add(getResources().getColor(R.color.transparent_50p));
                    } else {
                        colors.add(getResources().getColor(R.color.transparent));
                    }
                }

                dataSet.setValueTextColors(colors);

            }

            @Override
            public void onNothingSelected() {

                // A single-entry color list applies that transparent color to every value, hiding
                // all labels when nothing is selected.
                IBarDataSet dataSet = chart.getData().getDataSetByIndex(0);

                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(getResources().getColor(R.color.transparent));

                dataSet.setValueTextColors(colors);
            }
        });

    }

}
