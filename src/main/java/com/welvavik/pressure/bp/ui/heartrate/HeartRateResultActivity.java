/*
 * Shows one heart-rate reading passed in the launching intent: its bpm, time, tags, level name,
 * range and description, a bar chart of stored heart-rate records, recommended info articles and a
 * list of advice items. onCreate reads the intent, increments the sign-in count, starts the
 * history load through HistoryViewModel and calls bindRecord, which fills the views and ends in
 * loadAd. loadAd either unlocks the full advice at once or leaves it locked behind an ad path: an
 * interstitial, a session ad, or a rewarded interstitial that plays after a six-second countdown.
 * The ad callbacks, the countdown disposable and the noAdShown flag are shared state that decide
 * when the advice unlocks and whether the rating dialog may appear. releaseAds detaches this
 * activity's listeners from the shared ad manager singletons on every exit path.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.HeartRateBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdCloseCallback;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.AdSessionManager;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class HeartRateResultActivity extends BaseActivity {
    /**
     * Intent extra keys written by both start methods and read back in onCreate.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");
    private ActivityHeartRateResultBinding binding;
    private HistoryViewModel historyViewModel;

    /**
     * Copy of the latest list delivered by the history LiveData; it stays null until the first
     * delivery, and loadChart returns early while it is null.
     */
    private ArrayList<HrRecordModel> recordList;
    /**
     * The reading on screen. onCreate finishes the activity when it is null, so every later method
     * treats it as non-null.
     */
    private HrRecordModel record;
    /**
     * Set in bindRecord from the level pair's first value and read for its advice array resource
     * ids. showDefaultAdvice does not check it for null; showLevelAdvice does.
     */
    private HealthLevelModel healthLevel;

    /**
     * Rebuilt on each chart load so that index i holds the label of the bar at x = i; the x-axis
     * formatter reads it each time it draws.
     */
    private ArrayList<String> timeLabels;
    /**
     * Holds at most one running countdown, because startCountdown cancels any earlier one first.
     */
    private Disposable countdownDisposable;
    private AdLoadingDialogFragment adLoadingDialog;

    private boolean fromHistory = false;
    /**
     * Reset to true by loadAd and onRetryClick, and set to false once a rewarded interstitial is
     * pending. maybeShowRatePrompt shows the rating dialog only while it is true.
     */
    boolean noAdShown = true;
    /**
     * Registered with RewardedInterstitialManager2 as its load and show listener. A load starts
     * the six-second countdown and marks an ad as pending. A close or a failure hides the
     * countdown panel and offers the rewarded-ad button, and only a close also re-checks the
     * rating prompt.
     */
    private InterstitialAdListener interstitialCallback = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            noAdShown = false;
            maybeShowRatePrompt();
        }

        @Override
        public void onAdClosed() {
            showContentAfterAd();
            maybeShowRatePrompt();
        }

        @Override
        public void onAdFailed() {
            showContentAfterAd();
        }
    };
    /**
     * Passed as the rewarded interstitial's reward listener, so closing that ad unlocks the full
     * advice.
     */
    private AdCloseCallback adCloseListener = new AdCloseCallback() {
        @Override
        public void onAdClosed() {
            showResultAfterAd();
        }
    };

    /**
     * Only the earned-reward callback has an effect, unlocking the full advice. Showing, closing
     * or failing to show leaves the advice locked.
     */
    private RewardedAdManager.RewardedShowListener rewardedListener = new RewardedAdManager.RewardedShowListener() {

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            showResultAfterAd();
        }

        @Override
        public void onAdShowed() {

        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdShowFailed(AdError adError) {

        }
    };

    /**
     * Opens the screen with fromHistory true, so bindRecord shows the Done button and hides
     * Delete.
     */
    public static void startForReview(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with fromHistory false, so bindRecord shows Delete and hides Done.
     */
    public static void startForView(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    private void initViewModel() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // The observer is attached before the load starts and is bound to this activity's
        // lifecycle. Each delivered list replaces recordList and redraws the chart.
        historyViewModel.getHrRecords().observe(this, this::onHistoryLoaded);
        // Load all HR records
        historyViewModel.loadHrRecords(0, System.currentTimeMillis());
    }

    /**
     * Shows a loaded rewarded ad at once. Otherwise it shows a loading dialog and loads the ad; on
     * success it dismisses the dialog and shows the ad.
     */
    private void showRewardedAd() {
        if (RewardedAdManager.getInstance().isLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardedListener);
        } else {
            showAdLoading();
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.RewardedLoadListener() {
                @Override
                public void onRewardedAdLoaded() {
                    dismissAdLoading();
                    RewardedAdManager.getInstance().show(HeartRateResultActivity.this, StringDecoder.decode("", ""), rewardedListener);
                }

                @Override
                public void onLoadFailed(LoadAdError loadAdError) {
                    dismissAdLoading();
                    // When the rewarded load fails, a ready session ad is shown and the advice
                    // unlocks straight away, without waiting for that ad to close. With no ad at
                    // all, a toast appears and the advice stays locked.
                    if (AdSessionManager.getInstance().isLoaded()){
                        AdSessionManager.getInstance().showAd(HeartRateResultActivity.this, StringDecoder.decode("", ""));
                        showResultAfterAd();
                    } else {
                        Toast.makeText(HeartRateResultActivity.this, R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    /**
     * Stops the interstitial listener from reaching this activity, hides the countdown panel and
     * stops the countdown before its last tick, which is the tick that shows the ad. The advice
     * stays locked; the rewarded-ad button becomes the remaining way to unlock it.
     */
    private void showContentAfterAd() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Returns early once binding is null so a late ad callback does nothing.
     */
    private void maybeShowRatePrompt() {
        if (binding == null){
            return;
        }
        int count = AppSettings.getSignInCount(this);
        // && binds tighter than ||, so the test is (guide A not shown and count >= 2) or (neither
        // B nor C shown and count a multiple of 10). Example: count 20 with A already shown but B
        // and C not shown gives true; count 3 with A shown gives false.
        if (
                !AppSettings.GuideChancePrefs.isGuideShownA(this) && count >= 2
                        || (!AppSettings.GuideChancePrefs.isGuideShownB(this) && !AppSettings.GuideChancePrefs.isGuideShownC(this)) && (count % 10 == 0)
        ) {

            // While an ad is pending the dialog is withheld, and removeSignInCount is called
            // instead.
            if (noAdShown){
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.removeSignInCount(this);
            }
        }
    }

    /**
     * Clears every listener this activity sets on the singleton ad managers and stops the
     * countdown. Back, Done, All history and onDestroy all call it.
     */
    private void releaseAds() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        RewardedInterstitialManager2.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * Collapsed view: the mask is shown, the toggle arrow is rotated to 90, and only two items
     * appear, the first with its description and the second with its title alone. The advice
     * arrays need at least two entries.
     */
    private void showDefaultAdvice() {
        binding.lyMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();

        ItemResultAdviceBinding adviceView = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        adviceView.tvTitle.setText(titles[0]);
        adviceView.tvDesc.setText(descArr[0]);

        adviceView = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        adviceView.tvTitle.setText(titles[1]);
        adviceView.tvDesc.setText("");
    }

    /**
     * Expanded view: the mask is hidden, the arrow is rotated to 270 and every title is listed
     * with its description. descArr needs at least as many entries as titles.
     */
    private void showLevelAdvice() {
        if (healthLevel == null) return;

        binding.lyMask.setVisibility(View.INVISIBLE);
        binding.ivCollage.setRotation(270);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descArr = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();

        for (int i=0; i<titles.length; i++) {
            ItemResultAdviceBinding adviceView = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            adviceView.tvTitle.setText(titles[i]);
            adviceView.tvDesc.setText(descArr[i]);
            // The last item is drawn in red, with its title replaced by the important-note string;
            // every other item is drawn in blue.
            if (i == titles.length-1) {
                adviceView.ivLevel.setBackgroundResource(R.color.red_color);
                adviceView.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                adviceView.tvTitle.setText(R.string.advice_important_note);
            } else {
                adviceView.ivLevel.setBackgroundResource(R.color.blue_color);
                adviceView.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    /**
     * Each record is inserted at the front of the entry, color and label lists with x = size - 1 -
     * i. For records [a, b, c] this gives c at x 0, b at 1 and a at 2, so the first record in
     * recordList ends up as the rightmost bar, and the list index equals x in all three lists.
     */
    private void loadChart() {
        if (recordList == null) {
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        timeLabels = new ArrayList<>();

        float maxY = 0, minY = 0;
        for (int i = 0; i < recordList.size(); i++) {
            HrRecordModel record = recordList.get(i);
            int hr = record.getBpm();
            // The level pair's second value is a color resource id; bindRecord uses the same pair
            // for the level text color.
            int color = BloodSugarUtils.getBpmLevel(hr).second;
            colors.add(0, getResources().getColor(color));
            String time = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            timeLabels.add(0, time);

            float hrValue = (float) hr;
            entries.add(0, new BarEntry(recordList.size() - 1 - i, new float[]{hrValue, 0.0f}));
            // The first record seeds both bounds. An empty list leaves maxY and minY at 0 and
            // yields an empty data set.
            if (i == 0) {
                maxY = hrValue;
                minY = hrValue;
            } else {
                maxY = Math.max(maxY, hrValue);
                minY = Math.min(minY, hrValue);
            }
        }

        setupBarChart(binding.barChartView);
        drawBarChartData(binding.barChartView, entries, colors, maxY, minY);
    }

    /**
     * dismissAllowingStateLoss also works after the activity state has been saved. Clearing the
     * field makes repeated calls do nothing.
     */
    private void dismissAdLoading() {
        if (adLoadingDialog != null) {
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    /**
     * Runs on every history delivery, so the renderers and formatters are installed again each
     * time before new data is drawn.
     */
    private void setupBarChart(BarChart chart) {
        chart.setLogEnabled(false);
        // Create a custom renderer for this chart
        chart.setRenderer(new HeartRateBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText(""); // Empty string for no-data text

        // A tap highlights the whole stacked bar. Dragging pans, while every zoom gesture is off,
        // so the seven-bar window set in drawBarChartData stays fixed.
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        // touch gesture
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        Typeface typeface = FontManager.getBoldTypeface();
        xAxis.setTypeface(typeface);
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The range -0.5 to 6.5 centers seven slots on x 0 to 6; drawBarChartData widens the
        // maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);
        // Labels that repeat the previous bar's label are left empty
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The value is rounded to a bar index. A negative index, or one past the end of
                // timeLabels, gets an empty label, and so does a label equal to the bar before it:
                // for labels [a, a, b], index 1 draws nothing.
                int index = Math.round(value);
                if (index < 0) return "";
                if (timeLabels == null || timeLabels.size() <= index) return "";
                if (index > 0 && timeLabels.get(index).equals(timeLabels.get(index-1))) {
                    return "";
                }
                return timeLabels.get(index);
            }
        });

        chart.getAxisRight().setEnabled(false); // Disable right Y-axis

        YAxis left = chart.getAxisLeft();
        // The custom left-axis renderer replaces the default one and uses this axis and the
        // chart's left transformer.
        chart.setRendererLeftYAxis(new LeftYAxisRenderer(chart.getViewPortHandler(), left, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setDrawGridLines(false);
        left.setDrawAxisLine(true);
        left.setGridLineWidth(2f);
        left.setGridColor(getResources().getColor(R.color.grid_line_color));
        left.setGridDashedLine(new DashPathEffect(new float[]{
                SystemUtils.dpToPx(this, 1), SystemUtils.dpToPx(this, 6)
        }, 0));
        left.setDrawLabels(true);
        left.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        typeface = FontManager.getBoldTypeface();
        left.setTypeface(typeface);
        left.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing six labels spreads them evenly from the axis minimum to the maximum.
        // drawBarChartData makes that span a multiple of 5 or 25, so each step is a whole number:
        // a 75 span gives steps of 15.
        left.setLabelCount(6, true);
        left.setXOffset(12f);

        // Add Y-axis formatter to round to integers
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0, 24, 12, 12);// chart padding

        chart.getLegend().setEnabled(false);
        // Disable marker display
        chart.setMarker(null);
        // Disable drawing of markers
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Wires every click handler and fills the reading views. It ends with loadAd, which decides
     * whether the advice starts locked or unlocked.
     */
    private void bindRecord() {
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnDone.setVisibility(fromHistory? View.VISIBLE: View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);
        binding.btnDelete.setVisibility(fromHistory? View.GONE: View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.lyResult.setOnClickListener(this::onLevelTipsClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReward.setOnClickListener(this::onWatchAdClick);
        binding.btnRewardCancel.setOnClickListener(this::onRetryClick);
        binding.btnCollage.setOnClickListener(this::onToggleAdviceClick);

        binding.tvPulse.setText(String.valueOf(record.getBpm()));
        // record time
        int[] fields = DateUtils.getDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));

        //bind record tags
        binding.flowLayout.removeAllViews();
        // TextUtils.isEmpty covers both null and empty tags, so a reading without tags adds no
        // chips.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tagArr = record.getUserTag().split(StringDecoder.decode("", ""));

            for (String userTag : tagArr) {
                ViewNoteItemResultBinding tagView = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                tagView.tvNote.setText(userTag);
            }
        }
        //bind level
        Pair<Integer, Integer> level = BloodSugarUtils.getBpmLevel(record.getBpm());
        binding.tvLevel.setTextColor(getResources().getColor(level.second));
        binding.tvLevel.setText(BloodSugarUtils.getLevelName(this, record.getBpm()));
        binding.tvRange.setText(BloodSugarUtils.getLevelRange(this, record.getBpm()));
        binding.hrBar.setBpm(record.getBpm());
        binding.tvResultDesc.setText(Html.fromHtml(BloodSugarUtils.getLevelDesc(this, record.getBpm())));
        // The level pair's first value selects the HealthLevelModel whose advice arrays both
        // advice views read.
        healthLevel = BloodSugarUtils.getHealthLevel(level.first);

        //bind insights recommend
        ArrayList<InfoCateModel> infoCateList = InfoCategories.getHomeRecommended();

        // Keeps the first child, the title row, and rebuilds the rest. This needs lyRecommend to
        // have at least one child, and it stops repeated binding from adding duplicate items.
        View titleLine = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(titleLine);
        for (InfoCateModel infoCate : infoCateList) {
            ItemInsightsRecommendBinding infoView = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            infoView.ivCover.setImageResource(infoCate.getInfoCover());
            infoView.tvTitle.setText(infoCate.getInfoTitle());
            // Each item opens the detail screen for its own category.
            infoView.getRoot().setOnClickListener(v -> onInfoClick(infoCate, v));
        }

        loadAd();
    }



    /**
     * Ignores deliveries that arrive once binding is null, and copies the list so the chart works
     * from its own ArrayList.
     */
    private void onHistoryLoaded(List<HrRecordModel> list) {
        if (binding == null) return;
        recordList = new ArrayList<>(list);
        loadChart();
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Cancel on the countdown panel: the countdown stops before its final tick, so the rewarded
     * interstitial is never shown. noAdShown is set back to true so the rating prompt can show
     * right away.
     */
    private void onRetryClick(View view) {
        showContentAfterAd();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        noAdShown = true;
        maybeShowRatePrompt();
    }

    /**
     * The toggle does nothing while the unlock panel is visible. Otherwise rotation 90, the
     * collapsed state, expands the list and any other rotation collapses it.
     */
    private void onToggleAdviceClick(View view) {
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.ivCollage.getRotation() == 90 ) {
            showLevelAdvice();
        } else {
            showDefaultAdvice();
        }
    }

    private void onInfoClick(InfoCateModel infoCate, View v) {
        InfoDetailActivity.start(this, infoCate);
    }

    private void onBackClick(View view) {
        releaseAds();
        finish();
    }

    private void onCloseClick(View view) {
        releaseAds();
        finish();
    }

    /**
     * The dialog reports a type, and only type 1 confirms the deletion.
     */
    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, type -> {
            onDeleteConfirmed(type);
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * The delete runs on the IO thread and the screen finishes at once, without waiting for the
     * delete to complete.
     */
    private void onDeleteConfirmed(int type) {
        if (type == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            // Close the current page
            finish();
        }
    }

    /**
     * Deletes by the record's recordTime. Any exception is printed and swallowed, so a failed
     * delete shows nothing to the user.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getBpDao().deleteHr(record.getRecordTime());
            LogUtil.logWarn(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLevelTipsClick(View view) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), 2);
    }

    /**
     * Opens the history screen, logs the event, releases the ad listeners and closes this screen.
     */
    private void onHistoryClick(View view) {
        HistoryActivity.start(this, 2);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    private void onWatchAdClick(View view) {
        showRewardedAd();
    }

    /**
     * Only refreshes the native ad view, and does nothing once binding is null. onResume schedules
     * it 300 ms after each resume.
     */
    private void playChartAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * aLong counts from 0 up to duration - 1, and the label shows duration - 1 - aLong, so a
     * six-second countdown displays 5, 4, 3, 2, 1, 0.
     */
    private void onCountdownTick(int duration, Long aLong) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + aLong);
        if (binding == null) {
            return;
        }

        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), duration - 1 - aLong));
        // On the last tick the rewarded interstitial is shown, and an event is logged with a
        // parameter that depends on fromHistory.
        if (aLong == duration - 1) {
            RewardedInterstitialManager2.getInstance().show(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (fromHistory? StringDecoder.decode("", ""): StringDecoder.decode("", "")));
        }
    }

    /**
     * Runs after the final tick and disposes the finished countdown.
     */
    private void onCountdownComplete() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    /**
     * Worked example: maxY 100 and minY 60 give deltaY 40, maxY / 5 = 20, granularity 40 and
     * topPad 8. The minimum is 52, floored to 50; the span is 100 + 8 - 50 = 58, rounded up to 75,
     * so the axis runs from 50 to 125.
     */
    private void drawBarChartData(BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float maxY, float minY) {
        float deltaY = maxY - minY;
        float granularity = maxY / 5f;
        granularity = Math.max(deltaY, granularity);
        float topPad = granularity / 5f;
        try {
            // Round the axis bounds to multiples of 5 (or 25 for larger ranges)
            float min = Math.max(minY - topPad, 0);
            min = (int)Math.floor(min / 5) * 5;
            // max holds the span above min, not the top value; setAxisMaximum adds min back. A
            // single reading of 72 gives topPad 2.88, min 65 and span 9.88, rounded to 10, so the
            // axis runs from 65 to 75.
            float max = maxY + topPad - min;
            if (max < 25) {
                max = (int)Math.ceil(max / 5) * 5;
            } else {
                max = (int)Math.ceil(max / 25) * 25;
            }
            chart.clear();
            chart.getAxisLeft().setAxisMaximum(max + min);
            chart.getAxisLeft().setAxisMinimum(min);
            // More than seven records push the x maximum to size - 0.5, so ten records reach 9.5.
            // Only seven slots are visible at a time, and dragging reaches the rest.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, recordList.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7);
            chart.notifyDataSetChanged();

            // Each entry stacks the heart rate and 0
            BarDataSet set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(FontManager.getBoldTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            set.setColors(colors);
            set.setHighlightEnabled(true);
            // Highlighting keeps the tapped bar selected but draws no visible overlay with alpha
            // 0.
            set.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            chart.setData(data);
            // Scrolls to the rightmost bar and highlights it; that bar holds the first record of
            // recordList.
            chart.moveViewTo(recordList.size()-1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(recordList.size()-1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the ad paths in order: users with a main function type get no ad and the collapsed
     * advice. A loaded interstitial or a session ad is shown and unlocks the full advice at once.
     * A ready rewarded interstitial starts the countdown. Otherwise the loading indicator shows
     * while one loads.
     */
    private void loadAd() {
        noAdShown = true;
        if (AppSettings.hasMainFunctionType(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showDefaultAdvice();
            maybeShowRatePrompt();

        } else if (InterstitialAdManager.getInstance().isAdLoaded()) {
            InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            showResultAfterAd();
            maybeShowRatePrompt();
        } else if (AdSessionManager.getInstance().isLoaded()) {
            AdSessionManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            showResultAfterAd();
            maybeShowRatePrompt();
        } else if (RewardedInterstitialManager2.getInstance().isAdReady()) {
            // rewarded interstitial is Ready
            startCountdown(6);
            // Marked before the prompt check so that maybeShowRatePrompt withholds the dialog
            // while this ad is pending.
            noAdShown = false;
            maybeShowRatePrompt();
            RewardedInterstitialManager2.getInstance().setListener(interstitialCallback);
            RewardedInterstitialManager2.getInstance().setRewardListener(adCloseListener);
        } else {
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            // On a successful load, interstitialCallback starts the countdown, which also hides
            // this loading indicator.
            RewardedInterstitialManager2.getInstance().load(interstitialCallback);
            RewardedInterstitialManager2.getInstance().setRewardListener(adCloseListener);
        }
    }

    /**
     * Unlocks the advice: hides the unlock panel, shows the toggle and lists every advice item.
     */
    private void showResultAfterAd() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showLevelAdvice();
    }

    /**
     * Keeps the dialog so dismissAdLoading can close it when the rewarded load finishes.
     */
    private void showAdLoading() {
        adLoadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    private void startCountdown(int duration) {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        // intervalRange emits the values 0 to duration - 1 one second apart, with the first
        // emitted immediately, and then completes.
        countdownDisposable = io.reactivex.Observable.intervalRange(0, duration, 0L, 1L, TimeUnit.SECONDS)
                .compose(RxTransformers.applySchedulers())
                .subscribe(aLong -> onCountdownTick(duration, aLong),
                        throwable -> {
                            // Handle errors by printing the stack trace
                            throwable.printStackTrace();
                        },
                        () -> onCountdownComplete());
    }

    /**
     * Only a countdown that is still running is disposed and cleared; calling this with no
     * countdown does nothing.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the callbacks and observers that follow all depend
        // on it.
        binding = ActivityHeartRateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBarIcons(this, false);

        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing or unreadable record closes the screen before any view is bound or any ad is
        // requested.
        if (record == null){
            finish();
            return;
        }
        // Incremented before bindRecord, so maybeShowRatePrompt in loadAd already sees this visit.
        AppSettings.addSignInCount(this);
        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (fromHistory? StringDecoder.decode("", ""): StringDecoder.decode("", "")));
        initViewModel();
        bindRecord();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the ad listeners and stops the countdown, even when the activity is closed
        // without Back or Done.
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null) {
                // The native ad is refreshed on each resume only for users without a main function
                // type, after a 300 ms delay.
                if (!AppSettings.hasMainFunctionType(this)) {
                    ThreadUtils.runDelayed(this::playChartAnimation, 300);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


}
