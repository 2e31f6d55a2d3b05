/*
 * Turns up to a month of per-night sleep sections into the rows of a trends list, where each row
 * is one metric card with summary text and a chart. buildChartData walks the days from a start
 * time and looks up at most one SectionModel per day. It fills per-metric entry lists plus
 * minimum, maximum and total fields, which onBindViewHolder later reads. Each row's adapter
 * position doubles as its view type, so position 8 is the goal grid and 9 the snore chart;
 * refreshGoal and setSnoreData rely on this. Every chart row is styled by a style method first and
 * then filled by a draw method, and until a build finds a day with data the empty flag limits the
 * list to one no-data row.
 */
package com.welvavik.pressure.bp.ui.trends.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepGoalAchievedBean;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.chart.render.CustomBarChartRenderer;
import com.welvavik.pressure.bp.chart.render.PlainBarRenderer;
import com.welvavik.pressure.bp.chart.render.RoundedBarRenderer;
import com.welvavik.pressure.bp.chart.render.SmoothLineRenderer;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ItemTrendViewAsleepAfterBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewAsleepBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewGoalBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewInBedBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewNoiseBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewNoneBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewRegularityBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewSleepEfficiencyBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewSleepStageBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewSnoreBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewToBedBinding;
import com.welvavik.pressure.bp.databinding.ItemTrendViewWakeupBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepConfig;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;
import com.welvavik.pressure.bp.sleep.SleepStage;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepTrendsTipsDialogFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * 睡眠趋势页中各项图表的 adapter
 */
public class TrendsItemViewAdapter extends RecyclerView.Adapter<TrendsItemViewAdapter.TrendsViewHolder> {
    /**
     * 86,400,000 ms. Day keys are built by adding i days plus half a day to the start time and
     * taking that instant's day start, so the value only needs to land inside the right calendar
     * day.
     */
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;
    private static final long MILLIS_PER_WEEK = 7 * MILLIS_PER_DAY;
    //没有数据时使用的 item 类型，其它类型为相应 item 在 RecyclerView 中的位置
    private final int defaultType = -1;

    /**
     * Set once by the constructor. 0 means a seven-day week and 1 a whole month: loadSections
     * picks the day count from it, bindGoalView pads the grid only for 1, the no-data row picks
     * its text by it, and the line charts draw thicker for 0.
     */
    private int period = 0;
    /**
     * Starts true, so before any build getItemCount gives 1 and position 0 maps to the no-data
     * layout. buildChartData clears it only when the section map it got has at least one entry.
     */
    private boolean empty = true;

    /**
     * Kept by buildChartData so that bindGoalView can rebuild the same per-day timestamps when the
     * goal row is bound later.
     */
    private long startTime = 0;
    /**
     * Number of days with data and the divisor for every average shown in the cards.
     * buildChartData sets it to 1 when there are no sections, so the divisions in onBindViewHolder
     * never divide by zero.
     */
    private int dateScope = 1;
    //--------------------------------------------------------------
    private ArrayList<String> times;
    /**
     * In-bed minutes per day, one entry per day at x = day index, with 0 for days without a
     * section. The in-bed card (position 0) charts it through drawAsleepChart.
     */
    ArrayList<BarEntry> bars = new ArrayList<>();
    /**
     * Longest in-bed minutes; it also sizes the y axis of the sleep-stage chart, because each
     * stage stack is built from that day's in-bed minutes.
     */
    private int maxDuration = 0;
    /**
     * -1 means no day seen yet. The first real day replaces it whatever its value, and later days
     * replace it only when shorter.
     */
    private int minDuration = -1;
    /**
     * Sum of in-bed minutes over the days with data; the card divides it by dateScope.
     */
    private int totalDuration = 0;

    // sections
    ArrayList<BarEntry> sbs = new ArrayList<>();
    /**
     * Minutes of light sleep summed over all days; with the deep and awake counts it gives the
     * percentages in the sleep-stage card.
     */
    private int lightCount = 0;
    /**
     * Deep minutes summed over all days; MOVEMENT volumes are counted here too.
     */
    private int deepCount = 0;
    /**
     * Awake minutes summed over all days, the third part of the percentage total.
     */
    private int awakeCount = 0;

    // regularity
    private int maxRegularity = 0;
    /**
     * One stacked bar per day holding [bed-time minute, in-bed minutes], or [0, 0] for a day
     * without data. drawRegularityChart reads the second value of each entry to find the longest
     * and shortest nights.
     */
    ArrayList<BarEntry> regularityBars = new ArrayList<>();

    // bed time
    private int minBed = -1;
    /**
     * Latest bed time in minutes, where times before noon have 24 hours added, so 01:00 counts as
     * 1500 and beats 23:30 (1410).
     */
    private int maxBed = 0;
    /**
     * Bed-time minute per day for the line chart, or -1 for a day without a section. -1 lies below
     * any y minimum drawBedTimeChart can compute, since that minimum is at least 0.
     */
    ArrayList<Entry> timesBed = new ArrayList<>();
    /**
     * Sum of shifted bed-time minutes; the card divides it by dateScope and then wraps it to a
     * 24-hour clock.
     */
    private int totalBedTime = 0;

    // wake up
    ArrayList<Entry> wakeups = new ArrayList<>();
    /**
     * Earliest wake-up, counted in minutes since the start of the wake-up day. -1 means no day
     * seen yet.
     */
    private int minWakeup = -1;
    /**
     * Latest wake-up minute of the day; drawBedTimeChart uses it as the top of the data range for
     * the wake-up chart.
     */
    private int maxWakeup = 0;
    /**
     * Sum of wake-up minutes, averaged by dateScope in the wake-up card.
     */
    private int totalWakeup = 0;

    // asleep after
    ArrayList<BarEntry>asleepAfters = new ArrayList<>();
    /**
     * Longest time to fall asleep in minutes, which also sets the y-axis ceiling in
     * drawAsleepAfterChart.
     */
    private int maxAsleepAfter = 0;
    /**
     * Shortest time to fall asleep, -1 until a day with data is seen.
     */
    private int minAsleepAfter = -1;
    /**
     * Sum of fall-asleep minutes over the days with data.
     */
    private int totalAsleepAfter = 0;

    // asleep
    ArrayList<BarEntry>asleeps = new ArrayList<>();
    /**
     * Longest night of actual sleep in minutes, taken from SectionModel.getDuration() divided by
     * 60.
     */
    private int maxAsleep = 0;
    /**
     * Shortest asleep minutes, -1 until the first day with data.
     */
    private int minAsleep = -1;
    /**
     * Sum of asleep minutes, averaged by dateScope in the asleep card.
     */
    private int totalAsleep = 0;

    // sleep efficiency
    ArrayList<BarEntry>sleepEfficiency = new ArrayList<>();
    /**
     * Highest daily efficiency in percent. drawEfficiencyChart matches bars against it within 0.1
     * to color them.
     */
    private float maxEfficiency = 0;
    /**
     * Lowest daily efficiency, -1 until the first day with data.
     */
    private float minEfficiency = -1;
    /**
     * Sum of daily efficiency percentages, averaged and rounded in the efficiency card.
     */
    private float totalEfficiency = 0;

    /**
     * Average volume per day, taken over all of that day's SleepVolume samples, with 0 for days
     * without a section.
     */
    ArrayList<BarEntry>envNoise = new ArrayList<>();
    /**
     * Highest daily average volume; drawNoiseChart rounds it up to a multiple of 10 for the axis
     * ceiling.
     */
    private float maxNoise = 0;
    /**
     * Lowest daily average volume, -1 until the first day with data.
     */
    private float minNoise = -1;
    /**
     * Sum of daily average volumes, divided by dateScope for the noise card.
     */
    private float totalNoise = 0;

    /**
     * Asleep minutes per day in day order, 0 for days without data. bindGoalView compares each
     * value with the goal and counts its size as the number of days.
     */
    private final ArrayList<Long> dailySleepDurations = new ArrayList<>();
    /**
     * Replaced with a new adapter every time the goal row is bound.
     */
    private GoalAchievedAdapter goalAdapter;
    /**
     * Snore labels and bars handed in from outside through setSnoreData. It stays null until then,
     * and the snore row then shows a styled but empty chart.
     */
    private Pair<List<String>, List<BarEntry>> snoreData;

    /**
     * type is stored as the period (0 week, 1 month). Nothing else is set up here; the rows have
     * data only after buildChartData or loadSections runs.
     */
    public TrendsItemViewAdapter(int type) {
        super();
        period = type;
    }

