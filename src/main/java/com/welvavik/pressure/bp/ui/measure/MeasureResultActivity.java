/*
 * Shows the result of one heart measurement passed in by intent. The screen has an overall score
 * summary, two tabbed cards with level text and advice lists, and recommendation lists. onCreate
 * reads the record, counts a sign-in, registers observers, builds the views and then calls
 * loadAds. loadAds decides how the cards unlock: at once for VIP or main-function users, otherwise
 * through an interstitial, a session ad or a rewarded interstitial shown after a countdown. The
 * field pendingAdAction tells the reward callbacks which card to unlock and is set back to NONE
 * when a flow ends. releaseAds detaches the activity from the ad singletons on back and on
 * destroy.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendHorizonBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.home.adpter.ForYouTonightAdapter;
import com.welvavik.pressure.bp.ui.info.FaqInfoAdapter;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdCloseCallback;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.AdSessionManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import rx.RxTransformers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Holds a single record for its whole lifetime; tab switches only re-read that record and rebuild
 * the matching card, they never reload data.
 */
public class MeasureResultActivity extends BaseActivity {

    /**
     * Intent key for the parcelable record that onCreate reads; both static starters write it.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");

    /**
     * Intent key for the boolean read into fromHistory; a missing extra reads as false.
     */
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    /**
     * Assigned in onCreate before any other member uses it; several callbacks still check it for
     * null before touching views.
     */
    private ActivityMeasureResultBinding binding;
    /**
     * Required input; onCreate finishes the activity at once when it is null, so later methods
     * dereference it without checks.
     */
    private HrvRecordModel record;
    /**
     * Hides the delete button and selects one of two analytics parameter values in onCreate and
     * onCountdownTick.
     */
    private boolean fromHistory = false;
    /**
     * At most one countdown runs at a time, because startCountdown and showContentView cancel any
     * earlier one through cancelCountdown.
     */
    private Disposable countdownDisposable;
    /**
     * Kept so that dismissAdLoadingDialog can close the dialog from the rewarded-ad load
     * callbacks.
     */
    private AdLoadingDialogFragment adLoadingDialog;


    /**
     * Whether the rating dialog may be shown right away; otherwise the sign-in count is stepped back.
     */
    boolean showAdOnExit = true;

    /**
     * Tells the reward callbacks which card a finished ad should unlock: PULSE and INTERSTITIAL
     * mean the first card, HRV the second.
     */
    @PendingAdAction
    private int pendingAdAction = PendingAdAction.NONE;

    /**
     * Holds the raw tab position from onPulseTabSelected, so tab order in setupViews must match
     * the MetricTab values.
     */
    @MetricTab
    private int selectedMetricTab = MetricTab.PULSE_TAB;
    /**
     * Holds the raw tab position from onAdviceTabSelected; the five HRV tab labels must follow the
     * AdviceTab order.
     */
    @AdviceTab
    private int selectedAdviceTab = AdviceTab.SDNN_ADVICE;

    /**
     * The returned fragment is stored so that either rewarded load callback can dismiss it.
     */
    private void showAdLoadingDialog() {
        adLoadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    /**
     * Emits ticks 0 to timeCount-1, one per second, with the first tick right away. For timeCount
     * 6 the ticks are 0..5, the label reads 5 down to 0, the ad is shown on tick 5, and completion
     * follows.
     */
    private void startCountdown(int timeCount) {
        LogUtil.logInfo(StringDecoder.decode("", ""));

        // The load indicator is hidden because an ad is ready once a countdown starts.
        binding.intersLoadingCondition.setVisibility(View.GONE);

        // Dropping any running timer first keeps two countdowns from both reaching their last tick
        // and each calling show.
        cancelCountdown();

        // The schedulers transformer is applied so the tick and complete handlers can update
        // views.
        countdownDisposable = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                                .compose(RxTransformers.applySchedulers())
                                .subscribe(aLong -> {
                                    onCountdownTick(timeCount,aLong);
                                }, Throwable::printStackTrace, () -> {
                                    onCountdownComplete();
                                });
    }

    /**
     * Used when the record comes from history; the delete button is hidden in that case.
     */
    public static void startWithFlag(Context context, HrvRecordModel record) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }

    /**
     * Used right after a new measurement; the delete button stays visible.
     */
    public static void startWithoutFlag(Context context, HrvRecordModel record) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    /**
     * Safe to call repeatedly: it only disposes a live subscription and then clears the field.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Unlocks the first card by hiding its unlock overlay and showing the toggle. It then calls
     * collapseFirstCard, which removes the height cap and hides the mask so the whole advice list
     * shows.
     */
    private void showFirstSection() {
        binding.lyUnlockCondition.setVisibility(View.GONE);
        binding.btnCollageCondition.setVisibility(View.VISIBLE);
        collapseFirstCard();
    }

