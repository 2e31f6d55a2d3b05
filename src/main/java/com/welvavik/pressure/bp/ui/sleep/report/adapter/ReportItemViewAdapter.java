/*
 * Builds a RecyclerView sleep report in which each adapter position is its own view type.
 * onCreateViewHolder inflates one card binding per type from 0 to 10, and onBindViewHolder checks
 * the binding's class and calls the matching bind method. Two pieces of shared state feed every
 * binder. The first is sectionModel, set through setSectionModel, which supplies start and end
 * times, five-minute volume samples and counts. The second is audioByType, the recordings grouped
 * by label index through setAudioEntities. Each chart card is filled in two steps: a setup method
 * styles a non-interactive MPAndroidChart BarChart, then a show method sets the axis range and the
 * bar data.
 */
package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.SoundTypeResources;
import com.welvavik.pressure.bp.databinding.ItemRecorderSoundsBinding;
import com.welvavik.pressure.bp.databinding.ItemReportAdviceBinding;
import com.welvavik.pressure.bp.databinding.ItemReportApneaTestBinding;
import com.welvavik.pressure.bp.databinding.ItemReportArchieveBinding;
import com.welvavik.pressure.bp.databinding.ItemReportEfficiencyBinding;
import com.welvavik.pressure.bp.databinding.ItemReportHrViewBinding;
import com.welvavik.pressure.bp.databinding.ItemReportMoodBinding;
import com.welvavik.pressure.bp.databinding.ItemReportNoiseLevelBinding;
import com.welvavik.pressure.bp.databinding.ItemReportOverviewBinding;
import com.welvavik.pressure.bp.databinding.ItemReportRecorderBinding;
import com.welvavik.pressure.bp.databinding.ItemReportSnoreHealthBinding;
import com.welvavik.pressure.bp.databinding.ItemReportStageBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepRecorderViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.Mp3Record;
import com.welvavik.pressure.bp.sleep.SleepConfig;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;
import com.welvavik.pressure.bp.sleep.SleepStage;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.widget.SleepStateView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds no per-row state beyond the bindings in its holders. Every bind method reads the two
 * shared fields below, so changing either field must be followed by a notify call for the rows
 * that depend on it.
 */
public class ReportItemViewAdapter extends RecyclerView.Adapter<ReportItemViewAdapter.ReportViewHolder> {
    /**
     * A null value makes getItemCount return 0, so no bind method runs. This is why the bind
     * methods read sectionModel without checking it.
     */
    private SectionModel sectionModel;
    /**
     * Keys are label indexes 1, 2, 3, 5, 6 and 8, with 200 for any other label, and the whole map
     * is rebuilt by groupAudioByType. The list under key 2 is the one read by the overview snore
     * total, the snore-health card and the apnea card.
     */
    private HashMap<Integer, ArrayList<Mp3Record>> audioByType = new HashMap<>();
    /**
     * Emptied at the start of each non-empty recorder-card bind, before the recorder sections are
     * rebuilt.
     */
    private List<RecorderSoundItemAdapter> recorderAdapters = new ArrayList<>();


