/*
 * Shows a week of sleep scores as seven day slots, each with a circular progress bar and a label,
 * plus a detail area for the chosen day's sections. Reports come from the activity-scoped
 * SleepViewModel. Each non-empty load selects the latest scored report, which fills the seven-slot
 * window around its date and picks a slot to highlight. The arrows, the date picker and slot taps
 * all go through selectReport or selectDay, which keep the selected flags, the title date and the
 * detail fragment in step. The start button passes through permission and battery dialogs before
 * it reaches the sleep tips or the tracker screen.
 */
package com.welvavik.pressure.bp.ui.daily;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.FragmentDailyBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.sleep.dialog.BatteryPermissionDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.ReportDateSelectDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.SleepTipsDialog;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailFragment;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.SleepReportItemAdapter;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

public class DailyFragment extends BaseFragment {
    /**
     * Replaced by a copy on each non-empty load. The week window treats neighbouring positions in
     * this list as neighbouring days.
     */
    private ArrayList<DailyReportBean> reports = new ArrayList<>();
    /**
     * Slot 0 is Sunday through slot 6 Saturday, following Calendar.DAY_OF_WEEK minus one.
     * Positions outside the list hold freshly created placeholder beans.
     */
    private final DailyReportBean[] weekReports = new DailyReportBean[7];
    /**
     * Slot index 0..6 of the highlighted day; starts at 0.
     */
    private int selectedIndex;
    private FragmentDailyBinding binding;
    /**
     * Tappable frames matching the slots of weekReports one to one.
     */
    private final FrameLayout[] dayContainers = new FrameLayout[7];
    private SleepViewModel sleepViewModel;
    private AdLoadingDialogFragment loadingDialog;
    private long lastTimestamp = 0L;
    /**
     * Set by selectReport; the previous and next searches compare timestamps against it and return
     * null until a report has been selected.
     */
    private DailyReportBean selectedReport = null;

    public static DailyFragment newInstance() {
        DailyFragment fragment = new DailyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first, because initViews and observeViewModel both reach into the binding's
        // views.
        binding = FragmentDailyBinding.inflate(inflater, container, false);
        initViews();
        observeViewModel();
        return binding.getRoot();
    }

    private void initViews() {
        // Until a report is selected, the title shows the current time.
        String time = DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecoder.decode("", ""));
        binding.tvTime.setText(time);
        binding.barDate0.setMinProgress(0);
        binding.barDate1.setMinProgress(0);
        binding.barDate2.setMinProgress(0);
        binding.barDate3.setMinProgress(0);
        binding.barDate4.setMinProgress(0);
        binding.barDate5.setMinProgress(0);
        binding.barDate6.setMinProgress(0);

