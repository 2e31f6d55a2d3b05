/*
 * Shows mood statistics for a selectable date range: a donut chart of mood counts, a count and a
 * percent text per mood, progress bars, and a week view of moods. onCreate first builds the views,
 * which sets a default range of the last 30 days ending today at 23:59. Only then does it bind the
 * ViewModel, whose first stats query uses that range. Stats results drive the chart and bars
 * through updateStats, while a separate current-week query feeds the week view. Confirming a new
 * range in the date picker stores it in startTime and endTime and reloads the stats.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ActivityMoodBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MoodActivity extends BaseActivity {

    private ActivityMoodBinding binding;
    private MoodViewModel viewModel;

    /**
     * These are the bounds of the stats range in epoch milliseconds. initViews sets them, each
     * confirmed date pick replaces them, and the picker reads them back to preselect its range.
     */
    private long startTime = 0;
    private long endTime = 0;

    private void showDatePicker(View view) {
        // The stored range is converted with DateUtils.toLocalTime both for the preselected days
        // and for the month the calendar opens on, which is the month of the range end.
        MaterialDatePicker<Pair<Long, Long>> datePicker =
                MaterialDatePicker.Builder.<Pair<Long, Long>>dateRangePicker()
                        .setTheme(R.style.MdDatePicker)
                        .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalTime(endTime)).build())
                        .setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime))) // 设置默认范围
                        .setTitleText(StringDecoder.decode("", ""))
                        .build();
        // Only a confirmed selection changes the range; dismissing the picker leaves startTime and
        // endTime as they were.
        datePicker.addOnPositiveButtonClickListener(this::onDateRangePicked);
        datePicker.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    private void openHistory(View view) {
        MoodHistoryActivity.start(this);
    }

    private void resetTip(){

    }

    /**
     * Builds the donut data from counts indexed in the order joy, calm, bored, angry, sad, as
     * updateStats fills them. A null list returns early and leaves the chart unchanged.
     */
    private void drawPieChart(PieChart chartView, List<MoodModel> datas, int[] types) {
        if (datas == null) return;

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // 根据各心情数量创建饼图数据
        for (int i = 0; i < types.length; i++) {
            // Zero counts get no slice, so the entries and colors lists only hold moods that
            // occur. Each slice is labelled with its count, and its color is chosen by matching
            // the index against the MoodModel type constants.
            if (types[i] > 0) {
                entries.add(new PieEntry(types[i], String.valueOf(types[i])));

                // 添加自定义颜色
                if (i == MoodModel.TYPE_JOY) {
                    colors.add(getResources().getColor(R.color.color_happy));
                } else if (i == MoodModel.TYPE_CALM) {
                    colors.add(getResources().getColor(R.color.color_calm));
                } else if (i == MoodModel.TYPE_BORED) {
                    colors.add(getResources().getColor(R.color.color_bored));
                } else if (i == MoodModel.TYPE_ANGRY) {
                    colors.add(getResources().getColor(R.color.color_angry));
                } else if (i == MoodModel.TYPE_SAD) {
                    colors.add(getResources().getColor(R.color.color_sad));
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        dataSet.setColors(colors);

        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);

        // A color int of 0 is fully transparent, so no connector lines show next to the value
        // labels placed outside the slices.
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); // 值标签显示在扇区外部

        // 没有数据时显示一个占位扇区
        if (datas.size() == 0) {
            // With no records, one placeholder entry with a neutral color is added to the lists,
            // and value drawing is switched off further down so the placeholder shows no number.
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        // 创建饼图数据
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(FontManager.getTypeface());
        pieData.setDrawValues(datas.size()==0?false:true);

        chartView.setData(pieData);
        // The center text is the record count from buildTotalText; for an empty list it reads 0
        // beside the placeholder slice.
        chartView.setCenterText(buildTotalText(datas.size()));
        // Clearing any highlight and invalidating makes the chart redraw with the new data
        // immediately.
        chartView.highlightValues(null);

        chartView.invalidate();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MoodActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both observers are registered before the loads start, so the first results reach
     * onMoodsChanged and onDetailsChanged. loadStats uses the range that initViews has already
     * set. The week view always gets the current week from DateUtils.getCurrentWeekRange, whatever
     * range is picked.
     */
    private void bindViewModel() {
        viewModel = new ViewModelProvider(this).get(MoodViewModel.class);

        viewModel.getStatsMoods().observe(this, this::onMoodsChanged);

        viewModel.getRangeMoods().observe(this, this::onDetailsChanged);

        viewModel.loadStats(startTime, endTime);

        Pair<Long, Long> monthRange = DateUtils.getCurrentWeekRange();
        viewModel.loadRange(monthRange.first, monthRange.second);
    }

    /**
     * Builds the center label from the record count and the in_total string through a format
     * pattern. The spans treat the first count.length() characters as the number (bold, white,
     * 26sp) and everything from one character after it as the label (regular, half transparent,
     * 14sp). For a count of 12, that means indices 0 to 2 and then 3 to the end.
     */
    private SpannableString buildTotalText(int score) {
        // 数字部分
        String count = String.valueOf(score);
        String inTotal = getString(R.string.in_total);

        // 构建总文本
        SpannableString spannable = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), count, inTotal));

        // 设置数字与文字的字体样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Typeface spans are applied only on API 28 and above; older devices keep the default
            // typeface but still get the color and size spans.
            spannable.setSpan(new CustomTypefaceSpan(FontManager.getBoldTypeface()), 0, count.length(), 0);
            spannable.setSpan(new CustomTypefaceSpan(FontManager.getTypeface()), count.length() + 1, spannable.length(), 0);
        }

        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, count.length(), 0);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.transparent_50p)), count.length() + 1, spannable.length(), 0);
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtils.spToPx(this, getResources().getInteger(R.integer.text_size_sp26))), 0, count.length(), 0);
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtils.spToPx(this, getResources().getInteger(R.integer.text_size_sp14))), count.length() + 1, spannable.length(), 0);

        return spannable;
    }

    /**
     * Counts records whose mood type equals the given type in one linear scan; a null list gives
     * 0.
     */
    private int countMood(List<MoodModel> datas, int type) {
        if (datas == null) return 0;
        int count = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMoodType() == type) count++;
        }
        return count;
    }

    /**
     * Recomputes every stats view from one list: five counts, their integer percents, the chart,
     * the texts and the bars. Any exception is caught and printed, so a failure stops the update
     * partway without crashing the screen.
     */
    private void updateStats(List<MoodModel> details) {
        try {
            if (details == null) {
                return;
            }
            // Dividing by at least 1 keeps an empty list from throwing; all percents are then 0.
            int totalCount = Math.max(details.size(), 1);
            int joyCount = countMood(details, MoodModel.TYPE_JOY);
            int calmCount = countMood(details, MoodModel.TYPE_CALM);
            int boredCount = countMood(details, MoodModel.TYPE_BORED);
            int angryCount = countMood(details, MoodModel.TYPE_ANGRY);
            int sadCount = countMood(details, MoodModel.TYPE_SAD);

            // Integer division truncates, so the five percents can add up to less than 100. With 3
            // records of three different moods, each shows 33, which totals 99.
            int joyPercent = joyCount * 100 / totalCount;
            int calmPercent = calmCount * 100 / totalCount;
            int boredPercent = boredCount * 100 / totalCount;
            int angryPercent = angryCount * 100 / totalCount;
            int sadPercent = sadCount * 100 / totalCount;

            // 为心情饼图准备数据
            int[] moodCounts = new int[5];
            // drawPieChart relies on this slot order when it assigns colors.
            moodCounts[0] = joyCount;
            moodCounts[1] = calmCount;
            moodCounts[2] = boredCount;
            moodCounts[3] = angryCount;
            moodCounts[4] = sadCount;

            drawPieChart(binding.pieChart, details, moodCounts);

            Locale locale = Locale.getDefault();

            binding.joyText.setText(String.format(locale, StringDecoder.decode("", ""), getString(R.string.joy), joyCount));
            binding.calmText.setText(String.format(locale, StringDecoder.decode("", ""), getString(R.string.calm), calmCount));
            binding.sadText.setText(String.format(locale, StringDecoder.decode("", ""), getString(R.string.sad), sadCount));
            binding.boredText.setText(String.format(locale, StringDecoder.decode("", ""), getString(R.string.bored), boredCount));
            binding.angryText.setText(String.format(locale, StringDecoder.decode("", ""), getString(R.string.angry), angryCount));

            binding.joyPercentText.setText(String.format(locale, StringDecoder.decode("", ""), joyPercent));
            binding.calmPercentText.setText(String.format(locale, StringDecoder.decode("", ""), calmPercent));
            binding.sadPercentText.setText(String.format(locale, StringDecoder.decode("", ""), sadPercent));
            binding.boredPercentText.setText(String.format(locale, StringDecoder.decode("", ""), boredPercent));
            binding.angryPercentText.setText(String.format(locale, StringDecoder.decode("", ""), angryPercent));

            // 更新自定义进度条
            binding.joyBar.setProgress(joyPercent);
            // Like the percent texts, each bar receives the truncated percent computed above.
            binding.calmBar.setProgress(calmPercent);
            binding.boredBar.setProgress(boredPercent);
            binding.angryBar.setProgress(angryPercent);
            binding.sadBar.setProgress(sadPercent);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the chart once. It becomes a donut with a 60 percent hole over an opaque ring of
     * the same radius, with center text on, and with no rotation, tap highlighting or description.
     */
    private void setupPieChart(PieChart mPieChart) {
        // 关闭日志输出
        mPieChart.setLogEnabled(false);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setNoDataText("");
        mPieChart.setUsePercentValues(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        // 设置中心空洞
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleRadius(60f);
        mPieChart.setHoleColor(getResources().getColor(R.color.dark_blue700));
        mPieChart.setTransparentCircleRadius(60f);
        mPieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        mPieChart.setTransparentCircleAlpha(255);

        // 设置中心文本
        mPieChart.setDrawCenterText(true);

        // 设置旋转参数
        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(false); // 禁用点击高亮效果

        // With the legend off and entry labels made transparent below, only the values drawn
        // outside the slices stay visible.
        mPieChart.getLegend().setEnabled(false);

        // 移除外部标签
        mPieChart.setEntryLabelColor(Color.TRANSPARENT); // 设置标签颜色为透明
    }

    private void initViews() {
        // Pads the root view by the top and bottom system window insets so content clears the
        // status and navigation bars; the insets are returned unconsumed.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.backButton.setOnClickListener(this::onBackClick);
        setupPieChart(binding.pieChart);


        // 日期选择按钮
        binding.pickDateButton.setOnClickListener(this::showDatePicker);
        binding.historyButton.setOnClickListener(this::openHistory);

        int[] dateFields = DateUtils.getDateFields(System.currentTimeMillis());

        // By default, endTime is today at 23:59, built from today's date fields, and startTime is
        // 30 days earlier plus one second. Thirty days is 2,592,000,000 ms, so the added 1000 ms
        // puts the start one second past the same clock time thirty days back.
        endTime = DateUtils.toMillis(dateFields[0],dateFields[1],dateFields[2],23,59);
        startTime = endTime - 30L * 24 * 60 * 60 * 1000 + 1000;

        // 格式化日期范围
        String startDate = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));

        // 显示日期范围
        binding.dateRangeText.setText(startDate + StringDecoder.decode("", "") + endDate);
    }

    /**
     * Stats results refresh the chart, texts and bars; a null value is ignored.
     */
    private void onMoodsChanged(List<MoodModel> details) {
        if (details != null) {
            updateStats(details);
        }
    }

    private void onDetailsChanged(List<MoodModel> details) {
        if (details != null) {
            // The week view receives a new ArrayList copy rather than the LiveData's own list
            // instance.
            binding.moodWeekView.setMoods(new ArrayList<>(details));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * MaterialDatePicker reports each selected day as UTC midnight in milliseconds. 23 h 59 min
     * (86,340,000 ms) is added to the end day so the range reaches 23:59 of that day, and both
     * values then pass through DateUtils.toUtcTime. Only the stats query is reloaded; the week
     * view keeps the current week.
     */
    private void onDateRangePicked(Pair<Long, Long> selection) {
        // 强制转换为 long 类型转为 UTC 零点时间戳
        startTime = DateUtils.toUtcTime(selection.first);  // 起始日期的 UTC 零点
        endTime = DateUtils.toUtcTime(selection.second + (23 * 60 * 60 * 1000 + 59 * 60 * 1000));  // 结束日期的 23:59

        // 加载该时间范围的心情数据
        viewModel.loadStats(startTime, endTime);

        // 格式化日期范围
        String startDate = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));

        // 显示日期范围
        binding.dateRangeText.setText(startDate + StringDecoder.decode("", "") + endDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));

        // initViews must run before bindViewModel, because it sets the range that the first
        // loadStats call uses and wires the views the observers update.
        initViews();
        bindViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // resetTip is scheduled 300 ms later, but only while the binding exists and
            // AppSettings reports no main function type; exceptions are printed rather than
            // thrown.
            if(binding != null && !AppSettings.hasMainFunctionType(this)){
                ThreadUtils.runDelayed(this::resetTip, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
