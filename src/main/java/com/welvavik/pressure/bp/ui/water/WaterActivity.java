/*
 * Shows the day's water intake as text plus a wave animation, and the last seven days as a bar
 * chart. On create it starts a background thread that fills days after the newest stored record
 * with zero-volume records. It then subscribes to the view model and to the unit and goal
 * settings, wires the buttons and styles the chart. The full record list goes to onRecordsLoaded,
 * which copies it into waterList and calls refreshSummary to set the texts and drive the wave
 * toward the total as a share of targetVolume. The recent list goes to buildWeekData, which lays
 * it over the seven days and passes the bars to renderBarChart. targetVolume, cupVolume, metric
 * and waterList are the state both refreshes read.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.CustomBarChartRenderer;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityWaterBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Water intake screen: today's total with a wave animation and a weekly bar chart.
 */
public class WaterActivity extends BaseActivity {

    private ActivityWaterBinding binding;
    private WaterViewModel viewModel;
    /** Current daily target volume (ml); kept in sync with preferences. */
    private float targetVolume = 2000;
    /** Volume of one cup (ml). */
    private float cupVolume = 100f;
    /** Drink records shown in the summary (ml). */
    private ArrayList<WaterModel> waterList;

    /** {@code true} = ml mode; {@code false} = oz mode. */
    private boolean metric = true;

    /**
     * Created in bindListeners and paused or resumed with the activity lifecycle; updateWave calls
     * it without a null check, so bindListeners must run before the first refreshSummary.
     */
    private WaveAnimationController waveView;

    /**
     * Launches this screen; it reads nothing from the intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WaterActivity.class));
    }

    /**
     * The backfill reads and writes the repository, so it runs on a plain new thread instead of
     * the main thread; the method is static, so the thread holds no reference to the activity.
     */
    private void startRecordBackfill() {
        new Thread(WaterActivity::backfillMissingDays).start();
    }

    /**
     * Two LiveData streams are observed. The full list is requested here at once. In this class
     * the recent list is requested only from onMetricChanged, so the chart is rebuilt each time
     * the unit setting emits and uses the unit in force at that moment.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(WaterViewModel.class);
        viewModel.getAllRecords().observe(this, this::onRecordsLoaded);
        viewModel.loadAllRecords();
        viewModel.getRecentRecords().observe(this, this::buildWeekData);
    }

    /**
     * Builds seven bars, one for each day from six days ago through today. It walks the records
     * from the last index backward while the days go forward, so it expects records ordered newest
     * first with at most one per day. A day gets a record's volume only when DateUtils.daysBetween
     * returns 0 for it; otherwise the bar is 0. For example, with records for today and two days
     * ago, bars 4 and 6 hold volumes and the rest are 0.
     */
    private void buildWeekData(List<WaterModel> localList) {
        ArrayList<String> list = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        long now = System.currentTimeMillis();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(DateUtils.getDayStart(now));
        // Start six days back so that the seventh loop pass lands on today.
        day.add(Calendar.DAY_OF_MONTH, -6);
        float min = -1;
        float max = 0;
        int j = localList.size() -1;
        for (int i = 0; i <7; i++){
            long tmpTime = day.getTimeInMillis();
            // The calendar moves ahead after tmpTime has been taken, so tmpTime is always the
            // start of the day that bar i covers.
            day.add(Calendar.DAY_OF_MONTH, 1);
            list.add(DateUtils.formatTimestamp(tmpTime, StringDecoder.decode("","")));
            float value = 0;
            if (j>=0 && j< localList.size()) {
                WaterModel model = localList.get(j);
                int dd = DateUtils.daysBetween(tmpTime, model.getRecordTime());
                if (dd == 0) {
                    // Stored volumes are in ml; in oz mode they are converted before the max is
                    // taken, so the axis range in renderBarChart is in the same unit as the bars.
                    value = model.getCupVol();
                    if (!metric) {
                        value = UnitConverter.mlToOz(value);
                    }
                    // Only a matching record moves the index, so each record fills at most one
                    // bar.
                    j--;
                }
            }
            if (value > max) {
                max = value;
            }
            // min starts at -1 as an "unset" mark, so the first bar always sets it.
            if (min < 0 || value < min) {
                min = value;
            }
            entries.add(new BarEntry(i, value));
        }
        renderBarChart(binding.barChart, list, entries, max, min);
    }

