/*
 * Shows one blood pressure reading passed in the launch intent: its values, date, notes, a level
 * gauge with description, linked info articles, a line chart of all stored readings and advice for
 * its level. Unless AppSettings.hasMainFunctionType is true, the full advice starts locked, and
 * showResultAd picks a path: an already loaded interstitial, a session ad, a rewarded interstitial
 * shown after a countdown, or loading one first. showResultContent is the single step that removes
 * the lock and expands the advice. The readyForRateTip flag is shared between the ad paths and
 * showRateDialogIfNeeded so the rating dialog waits while an ad is pending. Listeners set on the
 * ad manager singletons are cleared in releaseAds on back, history navigation and destroy.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.ChartStyleUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdCloseCallback;
import com.vellaria.ad.manager.AdSessionManager;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

/**
 * Launched through start or startFromHistory, which differ only in the EXTRA_FROM_HISTORY flag
 * they put in the intent.
 */
public class BloodPressureResultActivity extends BaseActivity {

    /**
     * Intent extra keys written by the two start methods and read in onCreate, so both sides must
     * use these same constants.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    private ActivityBloodPressureResultBinding binding;
    private BpRecordModel record;
    /**
     * Set from EXTRA_FROM_HISTORY, so it is true only when launched by startFromHistory; it also
     * selects the analytics parameter logged in onCreate and on the last countdown tick.
     */
    private boolean viewOnly = false; // viewOnly mode, hides the delete action
    /**
     * Derived in setupViews from the level of this reading; supplies the resource ids of the
     * advice title and description arrays, and stays null until setupViews runs.
     */
    private HealthLevelModel healthLevel;
    private HistoryViewModel historyViewModel;
    /**
     * Copy of the latest record list emitted by the view model; null until the first emission, in
     * which case drawChart does nothing.
     */
    private ArrayList<BpRecordModel> recordList;
    private ArrayList<String> timeLabels;
    /**
     * Subscription of the running ad countdown; startCountdown replaces it and cancelCountdown
     * disposes and clears it.
     */
    private Disposable countdownDisposable;

    /**
     * Non-null only while the loading dialog for a rewarded ad is on screen.
     */
    private AdLoadingDialogFragment adLoadingDialog;

    //To prevent the rating dialog from popping up during ads
    boolean readyForRateTip = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodPressureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras are read inside a try so that a failure while reading them leaves record null and
        // the screen closes below instead of crashing.
        try {
            viewOnly = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning right after finish keeps setupViews from running with a null record.
        if (record == null) {
            finish();
            return;
        }
        // Counts each opening of this screen; showRateDialogIfNeeded reads this counter to decide
        // on the rating dialog.
        AppSettings.addSignInCount(this);
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (viewOnly ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));

