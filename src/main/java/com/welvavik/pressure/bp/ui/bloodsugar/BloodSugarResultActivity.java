/*
 * Shows the outcome of one blood sugar reading: its value in the chosen unit, state, time, level
 * bar, description, advice, related articles and a chart of the view model's records. The record
 * and a new/viewing flag come from intent extras set by the two start helpers, and the activity
 * finishes at once if no record arrives. bindView fills the views and then calls showAds, which
 * decides how the advice section gets unlocked. It unlocks directly when hasMainFunctionType is
 * true, otherwise after an interstitial or session ad, or through a rewarded interstitial after a
 * six-second countdown. A rewarded ad behind the reward button is the fallback. releaseAds
 * detaches the ad singletons' listeners and stops the countdown on close, on leaving for history,
 * and in onDestroy.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.ChartStyleUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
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
import com.vellaria.ad.manager.AdCloseCallback;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.AdSessionManager;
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

public class BloodSugarResultActivity extends BaseActivity {
    /**
     * Extra keys shared by startForNewRecord, startForViewing and onCreate. Writers and the reader
     * must use these same constants.
     */
    public static  final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static  final String EXTRA_NEW_RECORD =
            StringDecoder.decode("", "");
    private ActivityBloodSugarResultBinding binding;
    private HistoryViewModel viewModel;
    private BsRecordModel record;
    private ArrayList<BsRecordModel> recordList;
    private AdLoadingDialogFragment loadingDialog;
    /**
     * True when the unit setting is 0. When false, bindView and drawChart divide stored values by
     * 18 for display.
     */
    private boolean isMgDlUnit = true;
    /**
     * Set in bindView from the health level. collapseAdvice returns early while it is still null.
     */
    private HealthLevelModel adviceLevel;
    private ArrayList<String> timeLabels;
    /**
     * Holds at most one running countdown. cancelCountdown disposes it and clears it.
     */
    private Disposable countdownDisposable;
    /**
     * Hides the delete button for a fresh record and chooses the analytics parameter suffix.
     */
    private boolean isNewRecord = false;

    private void initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        this.viewModel.getBsRecords().observe(this, this::onRecordsLoaded);
        // The chart is drawn from the view model's list, filtered here by this record's state.
        // onRecordsLoaded fires whenever that list changes.
        this.viewModel.setBsStateFilter(record.getState());
    }

    /**
     * A loaded rewarded ad is shown straight away. Otherwise a loading dialog covers the load, and
     * the advice is unlocked only by onUserEarnedReward in rewardedAdListener.
     */
    private void showRewardedAd() {
        if (RewardedAdManager.getInstance().isLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardedAdListener);
        } else {
            showLoadingDialog();

            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.RewardedLoadListener() {
                @Override
                public void onLoadFailed(LoadAdError errorCode) {
                    dismissLoading();
                    if (AdSessionManager.getInstance().isLoaded()) {
                        AdSessionManager.getInstance().showAd(BloodSugarResultActivity.this, StringDecoder.decode("", ""));
                        // On a failed load the result is revealed whether or not a session ad
                        // could be shown, so the advice never stays locked.
                        revealResult();
                    } else {
                        revealResult();
                    }
                }

                @Override
                public void onRewardedAdLoaded() {
                    dismissLoading();
                    RewardedAdManager.getInstance().show(BloodSugarResultActivity.this,
                            StringDecoder.decode("", ""),
                            rewardedAdListener);
                }
            });
        }
    }

    /**
     * Ends the rewarded interstitial path: it detaches the listener so later callbacks cannot
     * reach this screen, hides the countdown block, and offers the reward button instead.
     */
    private void showResultView() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        this.binding.lyRewardInters.setVisibility(View.GONE);
        this.binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * While true, maybeShowRateTip may open the rate dialog. It is set false just before a
     * rewarded interstitial plays, so the dialog cannot appear over the ad.
     */
    boolean rateTipPending = true;

    private void maybeShowRateTip() {
        if (binding == null) return;
        int signInCount = AppSettings.getSignInCount(this);
        // The tip is due when guide A was never shown and the count is at least 2. It is also due
        // when neither B nor C was shown and the count is a multiple of 10. For example, with B
        // and C unseen, counts 10, 20 and 30 qualify.
        boolean shouldShow = (!AppSettings.GuideChancePrefs.isGuideShownA(this)
                && signInCount >= 2)
                || ((!AppSettings.GuideChancePrefs.isGuideShownB(this)
                && !AppSettings.GuideChancePrefs.isGuideShownC(this)
                && signInCount % 10 == 0));
        if (shouldShow) {
            // When the tip is due but suppressed, removeSignInCount is called instead of showing
            // the dialog.
            if (rateTipPending) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.removeSignInCount(this);
            }
        }
    }

    /**
     * The ad managers are singletons. Nulling each listener stops them from keeping this
     * activity's anonymous listeners and calling into it after it closes.
     */
    private void releaseAds() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        RewardedInterstitialManager2.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setLoadListener(null);

        cancelCountdown();
    }

    /**
     * Rotation 90 marks this two-item view for onAdviceToggleClick and shows the mask. Only the
     * first two titles are used, and the second gets an empty description. Both advice arrays need
     * at least two entries.
     */
    private void expandAdvice() {
        binding.lyMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90F);
        String[] titles =
                getResources().getStringArray(adviceLevel.getAdviceTitleArr());
        String[] descs =
                getResources().getStringArray(adviceLevel.getAdviceDescArr());
        binding.lyAdvice.removeAllViews();
        ItemResultAdviceBinding b1 =
                ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.lyAdvice,
                        true);
        b1.tvTitle.setText(titles[0]);
        b1.tvDesc.setText(descs[0]);
        ItemResultAdviceBinding b2 =
                ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.lyAdvice,
                        true);
        b2.tvTitle.setText(titles[1]);
        b2.tvDesc.setText("");
    }

    /**
     * Lists every title with its description, and requires the description array to be at least as
     * long as the titles. The last row is restyled in teal and its title is replaced with the
     * important-note string. Rotation 270 marks this full view.
     */
    private void collapseAdvice() {
        if (adviceLevel == null) return;
        binding.lyMask.setVisibility(View.INVISIBLE);
        binding.ivCollage.setRotation(270F);
        String[] titles =
                getResources().getStringArray(adviceLevel.getAdviceTitleArr());
        String[] descs =
                getResources().getStringArray(adviceLevel.getAdviceDescArr());
        binding.lyAdvice.removeAllViews();

        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding b =
                    ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.lyAdvice,
                            true);
            b.tvTitle.setText(titles[i]);
            b.tvDesc.setText(descs[i]);
            if (i == titles.length - 1) {
                b.ivLevel.setBackgroundResource(R.color.secondary_teal);
                b.tvTitle.setTextColor(getResources().getColor(R.color.secondary_teal));
                b.tvTitle.setText(R.string.advice_important_note);
            } else {
                b.ivLevel.setBackgroundResource(R.color.white);
                b.tvTitle.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Each record is inserted at index 0 with x = size-1-i, so entries and labels end up in
     * ascending x order. For example, with 3 records, record 0 gets x=2 and lands last, and record
     * 2 gets x=0 and lands first. In mmol/L mode, 108 mg/dL is plotted as 6.0.
     */
    private void drawChart() {
        if (recordList == null) return;
        ArrayList<Entry> list = new ArrayList<>();
        timeLabels = new ArrayList<>();
        float max = 0, min = 0;
        for (int i = 0; i < recordList.size(); i++) {
            BsRecordModel  record = recordList.get(i);
            float  data = record.getBloodSugar();
            timeLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(),
                    StringDecoder.decode("", "")));
            if (!isMgDlUnit) {
                data = data / 18.0f;
            }
            list.add(0,new Entry(recordList.size() - 1 - i, data));
            if (i == 0) {
                min = max = data;
            }
            max = Math.max(max, data);
            min = Math.min(min, data);
        }
        ChartStyleUtils.setLineChartData(binding.lineChartView,
                timeLabels, R.color.chart_line_color_bs, list);
    }

    /**
     * dismissAllowingStateLoss still works after the activity saved its state. Clearing the field
     * makes repeated calls do nothing.
     */
    private void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
            this.loadingDialog = null;
        }
    }

    /**
     * Listener for the rewarded interstitial load and show. Once loaded, the rate tip is
     * suppressed and the six-second countdown starts. If the ad is dismissed or fails, the screen
     * falls back to the reward button.
     */
    private InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {

            rateTipPending = false;
            maybeShowRateTip();
            startCountdown(6);
        }

        @Override
        public void onAdDismissed() {
            maybeShowRateTip();
            showResultView();
        }

        @Override
        public void onAdFailed() {
            showResultView();
        }
    };

    /**
     * Registered as the rewarded interstitial's reward listener, so closing that ad unlocks the
     * advice.
     */
    private AdCloseCallback adCloseListener = new AdCloseCallback() {
        @Override
        public void onAdClosed() {
            revealResult();
        }
    };

    /**
     * Only onUserEarnedReward unlocks. If the ad is closed or fails to show without a reward, the
     * section stays locked with the reward button still available.
     */
    private RewardedAdManager.RewardedShowListener rewardedAdListener = new RewardedAdManager.RewardedShowListener() {
        @Override
        public void onAdShowed() {

        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdShowFailed(AdError adError) {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            revealResult();
        }
    };

    private void bindView() {
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onCloseClick);
        this.binding.btnDelete.setVisibility(
                this.isNewRecord ? View.GONE : View.VISIBLE);
        this.binding.btnDelete.setOnClickListener(this::onDeleteClick);
        this.binding.btnAllHistory.setOnClickListener(this::onViewHistoryClick);
        this.binding.btnReward.setOnClickListener(this::onWatchAdClick);
        this.binding.btnRewardCancel.setOnClickListener(this::onRetryClick);
        this.binding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        // A unit setting of 0 means mg/dL. The level bar, description and health level all receive
        // the stored value and unit, not the converted one.
        int unit = AppSettings.getBloodSugarUnit(this);
        isMgDlUnit = unit == 0;
        float value = record.getBloodSugar();
        // mmol/L = mg/dL / 18
        float convert = isMgDlUnit ? value : value / 18;
        @BloodSugarState int state = record.getState();
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), convert));
        binding.tvUnit.setText(isMgDlUnit ?
                R.string.mg_dl : R.string.m_mol_l);
        Pair stateInfo = BloodSugarUtils.getStateIconAndName(this, state);
        binding.ivState.setImageResource((Integer) stateInfo.first);
        binding.tvState.setText((CharSequence) stateInfo.second);
        int[] times = DateUtils.getDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                times[0], times[1] + 1, times[2], times[3], times[4]));
        Pair advice = BloodSugarUtils.getHealthLevel(this, value, state);
        binding.viewBpLevel.setData(state, value, unit);
        binding.tvResultDesc.setText(Html.fromHtml(
                BloodSugarUtils.getResultDescription(this, value, state, unit))
        );
        // The first element of the health-level pair picks both the advice arrays and the
        // recommended diabetes articles.
        this.adviceLevel = BloodSugarUtils.getHealthLevelModel((Integer) advice.first);
        ArrayList<InfoCateModel> models = InfoCategories.getDiabetesByType((Integer) advice.first);
        // Child 0 is the section header. Re-adding it after removeAllViews drops any previously
        // inflated article rows, so rebinding does not duplicate them.
        View headerView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(headerView);
        for (InfoCateModel model : models) {
            ItemInsightsRecommendBinding b =
                    ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend
                            , true);
            b.ivCover.setImageResource(model.getInfoCover());
            b.tvTitle.setText(model.getInfoTitle());
            b.getRoot().setOnClickListener((v) -> onInfoClick(model, v));
        }

        ChartStyleUtils.applyLineChartStyle(binding.lineChartView);
        // showAds runs last because its unlock paths use adviceLevel and the views bound above.
        showAds();
    }

    private void onRecordsLoaded(List<BsRecordModel> records) {
        if (binding == null) return;
        // The list is copied before drawing, and nothing is drawn once binding is null.
        recordList = new ArrayList<>(records);
        drawChart();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onInfoClick(InfoCateModel model, View v) {
        InfoDetailActivity.start(this, model);
    }

    private void onCloseClick(View v) {
        releaseAds();
        finish();
    }

    private void deleteRecord() {
        try {
            // The delete is keyed by the record's recordTime on the background thread, and any
            // failure is only printed.
            BpRecordRepository.getInstance().getBpDao().deleteBs(record.getRecordTime());
            LogUtil.logWarn(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteDialogResult(int r) {
        // A result of 1 confirms the delete. The activity finishes right away, without waiting for
        // the IO task.
        if (r == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment.newInstance(R.string.tip,
                R.string.tip_item_delete,
                this::onDeleteDialogResult
        ).show(getSupportFragmentManager(), "");
    }

    private void onViewHistoryClick(View v) {
        HistoryActivity.start(this, 1);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    private void onWatchAdClick(View v) {
        showRewardedAd();
    }

    /**
     * Drops the countdown path in favour of the reward button and re-enables the rate tip before
     * checking it again.
     */
    private void onRetryClick(View v) {
        showResultView();

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",
                ""));
        rateTipPending = true;
        maybeShowRateTip();
    }

    private void onAdviceToggleClick(View v) {
        // Toggling is ignored while the lock overlay is visible. After that, the icon's rotation
        // decides which of the two advice views comes next.
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.ivCollage.getRotation() == 90F) {
            collapseAdvice();
        } else {
            expandAdvice();
        }
    }

    private void refreshAd() {
        if (binding == null) return;
        binding.nativeView.loadAd();
    }

    /**
     * aLong runs from 0 to time-1, and the label shows (time-1)-aLong. For time 6 that is 5, 4, 3,
     * 2, 1, 0. The ad is shown and logged only on the last tick, where aLong equals 5.
     */
    private void onCountdownTick(int time, Long aLong) throws Exception {
        if (binding == null) return;
        binding.tvRewardInters.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), (time - 1) - aLong));
        if (aLong.longValue() == time - 1) {
            RewardedInterstitialManager2.getInstance().show(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logFirebaseEventWithParam(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                            + (isNewRecord ? StringDecoder.decode("", "") : StringDecoder.decode(
                            "", ""))
            );
        }
    }

    /**
     * The countdown completes right after the last tick, so this only releases the disposable.
     */
    private void onCountdownFinished() throws Exception {
        cancelCountdown();
    }

    private void showAds() {
        // Reset first so every path may show the tip, unless a rewarded interstitial is about to
        // play.
        rateTipPending = true;
        // Checked in order: the function-type flag, then a ready interstitial, a session ad, a
        // ready rewarded interstitial, and last a fresh load. The first match wins.
        if (AppSettings.hasMainFunctionType(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            expandAdvice();
            maybeShowRateTip();
        } else if (InterstitialAdManager.getInstance().isAdLoaded()) {
            InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            revealResult();
            maybeShowRateTip();
        } else if (AdSessionManager.getInstance().isLoaded()) {
            AdSessionManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            revealResult();
            maybeShowRateTip();
        } else if (RewardedInterstitialManager2.getInstance().isAdReady()) {
            // The ad is already loaded, so the countdown starts now and shows it after five
            // seconds. The listeners are attached so its close unlocks the advice.
            startCountdown(6);
            rateTipPending = false;
            maybeShowRateTip();
            RewardedInterstitialManager2.getInstance().setListener(interstitialAdListener);
            RewardedInterstitialManager2.getInstance().setRewardListener(adCloseListener);
        } else {
            // A spinner is shown while loading. interstitialAdListener then starts the countdown
            // on load, or offers the reward button on failure.
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            RewardedInterstitialManager2.getInstance().load(interstitialAdListener);
            RewardedInterstitialManager2.getInstance().setRewardListener(adCloseListener);
        }
    }

    /**
     * Removes the lock, shows the toggle, and lists the full advice through collapseAdvice.
     */
    private void revealResult() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        collapseAdvice();
    }

    private void showLoadingDialog() {
        this.loadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    // Ticks once per second and shows the rewarded interstitial on the last tick
    private void startCountdown(int timeCount) {
        // Any previous countdown is cancelled first, so only one runs. intervalRange emits 0
        // immediately and then once per second. For example, a count of 6 emits its last value at
        // 5 s.
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        countdownDisposable = Observable.intervalRange(0,
                        timeCount,
                        0,
                        1,
                        TimeUnit.SECONDS)
                .compose(RxTransformers.applySchedulers())
                .subscribe(aLong -> onCountdownTick(timeCount, aLong), Throwable::printStackTrace, this::onCountdownFinished);
    }

    /**
     * The record is passed as a Parcelable extra and flagged as new, which hides the delete
     * button.
     */
    public static void startForNewRecord(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_NEW_RECORD, true);
        context.startActivity(intent);
    }

    /**
     * Same as startForNewRecord, but the record is flagged as existing, so it can be deleted.
     */
    public static void startForViewing(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_NEW_RECORD, false);
        context.startActivity(intent);
    }

    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodSugarResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // A failure while reading the extras leaves record null, and the null check below then
            // finishes the activity.
            isNewRecord = getIntent().getBooleanExtra(EXTRA_NEW_RECORD, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        // Counted before bindView, because maybeShowRateTip reads this count.
        AppSettings.addSignInCount(this);

        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (isNewRecord ? StringDecoder.decode("", "") : StringDecoder.decode(
                        "", ""))
        );

        // Both steps need the record. bindView follows so that the view model's filter is already
        // set.
        initViewModel();
        bindView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the cleanup done on close, covering exits through system back or finishing
        // without either button.
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The native ad refresh is skipped when hasMainFunctionType is true. refreshAd
            // re-checks binding when the 300 ms delay ends.
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::refreshAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