    // =====================================================================
    //  Summary text / bars refresh
    // =====================================================================

    /**
     * Refresh all numbers and the wave that depend on {@link #targetVolume}, {@link #cupVolume}
     * and {@link #waterList}. Unit-aware: when {@link #metric} is {@code false} ml values are
     * shown converted to oz.
     */
    private void refreshSummary() {
        binding.tvTotalWaterUnit.setText(StringDecoder.decode(metric ? "" : "", metric ? "" : ""));
        binding.tvDailyGoal.setText(String.format(Locale.getDefault(),
                StringDecoder.decode(metric ? "" : "", metric ? "" : ""),
                metric ? targetVolume : UnitConverter.mlToOz(targetVolume)));
        binding.tvCupSize.setText(String.format(Locale.getDefault(),
                StringDecoder.decode(metric ? "" : "", metric ? "" : ""),
                metric ? cupVolume : UnitConverter.mlToOz(cupVolume)));
        float total = 0;
        // Before the first load (waterList still null) or with no records, the else branch shows
        // zero values and a wave at 0.
        if (waterList != null && !waterList.isEmpty()) {
            // The first element is treated as the latest drink, which matches the newest-first
            // order buildWeekData relies on.
            float cup = waterList.get(0).getCupVol();
            binding.tvLastDrink.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode(metric ? "" : "", metric ? "" : ""),
                    metric ? cup : UnitConverter.mlToOz(cup)));
            binding.tvCupNum.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""), waterList.size(), getString(waterList.size() > 1 ? R.string.cups : R.string.cup)));
            binding.tvWaterNumber.setText(String.format(Locale.getDefault(),
                    getString( waterList.size() > 1 ? R.string.number_of_drink_water : R.string.one_of_drink_water), waterList.size()));

            // The total is a plain sum of stored ml; it is converted only for display.
            for (WaterModel record : waterList) {
                total += record.getCupVol();
            }
            binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode( "", ""),
                    metric ? total : UnitConverter.mlToOz(total)));
            // The wave animates from its current level up to this total, and its listener rewrites
            // tvTotalWaterValue on each step.
            updateWave(total);
        }else{
            binding.tvLastDrink.setText(StringDecoder.decode(metric ? "" : "", metric ? "" : ""));
            binding.tvCupNum.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""), 0, getString(R.string.cup)));
            binding.tvWaterNumber.setText("");
            binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode( "", ""),
                    0f));
            updateWave(0);
        }
    }

    // =====================================================================
    //  Listeners
    // =====================================================================

    /**
     * Wires the click listeners, creates the wave controller and styles the weekly chart.
     */
    private void bindListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        // The controller must exist before refreshSummary runs in onCreate, because updateWave
        // uses it directly.
        waveView = new WaveAnimationController(binding.waveView);
        binding.btnAddCup.setOnClickListener(this::onAddClick);
        binding.btnReduceCup.setOnClickListener(this::onReduceClick);
        binding.lyDailyGoal.setOnClickListener(this::onTargetClick);
        binding.btnCupSize.setOnClickListener(this::onCupSizeClick);
        binding.btnHistory.setOnClickListener(this::onDetailClick);
        styleChart(binding.barChart);
    }

    /**
     * Looks up the single newest record and, if it lies N days before now, saves N zero-volume
     * records, one for each following day at the same time of day. For example, a record three
     * days ago at 20:00 read at 09:00 yields records at +1 and +2 days, while +3 would fall later
     * than now and is moved to now minus 10 seconds. Any exception is printed and swallowed, so a
     * failed backfill leaves the data as it was.
     */
    private static void backfillMissingDays() {
        try{
            List<WaterModel> topList = BpRecordRepository.getInstance().getWaterTopN(1);
            // With no records at all there is nothing to fill from.
            if (topList == null || topList.isEmpty()) {
                return;
            }
            WaterModel topRecord =  topList.get(0);
            long dayStamp= System.currentTimeMillis();
            int dis = DateUtils.daysBetween(topRecord.getRecordTime(), dayStamp);
            if (dis > 0) {
                List<WaterModel> newList = new ArrayList<>();
                for (int i = 0; i < dis; i++) {
                    // one empty record for each day after the record found
                    WaterModel model = new WaterModel();
                    model.setCupVol(0);
                    Calendar day = Calendar.getInstance();
                    day.setTimeInMillis(topRecord.getRecordTime());
                    day.add(Calendar.DAY_OF_MONTH, i + 1);
                    long newDate = day.getTimeInMillis();
                    // A computed day later than now is clamped to just before now, so no record is
                    // ever dated in the future.
                    if (newDate > dayStamp) {
                        newDate = dayStamp - 10000;
                    }
                    model.setRecordTime(newDate);
                    newList.add(model);
                }
                if (!newList.isEmpty()) {
                    BpRecordRepository.getInstance().saveWaterList(newList);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies the emitted list so that later edits to waterList cannot change the LiveData's value.
     * The guide bubble shows only while the list is empty.
     */
    private void onRecordsLoaded(List<WaterModel> list){
        waterList = new ArrayList<>(list);
        refreshSummary();
        if (waterList.isEmpty()) {
            binding.lyGuideBubble.setVisibility(View.VISIBLE);
        }else{
            binding.lyGuideBubble.setVisibility(View.GONE);
        }
        maybeShowBubble();
    }
    private void onAddClick(View v) {
        // Adds one cup of the current cup size; the new list arrives back through the all-records
        // observer.
        viewModel.addWater(cupVolume);
    }

    private void onReduceClick(View v) {
        // Removes the newest record through the view model; the display updates when the observed
        // list emits again.
        viewModel.deleteLast();
    }
    private void onTargetClick(View v) {
        WaterDialogPicker.showGoalPicker(getSupportFragmentManager(), targetVolume, this::onTargetChosen);
    }

    private void onCupSizeClick(View v) {
        WaterDialogPicker.showWaterPicker(getSupportFragmentManager(), cupVolume, this::onCupSizeChosen);
    }

    /**
     * The chosen cup size is stored with setTargetWeight, which is the same setting onCreate reads
     * back with getTargetWeight.
     */
    private void onCupSizeChosen(float ml) {
        cupVolume = ml;
        AppSettings.setTargetWeight(this, ml);
        refreshSummary();
    }

    private void onDetailClick(View v) {
        WaterDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
    private void onBackClick(View v) {
        finish();
    }

    private void onAlarmClick(View v) {
        // The 4 passed here matches the key used with the function-shown flag in maybeShowBubble.
        AlarmActivity.start(this, 4);
        AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onHistoryClick(View v) {
        HistoryActivity.start(this, 4);
        AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
    }

    /** @param target Target volume chosen in the picker. */
    private void onTargetChosen(float target) {
        try{
            this.targetVolume = target;
            AppSettings.getInstance().setWaterGoal(targetVolume);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @param metricFlag 0 means metric, any other value imperial
     * */
    private void onMetricChanged(Integer metricFlag) {
        // Any value other than 0 switches to oz. The summary is redrawn at once, and the recent
        // records are reloaded so buildWeekData converts the bars in the new unit.
        this.metric = metricFlag == 0;
        refreshSummary();
        viewModel.loadRecentRecords();
    }

    /**
     * Receives the goal setting from LiveData; both the first emission and later changes from the
     * pickers update the texts and wave scale.
     */
    private void onTargetLiveChanged(Float goal) {
        this.targetVolume = goal;
        refreshSummary();
    }

    /**
     * Used only for the first-run goal picker opened from onCreate; it stores the goal the same
     * way onTargetChosen does.
     */
    private void onTargetFirstChosen(float target) {
        try{
            this.targetVolume = target;
            AppSettings.getInstance().setWaterGoal(targetVolume);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs after a delay through ThreadUtils, so it checks binding before touching the bubble.
     */
    private void hideBubble(){
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

    // =====================================================================
    //  Chart styling + data hookup
    // =====================================================================

    /**
     * Installs the week labels, the left axis range and the bar data on {@code chart}.
     * Values are already converted to the unit given by {@link #metric}.
     */
    private void renderBarChart(BarChart chart, ArrayList<String> labels, ArrayList<BarEntry> values, float max, float min) {
        try {
            // The x-axis formatter rounds the axis value to a bar index and returns an empty label
            // for negative or out-of-range indices; the last index shows the "today" string
            // instead of its date.
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float f, AxisBase axis) {
                    int index = Math.round(f);
                    if (index < 0) {
                        return "";
                    }
                    if (labels != null && labels.size() > index) {
                        return labels.size() - 1 == index ? getString(R.string.today) : labels.get(index);
                    }
                    return "";
                }
            });

            // refreshUnit
            if (metric) {
                // In ml mode the axis top is at least 1000, and above that it is rounded up to the
                // next hundred: a max of 1350 gives ceil(13.5) × 100 = 1400.
                if (max <= 1000) {
                    chart.getAxisLeft().setAxisMaximum(1000f);
                } else {
                    int L = (int) Math.ceil(max / 100.0) * 100;
                    chart.getAxisLeft().setAxisMaximum(L);
                }
            } else {
                // In oz mode the floor is 10, rounded up to the next ten: a max of 23 gives
                // ceil(2.3) × 10 = 30.
                if (max <= 10) {
                    chart.getAxisLeft().setAxisMaximum(10f);
                } else {
                    int L = (int) Math.ceil(max / 10.0) * 10;
                    chart.getAxisLeft().setAxisMaximum(L);
                }
            }
            chart.getAxisLeft().setAxisMinimum(0f);
            chart.notifyDataSetChanged();

            BarDataSet lineDataSet = new BarDataSet(values, "");
            lineDataSet.setVisible(true);
            lineDataSet.setDrawValues(true);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setValueTypeface(FontManager.getLightTypeface());
            lineDataSet.setValueTextSize(12f);
            lineDataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float f) {
                    return String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""), f);
                }
            });

            lineDataSet.setColor(getResources().getColor(R.color.secondary_teal));
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setHighLightColor(getResources().getColor(R.color.secondary_teal));

            ArrayList<IBarDataSet> iLineDataSets = new ArrayList<>();
            iLineDataSets.add(lineDataSet);
            BarData lineData = new BarData(iLineDataSets);
            // A width of 0.7 in x-units leaves a gap of 0.3 between neighbouring bars, since bars
            // sit at whole-number x positions.
            lineData.setBarWidth(0.7f);

            chart.setData(lineData);

            // Highlights the last bar (today) in data set 0. Through the selection listener set in
            // styleChart, this makes only today's value text visible.
            chart.highlightValue(values.size() - 1, 0);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One-shot styling of the weekly bar chart (called once from {@code onCreate}): renderer,
     * axes, touch handling and the bar highlight on selection.
     */
    private void styleChart(BarChart chart) {
        // The custom renderer receives a 4 dp value along with the chart's animator and viewport
        // handler.
        chart.setLogEnabled(false);
        chart.setRenderer(new CustomBarChartRenderer(chart, chart.getAnimator(),
                chart.getViewPortHandler(), SystemUtils.dpToPx(this, 4)));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // x-axis at the bottom
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawAxisLine(false);
        xAxis.setGridLineWidth(1.0f);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(12f);
        xAxis.setTypeface(FontManager.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12f);

        // right axis off
        chart.getAxisRight().setEnabled(false);

        // left axis with labels outside the chart
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(false);

        axisLeft.setDrawAxisLine(true);
        axisLeft.setGridLineWidth(1.0f);
        axisLeft.setGridColor(getResources().getColor(R.color.transparent_10p));
        axisLeft.enableGridDashedLine(
                SystemUtils.dpToPx(this, 2),
                SystemUtils.dpToPx(this, 1),
                SystemUtils.dpToPx(this, 1)
        );

        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(12f);
        axisLeft.setTypeface(FontManager.getLightTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.transparent_50p));
        // The second argument forces exactly three evenly spaced labels from the axis minimum to
        // the maximum set in renderBarChart.
        axisLeft.setLabelCount(3, true);

        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""), value);
            }
        });

        chart.setMinOffset(0f);
        chart.setExtraOffsets(0, 16f, 12f, 4f);

        // legend and marker off
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                // Builds one value-text color per entry: the selected bar gets a visible color and
                // every other bar gets a transparent one, so only the tapped bar shows its number.
                IDataSet set = (IDataSet) chart.getData().getDataSetByIndex(0);
                BarEntry barEntry = (BarEntry) entry;
                int index = set.getEntryIndex(barEntry);
                ArrayList<Integer> clrs = new ArrayList<>();
                for (int i = 0; i < set.getEntryCount(); i++) {
                    clrs.add(getResources().getColor(i == index ? R.color.transparent_50p : R.color.transparent));
                }

                set.setValueTextColors(clrs);
            }

            @Override
            public void onNothingSelected() {
                // A list with one transparent color applies to every entry, which hides all value
                // texts.
                IDataSet set = (IDataSet) chart.getData().getDataSetByIndex(0);
                ArrayList<Integer> clrs = new ArrayList<>();
                clrs.add(getResources().getColor(R.color.transparent));

                set.setValueTextColors(clrs);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The insets listener pads the root with the system bar heights at the top and bottom, so
        // the content is kept clear of those bars.
        binding.rootView1.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootView1.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));

        // The backfill thread starts before the view model begins loading.
        startRecordBackfill();
        observeViewModel();
        // bindListeners must run before refreshSummary below, because the wave controller it
        // creates is used by updateWave. The saved cup size is read after this and before the
        // first refresh, so the first cup-size text shows the stored value.
        bindListeners();
        cupVolume = AppSettings.getTargetWeight(this);
        // LiveData delivers the current values once the activity is started, which sets metric and
        // targetVolume and triggers further refreshes.
        AppSettings.getInstance().settingsLiveData.getWaterCapacityUnit().observe(this, this::onMetricChanged);
        AppSettings.getInstance().settingsLiveData.getWaterGoal().observe(this, this::onTargetLiveChanged);
        refreshSummary();
        // On the first run the guide flag is set before the goal picker opens, so the picker
        // appears only once even if the activity is recreated.
        if (!AppSettings.isGuideCompleted(this)) {
            AppSettings.setGuideCompleted(this, true);
            WaterDialogPicker.showGoalPicker(getSupportFragmentManager(), targetVolume, this::onTargetFirstChosen);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The wave animation is stopped in onStop and again here; resume restarts it when the
        // screen returns.
        if (waveView != null) waveView.stop();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waveView != null) waveView.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (waveView != null) waveView.stop();
    }

    /**
     * Animates the wave towards {@code value} of {@link #targetVolume} and updates the level,
     * total and done indicator on every step.
     */
    private void updateWave(float value) {
        // The listener receives animateProcess, waterLevel and currentValue on each animation
        // step. The level text is given animateProcess × 100, and the total text is given
        // currentValue converted in oz mode. The done icon shows once animateProcess reaches 1,
        // that is, once the total meets or exceeds the goal.
        waveView.animateToLevel(value, targetVolume, new WaveAnimationController.LevelListener() {
            @Override
            public void onLevelUpdate(float animateProcess, float waterLevel, float currentValue) {
                binding.tvWaterLevel.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        animateProcess*100f));
                binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode( "", ""),
                        metric ? currentValue : UnitConverter.mlToOz(currentValue)));
                if (waterLevel >=0.25f) {
                    binding.tvWaterLevel.setTextColor(getResources().getColor(R.color.transparent_50p));
                    binding.tvTotalWaterValue.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTotalWaterUnit.setTextColor(getResources().getColor(R.color.white));
                }else {
                    binding.tvWaterLevel.setTextColor(getResources().getColor(R.color.transparent_50p));
                    binding.tvTotalWaterValue.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTotalWaterUnit.setTextColor(getResources().getColor(R.color.white));
                }
                if (animateProcess >=1) {
                    binding.ivDone.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDone.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Shows the reminder bubble once (with the {@code bubble_float} animation) when there are
     * records, then hides it after {@link #SHOW_HIDE_DURATION_MS}.
     */
    private void maybeShowBubble() {
        // Shows nothing while there are no records. disableFunctionShown clears the flag checked
        // just above before the bubble is shown, so it appears at most once across launches.
        if (waterList.isEmpty()) return;
        boolean show = AppSettings.isFunctionShown(this, 4);
        if (!show) return;
        AppSettings.disableFunctionShown(this, 4);
        if (binding != null) {
            binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bubble_float));
            ThreadUtils.runDelayed(this::hideBubble, SHOW_HIDE_DURATION_MS);
        }
    }

    /**
     * Delay of 8.5 seconds after which hideBubble removes the reminder bubble.
     */
    private final static long SHOW_HIDE_DURATION_MS = 8_500L;
}
