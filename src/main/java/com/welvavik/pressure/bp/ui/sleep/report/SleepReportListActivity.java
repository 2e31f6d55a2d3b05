/*
 * Groups stored sleep sections into one report per calendar day on a background thread, then shows
 * a Sunday-to-Saturday week of score rings. Below the week it lists the selected day's sections
 * and shows the first one's detail. onCreate wires the views and shows a loading dialog, then
 * loadReports fills reports on the IO thread. onReportsLoaded, posted back to the main thread,
 * builds the week around the newest report and dismisses the dialog. fillWeek maps seven
 * consecutive reports onto weekReports, and selectDay marks one of them, redraws all seven rings
 * and replaces the detail fragment. Both the date picker and the day cells lead back into these
 * two methods.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepReportListBinding;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.dialog.ReportDateSelectDialog;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.SleepReportItemAdapter;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SleepReportListActivity extends BaseActivity {

    private ActivitySleepReportListBinding binding;

    /**
     * Index from 0 to 6 into weekReports for the highlighted day. It starts at 0.
     */
    private int selectedIndex;

    private AdLoadingDialogFragment loadingDialog;

    /**
     * Holds one entry per calendar day, oldest first. It is written on the IO thread and read on
     * the main thread only after onReportsLoaded has been posted.
     */
    private final ArrayList<DailyReportBean> reports = new ArrayList<>();

    /**
     * Holds the shown week with Sunday at index 0. Entries stay null until fillWeek first runs.
     * Slots outside the loaded range get fresh empty reports.
     */
    private final DailyReportBean[] weekReports = new DailyReportBean[7];

    /**
     * Filled in setupViews in the same Sunday-first order as weekReports.
     */
    private final FrameLayout[] weekCells = new FrameLayout[7];


    /**
     * True only until selectDay first reaches the detail fragment, so just that one fragment gets
     * true as its second argument.
     */
    private boolean firstLoad = true;

    private void loadReports() {

        reports.clear();

        final long dayMs = TimeUnit.DAYS.toMillis(1);
        Calendar calendar = Calendar.getInstance();

        // The query window ends today at 23:59:00 local time and starts 30 days before that.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long now = calendar.getTimeInMillis();

        long cycleMonth = 30 * dayMs;
        List<SectionModel> sections = SampleDbHelper.getInstance().loadSectionsInRange(now-cycleMonth, now);
        // When nothing is stored, the sample sections are used instead, and the first one is
        // stamped with the current time.
        if (sections == null || sections.isEmpty()) {
            LogUtil.logWarn(StringDecoder.decode("", "") + now);
            sections = SleepScoreCalculator.getSampleSections();
            sections.get(0).sectionStartDate = System.currentTimeMillis();
            sections.get(0).sectionEndDate = System.currentTimeMillis();
        }

        // The day range runs from the day of the last list element to the day of the first, so the
        // list is treated as newest first.
        long firstSectionDate = sections.get(0).sectionStartDate;
        long lastSectionDate  = sections.get(sections.size()-1).sectionStartDate;

        calendar.setTimeInMillis(lastSectionDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTimeMills = calendar.getTimeInMillis();

        calendar.setTimeInMillis(firstSectionDate);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        long endTimeMills = calendar.getTimeInMillis();

        // The +1 counts both end days. If daysBetween returns 2 for Monday to Wednesday, three
        // daily reports are built.
        int dayCount = DateUtils.daysBetween(startTimeMills, endTimeMills) + 1;
        LogUtil.logWarn(StringDecoder.decode("", "") + sections.size() + StringDecoder.decode("", "") + startTimeMills + StringDecoder.decode("", "") + endTimeMills + StringDecoder.decode("", "") + dayCount);

        for(int i=0; i<dayCount; i++) {
            DailyReportBean model = new DailyReportBean();
            // Each day is recomputed from startTimeMills with a calendar add, so the boundaries
            // follow calendar days rather than fixed 24-hour steps.
            calendar.setTimeInMillis(startTimeMills);
            calendar.add(Calendar.DAY_OF_MONTH, i);
            model.setTimestamp(calendar.getTimeInMillis());

            calendar.add(Calendar.DAY_OF_MONTH, 1);
            final long oneDay = calendar.getTimeInMillis();
            for (int n=0; n<sections.size(); n++) {
                // A section belongs to a day when its start falls in the half-open range from that
                // midnight to the next. A night that crosses midnight is counted only on the day
                // it began.
                if (sections.get(n).sectionStartDate >= model.getTimestamp()  && sections.get(n).sectionStartDate < oneDay) {
                    model.addSectionModel(sections.get(n));

                    int score = SleepScoreCalculator.calculateScore(sections.get(n));
                    // The day's score is the highest score among its sections. A day with no
                    // sections keeps the bean's default score.
                    if (model.getScore() < score) {
                        model.setScore(score);
                    }
                }
            }
            reports.add(model);
        }
    }

    private void updateScoreRing(GradientCircleProgressView ring, TextView txtScore, int score, boolean isSelect) {
        // A score of 0 or below clears the ring and dims the label. fillWeek and onDayClick also
        // treat such days as empty and never select them.
        if (score <= 0) {
            ring.setMinProgress(0f);
            ring.setProgress(0f);
            txtScore.setTextColor(getResources().getColor(com.health.sleep.metric.well.R.color.transparent_50p));
            return;
        }

        // 80 is the boundary between the two color sets, so 79 uses the low colors and 80 the high
        // ones. The selected day gets full colors and white text, and the other days get the 50p
        // variants.
        if (score < 80) {
            ring.setProgress((float) score);
            if (isSelect) {
                ring.setGradientColors(getResources().getColor(com.health.sleep.metric.well.R.color.sleep_low_score_start), getResources().getColor(com.health.sleep.metric.well.R.color.sleep_low_score_end));
                txtScore.setTextColor(getResources().getColor(com.health.sleep.metric.well.R.color.white));
            } else {
                ring.setGradientColors(getResources().getColor(com.health.sleep.metric.well.R.color.sleep_low_score_start_50p), getResources().getColor(com.health.sleep.metric.well.R.color.sleep_low_score_end_50p));
                txtScore.setTextColor(getResources().getColor(com.health.sleep.metric.well.R.color.transparent_50p));
            }
        } else {
            ring.setProgress((float) score);
            if (isSelect) {
                ring.setGradientColors(getResources().getColor(com.health.sleep.metric.well.R.color.sleep_high_score_start), getResources().getColor(com.health.sleep.metric.well.R.color.sleep_high_score_end));
                txtScore.setTextColor(getResources().getColor(com.health.sleep.metric.well.R.color.white));
            } else {
                ring.setGradientColors(getResources().getColor(com.health.sleep.metric.well.R.color.sleep_high_score_start_50p), getResources().getColor(com.health.sleep.metric.well.R.color.sleep_high_score_end_50p));
                txtScore.setTextColor(getResources().getColor(com.health.sleep.metric.well.R.color.transparent_50p));
            }
        }
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepReportListActivity.class);
        context.startActivity(intent);
    }

    private void selectDay(int index) {
        // Clears the flag on the previously selected entry in the current weekReports before
        // moving the selection.
        weekReports[selectedIndex].setSelected(false);
        weekReports[index].setSelected(true);
        selectedIndex = index;

        String year = DateUtils.formatTimestamp(weekReports[index].getTimestamp(), StringDecoder.decode("", ""));
        binding.tvDate.setText(year);

        // All seven rings are redrawn so the old selection loses its highlight and the new one
        // gains it.
        updateScoreRing(binding.progressSunday, binding.tvSunday, weekReports[0].getScore(), selectedIndex == 0);
        updateScoreRing(binding.progressMonday, binding.tvMonday, weekReports[1].getScore(), selectedIndex == 1);
        updateScoreRing(binding.progressTuesday, binding.tvTuesday, weekReports[2].getScore(), selectedIndex == 2);
        updateScoreRing(binding.progressWednesday, binding.tvWednesday, weekReports[3].getScore(), selectedIndex == 3);
        updateScoreRing(binding.progressThursday, binding.tvThursday, weekReports[4].getScore(), selectedIndex == 4);
        updateScoreRing(binding.progressFriday, binding.tvFriday, weekReports[5].getScore(), selectedIndex == 5);
        updateScoreRing(binding.progressSaturday, binding.tvSaturday, weekReports[6].getScore(), selectedIndex == 6);



        // A new adapter is created on every selection. Tapping a list item swaps the detail
        // fragment through showSectionDetail.
        SleepReportItemAdapter adapter = new SleepReportItemAdapter(this::showSectionDetail);
        binding.recyclerView.setAdapter(adapter);

        List<SectionModel> sections = weekReports[selectedIndex].getSectionModels();
        // With no sections the new adapter stays empty and the earlier detail fragment is left in
        // place.
        if (sections == null || sections.isEmpty()) {
            return;
        }

        adapter.submitList(sections);
        adapter.setSelectedItem(sections.get(0));
        // The first section is preselected and its detail is shown right away.
        getSupportFragmentManager().beginTransaction().replace(R.id.report_detail_content, SleepReportDetailFragment.newInstance(sections.get(0).sectionId, firstLoad)).commitNowAllowingStateLoss();
        firstLoad = false;
    }

    private void fillWeek(DailyReportBean selectModel) {
        // Unflags the old selection before weekReports is overwritten, since the same bean may
        // leave the shown week.
        if (weekReports[selectedIndex] != null) {
            weekReports[selectedIndex].setSelected(false);
        }

        int pos = reports.indexOf(selectModel);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectModel.getTimestamp());
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Index 0 of the week is Sunday; days outside the loaded range get empty reports
        for(int i=0; i<weekReports.length; i++) {
            // Worked example: with pos 10 on a Wednesday, DAY_OF_WEEK is 4, so the indices run
            // from 7 to 13 and reports[7] becomes Sunday.
            int index = pos - (dayOfWeek - 1) + i;
            if (index >= 0 && index < reports.size()) {
                weekReports[i] = reports.get(index);
            } else {
                weekReports[i] = new DailyReportBean();
            }
        }

        // clickPos ends on the last day of the week that has a score, unless the chosen day has a
        // score itself, in which case the chosen day wins. If no day has a score, nothing is
        // selected and the rings keep their old state.
        int clickPos = -1;
        for (int i=0; i<weekCells.length; i++) {
            int finalI = i;
            // Listeners are set again on every call, replacing the previous ones.
            weekCells[i].setOnClickListener(view -> { onDayClick(finalI, view); });
            if(weekReports[i].getScore() > 0) {
                clickPos = i;
            }
        }

        if (weekReports[dayOfWeek -1].getScore() > 0) {
            clickPos = dayOfWeek -1;
        }

        if (clickPos != -1) {
            selectDay(clickPos);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void setupViews() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new android.view.View.OnApplyWindowInsetsListener() {
            @Override
            public android.view.WindowInsets onApplyWindowInsets(android.view.View v, android.view.WindowInsets insets) {
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.tvDate.setOnClickListener(this::onDateClick);
        // The cells have to be assigned before fillWeek attaches their click listeners.
        weekCells[0] = binding.layoutSunday;
        weekCells[1] = binding.layoutMonday;
        weekCells[2] = binding.layoutTuesday;
        weekCells[3] = binding.layoutWednesday;
        weekCells[4] = binding.layoutThursday;
        weekCells[5] = binding.layoutFriday;
        weekCells[6] = binding.layoutSaturday;

        // When this runs from onCreate, loading has not started and reports is still empty. The
        // first week is therefore filled by onReportsLoaded.
        if(!reports.isEmpty()) {
            fillWeek(reports.get(reports.size() -1));
        }
    }

    private void onDayClick(int index, View view) {
        // Tapping the day that is already selected, or a day with no score, changes nothing.
        if (selectedIndex == index) {
            return;
        }
        if (weekReports[index].getScore() > 0) {
            selectDay(index);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onReportPicked(DailyReportBean selectedReport) {
        // Picking the report that is already selected does nothing. Any other pick rebuilds the
        // week around that report.
        if (!selectedReport.isSelected()) {
            fillWeek(selectedReport);
        }
    }

    private void onDateClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // The dialog receives the reports list itself, not a copy.
        ReportDateSelectDialog.show(getSupportFragmentManager(), reports,this::onReportPicked);
    }

    private void onReportsLoaded() {
        // Loading may finish after the activity is destroyed. Returning early skips the fragment
        // transactions and the dialog dismissal.
        if (isDestroyed()) {
            return;
        }
        if(!reports.isEmpty()) {
            fillWeek(reports.get(reports.size() - 1));
        }

        dismissLoadingDialog();
    }

    private void loadInBackground() {
        // Runs on the IO thread. The UI update is posted to the main thread only after loadReports
        // returns.
        loadReports();
        ThreadUtils.runOnMainThread(this::onReportsLoaded);
    }

    private void showSectionDetail(SectionModel model) {
        // Replaces the detail area synchronously with the tapped section, always passing false.
        getSupportFragmentManager().beginTransaction().replace(R.id.report_detail_content, SleepReportDetailFragment.newInstance(model.sectionId, false)).commitNowAllowingStateLoss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepReportListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        // The dialog is shown before loading starts so onReportsLoaded has one to dismiss.
        showLoadingDialog();
        ThreadUtils.runOnIoThread(this::loadInBackground);
    }
}
