/*
 * Shows a blood sugar summary screen: the latest reading, averages per period, a line chart, a pie
 * chart of readings per level, the four newest records and reading recommendations. Records arrive
 * through two LiveData streams of the history view model. Guide records show a guide overlay,
 * while real history hides it and sets dataLoaded. Both copy the list into records and redraw
 * through updateChart, which also calls updatePie. The unit and state settings are observed too: a
 * unit change recomputes the values in the new unit, and a state change is sent back to the view
 * model as a filter. In tracker mode the title opens a popup that switches the main function type.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.ChartStyleUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.NativeAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * records feeds the summary, both charts and the list, and index 0 is treated as the latest
 * reading throughout.
 */
public class BloodSugarDetailFragment extends BaseFragment {

    private HomeViewModel homeViewModel;
    private HistoryViewModel historyViewModel;
    /**
     * Package-private. AlarmDialogListener reads it to show and hide the alarm bubble.
     */
    FragmentBloodSugarDetailBinding binding;

    private BsHistoryAdapter adapter;
    private ArrayList<String> labels;
    private ArrayList<BsRecordModel> records;
    /**
     * Stays true until the unit setting reports a non-zero value. When false, updateChart converts
     * each reading to mmol/L before any statistics.
     */
    private boolean isMgDl = true;

    /**
     * -1 stands for all states (see onStateChanged). It is sent to the history view model as a
     * filter and used for the recommendation level.
     */
    @BloodSugarState
    private int bloodSugarState = 0;
    private boolean isTracker = false;

    /**
     * The flag goes both into the field and into the arguments. A fragment recreated by the system
     * is built with the no-arg constructor, so onCreateView re-reads the flag from the arguments.
     */
    public static BloodSugarDetailFragment newInstance(boolean isTracker) {
        BloodSugarDetailFragment fragment = new BloodSugarDetailFragment();
        fragment.isTracker = isTracker;
        Bundle args = new Bundle();
        args.putBoolean("is_tracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, while homeViewModel is scoped to the activity in
        // observeViewModels.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // The observers use the fragment as lifecycle owner, so LiveData delivers nothing until
        // the fragment is started. By then setupAdapter has created the adapter that the callbacks
        // use.
        observeViewModels();
        setupAdapter();
        // Only requests a load for this ad slot here; nothing is shown by this call.
        NativeAdManager.getInstance(getString(R.string.slot_native_wall_language), ConfigKeys.getNativeWallLanguageUnitId(getContext()))
                .loadAd(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            isTracker = getArguments().getBoolean("is_tracker");
        }
        binding = FragmentBloodSugarDetailBinding.inflate(inflater, container, false);
        // Applies system insets by hand. The top inset becomes the title bar's top margin, and the
        // bottom inset becomes the root's bottom padding. The insets are returned unconsumed.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v,
                                                    @NonNull WindowInsets insets) {
                int systemWindowInsetTop = insets.getSystemWindowInsetTop();
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) binding.lyTitleBar.getLayoutParams();
                layoutParams.topMargin = systemWindowInsetTop;
                binding.lyTitleBar.setLayoutParams(layoutParams);
                binding.rootView.setPadding(0, 0, 0,
                        insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        // Hands the ad view a check that is true only while the fragment is in the RESUMED state.
        binding.nativeView.setPredicate(this::isLifecycleResumed);

        binding.btnBack.setOnClickListener(this::onBackClick);
        // Tracker mode has no back button and a larger title, 22sp against 18sp, set in pixels
        // from the dimension resource.
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupClicks();
        binding.btnReminder.setOnClickListener(this::openAlarm);
        binding.btnStateFilter.setOnClickListener(this::onStateClick);
        binding.btnAllHistory.setOnClickListener(this::openHistory);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmClick);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        // Chart styling is applied once here; the data is filled in later by updateChart.
        ChartStyleUtils.applyLineChartStyle(binding.lineChart);
        ChartStyleUtils.applyPieChartStyle(binding.pieChart);
        return binding.getRoot();
    }

    private void observeViewModels() {
        historyViewModel.getBsRecords().observe(this, this::onHistoryLoaded);
        historyViewModel.getBsGuideRecords().observe(this, this::onRecordsUpdated);
        AppSettings.getInstance().settingsLiveData.getBloodSugarUnit().observe(this,
                this::onUnitChanged);
        AppSettings.getInstance().settingsLiveData.getBloodSugarState().observe(this, this::onStateChanged);
        // Scoped to the activity, so the selected time is shared with other fragments of that
        // activity.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getSelectedTime().observe(this, this::maybeShowTip);
    }

