/*
 * Shows a year of HRV records as a line trend, a three-level pie distribution and a preview of up
 * to four history items, and lets the user switch between pulse, HRV, stress and energy values.
 * onActivityCreated first computes the time range in setupViews, then asks HistoryViewModel to
 * load records for it, then subscribes. Each LiveData emission flows into showHeartRateRecords
 * and, for an empty list, also into showHrvRecords. Both store the list in records and call
 * updateChart, which plots the value chosen by measureType and then calls updatePieChart. The tab
 * click handlers change measureType and redraw from the stored records without reloading.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.HealthType;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.ChartStyleUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateAnalyticsBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.List;

public class HeartRateAnalyticsFragment extends BaseFragment {
    /**
     * Package-private so AlarmDialogListener can check it. It stays null until onCreateView
     * inflates the layout, which is what the null checks in the callbacks test for.
     */
    FragmentHeartRateAnalyticsBinding binding;
    /**
     * Set true by showHrvRecords and false by showHeartRateRecords, then passed to
     * MeasureHrActivity when the user adds a record.
     */
    private boolean loaded = false;
    /**
     * Bounds of the query window in milliseconds, filled by setupViews before the first load
     * request.
     */
    private long startTime, endTime;
    private MeasureHistoryAdapter adapter;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;

    /**
     * Copy of the latest emitted list. It is null until the first emission, which is why
     * updateChart and updatePieChart return early while it is null.
     */
    private ArrayList<HrvRecordModel> records;
    private ArrayList<String> tags;
    /**
     * Selected metric: 2 pulse, 4 stress, 5 HRV (SDNN), 6 energy. The chart code also maps 7 to
     * SDNN.
     */
    @HealthType
    private int measureType = 2;
    /**
     * True when the page is hosted as a tracker tab. In that mode the back button is hidden and
     * the title uses the larger text size.
     */
    private boolean isTracker = false;

    /**
     * The flag goes into the arguments as well as the field because a fragment that the system
     * rebuilds keeps only its arguments. onCreateView reads the flag back from there.
     */
    public static HeartRateAnalyticsFragment newInstance(boolean tracker) {
        HeartRateAnalyticsFragment f = new HeartRateAnalyticsFragment();
        f.isTracker = tracker;
        Bundle args = new Bundle();
        args.putBoolean("is_tracker", tracker);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews must run first, because it fills startTime and endTime, which loadHrvRecords
        // uses.
        setupViews();
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadHrvRecords(startTime, endTime);
        // Observers attached with this fragment as owner receive values only once it is at least
        // STARTED. So the adapter created on the next line exists before showHeartRateRecords
        // first uses it.
        observeViewModels();
        setupAdapter();
    }

    private void observeViewModels() {
        // Every emission goes to showHeartRateRecords. The second observer adds showHrvRecords for
        // an empty list only, and the result for that case relies on it running after the first
        // handler, re-showing the guide and setting loaded to true.
        historyViewModel.getHrvRecords().observe(this, this::showHeartRateRecords);
        historyViewModel.getHrvRecords().observe(this, data -> {
            if (data.isEmpty()) {
                showHrvRecords(data);
            }
        });
        // Obtained through the host activity's ViewModelProvider, so the instance is shared with
        // anything else in that activity that requests HomeViewModel.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            isTracker = getArguments().getBoolean("is_tracker");
        }
        binding = FragmentHeartRateAnalyticsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Stops the floating bubble animation started in showHrvRecords, and any animation on
            // the alarm bubble, when the fragment is destroyed.
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        // Only when no main function type is stored is a native ad refresh scheduled 300 ms later.
        // playChartAnimation checks binding again because it runs after the delay.
        if (!AppSettings.hasMainFunctionType(getContext())) {
            ThreadUtils.runDelayed(this::playChartAnimation, 300L);
        }
    }

    private void setupViews() {
        // Applies window insets by hand: the title bar gets the top inset as its margin and the
        // root view gets the bottom inset as padding. The insets are returned unchanged.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.lyTitleBar.getLayoutParams();
                layoutParams.topMargin = insets.getSystemWindowInsetTop();
                binding.lyTitleBar.setLayoutParams(layoutParams);
                binding.rootView.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.nativeView.setPredicate(this::isPageResumed);
        // The back button is wired to onGuideCloseClick, so tapping it hides the guide overlay
        // rather than leaving the screen.
        binding.btnBack.setOnClickListener(this::onGuideCloseClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // The dimension is read in pixels, so the size is set with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        // Starts on pulse and syncs the tab selection and legend before any data arrives.
        measureType = 2;
        updateLevelLabels();
        binding.tvPulse.setOnClickListener(this::selectHeartRate);
        binding.tvHrv.setOnClickListener(this::selectHrv);
        binding.tvStress.setOnClickListener(this::selectStress);
        binding.tvEnergy.setOnClickListener(this::selectEnergy);

        binding.btnReminder.setOnClickListener(this::openAlarm);
        binding.btnAllHistory.setOnClickListener(this::openHistory);
        binding.lyAddAlarm.setOnClickListener(this::openAlarmSettings);
        binding.btnAddRecord.setOnClickListener(this::openMeasure);
        int[] date = DateUtils.getDateFields(System.currentTimeMillis());
        // 查询最近一年的记录
        startTime = DateUtils.toMillis(date[0] - 1, date[1], date[2], 0, 0);
        endTime = DateUtils.toMillis(date[0], date[1], date[2], 23, 59);
        // Chart styles are applied once here; updateChart later only supplies data.
        ChartStyleUtils.applyLineChartStyle(binding.lineChartView);
        ChartStyleUtils.applyPieChartStyle(binding.pieChartView);
    }

    private void setupAdapter() {
        adapter = new MeasureHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void onGuideCloseClick(View view) {
        hideGuide();
    }

    /**
     * Package-private for AlarmDialogListener. The bubble animation is cleared before the views
     * are hidden so it does not keep running on a gone view.
     */
    void hideGuide() {
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
    }

    private void selectHeartRate(View view) {
        // Tapping the tab that is already active does nothing. Otherwise the labels are refreshed
        // before the chart is rebuilt from the stored records, and the other three tabs follow the
        // same steps.
        if (measureType == 2) {
            return;
        }
        measureType = 2;
        updateLevelLabels();
        updateChart();
    }

    private void selectHrv(View view) {
        if (measureType == 5) {
            return;
        }
        measureType = 5;
        updateLevelLabels();
        updateChart();
    }

    private void selectStress(View view) {
        if (measureType == 4) {
            return;
        }
        measureType = 4;
        updateLevelLabels();
        updateChart();
    }

    private void selectEnergy(View view) {
        if (measureType == 6) {
            return;
        }
        measureType = 6;
        updateLevelLabels();
        updateChart();
    }

    private void openAlarm(View view) {
        // Opens the alarm screen with type 2, then logs an analytics event. openAlarmSettings does
        // the same from the add-alarm row.
        AlarmActivity.start(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openHistory(View view) {
        MeasureHistoryActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openAlarmSettings(View view) {
        AlarmActivity.start(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openMeasure(View view) {
        // Passes loaded, which is true only after an empty list has reached showHrvRecords.
        MeasureHrActivity.start(getActivity(), loaded);
        AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Used as the native view's predicate. It returns true only while this fragment's lifecycle is
     * in the RESUMED state.
     */
    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void playChartAnimation() {
        if (binding == null) {
            return;
        }
        // Refreshes the native ad view, returning early if the layout is not inflated.
        binding.nativeView.refreshAd();
    }

    private void openInfoDetail(InfoCateModel item, View view) {
        InfoDetailActivity.start(getContext(), item);
    }

    private void showHeartRateRecords(List<HrvRecordModel> data) {
        if (binding == null) {
            return;
        }
        loaded = false;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        // The native view is shown only when there is at least one record.
        binding.nativeView.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        // Copies the list so that later changes to the emitted list do not alter records.
        records = new ArrayList<>(data);
        updateChart();
        // The preview shows at most four items: 10 records give items 0 to 3, and 3 records give
        // all 3. The subList is copied so the adapter does not hold a view into records.
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
        ArrayList<InfoCateModel> datas = InfoCategories.getHrvAndStressByType(1, 1);
        // Keeps the first child of lyRecommend, removes everything, then re-adds that child. Each
        // emission therefore rebuilds the recommendation items after it instead of appending
        // duplicates.
        View first = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(first);
        for (InfoCateModel c : datas) {
            // Inflated with attachToParent set to true, so each item is added to lyRecommend here.
            // Tapping an item opens that category's detail page.
            ItemInsightsRecommendBinding itemView = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemView.ivCover.setImageResource(c.getInfoCover());
            itemView.tvTitle.setText(c.getInfoTitle());
            itemView.getRoot().setOnClickListener(view -> openInfoDetail(c, view));
        }
        // 检测数据不为空，显示赋能弹窗
        if (!records.isEmpty() && AppSettings.isFunctionShown(getContext(), 2)) {
            // The add-alarm dialog is offered only when records exist and flag 2 is still set. The
            // flag is cleared before the dialog is shown, and the listener clears guide flag 2
            // when the dialog is dismissed.
            AppSettings.disableFunctionShown(getContext(), 2);
            SetAlarmDialogFragment.showAdd(2, this.getChildFragmentManager(), new AlarmDialogListener(this));
        }
    }

    private void showHrvRecords(List<HrvRecordModel> data) {
        if (binding == null) {
            return;
        }
        loaded = true;
        // Scrolls to the top so the guide mask and the floating bubble are in view. Per
        // observeViewModels, this runs only for an empty list.
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        // Uses the same list copy and four-item preview as showHeartRateRecords, so with an empty
        // list the charts and the adapter receive no entries.
        records = new ArrayList<>(data);
        updateChart();
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks a legend color: type 2 uses the heart-rate palette and every other type uses the HRV
     * palette. A level outside 0 to 2 keeps the default color_hrv_level_0.
     */
    private int getLevelColor(int type, int level) {
        int color = getResources().getColor(R.color.color_hrv_level_0);
        if (type == 2) {
            switch (level) {
                case 0:
                    color = getResources().getColor(R.color.color_hr_level_0);
                    break;
                case 1:
                    color = getResources().getColor(R.color.color_hr_level_1);
                    break;
                case 2:
                    color = getResources().getColor(R.color.color_hr_level_2);
                    break;
            }
        } else {
            switch (level) {
                case 0:
                    color = getResources().getColor(R.color.color_hrv_level_0);
                    break;
                case 1:
                    color = getResources().getColor(R.color.color_hrv_level_1);
                    break;
                case 2:
                    color = getResources().getColor(R.color.color_hrv_level_2);
                    break;
            }
        }

        return color;
    }

    private void updateChart() {
        if (records == null) {
            return;
        }
        ArrayList<Entry> lineEntries = new ArrayList<>();
        ArrayList<String> dateList = new ArrayList<>();
        float maxBpm = 0, minBpm = 0;
        for (int i = 0; i < records.size(); i++) {
            final HrvRecordModel record = records.get(i);
            // Both lists are filled by inserting at index 0, which reverses record order. Because
            // x is size-1-i, positions still run 0 to size-1 from left to right: with r0, r1, r2
            // the chart puts r2 at x=0, r1 at 1 and r0 at 2, with date labels in the same order.
            dateList.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(),
                    StringDecoder.decode("", "")));
            // Pulse is the default value; type 4 switches to stress, 5 or 7 to SDNN, and 6 to
            // energy.
            float value = record.getPulse();
            if (measureType == 4) {
                value = record.getStress();
            } else if (measureType == 5 || measureType == 7) {
                value = record.getSdnn();
            } else if (measureType == 6) {
                value = record.getEnergy();
            }
            lineEntries.add(0, new Entry(records.size() - 1 - i, value));
            if (maxBpm == 0) {
                maxBpm = value;
            }
            if (minBpm == 0) {
                minBpm = value;
            }
            maxBpm = Math.max(maxBpm, value);
            minBpm = Math.min(minBpm, value);
        }

        // Line data always uses the measure line color whatever metric is selected. The pie is
        // then refreshed from the same records.
        ChartStyleUtils.setLineChartData(binding.lineChartView, dateList, R.color.chart_line_color_measure, lineEntries);
        updatePieChart(binding.pieChartView);
    }

    private void updatePieChart(PieChart pieChartView) {
        if (records == null) {
            return;
        }
        int[] counts = {0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            // Uses the same metric choice as updateChart, mapped through the matching
            // BloodSugarUtils level function.
            int level = BloodSugarUtils.getHrLevel(records.get(i).getPulse());
            if (measureType == 4) {
                level = BloodSugarUtils.getStressLevel(records.get(i).getStress());
            } else if (measureType == 7 || measureType == 5) {
                level = BloodSugarUtils.getHrvLevel(records.get(i).getSdnn());
            } else if (measureType == 6) {
                level = BloodSugarUtils.getEnergyLevel(records.get(i).getEnergy());
            }
            // The level is used as an array index, so the level helpers must return 0, 1 or 2. Any
            // other value throws ArrayIndexOutOfBoundsException.
            counts[level]++;
        }

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Empty levels get no slice, and each color is added in the same step so it lines up
            // with its entry. For example, counts {3, 0, 2} give slices labelled "3" and "2" with
            // the level 0 and level 2 colors.
            if (counts[i] > 0) {
                pieEntries.add(new PieEntry(counts[i], String.valueOf(counts[i])));
                colors.add(getLevelColor(measureType, i));
            }
        }
        ChartStyleUtils.setPieChartData(pieChartView, colors, pieEntries);
    }

    private void updateLevelLabels() {
        binding.tvPulse.setSelected(measureType == 2);
        binding.tvStress.setSelected(measureType == 4);
        binding.tvHrv.setSelected(measureType == 5);
        binding.tvEnergy.setSelected(measureType == 6);
        // Each branch sets the three legend labels and icons for levels 0 to 2, in the same order
        // that getLevelColor colors the pie slices, plus the two section headings. Pulse uses the
        // heart-rate icons and the other metrics use the HRV icons, matching the two palettes.
        if (measureType == 2) {
            binding.tvHrType0.setText(R.string.hr_level_slow);
            binding.ivHrType0.setBackgroundResource(R.drawable.ic_level_hr_0);
            binding.tvHrType1.setText(R.string.hr_level_normal);
            binding.ivHrType1.setBackgroundResource(R.drawable.ic_level_hr_1);
            binding.tvHrType2.setText(R.string.hr_level_fast);
            binding.ivHrType2.setBackgroundResource(R.drawable.ic_level_hr_2);
            binding.tvDthDistribution.setText(getString(R.string.pulse) + " " + getString(R.string.distribution));
            binding.tvDthTrends.setText(getString(R.string.pulse) + " " + getString(R.string.trends));
        } else if (measureType == 4) {
            binding.tvHrType0.setText(R.string.stress_level_green);
            binding.ivHrType0.setBackgroundResource(R.drawable.ic_level_hrv_0);
            binding.tvHrType1.setText(R.string.stress_level_yellow);
            binding.ivHrType1.setBackgroundResource(R.drawable.ic_level_hrv_1);
            binding.tvHrType2.setText(R.string.stress_level_red);
            binding.ivHrType2.setBackgroundResource(R.drawable.ic_level_hrv_2);
            binding.tvDthDistribution.setText(getString(R.string.stress) + " " + getString(R.string.distribution));
            binding.tvDthTrends.setText(getString(R.string.stress) + " " + getString(R.string.trends));
        } else if (measureType == 5) {
            binding.tvHrType0.setText(R.string.hrv_level_green);
            binding.ivHrType0.setBackgroundResource(R.drawable.ic_level_hrv_0);
            binding.tvHrType1.setText(R.string.hrv_level_yellow);
            binding.ivHrType1.setBackgroundResource(R.drawable.ic_level_hrv_1);
            binding.tvHrType2.setText(R.string.hrv_level_red);
            binding.ivHrType2.setBackgroundResource(R.drawable.ic_level_hrv_2);
            // The HRV headings join a decoded prefix directly to the resource string, without the
            // space that the other branches insert.
            binding.tvDthDistribution.setText(StringDecoder.decode("", "") + getString(R.string.distribution));
            binding.tvDthTrends.setText(StringDecoder.decode("", "") + getString(R.string.trends));
        } else if (measureType == 6) {
            binding.tvHrType0.setText(R.string.energy_level_green);
            binding.ivHrType0.setBackgroundResource(R.drawable.ic_level_hrv_0);
            binding.tvHrType1.setText(R.string.energy_level_yellow);
            binding.ivHrType1.setBackgroundResource(R.drawable.ic_level_hrv_1);
            binding.tvHrType2.setText(R.string.energy_level_red);
            binding.ivHrType2.setBackgroundResource(R.drawable.ic_level_hrv_2);
            binding.tvDthDistribution.setText(getString(R.string.energy) + " " + getString(R.string.distribution));
            binding.tvDthTrends.setText(getString(R.string.energy) + " " + getString(R.string.trends));
        }
    }

}