    /**
     * Same unlock for the second card; its full advice list is revealed through
     * collapseSecondCard.
     */
    private void showSecondSection() {
        binding.lyUnlockHrv.setVisibility(View.GONE);
        binding.btnCollageHrv.setVisibility(View.VISIBLE);
        collapseSecondCard();
    }

    /**
     * All three observers are bound to this activity's lifecycle. loadMoodRecords is called after
     * the mood observer is registered so the fetched value reaches bindMood.
     */
    private void observeViewModel() {
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.getMoodRecord().observe(this, this::bindMood);
        homeViewModel.loadMoodRecords();

        // A change in VIP type is handed to onDataChanged, which unlocks both cards for any
        // non-zero value.
        AppSettings.getInstance().settingsLiveData.getVipType()
                    .observe(this, this::onDataChanged);

        // Sound playback changes only refresh the play state shown in the better-sleep list.
        SleepSoundManager.getInstance().getPlayStateLiveData()
                    .observe(this, this::refreshForYou);
    }

    /**
     * Only onUserEarnedReward acts. When the user closes the ad or it fails to show,
     * pendingAdAction keeps its value and no card is unlocked.
     */
    private RewardedAdManager.RewardedShowListener rewardListener = new RewardedAdManager.RewardedShowListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // PULSE and INTERSTITIAL both unlock the first card and HRV unlocks the second; NONE
            // matches no case and changes nothing.
            switch (pendingAdAction) {
                case PendingAdAction.INTERSTITIAL:
                case PendingAdAction.PULSE:
                    showFirstSection();
                    break;
                case PendingAdAction.HRV:
                    showSecondSection();
                    break;
            }
            // Cleared so a later reward from another flow cannot unlock a card by reusing this
            // action.
            pendingAdAction = PendingAdAction.NONE;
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
     * Shows the rewarded ad, loading it first behind a loading dialog when it is not ready yet.
     */
    private void showRewardedAd() {

        // When the rewarded ad is ready it is shown at once; otherwise a loading dialog covers the
        // load and one of the two callbacks below ends it.
        if (RewardedAdManager.getInstance().isLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardListener);
        } else {
            showAdLoadingDialog();
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.RewardedLoadListener() {
                @Override
                public void onLoadFailed(LoadAdError adError) {
                    // The dialog is dismissed before any fallback ad so it cannot stay on screen
                    // behind the ad.
                    dismissAdLoadingDialog();
                    // After a failed load the card is unlocked in both branches; the only
                    // difference is whether a session ad is shown first.
                    if (AdSessionManager.getInstance().isLoaded()) {
                        // fall back to an interstitial and unlock the card anyway
                        AdSessionManager.getInstance().showAd(MeasureResultActivity.this, StringDecoder.decode("", ""));

                        // Any action other than PULSE, including HRV, INTERSTITIAL or NONE,
                        // unlocks the second card here.
                        if (pendingAdAction == PendingAdAction.PULSE) {
                            showFirstSection();
                        } else {
                            showSecondSection();
                        }
                    } else {
                        if (pendingAdAction == PendingAdAction.PULSE) {
                            showFirstSection();
                        } else {
                            showSecondSection();
                        }
                    }

                    // Reset after the fallback path, since no rewardListener callback follows a
                    // failed load.
                    pendingAdAction = PendingAdAction.NONE;

                }

                @Override
                public void onRewardedAdLoaded() {
                    // The dialog is closed before the ad is shown; the reward then arrives through
                    // rewardListener.
                    dismissAdLoadingDialog();
                    RewardedAdManager.getInstance().show(MeasureResultActivity.this, StringDecoder.decode("", ""), rewardListener);
                }
            });
        }
    }

    /**
     * Drives the rewarded interstitial used when no other ad was ready in loadAds. Loading starts
     * the countdown, and closing or failing restores the normal card controls.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            // Six ticks give a visible count from 5 to 0, with the ad shown on the last tick about
            // five seconds after loading.
            startCountdown(6);
            // Cleared before the rating check so that maybeShowRatingDialog calls
            // removeSignInCount instead of showing the dialog while an ad is about to appear.
            showAdOnExit = false;
            maybeShowRatingDialog();
        }

        @Override
        public void onInterstitialAdClosed() {
            // The rating check runs again with whatever showAdOnExit currently holds.
            maybeShowRatingDialog();
            showContentView();
            pendingAdAction = PendingAdAction.NONE;
        }

        @Override
        public void onInterstitialAdFailed() {
            // A failed load also ends the flow, so the controls come back and the pending action
            // is cleared.
            showContentView();
            pendingAdAction = PendingAdAction.NONE;
        }
    };

    /**
     * Detaches the interstitial listener, hides the countdown layout and shows the reward button.
     * It also cancels the timer so a countdown still running cannot show an ad after the user
     * moved on.
     */
    private void showContentView() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        binding.lyRewardIntersCondition.setVisibility(View.GONE);
        binding.btnRewardCondition.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Registered as the rewarded interstitial's reward listener in loadInterstitialAd; it always
     * unlocks the first card.
     */
    private AdCloseCallback adClosedListener = new AdCloseCallback() {
        @Override
        public void onAdClosed() {
            showFirstSection();
            pendingAdAction = PendingAdAction.NONE;
        }
    };

    /**
     * Shows the rating dialog when one of two conditions holds. Either guide A was not shown and
     * the sign-in count is at least 2, or neither guide B nor guide C was shown and the count is a
     * multiple of 10. With a count of 10 and guides B and C unshown, the second condition is true;
     * a count of 0 also passes that modulo test. When showAdOnExit is false it calls
     * removeSignInCount instead of showing anything.
     */
    private void maybeShowRatingDialog() {
        if (binding == null) {
            return;
        }

        int signInCount = AppSettings.getSignInCount(this);

        if ((!AppSettings.GuideChancePrefs.isGuideShownA(this) && signInCount >= 2)
            ||(!AppSettings.GuideChancePrefs.isGuideShownB(this) && !AppSettings.GuideChancePrefs.isGuideShownC(this)
                && signInCount % 10 == 0)
        ) {

            if (showAdOnExit) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.removeSignInCount(this);
            }

        }
    }

    /**
     * The ad managers are singletons reached through getInstance, so their listeners are cleared
     * to stop callbacks into this activity after it finishes.
     */
    private void releaseAds() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        RewardedInterstitialManager2.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * Rotation 90 marks this state, and onFirstCardToggle reads it back. The advice area is capped
     * at 290dp with the mask shown over the cut-off part.
     */
    private void expandFirstCard() {
        binding.lyMaskCondition.setVisibility(View.VISIBLE);
        binding.btnCollageCondition.setRotation(90);
        binding.lyAdviceCondition.setMaxHeight(SystemUtils.dpToPx(this, 290));
    }

    /**
     * Same capped state for the second card, again marked by a 90-degree rotation of its toggle.
     */
    private void expandSecondCard() {
        binding.lyMaskHrv.setVisibility(View.VISIBLE);
        binding.btnCollageHrv.setRotation(90);
        binding.lyAdviceHrv.setMaxHeight(SystemUtils.dpToPx(this, 290));
    }

    /**
     * Rotation 270 marks this state; the cap is lifted by setting the maximum height to
     * Integer.MAX_VALUE.
     */
    private void collapseFirstCard() {
        binding.lyMaskCondition.setVisibility(View.INVISIBLE);
        binding.btnCollageCondition.setRotation(270);

        binding.lyAdviceCondition.setMaxHeight(Integer.MAX_VALUE);
    }

    /**
     * Lifts the second card's height cap and hides its mask; rotation 270 marks this state for
     * onSecondCardToggle.
     */
    private void collapseSecondCard() {
        binding.lyMaskHrv.setVisibility(View.INVISIBLE);
        binding.btnCollageHrv.setRotation(270);

        binding.lyAdviceHrv.setMaxHeight(Integer.MAX_VALUE);
    }

    /**
     * Picks the value, unit, level model and normal-range string for the selected tab, then fills
     * the first card. The default branch covers ENERGY_TAB and any position outside 0..3.
     */
    private void bindChartMetric() {

        String valueStr;
        String unitStr;
        HealthLevelModel model;
        int rangeRes;
        switch (selectedMetricTab) {
            case MetricTab.PULSE_TAB:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getPulse());
                unitStr = getString(R.string.bpm);

                model = BloodSugarUtils.getPulseLevelModel(BloodSugarUtils.getPulseLevel(record.getPulse()));
                rangeRes = R.string.hr_range_normal;
                break;
            case MetricTab.SDNN_TAB:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getSdnn());
                unitStr = StringDecoder.decode("", "");

                model = BloodSugarUtils.getHrvLevelModel(BloodSugarUtils.getHrvLevel(record.getSdnn()));
                rangeRes = R.string.hrv_range_green;
                break;
            case MetricTab.STRESS_TAB:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getStress());
                unitStr = StringDecoder.decode("", "");
                model = BloodSugarUtils.getStressLevelModel(BloodSugarUtils.getStressLevel(record.getStress()));
                rangeRes = R.string.stress_range_green;
                break;
            case MetricTab.ENERGY_TAB:
            default:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getEnergy());
                unitStr = StringDecoder.decode("", "");
                model = BloodSugarUtils.getEnergyLevelModel(BloodSugarUtils.getEnergyLevel(record.getEnergy()));
                rangeRes = R.string.energy_range_green;
        }

        // A color resource id, applied directly as the value background and resolved through
        // getColor for the level text.
        @ColorRes int levelColor = model.getLevelColor();

        binding.tvValueCondition.setText(valueStr);
        binding.tvUnitCondition.setText(unitStr);
        binding.lyValueCondition.setBackgroundResource(levelColor);
        binding.tvLevelCondition.setTextColor(getResources().getColor(levelColor));

        binding.tvLevelCondition.setText(model.getLevelText());
        // Puts the tab's range string into the shared normal_range_sth format.
        binding.tvRangeCondition.setText(String.format(Locale.getDefault(), getString(R.string.normal_range_sth), getString(rangeRes)));
        // The description resource may carry HTML markup, so it goes through Html.fromHtml.
        binding.tvDescCondition.setText(Html.fromHtml(getString(model.getDescText())));

        // advice list
        String[] titles = getResources().getStringArray(model.getAdviceTitleArr());
        // The descriptions array must be at least as long as the titles array, because the loop
        // indexes both with the same i.
        String[] descs = getResources().getStringArray(model.getAdviceDescArr());

        // Cleared first so that re-binding after a tab switch replaces the advice items instead of
        // appending to them.
        binding.adviceContainerCondition.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainerCondition, true);
            adviceBinding.tvTitle.setText(titles[i]);
            adviceBinding.tvDesc.setText(descs[i]);

            // With three titles, items 0 and 1 get a white marker and title. Item 2 turns teal and
            // its own title is replaced by the important-note string.
            if (i == titles.length - 1) {
                // last advice item
                if (i != 0) {
                    adviceBinding.ivLevel.setBackgroundResource(R.color.secondary_teal);
                    adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.secondary_teal));
                    adviceBinding.tvTitle.setText(R.string.advice_important_note);
                } else {
                    // With a single advice item, i is 0 and also the last index, so its marker and
                    // title are hidden and only the description shows.
                    adviceBinding.ivLevel.setVisibility(View.GONE);
                    adviceBinding.tvTitle.setVisibility(View.GONE);
                }
            } else {
                adviceBinding.ivLevel.setBackgroundResource(R.color.white);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.white));
            }

        }
    }

    /**
     * Same flow as bindChartMetric for the five HRV tabs, using blue colors in the advice list;
     * the default branch covers AMO_ADVICE and any out-of-range position.
     */
    private void bindHrvMetric() {
        String valueStr;
        String unitStr;
        HealthLevelModel model;
        int rangeRes;
        switch (selectedAdviceTab) {
            case AdviceTab.SDNN_ADVICE:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getSdnn());
                unitStr = StringDecoder.decode("", "");

                model = BloodSugarUtils.getSdnnLevelModel(BloodSugarUtils.getSdnnLevel(record.getSdnn()));
                rangeRes = R.string.sdnn_range_green;
                break;
            case AdviceTab.RMSSD_ADVICE:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getRmssd());
                unitStr = StringDecoder.decode("", "");
                model = BloodSugarUtils.getRmssdLevelModel(BloodSugarUtils.getRmssdLevel(record.getRmssd()));
                rangeRes = R.string.rmssd_range_green;
                break;
            case AdviceTab.MEANRR_ADVICE:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getMeanrr());
                unitStr = StringDecoder.decode("", "");

                model = BloodSugarUtils.getMeanrrLevelModel(BloodSugarUtils.getMeanrrLevel(record.getMeanrr()));
                rangeRes = R.string.meanrr_range_green;
                break;
            case AdviceTab.PNN50_ADVICE:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getPnn50());
                unitStr = StringDecoder.decode("", "");


                model = BloodSugarUtils.getPnn50LevelModel(BloodSugarUtils.getPnn50Level(record.getPnn50()));
                rangeRes = R.string.pnn50_range_green;
                break;
            case AdviceTab.AMO_ADVICE:
            default:
                valueStr = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getAmo());
                unitStr = StringDecoder.decode("", "");

                model = BloodSugarUtils.getAmoLevelModel(BloodSugarUtils.getAmoLevel(record.getAmo()));
                rangeRes = R.string.amo_range_green;
        }

        @ColorRes int levelColor = model.getLevelColor();

        binding.tvValueHrv.setText(valueStr);
        binding.tvUnitHrv.setText(unitStr);

        binding.lyValueHrv.setBackgroundResource(levelColor);
        binding.tvLevelHrv.setTextColor(getResources().getColor(levelColor));

        binding.tvLevelHrv.setText(model.getLevelText());
        binding.tvRangeHrv.setText(String.format(Locale.getDefault(), getString(R.string.normal_range_sth), getString(rangeRes)));
        binding.tvDescHrv.setText(Html.fromHtml(getString(model.getDescText())));

        // As in the first card, descs must have at least as many entries as titles.
        String[] titles = getResources().getStringArray(model.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(model.getAdviceDescArr());

        // advice list
        binding.adviceContainerHrv.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainerHrv, true);
            adviceBinding.tvTitle.setText(titles[i]);
            adviceBinding.tvDesc.setText(descs[i]);

            if (i == titles.length - 1) {
                // last advice item
                if (i != 0) {
                    // last item shows the important note in its own color
                    adviceBinding.ivLevel.setBackgroundResource(R.color.blue_35);
                    adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_35));
                    adviceBinding.tvTitle.setText(R.string.advice_important_note);
                } else {
                    // hidden when there is only one item
                    adviceBinding.ivLevel.setVisibility(View.GONE);
                    adviceBinding.tvTitle.setVisibility(View.GONE);
                }
            } else {
                adviceBinding.ivLevel.setBackgroundResource(R.color.blue_color);
                adviceBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));

            }

        }
    }

    /**
     * Fills the summary block: measurement time, four headline values and an overall score with
     * matching colors, background and text.
     */
    private void bindSummary() {
        int[] dates = DateUtils.getDateFields(record.getDataChangesTime());

        binding.tvMeasureTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dates[0], dates[1] + 1, dates[2], dates[3], dates[4]));

        float stress = record.getStress();
        int stressLevel = BloodSugarUtils.getStressLevel(stress);
        binding.tvStressValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stress));

        int pulse = record.getPulse();
        binding.tvPulseValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));

        float sdnn = record.getSdnn();
        binding.tvHrvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sdnn));

        float energy = record.getEnergy();
        binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), energy));

        // first is a score level that drives the color, background and text lookups below; second
        // is the numeric score shown in the progress bar and label.
        Pair<Integer,Integer> overallScore = BloodSugarUtils.getOverallScore(pulse, sdnn, stress, energy);

        binding.statusProgressBar.setProgress(overallScore.second);
        binding.tvHeartStatusValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), overallScore.second));


        Pair<Integer, Integer> scoreColors = BloodSugarUtils.getScoreColors(overallScore.first);
        // The gradient starts with the second color of the pair and ends with the first, which is
        // also used for the title text.
        binding.statusProgressBar.setGradientColors(getResources().getColor(scoreColors.second), getResources().getColor(scoreColors.first));

        binding.tvHeartStatusTitle.setTextColor(getResources().getColor(scoreColors.first));

        Pair<Integer, ?> scoreBackground = BloodSugarUtils.getScoreBackground(overallScore.first);
        binding.bgView.setBackgroundResource(scoreBackground.first);

        Pair<Integer, Integer> scoreText = BloodSugarUtils.getScoreText(overallScore.first);
        binding.tvHeartStatusTitle.setText(scoreText.first);
        binding.tvHeartStatusDesc.setText(scoreText.second);

    }

    /**
     * dismissAllowingStateLoss lets ad callbacks close the dialog even after the activity state is
     * saved. Clearing the field makes later calls do nothing.
     */
    private void dismissAdLoadingDialog() {
        if (adLoadingDialog != null) {
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }



    /**
     * Sets up the FAQ list and a two-row horizontal list of heart health tests. The item
     * decoration spaces the test grid.
     */
    private void initRecommendLists() {
        DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> adapter = new FaqInfoAdapter();
        adapter.submitList(InfoCategories.getHrvMeasureCategories());
        binding.faqRecyclerView.setAdapter(adapter);

        final int gap = SystemUtils.dpToPx(this, 12);
        final int sideGap = SystemUtils.dpToPx(this, 15);
        final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Before an adapter is attached, every item gets a left side gap and half a gap
                // above and below.
                if (parent.getAdapter() != null) {
                    // With two rows filled column by column, positions 0 and 1 form the first
                    // column and get the left side gap. Even positions sit in the top row and get
                    // a 6dp bottom offset (half of 12dp); odd positions get the same offset on
                    // top. A position of -1 gives -1 % 2 == -1 in Java, so it takes the top
                    // offset.
                    int position = parent.getChildAdapterPosition(view);
                    int itemCount = parent.getAdapter().getItemCount();
                    if (position == 0 || position ==1) {
                        outRect.left = sideGap;
                    } else {
                        outRect.left = 0;
                    }

                    outRect.right = sideGap;

                    if (position % 2 == 0) {
                         outRect.bottom = gap / 2;
                    } else {
                        outRect.top = gap / 2;
                    }

                } else {
                    outRect.left = sideGap;
                    outRect.top = gap / 2;
                    outRect.bottom = gap / 2;
                }
            }
        };
        binding.recyclerViewHealthTest.addItemDecoration(itemDecoration);

        // Span count 2 with horizontal orientation makes two rows that scroll sideways.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);

        binding.recyclerViewHealthTest.setLayoutManager(layoutManager1);

        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> testInfoAdapter = new TestInfoHorizonAdapter();
        testInfoAdapter.submitList(TestResultHelper.loadHeartHealthTests());
        binding.recyclerViewHealthTest.setAdapter(testInfoAdapter);

    }

    /**
     * The rewarded interstitial path. If the ad is ready the countdown starts at once; otherwise a
     * loading label shows and interstitialListener starts the countdown once loading finishes.
     */
    private void loadInterstitialAd() {
        pendingAdAction = PendingAdAction.INTERSTITIAL;

        if (RewardedInterstitialManager2.getInstance().isAdReady()) {
            // Cleared before the rating check so it calls removeSignInCount instead of showing a
            // dialog over the upcoming ad.
            showAdOnExit = false;
            maybeShowRatingDialog();

            startCountdown(6);
        } else {
            binding.intersLoadingCondition.setVisibility(View.VISIBLE);
            binding.tvRewardIntersCondition.setText(R.string.ad_loading);
            RewardedInterstitialManager2.getInstance().load(interstitialListener);
        }

        // The listeners are registered in both branches so close, failure and reward events reach
        // this activity; showContentView and releaseAds detach them again.
        RewardedInterstitialManager2.getInstance().setListener(interstitialListener);
        RewardedInterstitialManager2.getInstance().setRewardListener(adClosedListener);
    }


    /**
     * Resets showAdOnExit to true, then unlocks content by the first matching rule. VIP users and
     * main-function users get both cards unlocked and expanded. Otherwise a loaded interstitial or
     * session ad is shown and only the first card unlocks, and with neither ready the rewarded
     * interstitial path runs. The second card stays locked in the ad paths until its reward button
     * is used.
     */
    private void loadAds() {
        showAdOnExit = true;

        if (AppSettings.isVip(this)) {
            // no ads needed: unlock and expand both cards
            binding.lyUnlockCondition.setVisibility(View.GONE);
            binding.btnCollageCondition.setVisibility(View.VISIBLE);
            expandFirstCard();
            binding.lyUnlockHrv.setVisibility(View.GONE);
            binding.btnCollageHrv.setVisibility(View.VISIBLE);
            expandSecondCard();

            maybeShowRatingDialog();
            return;
        }
        if (AppSettings.hasMainFunctionType(this)) {
            binding.lyUnlockCondition.setVisibility(View.GONE);
            binding.btnCollageCondition.setVisibility(View.VISIBLE);
            expandFirstCard();
            binding.lyUnlockHrv.setVisibility(View.GONE);
            binding.btnCollageHrv.setVisibility(View.VISIBLE);
            expandSecondCard();

            maybeShowRatingDialog();
            return;
        }
        if (InterstitialAdManager.getInstance().isAdLoaded()) {
            InterstitialAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            showFirstSection();
            maybeShowRatingDialog();
        } else if (AdSessionManager.getInstance().isLoaded()) {
            AdSessionManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            showFirstSection();
            maybeShowRatingDialog();
        } else {
            loadInterstitialAd();
        }

    }

    /**
     * Unlocks and expands both cards.
     */
    private void showDefaultCards() {

        // Main-function users skip the ad but still get both cards.
        if (!AppSettings.hasMainFunctionType(MeasureResultActivity.this)) {
            AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
        }

        binding.lyUnlockHrv.setVisibility(View.GONE);
        binding.btnCollageHrv.setVisibility(View.VISIBLE);
        expandSecondCard();

        binding.lyUnlockCondition.setVisibility(View.GONE);
        binding.btnCollageCondition.setVisibility(View.VISIBLE);
        expandFirstCard();
    }

    /**
     * Wires insets, buttons, tabs, links and lists, then binds the record. The cards are bound
     * before expandFirstCard and expandSecondCard apply the 290dp cap.
     */
    private void setupViews() {

        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

                // Pads the root by the system bar insets and returns the insets unchanged.
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());

                return insets;
            }
        });
        // the native ad only refreshes while the page is resumed
        binding.nativeView.setPredicate(this::isScreenResumed);

        binding.btnBack.setOnClickListener(this::onBackClick);

        // Records opened from history cannot be deleted from this screen.
        binding.btnDelete.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        binding.btnRewardCancelCondition.setOnClickListener(this::onSaveClick);
        binding.btnRewardWatchCondition.setOnClickListener(this::onAdClick);
        binding.btnCollageCondition.setOnClickListener(this::onFirstCardToggle);

        binding.btnRewardWatchHrv.setOnClickListener(this::onRecheckClick);
        binding.btnCollageHrv.setOnClickListener(this::onSecondCardToggle);

        binding.btnProCondition.setOnClickListener(this::onUpgradeClick);
        binding.btnProHrv.setOnClickListener(this::onUpgradeClickAlt);

        // Label order must match MetricTab: pulse 0, SDNN 1, stress 2, energy 3.
        binding.tabLayoutCondition.setTabs(new String[]{getString(R.string.pulse), StringDecoder.decode("", ""), getString(R.string.stress), getString(R.string.energy)});
        binding.tabLayoutCondition.setOnTabSelectedListener(this::onPulseTabSelected);

        // The five labels must follow AdviceTab order, since the selected position is stored as
        // the tab constant.
        binding.tabLayoutHrv.setTabs(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
        binding.tabLayoutHrv.setOnTabSelectedListener(this::onAdviceTabSelected);


        // clickable links
        binding.tvBehindLink.setMovementMethod(LinkMovementMethod.getInstance());
        // The study count is formatted into the link text, which is then formatted into the
        // description before HTML parsing.
        binding.tvBehindLink.setText( Html.fromHtml(getString(R.string.science_behind_desc2_sth, getString(R.string.science_behind_desc2_html_link_sth, getString(R.string.science_behind_desc2_studies_num)))));



        initRecommendLists();

        // recommendations based on the pulse and stress levels of the record
        ArrayList<InfoCateModel> infoCateModels = InfoCategories.getHrvAndStressByType(BloodSugarUtils.getPulseLevel(record.getPulse()), BloodSugarUtils.getStressLevel(record.getStress()));

        // Emptied first so repeated setup does not duplicate the recommendation rows.
        binding.lyRecommendItemContainer.removeAllViews();
        for (InfoCateModel item : infoCateModels) {
            ItemInsightsRecommendHorizonBinding itemBinding = ItemInsightsRecommendHorizonBinding.inflate(getLayoutInflater(), binding.lyRecommendItemContainer, true);
            itemBinding.ivCover.setImageResource( item.getInfoCover());
            itemBinding.tvTitle.setText( item.getInfoTitle());


            // Each row captures its own item, so a tap opens the detail screen for that item.
            itemBinding.getRoot().setOnClickListener(v -> {
                onRecommendClick(item, v);
            });
        }


        bindSummary();

        bindChartMetric();
        bindHrvMetric();
        expandFirstCard();
        expandSecondCard();

    }


    private void bindMood(MoodModel moodModel) {
        if (binding == null) {
            return;
        }
        binding.moodTrackerView.bindMood(moodModel);
    }

    /**
     * Any non-zero value unlocks both cards and redraws the better-sleep list; 0 changes nothing
     * and does not lock the cards again. The value must not be null, because the comparison
     * unboxes it.
     */
    private void onDataChanged(Integer flags) {
        if (flags != 0) {
            showFirstSection();
            showSecondSection();

            RecyclerView.Adapter<?> adapter = binding.recyclerViewBetterSleep.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The value is ignored; only a ForYouTonightAdapter is asked to refresh its play state.
     */
    private void refreshForYou(Integer flags) {
        RecyclerView.Adapter<?> adapter = binding.recyclerViewBetterSleep.getAdapter();
        if (adapter instanceof ForYouTonightAdapter) {
            ((ForYouTonightAdapter)adapter).refreshPlayState();
        }
    }

    /**
     * Ignored while the card is still locked. A 90-degree toggle means the capped state, so a tap
     * lifts the cap; any other rotation caps it again.
     */
    private void onFirstCardToggle(View view) {
        if (binding.lyUnlockCondition.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.btnCollageCondition.getRotation() == 90) {
            collapseFirstCard();
        } else {
            expandFirstCard();
        }
    }

    /**
     * Resets the countdown controls and marks the second card as the reward target before the
     * rewarded ad starts.
     */
    private void onRecheckClick(View view) {
        showContentView();
        pendingAdAction = PendingAdAction.HRV;
        showRewardedAd();

    }

    /**
     * Same toggle as the first card, applied to the HRV card.
     */
    private void onSecondCardToggle(View view) {
        if (binding.lyUnlockHrv.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.btnCollageHrv.getRotation() == 90) {
            collapseSecondCard();
        } else {
            expandSecondCard();
        }
    }

    /**
     * The two upgrade buttons open the same billing screen, each with its own source string.
     */
    private void onUpgradeClick(View view) {
        SleepBillingActivity.start(this, StringDecoder.decode("", ""));
    }

    private void onUpgradeClickAlt(View view) {
        SleepBillingActivity.start(this, StringDecoder.decode("", ""));
    }

    /**
     * The raw tab position becomes the MetricTab value, then the first card is rebuilt.
     */
    private void onPulseTabSelected(int position) {
        selectedMetricTab = position;
        bindChartMetric();
    }

    /**
     * The raw tab position becomes the AdviceTab value, then the second card is rebuilt.
     */
    private void onAdviceTabSelected(int position) {
        selectedAdviceTab = position;
        bindHrvMetric();
    }

    private void onRecommendClick(InfoCateModel item, View view) {
        InfoDetailActivity.start(this, item);
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Detaches ad listeners, opens HeartRateDetailActivity when guide flag B is set for value 2,
     * and always finishes.
     */
    private void onBackClick(View view) {

        releaseAds();

        if (AppSettings.GuideFlags.isGuideB(this, 2)) {
            HeartRateDetailActivity.start(this);

        }

        finish();
    }

    /**
     * Removes the HRV and heart-rate rows keyed by the record time. Any exception is printed and
     * swallowed, so a failed delete leaves the screen closed with the rows still present.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getBpDao().deleteHrv(record.getRecordTime());
            BpRecordRepository.getInstance().getBpDao().deleteHr(record.getRecordTime());
            LogUtil.logWarn(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only type 1 counts as confirmation. The delete runs on the IO thread and the activity
     * finishes without waiting for it.
     */
    private void onDeleteConfirmed(int  type) {
        if (type == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * The cancel path of the reward prompt restores the controls and logs an event. It sets
     * showAdOnExit to true so the rating dialog may appear if the sign-in rules allow.
     */
    private void onSaveClick(View view) {
        showContentView();

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        showAdOnExit = true;
        maybeShowRatingDialog();

    }

    /**
     * Marks the first card as the reward target; showContentView runs first so no countdown is
     * still pending.
     */
    private void onAdClick(View view) {

        showContentView();
        pendingAdAction = PendingAdAction.PULSE;

        showRewardedAd();

    }



    /**
     * Called 300ms after onResume; the null check covers a callback that runs when no binding is
     * set.
     */
    private void resumeAdView() {
        if (binding == null) return;
        binding.nativeView.refreshAd();
    }

    /**
     * Shows the remaining count as (timeCount - 1) - tick. With timeCount 6, tick 0 shows 5 and
     * tick 5 shows 0, and on that last tick the ad is shown and an event is logged with the
     * fromHistory-dependent parameter.
     */
    private void onCountdownTick(int timeCount, Long tick) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + tick);

        if (binding == null) {
            return;
        }

        binding.tvRewardIntersCondition.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (timeCount - 1) - tick));

        // show the rewarded interstitial when the countdown reaches its last tick
        if (tick == timeCount - 1) {
            RewardedInterstitialManager2.getInstance().show(this, StringDecoder.decode("", ""));

            AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""),StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") +
                                    StringDecoder.decode(fromHistory ? "" : "", ""));

        }
    }

    /**
     * Runs after the last tick; cancelCountdown finds the subscription finished and does nothing.
     */
    private void onCountdownComplete() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));

        cancelCountdown();
    }

    /**
     * NONE is -1, so it cannot be mistaken for a real action.
     */
    @IntDef({PendingAdAction.NONE, PendingAdAction.INTERSTITIAL, PendingAdAction.PULSE, PendingAdAction.HRV})
    public @interface PendingAdAction {
        int NONE = -1;
        int INTERSTITIAL = 0;
        int PULSE = 1;
        int HRV = 2;
    }

    /**
     * Values are tab positions in the first card's tab layout.
     */
    @IntDef({MetricTab.PULSE_TAB, MetricTab.SDNN_TAB, MetricTab.STRESS_TAB, MetricTab.ENERGY_TAB})
    public @interface MetricTab {
        int PULSE_TAB = 0;
        int SDNN_TAB = 1;
        int STRESS_TAB = 2;
        int ENERGY_TAB = 3;
    }

    /**
     * Values are tab positions in the HRV card's tab layout.
     */
    @IntDef({AdviceTab.SDNN_ADVICE, AdviceTab.RMSSD_ADVICE, AdviceTab.MEANRR_ADVICE, AdviceTab.PNN50_ADVICE, AdviceTab.AMO_ADVICE})
    public @interface AdviceTab {
        int SDNN_ADVICE = 0;
        int RMSSD_ADVICE = 1;
        int MEANRR_ADVICE = 2;
        int PNN50_ADVICE = 3;
        int AMO_ADVICE = 4;
    }

    /**
     * callOnClick runs onBackClick, which releases the ads, may open the heart-rate screen and
     * finishes the activity; the normal back handling follows.
     */
    @Override
    public void onBackPressed() {
        if (binding != null) {
            // run the same handling as the back button
            binding.btnBack.callOnClick();
        }
        super.onBackPressed();
    }

    /**
     * Order matters: the record is read and checked first and the sign-in is counted next. Views
     * must exist before loadAds unlocks or expands cards and before maybeShowRatingDialog reads
     * the updated count.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            // A failed read leaves record null, and the check below then closes the screen.
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        // Counted before loadAds so the rating rules in maybeShowRatingDialog see this visit.
        AppSettings.addSignInCount(MeasureResultActivity.this);

        // The event parameter differs between history and new-measurement visits.
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""),StringDecoder.decode("", ""),
                StringDecoder.decode("", "") +
                        StringDecoder.decode(fromHistory ? "" : "", ""));

        observeViewModel();

        setupViews();

        loadAds();

        // preload the native ad
        if (AppSettings.GuideFlags.isGuideB(this, 2)) {
            // Loads the native ad without showing it, only when guide flag B is set for value 2.
            NativeAdManager.getInstance(getString(R.string.slot_native_wall_language), ConfigKeys.getNativeWallLanguageUnitId(this)).loadAd(false);
        }
    }

    /**
     * Runs releaseAds so the ad singletons drop their listeners and the countdown stops.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseAds();
    }

    /**
     * Main-function users skip the native refresh. The 300ms delay posts the refresh after the
     * resume completes, and a failure is printed instead of thrown.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::resumeAdView, 300L);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
}
