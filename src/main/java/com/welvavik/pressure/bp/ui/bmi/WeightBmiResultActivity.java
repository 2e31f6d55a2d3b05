/*
 * Shows the result screen for one saved weight and BMI record. It reads the record and a read-only
 * flag from the launching Intent, then fills in the measurements, the BMI level, the tags and the
 * recommended articles. It also draws a line chart of the stored BMI records that HistoryViewModel
 * loads. The advice section starts locked: showAdIfReady either unlocks it directly for VIP users
 * or picks the first ready ad source, and each ad path ends in revealFullAdvice. A countdown
 * drives the rewarded interstitial, and the shared flag rateTipEnabled decides whether the rating
 * dialog may appear; releaseAds detaches this screen's listeners from the shared ad managers on
 * close and destroy.
 */
package com.welvavik.pressure.bp.ui.bmi;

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
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartStyleUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBinding;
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
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.AdSessionManager;
import com.vellaria.ad.manager.AdCloseCallback;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class WeightBmiResultActivity extends BaseActivity {
    /**
     * Intent extra keys used both by start/startReadOnly and by onCreate, so the writer and the
     * reader always agree on them.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_READ_ONLY = StringDecoder.decode("", "");

    /**
     * Assigned in onCreate before any view work. Several callbacks still return early if it is
     * null.
     */
    private ActivityWeightBmiResultBinding binding;

    private BmiRecordModel record;
    private boolean readOnly = false;
    private HistoryViewModel viewModel;
    private HealthLevelModel healthLevel;
    /**
     * The BMI history delivered by the ViewModel, in the order the LiveData supplies it. It stays
     * null until the first delivery, and updateChart does nothing until then.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * Axis labels rebuilt by each updateChart call. Index k labels the chart entry whose x value
     * is k.
     */
    private ArrayList<String> recordDates;

    private AdLoadingDialogFragment loadingDialog;

    /**
     * The live countdown, if any. cancelCountdown disposes it before a new one starts, so at most
     * one ticks at a time.
     */
    private Disposable countdownSubscription;
    private void initViewModel() {
        // Subscribes before loading, so the observer is already registered when the first result
        // is posted. The range runs from timestamp 0 to the current time in milliseconds.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBmiRecords().observe(this, this::onHistoryLoaded);
        viewModel.loadBmiRecords(0, System.currentTimeMillis());
    }

    /**
     * Receives load events from the rewarded-interstitial manager. A successful load starts the
     * same six-tick countdown as an ad that was already ready, while a failed load or a closed ad
     * falls back to the result view with the reward button.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            // Cleared while an interstitial is pending, so maybeShowRateDialog clears the sign-in
            // count instead of opening the rating dialog on top of the ad.
            rateTipEnabled = false;
            maybeShowRateDialog();
        }

        @Override
        public void onAdFailedToLoad() {
            showResultContent();
        }

        @Override
        public void onAdClosed() {
            maybeShowRateDialog();
            showResultContent();
        }
    };

    /**
     * Ends the interstitial flow: it drops the manager listener, hides the countdown panel,
     * exposes the reward button and stops any running countdown.
     */
    private void showResultContent() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        binding.llReward.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * True by default and while no interstitial is pending; it picks between opening the rating
     * dialog and clearing the sign-in count.
     */
    boolean rateTipEnabled = true;
    private void maybeShowRateDialog() {
        if (binding == null) {
            return;
        }
        int launchedTimes = AppSettings.getSignInCount(this);
        // && binds tighter than ||, so this passes when guide A was never shown and the app has
        // counted at least two launches, or when neither B nor C was shown and the count is a
        // multiple of 10 (10, 20, and so on). A count of 0 also satisfies the second half.
        if (!AppSettings.GuideChancePrefs.isGuideShownA(this) && launchedTimes >= 2
                || !AppSettings.GuideChancePrefs.isGuideShownB(this) && !AppSettings.GuideChancePrefs.isGuideShownC(this) && launchedTimes % 10 == 0) {
            if (rateTipEnabled) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.removeSignInCount(this);
            }
        }
    }

    /**
     * Registered as the reward listener of the rewarded interstitial; closing that ad unlocks the
     * full advice.
     */
    private AdCloseCallback adCloseListener = new AdCloseCallback() {
        @Override
        public void onAdClosed() {
            revealFullAdvice();
        }
    };

    /**
     * Only an earned reward unlocks the advice. Closing the ad or a failed show leaves the advice
     * locked, and the reward button stays available.
     */
    private RewardedAdManager.RewardedShowListener rewardListener = new RewardedAdManager.RewardedShowListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            revealFullAdvice();
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdShowed() {

        }

        @Override
        public void onAdShowFailed(AdError adError) {

        }
    };

    /**
     * Clears every listener this screen set on the singleton ad managers, so none of their later
     * callbacks reach this activity, and stops the countdown.
     */
    private void releaseAds() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        RewardedInterstitialManager2.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    // Shows the first advice item and only the title of the second one.
    private void showShortAdvice() {
        // A rotation of 90 marks the collapsed state; onAdviceToggleClicked reads it back to
        // decide which way to toggle.
        binding.llMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90);

        // Requires healthLevel to be set and both arrays to hold at least two entries, because
        // indexes 0 and 1 are read without checks.
        String[] adviceTitles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.llAdvice.removeAllViews();

        ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.llAdvice, true);
        adviceBinding.tvTitle.setText(adviceTitles[0]);
        adviceBinding.tvDesc.setText(adviceDescs[0]);

        adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.llAdvice, true);
        adviceBinding.tvTitle.setText(adviceTitles[1]);
        adviceBinding.tvDesc.setText("");
    }

    /**
     * Lists every title and description pair. The rotation of 270 marks the expanded state for the
     * toggle, and the mask is hidden.
     */
    private void showFullAdvice() {
        if (healthLevel == null) {
            return;
        }
        binding.llMask.setVisibility(View.INVISIBLE);
        binding.ivCollage.setRotation(270);

        String[] adviceTitles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceDescs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.llAdvice.removeAllViews();

        // Assumes the description array is at least as long as the title array, since both are
        // read with the same index.
        for (int i = 0; i < adviceTitles.length; i++) {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.llAdvice, true);
            adviceBinding.tvTitle.setText(adviceTitles[i]);
            adviceBinding.tvDesc.setText(adviceDescs[i]);

            // The last item is the highlighted important note.
            if (i == adviceTitles.length - 1) {
                adviceBinding.ivLevel.setBackgroundResource(R.color.secondary_teal);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.secondary_teal));
                adviceBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                adviceBinding.ivLevel.setBackgroundResource(R.color.white);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Builds the chart entries in reverse order, so the last record in the list gets x = 0. With 3
     * records, i = 0 inserts x = 2, then x = 1 and x = 0 are inserted in front, which leaves the
     * entries ascending as [0, 1, 2]. Each date is also inserted at the front, so every label
     * lines up with its entry.
     */
    private void updateChart() {
        if (records == null) {
            return;
        }

        float maxBmi = 0;
        float minBmi = 0;

        ArrayList<Entry> vals = new ArrayList<>();

        recordDates = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel record = records.get(i);
            float bmi = record.getBmi();
            String dateStr = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            recordDates.add(0, dateStr);
            // Inserting at index 0 in both lists keeps entries and labels in the same positions.
            vals.add(0, new Entry(records.size() - 1 - i, bmi));

            if (i == 0) {
                maxBmi = bmi;
                minBmi = maxBmi;
            } else {
                maxBmi = Math.max(maxBmi, bmi);
                minBmi = Math.min(minBmi, bmi);
            }
        }

        ChartStyleUtils.setLineChartData(binding.lineChart, recordDates, R.color.chart_line_color_wb, vals);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Dismissal can come from an ad load callback after the activity state is saved, so a
            // plain dismiss could throw. The field is then nulled so the same dialog is not
            // dismissed twice.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
    private void bindViews() {
        // Hands the native ad view a check for whether this activity is currently resumed.
        binding.nativeView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onCloseClicked);
        // Read-only launches hide deletion, so readOnly must be read from the Intent before this
        // method runs.
        binding.btnDelete.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClicked);

        binding.btnReward.setOnClickListener(this::onRewardClicked);
        binding.btnRewardCancel.setOnClickListener(this::onSkipClicked);

        binding.btnCollage.setOnClickListener(this::onAdviceToggleClicked);

        float weight = record.getWeight();
        float height = record.getHeight();

        float bmi = record.getBmi();

        // A unit setting of 0 shows the stored value unchanged. Any other value converts it with
        // kgToLb for weight or cmToFeet for height.
        if (AppSettings.getBodyWeightUnit(this) == 0) {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weight));
        } else {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.kgToLb(weight)));
        }

        if (AppSettings.getBodyHeightUnit(this) == 0) {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), height));
        } else {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.cmToFeet(height)));
        }

        binding.tvBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmi));
        int[] dates = DateUtils.getDateFields(record.getDataChangesTime());

        // The second date field is shown one higher than returned, so a returned 0 is displayed as
        // 1.
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dates[0], dates[1] + 1, dates[2], dates[3], dates[4]));

        binding.flowLayout.removeAllViews();
        // An empty or null tag string adds no chips; otherwise each piece after the split becomes
        // one chip.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String tag : tags) {
                ViewNoteItemResultBinding noteBinding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                noteBinding.tvNote.setText(tag);
            }
        }

        Pair pair = BloodSugarUtils.getBmiLevelPair(bmi);
        binding.viewBmiLevel.setBmi(bmi);
        binding.tvResultDesc.setText(Html.fromHtml(BloodSugarUtils.getBmiDescription(this, bmi)));

        // The level number in the pair's first slot selects the HealthLevel. It must be set before
        // showAdIfReady, because both advice methods read it.
        healthLevel = BloodSugarUtils.getHealthLevel((Integer) pair.first);

        ArrayList<InfoCateModel> recommends = InfoCategories.getRecommendList();

        // Keep the header view, replace the rest with the recommended items.
        View zeroView =  binding.llRecommend.getChildAt(0);
        binding.llRecommend.removeAllViews();
        binding.llRecommend.addView(zeroView);
        for (InfoCateModel infoCateModel : recommends) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.llRecommend, true);
            itemBinding.ivCover.setImageResource(infoCateModel.getInfoCover());
            itemBinding.tvTitle.setText(infoCateModel.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> onInsightClicked(infoCateModel, v));
        }

        ChartStyleUtils.applyLineChartStyle(binding.lineChart);

        // Runs last, because the VIP path immediately calls showShortAdvice, which needs
        // healthLevel and the advice views.
        showAdIfReady();
    }

    private void onHistoryLoaded(List modelList) {
        if (binding == null) {
            return;
        }
        // Copies the delivered list so the chart works on its own list.
        records = new ArrayList<BmiRecordModel>(modelList);
        updateChart();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onInsightClicked(InfoCateModel infoCateModel, View v) {
        InfoDetailActivity.start(this, infoCateModel);
    }

    private void onCloseClicked(View v) {
        releaseAds();
        finish();
    }

    private void deleteRecordFromDb() {
        try {
            // Deletes by the record's recordTime. Failures are only printed, so the screen closes
            // either way.
            BpRecordRepository.getInstance().getBpDao().deleteBmi(record.getRecordTime());
            LogUtil.logWarn(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // Only the dialog result 1 deletes the record. The deletion is queued on an IO thread and
        // the screen finishes without waiting for it.
        if (which == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecordFromDb);
            finish();
        }
    }

    private void onDeleteClicked(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void onHistoryClicked(View v) {
        HistoryActivity.start(this, 3);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Listeners are detached before finishing, because the ad managers outlive this activity.
        releaseAds();
        finish();
    }

    private void onRewardClicked(View v) {
        showRewardedAd();
    }

    /**
     * Skipping stops the countdown and re-enables the rating tip, then checks right away whether
     * the dialog is due.
     */
    private void onSkipClicked(View v) {
        showResultContent();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        rateTipEnabled = true;
        maybeShowRateDialog();
    }

    private void onAdviceToggleClicked(View v) {
        // A visible unlock panel means the advice is still locked, so the toggle does nothing
        // until an ad path or VIP status unlocks it.
        if (binding.llUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.ivCollage.getRotation() == 90) {
            showFullAdvice();
        } else {
            showShortAdvice();
        }
    }

    private void startChartAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * aLong counts from 0 to timeCount - 1, so the label shows the seconds left. With timeCount 6,
     * the ticks show 5, 4, 3, 2, 1, 0.
     */
    private void onCountdownTick(int timeCount, Long aLong) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + aLong);
        if (binding == null) {
            return;
        }
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), timeCount - 1 - aLong));
        // Show the interstitial on the last tick.
        if (aLong.longValue() == timeCount - 1) {
            RewardedInterstitialManager2.getInstance().show(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (readOnly ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    /**
     * Runs once the interval range completes after its last tick and disposes the subscription.
     */
    private void onCountdownFinished() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    // Unlocks the advice directly for ad-free users, otherwise through the first available ad.
    private void showAdIfReady() {
        // Reset at every entry, so only the rewarded-interstitial branch below turns the rating
        // dialog off.
        rateTipEnabled = true;
        if (AppSettings.isVip(this)) {
            binding.llUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showShortAdvice();
            maybeShowRateDialog();
        } else {
            // The order sets priority: a loaded interstitial first, then a session ad, then a
            // ready rewarded interstitial. Only when none is ready does it start loading one and
            // show a loading label.
            if (InterstitialAdManager.getInstance().isAdLoaded()) {
                InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
                // The full advice is unlocked right after the show call, without waiting for that
                // ad to close.
                revealFullAdvice();
                maybeShowRateDialog();
            } else if (AdSessionManager.getInstance().isLoaded()) {
                AdSessionManager.getInstance().showAd(this, StringDecoder.decode("", ""));
                revealFullAdvice();
                maybeShowRateDialog();
            } else if (RewardedInterstitialManager2.getInstance().isAdReady()) {
                startCountdown(6);
                rateTipEnabled = false;
                maybeShowRateDialog();
                // Listeners are attached after the countdown starts. The ad itself opens on the
                // countdown's last tick.
                RewardedInterstitialManager2.getInstance().setListener(interstitialListener);
                RewardedInterstitialManager2.getInstance().setRewardListener(adCloseListener);
            } else {
                binding.interstitialLoading.setVisibility(View.VISIBLE);
                binding.tvRewardInters.setText(R.string.ad_loading);
                // The load result reaches interstitialListener: success starts the countdown,
                // failure shows the reward button.
                RewardedInterstitialManager2.getInstance().load(interstitialListener);
                RewardedInterstitialManager2.getInstance().setRewardListener(adCloseListener);
            }
        }
    }

    /**
     * Shared end point of every unlock path. It hides the lock panel, enables the toggle and
     * expands all advice.
     */
    private void revealFullAdvice() {
        binding.llUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showFullAdvice();
    }

    /**
     * The rewarded ad is shown at once if loaded; otherwise a loading dialog covers the fetch.
     */
    private void showRewardedAd() {
        if (RewardedAdManager.getInstance().isLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardListener);
        } else {
            showAdLoadingDialog();
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.RewardedLoadListener() {
                @Override
                public void onLoadFailed(LoadAdError error) {
                    if (binding == null) {
                        return;
                    }
                    dismissLoadingDialog();

                    // A failed load still unlocks the advice, showing a session ad first when one
                    // is loaded.
                    if (AdSessionManager.getInstance().isLoaded()) {
                        AdSessionManager.getInstance().showAd(WeightBmiResultActivity.this, StringDecoder.decode("", ""));
                        revealFullAdvice();
                    } else {
                        revealFullAdvice();
                    }
                }

                @Override
                public void onRewardedAdLoaded() {
                    if (binding == null) {
                        return;
                    }
                    dismissLoadingDialog();
                    // The rewarded ad is shown only after the loading dialog is gone, and
                    // rewardListener unlocks the advice once a reward is earned.
                    RewardedAdManager.getInstance().show(WeightBmiResultActivity.this, StringDecoder.decode("", ""), rewardListener);
                }
            });
        }
    }

    private void showAdLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    /**
     * Hides the loading indicator and replaces any running countdown. The first tick fires at once
     * and the rest follow one second apart, with the work moved to the main thread for the UI
     * updates.
     */
    private void startCountdown(int timeCount) {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        binding.interstitialLoading.setVisibility(View.GONE);
        cancelCountdown();
        countdownSubscription = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.ioToMain())
                .subscribe(aLong -> onCountdownTick(timeCount, aLong), Throwable::printStackTrace, this::onCountdownFinished);
    }

    public static void start(Context context, BmiRecordModel record) {
        Intent starter = new Intent(context, WeightBmiResultActivity.class);
        starter.putExtra(EXTRA_RECORD, record);
        starter.putExtra(EXTRA_READ_ONLY, false);
        context.startActivity(starter);
    }

    public static void startReadOnly(Context context, BmiRecordModel record) {
        Intent starter = new Intent(context, WeightBmiResultActivity.class);
        starter.putExtra(EXTRA_RECORD, record);
        starter.putExtra(EXTRA_READ_ONLY, true);
        context.startActivity(starter);
    }

    private void cancelCountdown() {
        // Checks isDisposed, so repeated calls, such as from showResultContent and releaseAds, are
        // harmless.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightBmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // A failure while reading the extras is only printed; a null record after this step
            // closes the screen.
            readOnly = getIntent().getBooleanExtra(EXTRA_READ_ONLY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        // The sign-in count is raised on each valid opening, and maybeShowRateDialog compares
        // against it.
        AppSettings.addSignInCount(this);

        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (readOnly ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));

        // The ViewModel is set up before bindViews. onHistoryLoaded guards against a missing
        // binding either way.
        initViewModel();
        bindViews();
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
                if (!AppSettings.isVip(this)) {
                    // Only non-VIP users get the delayed refresh. startChartAnimation refreshes
                    // the native ad view about 300 ms after each resume.
                    ThreadUtils.runDelayed(this::startChartAnimation, 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