        binding.btnStartSleep.setOnClickListener(this::onStartClick);
        binding.tvTime.setOnClickListener(this::onDateClick);
        binding.ivLast.setOnClickListener(this::onPreviousClick);
        binding.ivNext.setOnClickListener(this::onNextClick);
        // selectReport dereferences every entry here, so these assignments must happen before any
        // report is selected.
        dayContainers[0] = binding.btnDate0;
        dayContainers[1] = binding.btnDate1;
        dayContainers[2] = binding.btnDate2;
        dayContainers[3] = binding.btnDate3;
        dayContainers[4] = binding.btnDate4;
        dayContainers[5] = binding.btnDate5;
        dayContainers[6] = binding.btnDate6;
    }

    private void observeViewModel() {
        // A positive section id arriving later triggers a fresh report request.
        AppSettings.getInstance().settingsLiveData.getSectionId().observe(this, this::onTimestampChanged);
        // Scoped to the host activity, so the report LiveData is shared with other components that
        // obtain the view model from the same activity.
        sleepViewModel = new ViewModelProvider(getActivity()).get(SleepViewModel.class);
        sleepViewModel.getDailyReports().observe(this, this::onReportsLoaded);
        sleepViewModel.getEmptyState().observe(this, this::updateEmptyView);
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Requested after the observers are registered, so the result reaches onReportsLoaded.
        sleepViewModel.requestDailyReports();
    }

    private void onTimestampChanged(Long ts) {
        // Zero and negative ids are ignored. The null check covers a change that arrives before
        // sleepViewModel is assigned.
        if (ts > 0L) {
            lastTimestamp = 0L;
            if (sleepViewModel != null) {
                sleepViewModel.requestDailyReports();
            }
        }
    }

    private void updateEmptyView(Boolean display) {
        // A null value is treated as false and hides the mask.
        binding.lyMask.setVisibility(display != null && display ? View.VISIBLE : View.GONE);
    }

    private void onReportsLoaded(List<DailyReportBean> reportBeans) {
        // A null or empty list leaves the previous reports and selection in place; the loading
        // dialog is dismissed either way.
        if (reportBeans != null && !reportBeans.isEmpty()) {
            // avoid source list reference
            ArrayList<DailyReportBean> newList = new ArrayList<>(reportBeans);
            reports = newList;
            // Walks backwards to select the last report with a positive score. For example, scores
            // [50, 0, 72, 0] select the 72 at position 2; if no score is positive, nothing is
            // selected.
            ListIterator<DailyReportBean> iterator = newList.listIterator(newList.size());
            while (iterator.hasPrevious()) {
                DailyReportBean previous = iterator.previous();
                if (previous.getScore() > 0) {
                    selectReport(previous);
                    break;
                }
            }
        }
        dismissLoading();
    }

    private void onDayClicked(int index, View v) {
        // Tapping the highlighted slot does nothing, and slots without a positive score,
        // placeholders included, cannot be selected.
        if (selectedIndex == index) return;
        DailyReportBean itemReport = weekReports[index];
        if (itemReport.getScore() > 0) {
            selectDay(index);
        }
    }

    private void showSleepTips() {
        // With the placement reminder on, the tips dialog is shown first; otherwise the tracker
        // opens directly.
        if (AppSettings.isPlacementReminderEnabled(getContext())) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            SleepTipsDialog.show(getChildFragmentManager());
        } else  {
            SleepTrackerActivity.start(getContext());
        }
    }

    private void onStartClick(View v) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // A running session always reopens the tracker. Otherwise at most one dialog is shown,
        // permission first and then battery optimisation, and each dialog calls back into
        // showSleepTips.
        if (SleepingSample.isRunning) {
            SleepTrackerActivity.start(getContext());
        } else if (ContextCompat.checkSelfPermission(getContext(), StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequiredDialog.showDialog(getChildFragmentManager(), this::showSleepTips);
        } else if (!SystemUtils.isBatteryOptimizationIgnored(getContext())) {
            BatteryPermissionDialog.showWithCallback(getChildFragmentManager(), this::showSleepTips);
        } else {
            showSleepTips();
        }
    }

    private void onPreviousClick(View view) {
        // A null result, meaning nothing earlier is scored, is ignored by selectReport, so the
        // arrow tap has no effect.
        DailyReportBean last = findPreviousReport();
        selectReport(last);
    }

    private void onNextClick(View view) {
        DailyReportBean next = findNextReport();
        selectReport(next);
    }

    private void onDateClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        ReportDateSelectDialog.show(getChildFragmentManager(), reports, this::onReportPicked);
    }

    private void onReportPicked(DailyReportBean reportBean) {
        // The flag is set by selectDay, so picking the day already highlighted is ignored.
        if (!reportBean.isSelected()) {
            selectReport(reportBean);
        }
    }

    /**
     * Fills the week window around bean, then highlights a slot. DAY_OF_WEEK runs from 1 (Sunday)
     * to 7 (Saturday), so firstDay is the bean's slot. For example, if a Wednesday bean (firstDay
     * 3) sits at list position 10, slots 0..6 take positions 7..13 and the bean lands in slot 3.
     * Positions outside the list become placeholders.
     */
    private void selectReport(DailyReportBean bean) {
        if (bean == null) return;
        selectedReport = bean;
        // Clears the old highlight before the slots are overwritten. Afterwards selectDay can only
        // clear the flag on whatever bean then sits at selectedIndex.
        DailyReportBean selectedItem = weekReports[selectedIndex];
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
        int i = reports.indexOf(bean);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(bean.getTimestamp());
        int currentDay = c.get(Calendar.DAY_OF_WEEK);
        int firstDay = currentDay - 1;
        // fill the week's reports to show
        for (int j = 0; j < weekReports.length; j++) {
            int index = i - firstDay + j;
            if (index >= 0 && index < reports.size()) {
                weekReports[j] = reports.get(index);
            } else {
                weekReports[j] = new DailyReportBean();
            }
        }
        // find default selected
        int selectIndex = -1;
        for (int k = 0; k < dayContainers.length; k++) {
            int finalK = k;
            // finalK gives each listener its own copy of the slot index; the loop also keeps the
            // rightmost scored slot as a fallback.
            dayContainers[k].setOnClickListener(v -> onDayClicked(finalK, v));
            if (weekReports[k].getScore() > 0) {
                selectIndex = k;
            }
        }
        // The bean's own slot wins when it is scored; otherwise the rightmost scored slot is used.
        // If no slot is scored, the highlight and detail stay unchanged.
        if (weekReports[currentDay - 1].getScore() > 0) {
            selectIndex = currentDay - 1;
        }
        if (selectIndex > -1) {
            selectDay(selectIndex);
        }
    }

    private DailyReportBean findPreviousReport() {
        if (selectedReport == null) return null;
        // Scans from the end and returns the last scored entry earlier than the selection,
        // skipping unscored days.
        for (int i = reports.size() - 1; i >= 0; i--) {
            DailyReportBean besReport = reports.get(i);
            if (besReport.getScore() > 0 && besReport.getTimestamp() < selectedReport.getTimestamp()) {
                return besReport;
            }
        }
        return null;
    }

    private DailyReportBean findNextReport() {
        if (selectedReport == null) return null;
        // Scans from the start and returns the first scored entry later than the selection.
        for (int i = 0; i < reports.size(); i++) {
            DailyReportBean board = reports.get(i);
            if (board.getScore() > 0 && board.getTimestamp() > selectedReport.getTimestamp()) {
                return board;
            }
        }
        return null;
    }
    private void selectDay(int index) {
        // The old flag is cleared before the new one is set, so this method leaves one flagged
        // slot in the window.
        weekReports[selectedIndex].setSelected(false);
        weekReports[index].setSelected(true);
        selectedIndex = index;
        String time = DateUtils.formatTimestamp(weekReports[index].getTimestamp(), StringDecoder.decode("", ""));
        binding.tvTime.setText(time);
        // Every slot is redrawn because its colours depend on whether it is the selected one.
        updateDayView(binding.barDate0, binding.tvDate0, weekReports[0].getScore(), selectedIndex == 0);
        updateDayView(binding.barDate1, binding.tvDate1, weekReports[1].getScore(), selectedIndex == 1);
        updateDayView(binding.barDate2, binding.tvDate2, weekReports[2].getScore(), selectedIndex == 2);
        updateDayView(binding.barDate3, binding.tvDate3, weekReports[3].getScore(), selectedIndex == 3);
        updateDayView(binding.barDate4, binding.tvDate4, weekReports[4].getScore(), selectedIndex == 4);
        updateDayView(binding.barDate5, binding.tvDate5, weekReports[5].getScore(), selectedIndex == 5);
        updateDayView(binding.barDate6, binding.tvDate6, weekReports[6].getScore(), selectedIndex == 6);
        DailyReportBean item = weekReports[selectedIndex];
        List<SectionModel> models = item.getSectionModels();
        // When there are no sections, the detail area keeps its previous content.
        if (models != null && !models.isEmpty()) {
            // With a single section the list is hidden and only its detail is shown. With several,
            // a new adapter is built, its first item is preselected and that item's detail is
            // shown.
            if (models.size() == 1) {
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                SleepReportItemAdapter adapter = new SleepReportItemAdapter(this::showSectionDetail);
                binding.recyclerView.setAdapter(adapter);
                adapter.setItems(models);
                adapter.setSelectedItem(models.get(0));
            }
            showSectionDetail(models.get(0));
        }
    }

    private void showSectionDetail(SectionModel model) {
        // commitNowAllowingStateLoss applies the replacement at once and does not throw after
        // state has been saved. Each call swaps out whatever fragment sits in
        // report_detail_content.
        getChildFragmentManager().beginTransaction().replace(R.id.report_detail_content, SleepReportDetailFragment.newInstance(model.sectionId, false)).commitNowAllowingStateLoss();
    }

    private void updateDayView(GradientCircleProgressView progressView, TextView textView, int value, boolean selected) {
        // Score bands: 0 or below gives an empty bar, a dimmed label and unchanged gradient
        // colours; 1..79 uses the low-score gradient; 80 and above uses the high-score gradient,
        // so 79 is low and 80 is high. The selected slot gets full-strength colours and a white
        // label, the others the 50p variants.
        if (value <= 0) {
            progressView.setMinProgress(0);
            progressView.setProgress(0);
            textView.setTextColor(getResources().getColor(R.color.transparent_50p));
        } else if (value < 80) {
            progressView.setProgress(value);
            if (selected) {
                progressView.setGradientColors(getResources().getColor(R.color.sleep_low_score_start), getResources().getColor(R.color.sleep_low_score_end));
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                progressView.setGradientColors(getResources().getColor(R.color.sleep_low_score_start_50p), getResources().getColor(R.color.sleep_low_score_end_50p));
                textView.setTextColor(getResources().getColor(R.color.transparent_50p));
            }
        } else {
            progressView.setProgress(value);
            if (selected) {
                progressView.setGradientColors(getResources().getColor(R.color.sleep_high_score_start), getResources().getColor(R.color.sleep_high_score_end));
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                progressView.setGradientColors(getResources().getColor(R.color.sleep_high_score_start_50p), getResources().getColor(R.color.sleep_high_score_end_50p));
                textView.setTextColor(getResources().getColor(R.color.transparent_50p));
            }
        }
    }

    private void showLoading() {
        // The reference is kept so that dismissLoading can close this dialog.
        loadingDialog = AdLoadingDialogFragment.showAdLoading(getChildFragmentManager());
    }

    private void dismissLoading() {
        // Does nothing when no dialog is showing; clearing the reference prevents a second
        // dismissal.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
}