        // LiveData delivers only once the activity is started, so the first onHistoryLoaded comes
        // after setupViews has styled the chart.
        loadHistory();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null) {
                // The delayed refresh runs only when hasMainFunctionType is false, 300 ms after
                // resuming.
                if (!AppSettings.hasMainFunctionType(this)) {
                    ThreadUtils.runDelayed(this::resumeAnimation, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadHistory() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getBpRecords().observe(this, this::onHistoryLoaded);
        // A range from 0 to the current time asks for every stored record up to now.
        historyViewModel.loadBpRecords(0, System.currentTimeMillis());
    }

    private void onHistoryLoaded(List<BpRecordModel> list) {
        if (binding == null) {
            return;
        }
        // Each emission replaces the whole list and redraws the chart from scratch.
        recordList = new ArrayList<>(list);
        drawChart();
    }

    // ── Setup ─────────────────────────────────────────────────────────────────

    private void setupViews() {
        // The animation view is given isScreenResumed, which reports whether the activity is in
        // the RESUMED state.
        binding.animationView.setPredicate(this::isScreenResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);

        binding.btnDelete.setVisibility(viewOnly ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.btnHistory.setOnClickListener(this::onViewHistoryClick);
        binding.btnUnlock.setOnClickListener(this::onUnlockClick);
        binding.btnSkip.setOnClickListener(this::onAdSkipClick);
        binding.btnAdviceToggle.setOnClickListener(this::onAdviceToggle);

        int sbp = record.getSystolic();
        int dbp = record.getDiastolic();
        binding.tvSystolic.setText(String.valueOf(sbp));
        binding.tvDiastolic.setText(String.valueOf(dbp));
        binding.tvPulse.setText(String.valueOf(record.getPulse()));

        // The second date field is shifted by one before formatting, matching a zero-based month.
        int[] dateFields = DateUtils.getDateFields(record.getDataChangesTime());
        binding.tvDate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                dateFields[0], dateFields[1] + 1, dateFields[2],
                dateFields[3], dateFields[4]));

        // Notes
        binding.layoutNotes.removeAllViews();
        // Null or empty tags add no note rows. String.split drops trailing empty pieces but keeps
        // empty ones between two separators, and those become blank rows.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String tag : tags) {
                ViewNoteItemResultBinding ni = ViewNoteItemResultBinding.inflate(
                        getLayoutInflater(), binding.layoutNotes, true);
                ni.tvNote.setText(tag);
            }
        }

        // Only level.first, the level key, is used here; it selects both the health level and the
        // info categories.
        Pair<Integer, ?> level = BloodSugarUtils.getBpLevelPair(sbp, dbp);
        binding.levelView.setBloodPressure(sbp, dbp);
        binding.tvDescription.setText(Html.fromHtml(BloodSugarUtils.getBpDescription(this, sbp, dbp)));

        healthLevel = BloodSugarUtils.getHealthLevel(level.first);

        // Info section
        List<InfoCateModel> list = InfoCategories.getHypertensionByType(level.first);
        // The first child of the insights layout is kept and re-added so only the article rows are
        // rebuilt; the layout must already have at least one child, since adding a null view
        // throws.
        View layoutInsightsArrow = binding.layoutInsights.getChildAt(0);
        binding.layoutInsights.removeAllViews();
        binding.layoutInsights.addView(layoutInsightsArrow);

        for (InfoCateModel item : list) {
            ItemInsightsRecommendBinding vb = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.layoutInsights, true);
            vb.ivCover.setImageResource(item.getInfoCover());
            vb.tvTitle.setText(item.getInfoTitle());
            // Each row opens the detail screen of its own category.
            vb.getRoot().setOnClickListener(v -> onInfoClick(item, v));
        }

        // Chart setup
        ChartStyleUtils.applyLineChartStyle(binding.lineChart);

        // Runs last because its advice paths read healthLevel, which is set above.
        showResultAd();
    }

    /**
     * A screen counts as resumed only in the RESUMED lifecycle state.
     */
    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onInfoClick(InfoCateModel infoCateModel, View view) {
        InfoDetailActivity.start(this, infoCateModel);
    }

    // ── Chart ─────────────────────────────────────────────────────────────────

    private void drawChart() {
        if (recordList == null) return;
        ArrayList<Entry> sbpEntries = new ArrayList<>();
        ArrayList<Entry> dbpEntries = new ArrayList<>();
        ArrayList<Entry> pulseEntries = new ArrayList<>();
        timeLabels = new ArrayList<>();

        float maxSbp = 0, minDbp = 0;
        // Entries are inserted at index 0 with x = size - 1 - i, which reverses the list. With 3
        // records, record 0 gets x = 2 and ends up last, record 2 gets x = 0 and ends up first, so
        // each list is in ascending x and timeLabels[x] labels entry x.
        for (int i = 0; i < recordList.size(); i++) {
            BpRecordModel r = recordList.get(i);
            float sbp = r.getSystolic(), dbp = r.getDiastolic(), pulse = r.getPulse();
            timeLabels.add(0, DateUtils.formatTimestamp(r.getDataChangesTime(), StringDecoder.decode("", "")));
            sbpEntries.add(0, new BarEntry(recordList.size() - 1 - i, sbp));
            dbpEntries.add(0, new BarEntry(recordList.size() - 1 - i, dbp));
            pulseEntries.add(0, new BarEntry(recordList.size() - 1 - i, pulse));
            if (i == 0) {
                maxSbp = sbp;
                minDbp = dbp;
            }
            maxSbp = Math.max(maxSbp, sbp);
            minDbp = Math.min(minDbp, dbp);
        }

        // Systolic, diastolic and pulse become three colored series that share the same time
        // labels.
        ChartStyleUtils.setLineChartDataSets(binding.lineChart, timeLabels,
                new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_s, sbpEntries),
                new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_d, dbpEntries),
                new ChartStyleUtils.ColorEntries(R.color.chart_line_color_bp_p, pulseEntries));

    }

    /**
     * Ad listeners are cleared before finishing so the ad managers hold no callbacks into this
     * closing screen.
     */
    private void onBackClick(View view) {
        releaseAds();
        finish();
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirm)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Option 1 is the confirm choice. The delete runs on an IO thread and the screen finishes at
     * once without waiting for it.
     */
    private void onDeleteConfirm(int option) {
        if (option == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // Records are deleted by their record time. Errors are printed and swallowed, so a
            // failed delete never surfaces, because the screen has already closed.
            BpRecordRepository.getInstance().getBpDao().deleteBp(record.getRecordTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens the history screen with argument 0, then releases ad listeners and closes this one.
     */
    private void onViewHistoryClick(View view) {
        HistoryActivity.start(this, 0);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    // ── Ads ───────────────────────────────────────────────────────────────────

    private void onUnlockClick(View view) {
        // The unlock button goes straight to the rewarded ad path.
        showRewardedAd();
    }

    /**
     * Skipping drops the pending rewarded interstitial and its countdown, restores the unlock
     * button, and re-enables the rating tip before checking it again.
     */
    private void onAdSkipClick(View view) {
        resetAdState();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        readyForRateTip = true;
        showRateDialogIfNeeded();
    }

    /**
     * Shows the rate tip when the first guide chance is unused and the count is at least 2,
     * or when neither of the other two guide chances is used and the count is a multiple of 10.
     * While an ad is pending, the count is decremented instead of showing the tip.
     */
    private void showRateDialogIfNeeded() {
        // The dialog is shown through the fragment manager, so it is skipped when the view binding
        // is missing.
        if (binding == null) {
            return;
        }
        int signInCount = AppSettings.getSignInCount(this);
        // The first-chance branch always returns, so the multiple-of-ten rule is reached only once
        // guide A is shown or the count is below 2. Example: guide A shown, B and C not shown,
        // count 20 gives 20 % 10 == 0, so the dialog appears if no ad is pending.
        if (!AppSettings.GuideChancePrefs.isGuideShownA(this) && signInCount >= 2) {
            //first chance
            if (readyForRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.removeSignInCount(this);
            }
            return;
        }
        if (AppSettings.GuideChancePrefs.isGuideShownB(this) || AppSettings.GuideChancePrefs.isGuideShownC(this)) {
            return;
        }
        if (signInCount % 10 == 0) {
            if (readyForRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.removeSignInCount(this);
            }
        }
    }

    /**
     * Clears all four ad listener slots and stops the countdown; called on back, on history
     * navigation and in onDestroy.
     */
    private void releaseAds() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        RewardedInterstitialManager2.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * Clears only the interstitial listener and leaves the reward listener set; it hides the
     * waiting layout and shows the unlock button again.
     */
    private void resetAdState() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        binding.layoutAdWaiting.setVisibility(View.GONE);
        binding.btnUnlock.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Used both when a rewarded interstitial is ready and when one is being loaded. Its load
     * callback starts the same six-second countdown and marks an ad as pending so the rating tip
     * waits.
     */
    private final InterstitialAdListener interstitialCallback = new InterstitialAdListener() {
        @Override
        public void onAdDismissed() {
            resetAdState();
            showRateDialogIfNeeded();
        }

        @Override
        public void onAdFailed() {
            resetAdState();
        }

        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            readyForRateTip = false;
            showRateDialogIfNeeded();
        }
    };

    /**
     * Registered as the reward listener of the rewarded interstitial; when it is invoked, the
     * advice is unlocked.
     */
    private final AdCloseCallback adCloseCallback = BloodPressureResultActivity.this::showResultContent;

    private void onAdviceToggle(View view) {
        // The toggle does nothing while the lock is visible. An arrow at 90 degrees marks the
        // short view, so a click expands it; any other rotation collapses it.
        if (binding.layoutAdLock.getVisibility() == View.VISIBLE)
            return;
        if (binding.ivAdviceArrow.getRotation() == 90) {
            showFullAdvice();
        } else {
            showSimpleAdvice();
        }
    }

    /**
     * The short view shows the first advice in full and only the title of the second, under a
     * visible mask. Both arrays need at least two entries, and healthLevel must already be set.
     */
    private void showSimpleAdvice() {
        binding.layoutAdviceMask.setVisibility(View.VISIBLE);
        binding.ivAdviceArrow.setRotation(90);

        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.layoutAdvice.removeAllViews();
        ItemResultAdviceBinding item1 = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.layoutAdvice, true);
        item1.tvTitle.setText(titles[0]);
        item1.tvDesc.setText(descs[0]);

        ItemResultAdviceBinding item2 = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.layoutAdvice, true);
        item2.tvTitle.setText(titles[1]);
        item2.tvDesc.setText("");
    }

    /**
     * Every title is shown with its description at the same index, so the description array must
     * be at least as long as the title array. The last row's title is replaced by the
     * important-note string and styled teal.
     */
    private void showFullAdvice() {
        if (healthLevel == null) {
            return;
        }
        binding.layoutAdviceMask.setVisibility(View.INVISIBLE);
        binding.ivAdviceArrow.setRotation(270);

        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.layoutAdvice.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding item = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.layoutAdvice, true);
            item.tvTitle.setText(titles[i]);
            item.tvDesc.setText(descs[i]);
            if (i == titles.length - 1) {
                item.ivLevel.setBackgroundResource(R.color.secondary_teal);
                item.tvTitle.setTextColor(getResources().getColor(R.color.secondary_teal));
                item.tvTitle.setText(R.string.advice_important_note);
            } else {
                item.ivLevel.setBackgroundResource(R.color.white);
                item.tvTitle.setTextColor(getResources().getColor(R.color.white));
            }
        }

    }

    /**
     * Starts with the tip allowed; only the rewarded interstitial path turns it off while its
     * countdown runs. With hasMainFunctionType there is no lock, and the short advice is shown so
     * the toggle can expand it.
     */
    private void showResultAd() {
        readyForRateTip = true;
        if (AppSettings.hasMainFunctionType(this)) {
            binding.layoutAdLock.setVisibility(View.GONE);
            binding.btnAdviceToggle.setVisibility(View.VISIBLE);
            showSimpleAdvice();
            showRateDialogIfNeeded();
            return;
        }
        // An already loaded interstitial or session ad is shown and the content is unlocked at the
        // same time, without waiting for the ad to close.
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            showResultContent();
            showRateDialogIfNeeded();
        } else if (AdSessionManager.getInstance().isLoaded()) {
            AdSessionManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            showResultContent();
            showRateDialogIfNeeded();
        } else if (RewardedInterstitialManager2.getInstance().isAdReady()) {
            startCountdown(6);
            readyForRateTip = false;
            showRateDialogIfNeeded();
            RewardedInterstitialManager2.getInstance().setListener(interstitialCallback);
            RewardedInterstitialManager2.getInstance().setRewardListener(adCloseCallback);
        } else {
            binding.layoutAdLoading.setVisibility(View.VISIBLE);
            binding.tvAdCountdown.setText(R.string.ad_loading);
            RewardedInterstitialManager2.getInstance().load(interstitialCallback);
            RewardedInterstitialManager2.getInstance().setRewardListener(adCloseCallback);
        }
    }

    /**
     * The single unlock step used by every ad path: it removes the lock, shows the toggle and
     * expands the advice.
     */
    private void showResultContent() {
        binding.layoutAdLock.setVisibility(View.GONE);
        binding.btnAdviceToggle.setVisibility(View.VISIBLE);
        showFullAdvice();
    }


    /**
     * Only an earned reward unlocks the content; closing the ad or a show failure leaves the lock
     * in place.
     */
    private final RewardedAdManager.RewardedShowListener rewardCallback =
            new RewardedAdManager.RewardedShowListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdShowFailed(AdError error) {
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    showResultContent();
                }
            };

    /**
     * A loaded rewarded ad is shown at once; otherwise a loading dialog covers a fresh load.
     */
    private void showRewardedAd() {
        if (RewardedAdManager.getInstance().isLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardCallback);
            return;
        }
        showAdLoading();
        RewardedAdManager.getInstance().loadAd(new RewardedAdManager.RewardedLoadListener() {
            @Override
            public void onLoadFailed(LoadAdError error) {
                dismissAdLoading();
                if (AdSessionManager.getInstance().isLoaded()) {
                    AdSessionManager.getInstance().showAd(BloodPressureResultActivity.this, StringDecoder.decode("", ""));
                    showResultContent();
                } else {
                    showResultContent();
                }
            }

            @Override
            public void onRewardedAdLoaded() {
                dismissAdLoading();
                RewardedAdManager.getInstance().show(BloodPressureResultActivity.this,
                        StringDecoder.decode("", ""), rewardCallback);
            }
        });
    }

    private void showAdLoading() {
        adLoadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    /**
     * Dismissing with state loss allowed avoids an exception if the state was already saved; the
     * field is cleared so a second call does nothing.
     */
    private void dismissAdLoading() {
        if (adLoadingDialog != null) {
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    // ── Countdown ─────────────────────────────────────────────────────────────

    private void startCountdown(int timeCount) {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        binding.layoutAdLoading.setVisibility(View.GONE);
        cancelCountdown();
        // intervalRange emits 0 to timeCount - 1, the first at once and then one per second. With
        // 6 that is ticks 0 to 5 over five seconds. Cancelling first ensures only one countdown
        // runs.
        countdownDisposable = io.reactivex.Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.ioToMain())
                .subscribe(tick -> onCountdownTick(timeCount, tick), Throwable::printStackTrace,
                        this::onCountdownFinished);
    }


    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void onCountdownTick(int timeCount, Long tick) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + tick);
        if (binding == null) {
            return;
        }
        // The shown value is timeCount - 1 - tick, so with 6 the label counts 5, 4, 3, 2, 1, 0.
        binding.tvAdCountdown.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), timeCount - 1 - tick));
        // The last tick, 5 when timeCount is 6, shows the rewarded interstitial and logs the
        // event.
        if (tick == timeCount - 1) {
            RewardedInterstitialManager2.getInstance().show(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (viewOnly ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    private void onCountdownFinished() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        // Disposes the finished subscription and clears the field, so a later cancelCountdown has
        // nothing to stop.
        cancelCountdown();
    }


    private void resumeAnimation() {
        if (binding == null) {
            return;
        }
        // The binding check keeps the delayed task from onResume from touching a missing view.
        binding.animationView.refreshAd();
    }

    /**
     * Opens the result screen in normal mode with the delete action available.
     */
    public static void start(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    /**
     * Opens the same screen for a reading picked from history, with viewOnly set.
     */
    public static void startFromHistory(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }
}
