/*
 * Shows a page of blood pressure records for a date range, with summary numbers, a line chart, a
 * pie chart of pressure levels, the first few records and reading suggestions. HistoryViewModel
 * loads records for startTime..endTime, and the observer callbacks replace the shared records list
 * before calling refreshData, which computes the figures chosen by sortMode and, on a reload,
 * redraws both charts. A guide list shows an overlay with animations, while a normal load hides it
 * and also rebuilds the suggestions. Tracker mode hides the back button, enlarges the title,
 * enables a mode menu and keeps the page open where it would otherwise close. After the add screen
 * is opened from a non-empty list, onResume can run a notification permission flow that ends in a
 * one-time alarm dialog.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.app.NotificationManager;
import android.os.Build;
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
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.ChartStyleUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.worker.SleepNotificationHelper;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.NativeAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodPressureDetailFragment extends BaseFragment {

    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    private FragmentBloodPressureDetailBinding binding;
    private BpHistoryAdapter historyAdapter;
    /**
     * Lower bound of the loaded range in milliseconds. By default it is built from today's date
     * fields with the first field reduced by one, at 00:00, and the date picker can replace it.
     */
    private long startTime;
    /**
     * Upper bound of the loaded range, at 23:59 of its day, both by default and after picking.
     */
    private long endTime;
    /**
     * Index from 0 to 4 into R.array.app_sorting. It picks the summary: 0 is the mean of the last
     * 24 hours, 1 is records[0], 2 the minimum, 3 the maximum and 4 the mean of all loaded
     * records.
     */
    private int sortMode = 0;
    /**
     * Copy of the last list that was delivered, or null before any delivery; refreshData and
     * updatePieChart return early while it is null.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * Chart x-axis labels, rebuilt on each refreshData so that label k matches the chart entry
     * with x equal to k.
     */
    private ArrayList<String> dateLabels;
    /**
     * Set by newInstance and read again from the arguments in onCreateView, so it survives
     * recreation.
     */
    private boolean isTracker = false;
    /**
     * True only after a normal records load; a guide load resets it, which keeps the tracker tip
     * from showing over the guide.
     */
    private boolean dataLoaded = false;
    /**
     * Set when the add screen is launched, and consumed by onResume to decide whether to start the
     * notification permission flow.
     */
    private boolean awaitingAddResult = false;

    /**
     * Starts true and changes only in onRecordsLoaded, so a guide load leaves it unchanged.
     */
    private boolean listEmpty = true;
    /**
     * Set shortly after the notification settings screen is opened, so that the next onResume
     * closes the page unless in tracker mode.
     */
    private boolean pendingRefresh = false;

    /**
     * The two request codes, 10 and 11, record whether a rationale was due when permissions were
     * requested; onRequestPermissionsResult branches on which code came back.
     */
    private final int defaultRequestCode = 10;
    private final int rationaleRequestCode = defaultRequestCode + 1;
    private final String[] requiredPermissions = new String[]{
            StringDecoder.decode("", "")
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments win over the field set in newInstance, because a recreated fragment gets its
        // field back only from the arguments.
        if (getArguments() != null) {
            isTracker = getArguments().getBoolean("is_tracker");
        }
        binding = FragmentBloodPressureDetailBinding.inflate(inflater, container, false);
        // The top system inset pushes the title bar down and the bottom inset becomes root
        // padding. The insets are returned unconsumed.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.lyTitleBar.getLayoutParams();
                params.topMargin = insets.getSystemWindowInsetTop();
                binding.lyTitleBar.setLayoutParams(params);
                binding.rootView.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        // The native ad view may act only while this fragment's lifecycle is RESUMED.
        binding.nativeView.setPredicate(() -> isResumedState());
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // The dimension is read in pixels, so the size is set with COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTipViews();
        binding.btnReminder.setOnClickListener(this::onAlarmCardClick);
        binding.btnDateFilter.setOnClickListener(this::onDateRangeClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmTabClick);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        // The default range matches the one used by the first load in onActivityCreated, so the
        // label and the data agree.
        int[] today = DateUtils.getDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(today[0] - 1, today[1], today[2], 0, 0);
        endTime = DateUtils.toMillis(today[0], today[1], today[2], 23, 59);

        String startDate = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDate.setText(startDate + StringDecoder.decode("", "") + endDate);
        binding.tvDate.requestLayout();

        // sortMode starts at 0, so the label begins at the first entry of the sorting array.
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        binding.btnLeft.setOnClickListener(this::onSortPrevClick);
        binding.btnRight.setOnClickListener(this::onSortNextClick);
        binding.tvMode.setOnClickListener(this::onSortTitleClick);
        // Only the chart styles are set here; refreshData(true) adds the data once records arrive.
        ChartStyleUtils.applyLineChartStyle(binding.lineChartView);
        ChartStyleUtils.applyPieChartStyle(binding.pieChartView);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment. The load starts before the observers are
        // attached, and LiveData delivers the latest value once the fragment is started, so
        // setupAdapter on the lines below still runs before any callback uses historyAdapter.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadBpRecords(startTime, endTime);
        observeViewModels();
        setupAdapter();
        // Preloads the native ad for the wall language slot.
        NativeAdManager.getInstance(getString(R.string.slot_native_wall_language), ConfigKeys.getNativeWallLanguageUnitId(getContext())).loadAd(false);
    }

    private void observeViewModels() {
        // The observers use the fragment rather than its view as owner, which is why each callback
        // checks binding for null.
        historyViewModel.getBpRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getBpGuideRecords().observe(this, this::onGuideRecordsLoaded);
        // HomeViewModel is scoped to the activity, so the selected time is shared with the
        // activity's other fragments and drives the tracker tip.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getSelectedTime().observe(this, this::maybeShowTip);
    }

    private void setupAdapter() {
        historyAdapter = new BpHistoryAdapter(false);
        binding.recyclerView.setAdapter(historyAdapter);
    }

    private void onBackClick(View view) {
        closePage();
    }

    private void onSortTitleClick(View view) {
        // Steps forward just like the next button: (4 + 1 + 5) % 5 wraps 4 to 0.
        // refreshData(false) updates the numbers and leaves the charts as they are.
        sortMode = (sortMode + 1 + 5) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshData(false);
    }

    /**
     * Opens the alarm screen with argument 0 and logs an analytics event.
     */
    private void onAlarmCardClick(View view) {
        AlarmActivity.start(getActivity(), 0);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * The picker opens at the month of endTime with the current range preselected; the stored
     * bounds pass through DateUtils.toLocalTime first.
     */
    private void onDateRangeClick(View view) {
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalTime(endTime)).build())
                .setSelection(new Pair<>(DateUtils.toLocalTime(startTime), DateUtils.toLocalTime(endTime)))
                .setTitleText(StringDecoder.decode("", ""))
                .build();
        picker.addOnPositiveButtonClickListener(this::onDateRangePicked);
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * The picked values come back through DateUtils.toUtcTime. The 86340000 ms added to the end is
     * 23 h 59 min (82800000 + 3540000).
     */
    private void onDateRangePicked(Pair<Long, Long> selection) {
        startTime = DateUtils.toUtcTime(selection.first);
        // end of the selected day at 23:59
        endTime = DateUtils.toUtcTime(selection.second + 86340000L);
        // The new records arrive through the getBpRecords observer, which redraws everything; only
        // the label is updated here.
        historyViewModel.loadBpRecords(startTime, endTime);
        String startDate = DateUtils.formatTimestamp(startTime, StringDecoder.decode("", ""));
        String endDate = DateUtils.formatTimestamp(endTime, StringDecoder.decode("", ""));
        binding.tvDate.setText(startDate + StringDecoder.decode("", "") + endDate);
        binding.tvDate.requestLayout();
    }

    /**
     * Opens the history screen with argument 0 and logs an analytics event.
     */
    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 0);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Same action as the alarm card: opens the alarm screen with argument 0 and logs an event.
     */
    private void onAlarmTabClick(View view) {
        AlarmActivity.start(getActivity(), 0);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * With no records, a blank model and the flag true are passed; otherwise records[0] is passed
     * as the starting values. listEmpty is read here, so the choice follows the last normal load.
     */
    private void onAddRecordClick(View view) {
        boolean isEmpty = isListEmpty();
        AddBloodPressureActivity.launch(getActivity(), isEmpty ? new BpRecordModel() : records.get(0), isEmpty);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(isEmpty);
        // Read by onResume when the user comes back from the add screen.
        awaitingAddResult = true;
        binding.guideFingerBp.clearAnimation();
    }

    private void onSortPrevClick(View view) {
        // Adding 5 before the modulo keeps the result non-negative: (0 - 1 + 5) % 5 = 4.
        sortMode = (sortMode - 1 + 5) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshData(false);
    }

    private void onSortNextClick(View view) {
        sortMode = (sortMode + 1 + 5) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshData(false);
    }

    /**
     * Recomputes all figures from records in one pass. updateChart is true only when a list has
     * been delivered; a sort change passes false because the chart does not depend on sortMode.
     */
    private void refreshData(boolean updateChart) {
        if (records == null) {
            return;
        }
        float todaySumSys = 0;
        float todaySumDia = 0;
        float todaySumPulse = 0;
        float sumSys = 0;
        float sumDia = 0;
        float sumPulse = 0;
        float minSys = 0;
        float minDia = 0;
        float minPulse = 0;
        float maxSys = 0;
        float maxDia = 0;
        float maxPulse = 0;
        int todayCount = 0;
        int totalCount = 0;
        ArrayList<Entry> sysValues = new ArrayList<>();
        ArrayList<Entry> diaValues = new ArrayList<>();
        ArrayList<Entry> pulseValues = new ArrayList<>();
        dateLabels = new ArrayList<>();

        // Each chart entry is inserted at index 0 with x = size - 1 - i. For 3 records, i = 0
        // gives x = 2 and ends up last, so the lists run x = 0, 1, 2 for records[2], [1], [0].
        // records[0] is therefore plotted rightmost, and dateLabels follows the same order.
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel item = records.get(i);
            int sys = item.getSystolic();
            int dia = item.getDiastolic();
            int pulse = item.getPulse();
            long time = item.getDataChangesTime();
            dateLabels.add(0, DateUtils.formatTimestamp(time, StringDecoder.decode("", "")));
            sysValues.add(0, new BarEntry(records.size() - 1 - i, sys));
            diaValues.add(0, new BarEntry(records.size() - 1 - i, dia));
            pulseValues.add(0, new BarEntry(records.size() - 1 - i, pulse));
            // Min and max are seeded from the first record so that the starting zeros do not win.
            // With an empty list they stay 0.
            if (i == 0) {
                maxPulse = minPulse = pulse;
                maxDia = minDia = dia;
                maxSys = minSys = sys;
            }
            maxSys = Math.max(maxSys, sys);
            maxDia = Math.max(maxDia, dia);
            maxPulse = Math.max(maxPulse, pulse);
            minSys = Math.min(minSys, sys);
            minDia = Math.min(minDia, dia);
            minPulse = Math.min(minPulse, pulse);
            sumSys += sys;
            sumDia += dia;
            sumPulse += pulse;
            totalCount++;

            // records from the last 24 hours
            if ((System.currentTimeMillis() - time) < 24 * 60 * 60 * 1000) {
                todaySumSys += sys;
                todaySumDia += dia;
                todaySumPulse += pulse;
                todayCount++;
            }
        }

        // Math.max(count, 1) avoids division by zero, so an empty window shows 0. Mode 1 instead
        // falls back to 120/75/70 when there are no records.
        if (sortMode == 0) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), todaySumSys / Math.max(todayCount, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), todaySumDia / Math.max(todayCount, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), todaySumPulse / Math.max(todayCount, 1)));
        } else if (sortMode == 1) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 120 : records.get(0).getSystolic()));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 75 : records.get(0).getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 70 : records.get(0).getPulse()));
        } else if (sortMode == 2) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minSys));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minDia));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minPulse));
        } else if (sortMode == 3) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxSys));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxDia));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxPulse));
        } else if (sortMode == 4) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sumSys / Math.max(totalCount, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sumDia / Math.max(totalCount, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sumPulse / Math.max(totalCount, 1)));
        }

        // Both charts are rebuilt together from the same pass over records.
        if (updateChart) {
            ChartStyleUtils.setLineChartDataSets(binding.lineChartView, dateLabels,
                    new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_s, sysValues),
                    new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_d, diaValues),
                    new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_p, pulseValues));
            updatePieChart(binding.pieChartView);
        }
    }

    /**
     * Shows the guide overlay, the floating bubble and the finger animation, then fills the page
     * with the given list. It does not touch listEmpty, the native ad or the suggestions.
     */
    private void onGuideRecordsLoaded(List<BpRecordModel> list) {
        if (binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        binding.guideFingerBp.setVisibility(View.VISIBLE);
        binding.guideFingerBp.clearAnimation();
        binding.guideFingerBp.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        // This branch overrides the mask shown above: tracker mode uses lyGuideMask, and other
        // modes use lyStepGuideMask.
        if (isTracker) {
            binding.lyGuideMask.setVisibility(View.VISIBLE);
            binding.lyStepGuideMask.setVisibility(View.GONE);
        } else {
            binding.lyGuideMask.setVisibility(View.GONE);
            binding.lyStepGuideMask.setVisibility(View.VISIBLE);
        }
        dataLoaded = false;
        records = new ArrayList<>(list);
        refreshData(true);
        // At most the first four records go to the adapter. The subList is copied, so the adapter
        // does not share a backing list with records.
        if (records.size() >= 4) {
            historyAdapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            historyAdapter.setItems(new ArrayList<>(records));
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * A normal load: hides every guide view, records whether the list is empty (and hides the
     * native ad if so), refreshes figures, charts and list, then rebuilds the suggestions.
     */
    private void onRecordsLoaded(List<BpRecordModel> list) {
        if (binding == null) {
            return;
        }
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();
        binding.guideFingerBp.setVisibility(View.GONE);
        binding.lyStepGuideMask.setVisibility(View.GONE);
        dataLoaded = true;
        listEmpty = list == null || list.isEmpty();
        binding.nativeView.setVisibility(listEmpty ? View.GONE : View.VISIBLE);
        records = new ArrayList<>(list);
        refreshData(true);
        if (records.size() >= 4) {
            historyAdapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            historyAdapter.setItems(new ArrayList<>(records));
        }
        historyAdapter.notifyDataSetChanged();
        // Suggestions follow the level of records[0] from BloodSugarUtils.getBpLevel; level 1 is
        // used when there are no records.
        ArrayList<InfoCateModel> recommendations = InfoCategories.getHypertensionByType(records.isEmpty() ? 1 : BloodSugarUtils.getBpLevel(records.get(0).getSystolic(), records.get(0).getDiastolic()));
        // The first child is kept as the section title and re-added, and all earlier suggestion
        // items are dropped before the new ones are inflated.
        View titleView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(titleView);
        for (InfoCateModel item : recommendations) {
            // Inflating with attach set to true adds each item straight to lyRecommend.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(item.getInfoCover());
            itemBinding.tvTitle.setText(item.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(view -> openInfoDetail(item, view));
        }
    }

    /**
     * count comes from the activity-wide selected time. The tip shows at most once per stored
     * flag, only when count is over 1 and a normal load has finished, and it hides itself after
     * 3500 ms.
     */
    private void maybeShowTip(Integer count) {
        if (binding == null) {
            return;
        }
        if (count > 1 && dataLoaded && AppSettings.isTipShown(getContext())) {
            // The flag is cleared before the tip is shown, so a second delivery does not show it
            // again.
            AppSettings.clearTipShown(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);

            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.runDelayed(this::hideTipDelayed, 3500);
        }
    }

    /**
     * Runs through ThreadUtils after the delay; hideTipAnimation checks binding, so a destroyed
     * view is skipped.
     */
    private void hideTipDelayed() {
        hideTipAnimation();
    }

    private void hideTipAnimation() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Refreshes the native ad view, if the view still exists, after a delay from onResume.
     */
    private void replayBubbleAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * Reflects the last normal load and is true before any load.
     */
    public boolean isListEmpty() {
        return listEmpty;
    }

    /**
     * Only wired in tracker mode: the title or the tracker button opens the mode menu and hides
     * the tip bubble.
     */
    private void onTrackerTipClick(View view) {
        showSortMenu();
        hideTipAnimation();
    }

    /**
     * On API 33 and above, with notifications off, asks first through NoticePermissionDialog. On
     * confirm it goes straight to the alarm dialog if all permissions are held, or else requests
     * them with code 11 when a rationale is due and code 10 otherwise. Below API 33, or with
     * notifications on, it shows the alarm dialog at once.
     */
    private void checkNotificationPermission() {
        if (SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(StringDecoder.decode("", ""));
            if (!notificationManager.areNotificationsEnabled()) {
                NoticePermissionDialog.showWithCallbacks(getChildFragmentManager(), new NoticePermissionDialog.PermissionCallback() {
                    @Override
                    public void onConfirm() {
                        if (hasAllPermissions()) {
                            showSetAlarmDialog();
                        } else {
                            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                            requestPermissions(requiredPermissions, shouldShowPermissionRationale() ? rationaleRequestCode : defaultRequestCode);
                        }
                    }
                }, null);
                return;
            }
        }
        showSetAlarmDialog();
    }

    /**
     * Stores main function type 0 only if it differs, then dismisses the menu; a failure to
     * dismiss is printed and ignored.
     */
    private void onFirstViewModeClick(PopupWindow popup, View view) {
        if (AppSettings.getMainFunctionType(getContext()) != 0) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 0);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the add-alarm dialog at most once: the function-0 flag is cleared before showing, so
     * later calls return early.
     */
    private void showSetAlarmDialog() {
        if (!AppSettings.isFunctionShown(getContext(), 0)) {
            return;
        }
        AppSettings.disableFunctionShown(getContext(), 0);
        SleepNotificationHelper.subscribeData();
        SetAlarmDialogFragment.showAdd(0, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
            @Override
            public void onDelete() {
            }

            @Override
            public void onSave(AlarmModel model) {
                // If notifications are still off after saving, the system notification settings
                // are opened.
                if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                    SystemUtils.openNotificationSettings(getContext());
                }
            }

            @Override
            public void onDismiss() {
                // Dismissing the dialog closes the page unless in tracker mode.
                if (!isTracker) {
                    closePage();
                }
            }
        });
    }

    /**
     * Called through ThreadUtils 100 ms after the settings screen is opened; onResume acts on the
     * flag.
     */
    private void setPendingRefresh() {
        pendingRefresh = true;
    }

    /**
     * Same as the first mode, storing type 1.
     */
    private void onSecondViewModeClick(PopupWindow popup, View view) {
        if (AppSettings.getMainFunctionType(getContext()) != 1) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 1);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the first mode, storing type 3.
     */
    private void onThirdViewModeClick(PopupWindow popup, View view) {
        if (AppSettings.getMainFunctionType(getContext()) != 3) {
            AppSettings.getInstance().setMainFunctionType(getContext(), 3);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records by level into six slots, so getBpLevel must return 0 to 5. Only levels with a
     * count get a slice, and colors is kept parallel to entries. For example, levels 1, 1 and 3
     * give entries (2, "2") and (1, "1") with the level 1 and level 3 colors.
     */
    private void updatePieChart(PieChart pieChart) {
        if (records == null) {
            return;
        }
        int[] counts = {0, 0, 0, 0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            counts[BloodSugarUtils.getBpLevel(records.get(i).getSystolic(), records.get(i).getDiastolic())]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            if (counts[i] > 0) {
                entries.add(new PieEntry(counts[i], String.valueOf(counts[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bp_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bp_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bp_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bp_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bp_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bp_level_5));
                        break;
                }
            }
        }
        ChartStyleUtils.setPieChartData(pieChart, colors, entries);
    }

    /**
     * Builds a popup with three mode items. The selected item follows the stored main function
     * type (0, 1 or 3), and the popup drops 10 dp below the title. Being focusable and
     * outside-touchable, it closes on a tap elsewhere.
     */
    private void showSortMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mode = AppSettings.getMainFunctionType(getContext());
        menuBinding.itemFirstMode.setSelected(mode == 0);
        menuBinding.itemThirdMode.setSelected(mode == 3);
        menuBinding.itemSecondMode.setSelected(mode == 1);
        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.itemFirstMode.setOnClickListener(view -> onFirstViewModeClick(popupWindow, view));
        menuBinding.itemSecondMode.setOnClickListener(view -> onSecondViewModeClick(popupWindow, view));
        menuBinding.itemThirdMode.setOnClickListener(view -> onThirdViewModeClick(popupWindow, view));
    }

    private boolean hasAllPermissions() {
        for (int i = 0; i < requiredPermissions.length; i++) {
            // A result of 0 means PERMISSION_GRANTED, so any permission not granted gives false.
            // An empty array gives true.
            if (ContextCompat.checkSelfPermission(getContext(), requiredPermissions[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < requiredPermissions.length; i++) {
            // True as soon as any required permission wants a rationale shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), requiredPermissions[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the two codes from checkNotificationPermission are handled here.
        if (requestCode == defaultRequestCode || requestCode == rationaleRequestCode) {
            // If all permissions are granted, the event is logged and the alarm dialog follows.
            if (hasAllPermissions()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                showSetAlarmDialog();
                return;
            }
            // With code 10 and still no rationale, the denial is treated as final: settings are
            // opened, and pendingRefresh makes the next resume close the page unless in tracker
            // mode.
            if (requestCode != rationaleRequestCode && !shouldShowPermissionRationale()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                SystemUtils.openNotificationSettings(getContext());
                ThreadUtils.runDelayed(this::setPendingRefresh, 100);
                return;
            }
            // Any other denial logs an event and closes the page unless in tracker mode.
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            if (!isTracker) {
                closePage();
            }
        }
    }

    /**
     * In tracker mode both the title and the tracker button open the mode menu. The tip bubble
     * starts hidden in every mode until maybeShowTip shows it.
     */
    private void setupTipViews() {
        if (isTracker) {
            View.OnClickListener clickListener = this::onTrackerTipClick;
            binding.tvTitle.setOnClickListener(clickListener);
            binding.btnSelectTracker.setOnClickListener(clickListener);
            binding.btnSelectTracker.setVisibility(View.VISIBLE);
        } else {
            binding.btnSelectTracker.setVisibility(View.GONE);
        }
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Stops the animations of the four animated views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
            binding.guideFingerBp.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While no main function type is stored, the native ad is refreshed 300 ms after each
        // resume.
        if (binding != null && !AppSettings.hasMainFunctionType(getContext())) {
            ThreadUtils.runDelayed(this::replayBubbleAnimation, 300);
        }
        // The permission flow runs once: only when the GuideA flag for 0 is set, the user is back
        // from the add screen and the last load found records. Both flags are consumed first, so a
        // later resume does not run it again.
        if (binding != null && AppSettings.GuideFlags.isGuideA(getContext(), 0) && awaitingAddResult && !listEmpty) {
            awaitingAddResult = false;
            AppSettings.GuideFlags.dismissGuideA(getContext(), 0);
            checkNotificationPermission();
            NativeAdManager.getInstance(getString(R.string.slot_native_wall_language), ConfigKeys.getNativeWallLanguageUnitId(getContext())).loadAd(false);
        } else {
            // Covers the return from notification settings after a final denial.
            if (pendingRefresh && !isTracker) {
                closePage();
            }
        }
    }

    private void openInfoDetail(InfoCateModel model, View view) {
        InfoDetailActivity.start(getContext(), model);
    }

    /**
     * Puts the flag both on the field and in the arguments; onCreateView reads it from the
     * arguments, which survive recreation.
     */
    public static BloodPressureDetailFragment newInstance(boolean isTracker) {
        BloodPressureDetailFragment fragment = new BloodPressureDetailFragment();
        fragment.isTracker = isTracker;
        Bundle args = new Bundle();
        args.putBoolean("is_tracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }
}
