/*
 * Shows a time-asleep report for one sleep section: a day/week/month/year bar chart of sleep
 * duration, summary texts and a lock overlay. onCreate reads the section id, wires listeners and
 * observers, then loadData reads sections from a stored start time up to now, keeps the longest
 * one per day key and calls selectTab(0). selectTab groups that list by the tab's period, averages
 * each group into one bar in hours and hides the lock view for VIP users or when the section is
 * unlocked for the tab's slot id. The sections list and selectedType are shared by every tab, and
 * reportViewModel exists only when the main function type is not set.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.databinding.ActivityTimeAsleepBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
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
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class TimeAsleepDetailActivity extends BaseActivity {

    /**
     * Intent extra key; start writes it and onCreate reads it, so both go through this one
     * constant.
     */
    private static final String EXTRA_SECTION_ID = StringDecoder.decode("", "");

    private SectionModel latestSection;
    /**
     * At most one section per day key, filled once by loadData; every tab regroups this same list.
     */
    private List<SectionModel> sections = new ArrayList<>();
    /**
     * Tab index 0..3 (day, week, month, year); getAdSlotId derives the slot id from it, so it must
     * be set before that id is read.
     */
    private int selectedType = 0;
    private ActivityTimeAsleepBinding binding;
    /**
     * Stays -1 when the intent carries no extra; that -1 is then passed to getSectionById.
     */
    private long sectionId;
    /**
     * Stays null when AppSettings.hasMainFunctionType is true, because observeViewModels returns
     * before creating it; every use is inside observers or listeners registered after creation.
     */
    private ReportAdViewModel reportViewModel;
    /**
     * Non-null only while a loading dialog is showing; dismissLoadingDialog clears it.
     */
    private AdLoadingDialogFragment loadingDialog;

    /**
     * Launch helper; onCreate reads the id back with -1 as the default.
     */
    public static void start(Context context, long sectionId) {
        Intent intent = new Intent(context, TimeAsleepDetailActivity.class);
        intent.putExtra(EXTRA_SECTION_ID, sectionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimeAsleepBinding.inflate(getLayoutInflater());
        // The binding must exist before the three init calls below, since all of them touch views.
        setContentView(binding.getRoot());


        if (getIntent() != null) {
            // 解析传递的数值
            sectionId = getIntent().getLongExtra(EXTRA_SECTION_ID, -1L);
        }

        // init
        setupListeners();
        // Runs while selectedType is still 0, so any ad prepared here uses the day-tab slot 20000.
        observeViewModels();
        // loadData ends in selectTab(0), which draws the chart and sets the lock view after the
        // observers are in place.
        loadData();

    }


    /**
     * 初始化监听器
     */
    private void setupListeners() {
        // Pads the root by the top and bottom system window insets so content clears the system
        // bars; the insets are returned unchanged so children still receive them.
        binding.rootContainer.setOnApplyWindowInsetsListener((v, insets) -> {
            binding.rootContainer.setPadding(0,insets.getSystemWindowInsetTop(),0,insets.getSystemWindowInsetBottom());
            return insets;
        });
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnDays.setOnClickListener(this::onDayTabClick);
        binding.btnWeeks.setOnClickListener(this::onWeekTabClick);
        binding.btnMonths.setOnClickListener(this::onMonthTabClick);
        binding.btnAll.setOnClickListener(this::onYearTabClick);

        // The about text is a format string filled with the app name.
        binding.tvAbout.setText(String.format(getString(R.string.sleep_report_about_time_asleep), getString(R.string.app_name)));

        binding.btnPro.setOnClickListener(this::onBillingClick);
    }


    /**
     * Only a true value closes the loading dialog and reveals the report container; null or false
     * is ignored.
     */
    private void onAdLoaded(Boolean event) {
        if (event == null || !event) return;
        dismissLoadingDialog();
        binding.lyAdPro.setVisibility(View.VISIBLE);
    }


    /**
     * Cancel button on the lock countdown; it marks the view model finished, the same call
     * onRemainingCountChanged makes once the lock view is hidden.
     */
    private void onUnlockClick(View view) {
        reportViewModel.markFinished();
    }

    /**
     * Always reveals the report container, but records an unlock and hides the lock view only if a
     * reward was earned or the main function type is set. Resetting the reward flag means the next
     * call needs a new reward to unlock again.
     */
    private void unlockReportIfAllowed() {
        binding.lyAdPro.setVisibility(View.VISIBLE);

        if (reportViewModel.isRewardEarned() || AppSettings.hasMainFunctionType(this)) {
            // 记录解锁
            int reportType = reportViewModel.getReportType();
            // The unlock is kept in the shared AdUnlockStore, keyed by section id and the view
            // model's report type.
            AdUnlockStore.getInstance().unlock(sectionId, reportType);
            reportViewModel.setRewardEarned(false);
            binding.lyLockview.setVisibility(View.GONE);
        }
    }

    /**
     * The vipState argument is ignored and AppSettings.isVip is re-read; only a VIP result hides
     * the lock view, and a non-VIP change does not re-show it.
     */
    private void onVipStateChanged(Integer vipState) {
        if (AppSettings.isVip(this)) {
            if (binding != null) {
                binding.lyLockview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Countdown tick: if the lock view is already hidden the view model is marked finished.
     * Otherwise the timer shows 5 minus the remaining count, so a count of 3 displays 2.
     */
    private void onRemainingCountChanged(Integer remainingCount) {
        if (binding == null) return;
        if (binding.lyLockview.getVisibility() != View.VISIBLE) {
            reportViewModel.markFinished();
        } else {
            binding.tvSleepStateTimer.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 5 - remainingCount));
        }
    }


    /**
     * null is ignored; true tries to unlock, false hides the report container, loading view and
     * timer text.
     */
    private void onUnlockStateChanged(Boolean event) {
        if (event != null) {
            if (event) {
                unlockReportIfAllowed();
            } else {
                hideReportContent();
            }
        }
    }

    /**
     * Mirrors the view model's loading flag into the loading dialog; null is ignored.
     */
    private void onAdLoadingChanged(Boolean isLoading) {

        if (isLoading != null) {
            if (isLoading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        }
    }


    /**
     * dismissAllowingStateLoss avoids an exception if the state was already saved; clearing the
     * field lets showLoadingDialog create a fresh dialog.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }


    /**
     * 事件处理
     */
    // region 事件处理
    private void onBackClick(View v) {
        finish();
    }

    private void onDayTabClick(View v) {
        selectTab(0);
    }

    private void onWeekTabClick(View v) {
        selectTab(1);
    }

    private void onMonthTabClick(View v) {
        selectTab(2);
    }

    private void onYearTabClick(View v) {
        // The "All" button maps to type 3, which formatSectionKey groups by year.
        selectTab(3);
    }

    private void onBillingClick(View v) {
        SleepBillingActivity.start(this, StringDecoder.decode("", ""));
    }

    /**
     * 加载数据并选择标签页
     */

    private void loadData() {

        // latestSection is only used by showSleepTips; the chart uses the grouped list instead.
        latestSection = SampleDbHelper.getInstance().getSectionById(sectionId);

        // The range runs from the time stored under RatePromptPrefs' last rate time up to now.
        long startDate = AppSettings.RatePromptPrefs.getLastRateTime(this);
        long endDate = System.currentTimeMillis();
        List<SectionModel> tmpSections = SampleDbHelper.getInstance().loadSectionsInRange(startDate, endDate);
        // A LinkedHashMap keeps day keys in first-seen order, so sections keeps the order of the
        // loaded records.
        LinkedHashMap<String, SectionModel> groupedLatest = new LinkedHashMap<>();
        int size = tmpSections.size();

        // 找到每个日期内时长最长的 section
        long maxDuration = 0;
        // Keeps one record per day key. For same-day records loaded one after another, the longer
        // one wins: 6 h then 8 h keeps the 8 h record, and 8 h then 6 h also keeps the 8 h record.
        for (int i = 0; i < size; i++) {
            SectionModel model = tmpSections.get(i);
            String key = formatSectionKey(0, model.sectionStartDate);

            if (!groupedLatest.containsKey(key)) {
                // 如果不存在，直接添加该记录
                groupedLatest.put(key, model);
                // maxDuration is reset to the duration of the record just stored under a new key.
                maxDuration = model.sectionEndDate - model.sectionStartDate;
            } else {
                // 如果存在，比较duration，选择更长的记录
                long currentDuration = model.sectionEndDate - model.sectionStartDate;
                if (currentDuration > maxDuration) {
                    groupedLatest.put(key, model);
                    maxDuration = model.sectionEndDate - model.sectionStartDate;
                }
            }
        }
        // Appends to the field rather than replacing it.
        sections.addAll(groupedLatest.values());

        // Tips describe the single section from the intent, not the grouped list.
        showSleepTips();

        // 默认加载日视图
        selectTab(0);
    }

    /**
     * Returns "" for any type outside 0..3. Keys use Locale.US so digits are ASCII. For types 2
     * and 3, renderChartForType cuts the label from the key up to a separator, so those formats
     * must contain it.
     */
    private String formatSectionKey(int type, long timestamp) {
        String key = "";
        // Calendar.getInstance uses the device's default time zone and locale, so week numbering
        // follows the device.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        switch (type) {
            case 0: // 日视图：按日分组
                key = DateUtils.formatDateTime(timestamp);
                break;
            case 1: // 周视图：按周分组
                int week = calendar.get(Calendar.WEEK_OF_YEAR);
                int year = calendar.get(Calendar.YEAR);
                key = String.format(Locale.US, StringDecoder.decode("", ""), week, year);
                break;
            case 2: // 月视图：按月分组
                // Calendar.MONTH is zero-based, so adding 1 gives 1..12 (January becomes 1).
                int month = calendar.get(Calendar.MONTH) + 1;
                int monthYear = calendar.get(Calendar.YEAR);
                key = String.format(Locale.US, StringDecoder.decode("", ""), month, monthYear);
                break;
            case 3: // 年视图：按年分组
                int yearKey = calendar.get(Calendar.YEAR);
                key = String.format(Locale.US, StringDecoder.decode("", ""), yearKey, yearKey);
                break;
        }
        return key;
    }

    /**
     * 选择指定的标签页
     */
    private void selectTab(int type) {
        // With no sections only the trend text changes; selectedType, tab styles, chart and lock
        // view keep their previous state.
        if (sections == null || sections.isEmpty()) {
            binding.tvTrendDesc.setText(getEmptyMessage(type));
            return;
        }
        // Set before renderChartForType and getAdSlotId so both use the new tab.
        this.selectedType = type;
        setTabSelected(binding.btnDays, type == 0);
        setTabSelected(binding.btnWeeks, type == 1);
        setTabSelected(binding.btnMonths, type == 2);
        setTabSelected(binding.btnAll, type == 3);
        renderChartForType(type);

        // 根据解锁状态显示锁定视图
        if (!AppSettings.isVip(this)) {
            // Non-VIP users see the lock view unless this section is unlocked for the current
            // tab's slot; for example, the month tab checks slot 20200.
            if (AdUnlockStore.getInstance().isUnlocked(sectionId, getAdSlotId())) {
                binding.lyLockview.setVisibility(View.GONE);
            } else {
                binding.lyLockview.setVisibility(View.VISIBLE);
            }
        } else {
            binding.lyLockview.setVisibility(View.GONE);
        }
    }

    /**
     * 观察ViewModel变化
     */
    private void observeViewModels() {
        // The VIP observer is registered before the early return, so it runs even when no view
        // model is created.
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onVipStateChanged);
        // With the main function type set, no view model is made: no ad is prepared, no countdown
        // or unlock observers exist, and reportViewModel stays null.
        if (AppSettings.hasMainFunctionType(this)) {
            return;
        }
        reportViewModel = new ViewModelProvider(this).get(ReportAdViewModel.class);
        reportViewModel.setActivity(this);
        reportViewModel.setEntrance(StringDecoder.decode("", ""));
        reportViewModel.getCountdown().observe(this, this::onRemainingCountChanged);
        reportViewModel.getResultReady().observe(this, this::onUnlockStateChanged);
        reportViewModel.getLoading().observe(this, this::onAdLoadingChanged);
        reportViewModel.getFinished().observe(this, this::onAdLoaded);

        // Shows the loading indicator and blanks the timer until the first countdown value
        // arrives.
        binding.intersLoading.setVisibility(View.VISIBLE);
        binding.tvSleepStateTimer.setText("");
        binding.btnSleepStateCancel.setOnClickListener(this::onUnlockClick);
        // Checked while selectedType is 0, so this looks up slot 20000 for the section.
        if (!AdUnlockStore.getInstance().isUnlocked(sectionId, getAdSlotId())) {
            binding.lyAdPro.setVisibility(View.GONE); // 隐藏报告
            reportViewModel.prepareAd(this, getAdSlotId());
        } else {
            binding.lyAdPro.setVisibility(View.VISIBLE); // 显示报告
        }
    }

    /**
     * 隐藏报告内容
     */
    private void hideReportContent() {
        // Hides the report container, the loading indicator and sets the timer text to a fixed
        // decoded value.
        binding.lyAdPro.setVisibility(View.GONE);
        binding.intersLoading.setVisibility(View.GONE);
        binding.tvSleepStateTimer.setText(StringDecoder.decode("", ""));
    }


    /**
     * Slot ids are 20000 plus 100 per tab: day 20000, week 20100, month 20200, year 20300.
     */
    private int getAdSlotId() {
        return 20000 + selectedType * 100;
    }

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        // 确保之前的dialog已被清理
        dismissLoadingDialog();
        // Dismissing first keeps at most one dialog referenced, so an earlier one is not left
        // showing without a handle.
        loadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    /**
     * 设置标签样式
     */
    public void setTabSelected(TextView tab, boolean selected) {
        // The selected style sets white text and a rounded blue background without touching the
        // typeface; the unselected style sets bold, dimmed text and no background.
        if (selected) {
            tab.setTextColor(getResources().getColor(R.color.white));
            tab.setBackgroundResource(R.drawable.bg_sleep_blue_round30);
        } else {
            tab.setTypeface(FontManager.getBoldTypeface());
            tab.setTextColor(getResources().getColor(R.color.transparent_50p));
            tab.setBackground(null);
        }
    }

    private void setTabTextStyle(TextView tab, boolean selected) {
        if (selected) {
            tab.setTypeface(FontManager.getTypeface());
            tab.setTextColor(getResources().getColor(R.color.white));
        } else {
            tab.setTypeface(FontManager.getBoldTypeface());
            tab.setTextColor(getResources().getColor(R.color.transparent_50p));
        }
    }

    private void showSleepTips() {
        // getDuration is treated as seconds: 27000 gives 7 hours and 30 minutes.
        long duration = latestSection.getDuration();
        long hours = duration / 3600;
        long minutes = (duration % 3600) / 60;

        // When hours is 0, a minutes-only format is used.
        String sleepTime = hours > 0 ? String.format(Locale.getDefault(), StringDecoder.decode("", ""), hours, minutes) : String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes);
        String suggestion = getSuggestion(hours);
        String tips2 = getString(R.string.time_asleep_tips2);

        String result = String.format(getString(R.string.time_asleep_tips)
                , sleepTime, suggestion, tips2);
        binding.tvLastNightTips.setText(result);
    }

    /**
     * Thresholds are strict and hours is already truncated: up to 7 (including 7 h 59 m) is not
     * enough, 8–9 is sufficient, 10–12 is the appropriate amount, and 13 or more is too much.
     */
    private String getSuggestion(long hours) {
        String suggestion;
        if (hours > 12) {
            suggestion = getString(R.string.time_asleep_tips1_too_much);
        } else if (hours > 9) {
            suggestion = getString(R.string.time_asleep_tips1_appropriate_amount);
        } else if (hours > 7) {
            suggestion = getString(R.string.time_asleep_tips1_sufficient);
        } else {
            suggestion = getString(R.string.time_asleep_tips1_not_enough);
        }
        return suggestion;
    }

    // region 图表渲染

    /**
     * 渲染指定类型的图表
     */
    private void renderChartForType(int type) {
        // 按周期分组获取所有的section数据
        LinkedHashMap<String, List<SectionModel>> groupedSections = new LinkedHashMap<>();

        // Walks sections from last to first, so keys, bars and labels come out in reverse of the
        // load order. Each group's first element is the last-loaded section of that period.
        for (int j = sections.size() - 1; j >= 0; j--) {
            SectionModel section = sections.get(j);
            String key = formatSectionKey(type, section.sectionStartDate);

            List<SectionModel> sectionModels = groupedSections.get(key);
            if (sectionModels == null) {
                sectionModels = new ArrayList<>();
                sectionModels.add(section);
                groupedSections.put(key, sectionModels);
            } else {
                sectionModels.add(section);
            }
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        List<String> keys = new ArrayList<>(groupedSections.keySet());
        // Min starts at one day in seconds (86400) and max at 0, so the first group's average
        // normally replaces both. shortestTimestamp stays "now" if no average is below a day.
        int minDuration = 24 * 60 * 60;
        int maxDuration = 0;
        int sumDuration = 0;
        long longestTimestamp = 0L;
        long shortestTimestamp = System.currentTimeMillis();
        
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            List<SectionModel> groupSections = groupedSections.get(key);
            
            // Groups built above always hold at least one section, so bar index i stays aligned
            // with the position in dates.
            if (groupSections == null || groupSections.isEmpty()) continue;
            
            // 获取组的起始时间戳
            long timestamp = groupSections.get(0).sectionStartDate;

            // 生成x轴标签
            if (type == 0) {
                dates.add(DateUtils.formatTimestamp(timestamp, StringDecoder.decode("", "")));
            } else if (type == 1) {
                // A week label starts from the first value returned by DateUtils.getWeekRange for
                // the group's timestamp.
                long weekStartTime = DateUtils.getWeekRange(timestamp).first;
                String weekStart = DateUtils.formatTimestamp(weekStartTime, StringDecoder.decode("", ""));
                dates.add(weekStart + StringDecoder.decode("", ""));
            } else {
                // 从key中截取标签
                String label = key.substring(0, key.indexOf(StringDecoder.decode("", "")));
                // For month and year, the label is the key text before the separator, which is the
                // first number formatted into the key by formatSectionKey.
                dates.add(label);
            }

            // 计算该组的平均值
            int groupCount = groupSections.size();
            long totalDuration = 0;
            for (int k = 0; k < groupCount; k++) {
                SectionModel section = groupSections.get(k);
                totalDuration += section.getDuration();
            }
            // Integer division truncates. For example, sections of 25200 s and 28801 s give 54001
            // / 2 = 27000 s.
            long avgDuration = totalDuration / groupCount;

            if (maxDuration < avgDuration) {
                maxDuration = (int) avgDuration;
                longestTimestamp = timestamp;
            }
            if (minDuration > avgDuration) {
                minDuration = (int) avgDuration;
                shortestTimestamp = timestamp;
            }
            // Sums per-group averages, so the overall average below is a mean of bars, not of
            // individual sections.
            sumDuration += avgDuration;

            // The x value equals the label index, and seconds are converted to hours: 27000 s
            // becomes 7.5.
            entries.add(new BarEntry(i, (avgDuration / 3600F))); // 秒转小时（Y轴是小时单位）
        }
        // At least 1, so the average divisions below never divide by zero.
        int entryCount = entries.size() == 0 ? 1 : entries.size();

        setupBarChart(binding.chartTrends, dates);
        // Max and average are passed in hours; the minimum is fixed at 0 so bars start from the
        // baseline.
        drawChart(binding.chartTrends, entries, (maxDuration / 3600F), 0F, ((sumDuration / 3600F) / entryCount));
        // Summary texts are only refreshed on the day tab; other tabs leave the last day values in
        // place.
        if (type == 0) {
            int maxHour = maxDuration / 3600;
            // For example, maxDuration 27000 gives maxHour 7 and maxMinutes 30.
            int maxMinutes = (maxDuration / 60) % 60;

            // 生成格式化时间显示
            String latestTime = entries.size() == 0 ? StringDecoder.decode("", "") : maxHour > 0 ?
                    maxHour + StringDecoder.decode("", "") + maxMinutes + StringDecoder.decode("", "") :
                    maxMinutes + StringDecoder.decode("", "");
            binding.tvSummaryLongest.setText(latestTime);

            int minHour = minDuration / 3600;
            int minMinutes = (minDuration / 60) % 60;
            String shortestTime = entries.size() == 0 ? StringDecoder.decode("", "") : minHour > 0 ?
                    minHour + StringDecoder.decode("", "") + minMinutes + StringDecoder.decode("", "") :
                    minMinutes + StringDecoder.decode("", "");
            binding.tvSummaryShortest.setText(shortestTime);

            // Averages the bar values: a sum of 54000 over 2 bars gives 27000, shown as 7 hours 30
            // minutes.
            int avrDuration = sumDuration / entryCount;
            int avrHour = avrDuration / 3600;
            int avrMinutes = (avrDuration / 60) % 60;
            String avrTime = entries.size() == 0 ? StringDecoder.decode("", "") : avrHour > 0 ? avrHour + StringDecoder.decode("", "") + avrMinutes + StringDecoder.decode("", "") :
                    avrMinutes + StringDecoder.decode("", "");
            binding.tvSummaryAvr.setText(avrTime);

            // These are the start times of the groups whose averages set the maximum and minimum.
            binding.tvSummaryLongestDay.setText(DateUtils.formatDateTime(longestTimestamp));

            binding.tvSummaryShortestDay.setText(DateUtils.formatDateTime(shortestTimestamp));

            // Fills the trend text with the time-asleep label, the number of bars and the average
            // text.
            binding.tvTrendDesc.setText(String.format(getString(R.string.average_over_last_reports_sleep_time), getString(R.string.time_asleep), entries.size(), avrTime));

        }
    }


    /**
     * 配置柱状图
     */
    private void setupBarChart(BarChart chart, ArrayList<String> dates) {
        // === 基础配置 ===
        chart.setLogEnabled(false); // 禁用调试模式
        chart.setDrawGridBackground(false); // 禁用图表背景网格
        chart.getDescription().setEnabled(false); // 图表描述默认不显示
        chart.setNoDataText(""); // 默认无数据文本提示
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        // === 缩放配置 ===
        chart.setDragEnabled(true); // 设置拖拽
        chart.setScaleEnabled(false); // 禁用缩放
        chart.setPinchZoom(false); // 禁用双指缩放
        chart.setDoubleTapToZoomEnabled(false); // 禁用双击放大

        chart.setDrawValueAboveBar(true);

        // === X轴配置 ===
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // X轴显示在底部
        xAxis.setDrawGridLines(true); // 显示X轴网格线
        xAxis.setAxisLineWidth(1f); // 网格线宽度
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p)); // 网格线颜色
        // 绘制X轴基线
        xAxis.setDrawAxisLine(true); // 启用基线
        xAxis.setGridLineWidth(1f); // 基线宽度1dp
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p)); // 基线颜色
        // 轴标签配置
        xAxis.setDrawLabels(true); // 显示标签
        xAxis.setTextSize(10f); // 字号10dp
        xAxis.setTypeface(FontManager.getLightTypeface()); // 字体
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p)); // 字体颜色

        // With a range of -0.5..6.5 and granularity 1, seven bars centered on 0..6 fit; drawChart
        // widens the maximum when there are more bars.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);

        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds to the nearest bar index; indexes outside dates get an empty label, so
                // padding slots past the data stay blank.
                int index = Math.round(value);
                if (index < 0) return "";
                if (dates == null || dates.size() <= index) return "";
                return dates.get(index);
            }

        });

        // Y轴配置
        chart.getAxisRight().setEnabled(true); // 显示Y轴
        // The right axis is enabled only to draw its grid lines; its line and labels are turned
        // off.
        AxisBase rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(true); // 显示Y轴网格线
        rightAxis.setAxisLineWidth(1f); // 网格线宽度
        rightAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p)); // 网格线颜色
        rightAxis.setDrawAxisLine(false); // 关闭右侧Y轴基线
        rightAxis.setDrawLabels(false); // 隐藏标签

        YAxis leftAxis = chart.getAxisLeft();
        // Replaces the library's default left-axis renderer with LeftYAxisRenderer, built from
        // this chart's view port and left transformer.
        LeftYAxisRenderer leftYAxisRenderer = new LeftYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setRendererLeftYAxis(leftYAxisRenderer);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineWidth(1f); // 网格线宽度
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p)); // 网格线颜色

        leftAxis.setDrawAxisLine(true); // 显示Y轴基线
        leftAxis.setGridLineWidth(1f); // 基线宽度1dp
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p)); // 基线颜色

        // With setLabelCount(6, true) below, labels are forced to six evenly spaced values; for
        // example, 0 to 9 hours gives steps of 1.8.
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10f); // 字号10dp
        leftAxis.setTypeface(FontManager.getLightTypeface()); // 字体
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p)); // 字体颜色

        // 设置标签数量
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);

        // 自定义标签格式
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        // 设置图表额外偏移
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        // 图例
        chart.getLegend().setEnabled(false);

        // 交互配置
        chart.setMarker(null);
        chart.setDrawMarkers(false); // 不绘制数据点标记

        // === 柱状图特化配置 ===
        chart.setDrawBarShadow(false); // 禁用柱状图阴影
        chart.setDrawValueAboveBar(true); // 在柱顶显示数值



        // Touch Event Listener - 高亮当前选中的柱子
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // 获取数据集
                IDataSet dataSet = chart.getData().getDataSetByIndex(0);

                // 获取选中的条目索引
                int selIndex = dataSet.getEntryIndex((BarEntry) e);

                // 创建颜色数组
                final ArrayList<Integer> colors = new ArrayList<>();
                // Builds one color per bar: only the tapped bar's value text is white, the rest
                // are transparent, so just that value is visible.
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    // 选中的柱子用白色，其余用透明色
                    colors.add(getResources().getColor(i == selIndex ? R.color.white : R.color.transparent));
                }

                // 应用颜色
                dataSet.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                // 获取数据集
                IDataSet dataSet = chart.getData().getDataSetByIndex(0);

                // 创建透明颜色数组
                final ArrayList<Integer> colors = new ArrayList<>();
                // A one-element list covers every bar, because the data set picks a value text
                // color by index modulo the list size.
                colors.add(getResources().getColor(R.color.transparent)); // 第一个颜色总是透明

                // 应用颜色
                dataSet.setValueTextColors(colors);
            }
        });
    }

    private void drawChart(BarChart chart, List<BarEntry> d, float maxHour, float minHour, float avrHour) {
        try {
            // The average line is drawn only when the average is positive. Old limit lines are
            // removed first so tab switches do not stack them, and the axis is widened to include
            // the average.
            if (avrHour > 0) {
                LimitLine lt = new LimitLine(avrHour);
                lt.setLabel("");
                lt.setLineWidth(1f);
                lt.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                lt.setLineColor(getResources().getColor(R.color.sleep_norse_low));
                chart.getAxisLeft().removeAllLimitLines();
                chart.getAxisLeft().addLimitLine(lt);

                maxHour = Math.max(maxHour, avrHour);
                minHour = Math.min(minHour, avrHour);
            }
            // The top is at least 8 hours plus 1 of headroom below 24: 7.5 becomes 9, 10 becomes
            // 11, and 24 stays 24.
            maxHour = maxHour < 8 ? 8 : maxHour;
            maxHour = maxHour < 24 ? maxHour + 1 : maxHour;

            chart.getAxisLeft().setAxisMaximum(maxHour);
            chart.getAxisLeft().setAxisMinimum(minHour);
            // The x maximum is at least 6.5, otherwise size minus 0.5 (10 bars give 9.5). With at
            // most 7 visible at a time, more bars scroll by drag.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, d.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7);


            // 刷新数据
            chart.notifyDataSetChanged();

            // 创建数据集
            BarDataSet barDataSet = new BarDataSet(d, "");
            barDataSet.setVisible(true); // 显示数据集
            barDataSet.setDrawValues(true); // 启用数值显示
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(FontManager.getLightTypeface());
            barDataSet.setValueTextSize(10f);
            // The default value text color is dimmed; the selection listener replaces it per bar
            // on tap.
            barDataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), v);
                }
            });
            barDataSet.setColor(getResources().getColor(R.color.sleep_awake));
            barDataSet.setHighlightEnabled(true);
            // Alpha 0 hides the highlight overlay while still letting selection drive the value
            // text colors.
            barDataSet.setHighLightAlpha(0);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData barData = new BarData(dataSets);
            // Each bar takes 0.4 of one x unit, leaving gaps between bars.
            barData.setBarWidth(0.4f);
            chart.setData(barData);

            // Scrolls to the last bar and highlights it, so after a redraw the most recent period
            // is selected.
            chart.moveViewTo(d.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(d.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取空数据消息
     */
    private String getEmptyMessage(int type) {
        // Types other than 0..2, including 3, fall through to the year message.
        switch (type) {
            case 0:
                return getString(R.string.no_enough_data);
            case 1:
                return getString(R.string.no_data_for_this_week);
            case 2:
                return getString(R.string.no_data_for_this_month);
            case 3:
            default:
                return getString(R.string.no_data_for_this_year);
        }
    }

}