    private void setupAdapter() {
        adapter = new BsHistoryAdapter(false);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Handles guide records. It scrolls to the top and shows the guide mask and floating bubble
     * over the sample data. dataLoaded is reset so that maybeShowTip cannot show the tracker tip
     * while the guide is up.
     */
    private void onRecordsUpdated(List<BsRecordModel> list) {
        if (binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);

        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        dataLoaded = false;
        records = new ArrayList<>(list);
        updateChart();
        // Only the first four records, the newest by this screen's ordering, go to the list.
        // Copying the sublist keeps the adapter's items apart from records.
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 0 means mg/dL and any other value means mmol/L. Record values are treated as mg/dL, so
     * updateChart must rerun to convert them, and the adapter is told to redraw.
     */
    private void onUnitChanged(Integer unit) {
        isMgDl = (unit == 0);
        binding.tvRecentUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAve3dayUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveWeekUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveMonthUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveYearUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveAllUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        updateChart();
        adapter.notifyDataSetChanged();
    }

    private void onStateChanged(Integer state) {
        bloodSugarState = state;
        // -1 shows the "all" label instead of a state name. requestLayout lets the view re-measure
        // for the new text.
        binding.tvState.setText(state == -1 ? getString(R.string.all) : BloodSugarUtils.getStateName(getContext(), state));
        binding.tvState.requestLayout();

        // The filter goes to the history view model. Record lists come back through the observers
        // set in observeViewModels.
        historyViewModel.setBsStateFilter(bloodSugarState);
    }

    private void dismissTip() {
        hideTip();
    }

    private boolean dataLoaded = false;

    /**
     * day is the home view model's selected time. The tracker tip shows only when day is above 1,
     * real history has loaded and the tip flag is set. The flag is cleared at once, so the tip
     * appears a single time. Example: day 2 after history has loaded shows the tip, while day 1,
     * or a visible guide, shows nothing.
     */
    private void maybeShowTip(Integer day) {
        if (binding != null) {
            if (day > 1 && dataLoaded && AppSettings.isTipShown(getContext())) {
                AppSettings.clearTipShown(getContext());
                binding.lyTrackerBubble.setVisibility(View.VISIBLE);

                binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                // dismissTip hides the tracker bubble 3.5 seconds later, through hideTip.
                ThreadUtils.runDelayed(this::dismissTip, 3500L);
            }
        }
    }

    private void openInfo(InfoCateModel cateModel, View v) {
        InfoDetailActivity.start(getContext(), cateModel);
    }

    /**
     * Handles real history. It removes the guide overlay, marks data as loaded, then refreshes the
     * charts, the list, the recommendations and possibly the alarm prompt.
     */
    private void onHistoryLoaded(List<BsRecordModel> list) {
        if (binding == null) {
            return;
        }
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        dataLoaded = true;
        // The native ad is shown only when there is at least one record.
        if (list == null || list.isEmpty()) {
            binding.nativeView.setVisibility(View.GONE);
        } else {
            binding.nativeView.setVisibility(View.VISIBLE);
        }
        records = new ArrayList<>(list);
        updateChart();
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
        // With no records, recommendation type 1 is used. Otherwise the latest reading's level is
        // used, judged against the selected filter state rather than the record's own state.
        ArrayList<InfoCateModel> recs = InfoCategories.getDiabetesByType(records.isEmpty() ? 1 : BloodSugarUtils.getLevel(getContext(), records.get(0).getBloodSugar(), bloodSugarState));
        // The first child is a fixed header. It is kept aside, all views are removed and the
        // header is re-added, so rows from earlier loads do not pile up.
        View header = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(header);

        for (InfoCateModel cateModel : recs) {
            // Inflated with attachToParent true, so each row is appended to lyRecommend in list
            // order.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(cateModel.getInfoCover());
            itemBinding.tvTitle.setText(cateModel.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> openInfo(cateModel, v));
        }
        // The first time history has records, the add-alarm dialog opens. The function flag is
        // disabled before the dialog is shown, so later loads skip it.
        if (!records.isEmpty() && AppSettings.isFunctionShown(getContext(), 1)) {
            AppSettings.disableFunctionShown(getContext(), 1);
            SetAlarmDialogFragment.showAdd(1, getChildFragmentManager(), new AlarmDialogListener(this));
        }
    }

    /**
     * Can run 3.5 seconds after maybeShowTip, so it checks the binding again before stopping the
     * float and hiding the bubble.
     */
    private void hideTip() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void openAlarm(View v) {
        AlarmActivity.start(getActivity(), 1);
        // Logs an analytics event for the tap after starting the alarm screen.
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onStateClick(View v) {
        // Opens the state picker with the "all" option, starting from the current filter.
        BsStateDialogPicker.showPickerWithAll(bloodSugarState, getChildFragmentManager(), BloodSugarDetailFragment::saveState);
    }

    /**
     * Only writes the setting. The fragment's own state changes when the settings' blood sugar
     * state LiveData calls onStateChanged.
     */
    private static void saveState(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void openHistory(View v) {
        HistoryActivity.start(getActivity(), 1);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmClick(View v) {
        AlarmActivity.start(getActivity(), 1);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAddRecordClick(View v) {
        // Passes the latest record to prefill the new entry, or an empty model when no records are
        // loaded yet.
        AddBloodSugarActivity.startForNew(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BsRecordModel());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Recomputes every summary value and both charts from records, in the unit chosen at that
     * time. It returns early before any list has arrived.
     */
    private void updateChart() {
        if (records == null) {
            return;
        }
        ArrayList<Entry> values;
        values = new ArrayList<>();
        labels = new ArrayList<>();
        long now = System.currentTimeMillis();
        int[] nowDateFields = DateUtils.getDateFields(now);
        // The three-day window starts at midnight two days back, so today and the two days before
        // it count.
        int[] day3Fields = DateUtils.getDateFields(now - TimeUnit.DAYS.toMillis(2));
        long day3Start = DateUtils.toMillis(day3Fields[0], day3Fields[1], day3Fields[2], 0, 0);
        long weak = DateUtils.getDayOfWeek(now, null);
        // The week start is today minus DateUtils' day-of-week offset, taken at midnight.
        int[] weekFields = DateUtils.getDateFields(now - TimeUnit.DAYS.toMillis(weak));
        long weekStart = DateUtils.toMillis(weekFields[0], weekFields[1], weekFields[2], 0, 0);
        long monthStart = DateUtils.toMillis(nowDateFields[0], nowDateFields[1], 0, 0, 0);
        long yearStart = DateUtils.toMillis(nowDateFields[0], 0, 0, 0, 0);
        long timestamp;
        float total = 0;
        float ave = 0;
        float min = 0;
        float max = 0;
        float recent = 0;
        float ave3Day = 0;
        float aveWeek = 0;
        float aveMonth = 0;
        float aveYear = 0;
        int count = 0;
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel model = records.get(i);
            float bloodSugar = model.getBloodSugar();
            // Labels and entries are both inserted at the front, so the chart runs from oldest to
            // newest. With three records, i=0 gets x=2, i=1 gets x=1 and i=2 gets x=0, giving the
            // list [x0, x1, x2], and label index matches x.
            labels.add(0, DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecoder.decode("", "")));
            if (!isMgDl) {
                // The conversion happens before min, max, total and the averages, so every
                // displayed value is in the chosen unit.
                bloodSugar = UnitConverter.mgdlToMmol(bloodSugar);
            }
            values.add(0, new Entry(records.size() - 1 - i, bloodSugar));
            timestamp = model.getDataChangesTime();
            if (i == 0) {
                // The first record seeds min and max and is taken as the most recent reading.
                max = min = recent = bloodSugar;
            }
            max = Math.max(max, bloodSugar);
            min = Math.min(min, bloodSugar);
            total += bloodSugar;
            count++;

            // Running average, updated while records still fall inside each period
            if (timestamp > day3Start) {
                // Example: readings 100, 120 and 140, taken today, yesterday and ten days ago,
                // make ave3Day 100, then 110, and it stays 110 because the third reading is
                // outside the window. This relies on records being newest first. A period with no
                // records stays 0.
                ave3Day = total / count;
            }
            if (timestamp > weekStart) {
                aveWeek = total / count;
            }
            if (timestamp > monthStart) {
                aveMonth = total / count;
            }
            if (timestamp > yearStart) {
                aveYear = total / count;
            }
        }
        // Math.max keeps an empty list at 0, where 0/0 in float would give NaN.
        ave = total / Math.max(1, count);

        // Formatting uses the default locale, so decimal separators follow the device.
        binding.tvRecentValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), recent));
        binding.tvAve3dayValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), ave3Day));
        binding.tvAveWeekValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), aveWeek));
        binding.tvAveMonthValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), aveMonth));
        binding.tvAveYearValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), aveYear));
        binding.tvAveAllValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), ave));

        ChartStyleUtils.setLineChartData(binding.lineChart, labels, R.color.chart_line_color_bs, values);
        // The pie is rebuilt on each recompute, so it follows every unit or record change.
        updatePie(binding.pieChart);
    }

    private void updatePie(PieChart pie) {
        if (records == null) {
            return;
        }
        // Number of records per blood sugar level
        int[] values = new int[]{0, 0, 0, 0};

        for (int i = 0; i < records.size(); i++) {
            // Each record is classified with its own state, unlike the recommendation level in
            // onHistoryLoaded, which uses the filter state.
            int index = BloodSugarUtils.getLevel(getContext(), records.get(i).getBloodSugar(), records.get(i).getState());
            values[index]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // Only non-zero levels get a slice, and the colour is added in the same branch, so
            // entries and colors stay index-aligned. Example: counts {3, 0, 2, 0} give two slices
            // labelled "3" and "2", in the level 0 and level 2 colours.
            if (values[i] > 0) {
                entries.add(new PieEntry(values[i], String.valueOf(values[i])));

                switch (i) {
                    case 0: {
                        colors.add(getResources().getColor(R.color.color_bs_level_0));
                        break;
                    }
                    case 1: {
                        colors.add(getResources().getColor(R.color.color_bs_level_1));
                        break;
                    }
                    case 2: {
                        colors.add(getResources().getColor(R.color.color_bs_level_2));
                        break;
                    }
                    case 3: {
                        colors.add(getResources().getColor(R.color.color_bs_level_3));
                        break;
                    }
                }
            }
        }
        ChartStyleUtils.setPieChartData(pie, colors, entries);
    }

    /**
     * Called from a delayed task in onResume, so the view may already be gone.
     */
    private void refreshNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    private void setupClicks() {
        // In tracker mode both the title and the selector button open the tracker menu.
        if (isTracker) {
            View.OnClickListener clickListener = this::onMenuClick;
            binding.tvTitle.setOnClickListener(clickListener);
            binding.btnSelectTracker.setOnClickListener(clickListener);
            binding.btnSelectTracker.setVisibility(View.VISIBLE);
        } else {
            binding.btnSelectTracker.setVisibility(View.GONE);
        }

        // The tracker bubble starts hidden; only maybeShowTip makes it visible.
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private void onMenuClick(View v) {
        showTrackerMenu();
        // Opening the menu also dismisses any tracker tip that is showing.
        hideTip();
    }

    private void showTrackerMenu() {
        ViewTrackerMenuBinding bind = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        int mode = AppSettings.getMainFunctionType(getContext());
        // Marks the item of the current main function type as selected; values other than 0, 1 or
        // 3 leave every item unselected.
        bind.itemMode0.setSelected(mode == 0);
        bind.itemMode3.setSelected(mode == 3);
        bind.itemMode1.setSelected(mode == 1);

        PopupWindow window = new PopupWindow(bind.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable and outside-touchable together let a tap outside the popup, or the back key,
        // close it.
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);

        // Drops the popup 10dp below the title.
        window.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        bind.itemMode0.setOnClickListener(v -> selectMode0(window, v));
        bind.itemMode1.setOnClickListener(v -> selectMode1(window, v));
        bind.itemMode3.setOnClickListener(v -> selectMode3(window, v));
    }

    /**
     * Writes the mode only when it differs from the stored one, then closes the popup. A failing
     * dismiss is only logged, as in the other two mode handlers.
     */
    private void selectMode1(PopupWindow window, View clickView) {
        if (AppSettings.getMainFunctionType(getContext()) != 1) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 1);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectMode0(PopupWindow window, View clickView) {
        if (AppSettings.getMainFunctionType(getContext()) != 0) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 0);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectMode3(PopupWindow window, View clickView) {
        if (AppSettings.getMainFunctionType(getContext()) != 3) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 3);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the float animations that may still run on the three bubbles; the binding itself is
     * kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            if (!AppSettings.hasMainFunctionType(getContext())) {
                // When no main function type has been saved, the ad is refreshed 300 ms after
                // resuming. refreshNativeAd checks the binding again at that time.
                ThreadUtils.runDelayed(this::refreshNativeAd, 300);
            }
        }
    }
}
