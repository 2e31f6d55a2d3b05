/*
 * Shows the daily health checklist: a horizontally paged strip of twelve weeks with per-day
 * completion marks, a title for the selected date, a finished-count line, and one row per
 * registered tracker showing whether it is done for the selected day. onCreateView builds the
 * views first and then subscribes to activity-scoped TodayViewModel and HomeViewModel LiveData and
 * to AppSettings LiveData. A date change reloads that day's records and status, a goal change
 * reloads the whole week, and the incoming values update the tracker rows through trackerBindings,
 * which maps each tracker id to its inflated row. Tapping a row opens the matching screen by id.
 */
package com.welvavik.pressure.bp.ui.today;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.TodayStatusDayModel;
import com.welvavik.pressure.bp.beans.TodayStatusWeekModel;
import com.welvavik.pressure.bp.beans.TodayTrackerID;
import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.TrackerTypeRegistry;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentTodayBinding;
import com.welvavik.pressure.bp.databinding.ItemTodayTrackerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TodayFragment extends BaseFragment {

    /**
     * View binding for the fragment layout; it is set in onCreateView and checked for null by
     * refreshDayStatus and buildWeekGrid, which observers can call.
     */
    private FragmentTodayBinding binding;
    private WeekAdapter weekAdapter;
    private TodayViewModel todayViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Tracker rows in display order, copied from TrackerTypeRegistry; refreshDayStatus does
     * nothing while this is empty.
     */
    private ArrayList<TodayTrackerItemModel> trackerItems = new ArrayList<>();
    /**
     * Row bindings keyed by tracker id (0 blood pressure, 1 blood sugar, 2 heart rate, 3 BMI, 4
     * water, 7 steps). Each update method changes nothing when its id has no entry.
     */
    private HashMap<Integer, ItemTodayTrackerBinding> trackerBindings = new HashMap<>();
    /**
     * Lets only the first grid build jump the strip to its last page, so later rebuilds keep the
     * user's scroll position.
     */
    private boolean isFirstLoad = true;
    /**
     * Passed to MeasureHrActivity when the heart-rate tracker is opened; onHrvRecordChanged sets
     * it.
     */
    private boolean hasHrvRecord = true;
    /**
     * Chooses ml or oz for the water row; onUnitChanged sets it from the unit setting, where 0
     * means metric.
     */
    private boolean isMetric = true;

    /**
     * Rebuilds the tracker rows from scratch. The container is emptied first so a repeated call
     * does not stack duplicate rows. Each row is inflated straight into the container, filled from
     * the item's resource ids, given its initial done or pending icon, and stored by id for the
     * later status updates.
     */
    private void buildTrackerItems() {
        trackerItems.clear();
        trackerItems.addAll(TrackerTypeRegistry.getInstance().getTrackerItems());
        binding.lyTrackerContainer.removeAllViews();
        for (int i = 0; i < trackerItems.size(); i++) {
            TodayTrackerItemModel item = trackerItems.get(i);
            ItemTodayTrackerBinding itemBinding = ItemTodayTrackerBinding.inflate(getLayoutInflater(), binding.lyTrackerContainer, true);
            itemBinding.icon.setImageResource(item.getIconId());
            itemBinding.nameText.setText(item.getTrackerNameId());
            itemBinding.descText.setText(item.getTrackerDescId());
            if (item.getIsDone()) {
                itemBinding.pendingIcon.setVisibility(View.INVISIBLE);
                itemBinding.doneIcon.setVisibility(View.VISIBLE);
            } else {
                itemBinding.pendingIcon.setVisibility(View.VISIBLE);
                itemBinding.doneIcon.setVisibility(View.GONE);
            }
            // The lambda captures this item, so a tap passes the row's own id to openTracker.
            itemBinding.getRoot().setOnClickListener(v -> onTrackerClicked(item, v));
            trackerBindings.put(item.getId(), itemBinding);
        }
    }


    /**
     * Sets the initial title to the current date and a default finished line until
     * onDayStatusChanged supplies a count. It then builds the week strip and tracker rows, which
     * must exist before bindObservers delivers values.
     */
    private void setupViews() {
        String dateTitle = formatDate(System.currentTimeMillis());
        binding.tvTitle.setText(dateTitle);
        binding.tvFinishDesc.setText(getString(R.string._finished, StringDecoder.decode("", "")));
        // Starts hidden because the strip opens on the newest page with today selected.
        binding.btnToday.setVisibility(View.GONE);
        binding.btnToday.setOnClickListener(this::onTodayClicked);
        setupWeekList();
        buildTrackerItems();
    }

    /**
     * A day tap forwards to the view model; the resulting date change reaches
     * onSelectedDateChanged through the observer rather than being handled here.
     */
    private void setupWeekList() {
        weekAdapter = new WeekAdapter();
        weekAdapter.setOnItemClickListener(new WeekAdapter.ItemClickListener() {
            @Override
            public void onItemClick(WeekAdapter.DayItem item) {
                todayViewModel.selectDate(item.getTime());
            }
        });
        // PagerSnapHelper makes each fling stop on one whole week page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerViewDate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewDate.setLayoutManager(layoutManager);
        binding.recyclerViewDate.setAdapter(weekAdapter);
        binding.recyclerViewDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only checks once scrolling has settled, so the button does not flicker
                // mid-fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int count = layoutManager.getItemCount();
                // Counts as today only if a date is selected and it falls on the current day. A
                // null selection counts as not today, which keeps the button visible.
                boolean isSelectedToday = todayViewModel.getSelectedDate().getValue() == null ? false : DateUtils.daysBetween(todayViewModel.getSelectedDate().getValue(), System.currentTimeMillis()) == 0;
                // The Today button is hidden only when both hold: the last page is visible and
                // today is selected. Scrolling to an older week or picking another day shows it.
                if (lastVisibleItem == count - 1 && isSelectedToday) {
                    binding.btnToday.setVisibility(View.GONE);
                } else {
                    binding.btnToday.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Re-requests the day status after a unit change so the water row is reformatted in the new
     * unit.
     */
    private void onUnitChanged(Integer unit) {
        isMetric = (unit == 0);
        refreshDayStatus();
    }

    /**
     * Flips the BMI row (id 3) between done and pending. The pending icon becomes INVISIBLE rather
     * than GONE, so it keeps its space in the row.
     */
    private void updateBmiStatus(Boolean isDone) {
        if (trackerBindings.containsKey(3)) {
            ItemTodayTrackerBinding item = trackerBindings.get(3);
            if (item != null) {
                item.doneIcon.setVisibility(isDone ? View.VISIBLE: View.GONE);
                item.pendingIcon.setVisibility(isDone ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * With no water entries the row shows its description. Otherwise it sums every cup volume and
     * shows the total against the goal. Both are kept in ml and converted to oz only for display.
     * The done check always compares in ml, for example cups of 250 and 300 give 550, under a 2000
     * goal, so the row stays pending.
     */
    private void updateWaterStatus(List<WaterModel> waterList) {
        if (trackerBindings.containsKey(4)) {
            ItemTodayTrackerBinding item = trackerBindings.get(4);
            if (item != null) {
                if (waterList.isEmpty()) {
                    item.doneIcon.setVisibility(View.GONE);
                    item.pendingIcon.setVisibility(View.VISIBLE);
                    item.descText.setVisibility(View.VISIBLE);
                    item.valueText.setVisibility(View.GONE);
                    item.unitText.setVisibility(View.GONE);
                } else {
                    item.valueText.setVisibility(View.VISIBLE);
                    item.unitText.setVisibility(View.VISIBLE);
                    item.descText.setVisibility(View.GONE);
                    float value = 0;
                    for (int i = 0; i < waterList.size(); i++) {
                        WaterModel model = waterList.get(i);
                        value += model.getCupVol();
                    }
                    float goal = AppSettings.getWaterGoal(getContext());
                    // The total is passed as a float, converted with mlToOz when the unit is not
                    // metric.
                    item.valueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), isMetric ? value : UnitConverter.mlToOz(value)));
                    // The goal text uses a separate pattern per unit and the same conversion as
                    // the total.
                    item.unitText.setText(String.format(Locale.getDefault(), (isMetric ? StringDecoder.decode("", "") : StringDecoder.decode("", "")), isMetric ? goal : UnitConverter.mlToOz(goal)));
                    if (value >= goal) {
                        item.doneIcon.setVisibility(View.VISIBLE);
                        item.pendingIcon.setVisibility(View.GONE);
                    } else {
                        item.doneIcon.setVisibility(View.GONE);
                        item.pendingIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * A null StepInfo means no step data for the day, so the description is shown instead of
     * numbers. Otherwise the step count is shown against the step goal, and the row is done once
     * the count reaches the goal; equal counts as done.
     */
    private void updateStepStatus(StepInfo stepInfo) {
        if (trackerBindings.containsKey(7)) {
            ItemTodayTrackerBinding item = trackerBindings.get(7);
            if (item != null) {
                if (stepInfo == null) {
                    item.doneIcon.setVisibility(View.GONE);
                    item.pendingIcon.setVisibility(View.VISIBLE);
                    item.descText.setVisibility(View.VISIBLE);
                    item.valueText.setVisibility(View.GONE);
                    item.unitText.setVisibility(View.GONE);
                } else {
                    item.valueText.setVisibility(View.VISIBLE);
                    item.unitText.setVisibility(View.VISIBLE);
                    item.descText.setVisibility(View.GONE);
                    int goal = AppSettings.getStepGoal(getContext());
                    item.valueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stepInfo.getSteps()));
                    item.unitText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), goal));
                    if (stepInfo.getSteps() >= goal) {
                        item.doneIcon.setVisibility(View.VISIBLE);
                        item.pendingIcon.setVisibility(View.GONE);
                    } else {
                        item.doneIcon.setVisibility(View.GONE);
                        item.pendingIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * A non-null record sets hasHrvRecord to false and a null one sets it to true; only
     * openTracker reads the flag.
     */
    private void onHrvRecordChanged(HrvRecordModel record) {
        if (null != record) {
            hasHrvRecord = false;
        } else {
            hasHrvRecord = true;
        }
    }

    /**
     * Called on a water goal change. A new goal can change which days count as complete, so the
     * whole week is reloaded.
     */
    private void onSelectedValueChanged(Float value) {
        loadWeekData();
    }

    /**
     * Called on a step goal change, with the same week reload as a water goal change.
     */
    private void onSelectedIndexChanged(Integer value) {
        loadWeekData();
    }

    /**
     * Normalises the chosen time to its day start and loads that day's records from start to end.
     * It rebuilds the grid so the selection highlight moves, refreshes the day's status, retitles
     * the screen, and shows the Today button only when the chosen day is not the current one.
     */
    private void onSelectedDateChanged(Long value) {
        long fixedDay = DateUtils.getDayStart(value);
        todayViewModel.loadDayRecords(fixedDay, DateUtils.getDayEnd(fixedDay));
        buildWeekGrid();
        refreshDayStatus();
        String dateTitle = formatDate(value);
        binding.tvTitle.setText(dateTitle);
        if (DateUtils.daysBetween(fixedDay, System.currentTimeMillis()) == 0) {
            binding.btnToday.setVisibility(View.GONE);
        } else {
            binding.btnToday.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilding from the current LiveData value keeps the completion marks in step with each new
     * week status.
     */
    private void onWeekStatusChanged(TodayStatusWeekModel model) {
        buildWeekGrid();
    }

    /**
     * Uses the default count text unless at least one tracker is finished, then shows the number,
     * so a count of 0 uses the default text.
     */
    private void onDayStatusChanged(TodayStatusDayModel model) {
        String cnt = StringDecoder.decode("", "");
        if (model.getFinishCnt() > 0) {
            cnt = Integer.toString(model.getFinishCnt());
        }
        binding.tvFinishDesc.setText(getString(R.string._finished, cnt));
    }

    private void updateBloodPressureStatus(Boolean finished) {
        if (trackerBindings.containsKey(0)) {
            ItemTodayTrackerBinding item = trackerBindings.get(0);
            if (item != null) {
                item.doneIcon.setVisibility(finished ? View.VISIBLE: View.GONE);
                item.pendingIcon.setVisibility(finished ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private void updateBloodSugarStatus(Boolean finished) {
        if (trackerBindings.containsKey(1)) {
            ItemTodayTrackerBinding item = trackerBindings.get(1);
            if (item != null) {
                item.doneIcon.setVisibility(finished ? View.VISIBLE: View.GONE);
                item.pendingIcon.setVisibility(finished ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the other status rows, this hides the done icon with INVISIBLE, so both icons keep
     * their space in the heart-rate row.
     */
    private void updateHeartRateStatus(Boolean finished) {
        if (trackerBindings.containsKey(2)) {
            ItemTodayTrackerBinding item = trackerBindings.get(2);
            if (item != null) {
                item.doneIcon.setVisibility(finished ? View.VISIBLE: View.INVISIBLE);
                item.pendingIcon.setVisibility(finished ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private void onTrackerClicked(TodayTrackerItemModel item, View v) {
        openTracker(item.getId());
    }

    /**
     * Hides the button at once, jumps to the last page, and selects the current time;
     * onSelectedDateChanged then reloads that day.
     */
    private void onTodayClicked(View v) {
        binding.btnToday.setVisibility(View.GONE);
        // The last adapter position is the newest week, the same page the first grid build scrolls
        // to.
        binding.recyclerViewDate.scrollToPosition(weekAdapter.getItemCount() - 1);
        todayViewModel.selectDate(System.currentTimeMillis());
    }

    public static TodayFragment newInstance() {
        TodayFragment fragment = new TodayFragment();
        return fragment;
    }

    /**
     * Starts the screen for a tracker id and logs one analytics event for it; an id with no case
     * does nothing. Only the heart-rate case passes extra state, hasHrvRecord.
     */
    private void openTracker(@TodayTrackerID int target) {
        switch (target) {
            case 3:
                WeightBmiDetailActivity.start(getActivity());
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                break;
            case 4:
                WaterActivity.start(getActivity());
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                break;
            case 0:
                BloodPressureDetailActivity.launch(getActivity());
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                break;
            case 1:
                BloodSugarDetailActivity.start(getActivity());
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                break;
            case 2:
                MeasureHrActivity.start(getActivity(), hasHrvRecord);
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                break;
            case 5:
                ScanActivity.start(getActivity());
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                break;
            case 6:
                AiDoctorActivity.start(getActivity());
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                break;
            case 7:
                StepActivity.launch(getActivity());
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                break;
        }
    }

    /**
     * Every subscription is tied to the fragment's lifecycle. LiveData hands any value it already
     * holds to a new observer, so this must run after setupViews has created the bindings. The HRV
     * observer is registered before loadHrvRecords so the loaded record is not missed.
     */
    private void bindObservers() {
        AppSettings.getInstance().settingsLiveData.getWaterCapacityUnit().observe(this, value -> onUnitChanged(value));
        AppSettings.getInstance().settingsLiveData.getWaterGoal().observe(this, value -> onSelectedValueChanged(value));
        AppSettings.getInstance().settingsLiveData.getStepGoal().observe(this, value -> onSelectedIndexChanged(value));
        todayViewModel.getSelectedDate().observe(this, value -> onSelectedDateChanged(value));
        todayViewModel.getWeekStatus().observe(this, value -> onWeekStatusChanged(value));
        todayViewModel.getDayStatus().observe(this, value -> onDayStatusChanged(value));
        todayViewModel.getBloodPressureDone().observe(this, value -> updateBloodPressureStatus(value));
        todayViewModel.getBloodSugarDone().observe(this, value -> updateBloodSugarStatus(value));
        todayViewModel.getHeartRateDone().observe(this, value -> updateHeartRateStatus(value));
        todayViewModel.getBmiDone().observe(this, value -> updateBmiStatus(value));
        todayViewModel.getWaterRecords().observe(this, value -> updateWaterStatus(value));
        todayViewModel.getStepInfo().observe(this, value -> updateStepStatus(value));
        homeViewModel.getHrvRecord().observe(this, value -> onHrvRecordChanged(value));
        homeViewModel.loadHrvRecords();
    }

    /**
     * Looks up the month name by the second date field and passes it with the third and first
     * fields, in that order, to the format pattern.
     */
    private String formatDate(long date) {
        int[] compo = DateUtils.getDateFields(date);
        String month = getResources().getStringArray(R.array.d_month)[compo[1]];
        String result = String.format(Locale.getDefault(), StringDecoder.decode("", ""), month, compo[2], compo[0]);
        return result;
    }

    /**
     * Resets the week status and asks for a fresh load over the week's range with the day flag
     * false. It then rebuilds the grid, refreshes the day status, and reloads the selected day's
     * records. It expects getWeekStatus to hold a model straight after the reset, since it reads
     * its range directly.
     */
    private void loadWeekData() {
        todayViewModel.resetWeekStatus();
        TodayStatusWeekModel week = todayViewModel.getWeekStatus().getValue();
        todayViewModel.loadStatus(week.getStartTime(), week.getEndTime(), false);
        buildWeekGrid();
        refreshDayStatus();
        long fixedDay = DateUtils.getDayStart(todayViewModel.getSelectedDate().getValue());
        todayViewModel.loadDayRecords(fixedDay, DateUtils.getDayEnd(fixedDay));
    }

    /**
     * Skips the reload until views, view model and tracker rows all exist, because observers can
     * fire first. Otherwise it resets the day status and loads the selected day's range with the
     * day flag true.
     */
    private void refreshDayStatus() {
        if (null == binding || null == todayViewModel) {
            return;
        }
        if (trackerItems.isEmpty() || trackerBindings.isEmpty()) {
            return;
        }
        long fixedDay = DateUtils.getDayStart(todayViewModel.getSelectedDate().getValue());
        todayViewModel.resetDayStatus();
        todayViewModel.loadStatus(fixedDay, DateUtils.getDayEnd(fixedDay), true);
    }

    /**
     * Builds 84 day cells, 12 weeks of 7, from the week model's start time, marking today, the
     * selected day, and completion. It then groups them into pages of seven for the adapter. It
     * returns early if the views or week status are not ready yet.
     */
    private void buildWeekGrid() {
        if (null == binding || null == todayViewModel) {
            return;
        }
        TodayStatusWeekModel week = todayViewModel.getWeekStatus().getValue();
        if (null == week) {
            return;
        }
        long weekStartTime = week.getStartTime();
        // twelve weeks of days, starting at the week model's start time
        ArrayList<WeekAdapter.DayItem> dayItems = new ArrayList<>();
        long today = System.currentTimeMillis();
        for (int dayIndex = 0; dayIndex < 12 * 7; dayIndex++) {
            WeekAdapter.DayItem item = new WeekAdapter.DayItem();
            // Steps a fixed 86400000 ms per day from the start time; the long literal keeps the
            // multiplication from overflowing int.
            long day = weekStartTime + dayIndex * 86400000L;
            item.setTime(day);
            item.setIndex(dayIndex);
            item.setDayLabel(DateUtils.getDayOfMonth(day, null));
            item.setToday(DateUtils.daysBetween(today, item.getTime()) == 0);
            item.setSelected(DateUtils.daysBetween(todayViewModel.getSelectedDate().getValue(), item.getTime()) == 0);
            dayItems.add(item);
        }

        // A day counts as completed if any tracker's status array marks it. The arrays are ORed
        // index by index, and null or too-short arrays are skipped for that day.
        boolean[] finishStatus = new boolean[12 * 7];
        HashMap<Integer, boolean[]> data = week.getStatusMap();
        for (int dayIndex = 0; dayIndex < 12 * 7; dayIndex++) {
            for (Integer key : data.keySet()) {
                boolean[] result = data.get(key);
                if (null == result || result.length <= dayIndex) {
                    continue;
                }
                finishStatus[dayIndex] |= result[dayIndex];
            }
            dayItems.get(dayIndex).setCompleted(finishStatus[dayIndex]);
        }

        ArrayList<WeekAdapter.WeekItem> weeks = new ArrayList<>();
        WeekAdapter.WeekItem weekItem = new WeekAdapter.WeekItem();
        int weekIndex = 0;
        weeks.add(weekItem);
        // Index / 7 picks the page and index % 7 the slot; for example, index 10 goes to page 1,
        // slot 3. A new WeekItem starts whenever the page number changes.
        for (int index = 0; index < dayItems.size(); index++) {
            int weekIndexFromItem = index / 7;
            if (weekIndex != weekIndexFromItem) {
                weekItem = new WeekAdapter.WeekItem();
                weeks.add(weekItem);
                weekIndex = weekIndexFromItem;
            }
            WeekAdapter.DayItem dayItem = dayItems.get(index);
            weekItem.getDays()[index % 7] = dayItem;
        }
        weekAdapter.submitWeeks(weeks);
        // Only the first build jumps to the newest week; later rebuilds leave the scroll where the
        // user left it.
        if (isFirstLoad) {
            isFirstLoad = false;
            binding.recyclerViewDate.scrollToPosition(weekAdapter.getItemCount() - 1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTodayBinding.inflate(inflater, container, false);
        // Both view models come from the host activity, so they are shared with other fragments of
        // that activity and outlive this fragment's view.
        todayViewModel = new ViewModelProvider(getActivity()).get(TodayViewModel.class);
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        setupViews();
        bindObservers();
        return binding.getRoot();
    }

    /**
     * A hidden fragment shown again gets no onResume, so the blue status bar with light-status-bar
     * mode off is applied here when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

    /**
     * Applies the same status bar styling on resume, but only if this fragment is not hidden
     * behind another one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

}
