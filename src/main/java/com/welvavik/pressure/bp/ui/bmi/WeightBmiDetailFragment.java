/*
 * Shows weight and BMI history for a date range: two line charts, a BMI level pie chart, minimum,
 * maximum and average figures, up to four records in a list, recommended reading items and a
 * native ad. onCreateView builds the views and the default range, then onActivityCreated asks
 * HistoryViewModel for records and observes them. Each delivery replaces the records list and
 * recomputes the figures through updateStats, which also feeds the pie chart. Guide records show
 * an overlay, while the full record list hides it, sets loaded and may open the alarm dialog once.
 * The weight unit setting, the date picker and the tracker popup menu reload or redraw the same
 * state.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.ChartStyleUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.NativeAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiDetailFragment extends BaseFragment {
    /**
     * Package-private so AlarmDialogCallback can reach the bubble views; observers and delayed
     * tasks check it for null before use.
     */
    FragmentWeightBmiDetailBinding binding;

    /**
     * The tracker flag goes both into the field and into the arguments bundle. onCreateView reads
     * it back from the arguments, so it survives the system recreating the fragment, which resets
     * fields.
     */
    public static WeightBmiDetailFragment newInstance(boolean isTracker) {
        WeightBmiDetailFragment fragment = new WeightBmiDetailFragment();
        fragment.isTracker = isTracker;
        Bundle args = new Bundle();
        args.putBoolean("is_tracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    private boolean isTracker = false;
    /**
     * True only after the full record list has arrived; showTip waits for it, and guide records
     * reset it to false.
     */
    private boolean loaded = false;

    /**
     * Bounds of the shown date range in local milliseconds; set in onCreateView, replaced by the
     * date picker and passed to loadBmiRecords.
     */
    private long startTime;
    private long endTime;
    /**
     * False when the weight unit setting is not 0; weights are then shown in pounds while BMI
     * values are left unchanged.
     */
    private boolean useMetric = true;

    private BmiHistoryAdapter adapter;
    /**
     * Copy of the latest delivered list; its first element is the prefill for a new record.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * Labels for the chart x axis, rebuilt in updateStats in the same order as the chart entries.
     */
    private ArrayList<String> dateLabels;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // onCreateView has already run at this point, so startTime and endTime hold the default
        // range.
        historyViewModel.loadBmiRecords(startTime, endTime);
        // Observers are registered before the adapter exists. LiveData delivers to an owner only
        // once it is started, which is after this method, so setupHistoryList has run by the first
        // callback.
        bindViewModels();
        setupHistoryList();
        // Preloads a native ad for the slot named by a string resource and a unit id read from
        // configuration.
        NativeAdManager nativeAdManager = NativeAdManager.getInstance(getString(R.string.slot_native_wall_language), ConfigKeys.getNativeWallLanguageUnitId(getContext()));
        nativeAdManager.loadAd(false);
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            isTracker = getArguments().getBoolean("is_tracker");
        }
        binding = FragmentWeightBmiDetailBinding.inflate(inflater, container, false);

        // Keeps the title bar below the status bar by using the top inset as its margin, and pads
        // the root bottom by the bottom inset. The insets are returned unconsumed, so child views
        // still receive them.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View view, @NonNull WindowInsets windowInsets) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.lyTitleBar.getLayoutParams();
                layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
                binding.lyTitleBar.setLayoutParams(layoutParams);
                binding.rootView.setPadding(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
                return windowInsets;
            }
        });

        // Gives the native view a check that is true only while this fragment is in the RESUMED
        // state.
        binding.nativeView.setPredicate(() -> isLifecycleResumed());
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnBack.setVisibility(isTracker?View.GONE:View.VISIBLE);
        // Tracker mode hides the back button and uses the larger title size. getDimensionPixelSize
        // already converts to pixels, hence COMPLEX_UNIT_PX.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker?R.dimen.text_size_sp22:R.dimen.text_size_sp18));
        setupActionButtons();
        binding.lyAddAlarm.setOnClickListener(this::onSetAlarmClick);
        binding.btnDateFilter.setOnClickListener(this::onDateRangeClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReminder.setOnClickListener(this::onAlarmSettingsClick);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        // Default range: from 00:00 on the date whose first field is one less than today's,
        // through 23:59 today.
        int [] times = DateUtils.getDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(times[0] - 1, times[1], times[2], 0,0);
        endTime = DateUtils.toMillis(times[0], times[1], times[2], 23,59);

        String startDate = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        // The same label is rebuilt in onDateRangePicked whenever the range changes.
        binding.tvDate.setText(startDate + StringDecoder.decode("", "") + endDate);
        binding.tvDate.requestLayout();

        ChartStyleUtils.applyLineChartStyle(binding.lineChartViewWeight);
        ChartStyleUtils.applyLineChartStyle(binding.lineChartViewBmi);
        ChartStyleUtils.applyPieChartStyle(binding.pieChartView);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the floating animation on all three bubbles so none keeps running after the
        // fragment is destroyed.
        if(binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Users with VIP status skip the refresh; for the others the native view is refreshed
            // 300 ms after resuming. An exception from the settings lookup is logged instead of
            // crashing onResume.
            if(binding != null && !AppSettings.isVip(getContext())) {
                ThreadUtils.runDelayed(this::dismissBanner, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the native ad; it runs from a delayed task, so it returns when there is no
     * binding.
     */
    private void dismissBanner() {
        if(binding == null) {
            return;
        }

        binding.nativeView.refreshAd();
    }




    /**
     * Two record streams drive the screen: full records go to showRecordsWithInsights and guide
     * records go to showRecords. HomeViewModel is scoped to the activity, so the selected time it
     * carries is shared with the activity's other screens.
     */
    private void bindViewModels() {
        historyViewModel.getBmiRecords().observe(this, this::showRecordsWithInsights);
        historyViewModel.getBmiGuideRecords().observe(this, this::showRecords);
        AppSettings.getInstance().settingsLiveData.getBodyWeightUnit().observe(this, this::onUnitChanged);
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getSelectedTime().observe(this, this::showTip);
    }

    private void showTip(Integer selectedTime) {
        if(binding == null) {
            return;
        }

        // The tracker bubble appears at most once per pending flag. It needs a selected time above
        // 1, the full records loaded and the flag still set, and the flag is cleared before
        // showing. A selected time of 1, or a screen not yet loaded, leaves the flag pending for a
        // later call.
        if(selectedTime > 1 && loaded && AppSettings.isTrackerBubblePending(getContext())) {
            AppSettings.clearTrackerBubblePending(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.runDelayed(this::hideTipDelayed, 3500);
        }
    }

    private void hideTipDelayed() {
        hideTip();
    }

    private void hideTip() {
        if(binding == null) {
            return;
        }
        binding.lyTrackerBubble.clearAnimation();
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Opening the menu also hides the tracker hint bubble at once instead of waiting for its
     * delayed hide.
     */
    private void onTrackerMenuClick(View view) {
        showTrackerMenu();
        hideTip();
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onSetAlarmClick(View view) {
        // 3 is the same value this fragment passes to the history screen, the guide flags and the
        // alarm dialog.
        AlarmActivity.start(getActivity(), 3);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onDateRangeClick(View view) {
        // The picker opens at the current end date with the current range preselected. The times
        // are converted to UTC because the Material date picker works in UTC milliseconds.
        MaterialDatePicker picker = MaterialDatePicker.Builder.dateRangePicker().setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toUtcTime(endTime)).build())
                .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText(StringDecoder.decode("", "")).build();
        picker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Pair>) this::onDateRangePicked);
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onDateRangePicked(Pair selection) {
        // Picker values are UTC day starts and are converted back to local time. 86,340,000 ms is
        // 23 × 3,600,000 plus 59 × 60,000, which lands the end at 23:59, the same as the default
        // range. Reloading then refreshes the screen through the observers.
        startTime = DateUtils.toLocalTime((Long)selection.first);
        // extend the end date to 23:59 of that day
        endTime = DateUtils.toLocalTime((Long)selection.second + 86340000L);
        historyViewModel.loadBmiRecords(startTime, endTime);
        String startDate = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDate.setText(startDate + StringDecoder.decode("", "") + endDate);
        binding.tvDate.requestLayout();
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 3);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmSettingsClick(View view) {
        AlarmActivity.start(getActivity(), 3);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAddRecordClick(View view) {
        // Prefills the add screen from the first record of the current list, or from a blank model
        // when there are none.
        AddWeightBmiActivity.start(getActivity(), (records == null || records.isEmpty())?new BmiRecordModel():records.get(0));
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * The daily, weekly and monthly handlers use modes 0, 1 and 3, matching the selected states
     * set in showTrackerMenu. Each writes the setting only when it differs, and a failing dismiss
     * is logged rather than thrown.
     */
    private void onStatsModeDailySelected(PopupWindow popupWindow, View v) {
        if(AppSettings.getMainFunctionType(getContext()) != 0) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 0);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onStatsModeWeeklySelected(PopupWindow popupWindow, View v) {
        if(AppSettings.getMainFunctionType(getContext()) != 1) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 1);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onStatsModeMonthlySelected(PopupWindow popupWindow, View v) {
        if(AppSettings.getMainFunctionType(getContext()) != 3) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 3);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onUnitChanged(Integer unit) {
        // Unit 0 means metric; any other value switches weights to pounds. The figures are
        // recomputed and the list redrawn, so the binding and the adapter must already exist.
        useMetric = unit == 0;
        binding.tvUnitWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (useMetric?StringDecoder.decode("", ""):StringDecoder.decode("", ""))));
        updateStats();
        adapter.notifyDataSetChanged();
    }

    /**
     * Guide records scroll the screen to the top, show the guide mask and the floating bubble, and
     * mark the data as not loaded so that showTip waits.
     */
    private void showRecords(List<BmiRecordModel> records) {
        if(binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0,0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        loaded = false;
        this.records = new ArrayList<>(records);
        updateStats();
        // The list shows at most the first four records. A copy of the sublist is passed, so later
        // changes to records do not reach the adapter.
        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
    }

    private void showRecordsWithInsights(List<BmiRecordModel> records) {
        if(binding == null) {
            return;
        }
        // The full list replaces the guide state: the mask and the bubble are hidden and the
        // bubble's animation is stopped.
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);

        loaded = true;
        boolean empty = (records == null || records.isEmpty());
        // The native ad is hidden while there are no records.
        binding.nativeView.setVisibility(empty?View.GONE:View.VISIBLE);
        this.records = new ArrayList<>(records);
        updateStats();

        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
        ArrayList<InfoCateModel> tips = InfoCategories.getWeightLossTips();

        // The first child is kept and added back after clearing, so repeated deliveries rebuild
        // the tips without stacking duplicate items.
        View btn  = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(btn);
        for(InfoCateModel model : tips) {
            // Inflated with attachToParent set to true, so each item is already added to
            // lyRecommend.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend , true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> {
                openInfo(model, v);
            });
        }

        // The alarm dialog opens once, when there are records and the guide flag for value 3 is
        // set. The flag is cleared first, so a later delivery does not show the dialog again.
        if(!this.records.isEmpty() && AppSettings.GuideFlags.isGuideA(getContext(), 3)) {
            AppSettings.GuideFlags.dismissGuideA(getContext(), 3);
            SetAlarmDialogFragment.showAdd(3, getChildFragmentManager(), new AlarmDialogCallback(this));

        }
    }

    private void openInfo(InfoCateModel model, View view) {
        InfoDetailActivity.start(getContext(), model);
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Returns before any records arrive. Entries are inserted at index 0 with x = size − 1 − i,
     * which reverses the list order into ascending x. With 3 records, record 0 gets x 2 and ends
     * up last, and record 2 gets x 0 and comes first; dateLabels follow the same order, so label x
     * matches entry x.
     */
    private void updateStats() {
        if(records == null) {
            return;
        }
        ArrayList<Entry> weightEntries = new ArrayList<>();
        ArrayList<Entry> bmiEntries = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float maxWeight = 0, minWeight = 0, totalWeight = 0;
        float maxBmi = 0, minBmi = 0, totalBmi = 0;


        for (int i = 0 ; i < records.size(); i++) {
            BmiRecordModel model = records.get(i);
            float weight = model.getWeight();
            if(!useMetric) {
                weight = UnitConverter.kgToLb(weight);
            }
            float bmi = model.getBmi();
            dateLabels.add(0, DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecoder.decode("", "")));
            weightEntries.add(0, new Entry(records.size() - 1 - i, weight));
            bmiEntries.add(0, new Entry(records.size() - 1 - i, bmi));
            // Minimum and maximum are seeded from the first record rather than from 0, so the
            // minimum is not stuck at 0; with no records every figure stays 0.
            if (i == 0) {
                maxWeight = minWeight = weight;
                maxBmi = minBmi = bmi;
            }
            maxWeight = Math.max(maxWeight, weight);
            minWeight = Math.min(minWeight, weight);
            totalWeight += weight;

            maxBmi = Math.max(maxBmi, bmi);
            minBmi = Math.min(minBmi, bmi);
            totalBmi += bmi;

        }

        binding.tvMaxWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxWeight));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minWeight));
        // Dividing by at least 1 makes the average 0 for an empty list instead of NaN.
        binding.tvAverageWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalWeight / Math.max(records.size(), 1)));
        binding.tvMaxBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxBmi));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minBmi));
        binding.tvAverageBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalBmi / Math.max(records.size(), 1)));

        ChartStyleUtils.setLineChartData(binding.lineChartViewWeight, dateLabels, R.color.chart_line_color_wb, weightEntries);
        ChartStyleUtils.setLineChartData(binding.lineChartViewBmi, dateLabels, R.color.chart_line_color_wb, bmiEntries);
        updateBmiPieChart(binding.pieChartView);
    }

    /**
     * Counts records per BMI level and adds one slice for each level that has records, labelled
     * with its count. Each slice's colour is appended in the same step, so slices and colours stay
     * aligned. getBmiLevel must return 0–7 to index the array. For counts [0,3,0,1,0,0,0,0] there
     * are two slices, 3 and 1, coloured with level 1 and level 3.
     */
    private void updateBmiPieChart(PieChart pieChart) {
        if(records == null) {
            return;
        }
        int bmiLevels[] = {0, 0, 0, 0, 0, 0, 0, 0};
        int count = records.size();
        for(int i = 0; i < count; i++) {
            bmiLevels[BloodSugarUtils.getBmiLevel(records.get(i).getBmi())]++;
        }

        ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();
        ArrayList<Integer> colorValues = new ArrayList<>();
        for(int i = 0; i < bmiLevels.length; i++) {
            if(bmiLevels[i] > 0) {
                pieEntries.add(new PieEntry(bmiLevels[i], String.valueOf(bmiLevels[i])));
                switch (i) {
                    case 0:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_0));
                        break;
                    case 1:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_1));
                        break;
                    case 2:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_2));
                        break;
                    case 3:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_3));
                        break;
                    case 4:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_4));
                        break;
                    case 5:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_5));
                        break;
                    case 6:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_6));
                        break;
                    case 7:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_7));
                        break;

                }
            }

        }
        ChartStyleUtils.setPieChartData(pieChart, colorValues, pieEntries);
    }

    private void setupHistoryList() {
        adapter = new BmiHistoryAdapter(false);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * In tracker mode both the title and the selector button open the tracker menu. The tracker
     * bubble always starts hidden and only showTip shows it.
     */
    private void setupActionButtons() {
        if(isTracker) {
            View.OnClickListener listener = this::onTrackerMenuClick;
            binding.tvTitle.setOnClickListener(listener);
            binding.btnSelectTracker.setOnClickListener(listener);
            binding.btnSelectTracker.setVisibility(View.VISIBLE);
        } else {
            binding.btnSelectTracker.setVisibility(View.GONE);
        }
        binding.lyTrackerBubble.setVisibility(View.GONE);

    }

    /**
     * The local binding belongs to the popup and shadows the field, while this.binding.tvTitle
     * anchors the popup 10 dp below the title. Being focusable and outside-touchable lets a tap
     * outside close it, and each item listener dismisses it after a choice.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding binding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mode = AppSettings.getMainFunctionType(getContext());

        binding.itemDaily.setSelected(mode == 0);
        binding.itemMonthly.setSelected(mode == 3);
        binding.itemWeekly.setSelected(mode == 1);

        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(this.binding.tvTitle, 0, SystemUtils.dp2px(getContext(), 10));
        binding.itemDaily.setOnClickListener(v -> {
            onStatsModeDailySelected(popupWindow, v);
        });
        binding.itemWeekly.setOnClickListener(v -> {
            onStatsModeWeeklySelected(popupWindow, v);
        });
        binding.itemMonthly.setOnClickListener(v -> {
            onStatsModeMonthlySelected(popupWindow, v);
        });
    }
}