    /**
     * Opens the tips dialog with index 9, the same number as the snore row's position. The dialog
     * is shown only when the context is an AppCompatActivity; otherwise the tap does nothing.
     */
    private static void onSnoreTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 9);
        }
    }

    /**
     * Tips index 10 matches the noise row's position, and as with the other tips handlers a
     * non-activity context makes the tap a no-op.
     */
    private static void onNoiseTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 10);
        }
    }

    /**
     * The goal is read before the activity check, so the dialog opens prefilled with the stored
     * goal minutes. A non-activity context shows nothing.
     */
    private static void onGoalClick(Context context, View v) {
        int goal = AppSettings.getSleepGoalMinutes(context);
        if (context instanceof AppCompatActivity) {
            SleepGoalDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), goal);
        }
    }

    /**
     * Fills the noise bar chart with one bar per day. Axis formatters are set first, then the y
     * range, then a data set whose bars are colored by comparing each value with maxVal and
     * minVal. It expects styleBarChart to have run first, since that installs the renderer and the
     * selection listener that control which value labels show.
     */
    private void drawNoiseChart(BarChart chart, ArrayList<String> times, ArrayList<BarEntry> entries, float maxVal, float minVal) {
        try {
            Context context = chart.getContext();
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Rounds the axis value to the nearest day index: 2.4 gives day 2, and -0.6
                    // gives -1, which returns a blank label. An index past the end of times also
                    // gives a blank, so padding on the axis never throws.
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times == null || times.size() <= index) {
                        return "";
                    }
                    return times.get(index);
                }
            });
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The label text comes from the format decoded by StringDecoder, applied to
                    // the raw float.
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            // The ceiling is at least 10; above that it is rounded up to the next multiple of 10,
            // so maxVal 37.2 gives ceil(3.72) = 4 and an axis top of 40.
            if (maxVal <= 10) {
                yAxis.setAxisMaximum(10);
            } else {
                yAxis.setAxisMaximum((int) Math.ceil((maxVal / 10.0)) * 10);
            }
            yAxis.setAxisMinimum(0f);
            chart.notifyDataSetChanged();
            // The data set wraps the same list object that buildChartData fills, so a later build
            // changes what this set holds.
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getLightTypeface());
            dataSet.setValueTextSize(10);
            // Base color for value labels; the selection listener from styleBarChart later
            // replaces it with per-bar colors.
            dataSet.setValueTextColor(context.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            // 多彩渐变配色
            int[] gradientColors = {
                    context.getResources().getColor(R.color.secondary_teal),      // 默认色
                    context.getResources().getColor(R.color.gradient_yellow_p0),  // 黄色渐变起
                    context.getResources().getColor(R.color.gradient_yellow_p100), // 黄色渐变止
                    context.getResources().getColor(R.color.gradient_green_p0),    // 绿色渐变起
                    context.getResources().getColor(R.color.gradient_green_p100)   // 绿色渐变止
            };

            List<GradientColor> colors = new ArrayList<>();
            // One GradientColor per entry, in entry order. Values within 0.1 of maxVal get the
            // green pair and values within 0.1 of minVal the yellow pair; the max test runs first,
            // so when every day has the same value all bars turn green. A missing day is plotted
            // as 0, so it turns yellow only when minVal is itself near 0.
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                if (Math.abs(entry.getY() - maxVal) < 0.1) {
                    // 最高值 - 绿色渐变
                    colors.add(new GradientColor(gradientColors[3], gradientColors[4]));
                } else if (Math.abs(entry.getY() - minVal) < 0.1) {
                    // 最低值 - 黄色渐变
                    colors.add(new GradientColor(gradientColors[1], gradientColors[2]));
                } else {
                    // 默认色
                    colors.add(new GradientColor(gradientColors[0], gradientColors[0]));
                }
            }
            dataSet.setGradientColors(colors);

            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(context.getResources().getColor(R.color.secondary_teal_press));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            // Bars take half of each one-unit x slot, leaving a gap between neighbouring days.
            data.setBarWidth(.5f);
            chart.setData(data);
            // Highlights the last day's bar in data set 0; for an empty list the x is -1 and no
            // bar matches. The chart calls the selection listener from styleBarChart for this
            // highlight, so only the last bar's value label is shown at first.
            chart.highlightValue(entries.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same flow as drawNoiseChart, but values are whole minutes to fall asleep and the axis grows
     * in 30-minute steps.
     */
    private void drawAsleepAfterChart(BarChart chart, ArrayList<String> times, ArrayList<BarEntry> entries, int maxVal, int minVal) {
        try {
            Context context = chart.getContext();
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Maps the x value to a day label, blank when it falls outside 0 to
                    // times.size() - 1.
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times == null || times.size() <= index) {
                        return "";
                    }
                    return times.get(index);
                }
            });
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Rounds the axis value to whole minutes before it is formatted with the
                    // pattern from StringDecoder; this formatter replaces the hours formatter that
                    // styleBarChart installed.
                    int minutes = Math.round(value);
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes);
                }
            });
            // At least 30 minutes, otherwise rounded up to a multiple of 30: maxVal 47 gives
            // ceil(1.57) = 2 and an axis top of 60.
            if (maxVal <= 30) {
                yAxis.setAxisMaximum(30);
            } else {
                yAxis.setAxisMaximum((int) Math.ceil((maxVal / 30.0)) * 30);
            }
            yAxis.setAxisMinimum(0f);
            chart.notifyDataSetChanged();
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int minutes = Math.round(value);
                    // Bar labels go through DateUtils.formatMinutes with the value rounded to
                    // whole minutes, the same helper the card's text fields use.
                    return com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutes(minutes);
                }
            });

            // 多彩渐变配色
            int[] gradientColors = {
                    context.getResources().getColor(R.color.secondary_teal),      // 默认色
                    context.getResources().getColor(R.color.gradient_yellow_p0),  // 黄色渐变起
                    context.getResources().getColor(R.color.gradient_yellow_p100), // 黄色渐变止
                    context.getResources().getColor(R.color.gradient_green_p0),    // 绿色渐变起
                    context.getResources().getColor(R.color.gradient_green_p100)   // 绿色渐变止
            };

            List<GradientColor> colors = new ArrayList<>();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                // maxVal and minVal are ints compared against float bar heights, so only days with
                // exactly those minute counts (within 0.1) get the green or yellow gradient.
                if (Math.abs(entry.getY() - maxVal) < 0.1) {
                    // 最高值 - 绿色渐变
                    colors.add(new GradientColor(gradientColors[3], gradientColors[4]));
                } else if (Math.abs(entry.getY() - minVal) < 0.1) {
                    // 最低值 - 黄色渐变
                    colors.add(new GradientColor(gradientColors[1], gradientColors[2]));
                } else {
                    // 默认色
                    colors.add(new GradientColor(gradientColors[0], gradientColors[0]));
                }
            }
            dataSet.setGradientColors(colors);

            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(context.getResources().getColor(R.color.secondary_teal_press));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            // Half-width bars, as in the other bar charts here except the sleep-stage chart.
            data.setBarWidth(.5f);
            chart.setData(data);
            // Starts with the most recent day selected, so its value label is the only one
            // visible.
            chart.highlightValue(entries.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the in-bed card (bars) and the asleep card (asleeps). It sets no y-axis formatter,
     * so the labels come from styleBarChart's formatter, which prints whole hours.
     */
    private void drawAsleepChart(BarChart chart, ArrayList<String> times, ArrayList<BarEntry> entries, int maxVal, int minVal) {
        try {
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Same index rounding as the other charts: values beyond either end of times
                    // give a blank label.
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times == null || times.size() <= index) {
                        return "";
                    }
                    return times.get(index);
                }
            });
            YAxis yAxis = chart.getAxisLeft();
            // At least four hours (240 minutes); above that the top is rounded up to a whole hour,
            // so 425 minutes gives ceil(7.08) = 8 and 480.
            if (maxVal <= 240) {
                yAxis.setAxisMaximum(240);
            } else {
                yAxis.setAxisMaximum((int) Math.ceil((maxVal / 60.0)) * 60);
            }
            yAxis.setAxisMinimum(0f);
            chart.notifyDataSetChanged();
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getLightTypeface());
            dataSet.setValueTextSize(10);
            // Every color here is looked up through chart.getContext() rather than a local
            // context, with the same result.
            dataSet.setValueTextColor(chart.getContext().getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int minutes = Math.round(value);
                    // Values are minute counts, shown through DateUtils.formatMinutes after
                    // rounding.
                    return com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutes(minutes);
                }
            });

            // 多彩渐变配色
            int[] gradientColors = {
                    chart.getContext().getResources().getColor(R.color.secondary_teal),      // 默认色
                    chart.getContext().getResources().getColor(R.color.gradient_yellow_p0),  // 黄色渐变起
                    chart.getContext().getResources().getColor(R.color.gradient_yellow_p100), // 黄色渐变止
                    chart.getContext().getResources().getColor(R.color.gradient_green_p0),    // 绿色渐变起
                    chart.getContext().getResources().getColor(R.color.gradient_green_p100)   // 绿色渐变止
            };

            List<GradientColor> colors = new ArrayList<>();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                // The longest night gets the green gradient and the shortest the yellow one. The
                // minimum passed in only counts days with data, so a missing day's 0 bar keeps the
                // default teal unless the shortest night is under 0.1 minute.
                if (Math.abs(entry.getY() - maxVal) < 0.1) {
                    // 最高值 - 绿色渐变
                    colors.add(new GradientColor(gradientColors[3], gradientColors[4]));
                } else if (Math.abs(entry.getY() - minVal) < 0.1) {
                    // 最低值 - 黄色渐变
                    colors.add(new GradientColor(gradientColors[1], gradientColors[2]));
                } else {
                    // 默认色
                    colors.add(new GradientColor(gradientColors[0], gradientColors[0]));
                }
            }
            dataSet.setGradientColors(colors);

            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(chart.getContext().getResources().getColor(R.color.secondary_teal_press));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            // Same half-unit bar width as the other duration charts.
            data.setBarWidth(.5f);
            chart.setData(data);
            // Highlights the last day, which shows only that bar's label through the styleBarChart
            // listener.
            chart.highlightValue(entries.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a floating bar per day from bed time to bed time plus in-bed minutes, with the y axis
     * cut to [minVal, maxVal]. onBindViewHolder passes minBed and maxRegularity, so the lowest bed
     * time sits at the bottom and the latest wake-up (bed minute plus duration) at the top.
     * styleRegularityChart must run first because it installs the renderer and the listener.
     */
    private void drawRegularityChart(BarChart chart, ArrayList<String> times, ArrayList<BarEntry> entries, int maxVal, int minVal) {
        try {
            Context context = chart.getContext();
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Axis values are shifted minutes that can pass 1440, so they wrap to a clock
                    // time: 1470 becomes 30, half past midnight.
                    int minutes = Math.round(value);
                    int time = minutes % 1440;
                    return com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(time);
                }
            });
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times == null || times.size() <= index) {
                        return "";
                    }
                    return times.get(index);
                }
            });
            // The axis is set to the exact data limits with no rounding, unlike the duration
            // charts.
            yAxis.setAxisMaximum(maxVal);
            yAxis.setAxisMinimum(minVal);
            chart.notifyDataSetChanged();
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Each stacked part gets a clock-time label after wrapping at 1440 minutes.
                    int minutes = Math.round(value);
                    int time = minutes % 1440;
                    return com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(time);
                }
            });

            // 多彩渐变配色
            int[] gradientColors = {
                    context.getResources().getColor(R.color.secondary_teal),      // 默认色
                    context.getResources().getColor(R.color.gradient_yellow_p0),  // 黄色渐变起
                    context.getResources().getColor(R.color.gradient_yellow_p100), // 黄色渐变止
                    context.getResources().getColor(R.color.gradient_green_p0),    // 绿色渐变起
                    context.getResources().getColor(R.color.gradient_green_p100)   // 绿色渐变止
            };

            // The extremes here are taken from the duration part of each stack, not from the bar
            // tops. Zero durations from days without data are skipped for the shortest, and -1
            // stays as the marker when no day has data.
            float shortestAsleep = -1f;
            float longestAsleep = 0f;
            for (int i = 0; i < entries.size(); i++) {
                // Every regularity entry holds exactly two values, so index 1 is always the in-bed
                // minutes.
                float asleep = entries.get(i).getYVals()[1];
                if (asleep > longestAsleep) {
                    longestAsleep = asleep;
                }
                if (asleep > 0 && (shortestAsleep < 0 || asleep < shortestAsleep)) {
                    shortestAsleep = asleep;
                }
            }

            List<GradientColor> colors = new ArrayList<>();
            for (int i = 0; i < entries.size(); i++) {
                float asleep = entries.get(i).getYVals()[1];
                // The colors follow duration: a night of 480 minutes, if it is the longest, is
                // green wherever its bed time falls. With no data shortestAsleep stays -1 and
                // cannot match, so missing days take the default color.
                if (Math.abs(asleep - longestAsleep) < 0.1) {
                    // 最长睡眠天 - 绿色渐变
                    colors.add(new GradientColor(gradientColors[3], gradientColors[4]));
                } else if (Math.abs(asleep - shortestAsleep) < 0.1) {
                    // 最短睡眠天 - 黄色渐变
                    colors.add(new GradientColor(gradientColors[1], gradientColors[2]));
                } else {
                    // 默认色
                    colors.add(new GradientColor(gradientColors[0], gradientColors[0]));
                }
            }
            dataSet.setGradientColors(colors);

            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(context.getResources().getColor(R.color.secondary_teal_press));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(.5f);
            chart.setData(data);
            // Unlike the other bar charts, this call passes data-set index -1 instead of 0.
            chart.highlightValue(entries.size() - 1f, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Efficiency bars on a fixed 0 to 100 axis, colored by their distance from the highest and
     * lowest daily percentage.
     */
    private void drawEfficiencyChart(BarChart chart, ArrayList<String> times, ArrayList<BarEntry> entries, float maxVal, float minVal) {
        try {
            Context context = chart.getContext();
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times == null || times.size() <= index) {
                        return "";
                    }
                    return times.get(index);
                }
            });
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Percentages are rounded to whole numbers and shown with the pattern from
                    // StringDecoder.
                    int minutes = Math.round(value);
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes);
                }
            });
            // Fixed range, since efficiency is a percentage of in-bed time.
            yAxis.setAxisMaximum(100);
            yAxis.setAxisMinimum(0f);
            chart.notifyDataSetChanged();
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The bar labels use the same rounding and pattern as the axis labels.
                    int minutes = Math.round(value);
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes);
                }
            });

            // 多彩渐变配色
            int[] gradientColors = {
                    context.getResources().getColor(R.color.secondary_teal),      // 默认色
                    context.getResources().getColor(R.color.gradient_yellow_p0),  // 黄色渐变起
                    context.getResources().getColor(R.color.gradient_yellow_p100), // 黄色渐变止
                    context.getResources().getColor(R.color.gradient_green_p0),    // 绿色渐变起
                    context.getResources().getColor(R.color.gradient_green_p100)   // 绿色渐变止
            };

            List<GradientColor> colors = new ArrayList<>();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                // Only days within 0.1 of the exact best or worst efficiency get a gradient; the
                // rest stay teal.
                if (Math.abs(entry.getY() - maxVal) < 0.1) {
                    // 最高值 - 绿色渐变
                    colors.add(new GradientColor(gradientColors[3], gradientColors[4]));
                } else if (Math.abs(entry.getY() - minVal) < 0.1) {
                    // 最低值 - 黄色渐变
                    colors.add(new GradientColor(gradientColors[1], gradientColors[2]));
                } else {
                    // 默认色
                    colors.add(new GradientColor(gradientColors[0], gradientColors[0]));
                }
            }
            dataSet.setGradientColors(colors);

            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(context.getResources().getColor(R.color.secondary_teal_press));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(.5f);
            chart.setData(data);
            // The newest day starts selected, like the other bar charts.
            chart.highlightValue(entries.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one stacked bar per day with deep, light and awake minutes in that order. The axis is
     * sized with the same four-hour floor and hour rounding as drawAsleepChart, using the longest
     * in-bed minutes that onBindViewHolder passes. Bars are not selectable and carry no value
     * labels; minVal is not used.
     */
    private void drawSleepStageChart(BarChart chart, ArrayList<String> times, ArrayList<BarEntry> entries, int maxVal, int minVal) {
        try {
            Context context = chart.getContext();
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times == null || times.size() <= index) {
                        return "";
                    }
                    return times.get(index);
                }
            });
            YAxis yAxis = chart.getAxisLeft();
            // maxVal 500 gives ceil(8.33) = 9 hours, a top of 540 minutes; anything up to 240
            // keeps a four-hour axis.
            if (maxVal <= 240) {
                yAxis.setAxisMaximum(240);
            } else {
                yAxis.setAxisMaximum((int) Math.ceil((maxVal / 60.0)) * 60);
            }
            yAxis.setAxisMinimum(0f);
            chart.notifyDataSetChanged();
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Every value label is blank; the stack parts are read by color alone.
                    return "";
                }
            });
            List<Integer> colors = new ArrayList<>();
            // The colors follow stack order: index 0 deep, 1 light, 2 awake. This matches the
            // float arrays built in buildChartData, so reordering one side means reordering the
            // other.
            colors.add(context.getResources().getColor(R.color.sleep_deep_sleep));
            colors.add(context.getResources().getColor(R.color.sleep_light_sleep));
            colors.add(context.getResources().getColor(R.color.sleep_awake));
            dataSet.setColors(colors);
            // Highlighting is off here and styleSleepStageChart turns touch off, so no bar is ever
            // selected.
            dataSet.setHighlightEnabled(false);
            dataSet.setHighLightAlpha(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            // Wider bars than the other charts (0.7 of a slot).
            data.setBarWidth(.7f);
            chart.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the snore bars from externally supplied labels and values. The y top is always rounded
     * up to 30 minutes with no floor, which is why bindSnoreData never passes a maxVal of 0.
     */
    private void drawSnoreChart(BarChart chart, List<String> times, List<BarEntry> entries, int maxVal, int minVal) {
        try {
            Context context = chart.getContext();
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times == null || times.size() <= index) {
                        return "";
                    }
                    return times.get(index);
                }
            });
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Rounds to whole minutes and formats through DateUtils.formatDurationLong,
                    // the same helper used for the average text.
                    int minutes = Math.round(value);
                    return com.welvavik.pressure.bp.common.utils.DateUtils.formatDurationLong(minutes);
                }
            });
            // maxVal 95 gives ceil(3.17) = 4 and an axis top of 120; maxVal 60 stays at 60.
            yAxis.setAxisMaximum((int) Math.ceil((maxVal / 30.0)) * 30);
            yAxis.setAxisMinimum(0f);
            chart.notifyDataSetChanged();
            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int minutes = Math.round(value);
                    // Bar labels show whole-minute durations through formatDurationLong.
                    return com.welvavik.pressure.bp.common.utils.DateUtils.formatDurationLong(minutes);
                }
            });

            // 多彩渐变配色
            int[] gradientColors = {
                    context.getResources().getColor(R.color.secondary_teal),      // 默认色
                    context.getResources().getColor(R.color.gradient_yellow_p0),  // 黄色渐变起
                    context.getResources().getColor(R.color.gradient_yellow_p100), // 黄色渐变止
                    context.getResources().getColor(R.color.gradient_green_p0),    // 绿色渐变起
                    context.getResources().getColor(R.color.gradient_green_p100)   // 绿色渐变止
            };

            List<GradientColor> colors = new ArrayList<>();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                // maxVal and minVal are ints truncated from floats in bindSnoreData, so a bar of
                // 12.7 has max 12 and misses the 0.1 match; such a bar keeps the default teal.
                if (Math.abs(entry.getY() - maxVal) < 0.1) {
                    // 最高值 - 绿色渐变
                    colors.add(new GradientColor(gradientColors[3], gradientColors[4]));
                } else if (Math.abs(entry.getY() - minVal) < 0.1) {
                    // 最低值 - 黄色渐变
                    colors.add(new GradientColor(gradientColors[1], gradientColors[2]));
                } else {
                    // 默认色
                    colors.add(new GradientColor(gradientColors[0], gradientColors[0]));
                }
            }
            dataSet.setGradientColors(colors);

            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(context.getResources().getColor(R.color.secondary_teal_press));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(.5f);
            chart.setData(data);
            // Selects the last snore bar so its label is the one shown.
            chart.highlightValue(entries.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the sizes of both lists and returns without drawing when there are no entries, which
     * leaves the chart empty. Otherwise it derives the extremes and average that the snore card
     * and chart need, then hands off to drawSnoreChart.
     */
    private void bindSnoreData(ItemTrendViewSnoreBinding binding, List<String> times, List<BarEntry> entries) {
        try {
            // The event name and text pieces come from StringDecoder; only the two list sizes are
            // dynamic.
            LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + times.size() + StringDecoder.decode("", "") + entries.size());
            if (entries.isEmpty()) {
                return;
            }
            int maxV = 0;
            // Starts at Integer.MAX_VALUE so the first entry always becomes the minimum; the
            // comparisons use the float value, but the stored values are truncated to int.
            int minV = Integer.MAX_VALUE;
            float totalDuration = 0;
            for (int i = 0; i < entries.size(); i++) {
                totalDuration += entries.get(i).getY();
                if (entries.get(i).getY() > maxV) {
                    maxV = (int) entries.get(i).getY();
                }
                if (entries.get(i).getY() < minV) {
                    minV = (int) entries.get(i).getY();
                }
            }
            // With every bar at 0 the chart's axis top would compute to ceil(0 / 30) * 30 = 0, the
            // same as its bottom; 60 gives the chart a one-hour range.
            if (maxV == 0) {
                maxV = 60;
            }
            // Averaged over all entries, zeros included: bars of 10, 20 and 0 give 30 / 3 = 10
            // minutes, which is then truncated to int for display.
            float avg = totalDuration / entries.size();
            // 更新平均打鼾时长
            binding.tvSnoreAverage.setText(
                    com.welvavik.pressure.bp.common.utils.DateUtils.formatDurationLong((int) avg));
            // 更新打鼾图表
            drawSnoreChart(binding.chartSnore, times, entries, maxV, minV);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a smoothed line of times of day, shared by the bed-time row (timesBed with minBed and
     * maxBed) and the wake-up row (wakeups with minWakeup and maxWakeup). It builds a padded y
     * range that snaps to multiples of 5 or 25 and widens the x axis for a month. It colors points
     * by closeness to the extremes, with the earliest time in green. styleLineChart must run
     * before it.
     */
    private void drawBedTimeChart(LineChart chart, ArrayList<String> times, ArrayList<Entry> entries, float maxVal, float minVal) {
        try {
            Context context = chart.getContext();
            XAxis xAxis = chart.getXAxis();
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Day labels come from the times list by rounded index, blank outside its
                    // range.
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (times == null || times.size() <= index) {
                        return "";
                    }
                    return times.get(index);
                }
            });

            // 计算Y轴范围：上下各留出一段余量，下限取5的倍数
            float padding = Math.max((maxVal - minVal), (maxVal / 5f)) / 5f;
            // Padding is a fifth of the larger of the data span and maxVal / 5. For bed times 1380
            // to 1470: span 90 and 1470 / 5 = 294, so the padding is 58.8. The minimum becomes
            // floor((1380 - 58.8) / 5) * 5 = 1320, and the range is 1470 + 58.8 - 1320 = 208.8.
            float yMinValue = (int) Math.floor(Math.max(minVal - padding, 0f) / 5f) * 5;
            // Measured from the snapped minimum, so the top keeps its padding even after the
            // bottom was lowered to a multiple of 5.
            float yRange = maxVal + padding - yMinValue;

            // 范围取整到5或25的倍数
            float axisRange = yRange < 25f
                    ? (int) Math.ceil(yRange / 5f) * 5
                    : (int) Math.ceil(yRange / 25f) * 25;

            // 清除图表内容并设置新的参数
            chart.clear();
            // clear() has just dropped the previous data, so the y limits below are applied to an
            // empty chart before the new data set goes in. In the example the 208.8 range is 25 or
            // more and rounds up to 225, so the axis runs from 1320 to 1545.
            YAxis yaxis = chart.getAxisLeft();
            yaxis.setAxisMaximum(axisRange + yMinValue);
            yaxis.setAxisMinimum(yMinValue);

            // 设置X轴显示范围
            chart.getXAxis().setAxisMaximum((Math.max(6.5f, entries.size() - 0.5f)));
            // Lets every entry fit on screen at once, since drag and scale are turned off in
            // styleLineChart.
            chart.setVisibleXRangeMaximum(entries.size());
            chart.notifyDataSetChanged();

            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getLightTypeface());
            dataSet.setValueTextSize(10);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Point labels wrap shifted minutes to a clock time, so a bed time of 1530 is
                    // shown as 90 minutes past midnight.
                    int minutes = Math.round(value);
                    int time = minutes % 1440;
                    return com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(time);
                }
            });
            // Horizontal bezier curves between points, rendered through the SmoothLineRenderer
            // that styleLineChart installed.
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet.setHighlightEnabled(true);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setColor(context.getResources().getColor(R.color.secondary_teal));
            dataSet.setValueTextColor(context.getResources().getColor(R.color.secondary_teal));
            dataSet.setDrawCircleHole(true);
            dataSet.setCircleColor(context.getResources().getColor(R.color.secondary_teal));
            // Weeks have few points, so they get a thicker line and larger circles than a month's
            // 28 to 31 points.
            if (period == 0) {
                dataSet.setLineWidth(2f);
                dataSet.setCircleRadius(6f);
                dataSet.setCircleHoleRadius(4f);
            } else {
                dataSet.setLineWidth(1f);
                dataSet.setCircleRadius(3f);
                dataSet.setCircleHoleRadius(2f);
            }

            // 多彩渐变配色
            int[] gradientColors = {
                    context.getResources().getColor(R.color.secondary_teal),      // 默认色
                    context.getResources().getColor(R.color.gradient_yellow_p0),  // 黄色渐变起
                    context.getResources().getColor(R.color.gradient_yellow_p100), // 黄色渐变止
                    context.getResources().getColor(R.color.gradient_green_p0),    // 绿色渐变起
                    context.getResources().getColor(R.color.gradient_green_p100)   // 绿色渐变止
            };

            List<GradientColor> colors = new ArrayList<>();
            List<Integer> circleColors = new ArrayList<>();
            for (int i = 0; i < entries.size(); i++) {
                BaseEntry entry = entries.get(i);
                // The color rule is the reverse of the bar charts: the value nearest minVal
                // (earliest time) takes the green pair and the one nearest maxVal the yellow pair.
                // When every day matches both, green wins because that branch is tested first.
                if (Math.abs(entry.getY() - minVal) < 0.1) {
                    // 最低值 - 绿色渐变
                    colors.add(new GradientColor(gradientColors[3], gradientColors[4]));
                } else if (Math.abs(entry.getY() - maxVal) < 0.1) {
                    // 最高值 - 黄色渐变
                    colors.add(new GradientColor(gradientColors[1], gradientColors[2]));
                } else {
                    // 默认色
                    colors.add(new GradientColor(gradientColors[0], gradientColors[0]));
                }
                // One circle color per point, all dark_blue700; the list set next replaces the
                // single circle color chosen above.
                circleColors.add(context.getResources().getColor(R.color.dark_blue700));
            }
            dataSet.setCircleColors(circleColors);
            dataSet.setGradientColors(colors);
            dataSet.setDrawFilled(true);
            dataSet.setFillAlpha(256);

            // 添加曲线下方填充，使用从上往下的渐变
            int startColor = context.getResources().getColor(R.color.secondary_teal_20p);
            // The fill fades from the 20% teal at the top to the 5% teal at the bottom.
            int endColor = context.getResources().getColor(R.color.secondary_teal_5p);

            // 使用从上往下的渐变（TOP_BOTTOM）
            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{startColor, endColor}
            );
            // The fill uses this drawable rather than a flat fill color.
            dataSet.setFillDrawable(drawable);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            LineData data = new LineData(dataSets);
            chart.setData(data);
            // Highlights the newest day. The listener from styleLineChart then colors only that
            // point's label in sleep_blue and hides the rest.
            chart.highlightValue(entries.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * View types 0 to 10 each inflate one card layout and -1 the no-data card. Every holder keeps
     * its binding so onBindViewHolder can branch on its class. Any other type gets a bare View
     * with a null binding, which no bind branch matches; because the type is the position,
     * position 11 of the 12 rows ends there.
     */
    @Override
    @NonNull
    public TrendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == -1) {
            ItemTrendViewNoneBinding b = ItemTrendViewNoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 0) {
            ItemTrendViewInBedBinding b = ItemTrendViewInBedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 1) {
            ItemTrendViewSleepStageBinding b = ItemTrendViewSleepStageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 2) {
            ItemTrendViewRegularityBinding b = ItemTrendViewRegularityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 3) {
            ItemTrendViewToBedBinding b = ItemTrendViewToBedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 4) {
            ItemTrendViewWakeupBinding b = ItemTrendViewWakeupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 5) {
            ItemTrendViewAsleepAfterBinding b = ItemTrendViewAsleepAfterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 6) {
            ItemTrendViewAsleepBinding b = ItemTrendViewAsleepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        }else if (type == 7) {
            ItemTrendViewSleepEfficiencyBinding b = ItemTrendViewSleepEfficiencyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 8) {
            ItemTrendViewGoalBinding b = ItemTrendViewGoalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 9) {
            ItemTrendViewSnoreBinding b = ItemTrendViewSnoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        } else if (type == 10) {
            ItemTrendViewNoiseBinding b = ItemTrendViewNoiseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TrendsViewHolder(b, b.getRoot());
        }
        return new TrendsViewHolder(null, new View(parent.getContext()));
    }

    /**
     * Branches on the holder's binding class rather than the position. Each chart branch fills the
     * summary texts from the fields buildChartData computed, then calls a style method and after
     * it a draw method. That order matters: the draw methods install their own axis formatters,
     * and running the style method afterwards would overwrite them.
     */
    @Override
    public void onBindViewHolder(@NonNull TrendsViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder.binding instanceof ItemTrendViewNoneBinding) {
            ItemTrendViewNoneBinding binding = (ItemTrendViewNoneBinding) holder.binding;
            // The no-data text says week or month according to period.
            binding.tvNoData.setText(period == 0 ? R.string.no_data_for_this_week : R.string.no_data_for_this_month);
        } else if (holder.binding instanceof ItemTrendViewInBedBinding) {
            ItemTrendViewInBedBinding binding = (ItemTrendViewInBedBinding) holder.binding;
            binding.ivAverageInBedTrends.setVisibility(View.INVISIBLE);
            binding.ivInBedInfo.setOnClickListener(v -> onInBedTipsClick(context, v));
            // Integer hours and minutes of the average: totalDuration 2850 over dateScope 6 gives
            // 475, shown as 7 and 55.
            binding.tvInBedAverage.setText(String.format(context.getString(R.string.hour_and_min),
                                        totalDuration / dateScope / 60, totalDuration / dateScope % 60));
            binding.tvInBedLongest.setText(String.format(context.getString(R.string.hour_and_min),
                                        maxDuration / 60, maxDuration % 60));
            binding.tvInBedShortest.setText(String.format(context.getString(R.string.hour_and_min),
                                        minDuration / 60, minDuration % 60));
            styleBarChart(binding.chartInBed);
            drawAsleepChart(binding.chartInBed, times, bars, maxDuration, minDuration);
        } else if (holder.binding instanceof ItemTrendViewSleepStageBinding) {
            ItemTrendViewSleepStageBinding binding = (ItemTrendViewSleepStageBinding) holder.binding;
            // The info icon is made invisible, but it keeps its click listener.
            binding.ivSleepStageInfo.setVisibility(View.INVISIBLE);
            binding.ivSleepStageInfo.setOnClickListener(v -> onSleepStageTipsClick(context, v));
            // Stage shares are truncated percentages of the summed minutes: light 1200, deep 600
            // and awake 200 give a total of 2000, so 60, 30 and 10. The trailing text comes from
            // StringDecoder.
            float total = lightCount + deepCount + awakeCount;
            binding.tvAwake.setText(context.getString(R.string.avg) + (int) (awakeCount * 100f / total) + StringDecoder.decode("", ""));
            binding.tvLight.setText(context.getString(R.string.avg) + (int) (lightCount * 100f / total) + StringDecoder.decode("", ""));
            binding.tvDeep.setText(context.getString(R.string.avg) + (int) (deepCount * 100f / total) + StringDecoder.decode("", ""));
            styleSleepStageChart(binding.chartSleepStage);
            // The axis is sized from the longest in-bed night, not from the stacks themselves.
            drawSleepStageChart(binding.chartSleepStage, times, sbs, maxDuration, minDuration);
        } else if (holder.binding instanceof ItemTrendViewRegularityBinding) {
            ItemTrendViewRegularityBinding binding = (ItemTrendViewRegularityBinding) holder.binding;
            binding.ivRegularityInfo.setOnClickListener(v -> onRegularityTipsClick(context, v));
            styleRegularityChart(binding.chartRegularity);
            // The longest bar top (maxRegularity) becomes the axis top and the earliest bed minute
            // its bottom. Bed at 1380 with 480 minutes in bed makes a top of 1860.
            drawRegularityChart(binding.chartRegularity, times, regularityBars, maxRegularity, minBed);
        } else if (holder.binding instanceof ItemTrendViewToBedBinding) {
            ItemTrendViewToBedBinding binding = (ItemTrendViewToBedBinding) holder.binding;
            binding.ivWentBedInfo.setVisibility(View.INVISIBLE);
            binding.ivWentBedInfo.setOnClickListener(v -> onToBedTipsClick(context, v));
            // Averaging happens on the shifted minutes before wrapping: bed times 1380 (23:00) and
            // 1500 (01:00) average 1440, which wraps to 0, midnight, instead of the 12:00 that
            // unshifted values (1380 and 60) would give.
            int avgTime = totalBedTime / dateScope % 1440;
            binding.tvWentBedAverageValue.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(avgTime));
            // Brings a shifted bed time such as 1500 back to 60 for display, while the unwrapped
            // value stays in minBed for the chart.
            int minTime = minBed % 1440;
            binding.tvWentBedEarliest.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(minTime));
            int maxTime = maxBed % 1440;
            binding.tvWentBedLatest.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(maxTime));
            styleLineChart(binding.chartTimeWentBed);
            drawBedTimeChart(binding.chartTimeWentBed, times, timesBed, maxBed, minBed);
        } else if (holder.binding instanceof ItemTrendViewWakeupBinding) {
            ItemTrendViewWakeupBinding binding = (ItemTrendViewWakeupBinding) holder.binding;
            binding.ivWakeUpInfo.setVisibility(View.INVISIBLE);
            binding.ivWakeUpInfo.setOnClickListener(v -> onWakeupTipsClick(context, v));
            // Wake-up minutes are never shifted by 24 hours, so the modulo only matters if an
            // average reaches 1440.
            int avgTime = totalWakeup / dateScope % 1440;
            binding.tvWakeUpAverageValue.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(avgTime));
            int minTime = minWakeup % 1440;
            binding.tvWakeUpEarliest.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(minTime));
            int maxTime = maxWakeup % 1440;
            binding.tvWakeUpLatest.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(maxTime));
            styleLineChart(binding.chartTimeWakeUp);
            drawBedTimeChart(binding.chartTimeWakeUp, times, wakeups, maxWakeup, minWakeup);
        } else if (holder.binding instanceof ItemTrendViewAsleepAfterBinding) {
            ItemTrendViewAsleepAfterBinding binding = (ItemTrendViewAsleepAfterBinding) holder.binding;
            binding.ivAsleepAfterTrends.setVisibility(View.INVISIBLE);
            binding.ivAsleepAfterInfo.setOnClickListener(v -> onAsleepAfterTipsClick(context, v));
            // Integer division, so an average of 12.8 minutes shows as 12.
            int avgMinutes = totalAsleepAfter / dateScope;
            binding.tvAsleepAfterAverage.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutes(avgMinutes));
            int maxMinutes = maxAsleepAfter;
            binding.tvAsleepAfterLongest.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutes(maxMinutes));
            int minMinutes = minAsleepAfter;
            binding.tvAsleepAfterShortest.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutes(minMinutes));
            styleBarChart(binding.chartAsleepAfter);
            drawAsleepAfterChart(binding.chartAsleepAfter, times, asleepAfters, maxAsleepAfter, minAsleepAfter);
        } else if (holder.binding instanceof ItemTrendViewAsleepBinding) {
            ItemTrendViewAsleepBinding binding = (ItemTrendViewAsleepBinding) holder.binding;
            binding.ivAsleepTrends.setVisibility(View.INVISIBLE);
            binding.ivAsleepInfo.setOnClickListener(v -> onAsleepTipsClick(context, v));
            // Asleep minutes are averaged with integer division over the days with data.
            int avgMinutes = totalAsleep / dateScope;
            binding.tvAsleepAverage.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutes(avgMinutes));
            int maxMinutes = maxAsleep;
            binding.tvAsleepLongest.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutes(maxMinutes));
            int minMinutes = minAsleep;
            binding.tvAsleepShortest.setText(com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutes(minMinutes));
            styleBarChart(binding.chartAsleep);
            drawAsleepChart(binding.chartAsleep, times, asleeps, maxAsleep, minAsleep);
        } else if (holder.binding instanceof ItemTrendViewSleepEfficiencyBinding) {
            ItemTrendViewSleepEfficiencyBinding binding = (ItemTrendViewSleepEfficiencyBinding) holder.binding;
            binding.ivSleepEfficiencyInfo.setVisibility(View.INVISIBLE);
            binding.ivSleepEfficiencyInfo.setOnClickListener(v -> onEfficiencyTipsClick(context, v));
            // Float division keeps the fraction until Math.round, so 87.5 shows as 88.
            float avgEfficiency = totalEfficiency / dateScope;
            binding.tvSleepEfficiencyAverage.setText(String.valueOf(Math.round(avgEfficiency)) + StringDecoder.decode("", ""));
            styleBarChart(binding.chartSleepEfficiency);
            drawEfficiencyChart(binding.chartSleepEfficiency, times, sleepEfficiency, maxEfficiency, minEfficiency);
        } else if (holder.binding instanceof ItemTrendViewGoalBinding) {
            ItemTrendViewGoalBinding binding = (ItemTrendViewGoalBinding) holder.binding;
            binding.ivGoalInfo.setOnClickListener(v -> onGoalClick(context, v));
            // The goal grid reads the goal from settings each time it binds, so refreshGoal only
            // needs to rebind this row.
            bindGoalView(binding);
        } else if (holder.binding instanceof ItemTrendViewSnoreBinding) {
            ItemTrendViewSnoreBinding binding = (ItemTrendViewSnoreBinding) holder.binding;
            binding.ivSnoreTrends.setVisibility(View.INVISIBLE);
            binding.ivSnoreInfo.setOnClickListener(v -> onSnoreTipsClick(context, v));
            styleBarChart(binding.chartSnore);
            // Without snore data the row shows only the styled empty chart; setSnoreData rebinds
            // position 9 once data arrives.
            if (snoreData != null) {
                bindSnoreData(binding, snoreData.first, snoreData.second);
            }
        } else if (holder.binding instanceof ItemTrendViewNoiseBinding) {
            ItemTrendViewNoiseBinding binding = (ItemTrendViewNoiseBinding) holder.binding;
            binding.ivAmbientNoiseInfo.setVisibility(View.INVISIBLE);
            binding.ivAmbientNoiseTrends.setVisibility(View.INVISIBLE);
            binding.ivAmbientNoiseInfo.setOnClickListener(v -> onNoiseTipsClick(context, v));
            // The number pattern comes from StringDecoder; the formatted average is then put into
            // a second decoded format string.
            DecimalFormat format = new DecimalFormat(StringDecoder.decode("", ""));
            String avgFormat = format.format(totalNoise / dateScope);
            binding.tvAmbientNoiseAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), avgFormat));
            styleBarChart(binding.chartAmbientNoise);
            // Noise bars use float extremes, so the color match depends on each bar being within
            // 0.1 of the highest or lowest average.
            drawNoiseChart(binding.chartAmbientNoise, times, envNoise, maxNoise, minNoise);
        }
    }

    /**
     * With data there are always 12 rows whatever the data holds, and positions 0 to 10 each map
     * to a card.
     */
    @Override
    public int getItemCount() {
        if (empty) {
            return 1;
        }
        return 12;
    }

    /**
     * Outside the empty case the position is returned as the type, which ties each card to a fixed
     * slot. Position 8 is the goal grid and 9 the snore chart, so changing the order breaks
     * refreshGoal, setSnoreData and the tips dialog indices.
     */
    @Override
    public int getItemViewType(int position) {
        // 1. 当没数据的特殊情况下：永远显示第一条数据，且为NoneHolder
        if (empty) {
            if (position == 0) {
                return defaultType;
            }
        }
        return position;
    }

    /**
     * Tips index 0, matching the in-bed row's position.
     */
    private static void onInBedTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 0);
        }
    }

    /**
     * Tips index 1, matching the sleep-stage row.
     */
    private static void onSleepStageTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 1);
        }
    }

    /**
     * Common setup for the plain bar cards (in-bed, asleep-after, asleep, efficiency, snore and
     * noise). It installs CustomBarChartRenderer with 120f, switches off dragging, zooming and the
     * legend, and allows tap highlighting. It also installs a listener that shows only the
     * selected bar's value label.
     */
    private void styleBarChart(BarChart barChart) {
        final Context context = barChart.getContext();
        barChart.setLogEnabled(false);
        barChart.setRenderer(new CustomBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler(), 120f));
        barChart.setDrawGridBackground(false);
        // no description text
        barChart.getDescription().setEnabled(false);
        // An empty chart shows no placeholder text.
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(false);
        barChart.setHighlightPerTapEnabled(true);
        // Only taps select a bar; dragging across bars does not move the selection.
        barChart.setHighlightPerDragEnabled(false);
        //是否可以触摸
        barChart.setTouchEnabled(true);
        //是否可以拖拽
        barChart.setDragEnabled(false);
        //设置缩放
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        //设置x轴的属性
        XAxis xl = barChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否显示轴线
        xl.setDrawGridLines(false);
        // The width and color are set even though the x axis line is turned off below.
        xl.setAxisLineWidth(1);
        //设置刻度线颜色
        xl.setAxisLineColor(context.getResources().getColor(R.color.transparent_10p));
        //设置网格线属性
        xl.setDrawAxisLine(false);
        xl.setGridLineWidth(1f);
        xl.setGridColor(context.getResources().getColor(R.color.transparent_10p));
        //是否显示坐标轴上的各个值
        xl.setDrawLabels(true);
        xl.setTextSize(10);
        xl.setTypeface(FontManager.getLightTypeface());
        xl.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        // Pushes the day labels 12 units below the bars.
        xl.setYOffset(12);

        //设置右侧坐标轴属性
        YAxis yr = barChart.getAxisRight();
        //是否显示右侧坐标轴
        yr.setEnabled(false);

        //设置左侧坐标轴属性
        YAxis yl = barChart.getAxisLeft();
        yl.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //是否显示左侧线
        yl.setDrawGridLines(false);
        yl.setDrawAxisLine(true);
        yl.setGridLineWidth(1f);
        yl.setGridColor(context.getResources().getColor(R.color.transparent_10p));
        // Dash length 10dp, gap 8dp and phase 6dp, all in pixels; grid lines are off, so the
        // dashes apply only if they are turned back on.
        yl.enableGridDashedLine(SystemUtils.dpToPx(context, 10f),
                SystemUtils.dpToPx(context, 8f),
                SystemUtils.dpToPx(context, 6f));
        //是否显示左侧坐标轴的值
        yl.setDrawLabels(true);
        yl.setTextSize(10);
        yl.setTypeface(FontManager.getLightTypeface());
        yl.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        // Forces exactly five evenly spaced labels from the axis minimum to maximum: on a 0 to 240
        // axis these land at 0, 60, 120, 180 and 240.
        yl.setLabelCount(5, true);
        //设置坐标轴上各个值的显示格式
        yl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //转为整数分钟
                int minutes = Math.round(value);
                // Shows whole hours: 150 minutes rounds to 150 and prints 2. drawNoiseChart,
                // drawAsleepAfterChart, drawEfficiencyChart and drawSnoreChart replace this
                // formatter with their own.
                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes / 60);
            }
        });
        barChart.setMinOffset(0f);
        // Extra room at the top and right, so the value label above the tallest bar and the last
        // day label are not cut off.
        barChart.setExtraOffsets(0, 12, 12, 4);
        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        // Selecting a bar gives a white label to that bar and a transparent one to all others, so
        // only one value is visible. Clearing the selection sets a single transparent color, which
        // the data set applies to every entry.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                IBarDataSet set = barChart.getData().getDataSetByIndex(0);
                // The entry index is looked up in the first data set; if it is not found (-1),
                // every label turns transparent.
                int i = set.getEntryIndex((BarEntry) e);
                ArrayList<Integer> colors = new ArrayList<>();
                for (int n = 0; n < set.getEntryCount(); n++) {
                    colors.add(context.getResources().getColor(
                            i == n ? R.color.white : R.color.transparent));
                }
                set.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                IBarDataSet set = barChart.getData().getDataSetByIndex(0);
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(context.getResources().getColor(R.color.transparent));
                set.setValueTextColors(colors);
            }
        });
    }

    /**
     * Same setup as styleBarChart, but with PlainBarRenderer and no y formatter, because
     * drawRegularityChart supplies a clock-time formatter. The same single-visible-label listener
     * is installed.
     */
    private void styleRegularityChart(BarChart barChart) {
        final Context context = barChart.getContext();
        barChart.setLogEnabled(false);
        // This renderer takes no extra argument, unlike the custom and rounded renderers used for
        // the other bar cards.
        barChart.setRenderer(new PlainBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setDrawGridBackground(false);
        // no description text
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(false);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        //是否可以触摸
        barChart.setTouchEnabled(true);
        //是否可以拖拽
        barChart.setDragEnabled(false);
        //设置缩放
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        //设置x轴的属性
        XAxis xl = barChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否显示轴线
        xl.setDrawGridLines(false);
        xl.setAxisLineWidth(1);
        //设置刻度线颜色
        xl.setAxisLineColor(context.getResources().getColor(R.color.transparent_10p));
        //设置网格线属性
        xl.setDrawAxisLine(false);
        xl.setGridLineWidth(1f);
        xl.setGridColor(context.getResources().getColor(R.color.transparent_10p));
        //是否显示坐标轴上的各个值
        xl.setDrawLabels(true);
        xl.setTextSize(10);
        xl.setTypeface(FontManager.getLightTypeface());
        xl.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        xl.setYOffset(12);

        //设置右侧坐标轴属性
        YAxis yr = barChart.getAxisRight();
        //是否显示右侧坐标轴
        yr.setEnabled(false);

        //设置左侧坐标轴属性
        YAxis yl = barChart.getAxisLeft();
        yl.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //是否显示左侧线
        yl.setDrawGridLines(false);
        yl.setDrawAxisLine(true);
        yl.setGridLineWidth(1f);
        yl.setGridColor(context.getResources().getColor(R.color.transparent_10p));
        yl.enableGridDashedLine(SystemUtils.dpToPx(context, 10f),
                SystemUtils.dpToPx(context, 8f),
                SystemUtils.dpToPx(context, 6f));
        //是否显示左侧坐标轴的值
        yl.setDrawLabels(true);
        yl.setTextSize(10);
        yl.setTypeface(FontManager.getLightTypeface());
        yl.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        // Five labels spread evenly across the exact [minBed, maxRegularity] range, so they fall
        // on uneven clock times.
        yl.setLabelCount(5, true);
        barChart.setMinOffset(0f);
        barChart.setExtraOffsets(0, 12, 12, 4);
        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        // The listener works like the one in styleBarChart: the selected bar's label is white and
        // the rest transparent.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                IBarDataSet set = barChart.getData().getDataSetByIndex(0);
                int i = set.getEntryIndex((BarEntry) e);
                ArrayList<Integer> colors = new ArrayList<>();
                for (int n = 0; n < set.getEntryCount(); n++) {
                    colors.add(context.getResources().getColor(
                            i == n ? R.color.white : R.color.transparent));
                }
                set.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                IBarDataSet set = barChart.getData().getDataSetByIndex(0);
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(context.getResources().getColor(R.color.transparent));
                set.setValueTextColors(colors);
            }
        });
    }

    /**
     * Setup for the sleep-stage card: RoundedBarRenderer gets 4dp converted to pixels. Touch and
     * both highlight modes are off, so the stacks are display-only. It keeps the whole-hours y
     * formatter, since drawSleepStageChart adds none.
     */
    private void styleSleepStageChart(BarChart barChart) {
        final Context context = barChart.getContext();
        barChart.setLogEnabled(false);
        barChart.setRenderer(new RoundedBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler(),
                SystemUtils.dpToPx(context, 4f)));
        barChart.setDrawGridBackground(false);
        // no description text
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(false);
        // With touch and highlight off, the selection listener below has no tap to react to.
        barChart.setHighlightPerTapEnabled(false);
        barChart.setHighlightPerDragEnabled(false);
        //是否可以触摸
        barChart.setTouchEnabled(false);
        //是否可以拖拽
        barChart.setDragEnabled(false);
        //设置缩放
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        //设置x轴的属性
        XAxis xl = barChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否显示轴线
        xl.setDrawGridLines(false);
        xl.setAxisLineWidth(1);
        //设置刻度线颜色
        xl.setAxisLineColor(context.getResources().getColor(R.color.transparent_10p));
        //设置网格线属性
        xl.setDrawAxisLine(false);
        xl.setGridLineWidth(1f);
        xl.setGridColor(context.getResources().getColor(R.color.transparent_10p));
        //是否显示坐标轴上的各个值
        xl.setDrawLabels(true);
        xl.setTextSize(10);
        xl.setTypeface(FontManager.getLightTypeface());
        xl.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        xl.setYOffset(12);

        //设置右侧坐标轴属性
        YAxis yr = barChart.getAxisRight();
        //是否显示右侧坐标轴
        yr.setEnabled(false);

        //设置左侧坐标轴属性
        YAxis yl = barChart.getAxisLeft();
        yl.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //是否显示左侧线
        yl.setDrawGridLines(false);
        yl.setDrawAxisLine(true);
        yl.setGridLineWidth(1f);
        yl.setGridColor(context.getResources().getColor(R.color.transparent_10p));
        yl.enableGridDashedLine(SystemUtils.dpToPx(context, 10f),
                SystemUtils.dpToPx(context, 8f),
                SystemUtils.dpToPx(context, 6f));
        //是否显示左侧坐标轴的值
        yl.setDrawLabels(true);
        yl.setTextSize(10);
        yl.setTypeface(FontManager.getLightTypeface());
        yl.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        yl.setLabelCount(5, true);
        //设置坐标轴上各个值的显示格式
        yl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //转为整数分钟
                int minutes = Math.round(value);
                // Integer hours from minutes, so 540 prints 9.
                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes / 60);
            }
        });
        barChart.setMinOffset(0f);
        barChart.setExtraOffsets(0, 12, 12, 4);
        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        // Installed for consistency with the other bar charts; the same white and transparent
        // label logic applies if a bar is ever selected.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                IBarDataSet set = barChart.getData().getDataSetByIndex(0);
                int i = set.getEntryIndex((BarEntry) e);
                ArrayList<Integer> colors = new ArrayList<>();
                for (int n = 0; n < set.getEntryCount(); n++) {
                    colors.add(context.getResources().getColor(
                            i == n ? R.color.white : R.color.transparent));
                }
                set.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                IBarDataSet set = barChart.getData().getDataSetByIndex(0);
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(context.getResources().getColor(R.color.transparent));
                set.setValueTextColors(colors);
            }
        });
    }

    /**
     * Setup for the two time-of-day line charts. It installs SmoothLineRenderer, a clock-time y
     * formatter and a week-sized x range, which drawBedTimeChart widens for months. Its listener
     * shows only the selected point's label.
     */
    private void styleLineChart(LineChart lineChart) {
        final Context context = lineChart.getContext();
        lineChart.setLogEnabled(false);
        lineChart.setRenderer(new SmoothLineRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler()));
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("");
        lineChart.setHighlightPerTapEnabled(true);
        lineChart.setHighlightPerDragEnabled(false);
        //是否可以触摸
        lineChart.setTouchEnabled(true);
        //是否可以拖拽
        lineChart.setDragEnabled(false);
        //设置缩放
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        //设置x轴的属性
        XAxis xl = lineChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否显示轴线
        xl.setDrawGridLines(false);
        xl.setAxisLineWidth(1);
        //设置刻度线颜色
        xl.setAxisLineColor(context.getResources().getColor(R.color.transparent_10p));
        //设置网格线属性
        xl.setDrawAxisLine(false);
        xl.setGridLineWidth(1f);
        xl.setGridColor(context.getResources().getColor(R.color.transparent_10p));
        //是否显示坐标轴上的各个值
        xl.setDrawLabels(true);
        xl.setTextSize(10);
        xl.setTypeface(FontManager.getLightTypeface());
        xl.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        // 6 is the last day index of a week, giving the axis -0.5 to 6.5, so indices 0 to 6 sit
        // half a slot in from each edge.
        float dataSetCount = 6f;
        xl.setAxisMinimum(-0.5f);
        xl.setAxisMaximum(dataSetCount + 0.5f);
        // Granularity 1 keeps labels on whole day indices, which the formatter then looks up in
        // times.
        xl.setGranularity(1f);
        xl.setYOffset(12);
        //设置右侧坐标轴属性
        YAxis yr = lineChart.getAxisRight();
        //是否显示右侧坐标轴
        yr.setEnabled(false);
        //设置左侧坐标轴属性
        YAxis yl = lineChart.getAxisLeft();

        yl.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //是否显示左侧线
        yl.setDrawGridLines(false);
        yl.setDrawAxisLine(true);
        yl.setGridLineWidth(1f);
        yl.setGridColor(context.getResources().getColor(R.color.transparent_10p));
        yl.enableGridDashedLine(SystemUtils.dpToPx(context, 10f),
                SystemUtils.dpToPx(context, 8f),
                SystemUtils.dpToPx(context, 6f));
        //是否显示左侧坐标轴的值
        yl.setDrawLabels(true);
        yl.setTextSize(10);
        yl.setTypeface(FontManager.getLightTypeface());
        yl.setTextColor(context.getResources().getColor(R.color.transparent_50p));
        yl.setLabelCount(5, true);
        // Moves the time labels 12 units away from the left axis line.
        yl.setXOffset(12);
        //设置坐标轴上各个值的显示格式
        yl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //转为整数分钟
                int minutes = Math.round(value);
                // Axis values are shifted minutes that can pass 1440, so they wrap: 1530 becomes
                // 90, shown as 01:30.
                int time = minutes % 1440;
                return com.welvavik.pressure.bp.common.utils.DateUtils.formatMinutesClock(time);
            }
        });
        lineChart.setMinOffset(0f);
        lineChart.setExtraOffsets(0, 12, 12, 4);
        lineChart.getLegend().setEnabled(false);
        lineChart.setMarker(null);
        lineChart.setDrawMarkers(false);
        // Colors the selected point's label sleep_blue and gives all others a color with alpha 0;
        // clearing the selection applies that invisible color to every label. This overrides the
        // teal set in drawBedTimeChart once a point is selected.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                int i = set.getEntryIndex(e);
                int normal = context.getResources().getColor(R.color.sleep_blue);
                // With alpha 0 the color is fully transparent whatever its red, green and blue
                // parts, so it only hides labels.
                int light = Color.argb(0, Color.red(normal), Color.blue(normal), Color.green(normal));
                ArrayList<Integer> colors = new ArrayList<>();
                for (int n = 0; n < set.getEntryCount(); n++) {
                    colors.add(i == n ? normal : light);
                }
                set.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                int normal = context.getResources().getColor(R.color.sleep_blue);
                int light = Color.argb(0, Color.red(normal), Color.blue(normal), Color.green(normal));
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(light);
                set.setValueTextColors(colors);
            }
        });
    }

    /**
     * Tips index 2, matching the regularity row.
     */
    private static void onRegularityTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 2);
        }
    }

    /**
     * Tips index 3, matching the bed-time row.
     */
    private static void onToBedTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 3);
        }
    }

    /**
     * Tips index 4, matching the wake-up row.
     */
    private static void onWakeupTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 4);
        }
    }

    /**
     * Tips index 5, matching the asleep-after row.
     */
    private static void onAsleepAfterTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 5);
        }
    }

    /**
     * Tips index 6, matching the asleep row.
     */
    private static void onAsleepTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 6);
        }
    }

    /**
     * Tips index 7, matching the efficiency row.
     */
    private static void onEfficiencyTipsClick(Context context, View v) {
        if (context instanceof AppCompatActivity) {
            SleepTrendsTipsDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), 7);
        }
    }

    /**
     * Builds one section per day from the first entry of SleepScoreCalculator.getSampleSections(),
     * then passes them to buildChartData. Each day's start keeps the sample's hour and minute but
     * moves to day i, shifted by a random whole number of hours. Its end is the shifted start plus
     * the sample duration and a random extra. The map keys are computed exactly as buildChartData
     * computes its lookup keys, so every day finds its section.
     */
    public void loadSections(long startTime) {
        HashMap<Long, SectionModel> sectionData = new HashMap<>();
        int days;
        if (period == 1) {
            // A month view uses the number of days in startTime's month; any other period uses
            // seven days.
            days = com.welvavik.pressure.bp.common.utils.DateUtils.getDaysInMonthOf(startTime);
        } else {
            days = 7;
        }

        // Date fields of startTime; items 0 to 2 feed toMillis as the date, and items 3 and 4 of
        // the sample's fields supply hour and minute.
        int[] dateFields = com.welvavik.pressure.bp.common.utils.DateUtils.getDateFields(startTime);
        for (int i = 0; i < days; i++) {
            SectionModel morningSection = SleepScoreCalculator.getSampleSections().get(0);

            long morningSectionStartDate = morningSection.sectionStartDate;
            int[] sectionHM = com.welvavik.pressure.bp.common.utils.DateUtils.getDateFields(morningSectionStartDate);
            morningSectionStartDate = com.welvavik.pressure.bp.common.utils.DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2],
                                                                                            sectionHM[3], sectionHM[4]);
            // 3 - nextInt(5) is one of 3, 2, 1, 0 or -1, so each day's start moves between one
            // hour earlier and three hours later.
            morningSectionStartDate = morningSectionStartDate + i * MILLIS_PER_DAY + (3 - new Random().nextInt(5)) * 3600 * 1000L;
            morningSection.sectionStartDate = morningSectionStartDate;
            // The duration is treated as seconds (multiplied by 1000L). 7200 - nextInt(60) * 60
            // adds between 3660 and 7200 seconds on top of it.
            morningSectionStartDate = morningSectionStartDate
                    + (morningSection.duration + (7200 - new Random().nextInt(60) * 60)) * 1000L;
            morningSection.sectionEndDate = morningSectionStartDate;
            // Keyed by the day start of noon on day i, the same rule buildChartData uses, so clock
            // changes between days do not move a key to the wrong day.
            sectionData.put(com.welvavik.pressure.bp.common.utils.DateUtils.getDayStart(startTime + i * MILLIS_PER_DAY + MILLIS_PER_DAY / 2), morningSection);
        }
        buildChartData(startTime, days, sectionData);
    }

    /**
     * Position 8 exists only when there is data, so nothing is notified while the list shows only
     * the no-data row.
     */
    public void refreshGoal() {
        if (empty) {
            return;
        }
        notifyItemChanged(8);
    }

    /**
     * The data is stored even while empty, so the snore row picks it up on its next bind; position
     * 9 is notified only when it exists.
     */
    public void setSnoreData(Pair<List<String>, List<BarEntry>> data) {
        snoreData = data;
        if (empty) {
            return;
        }
        notifyItemChanged(9);
    }

    /**
     * Recomputes every per-day list and statistic for days starting at startTime, then refreshes
     * the whole list. sectionData must be keyed by DateUtils.getDayStart of noon on each day, and
     * a day whose key is absent is charted as 0 or -1. The summary fields assume a single build
     * covers all the days shown.
     */
    public  void buildChartData(long startTime, int days,
                                 HashMap<Long, SectionModel> sectionData) {
        this.startTime = startTime;

        // process series data
        // for bar label
        times = new ArrayList<>();
        // for goal data
        dailySleepDurations.clear();
        // each build starts afresh: a reload brings another week or month
        bars.clear();
        // Every list is cleared rather than replaced, so data sets wrapped around them in earlier
        // binds see the new contents.
        sbs.clear();
        regularityBars.clear();
        timesBed.clear();
        wakeups.clear();
        asleepAfters.clear();
        asleeps.clear();
        sleepEfficiency.clear();
        envNoise.clear();
        // Maxima and totals restart at 0 so a new week or month carries nothing over from the last
        // build.
        maxDuration = totalDuration = lightCount = deepCount = awakeCount = maxRegularity = maxBed = totalBedTime = 0;
        maxWakeup = totalWakeup = maxAsleepAfter = totalAsleepAfter = maxAsleep = totalAsleep = 0;
        // Each minimum returns to the -1 marker, which the loop treats as "no day seen yet".
        minDuration = minBed = minWakeup = minAsleepAfter = minAsleep = -1;
        maxEfficiency = totalEfficiency = maxNoise = totalNoise = 0;
        // Float minima use the same -1 marker.
        minEfficiency = minNoise = -1;

        // Each pass appends exactly one entry to every per-day list, so index i in each list is
        // day i and matches the x value and the label in times.
        for (int i = 0; i < days; i++) {
            // counted from noon, so that a daylight-saving hour between the days moves no day
            long time = com.welvavik.pressure.bp.common.utils.DateUtils.getDayStart(startTime + i * MILLIS_PER_DAY + MILLIS_PER_DAY / 2);
            // Day labels use the pattern from StringDecoder.
            String timeStr = com.welvavik.pressure.bp.common.utils.DateUtils.formatTimestamp(time, StringDecoder.decode("", ""));
            times.add(timeStr);
            // One lookup per day; every block below branches on whether it found a section.
            SectionModel section = sectionData.get(time);

            // Section(Sleep Duration)
            if (section != null) {
                // In-bed minutes from the section's end and start: 23:00 to 07:00 is 28,800,000 ms
                // / 60000 = 480.
                int duration = (int) ((section.sectionEndDate - section.sectionStartDate) / 60000);
                if (maxDuration < duration) {
                    maxDuration = duration;
                }
                // minDuration < 0 lets the first real day set the minimum even when it is longer
                // than later days.
                if (minDuration < 0 || minDuration > duration) {
                    minDuration = duration;
                }
                totalDuration += duration;

                bars.add(new BarEntry(i, duration));
            } else {
                // Missing days still get a bar at height 0 so the x positions stay aligned with
                // the labels.
                bars.add(new BarEntry(i, 0f));
            }

            // Sleep Sections
            if (section != null) {
                // Each volume counts as 5 minutes except the last, which takes what is left of the
                // in-bed minutes. With 480 minutes and 90 volumes, 89 × 5 = 445, so the last
                // volume counts 35. Stages other than light, deep and awake add nothing to the
                // three sums but still advance elapsed.
                List<SleepVolume> sections = section.volumes;
                int entireSleepMinutes = (int) ((section.sectionEndDate - section.sectionStartDate) / 60000);
                int duration;
                int lightSleep = 0;
                int deepSleep = 0;
                int awake = 0;
                int elapsed = 0;
                for (int j = 0; j < sections.size(); j++) {
                    SleepVolume sectionItem = sections.get(j);
                    // Stage codes go through SleepConfig.stageForCode, and MOVEMENT is folded into
                    // DEEP right after.
                    SleepStage stage = SleepConfig.stageForCode(sectionItem.getStateValue());
                    //过滤中间MovementMode
                    if (stage == SleepStage.MOVEMENT) {
                        stage = SleepStage.DEEP;
                    }
                    // 每个分段5分钟，最后一段取剩余时长
                    if (j == sections.size() - 1) {
                        duration = entireSleepMinutes - elapsed;
                    } else {
                        duration = 5;
                    }
                    if (stage == SleepStage.LIGHT) {
                        lightSleep += duration;
                    }
                    if (stage == SleepStage.DEEP) {
                        deepSleep += duration;
                    }
                    if (stage == SleepStage.AWAKE) {
                        awake += duration;
                    }
                    elapsed += duration;
                }
                lightCount += lightSleep;
                deepCount += deepSleep;
                awakeCount += awake;
                // The order deep, light, awake must match the color list in drawSleepStageChart.
                sbs.add(new BarEntry(i, new float[]{deepSleep, lightSleep, awake}));
            } else {
                // A zero stack keeps day i in place for days without data.
                sbs.add(new BarEntry(i, new float[]{0, 0, 0}));
            }

            // Regularity
            if (section != null) {
                long sleep = section.sectionEndDate;
                long sleepStart = section.sectionStartDate;
                int duration = (int) ((sleep - sleepStart) / 1000 / 60);
                // hms[0] is the hour and hms[1] the minute, combined into minutes of the day.
                int[] hms = com.welvavik.pressure.bp.common.utils.DateUtils.getHourMinute(sleepStart);
                int minute = hms[0] * 60 + hms[1];
                // 中午之前入睡的算作次日，时间加24小时
                if (hms[0] < 12) {
                    hms[0] += 24;
                    minute = hms[0] * 60 + hms[1];
                }
                if (minBed < 0 || minBed > minute) {
                    minBed = minute;
                }
                if (maxBed < minute) {
                    maxBed = minute;
                }
                totalBedTime += minute;
                // The bar top is bed minute plus in-bed minutes, and the largest top over all days
                // becomes the regularity axis maximum.
                if (maxRegularity < minute + duration) {
                    maxRegularity = minute + duration;
                }
                timesBed.add(new Entry(i, minute));
                // The first stack part lifts the second to start at the bed time. With the axis
                // starting at minBed, the visible part runs from bed time to bed time plus
                // duration.
                regularityBars.add(new BarEntry(i, new float[]{minute, duration}));
            } else {
                regularityBars.add(new BarEntry(i, new float[]{0, 0}));
                // The -1 bed time keeps the line aligned with the day labels; the regularity bar
                // for that day is [0, 0].
                timesBed.add(new Entry(i, -1));
            }

            // Wake UP
            if (section != null) {
                long sleep = section.sectionEndDate;
                // Minutes from the start of the wake-up day: a 07:15 wake-up gives 435. No 24-hour
                // shift is applied.
                int duration = (int) ((sleep - com.welvavik.pressure.bp.common.utils.DateUtils.getDayStart(sleep)) / 1000 / 60);
                if (maxWakeup < duration) {
                    maxWakeup = duration;
                }
                if (minWakeup < 0 || minWakeup > duration) {
                    minWakeup = duration;
                }
                totalWakeup += duration;
                wakeups.add(new Entry(i, duration));
            } else {
                wakeups.add(new Entry(i, -1));
            }

            // Asleep After
            if (section != null) {
                // Fall-asleep time is the total of leading volumes before the first DEEP (MOVEMENT
                // included) or AWAKE volume. Light, light, light, deep gives 15 minutes, and a
                // night with only light volumes gives its full in-bed minutes through the
                // remainder rule.
                List<SleepVolume> sections = section.volumes;
                int entireSleepMinutes = (int) ((section.sectionEndDate - section.sectionStartDate) / 60000);
                int duration;
                int elapsed = 0;
                for (int j = 0; j < sections.size(); j++) {
                    SleepVolume sectionItem = sections.get(j);
                    SleepStage stage = SleepConfig.stageForCode(sectionItem.getStateValue());
                    //过滤中间MovementMode
                    if (stage == SleepStage.MOVEMENT) {
                        stage = SleepStage.DEEP;
                    }
                    if (j == sections.size() - 1) {
                        duration = entireSleepMinutes - elapsed;
                    } else {
                        duration = 5;
                    }
                    if (stage == SleepStage.DEEP) {
                        // The loop breaks before adding the volume's minutes, so the deep or awake
                        // volume itself is not counted.
                        break;
                    }
                    if (stage == SleepStage.AWAKE) {
                        break;
                    }
                    elapsed += duration;
                }
                // Every day with a section contributes, so a night that starts deep adds 0 and can
                // set the minimum to 0.
                totalAsleepAfter += elapsed;
                if (maxAsleepAfter < elapsed) {
                    maxAsleepAfter = elapsed;
                }
                if (minAsleepAfter < 0 || minAsleepAfter > elapsed) {
                    minAsleepAfter = elapsed;
                }
                asleepAfters.add(new BarEntry(i, elapsed));
            } else {
                asleepAfters.add(new BarEntry(i, 0f));
            }

            // Asleep
            if (section != null) {
                // getDuration() is in seconds, since the efficiency step below divides it by a
                // span in seconds. Dividing by 60 gives whole minutes, truncated.
                int duration = (int) (section.getDuration() / 60);
                totalAsleep += duration;
                if (maxAsleep < duration) {
                    maxAsleep = duration;
                }
                if (minAsleep < 0 || minAsleep > duration) {
                    minAsleep = duration;
                }
                asleeps.add(new BarEntry(i, duration));
            } else {
                asleeps.add(new BarEntry(i, 0f));
            }

            // Efficiency
            if (section != null) {
                // Asleep seconds over in-bed seconds, in percent: 25,200 over 28,800 gives 87.5.
                // The in-bed span is cut to whole seconds by long division before the float
                // division.
                float efficiency = section.getDuration() * 1f / ((section.sectionEndDate - section.sectionStartDate) / 1000) * 100;
                totalEfficiency += efficiency;
                if (maxEfficiency < efficiency) {
                    maxEfficiency = efficiency;
                }
                if (minEfficiency < 0 || minEfficiency > efficiency) {
                    minEfficiency = efficiency;
                }
                sleepEfficiency.add(new BarEntry(i, efficiency));
            } else {
                sleepEfficiency.add(new BarEntry(i, 0f));
            }

            // Sleep Goal
            if (section != null) {
                long duration = section.getDuration();
                // Goal data uses the same truncated asleep minutes as the asleep card.
                dailySleepDurations.add(duration / 60);
            } else {
                // Zero means the goal grid shows the day with no sleep and never counts it as
                // achieved.
                dailySleepDurations.add(0L);
            }

            // Environment Noise
            if (section != null) {
                List<SleepVolume> sections = section.volumes;
                float volumeSum = 0;
                for (int j = 0; j < sections.size(); j++) {
                    SleepVolume sectionItem = sections.get(j);
                    volumeSum += sectionItem.getVolume();
                }
                // Mean volume of the night's samples, as a float.
                float avgVolume = volumeSum / sections.size();
                totalNoise += avgVolume;
                if (maxNoise < avgVolume) {
                    maxNoise = avgVolume;
                }
                if (minNoise < 0 || minNoise > avgVolume) {
                    minNoise = avgVolume;
                }
                envNoise.add(new BarEntry(i, avgVolume));
            } else {
                envNoise.add(new BarEntry(i, 0f));
            }
        }

        // The number of map entries becomes the divisor for every average. With no entries the
        // adapter goes back to its single no-data row, and dateScope becomes 1 so the divisions
        // stay defined.
        dateScope = sectionData.size();
        if (dateScope == 0) {
            empty = true;
            dateScope = 1;
        } else {
            empty = false;
        }

        // A full refresh is needed because the row count can switch between 1 and 12 and every
        // card's data has changed.
        notifyDataSetChanged();
    }

    /**
     * ViewHolder
     */
    public static class TrendsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null only for the fallback plain View built in onCreateViewHolder; the bind method then
         * matches no branch.
         */
        ViewBinding binding;

        /**
         * Keeps the binding next to its root view so onBindViewHolder can pick the branch by
         * binding class.
         */
        public TrendsViewHolder(ViewBinding binding, @NonNull View view) {
            super(view);
            this.binding = binding;
        }
    }


    /**
     * Fills the seven-column goal grid with one cell per day, plus leading blanks in a month view.
     * It shows the goal as hours and minutes and counts the days whose asleep minutes reach it. A
     * new GoalAchievedAdapter is built on every bind, sized so seven cells fill the screen width
     * less 32dp.
     */
    private void bindGoalView(ItemTrendViewGoalBinding binding) {
        Context context = binding.getRoot().getContext();
        RecyclerView grid = binding.rvGoalGrid;
        GridLayoutManager glm = new GridLayoutManager(context, 7);
        glm.setOrientation(GridLayoutManager.VERTICAL);
        grid.setLayoutManager(glm);
        int width = SystemUtils.getScreenWidth(context) - SystemUtils.dpToPx(context, 32);
        // Cell width is the usable width divided by 7: 1048 px wide gives 149 px per cell.
        goalAdapter = new GoalAchievedAdapter(width / 7);
        grid.setAdapter(goalAdapter);

        // A goal of 0 or less counts as not set: it shows the not-set text and no day can count as
        // achieved.
        int goal = AppSettings.getSleepGoalMinutes(context);
        if (goal > 0) {
            // Hours wrap at 24: a goal of 450 shows 7 h 30, and 1500 would show 1 h 00.
            int hour = (goal / 60) % 24;
            int minute = goal % 60;
            binding.tvGoalValue.setText(String.format(context.getString(R.string.hour_and_min), hour, minute));
        } else {
            binding.tvGoalValue.setText(R.string.user_profile_not_set);
        }

        // 月视图时，第一天之前补齐空位以对齐星期
        int padStart = 0;
        if (period == 1) {
            Calendar calendar = Calendar.getInstance();
            int fdow = calendar.getFirstDayOfWeek();
            int dow = com.welvavik.pressure.bp.common.utils.DateUtils.getDayOfWeek(startTime, TimeZone.getDefault());
            padStart = dow - fdow;
        }
        ArrayList<SleepGoalAchievedBean> items = new ArrayList<>();
        int achievedCount = 0;
        for (int i = 0; i < dailySleepDurations.size() + padStart; i++) {
            SleepGoalAchievedBean bean = new SleepGoalAchievedBean();
            // A timestamp of -1 marks a padding cell with no duration or goal.
            if (i < padStart) {
                bean.setTimestamp(-1);
            } else {
                int realIndex = i - padStart;
                // The timestamp is rebuilt from startTime the same way buildChartData builds its
                // keys, so cell i - padStart matches dailySleepDurations at that index.
                bean.setTimestamp(com.welvavik.pressure.bp.common.utils.DateUtils.getDayStart(startTime + realIndex * MILLIS_PER_DAY + MILLIS_PER_DAY / 2));
                bean.setSleepDurationMinutes(dailySleepDurations.get(realIndex));
                bean.setSleepGoalMinutes(goal);
                // A day counts when its asleep minutes reach the goal exactly or more: a goal of
                // 420 with 420 asleep counts.
                if (goal > 0 && dailySleepDurations.get(realIndex) >= goal) {
                    achievedCount++;
                }
            }
            items.add(bean);
        }
        goalAdapter.submitList(items);
        // Achieved days over total days, in the format from StringDecoder; padding cells are not
        // part of the total.
        binding.tvGoalAchievedDays.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), achievedCount, dailySleepDurations.size()));
    }
}
