/*
 * Shows a sleep report detail screen that charts time in bed as one of three metrics: sleep
 * length, bedtime or wake time, each over a day, week, month or year bucket. onCreate reads the
 * section id, sets up the ad-unlock view model unless AppSettings.hasMainFunctionType is true,
 * binds click handlers, and then calls loadSections, which fills `sections` and renders through
 * selectMetric(0). selectMetric and selectTimeRange share the `metric` and `timeRange` fields;
 * selectTimeRange picks one of three render methods, which group `sections` by formatSectionLabel,
 * compute one value per bucket and hand it to drawBarChart or drawLineChart. The lock overlay
 * depends on VIP state and on AdUnlockStore, keyed by sectionId and computeReportKey.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.SleepLineChartRenderer;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.databinding.ActivityTimeInBedDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class TimeInBedDetailActivity extends BaseActivity {

    /**
     * Intent extra key that start() writes and onCreate reads; both sides use this one constant,
     * so the id only arrives when both go through it.
     */
    private static final String EXTRA_SECTION_ID = StringDecoder.decode("", "");
    /**
     * Id of the section being detailed; it stays -1 when the launching intent lacks the extra, and
     * it is also the AdUnlockStore key for unlocks.
     */
    private long sectionId;
    /**
     * Loaded by id in loadSections; selectMetric reads its start, end and getDuration(), so it has
     * to be set before the first selectMetric call.
     */
    private com.welvavik.pressure.bp.beans.SectionModel section;
    /**
     * Created in observeViewModel only when hasMainFunctionType is false, otherwise left null; the
     * callbacks that use it are registered only after it exists.
     */
    private ReportAdViewModel reportViewModel;
    /**
     * Holds the loading dialog that is currently shown, or null; showAdDialog replaces it and
     * dismissAdDialog clears it.
     */
    private AdLoadingDialogFragment adDialog;
    private ActivityTimeInBedDetailBinding binding;

    /**
     * Filled once by loadSections in database order; the render methods walk it from the last
     * element to the first, so the last stored section opens the first bucket.
     */
    private java.util.List<com.welvavik.pressure.bp.beans.SectionModel> sections = new java.util.ArrayList<>();
    private int metric = 0; //0:Duration; 1:went to bed; 2: wake up;
    private int timeRange = 0; // 0:day; 1:week; 2:month; 3:year;

    /**
     * Maps a time range to its empty-state text; 0 to 2 pick day, week and month, and any other
     * value, including 3, falls through to the year message.
     */
    private String getEmptyMessage(int type) {
        if (type == 0) {
            return getString(R.string.no_enough_data);
        } else if (type == 1) {
            return getString(R.string.no_data_for_this_week);
        } else if (type == 2) {
            return getString(R.string.no_data_for_this_month);
        } else {
            return getString(R.string.no_data_for_this_year);
        }
    }

    /**
     * Builds the grouping key for one timestamp: range 0 uses DateUtils.formatDateTime, range 1
     * formats week-of-year with year, range 2 month with year, and range 3 the year twice.
     * Sections with equal keys share a bucket. Any other type returns an empty string, which would
     * put every section into one bucket.
     */
    private String formatSectionLabel(int type, long startTimeMillis) {
        // Calendar.getInstance uses the device's default time zone and locale, so bucket borders
        // and week numbers follow the device settings.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(startTimeMillis);
        if (type == 0) {
            return com.welvavik.pressure.bp.common.utils.DateUtils.formatDateTime(startTimeMillis);
        } else if (type == 1) {
            int week = cal.get(java.util.Calendar.WEEK_OF_YEAR);
            int year = cal.get(java.util.Calendar.YEAR);
            return String.format(java.util.Locale.US, StringDecoder.decode("", ""), week, year);
        } else if (type == 2) {
            // Calendar.MONTH is zero-based, so adding one gives 1 for January and 12 for December.
            int month = cal.get(java.util.Calendar.MONTH) + 1;
            int year = cal.get(java.util.Calendar.YEAR);
            return String.format(java.util.Locale.US, StringDecoder.decode("", ""), month, year);
        } else if (type == 3) {
            int year = cal.get(java.util.Calendar.YEAR);
            return String.format(java.util.Locale.US, StringDecoder.decode("", ""), year, year);
        }
        return "";
    }

    private void showDefaultMetric() {
        selectMetric(0);
    }

    /**
     * Draws the sleep-length bar chart. Each bucket's bar is the mean section length, truncated to
     * whole minutes and then shown in hours. Example: sections of 7h30m and 8h in one bucket give
     * 465 minutes and a 7.75 bar. For range 0 it also fills the max, min and average texts and the
     * summary.
     */
    private void renderDurationChart(int type) {
        // Group sections by time bucket
        java.util.LinkedHashMap<String, java.util.List<com.welvavik.pressure.bp.beans.SectionModel>> groupedByTime = new java.util.LinkedHashMap<>();
        // Walking backwards sets the LinkedHashMap's insertion order, which becomes the
        // left-to-right bar order.
        for (int i = sections.size() - 1; i >= 0; i--) {
            com.welvavik.pressure.bp.beans.SectionModel section = sections.get(i);
            String key = formatSectionLabel(type, section.sectionStartDate);

            java.util.List<com.welvavik.pressure.bp.beans.SectionModel> group = groupedByTime.get(key);
            if (group == null) {
                group = new ArrayList<>();
                group.add(section);
                groupedByTime.put(key, group);
            } else {
                group.add(section);
            }
        }
        java.util.ArrayList<com.github.mikephil.charting.data.BarEntry> values = new java.util.ArrayList<>();
        java.util.ArrayList<String> xTexts = new java.util.ArrayList<>();

        // Copying the keys to a list lets index i serve both as the bar's x position and as its
        // slot in xTexts, which the axis formatter reads by rounded x.
        java.util.List<String> times = new java.util.ArrayList<>(groupedByTime.keySet());
        String maxTime = StringDecoder.decode("", "");
        String minTime = StringDecoder.decode("", "");
        int maxDur = 0;
        // Starts at a full day in minutes (1440), so any shorter bucket replaces it; with no
        // buckets the min text is replaced by the empty-case string below.
        int minDur = 24 * 60;
        int averageDur = 0;
        for (int i = 0; i < times.size(); i++) {
            String time = times.get(i);
            java.util.List<com.welvavik.pressure.bp.beans.SectionModel> group = groupedByTime.get(time);
            if (group == null || group.isEmpty()) continue;

            // The bucket's label comes from its first section: a formatted time for day, the first
            // value of DateUtils.getWeekRange for week, and for month and year the part of the key
            // before the decoded separator.
            long startTime = group.get(0).sectionStartDate;
            if (type == 0) {
                xTexts.add(com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(startTime, StringDecoder.decode("", "")));
            } else if (type == 1) {
                xTexts.add(com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(com.welvavik.pressure.bp.common.utils.DateUtils.getWeekRange(startTime).first, StringDecoder.decode("", "")));
            } else {
                int index = time.indexOf(StringDecoder.decode("", ""));
                xTexts.add(time.substring(0, index));
            }

            int count = group.size();
            long duration = 0;
            for (int k = 0; k < count; k++) {
                com.welvavik.pressure.bp.beans.SectionModel child = group.get(k);
                duration += (child.sectionEndDate - child.sectionStartDate);
            }
            // Long integer division truncates twice: for the example, 55,800,000 ms / 2 =
            // 27,900,000, then / 60,000 = 465 minutes.
            long dur = duration / count / (1000 * 60);
            // Strict comparisons mean ties keep the earliest bucket as max or min.
            if (maxDur < dur) {
                maxDur = (int) dur;
                maxTime = time;
            }
            if (minDur > dur) {
                minDur = (int) dur;
                minTime = time;
            }
            // Sums whole minutes across buckets; it is divided by the bucket count only inside the
            // day branch below.
            averageDur += dur;
            // The bar height is in hours (465 / 60 = 7.75), matching drawBarChart's hour-based
            // axis limits.
            values.add(new com.github.mikephil.charting.data.BarEntry(i, dur / 60.0f));
        }
        // Guards the division against zero buckets; an empty chart then gets an average of 0,
        // which drawBarChart treats as no limit line.
        int count = values.size() == 0 ? 1 : values.size();
        // 绘制柱状图
        setupBarChart(binding.barChart, xTexts);
        // Max and average are converted from minutes to hours for the axis range and limit line;
        // the minimum is pinned at 0 so bars start from the baseline.
        drawBarChart(binding.barChart, values, maxDur / 60.0f, 0, averageDur / 60.f / count);
        //set text hits
        if (type == 0) {

            // Splits minutes into an hour part and a remainder, e.g. 465 becomes "7" and "45";
            // when the hour part is 0 only the minutes pattern is used.
            String hours = (maxDur / 60) + "";
            String minutes = (maxDur % 60) + "";
            String duration;
            if (values.size() == 0) {
                duration = StringDecoder.decode("", "");
            } else {
                if ((maxDur / 60) > 0) {
                    duration = hours + StringDecoder.decode("", "") + minutes + StringDecoder.decode("", "");
                } else {
                    duration = minutes + StringDecoder.decode("", "");
                }
            }
            binding.tvMaxDate.setText(maxTime);
            binding.tvMaxValue.setText(duration);

            hours = (minDur / 60) + "";
            minutes = (minDur % 60) + "";
            if (values.size() == 0) {
                duration = StringDecoder.decode("", "");
            } else {
                if ((minDur / 60) > 0) {
                    duration = hours + StringDecoder.decode("", "") + minutes + StringDecoder.decode("", "");
                } else {
                    duration = minutes + StringDecoder.decode("", "");
                }
            }
            binding.tvMinDate.setText(minTime);
            binding.tvMinValue.setText(duration);

            // Integer mean in minutes, e.g. buckets of 465 and 420 give 442, which then becomes 7
            // hours and 22 minutes.
            averageDur = averageDur / count;
            hours = (averageDur / 60) + "";
            minutes = (averageDur % 60) + "";
            if (values.size() == 0) {
                duration = StringDecoder.decode("", "");
            } else {
                if ((averageDur / 60) > 0) {
                    duration = hours + StringDecoder.decode("", "") + minutes + StringDecoder.decode("", "");
                } else {
                    duration = minutes + StringDecoder.decode("", "");
                }
            }
            binding.tvAverage.setText(duration);

            // The summary receives the number of buckets and the formatted average string, after
            // the three value texts above.
            binding.tvSummary.setText(String.format(getString(R.string.average_over_last_reports_sleep_time), getString(R.string.time_in_bed), values.size(), duration));
        }

    }


    /**
     * Draws the bedtime line chart. Each point is the mean offset of the sections' start times
     * from DateUtils.getDayStart, in seconds. Example: starts at 22:00 (79,200) and 23:00 (82,800)
     * in one bucket give 81,000, shown as 22:30. For range 0 it also fills the max, min and
     * average texts.
     */
    private void renderBedtimeChart(int type) {
        // Group sections by time bucket
        java.util.LinkedHashMap<String, java.util.List<com.welvavik.pressure.bp.beans.SectionModel>> groupedByTime = new java.util.LinkedHashMap<>();
        for (int i = sections.size() - 1; i >= 0; i--) {
            com.welvavik.pressure.bp.beans.SectionModel section = sections.get(i);
            String key = formatSectionLabel(type, section.sectionStartDate);

            java.util.List<com.welvavik.pressure.bp.beans.SectionModel> group = groupedByTime.get(key);
            if (group == null) {
                group = new ArrayList<>();
                group.add(section);
                groupedByTime.put(key, group);
            } else {
                group.add(section);
            }
        }
        java.util.ArrayList<Entry> values = new java.util.ArrayList<>();
        java.util.ArrayList<String> xTexts = new java.util.ArrayList<>();

        int maxDur = 0;
        // Starts at a full day in seconds (86,400), so any bucket offset replaces it.
        int minDur = 24 * 60 * 60;
        int averageDur = 0;

        int totalDays = 0;

        // Defaults used for the date texts when no bucket sets them: now for the min date and 0
        // for the max date.
        long minImgTime = System.currentTimeMillis();
        long maxImgTime = 0;
        for (java.util.Map.Entry<String, java.util.List<com.welvavik.pressure.bp.beans.SectionModel>> entry : groupedByTime.entrySet()) {
            java.util.List<com.welvavik.pressure.bp.beans.SectionModel> list = entry.getValue();
            if (list == null || list.isEmpty()) continue;

            long startTime = list.get(0).sectionStartDate;
            if (type == 0) {
                xTexts.add(com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(startTime, StringDecoder.decode("", "")));
            } else if (type == 1) {
                xTexts.add(com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(com.welvavik.pressure.bp.common.utils.DateUtils.getWeekRange(startTime).first, StringDecoder.decode("", "")));
            } else {
                String key = entry.getKey();
                int index = key.indexOf(StringDecoder.decode("", ""));
                xTexts.add(key.substring(0, index));
            }

            int size = list.size();
            long duration = 0;
            for (int k = 0; k < size; k++) {
                com.welvavik.pressure.bp.beans.SectionModel child = list.get(k);
                // startTime is reassigned for each child, so after the loop it holds the bucket's
                // last section start; that value becomes the max or min date.
                startTime = child.sectionStartDate;
                // Milliseconds after the day start are divided by 1000 in long arithmetic, so each
                // offset is truncated to whole seconds.
                duration += (startTime - com.welvavik.pressure.bp.common.utils.DateUtils.getDayStart(startTime)) / 1000;
            }
            // Long division truncates the mean to whole seconds.
            duration /= size;

            if (maxDur < duration) {
                maxDur = (int) duration;
                maxImgTime = startTime;
            }
            if (minDur > duration) {
                minDur = (int) duration;
                minImgTime = startTime;
            }
            averageDur += duration;
            // The x position is the running bucket count, so points sit at 0, 1, 2 and so on in
            // bucket order.
            values.add(new Entry(totalDays, duration));
            totalDays++;
        }
        // Prevents division by zero in the averages when there are no buckets.
        int count = totalDays == 0 ? 1 : totalDays;
        // 绘制折线图
        setupLineChart(binding.lineChart, xTexts, R.color.sleep_awake, true);
        // Passes the number of points plus the range and mean in seconds; drawLineChart widens the
        // range to cover at least 6:00 to 12:00.
        drawLineChart(binding.lineChart, values.size(), values, maxDur, minDur, averageDur * 1.0f / count);

        if (type == 0) {
            //set hits text

            String d = com.welvavik.pressure.bp.common.utils.DateUtils.formatDateTime(maxImgTime);
            binding.tvMaxDate.setText(d);

            // The same helper formats seconds for these texts, the line values and the line
            // chart's left axis, so all of them read alike.
            String duration = com.welvavik.pressure.bp.common.utils.DateUtils.formatHourMinute(maxDur);
            binding.tvMaxValue.setText(duration);

            d = com.welvavik.pressure.bp.common.utils.DateUtils.formatDateTime(minImgTime);
            binding.tvMinDate.setText(d);

            duration = com.welvavik.pressure.bp.common.utils.DateUtils.formatHourMinute(minDur);
            binding.tvMinValue.setText(duration);

            // Integer division of the summed seconds by the bucket count gives the mean offset
            // shown as average and summary.
            duration = com.welvavik.pressure.bp.common.utils.DateUtils.formatHourMinute(averageDur / count);
            binding.tvAverage.setText(duration);

            binding.tvSummary.setText(String.format(getString(R.string.average_over_last_reports_to_bed_woke_up), getString(R.string.went_to_bed), values.size(), duration));
        }

    }

    /**
     * Draws the wake-time line chart the same way as renderBedtimeChart, except that each point is
     * the mean offset of the sections' end times from DateUtils.getDayStart of the end, in
     * seconds.
     */
    private void renderWakeTimeChart(int type) {
        // Group sections by time bucket
        java.util.LinkedHashMap<String, java.util.List<com.welvavik.pressure.bp.beans.SectionModel>> groupedByTime = new java.util.LinkedHashMap<>();
        for (int i = sections.size() - 1; i >= 0; i--) {
            com.welvavik.pressure.bp.beans.SectionModel section = sections.get(i);
            String key = formatSectionLabel(type, section.sectionStartDate);

            java.util.List<com.welvavik.pressure.bp.beans.SectionModel> group = groupedByTime.get(key);
            if (group == null) {
                group = new ArrayList<>();
                group.add(section);
                groupedByTime.put(key, group);
            } else {
                group.add(section);
            }
        }

        java.util.ArrayList<Entry> values = new java.util.ArrayList<>();
        java.util.ArrayList<String> xTexts = new java.util.ArrayList<>();

        int maxDur = 0;
        int minDur = 24 * 60 * 60;
        int averageDur = 0;

        int totalDays = 0;

        long minImgTime = System.currentTimeMillis();
        long maxImgTime = 0;
        for (java.util.Map.Entry<String, java.util.List<com.welvavik.pressure.bp.beans.SectionModel>> entry : groupedByTime.entrySet()) {
            java.util.List<com.welvavik.pressure.bp.beans.SectionModel> list = entry.getValue();
            if (list == null || list.isEmpty()) continue;

            // startTime is not reassigned below, so the max and min dates here come from each
            // bucket's first section.
            long startTime = list.get(0).sectionStartDate;
            if (type == 0) {
                xTexts.add(com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(startTime, StringDecoder.decode("", "")));
            } else if (type == 1) {
                xTexts.add(com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(com.welvavik.pressure.bp.common.utils.DateUtils.getWeekRange(startTime).first, StringDecoder.decode("", "")));
            } else {
                String key = entry.getKey();
                int index = key.indexOf(StringDecoder.decode("", ""));
                xTexts.add(key.substring(0, index));
            }

            int size = list.size();
            long duration = 0;
            for (int k = 0; k < size; k++) {
                com.welvavik.pressure.bp.beans.SectionModel child = list.get(k);
                // The offset is computed as a float and added through a compound assignment, which
                // casts the sum back to long, so fractions of a second are dropped at each
                // addition.
                duration += ((child.sectionEndDate - com.welvavik.pressure.bp.common.utils.DateUtils.getDayStart(child.sectionEndDate)) / 1000f);
            }
            // Truncating long division gives the bucket mean in whole seconds.
            duration /= size;

            if (maxDur < duration) {
                maxDur = (int) duration;
                maxImgTime = startTime;
            }
            if (minDur > duration) {
                minDur = (int) duration;
                minImgTime = startTime;
            }
            averageDur += duration;
            values.add(new Entry(totalDays, duration));
            totalDays++;
        }
        // Keeps the average division defined when no bucket was produced.
        int count = totalDays == 0 ? 1 : totalDays;
        // 绘制折线图
        setupLineChart(binding.lineChart, xTexts, R.color.sleep_awake, true);
        drawLineChart(binding.lineChart, values.size(), values, maxDur, minDur, averageDur * 1.0f / count);

        if (type == 0) {
            //set hits text

            String d = com.welvavik.pressure.bp.common.utils.DateUtils.formatDateTime(maxImgTime);
            binding.tvMaxDate.setText(d);

            String duration = com.welvavik.pressure.bp.common.utils.DateUtils.formatHourMinute(maxDur);
            binding.tvMaxValue.setText(duration);

            d = com.welvavik.pressure.bp.common.utils.DateUtils.formatDateTime(minImgTime);
            binding.tvMinDate.setText(d);

            duration = com.welvavik.pressure.bp.common.utils.DateUtils.formatHourMinute(minDur);
            binding.tvMinValue.setText(duration);

            duration = com.welvavik.pressure.bp.common.utils.DateUtils.formatHourMinute(averageDur / count);
            binding.tvAverage.setText(duration);

            binding.tvSummary.setText(String.format(getString(R.string.average_over_last_reports_to_bed_woke_up), getString(R.string.wake_up), values.size(), duration));
        }
    }


    /**
     * Runs when the view model reports a ready result. If a reward was earned or the main function
     * type is set, it records the unlock for this section and the view model's report type, resets
     * the reward flag so it is not reused, and hides the lock overlay.
     */
    private void showChartContent() {
        binding.chartContainer.setVisibility(View.VISIBLE);
        if (reportViewModel.isRewardEarned() || AppSettings.hasMainFunctionType(this)) {
            int reportType = reportViewModel.getReportType();
            AdUnlockStore.getInstance().unlock(sectionId, reportType);
            reportViewModel.setRewardEarned(false);
            binding.lockLayout.setVisibility(View.GONE);
        }
    }

    private void dismissAdDialog() {
        if (adDialog != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // activity state has been saved.
            adDialog.dismissAllowingStateLoss();
            adDialog = null;
        }
    }

    /**
     * Sets up the bar chart's look and touch behavior. The x axis shows seven slots from -0.5 to
     * 6.5, centered on integer bucket indices; drawBarChart widens the maximum when there are more
     * buckets. Tapping a bar shows only that bar's value text.
     */
    private void setupBarChart(BarChart mChart, ArrayList<String> labels) {
        mChart.setLogEnabled(false);
        mChart.setDrawGridBackground(false);


        mChart.getDescription().setEnabled(false);

        // An empty no-data text keeps the chart area blank before data is set or when there is
        // none.
        mChart.setNoDataText("");
        // 如果没有数据的时候，会显示这个，类似listview的emtpyview

        mChart.setHighlightFullBarEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        // Scaling and zoom are off while dragging stays on, so more than seven buckets are reached
        // by horizontal scrolling only.
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawValueAboveBar(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));

        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);

        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));

        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {

            // 这个是将x的0，1，2，3 替换为实际的日期
            @Override
            public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // Rounds the float axis position to the bucket index; negative positions and
                // indices past the captured labels list get no label.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (labels != null && labels.size() > index) {

                    return labels.get(index);
                }

                return "";
            }

        });
        mChart.getAxisRight().setEnabled(true);

        com.github.mikephil.charting.components.AxisBase rightAxis = mChart.getAxisRight();


        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));

        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);

        YAxis leftAxis = mChart.getAxisLeft();
        // A custom left-axis renderer replaces the library default; it has to be set before the
        // axis is styled below.
        mChart.setRendererLeftYAxis(new LeftYAxisRenderer(mChart.getViewPortHandler(), leftAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT)));

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawLabels(true);

        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(FontManager.getLightTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        // 目标行数
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);

        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // 这个是设置左边Y轴的数据格式
                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
            }

        });

        mChart.setMinOffset(0);
        // Drag offset adds horizontal room so the last bar can be scrolled clear of the edge.
        mChart.setDragOffsetX(100);
        mChart.setExtraOffsets(0f, 24f, 12f, 12f);

        mChart.getLegend().setEnabled(false);

        mChart.setMarker(null);
        mChart.setDrawMarkers(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        // Selection is shown through value text colors rather than a highlight overlay: the
        // selected bar's value turns white and all others become transparent.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                IDataSet dataSetOne = (IDataSet) mChart.getData().getDataSetByIndex(0);
                BarEntry be = (BarEntry) e;
                // Finds the position of the tapped entry in the data set, so only that index gets
                // the visible color.
                int index = dataSetOne.getEntryIndex(be);
                ArrayList<Integer> fillColours = new ArrayList<>();
                for (int i = 0; i < dataSetOne.getEntryCount(); i++) {

                    fillColours.add(TimeInBedDetailActivity.this.getResources().getColor(i == index ? R.color.white : R.color.transparent));
                }
                dataSetOne.setValueTextColors(fillColours);
            }

            @Override
            public void onNothingSelected() {
                // A one-element color list is repeated by the library for every entry, so clearing
                // the selection hides all value texts.
                IDataSet dataSetOne = (IDataSet) mChart.getData().getDataSetByIndex(0);
                ArrayList<Integer> fillColours = new ArrayList<>();
                fillColours.add(TimeInBedDetailActivity.this.getResources().getColor(R.color.transparent));
                dataSetOne.setValueTextColors(fillColours);
            }
        });
    }

    /**
     * Sets up a line chart that looks like the bar chart: the same seven-slot x axis, a custom
     * SleepLineChartRenderer, and a left axis whose values are formatted as hour and minute. When
     * isSelectable is true, tapping a point colors only that point's value text with mainColor.
     */
    private void setupLineChart(LineChart mChart, ArrayList<String> labels, @ColorRes int mainColor, boolean isSelectable) {
        mChart.setLogEnabled(false);
        // The custom renderer is installed first so the settings and data that follow are drawn by
        // it.
        mChart.setRenderer(new SleepLineChartRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler()));
        mChart.setDrawGridBackground(false);


        mChart.getDescription().setEnabled(false);

        mChart.setNoDataText("");
        mChart.setNoDataTextColor(Color.WHITE);
        // 如果没有数据的时候，会显示这个，类似listview的emtpyview

        mChart.setHighlightPerTapEnabled(true);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));

        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);

        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));

        // Same -0.5 to 6.5 window as the bar chart; drawLineChart later resets the maximum to at
        // least 6 based on the point count.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);

        xAxis.setValueFormatter(new ValueFormatter() {

            // 这个是将x的0，1，2，3 替换为实际的日期
            @Override
            public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (labels != null && labels.size() > index) {

                    return labels.get(index);
                }

                return "";
            }

        });
        mChart.getAxisRight().setEnabled(true);

        com.github.mikephil.charting.components.AxisBase rightAxis = mChart.getAxisRight();


        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));

        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);

        YAxis leftAxis = mChart.getAxisLeft();

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawLabels(true);

        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(FontManager.getLightTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        // 目标行数
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);

        // Axis values are seconds since day start, cast to int, and rendered with the same helper
        // used for the summary texts.
        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // 这个是设置左边Y轴的数据格式
                return DateUtils.formatHourMinute((int) value);
            }

        });

        mChart.setMinOffset(0);
        mChart.setExtraOffsets(0f, 24f, 12f, 12f);

        mChart.getLegend().setEnabled(false);

        mChart.setMarker(null);
        mChart.setDrawMarkers(false);

        if (isSelectable) {

            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                @Override
                public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                    LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                    int index = set1.getEntryIndex(e);
                    int color = getResources().getColor(mainColor);
                    // Color.alpha(0) returns the alpha byte of the int 0, which is 0, a fully
                    // transparent color.
                    int transColor = android.graphics.Color.alpha(0);
                    ArrayList<Integer> fillColours = new ArrayList<>();
                    for (int i = 0; i < set1.getEntryCount(); i++) {

                        fillColours.add(i == index ? color : transColor);
                    }
                    set1.setValueTextColors(fillColours);
                }

                @Override
                public void onNothingSelected() {
                    LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                    // A single transparent entry is repeated for all points, which hides every
                    // value text.
                    int transColor = android.graphics.Color.alpha(0);
                    ArrayList<Integer> fillColours = new ArrayList<>();
                    fillColours.add(transColor);
                    set1.setValueTextColors(fillColours);
                }
            });
        }
    }

    /**
     * Connects the window-insets padding and every click handler; all of them write through
     * binding, so this runs after inflation in onCreate.
     */
    private void bindListeners() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                // Pads the root by the system bar heights at top and bottom, so content is not
                // drawn under the status or navigation bar.
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.tvSleepDuration.setOnClickListener(this::onSleepDurationClick);
        binding.tvWentToBed.setOnClickListener(this::onWentToBedClick);
        binding.tvWokeUp.setOnClickListener(this::onWokeUpClick);
        binding.tvDay.setOnClickListener(this::onDayTabClick);
        binding.tvWeek.setOnClickListener(this::onWeekTabClick);
        binding.tvMonth.setOnClickListener(this::onMonthTabClick);
        binding.tvYear.setOnClickListener(this::onYearTabClick);
        binding.btnUnlock.setOnClickListener(this::onUnlockClick);
    }

    /**
     * Observes the view model's countdown. While the lock overlay is visible it shows 5 minus the
     * value, so 2 shows 3; when the overlay is hidden it calls markFinished instead.
     */
    private void onRemainingAdsChanged(Integer it) {
        if (binding == null) return;
        if (binding.lockLayout.getVisibility() == android.view.View.VISIBLE) {
            binding.tvAdCount.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), 5 - it));
        } else {
            reportViewModel.markFinished();
        }
    }

    /**
     * Observes getResultReady: true shows the chart, possibly unlocking it; false hides the chart
     * and the ad-unlock area; null is ignored.
     */
    private void onLoadingChanged(Boolean it) {
        if (it != null) {
            if (it) {
                showChartContent();
            } else {
                hideChartContent();
            }
        }
    }

    /**
     * Observes getLoading to show or dismiss the ad loading dialog; a null value changes nothing.
     */
    private void onDialogVisibleChanged(Boolean it) {
        if (it != null) {
            if (it) {
                showAdDialog();
            } else {
                dismissAdDialog();
            }
        }
    }

    /**
     * Observes getFinished; only a true value dismisses the dialog and reveals the chart
     * container.
     */
    private void onAdReady(Boolean it) {
        if (it != null && it) {
            dismissAdDialog();
            binding.chartContainer.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * The watch-ad button only calls markFinished; the view model's observers drive everything
     * that follows.
     */
    private void onRetryClick(android.view.View v) {
        reportViewModel.markFinished();
    }

    /**
     * The type argument is ignored and VIP state is read from AppSettings again; this path only
     * hides the lock overlay and does not show it again.
     */
    private void onVipStateChanged(Integer type) {
        if (AppSettings.isVip(this)) {
            if (binding != null) {
                binding.lockLayout.setVisibility(android.view.View.GONE);
            }
        }
    }

    private void onBackClick(android.view.View v) {
        finish();
    }

    private void onSleepDurationClick(android.view.View v) {
        selectMetric(0);
    }

    private void onWentToBedClick(android.view.View v) {
        selectMetric(1);
    }

    private void onWokeUpClick(android.view.View v) {
        selectMetric(2);
    }

    private void onDayTabClick(android.view.View v) {
        selectTimeRange(0);
    }

    private void onWeekTabClick(android.view.View v) {
        selectTimeRange(1);
    }


    private void onMonthTabClick(android.view.View v) {
        selectTimeRange(2);
    }

    private void onYearTabClick(android.view.View v) {
        selectTimeRange(3);
    }

    /**
     * Opens the billing screen with a decoded entrance tag.
     */
    private void onUnlockClick(android.view.View v) {
        com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity.start(this, StringDecoder.decode("", ""));
    }

    /**
     * Loads the current section by id, then every section from
     * AppSettings.RatePromptPrefs.getLastRateTime up to now. It keeps one section per
     * formatDateTime label and ends by rendering the default metric.
     */
    private void loadSections() {

        section = com.welvavik.pressure.bp.sleep.SampleDbHelper.getInstance().getSectionById(sectionId);

        long start = AppSettings.RatePromptPrefs.getLastRateTime(this);
        long end = System.currentTimeMillis();
        java.util.List<SectionModel> list = SampleDbHelper.getInstance()
                .loadSectionsInRange(start, end);
        // A LinkedHashMap keeps the first-seen order of labels while letting a later section
        // replace the stored one.
        java.util.LinkedHashMap<String, com.welvavik.pressure.bp.beans.SectionModel> newList = new java.util.LinkedHashMap<>();

        int size = list.size();
        long dur = 0;
        for (int i = 0; i < size; i++) {
            com.welvavik.pressure.bp.beans.SectionModel child = list.get(i);
            String key = formatSectionLabel(0, child.sectionStartDate);
            // dur holds the length of whichever section was stored most recently. A repeated label
            // replaces its entry only when the new section is longer than that length, which
            // equals the label's own length when sections with one label arrive together.
            if (!newList.containsKey(key)) {
                newList.put(key, child);
                dur = child.sectionEndDate - child.sectionStartDate;
            } else if ((child.sectionEndDate - child.sectionStartDate) > dur) {
                newList.put(key, child);
                dur = child.sectionEndDate - child.sectionStartDate;
            }
        }
        // Appends without clearing first, so this is meant to run once per activity, as onCreate
        // does.
        sections.addAll(newList.values());
        // Rendering starts only after sections are filled, because selectTimeRange shows the empty
        // message when the list is empty.
        showDefaultMetric();
    }

    /**
     * 绘制柱状图
     *
     */
    private void drawBarChart(final BarChart chart, List<com.github.mikephil.charting.data.BarEntry> dataList, float maxY, float minY, float minScore) {
        // Any exception while building the chart is printed and swallowed, leaving the chart as it
        // was before.
        try {
            // The average line is drawn only when it is positive. Old limit lines are removed
            // first so repeated renders keep exactly one, and the range is stretched to include
            // the line.
            if (minScore > 0) {
                com.github.mikephil.charting.components.LimitLine ll1 = new com.github.mikephil.charting.components.LimitLine(minScore);
                ll1.setLabel("");
                ll1.setLineWidth(1f);
                ll1.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                ll1.setLineColor(getResources().getColor(R.color.sleep_norse_low));
                chart.getAxisLeft().removeAllLimitLines();
                chart.getAxisLeft().addLimitLine(ll1);
                maxY = Math.max(maxY, minScore);
                minY = Math.min(minY, minScore);
            }
            //at least 8 hours; below 24 hours add one hour of headroom
            if (maxY < 8) maxY = 8;
            if (maxY < 24) maxY += 1;
            // 1表示最大值比指定的最大数高出的高度，最小值同理
            chart.getAxisLeft().setAxisMaximum(maxY);
            chart.getAxisLeft().setAxisMinimum(minY);
            // With ten buckets the maximum becomes 9.5 while seven slots stay visible, so the
            // extra bars are reached by scrolling.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, dataList.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7);

            chart.notifyDataSetChanged();

            // The data set is rebuilt on every call from the given entries, so earlier bars are
            // dropped.
            com.github.mikephil.charting.data.BarDataSet set1 = new com.github.mikephil.charting.data.BarDataSet(dataList, "");

            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setDrawIcons(false);
            set1.setValueTypeface(FontManager.getLightTypeface());
            set1.setValueTextSize(10f);
            set1.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set1.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            set1.setColor(getResources().getColor(R.color.sleep_awake));
            set1.setHighlightEnabled(true);
            // A highlight alpha of 0 hides the overlay, leaving the value-color change from the
            // selection listener as the only sign of selection.
            set1.setHighLightAlpha(0);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);

            // Each bar takes 0.4 of one x unit, leaving gaps between neighboring buckets.
            data.setBarWidth(0.4f);
            chart.setData(data);
            // Scrolls to the newest bucket and highlights it, so the view opens on the latest
            // value with its label shown.
            chart.moveViewTo(dataList.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            chart.highlightValue(dataList.size() - 1f, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 绘制折线图
     */
    private void drawLineChart(final LineChart lc, int count, ArrayList<Entry> dataList, float maxY, float minY, float minScore) {
        try {
            java.util.ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new java.util.ArrayList<>();

            // The limit line marks the mean offset; the range is stretched so the line stays on
            // screen.
            if (minScore > 0) {
                com.github.mikephil.charting.components.LimitLine ll1 = new com.github.mikephil.charting.components.LimitLine(minScore);
                ll1.setLabel("");
                ll1.setLineWidth(1f);
                ll1.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                ll1.setLineColor(getResources().getColor(R.color.sleep_norse_low));
                lc.getAxisLeft().removeAllLimitLines();
                lc.getAxisLeft().addLimitLine(ll1);
                maxY = Math.max(maxY, minScore);
                minY = Math.min(minY, minScore);
            }

            com.github.mikephil.charting.data.LineDataSet set1 = new com.github.mikephil.charting.data.LineDataSet(dataList, "");
            set1.setDrawValues(true);
            set1.setDrawIcons(false);
            set1.setValueTypeface(FontManager.getLightTypeface());
            set1.setValueTextSize(10f);
            set1.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set1.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return com.welvavik.pressure.bp.common.utils.DateUtils.formatHourMinute((int) value);
                }
            });
            set1.setHighlightEnabled(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setColor(getResources().getColor(R.color.sleep_awake));
            set1.setLineWidth(2f);
            set1.setValueTextColor(getResources().getColor(R.color.sleep_awake));
            set1.setCircleRadius(4f);
            set1.setCircleHoleColor(getResources().getColor(R.color.white));
            set1.setDrawCircleHole(true);
            set1.setCircleHoleRadius(2f);

            set1.setCircleColor(getResources().getColor(R.color.sleep_awake));
            set1.setDrawFilled(true);
            // Fill alpha is set together with a gradient drawable that fades from the 20 percent
            // color to transparent top to bottom.
            set1.setFillAlpha(256);
            int mColor1 = getResources().getColor(R.color.sleep_awake_20p);
            int mColor2 = getResources().getColor(R.color.transparent);
            set1.setFillDrawable(new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[]{mColor1, mColor2}));


            dataSets.add(set1);

            // show at least 6:00 to 12:00, plus one hour of headroom on top
            if (minY > 6 * 60 * 60) minY = 6 * 60 * 60;
            if (maxY < 12 * 60 * 60) maxY = 12 * 60 * 60;
            maxY += 60 * 60;

            // Clearing the old data before changing the axes and setting new data avoids drawing
            // leftover points from the previous metric or range.
            lc.clear();
            lc.getAxisLeft().setAxisMaximum(maxY);
            lc.getAxisLeft().setAxisMinimum(minY);
            // For ten points the x maximum is 9 and six units are visible, so older points scroll
            // out to the left.
            lc.getXAxis().setAxisMaximum(Math.max(6, count - 1));
            lc.setVisibleXRangeMaximum(6);
            lc.notifyDataSetChanged();
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(dataSets);
            lc.setData(data);
            lc.moveViewTo(count - 1, 0f, YAxis.AxisDependency.LEFT);
            lc.highlightValue(count - 1f, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Styles the metric tabs: the selected one gets the regular typeface in white, the others bold
     * at 50 percent opacity.
     */
    private void styleTab(TextView tab, boolean selected) {
        if (selected) {
            tab.setTypeface(FontManager.getTypeface());
            tab.setTextColor(getResources().getColor(R.color.white));
        } else {
            tab.setTypeface(FontManager.getBoldTypeface());
            tab.setTextColor(getResources().getColor(R.color.transparent_50p));
        }
    }

    /**
     * Hides both the chart and the ad-unlock area and resets the remaining-ads text; it is called
     * when the view model reports a false result.
     */
    private void hideChartContent() {
        binding.chartContainer.setVisibility(android.view.View.GONE);
        binding.adUnlockLayout.setVisibility(android.view.View.GONE);
        binding.tvAdCount.setText(StringDecoder.decode("", ""));
    }

    private void showAdDialog() {
        // Dismissing first ensures that only one loading dialog is tracked in adDialog at a time.
        dismissAdDialog();
        adDialog = com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }


    /**
     * Launches this screen with the section id under EXTRA_SECTION_ID; onCreate falls back to -1
     * when the extra is missing.
     */
    public static void start(android.content.Context context, long sectionId) {
        android.content.Intent intent = new android.content.Intent(context, TimeInBedDetailActivity.class);
        intent.putExtra(EXTRA_SECTION_ID, sectionId);
        context.startActivity(intent);
    }

    /**
     * Converts milliseconds to whole hours and leftover minutes, e.g. 27,900,000 gives 7 and 45;
     * below one hour only the minutes pattern is used.
     */
    private String formatDuration(long millis) {
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        if (hours > 0L) {
            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), hours, minutes);
        }
        return String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes);
    }

    /**
     * Renders the current metric for the given range and sets the lock overlay. With no sections
     * it only writes the range's empty message and returns, leaving timeRange, the tab styles and
     * the charts unchanged.
     */
    private void selectTimeRange(int range) {
        if (sections == null || sections.isEmpty()) {
            binding.tvSummary.setText(getEmptyMessage(range));
            return;
        }
        // The range is stored before rendering and before computeReportKey runs, so both use the
        // new value.
        timeRange = range;

        styleOptionTab(binding.tvDay, range == 0);
        styleOptionTab(binding.tvWeek, timeRange == 1);
        styleOptionTab(binding.tvMonth, timeRange == 2);
        styleOptionTab(binding.tvYear, timeRange == 3);

        // Dispatches on the shared metric field; a value outside 0 to 2 renders nothing but still
        // updates the lock overlay below.
        if (metric == 0) //0:Duration; 1:went to bed; 2: wake up;
            renderDurationChart(timeRange);
        else if (metric == 1)
            renderBedtimeChart(timeRange);
        else if (metric == 2)
            renderWakeTimeChart(timeRange);

        // Non-VIP users see the overlay unless this section and metric/range pair is unlocked, so
        // each of the twelve pairs is unlocked separately.
        if (!AppSettings.isVip(this)) {
            if (!AdUnlockStore.getInstance().isUnlocked(sectionId, computeReportKey())) {
                binding.lockLayout.setVisibility(android.view.View.VISIBLE);
            } else {
                binding.lockLayout.setVisibility(android.view.View.GONE);
            }
        } else {
            binding.lockLayout.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Switches the metric, restyles its tabs, re-renders at the day range, shows the matching
     * chart and writes the tip and about texts for the loaded section. metric is set before
     * selectTimeRange so the dispatch and the unlock key use it.
     */
    private void selectMetric(int index) {
        metric = index;
        styleTab(binding.tvSleepDuration, index == 0);
        styleTab(binding.tvWentToBed, metric == 1);
        styleTab(binding.tvWokeUp, metric == 2);

        selectTimeRange(0);

        // INVISIBLE rather than GONE keeps both charts' layout space, so switching metrics does
        // not shift the content below.
        binding.barChart.setVisibility(metric == 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        binding.lineChart.setVisibility(metric != 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        if (metric == 0) {
            // Time in bed for the loaded section, in whole seconds, split into hours and leftover
            // minutes.
            long seconds = (section.sectionEndDate - section.sectionStartDate) / 1000;
            long hours = seconds / 3600L;
            long minutes = (seconds % 3600L) / 60L;

            String d;
            if (hours > 0L) {
                d = String.format(Locale.getDefault(), StringDecoder.decode("", ""), hours, minutes);
            } else {
                d = String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes);
            }
            // Percentage of section.getDuration() over seconds in bed, rounded by adding 0.5
            // before the cast; e.g. 27,000 over 30,000 gives 90, which counts as good. Results up
            // to 75 are very bad, under 85 bad, under 95 good, else very good. With zero seconds
            // the float division yields infinity or NaN, which cast to int give the maximum int or
            // 0.
            int ave = (int) (section.getDuration() * 1.0f / seconds * 100f + 0.5f);
            String prame = ave <= 75 ? getString(R.string.sleep_duration_very_bad) :
                    (ave < 85 ? getString(R.string.sleep_duration_bad) :
                            (ave < 95 ? getString(R.string.sleep_duration_good) : getString(R.string.sleep_duration_very_good)));
            binding.tvTips.setText(String.format(getString(R.string.sleep_duration_tips), d, ave, prame));

            // About sleep duration section content
            binding.tvAbout.setText(R.string.sleep_report_about_sleep_duration);
        } else if (metric == 1) {
            // The bedtime tip shows the loaded section's start formatted with a decoded pattern.
            String d = com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(section.sectionStartDate, StringDecoder.decode("", ""));
            binding.tvTips.setText(String.format(getString(R.string.went_to_bed_tips), d));
            // About went to bed section content
            binding.tvAbout.setText(R.string.sleep_report_about_went_to_bed);
        } else {
            // The wake-up tip uses the section's end time instead of its start.
            String d = com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(section.sectionEndDate, StringDecoder.decode("", ""));
            binding.tvTips.setText(String.format(getString(R.string.woke_up_tips), d));
            // About woke up section content
            binding.tvAbout.setText(R.string.sleep_report_about_woke_up);
        }
    }

    /**
     * Always observes VIP changes. For users with the main function type it stops there, leaving
     * reportViewModel null and the ad-unlock area untouched. Otherwise it creates the view model,
     * wires its four streams, shows the unlock area and either hides the chart and preloads an ad
     * or shows the chart when already unlocked.
     */
    private void observeViewModel() {
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onVipStateChanged);

        if (AppSettings.hasMainFunctionType(this))
            return;

        reportViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ReportAdViewModel.class);
        reportViewModel.setActivity(this);
        reportViewModel.setEntrance(StringDecoder.decode("", ""));

        reportViewModel.getCountdown().observe(this, this::onRemainingAdsChanged);
        reportViewModel.getResultReady().observe(this, this::onLoadingChanged);
        reportViewModel.getLoading().observe(this, this::onDialogVisibleChanged);
        reportViewModel.getFinished().observe(this, this::onAdReady);

        binding.adUnlockLayout.setVisibility(android.view.View.VISIBLE);
        binding.tvAdCount.setText("");
        binding.btnWatchAd.setOnClickListener(this::onRetryClick);

        // 检查是否已解锁
        if (!AdUnlockStore.getInstance().isUnlocked(sectionId, computeReportKey())) {
            binding.chartContainer.setVisibility(android.view.View.GONE);
            // 预加载广告
            reportViewModel.prepareAd(this, computeReportKey());
        } else {
            binding.chartContainer.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * 计算当前报告的 reportType，编码方式：metric * 1000 + timeRange * 100 + 10000
     */
    private int computeReportKey() {
        // Example: metric 2 with range 3 gives 2000 + 300 + 10000 = 12300; the twelve valid pairs
        // map to distinct keys from 10000 to 12300.
        return metric * 1000 + timeRange * 100 + 10000;
    }

    /**
     * Styles the range tabs: the selected one turns white on a rounded background without changing
     * its typeface; the others turn bold, dimmed and lose their background.
     */
    public void styleOptionTab(TextView tab, boolean selected) {
        if (selected) {
            tab.setTextColor(getResources().getColor(R.color.white));
            tab.setBackgroundResource(R.drawable.bg_sleep_blue_round30);
        } else {
            tab.setTypeface(FontManager.getBoldTypeface());
            tab.setTextColor(getResources().getColor(R.color.transparent_50p));
            tab.setBackground(null);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because every later step writes through it.
        binding = ActivityTimeInBedDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            // -1 is used when the extra is absent.
            sectionId = getIntent().getLongExtra(EXTRA_SECTION_ID, -1);
        }
        // The view model and the listeners are set up before loadSections, which renders at once
        // and reads sectionId and the lock state.
        observeViewModel();
        bindListeners();
        loadSections();
    }


}