    /**
     * Draws one coloured bar per entry plus a horizontal limit line at limitValue on the left
     * axis, with the axis range fixed to minValue..maxValue. Any exception during setup is printed
     * and swallowed, so the chart keeps whatever data it already had.
     */
    private void showBarChartWithLimit(BarChart barChart, ArrayList<BarEntry> barEntries,
                                       ArrayList<Integer> colors, float maxValue, float minValue, float limitValue) {
        try {
            Context ctx = barChart.getContext();
            LimitLine ll = new LimitLine(limitValue);
            ll.setLineWidth(1f);
            ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll.setLineColor(ctx.getResources().getColor(R.color.sleep_norse_low));
            // Old limit lines are cleared first; without this each rebind of the same recycled
            // chart would stack another line.
            barChart.getAxisLeft().removeAllLimitLines();
            barChart.getAxisLeft().addLimitLine(ll);
            barChart.getAxisLeft().setAxisMaximum(maxValue);
            barChart.getAxisLeft().setAxisMinimum(minValue);
            barChart.notifyDataSetChanged();

            // 创建数据集
            BarDataSet dataSet = new BarDataSet(barEntries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getBoldTypeface());

            dataSet.setValueTextSize(10f);
            dataSet.setValueTextColor(ctx.getResources().getColor(R.color.transparent_50p));
            // Values are switched on but formatted as empty strings, so nothing is printed above
            // or inside the bars.
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            // Colours are matched to entries by index, so callers build exactly one colour per
            // BarEntry in the same order.
            dataSet.setColors(colors);
            dataSet.setHighlightEnabled(true);
            // Highlighting stays enabled, but an alpha of 0 makes any highlight invisible.
            dataSet.setHighLightAlpha(0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            // 创建图表数据
            BarData barData = new BarData(dataSets);
            // Entries sit at whole x positions, so a width of 0.3 x-units leaves wide gaps between
            // bars.
            barData.setBarWidth(0.3f);

            // 设置图表数据
            barChart.setData(barData);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Same data set styling as showBarChartWithLimit but without a limit line. The axis range is
     * still forced to minValue..maxValue, and errors are printed and swallowed.
     */
    private void showBarChart(BarChart barChart, ArrayList<BarEntry> barEntries,
                              ArrayList<Integer> colors, float maxValue, float minValue) {
        try {
            barChart.getAxisLeft().setAxisMaximum(maxValue);
            barChart.getAxisLeft().setAxisMinimum(minValue);
            barChart.notifyDataSetChanged();
            // 创建数据集
            BarDataSet dataSet = new BarDataSet(barEntries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getBoldTypeface());

            dataSet.setValueTextSize(10f);
            dataSet.setValueTextColor(barChart.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            dataSet.setColors(colors);
            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightAlpha(0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            // 创建图表数据
            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.3f);

            // 设置图表数据
            barChart.setData(barData);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as showBarChart except that no bar width is set, so the bars take the library's default
     * width.
     */
    private void showSimpleBarChart(BarChart barChart, ArrayList<BarEntry> barEntries, ArrayList<Integer> colors, float maxValue, float minValue) {
        // 设置轴最小值
        try {
            barChart.getAxisLeft().setAxisMaximum(maxValue);
            barChart.getAxisLeft().setAxisMinimum(minValue);

            barChart.notifyDataSetChanged();

            // 创建数据集
            BarDataSet dataSet = new BarDataSet(barEntries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(FontManager.getBoldTypeface());

            dataSet.setValueTextSize(10f);
            dataSet.setValueTextColor(barChart.getResources().getColor(R.color.transparent_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            dataSet.setColors(colors);
            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightAlpha(0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            // 创建图表数据
            BarData barData = new BarData(dataSets);

            // 设置图表数据
            barChart.setData(barData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes the snore chart purely static by turning off logging, highlight, touch, drag, scale
     * and zoom. It then styles the bottom x axis, a label-less right axis that only adds grid
     * lines, and a left axis drawn by LeftYAxisRenderer with seven forced labels. Legend, markers,
     * shadows and value text are all switched off.
     */
    private void setupSnoreChart(BarChart mChart, ArrayList<String> labels) {
        mChart.setLogEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        mChart.setHighlightFullBarEnabled(false);

        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);

        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);

        mChart.setScaleEnabled(false);

        // 基础设置
        mChart.setPinchZoom(false);  // 禁用捏合缩放
        mChart.setDoubleTapToZoomEnabled(false);

        // 设置X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(mChart.getResources().getColor( R.color.transparent_10p));

        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(mChart.getResources().getColor( R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getBoldTypeface());
        xAxis.setTextColor(mChart.getResources().getColor( R.color.transparent_50p));
        xAxis.setYOffset(12f);
        // Each x label is looked up by rounding the axis value to a list index; for example, 2.6
        // rounds to 3 and shows labels.get(3).
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                // Negative indexes and indexes past the end of the list get an empty label rather
                // than an exception.
                if (index < 0) return "";
                if (labels != null && labels.size() > index) return labels.get(index);
                return "";
            }
        });

        // The right axis is enabled only so that its grid lines are drawn; its labels and axis
        // line are turned off below.
        mChart.getAxisRight().setEnabled(true);

        // 设置Y轴
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setAxisLineColor(mChart.getResources().getColor(R.color.transparent_10p));
        rightAxis.setDrawAxisLine(false);

        rightAxis.setDrawLabels(false);

        YAxis leftAxis = mChart.getAxisLeft();
        // The custom renderer is built from this chart's viewport handler and left-axis
        // transformer, and it is given the same leftAxis object that the following lines
        // configure.
        mChart.setRendererLeftYAxis(new LeftYAxisRenderer(mChart.getViewPortHandler(),
                leftAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(mChart.getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(mChart.getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(FontManager.getBoldTypeface());
        leftAxis.setTextColor(mChart.getResources().getColor(R.color.transparent_50p));
        // Forcing seven labels spaces them evenly from the axis minimum to its maximum. For the
        // snore range 0..50 the step is 50/6, which gives 8.33, 16.67 and so on, and these print
        // through Math.round as 0, 8, 17, 25, 33, 42 and 50.
        leftAxis.setLabelCount(7, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each y label is the rounded value followed by the decoded suffix.
                return  Math.round(value) + StringDecoder.decode("", "");
            }
        });

        mChart.setMinOffset(0);
        // Extra padding is 0 on the left, 12 on the top, 12 on the right and 4 at the bottom,
        // which keeps the top label and the last x label inside the view.
        mChart.setExtraOffsets(0f, 12f, 12f, 4f);

        // 图例设置
        mChart.getLegend().setEnabled(false);

        // 禁用标记点
        mChart.setMarker(null);
        mChart.setDrawMarkers(false);

        // 关闭阴影
        mChart.setDrawBarShadow(false);

        // 禁止柱状图上方显示的数值
        mChart.setDrawValueAboveBar(false);
    }

    /**
     * Styles the apnea chart like the snore chart, with two differences: it never calls setEnabled
     * on the right axis, and it uses four forced left-axis labels.
     */
    private void setupApneaChart(BarChart mChart, ArrayList<String> labels) {
        mChart.setLogEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        mChart.setHighlightFullBarEnabled(false);

        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);

        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);

        mChart.setScaleEnabled(false);

        // 基础设置
        mChart.setPinchZoom(false);  // 禁用捏合缩放
        mChart.setDoubleTapToZoomEnabled(false);

        // 设置X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(mChart.getResources().getColor(R.color.transparent_10p));

        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(mChart.getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getBoldTypeface());
        xAxis.setTextColor(mChart.getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (labels != null && labels.size() > index) return labels.get(index);
                return "";
            }
        });


        // 设置Y轴
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setAxisLineColor(mChart.getResources().getColor(R.color.transparent_10p));
        rightAxis.setDrawAxisLine(false);

        rightAxis.setDrawLabels(false);

        YAxis leftAxis = mChart.getAxisLeft();
        mChart.setRendererLeftYAxis(new LeftYAxisRenderer(mChart.getViewPortHandler(),
                leftAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(mChart.getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(mChart.getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(FontManager.getBoldTypeface());
        leftAxis.setTextColor(mChart.getResources().getColor(R.color.transparent_50p));
        // With the usual apnea range 0..50, four forced labels fall at 0, 16.67, 33.33 and 50,
        // which print rounded as 0, 17, 33 and 50.
        leftAxis.setLabelCount(4, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return  Math.round(value) + StringDecoder.decode("", "");
            }
        });

        mChart.setMinOffset(0);
        mChart.setExtraOffsets(0f, 12f, 12f, 4f);

        // 图例设置
        mChart.getLegend().setEnabled(false);

        // 禁用标记点
        mChart.setMarker(null);
        mChart.setDrawMarkers(false);

        // 关闭阴影
        mChart.setDrawBarShadow(false);

        // 禁止柱状图上方显示的数值
        mChart.setDrawValueAboveBar(false);
    }

    /**
     * Styles the noise chart like the snore chart but with four left-axis labels. It reads colours
     * through a Context fetched once from the chart.
     */
    private void setupNoiseChart(BarChart mChart, ArrayList<String> labels) {
        Context ctx = mChart.getContext();
        // 图表基本设置
        mChart.setLogEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        mChart.setHighlightFullBarEnabled(false);

        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);

        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);

        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);

        // X轴设置
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(ctx.getResources().getColor(R.color.transparent_10p));

        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(ctx.getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getBoldTypeface());
        xAxis.setTextColor(ctx.getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (labels != null && labels.size() > index) return labels.get(index);
                return "";
            }
        });

        mChart.getAxisRight().setEnabled(true);

        // 右侧Y轴
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisLineWidth(1f);
        rightAxis.setAxisLineColor(ctx.getResources().getColor(R.color.transparent_10p));
        rightAxis.setDrawAxisLine(false);

        rightAxis.setDrawLabels(false);

        // 左侧Y轴（主Y轴）
        YAxis leftAxis = mChart.getAxisLeft();
        mChart.setRendererLeftYAxis(new LeftYAxisRenderer(mChart.getViewPortHandler(),
                leftAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(ctx.getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(ctx.getResources().getColor(R.color.transparent_10p));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(FontManager.getBoldTypeface());
        leftAxis.setTextColor(ctx.getResources().getColor(R.color.transparent_50p));
        // For the minimum noise range 0..75, the four labels land at 0, 25, 50 and 75.
        leftAxis.setLabelCount(4, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + StringDecoder.decode("", "");
            }
        });

        // 图表偏移和边距
        mChart.setMinOffset(0);
        mChart.setExtraOffsets(0f, 12f, 12f, 4f);

        // 图例隐藏
        mChart.getLegend().setEnabled(false);

        // 禁用标记点
        mChart.setMarker(null);
        mChart.setDrawMarkers(false);

        // 柱状图设置
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
    }


    /**
     * Replaces the model and refreshes every row. The first non-null model also raises the item
     * count from 0.
     */
    public void setSectionModel(SectionModel sectionModel) {
        this.sectionModel = sectionModel;
        notifyDataSetChanged();
    }

    /**
     * Regroups the recordings before notifying, so that each notified row reads the new map when
     * it rebinds.
     */
    public void setAudioEntities(List<Mp3Record> allAudioList) {
       groupAudioByType(allAudioList);
       notifyItemChanged(2);
       notifyItemChanged(4);
       notifyItemChanged(5);
       notifyItemChanged(1);
    }

    /**
     * With a model set, only positions 0 and 1 exist, which are the overview and stage cards.
     */
    @Override
    public int getItemCount() {
        if (sectionModel == null) {
            return 0;
        }
        return 2;
    }

    /**
     * Using the position as the view type gives each row its own layout, so a holder is never
     * reused for a different card.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Fills the overview card: sleep score, time in bed, time asleep, sleep and wake times, time
     * to fall asleep and, when recordings exist, total snore time.
     */
    private void bindOverview(SectionModel sectionModel, ItemReportOverviewBinding binding) {
        Context ctx = binding.getRoot().getContext();
        float score = SleepScoreCalculator.calculateScore(sectionModel);
        // Scores below 80 use the low-score gradient; a score of exactly 80 uses the high-score
        // one.
        if (score < 80) {
            binding.progressBar.setGradientColors(ctx.getResources().getColor(R.color.sleep_low_score_start)
                    , ctx.getResources().getColor(R.color.sleep_low_score_end));
        }else {
            binding.progressBar.setGradientColors(ctx.getResources().getColor(R.color.sleep_high_score_start)
                    , ctx.getResources().getColor(R.color.sleep_high_score_end));
        }

        binding.progressBar.setProgress(score);
        // String concatenation of the float shows its default form, so a score of 85 appears as
        // 85.0.
        binding.tvScoreValue.setText( "" + score);
        // Each timestamp is cut to whole seconds before subtracting. For example, start 1000500 ms
        // and end 1030400 ms give 1030 − 1000 = 30 s.
        long timeBed = sectionModel.sectionEndDate / 1000 - sectionModel.sectionStartDate / 1000;
        binding.tvTimeBedValue.setText(formatDuration(timeBed));

        // getDuration is passed straight to formatDuration, so it is used here as a number of
        // seconds.
        long timeAsleep = sectionModel.getDuration();
        binding.tvTimeAsleepValue.setText(formatDuration(timeAsleep));

        binding.tvSleepAtValue.setText(DateUtils.formatTimestamp(sectionModel.sectionStartDate, StringDecoder.decode("", "")));
        binding.tvWakeUpValue.setText(String.format(DateUtils.formatTimestamp(sectionModel.sectionEndDate, StringDecoder.decode("", ""))));

        // fallAsleepDuration is in milliseconds and is divided down to the seconds that
        // formatDuration expects.
        binding.tvAsleepAfterValue.setText(formatDuration(sectionModel.fallAsleepDuration / 1000));
        // The snore total is written only when key 2 holds a list. Otherwise the text view keeps
        // its previous content.
        if (!audioByType.isEmpty()) {
            ArrayList<Mp3Record> mp3Records = audioByType.get(2);
            if (mp3Records != null) {
                long snoreMillis = 0;
                for (Mp3Record mp3Record : mp3Records) {
                    snoreMillis += mp3Record.getTotalDur();
                }
                // getTotalDur values are summed in milliseconds and converted to seconds once at
                // the end.
                binding.tvSnoreValue.setText(formatDuration(snoreMillis / 1000));
            }
        }
    }

    /**
     * Turns the five-minute volume samples into coloured stage segments. REM counts as LIGHT, and
     * EMPTY samples extend the current segment. A segment is closed whenever a non-empty sample's
     * stage differs from the stage being accumulated.
     */
    private void bindStages(ItemReportStageBinding binding) {
        List<SleepVolume> sleepDatas = sectionModel.volumes;
        // 总时长（分钟）
        int totalTime = (int) ((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 60000L);
        ArrayList<SleepStateView.SleepSegment> segments = new ArrayList<>();

        int accTime = 0;
        // Accumulation starts as AWAKE. If the first sample is LIGHT, the code closes an AWAKE
        // segment of zero length with an end percent of 0 before anything else.
        SleepStage preState = SleepStage.AWAKE;
        SleepStateView.SleepSegment segment = new SleepStateView.SleepSegment();
        segment.setStartTime(sectionModel.sectionStartDate);

        for (int i = 0; i < sleepDatas.size(); i++) {
            SleepStage stage = SleepConfig.stageForCode(sleepDatas.get(i).getStateValue());
            if (stage == SleepStage.REM) {
                stage = SleepStage.LIGHT;
            }
            if (stage != SleepStage.EMPTY && preState != stage) {
                // Each segment starts where the previous one ended, so the percentages tile from 0
                // without gaps.
                segment.setStartPercent(segments.isEmpty() ? 0 : segments.get(segments.size()-1).getEndPercent());
                // Percentages are integer per-mille (tenths of a percent). For example, two AWAKE
                // samples (10 min) of a 480-minute night give 10*1000/480 = 20.
                segment.setEndPercent(accTime * 1000 / totalTime + segment.getStartPercent());
                segment.setEndTime(segment.getStartTime() + accTime * 60000L);
                segment.setStage(preState);
                segments.add(segment);

                // 记录之前的时间间隔
                accTime = 5;
                // 重置之前的状态为当前状态
                preState = stage;

                // 初始化下个间隔
                segment = new SleepStateView.SleepSegment();
                // The new segment's start time is the end time just computed, so segment times are
                // contiguous.
                segment.setStartTime(segments.get(segments.size() - 1).getEndTime());
            } else {
                accTime += 5;
            }

            // The final sample closes the open segment at the section's real end time, so any
            // remainder beyond the five-minute grid joins the last stage. With an empty volume
            // list no segment is produced.
            if (i == sleepDatas.size() - 1) {
                segment.setStartPercent(segments.isEmpty() ? 0 : segments.get(segments.size()-1).getEndPercent());
                segment.setEndPercent(accTime * 1000 / totalTime + segment.getStartPercent());
                segment.setEndTime(sectionModel.sectionEndDate);
                segment.setStage(preState);
                segments.add(segment);
            }
        }
        bindStageStats(sectionModel, binding, totalTime, segments);
    }

    /**
     * Hands the segments, total minutes and time-range labels to the stage view. It then sums the
     * seconds spent in AWAKE, LIGHT and DEEP from each segment's start and end times. Segments in
     * any other stage are not counted.
     */
    private void bindStageStats(SectionModel sectionModel, ItemReportStageBinding binding, int timeTotal, List<SleepStateView.SleepSegment> sleepDatas) {
        binding.sleepStateView.setTotal(timeTotal);
        binding.sleepStateView.setTimeRange(DateUtils.formatTimestamp(sectionModel.sectionStartDate, StringDecoder.decode("", "")),
                DateUtils.formatTimestamp(sectionModel.sectionEndDate, StringDecoder.decode("", "")));
        binding.sleepStateView.setItems(sleepDatas);

        int accA = 0;
        int accD = 0;
        int accL = 0;
        for (int i = 0; i < sleepDatas.size(); i++) {
            SleepStateView.SleepSegment segment = sleepDatas.get(i);
            if (segment.getStage() == SleepStage.AWAKE) {
                accA += (int)((segment.getEndTime() - segment.getStartTime()) / 1000);
            } else if (segment.getStage() == SleepStage.LIGHT) {
                accL += (int)((segment.getEndTime() - segment.getStartTime()) / 1000);
            } else if (segment.getStage() == SleepStage.DEEP) {
                accD += (int)((segment.getEndTime() - segment.getStartTime()) / 1000);
            }
        }
        // The share is seconds × 100 ÷ (minutes × 60), truncated. For example, 14400 s of LIGHT in
        // a 480-minute night gives 14400 × 100 / 28800 = 50.
        binding.tvAwakeP.setText(((int)(accA * 100.0f / (timeTotal * 60))) + StringDecoder.decode("", ""));
        binding.tvAwakeT.setText(formatDuration(accA));
        binding.tvLightP.setText(((int)(accL * 100.0f / (timeTotal * 60))) + StringDecoder.decode("", ""));
        binding.tvLightT.setText(formatDuration(accL));
        binding.tvDeepP.setText(((int)(accD * 100.0f / (timeTotal * 60))) + StringDecoder.decode("", ""));
        binding.tvDeepT.setText(formatDuration(accD));
    }

    /**
     * Takes a count of seconds, drops leftover seconds, and picks the two-value pattern when at
     * least one hour is present, or the minutes-only pattern otherwise.
     */
    private String formatDuration(long seconds) {

        long hour = seconds / 60 / 60;
        // For example, 3725 s gives hour 1 and minutes (3725 % 3600) / 60 = 2, while 59 s gives 0
        // minutes through the minutes-only pattern.
        long min = (seconds % 3600) / 60;

        if (hour > 0) {
            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), hour, min);
        }else {
            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), min);
        }

    }

    /**
     * With no grouped recordings both panels are hidden and the empty tip is shown. Otherwise the
     * content panel is rebuilt from the favourite sound types on every bind.
     */
    private void bindRecorder(ItemReportRecorderBinding binding) {
        if (audioByType.isEmpty()) {
            binding.lySelectedRecordings.setVisibility(View.GONE);
            binding.lyRecorderContent.setVisibility(View.GONE);
            binding.tvSleepRecorderTips.setText(R.string.sleep_recorder_empty_tips);
        } else {
            // The selected-recordings panel stays hidden in both branches; only the button
            // listener set below opens it.
            binding.lySelectedRecordings.setVisibility(View.GONE);
            binding.lyRecorderContent.setVisibility(View.VISIBLE);

            binding.btnSelectedRecordings.setOnClickListener(v -> toggleRecorderPanel(binding,v));

            binding.tvSleepRecorderTips.setText(R.string.sleep_recorder_tips);
            recorderAdapters.clear();
            addRecorderSections(binding);
        }
    }


    /**
     * Maps a level to a colour band: below 40 is low, 40 up to below 60 is middle, and 60 or more
     * is high. It is used for both noise volumes and snore dB.
     */
    private int getNoiseColor(Context ctx, float nightNoise) {
        if(nightNoise < 40) {
            return ctx.getResources().getColor( R.color.sleep_norse_low);
        } else if (nightNoise < 60) {
            return ctx.getResources().getColor( R.color.sleep_norse_middle);
        } else {
            return ctx.getResources().getColor( R.color.sleep_norse_height);
        }
    }
    /**
     * Averages the summed volume over the sample count. The chart's upper bound is the loudest
     * sample, but at least 75, and a limit line is drawn at the average.
     */
    private void bindNoiseLevel(ItemReportNoiseLevelBinding binding, float totalNorse, ArrayList<String> labels, ArrayList<BarEntry> barEntries, ArrayList<Integer> colors, float maxNorse, int count) {
        float nightNoise = totalNorse / count;
        setupNoiseChart(binding.chartNightNoiseLevel, labels);
        showBarChartWithLimit(binding.chartNightNoiseLevel, barEntries, colors, Math.max(maxNorse, 75.0f), 0, nightNoise);
        binding.tvAvgNoise.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), nightNoise));
        binding.tvMaxNoise.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxNorse));

        // The tip uses the same 40 and 60 thresholds as the bar colours. For example, samples of
        // 30, 50 and 70 average 50 and show the sub-health tip.
        if (nightNoise < 40) {
            binding.ivNoiseTips.setImageResource(R.drawable.ic_report_health);
            binding.tvNoiseTips.setText(R.string.noise_health);
        } else if (nightNoise < 60) {
            binding.ivNoiseTips.setImageResource(R.drawable.ic_report_sub_health);
            binding.tvNoiseTips.setText(R.string.stage_sub_health);
        } else {
            binding.ivNoiseTips.setImageResource(R.drawable.ic_report_risk);
            binding.tvNoiseTips.setText(R.string.stage_risk);
        }
    }

    /**
     * Builds one bar per five-minute sample, placed at x = i, coloured by its volume and labelled
     * with the sample's clock time. While doing so it tracks the loudest volume and the running
     * sum.
     */
    private void bindNoiseVolumes(ItemReportNoiseLevelBinding binding) {
        List<SleepVolume> sleepDatas = sectionModel.volumes;
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        long timeTotal = (sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000 / 60;

        float maxNorse = 0f;
        float nightNoise = 0f;



        for (int i = 0; i < sleepDatas.size(); i++) {
            SleepVolume sleepData = sleepDatas.get(i);

            // Sample i is timestamped at start + i × 300000 ms. The long literal keeps the
            // multiplication in long arithmetic.
            String time = DateUtils.formatTimestamp(sectionModel.sectionStartDate + i * 5 * 60 * 1000L, StringDecoder.decode("", ""));
            labels.add(time);

            float volume = sleepData.getVolume();

            if (maxNorse < volume) {
                maxNorse = volume;
            }
            nightNoise += volume;
            colors.add(getNoiseColor(binding.getRoot().getContext(), volume));
            barEntries.add(new BarEntry(i, volume));
        }
        bindNoiseLevel(binding, nightNoise, labels, barEntries, colors, maxNorse, sleepDatas.size());
    }


    // 按类型区分出不同的录音
    private void groupAudioByType(List<Mp3Record> audioEntityList) {
        // Clearing first means that each call fully replaces the previous grouping rather than
        // appending to it.
        audioByType.clear();
        for (Mp3Record audioEntity : audioEntityList) {
            int labelIndex = audioEntity.getLabelIndex();
            // Only these six labels keep their own bucket. Any other label index shares bucket
            // 200.
            if (labelIndex != 1 && labelIndex != 2 &&
                    labelIndex != 3 && labelIndex != 5 &&
                    labelIndex != 6 && labelIndex != 8) {
                labelIndex = 200;
            }
            // Within a bucket, recordings keep the order of the input list, and the snore and
            // apnea binders walk them in that order.
            if (audioByType.containsKey(labelIndex)) {
                audioByType.get(labelIndex).add(audioEntity);
            } else {
                ArrayList<Mp3Record> mp3Records = new ArrayList<>();
                mp3Records.add(audioEntity);
                audioByType.put(labelIndex, mp3Records);
            }
        }
    }

    /**
     * Stores the binding as the base ViewBinding type so that onBindViewHolder can pick a binder
     * with instanceof checks. The binding is null only for the fallback holder, which therefore
     * matches no branch.
     */
    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        ViewBinding binding;

        public ReportViewHolder(ViewBinding binding, @NonNull View itemView) {
            super(itemView);
            this.binding = binding;
        }

        public ViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * Chooses the binder from the binding's class rather than from the position, so the mapping
     * stays tied to the layout that onCreateViewHolder inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        ViewBinding binding = holder.getBinding();
        if (binding instanceof ItemReportOverviewBinding) {
            ItemReportOverviewBinding itemViewBinding = (ItemReportOverviewBinding) binding;
            bindOverview(sectionModel,itemViewBinding);
        } else if (binding instanceof ItemReportStageBinding) {
            ItemReportStageBinding itemViewBinding = (ItemReportStageBinding) binding;
            bindStages(itemViewBinding);
        } else if (binding instanceof ItemReportRecorderBinding) {
            ItemReportRecorderBinding itemViewBinding = (ItemReportRecorderBinding) binding;
            bindRecorder(itemViewBinding);
        }else if (binding instanceof ItemReportArchieveBinding) {
            ItemReportArchieveBinding itemViewBinding = (ItemReportArchieveBinding) binding;
            bindArchive(sectionModel, itemViewBinding);
        } else if (binding instanceof ItemReportMoodBinding) {
            // No data is bound to the mood card; it shows only its layout content.
            ItemReportMoodBinding itemViewBinding = (ItemReportMoodBinding) binding;
        } else if (binding instanceof ItemReportEfficiencyBinding) {
            ItemReportEfficiencyBinding itemViewBinding = (ItemReportEfficiencyBinding) binding;
            bindEfficiency(sectionModel, itemViewBinding);
            // The blur is applied only while the mask layer is visible, after the card has been
            // bound.
            if (itemViewBinding.lySleepEfficiencyMask.getVisibility() != View.GONE) {
                itemViewBinding.blurSleepEfficiency.blurBackgroundWithRadius(itemViewBinding.lySleepEfficiency, 16);
            }
        } else if (binding instanceof ItemReportSnoreHealthBinding) {
            ItemReportSnoreHealthBinding itemViewBinding = (ItemReportSnoreHealthBinding) binding;
            // The snore card is filled only when key 2 exists. Otherwise its views keep their
            // earlier content, but the blur step still runs.
            ArrayList<Mp3Record> mp3Records = audioByType.get(2);
            if (mp3Records != null) {
                bindSnoreHealth(itemViewBinding);
            }
            if (itemViewBinding.lySnoreHealthMask.getVisibility() != View.GONE) {
                itemViewBinding.blurSnoreHealth.blurBackgroundWithRadius(itemViewBinding.lySnoreHealth, 16);
            }

        } else if (binding instanceof ItemReportApneaTestBinding) {
            ItemReportApneaTestBinding itemViewBinding = (ItemReportApneaTestBinding) binding;
            if (audioByType != null) {
                ArrayList<Mp3Record> mp3Records = audioByType.get(2);
                if (mp3Records != null) {
                    // The number of recordings under key 2 is the apnea count that drives the
                    // per-hour frequency.
                    bindApneaTest(mp3Records.size(), itemViewBinding);
                }
            }
            if (itemViewBinding.lyApneaRickMask.getVisibility() != View.GONE) {
                itemViewBinding.blurApneaRick.blurBackgroundWithRadius(itemViewBinding.lyApneaRick, 16);
            }

        } else if (binding instanceof ItemReportNoiseLevelBinding) {
            ItemReportNoiseLevelBinding itemViewBinding = (ItemReportNoiseLevelBinding) binding;
            bindNoiseVolumes(itemViewBinding);

            if (itemViewBinding.lyNoiseLevelMask.getVisibility() != View.GONE) {
                itemViewBinding.blurNoiseLevel.blurBackgroundWithRadius(itemViewBinding.lyNoiseLevel, 16);
            }

        } else if (binding instanceof ItemReportHrViewBinding) {
            // The heart-rate and advice cards are created here but get no data; they show only
            // their layout content.
            ItemReportHrViewBinding itemViewBinding = (ItemReportHrViewBinding) binding;

        } else if (binding instanceof ItemReportAdviceBinding) {
            ItemReportAdviceBinding itemViewBinding = (ItemReportAdviceBinding) binding;

        }
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 0 to 10 each inflate one card layout. attachToRoot is false because
        // RecyclerView adds the item view to the parent itself.
        if (viewType == 0) {
            ItemReportOverviewBinding viewBinding = ItemReportOverviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 1) {
            ItemReportStageBinding viewBinding = ItemReportStageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 2) {
            ItemReportRecorderBinding viewBinding = ItemReportRecorderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 3) {
            ItemReportArchieveBinding viewBinding = ItemReportArchieveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 4) {
            ItemReportMoodBinding viewBinding = ItemReportMoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 5) {
            ItemReportEfficiencyBinding viewBinding = ItemReportEfficiencyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 6) {
            ItemReportSnoreHealthBinding viewBinding = ItemReportSnoreHealthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 7) {
            ItemReportApneaTestBinding viewBinding = ItemReportApneaTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 8) {
            ItemReportNoiseLevelBinding viewBinding = ItemReportNoiseLevelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 9) {
            ItemReportHrViewBinding viewBinding = ItemReportHrViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        } else if (viewType == 10) {
            ItemReportAdviceBinding viewBinding = ItemReportAdviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ReportViewHolder(viewBinding, viewBinding.getRoot());
        }
        // Any other type gets an empty plain View with a null binding, which onBindViewHolder
        // leaves untouched.
        return new ReportViewHolder(null ,new View(parent.getContext()));
    }


    // --- 鼾声健康部分相关Adapter方法 ---

    private void bindSnoreHealth(ItemReportSnoreHealthBinding binding) {
        // Lays one bar on each five-minute slot and matches key-2 recordings to slots in list
        // order. Recordings must be sorted by creation time for the matching below to consume
        // them. Any exception is printed and the card stays as it was.
        try {
        Context ctx = binding.getRoot().getContext();
        ArrayList<Mp3Record> mp3Records = audioByType.get(2);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        int cnt = 0;
        int numRecord = 0;
        float maxDb = 0;
        float nightSnoreTime = 0;
        if (mp3Records != null && !mp3Records.isEmpty()) {
            numRecord = mp3Records.size();
        }

        ArrayList<String> xLabels = new ArrayList<>();
        for (int i = cnt; i < sectionModel.volumes.size(); i++) {

            // The slot boundary time is start + i × 5 minutes, the same grid the noise chart uses.
            long timestamp = sectionModel.sectionStartDate + i * 5 * 60 * 1000L;
            xLabels.add(DateUtils.formatTimestamp(timestamp, StringDecoder.decode("", "")));
            float db = 0;
            if (cnt < numRecord) {
                // From the current index, each recording created strictly within the five minutes
                // before the slot boundary is consumed. The loop stops at the first recording
                // outside that window, which is left for later slots. For example, with start 0,
                // recordings at 2 min and 7 min are consumed by the slots at 5 min and 10 min.
                while (cnt < numRecord) {
                    Mp3Record mp3Record = mp3Records.get(cnt);
                    long recTimestamp = mp3Record.getCreateDate();
                    long dtime = timestamp - recTimestamp;
                    if (dtime > 0 && dtime < 5 * 60 * 1000) {
                        cnt ++;
                        // The bar height is the average dB of the last recording consumed in this
                        // slot, while the running maximum and sum include every consumed
                        // recording.
                        db = mp3Record.getAvgDb();
                        // 保留高度最高db值
                        if (maxDb < db) {
                            maxDb = db;
                        }

                        nightSnoreTime += db;
                    } else {
                        break;
                    }
                }
                // A slot with no match keeps db at 0, which getNoiseColor maps to the low colour.
                colors.add(getNoiseColor(ctx, db));
            } else {
                // Once every recording has been consumed, the remaining slots get zero-height
                // low-colour bars.
                int color = ctx.getResources().getColor(R.color.sleep_norse_low);
                colors.add(color);
            }
            barEntries.add(new BarEntry(i, db));
        }
        setupSnoreChart(binding.chartSnoreHealth, xLabels);
        // The axis top is the loudest matched recording, but at least 50.
        showSimpleBarChart(binding.chartSnoreHealth, barEntries, colors, Math.max(maxDb, 50.0f), 0);
        // nightSnoreTime holds the sum of average dB values, not a duration, and is passed as
        // sumDb.
        bindSnoreStats(binding, numRecord, nightSnoreTime, maxDb);
        }catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 鼾声健康表格
     */
    private void bindSnoreStats(ItemReportSnoreHealthBinding binding, int total, float sumDb, float maxDb) {
        // Shows the recording count, the mean of the per-recording average dB (sum divided by
        // count) and the highest average dB.
        binding.tvSnoreTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), total));
        binding.tvSnoreAvg.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sumDb / total));
        binding.tvSnoreMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxDb));

        long timeTotal = (sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000;
        // Recordings per hour of section. For example, 20 recordings over 8 h give 2.5, which is
        // below 5 and shows the health tip. A rate from 5 up to below 15 shows sub-health, and 15
        // or more shows risk.
        float snoreHealth = total / (timeTotal / 3600.0f);
        if (snoreHealth < 5) {
            binding.ivSnoreTips.setImageResource(R.drawable.ic_report_health);
            binding.tvSnoreTips.setText(R.string.snore_health);
        } else if (snoreHealth < 15) {
            binding.ivSnoreTips.setImageResource(R.drawable.ic_report_sub_health);
            binding.tvSnoreTips.setText(R.string.stage_sub_health);
        } else {
            binding.ivSnoreTips.setImageResource(R.drawable.ic_report_risk);
            binding.tvSnoreTips.setText(R.string.stage_risk);
        }

    }

    // --- 睡眠效率部分相关Adapter方法 ---
    private void bindEfficiency(SectionModel sectionModel, ItemReportEfficiencyBinding binding) {
        // Computes the efficiency percentage from the model's counts and the section length in
        // seconds. It picks one of three levels at 85 and 70 and shows the percentage inside an
        // HTML-formatted tip.
        Context ctx = binding.getRoot().getContext();
        //（实际睡眠时间 / 总睡眠时间）* 100 
        int wakeTimeTotal = sectionModel.awakeCount;
        int timeTotal = sectionModel.totalCount ;
        float percent = sectionModel.emptyCount ;
        // Worked example: totalCount 480, awakeCount 40 and emptyCount 0 over an 8-hour section
        // give 440 × 60 / 28800 = 0.9167, which becomes 91.7 after the next line and so reaches
        // the top level.
        float value = (timeTotal - wakeTimeTotal - percent) * 60.0f / ((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000);
        value = value * 100;
        String level = "";
        int type = 3;
        // Type 2 is used for 85 and above, type 1 from 70 up to below 85, and type 0 below 70. The
        // same type drives the progress bar style.
        if (value >= 85) {
            level = StringDecoder.decode("", "");
            type = 2;
        } else if (value >= 70){
            level = StringDecoder.decode("", "");
            type = 1;
        } else {
            level = StringDecoder.decode("", "");
            type = 0;
        }
        binding.barSleepEfficiency.setProgressType(type);
        // The resource string receives the decoded level text and the float value, and
        // Html.fromHtml renders any markup it contains.
        binding.tvSleepEfficiencyTips.setText(Html.fromHtml(ctx.getString(R.string.sleep_efficiency_tips, level, value)));
    }

    // --- 存档部分相关Adapter方法 ---

    private void bindArchive(SectionModel sectionModel, ItemReportArchieveBinding binding) {
        // A positive sleep goal shows the achieved panel with progress and a button that opens the
        // goal dialog for the current goal. A goal of zero or less shows the no-goal panel.
        Context ctx = binding.getRoot().getContext();
        int val = AppSettings.getSleepGoalMinutes(ctx);
        if (val > 0) {
            binding.lyGoalAchieved.setVisibility(View.VISIBLE);
            binding.lyNoGoal.setVisibility(View.GONE);
            bindArchiveDuration(sectionModel, binding);

            // The lambda captures the goal value read during this bind, so the dialog opens with
            // that value until the row is bound again.
            binding.btnGoalMore.setOnClickListener(v -> openSleepGoalDialog(ctx, val,v));

        } else {
            binding.lyGoalAchieved.setVisibility(View.GONE);
            binding.lyNoGoal.setVisibility(View.VISIBLE);
            showNoArchive(binding);
        }
    }

    /**
     * 显示睡眠目标完成情况
     */
    private void bindArchiveDuration(SectionModel sectionModel, ItemReportArchieveBinding binding) {
        // Only called when the stored goal is positive, so the division by goal below has a
        // non-zero divisor.
        Context ctx = binding.getRoot().getContext();
        // 目标睡眠时长
        int goal = AppSettings.getSleepGoalMinutes(ctx);
        // Hours are taken modulo 24, so a goal of 1500 minutes shows as 1 h 0 min.
        int hour = (goal / 60) % 24;
        int minute = goal % 60;
        binding.tvGoalSleepDuration.setText(String.format(ctx.getString(R.string.hour_and_min), hour, minute));

        // 实际睡眠时长
        int val = (int)(sectionModel.getDuration() / 60);
        hour = (val / 60) % 24;
        minute = val % 60;
        binding.tvActualSleepDuration.setText(String.format(ctx.getString(R.string.hour_and_min), hour, minute));
        // Progress is actual over goal, capped at 100. For example, 420 of 480 minutes gives 87.5.
        float progress = Math.min(100f, val * 1.0f / goal * 100f);
        binding.sleepGoalProgress.setProgress(progress);

        binding.tvSleepGoalProgress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), progress));
    }

    private void showNoArchive(ItemReportArchieveBinding binding) {

    }

    // --- 呼吸暂停率部分相关Adapter方法 ---

    private void bindApneaTest(int numRecord, ItemReportApneaTestBinding binding) {

        // Counts key-2 recordings per hour to set the risk level. It also charts how many seconds
        // of recording fall into each clock-hour bucket of the section, with at least eight bars.
        Context ctx = binding.getRoot().getContext();
        long timeTotal = (sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000;
        // For example, 40 recordings in an 8-hour section give 5 per hour, which is risk level 1
        // and the sub-health tip.
        float apneaFrequency = numRecord / (timeTotal / 3600.0f);
        // --- 柱状图部分 ---
        // 时间段统计
        HashMap<String, ArrayList<Mp3Record>> map = new LinkedHashMap<>();
        // One bucket per started hour. For example, 7.5 hours rounds up to 8 buckets, labelled
        // start + i hours. The LinkedHashMap keeps them in time order, and buckets whose labels
        // format the same collapse into one.
        int cnt = (int)Math.ceil((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / (60 * 60 * 1000.0));
        for (int i = 0; i < cnt; i++) {
            String label = DateUtils.formatTimestamp(sectionModel.sectionStartDate + i * 60 * 60 * 1000L,
                    StringDecoder.decode("", ""));
            if (!map.containsKey(label)) {
                ArrayList<Mp3Record> entityList = new ArrayList<>();
                map.put(label, entityList);
            }
        }
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<String> xLabels = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        ArrayList<Mp3Record> mp3Records = audioByType.get(2);
        if (mp3Records != null && !mp3Records.isEmpty()) {
            for (int cnt1 = 0; cnt1 < mp3Records.size(); cnt1++) {
                Mp3Record mp3Record = mp3Records.get(cnt1);
                // A recording joins a bucket only when its formatted creation time equals a
                // bucket's label string. Recordings that match no label are left out of the chart.
                String time = DateUtils.formatTimestamp(mp3Record.getCreateDate(), StringDecoder.decode("", ""));

                ArrayList<Mp3Record> xL = map.get(time);
                if (xL != null) {
                    xL.add(mp3Record);
                }
            }
        }

        ArrayList<String> labels = new ArrayList<>(map.keySet());
        float maxRecordDur = 0;
        int cntLen = labels.size();
        // Padding to at least eight slots keeps bar widths steady on short nights. The extra slots
        // get an empty label, a zero bar and the low colour.
        int maxIteration = Math.max(cntLen, 8);
        for (int i = 0; i < maxIteration; i++) {
            float percent = 0;

            // 保证8显示条数
            if (i < cntLen) {
                String time= labels.get(i);
                xLabels.add(time);
                ArrayList<Mp3Record> labelValues = map.get(time);
                if (labelValues != null && !labelValues.isEmpty()) {
                    int recordDX = 0;
                    for (Mp3Record mp3Record : labelValues) {
                        // Each recording's duration is converted to seconds and added to the
                        // hour's total as a whole number.
                        float totalDur = mp3Record.getTotalDur() / 1000;
                        recordDX += (int)totalDur;
                    }
                    // The hour's colour depends on its total seconds: below 10 is low, 10 up to
                    // below 20 is middle, and 20 or more is high. For example, 12 s is middle.
                    if (recordDX < 10) {
                        colors.add(ctx.getResources().getColor( R.color.sleep_norse_low));
                    } else if (recordDX < 20) {
                        colors.add(ctx.getResources().getColor( R.color.sleep_norse_middle));
                    } else {
                        colors.add(ctx.getResources().getColor( R.color.sleep_norse_height));
                    }
                    if (maxRecordDur < recordDX) {
                        maxRecordDur = recordDX;
                    }
                    percent = recordDX;
                } else {
                    colors.add(ctx.getResources().getColor( R.color.sleep_norse_low));
                }
                barEntries.add(new BarEntry(i, percent));
            } else {
                xLabels.add("");
                colors.add(ctx.getResources().getColor( R.color.sleep_norse_low));
                barEntries.add(new BarEntry(i, percent));
            }

        }
        setupApneaChart(binding.chartApneaRick, xLabels);

        // The axis top is the largest hourly total, but at least 50.
        showBarChart(binding.chartApneaRick, barEntries, colors, Math.max(maxRecordDur, 50.0f), 0);

        // -- 风险等级 ---
        int rick = 0;
        // Four risk levels split at 5, 15 and 30 per hour. The tips below use only three bands, so
        // every rate of 15 or more shows the risk tip.
        if (apneaFrequency < 5) {
            rick = 0;
        } else if (apneaFrequency < 15) {
            rick = 1;
        } else if (apneaFrequency < 30) {
            rick = 2;
        } else {
            rick = 3;
        }
        binding.barApneaRick.setProgressType(rick);
        binding.tvApneaFrequency.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), apneaFrequency));
        // The max-duration text shows the largest hourly total in seconds, not the longest single
        // recording.
        binding.tvMaxDur.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxRecordDur));

        // 健康建议
        if (apneaFrequency < 5) {
            binding.ivApneaTips.setImageResource(R.drawable.ic_report_health);
            binding.tvApneaTips.setText(R.string.apnea_health);
        } else if (apneaFrequency < 15) {
            binding.ivApneaTips.setImageResource(R.drawable.ic_report_sub_health);
            binding.tvApneaTips.setText(R.string.stage_sub_health);
        } else {
            binding.ivApneaTips.setImageResource(R.drawable.ic_report_risk);
            binding.tvApneaTips.setText(R.string.stage_risk);
        }
    }

    /**
     * Opens the goal dialog only when the context is a BaseActivity, because it needs that
     * activity's fragment manager; any other context does nothing.
     */
    private static void openSleepGoalDialog(Context ctx, int val, View view) {
        if (ctx instanceof BaseActivity) {
            SleepGoalDialogFragment.show(((BaseActivity) ctx).getSupportFragmentManager(),val);
        }
    }

    /**
     * Uses the divider line's visibility as the open or closed state. Closing rotates the arrow to
     * 180 degrees and hides the list; opening rotates it back to 0 and shows the list.
     */
    private static void toggleRecorderGroup(ItemSleepRecorderViewBinding binding, View v) {
        boolean isVisible = binding.recordingsLine.getVisibility() == View.VISIBLE;
        if (isVisible) {
            // 收起
            binding.arrowView.setRotation(180);
            binding.recordingsLine.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            // 展开
            binding.arrowView.setRotation(0);
            binding.recordingsLine.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same toggle as toggleRecorderGroup, applied to the selected-recordings panel of the recorder
     * card.
     */
    private static void toggleRecorderPanel(ItemReportRecorderBinding binding, View v) {
        boolean isVisible = binding.lineSelectedRecordings.getVisibility() == View.VISIBLE;
        if (isVisible) {
            // 收起
            binding.arrowSelectedRecordings.setRotation(180);
            binding.lineSelectedRecordings.setVisibility(View.GONE);
            binding.selectedRecordingsRecyclerView.setVisibility(View.GONE);
        } else {
            // 展开
            binding.arrowSelectedRecordings.setRotation(0);
            binding.lineSelectedRecordings.setVisibility(View.VISIBLE);
            binding.selectedRecordingsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the recorder sections, showing only sound types that are in the stored favourites
     * and have at least one grouped recording.
     */
    private void addRecorderSections(ItemReportRecorderBinding binding) {
        Context ctx = binding.getRoot().getContext();
        // Old sections are removed first; because each section is inflated with attachToRoot true,
        // each rebind would otherwise add duplicates.
        binding.lyRecorderContent.removeAllViews();
        List<Integer> list = AppSettings.getFavoriteSoundList(ctx);

        // Display order is fixed by this list, not by the favourites list or the map. Each
        // favourite is looked up by its label index as a map key.
        List<Integer> indexList = Arrays.asList(
                1,  // 0
                2,  // 1
                5,  // 2
                3,  // 3
                8,  // 4
                100,// 5
                6,  // 6
                101,// 7
                200 // 8
        );

        for (int i = 0; i < indexList.size(); i++) {
            // 顺序拿出，和收藏对比
            Integer labelIndex = indexList.get(i);
            if (!list.contains(labelIndex)) {
                continue;
            }
            ArrayList<Mp3Record> mp3Records = audioByType.get(labelIndex);
            if (mp3Records != null && !mp3Records.isEmpty()) {
                ItemSleepRecorderViewBinding itemBinding = ItemSleepRecorderViewBinding.inflate(LayoutInflater.from(ctx), binding.lyRecorderContent, true);
                bindRecorderGroup(itemBinding, labelIndex, mp3Records);
            }
        }
    }

    /**
     * Fills one sound-type section with its icon, label and clip count. The section starts
     * collapsed, gets a fresh RecorderSoundItemAdapter holding its recordings, and toggles open or
     * closed when its header is tapped.
     */
    private void bindRecorderGroup(ItemSleepRecorderViewBinding
                                           binding, Integer
                                           labelIndex, ArrayList<Mp3Record> mp3Records) {
        binding.coverView.setImageResource(SoundTypeResources.getIconRes(labelIndex));
        binding.typeView.setText(SoundTypeResources.getLabelRes(labelIndex));

        // Hiding the line as well as the list matters because toggleRecorderGroup reads the line's
        // visibility as the current state.
        binding.recordingsLine.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.numOfTalkView.setText(String.format(binding.getRoot().getContext().getString(R.string.dth_clips), mp3Records.size()));

        DataBoundListAdapter<Mp3Record, ItemRecorderSoundsBinding> recorderItemAdapter = new RecorderSoundItemAdapter(labelIndex);
        binding.recyclerView.setAdapter(recorderItemAdapter);
        recorderItemAdapter.setItems(mp3Records);
        binding.containerLayout.setOnClickListener(v -> toggleRecorderGroup(binding,v));
    }

}
