/*
 * Shows the report for one recorded sleep section: score, time in bed and asleep, a stage
 * timeline, noise, snore and apnea charts, sleep goal, mood, heart-rate history and grouped sound
 * recordings. onActivityCreated wires clicks, subscribes to the view models and asks
 * SleepViewModel for the section by id. Each delivered section goes to bindSections, which builds
 * the stage segments and noise bars. Delivered audio records are grouped by label into
 * audioEntitiesByType, which the recorder rows and both snore charts read. Premium cards stay
 * masked unless the user is VIP or AdUnlockStore holds an ad unlock for that card index and
 * section. The static helpers turn section counts into a score and a rating without touching
 * views.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.MoodHelper;
import com.welvavik.pressure.bp.common.utils.SoundTypeResources;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepReportDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepRecorderViewBinding;
import com.welvavik.pressure.bp.repository.AudioMp3Repository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.Mp3Record;
import com.welvavik.pressure.bp.sleep.SleepConfig;
import com.welvavik.pressure.bp.sleep.SleepFileUtils;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;
import com.welvavik.pressure.bp.sleep.SleepStage;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.DeleteReportDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepMoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepReportViewModel;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.RecorderSoundItemAdapter;
import com.welvavik.pressure.bp.ui.sleep.test.SleepTestCheckupActivity;
import com.welvavik.pressure.bp.widget.SleepStateView;
import com.welvavik.pressure.bp.StringDecoder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shares the section id, the ad view model and the grouped audio map across LiveData callbacks.
 * Callbacks that can arrive without a view check binding before using it.
 */
public class SleepReportDetailFragment extends BaseFragment {

    private static final String TAG = StringDecoder.decode("", "");
    private SleepViewModel sleepViewModel;
    /**
     * Id of the section shown, set only by the factory methods. It drives loading, ad unlock
     * lookups and deletion.
     */
    private long sectionId;

    private SleepReportViewModel sleepReportViewModel;
    private AdLoadingDialogFragment adLoadingDialog;

    private ReportAdViewModel reportAdViewModel;
    private boolean autoShowAd = true;

    /**
     * Defaults autoShowAd to true. The id is written to a field, not to an arguments bundle.
     */
    public static SleepReportDetailFragment newInstance(long sectionId) {
        SleepReportDetailFragment frag = new SleepReportDetailFragment();
        frag.sectionId = sectionId;
        frag.autoShowAd = true;
        return frag;
    }

    public static SleepReportDetailFragment newInstance(long sectionId, boolean autoShowAd) {
        SleepReportDetailFragment frag = new SleepReportDetailFragment();
        frag.sectionId = sectionId;
        frag.autoShowAd = autoShowAd;
        return frag;
    }

    // Score from 1 to 10 for a section, built from its duration, deep-sleep share, time to fall asleep and rating.
    public static float computeSectionScore(SectionModel section) {
        // Time in bed in milliseconds, end minus start.
        long duration = section.sectionEndDate - section.sectionStartDate;
        // A section with no counts is rewritten to totalCount 1 on the model itself. The ratio
        // below is then 0 instead of a division by zero, and later readers of the model see the
        // change.
        if (section.totalCount <= 0) {
            section.totalCount = 1;
        }
        // Deep share as a percentage. For example, 90 deep counts of 400 give 22.5.
        float deepRatio = section.deepCount * 1.0F / (section.totalCount * 1.0F) * 100.0F;
        long fallAsleep = section.fallAsleepDuration;
        long ratings = section.sectionRatings;
        // The duration, the percentage share, the fall-asleep milliseconds and the raw rating feed
        // computeScore unchanged.
        float score = computeScore(duration, deepRatio, fallAsleep, ratings);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score)
                .append(StringDecoder.decode("", "")).append(duration)
                .append(StringDecoder.decode("", "")).append(deepRatio)
                .append(StringDecoder.decode("", "")).append(fallAsleep)
                .append(StringDecoder.decode("", "")).append(ratings);
        return score;
    }

    // Rating from 0 to 10 from the awake share, the deep share, the duration and the user's rating.
    public static int computeRating(int total, int awake, int deep, long duration, long ratings) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", ""))
                .append(total).append(StringDecoder.decode("", "")).append(awake)
                .append(StringDecoder.decode("", "")).append(deep)
                .append(StringDecoder.decode("", "")).append(duration)
                .append(StringDecoder.decode("", "")).append(ratings);
        // With no samples there is nothing to rate, so the result is 0.
        if (total == 0) {
            return 0;
        }
        float totalCount = total;
        // Share of counts not awake. For example, 3 awake of 100 gives 0.97, which is worth 2
        // points; a share above 0.85 is worth 1.
        float notAwakeRatio = 1.0F - awake / totalCount;
        int points;
        if (notAwakeRatio > 0.95F) {
            points = 2;
        } else if (notAwakeRatio > 0.85F) {
            points = 1;
        } else {
            points = 0;
        }
        float deepRatio = deep / totalCount;
        // A deep share strictly between 0.2 and 0.3 adds 1 point, because (int)(points + 1.5)
        // truncates. Above 0.3 it adds 3. Exactly 0.3, or 0.2 and below, adds nothing.
        if (deepRatio > 0.2F && deepRatio < 0.3F) {
            points = (int) (points + 1.5F);
        } else if (deepRatio > 0.3F) {
            points += 3;
        }
        int durationPoints;
        // Durations strictly between 6.5 and 8.5 hours (23,400,000 and 30,600,000 ms) add 2
        // points; any other duration adds 1.
        if (duration > 23400000L && duration < 30600000L) {
            durationPoints = points + 2;
        } else {
            durationPoints = points + 1;
        }
        int ratingPoints;
        // Counting the final +1, a rating of 0 adds 2, a rating of 4 or 5 adds 3, and any other
        // value adds 1.
        if (ratings == 0L) {
            ratingPoints = durationPoints + 1;
        } else {
            if (ratings != 4L) {
                // Non-zero ratings other than 4 return here: 5 adds 2 before the final 1, and any
                // other value adds nothing before it.
                return MathUtils.clamp(0, (ratings == 5L ? durationPoints + 2 : durationPoints) + 1, 10);
            }
            ratingPoints = durationPoints + 2;
        }
        // Worked case: 100 counts, 3 awake, 25 deep, 7 hours and rating 0 give 2 + 1 + 2 + 2 = 7.
        // With 0 passed as the value and the sum as the lower bound, clamp returns the sum itself,
        // which these branches keep between 2 and 10.
        return MathUtils.clamp(0, ratingPoints + 1, 10);
    }

    /**
     * Adapts a section model to computeRating, using end minus start as the duration.
     */
    public static int computeSectionRating(SectionModel sectionModel) {
        return computeRating(sectionModel.totalCount, sectionModel.awakeCount, sectionModel.deepCount,
                sectionModel.sectionEndDate - sectionModel.sectionStartDate, sectionModel.sectionRatings);
    }

    /**
     * Adds points for duration (5 to 50), deep share (up to 20), minutes to fall asleep (1 to 20)
     * and twice the user rating, with a rating of 0 counted as 1. The sum is rounded, divided by
     * 10 and bounded to 1..10.
     */
    public static float computeScore(long duration, float deepRatio, long fallSleep, long ratings) {
        // Hours as a float. For example, 27,000,000 ms is 7.5 h.
        float hours = duration / 3.6E06F;
        int durationPoints = 5;
        if (hours >= 4.0F) {
            // Linear from 5 points at 4 h to 50 at 8.5 h, capped at 50. For example, 7.5 h gives
            // (3.5 / 4.5 * 45 + 5) = 40.
            int scaled = (int) ((hours - 4.0F) / 4.5F * 45.0F + 5.0F);
            if (scaled > 50) {
                scaled = 50;
            }
            // Below 5 hours the scaled value is discarded and the floor of 5 stays.
            if (!(hours < 5.0F)) {
                durationPoints = scaled;
            }
        }
        int fallAsleepFallback = 1;
        int fallAsleepPoints = 16;
        int deepPoints;
        // Shares above 85 percent get a flat 6 points.
        if (deepRatio <= 85.0F) {
            if (deepRatio <= 15.0F) {
                // Low shares climb in odd steps. For example, 10 percent gives 5 * 2 + 1 = 11, and
                // 15 percent gives 15.
                deepPoints = (int) (deepRatio / 2.0F) * 2 + 1;
            } else {
                // 14 is kept for shares over 54 and up to 57, because no branch below covers that
                // band.
                deepPoints = 14;
                if (deepRatio <= 23.0F) {
                    // For example, 20 percent gives (int)(8 / 2) + 14 = 18.
                    deepPoints = (int) ((deepRatio - 12.0F) / 2.0F) + 14;
                } else if (deepRatio <= 40.0F) {
                    // Best band: above 23 and up to 40 percent.
                    deepPoints = 20;
                } else if (deepRatio <= 49.0F) {
                    // Uses the units digit of the share. For example, 45 percent gives ceil(5 / 3)
                    // = 2, so 18 points.
                    deepPoints = 20 - (int) Math.ceil(deepRatio % 10.0F / 3.0F);
                } else if (deepRatio <= 51.0F) {
                    deepPoints = 16;
                } else if (deepRatio <= 54.0F) {
                    deepPoints = 15;
                } else if (deepRatio > 57.0F) {
                    deepPoints = 13;
                    if (deepRatio > 60.0F) {
                        deepPoints = 13 - (int) Math.ceil((deepRatio - 60.0F) / 5.0F);
                    }
                }
            }
        } else {
            deepPoints = 6;
        }
        // Whole minutes, truncated.
        int fallMinutes = (int) (fallSleep / 60000L);
        if (fallMinutes == 0) {
            // Zero minutes falls back to 15 points. Negative values or more than 30 minutes fall
            // back to 1.
            fallAsleepFallback = 15;
        }
        // 1 or 2 minutes keep the default 16 points. 3 to 4 minutes give 17, and 5 to 6 give 19.
        if (fallMinutes <= 30 && fallMinutes > 0) {
            if (fallMinutes > 2) {
                if (fallMinutes <= 4) {
                    fallAsleepPoints = 17;
                } else if (fallMinutes <= 6) {
                    fallAsleepPoints = 19;
                } else if (fallMinutes <= 24) {
                    // From 7 to 24 minutes the score loses 2 points per 2 minutes past 7. For
                    // example, 10 minutes gives 20 - 2 = 18, and 24 minutes gives 4.
                    fallMinutes -= 7;
                    fallAsleepPoints = 20 - fallMinutes / 2 * 2;
                } else {
                    // 25 or 26 minutes give 3 points; 27 to 30 give 2.
                    fallAsleepPoints = fallMinutes <= 26 ? 3 : 2;
                }
            }
        } else {
            fallAsleepPoints = fallAsleepFallback;
        }
        // Worked case: 7.5 h (40), 20 percent deep (18), 10 minutes to fall asleep (18) and rating
        // 0 (2) sum to 78, which yields 7.8.
        return SleepScoreCalculator.clamp(1.0F,
                Math.round(durationPoints + deepPoints + fallAsleepPoints
                        + (int) (ratings == 0L ? 1L : ratings) * 2 * 1.0F) / 10.0F, 10.0F);
    }

    /**
     * Created in onCreateView; every view update reads it.
     */
    private FragmentSleepReportDetailBinding binding;
    /**
     * Cleared on each new audio list and iterated by notifyRecorderAdapters.
     */
    private List<RecorderSoundItemAdapter> soundAdapters = new ArrayList<>();
    /**
     * Draft goal in minutes (480 is 8 h), edited with the plus and minus buttons while no goal is
     * saved. The step size keeps it a multiple of 5.
     */
    private int sleepGoalMinutes = 480;
    /**
     * Created in bindClicks, before any heart-rate history can arrive.
     */
    private MeasureHistoryAdapter measureHistoryAdapter;

    /**
     * Order matters here. bindClicks needs the binding from onCreateView, bindViewModels starts
     * the loads, and setupListeners creates the ad view model last. Section callbacks therefore
     * null-check reportAdViewModel.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindClicks();
        bindViewModels();
        setupListeners();
    }

    private void bindViewModels() {
        // A favourite sound change rebuilds the recorder rows. A VIP type of 2 only refreshes the
        // existing adapters.
        AppSettings.getInstance().settingsLiveData.getFavoriteChanged().observe(this, this::onRecorderUpdated);
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onRecorderStateChanged);

        // Scoped to the activity, so the selected section and its samples are shared with the
        // host.
        sleepViewModel = new ViewModelProvider(getActivity()).get(SleepViewModel.class);
        sleepViewModel.getSelectedSection().observe(this, this::onSectionChanged);
        // Audio records arrive here after onSectionLoaded calls loadSectionSamples.
        sleepViewModel.getSleepSamples().observe(this, this::updateRecorderSection);

        // Scoped to this fragment, unlike SleepViewModel.
        sleepReportViewModel = new ViewModelProvider(this).get(SleepReportViewModel.class);
        sleepReportViewModel.getMoods().observe(this, this::onMoodsChanged);
        // Starts the load whose result reaches onSectionChanged.
        sleepViewModel.requestSectionById(sectionId);

        sleepReportViewModel.getHrvRecords().observe(this, this::onHistoryChanged);
        // Loads the latest heart-rate records for the history card, independently of the section.
        sleepReportViewModel.loadLatestHrv();
    }

    private void onRecorderUpdated(Boolean aBoolean) {
        refreshRecorderItems();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepReportDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Sets click targets and the starting state: the spinner shows and the scroll view stays
     * invisible until bindSections swaps them. Both mood cards stay hidden until moods arrive, and
     * the heart-rate card starts empty.
     */
    private void bindClicks() {
        binding.btnEditCategory.setOnClickListener(this::onRecorderClick);
        binding.tvTimeBedValue.setOnClickListener(this::onTimeInBedClick);
        binding.tvTimeAsleepValue.setOnClickListener(this::onTimeAsleepClick);
        binding.lyNoMood.setVisibility(View.GONE);
        binding.lyMood.setVisibility(View.GONE);
        binding.btnSleepApneaTest.setOnClickListener(this::onTestClick);
        // Underlines the delete link while keeping anti-aliasing.
        binding.btnReportDelete.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.btnReportDelete.setOnClickListener(this::onDeleteClick);

        binding.loading.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.INVISIBLE);

        binding.lyHrNoData.setVisibility(View.VISIBLE);
        binding.lyHrHistory.setVisibility(View.GONE);
        binding.btnMeasureNow.setOnClickListener(this::onMeasureHrClick);
        binding.lyHrHistory.setOnClickListener(this::onHeartRateClick);
        measureHistoryAdapter = new MeasureHistoryAdapter();
        binding.hrHistoryRecyclerView.setAdapter(measureHistoryAdapter);
        binding.btnMeasureNow2.setOnClickListener(this::onMeasureClick);
    }

    /**
     * Only value 2 triggers an adapter refresh; other values are ignored here.
     */
    private void onRecorderStateChanged(Integer integer) {
        if (integer == 2) {
            notifyRecorderAdapters();
        }
    }

    /**
     * Hides all five locked-card masks once the user is VIP, provided a binding exists.
     */
    private void onPurchaseStateChanged(Integer state) {
        if (AppSettings.isVip(getContext())) {
            if (binding != null) {
                binding.lySleepStateMask.setVisibility(View.GONE);
                binding.lySleepEfficiencyMask.setVisibility(View.GONE);
                binding.lySnoreHealthMask.setVisibility(View.GONE);
                binding.lyApneaRickMask.setVisibility(View.GONE);
                binding.lyNoiseLevelMask.setVisibility(View.GONE);
            }
        }
    }

    private void onTestClick(View v) {
        SleepTestCheckupActivity.start(getContext(), 18);
    }

    private void onMeasureClick(View v) {
        MeasureHrActivity.start(getContext(), false);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onHeartRateClick(View v) {
        HeartRateDetailActivity.start(getContext());

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onMeasureHrClick(View v) {
        MeasureHrActivity.start(getContext(), true);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Runs when the ad view model reports a result. It unlocks a card only if a reward was earned
     * or the user is VIP. It clears the reward flag so one reward unlocks one card. It stores the
     * unlock by section and report type, so setupListeners hides the same mask next time.
     */
    private void onAdRewardGranted() {
        binding.lyBottom.setVisibility(View.VISIBLE);
        if (reportAdViewModel.isRewardEarned() || AppSettings.isVip(getContext())) {
            reportAdViewModel.setRewardEarned(false);
            int entrance = reportAdViewModel.getReportType();
            AdUnlockStore.getInstance().unlock(sectionId, entrance);
            // Report types 0 to 4 map to the state, efficiency, snore, apnea and noise masks, the
            // same indexes setupListeners checks. Any other type is stored but hides nothing.
            switch (entrance) {
                case 0:
                    binding.lySleepStateMask.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.lySleepEfficiencyMask.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.lySnoreHealthMask.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.lyApneaRickMask.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.lyNoiseLevelMask.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Sets the premium buttons and hides masks already unlocked for this section. It then creates
     * the ad view model and observes its countdown, result, loading, dismissed and finished
     * streams.
     */
    private void setupListeners() {
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onPurchaseStateChanged);

        binding.btnSleepEfficiencyPro.setOnClickListener(this::onUnlockClick1);
        binding.btnSnoreHealthPro.setOnClickListener(this::onUnlockClick2);
        binding.btnApneaRickPro.setOnClickListener(this::onUnlockClick3);
        binding.btnNoiseLevelPro.setOnClickListener(this::onUnlockClick4);

        // For VIP users only the sleep-state mask is hidden here; onPurchaseStateChanged hides the
        // rest when the VIP type is delivered. Returning early also leaves reportAdViewModel null.
        if (AppSettings.isVip(getContext())) {
            binding.lySleepStateMask.setVisibility(View.GONE);
            return;
        }
        // Each index matches a card that onAdRewardGranted unlocked earlier for this section.
        if (AdUnlockStore.getInstance().isUnlocked(sectionId, 0)) {
            binding.lySleepStateMask.setVisibility(View.GONE);
        }
        if (AdUnlockStore.getInstance().isUnlocked(sectionId, 1)) {
            binding.lySleepEfficiencyMask.setVisibility(View.GONE);
        }
        if (AdUnlockStore.getInstance().isUnlocked(sectionId, 2)) {
            binding.lySnoreHealthMask.setVisibility(View.GONE);
        }
        if (AdUnlockStore.getInstance().isUnlocked(sectionId, 3)) {
            binding.lyApneaRickMask.setVisibility(View.GONE);
        }

        if (AdUnlockStore.getInstance().isUnlocked(sectionId, 4)) {
            binding.lyNoiseLevelMask.setVisibility(View.GONE);
        }

        reportAdViewModel = new ViewModelProvider(this).get(ReportAdViewModel.class);
        reportAdViewModel.setEntrance(StringDecoder.decode("", ""));
        reportAdViewModel.getCountdown().observe(this, this::updateAdCountdown);
        reportAdViewModel.getResultReady().observe(this, this::handleAdState);
        reportAdViewModel.getLoading().observe(this, this::handleAdLoading);
        reportAdViewModel.getDismissed().observe(this, SleepReportDetailFragment::consumeAdFlag);
        reportAdViewModel.getFinished().observe(this, this::onAdRewarded);

        // Starts with the bottom panel hidden and the barrier shown, until the ad view model
        // reports a result or a reward.
        binding.lyBottom.setVisibility(View.GONE);
        binding.barrier.setVisibility(View.VISIBLE);
        binding.tvSleepStateTimer.setText("");
        binding.btnSleepStateCancel.setOnClickListener(this::onRewardAdClick);
        binding.btnSleepStatePro.setOnClickListener(this::onBillingClick);
        binding.btnSleepStateViewNow.setOnClickListener(this::onAdPlayClick);
        // The view model needs the activity to show ads. markFinished runs once here and runs
        // again whenever the countdown finds the state mask gone.
        reportAdViewModel.setActivity(getActivity());
        reportAdViewModel.markFinished();
    }

    private static void consumeAdFlag(Boolean value) {
        if (value != null) {
            value.booleanValue();
        }
    }

    /**
     * Null values are ignored. True shows the loading dialog; false dismisses it.
     */
    private void handleAdLoading(Boolean loading) {
        if (loading != null) {
            if (loading) {
                showAdLoading();
            } else {
                dismissAdDialog();
            }
        }
    }

    /**
     * Null is ignored. True applies the reward through onAdRewardGranted; false collapses the ad
     * panel.
     */
    private void handleAdState(Boolean ready) {
        if (ready != null) {
            if (ready) {
                onAdRewardGranted();
            } else {
                hideAdPanel();
            }
        }
    }

    /**
     * Stops the countdown once the sleep-state mask is gone. Otherwise it shows the remaining
     * seconds as 5 minus the tick; for example, tick 2 shows 3.
     */
    private void updateAdCountdown(Integer countdown) {
        if (binding == null) {
            return;
        }
        if (binding.lySleepStateMask.getVisibility() == View.GONE) {
            reportAdViewModel.markFinished();
        } else {
            binding.tvSleepStateTimer.setText(
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""), (5 - countdown)));
        }
    }

    /**
     * Dismisses any current dialog first, so adLoadingDialog holds at most one dialog.
     */
    private void showAdLoading() {
        dismissAdDialog();
        adLoadingDialog = AdLoadingDialogFragment.showAdLoading(getChildFragmentManager());
    }

    private void dismissAdDialog() {
        if (adLoadingDialog != null) {
            // Dismissal is allowed after state is saved. Clearing the field makes repeated calls
            // do nothing.
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    /**
     * Null or false is ignored. True closes the loading dialog and shows the bottom panel.
     */
    private void onAdRewarded(Boolean granted) {
        if (granted != null && granted) {
            dismissAdDialog();
            binding.lyBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both the panel and the barrier and resets the timer text.
     */
    private void hideAdPanel() {
        binding.lyBottom.setVisibility(View.GONE);
        binding.barrier.setVisibility(View.GONE);
        binding.tvSleepStateTimer.setText(StringDecoder.decode("", ""));
    }

    /**
     * The cancel button ends the countdown through the view model rather than by touching views.
     */
    private void onRewardAdClick(View v) {
        reportAdViewModel.markFinished();
    }

    private void onBillingClick(View v) {
        SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
    }

    /**
     * Requests an ad with type 0, the index onAdRewardGranted maps to the sleep-state mask.
     */
    private void onAdPlayClick(View v) {
        reportAdViewModel.showAdForType(0);
    }

    private void onUnlockClick1(View view) {
        SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
    }

    private void onUnlockClick2(View view) {
        SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
    }

    private void onUnlockClick3(View view) {
        SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
    }

    private void onUnlockClick4(View view) {
        SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
    }

    /**
     * Blurs only the cards whose mask is still shown, with radius 20; each blur view samples its
     * own card layout.
     */
    private void animateCards() {
        if (binding.lySleepEfficiencyMask.getVisibility() != View.GONE) {
            binding.blurSleepEfficiency.blurBackgroundWithRadius(binding.lySleepEfficiency, 20);
        }
        if (binding.lySnoreHealthMask.getVisibility() != View.GONE) {
            binding.blurSnoreHealth.blurBackgroundWithRadius(binding.lySnoreHealth, 20);
        }
        if (binding.lyApneaRickMask.getVisibility() != View.GONE) {
            binding.blurApneaRick.blurBackgroundWithRadius(binding.lyApneaRick, 20);
        }
        if (binding.lyNoiseLevelMask.getVisibility() != View.GONE) {
            binding.blurNoiseLevel.blurBackgroundWithRadius(binding.lyNoiseLevel, 20);
        }
    }

    /**
     * Auto-scroll for the sample section. It is set to null when cancelled, so later cancels skip
     * it.
     */
    private ValueAnimator scrollAnimator;
    private void startScrollAnimation() {
        // Scrolls from 0 to 6000 pixels over 30 seconds after a half-second delay, about 200
        // pixels per second.
        scrollAnimator = ValueAnimator.ofInt(0, 6000);
        scrollAnimator.setDuration(30_000);
        scrollAnimator.setStartDelay(500);
        scrollAnimator.addUpdateListener(this::onScrollAnimationUpdate);
        scrollAnimator.start();

        // The sample report shows every card unlocked.
        binding.lySleepStateMask.setVisibility(View.GONE);
        binding.lySleepEfficiencyMask.setVisibility(View.GONE);
        binding.lySnoreHealthMask.setVisibility(View.GONE);
        binding.lyApneaRickMask.setVisibility(View.GONE);
        binding.lyNoiseLevelMask.setVisibility(View.GONE);

        // The empty mask returns true for every touch, so no touch reaches the content beneath.
        // Any drag on it stops the auto-scroll.
        binding.emptyMask.setVisibility(View.VISIBLE);
        binding.emptyMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (null != scrollAnimator) {
                        scrollAnimator.cancel();
                        scrollAnimator = null;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Moves the scroll view to the animated offset, and skips ticks when there is no binding.
     */
    private void onScrollAnimationUpdate(ValueAnimator animator) {
        if (binding == null) {
            return;
        }
        int value = (int) animator.getAnimatedValue();
        binding.scrollView.scrollTo(0, value);
    }
    /**
     * Delay before masked cards are blurred after a section is bound.
     */
    private static final long CHART_ANIMATION_DELAY_MS = 500L;
    /**
     * Step for the plus and minus goal buttons.
     */
    private static final int SLEEP_GOAL_STEP_MINUTES = 5;

    private void onDeleteClick(View v) {
        showDeleteDialog();
    }

    /**
     * Cancel does nothing. Delete runs the removal on the IO thread, because it touches files and
     * the database.
     */
    private void showDeleteDialog() {
        DeleteReportDialogFragment.show(getChildFragmentManager(),
                new DeleteReportDialogFragment.OnDeleteListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDelete() {
                        ThreadUtils.runOnIoThread(SleepReportDetailFragment.this::deleteRecordings);
                    }
                });
    }

    /**
     * Removes each audio file and its row for the section, then the samples and the section. Only
     * then does it return to the main thread to report completion.
     */
    private void deleteRecordings() {
        List<Mp3Record> recorderAudioList =
                AudioMp3Repository.getInstance().getAudiosBySection(sectionId);

        for (Mp3Record audioEntity : recorderAudioList) {
            // Delete file
            File file = new File(
                    SleepFileUtils.findFile(
                            getContext(),
                            audioEntity.getFileName()
                    )
            );
            // The delete result is not checked, so a missing file does not stop the row removal.
            file.delete();
            // Delete from DB
            AudioMp3Repository.getInstance().deleteById(audioEntity.getMp3Id());
        }
        SampleDbHelper.getInstance().deleteSamples(sectionId);
        SampleDbHelper.getInstance().deleteSection(sectionId);

        ThreadUtils.runOnMainThread(SleepReportDetailFragment.this::onDeleteFinished);
    }

    /**
     * Publishes the deleted id through AppSettings. It closes the host only when the host is the
     * report detail activity.
     */
    private void onDeleteFinished() {
        AppSettings.getInstance().postSectionId(sectionId);
        if (getActivity() instanceof SleepReportDetailActivity) {
            getActivity().finish();
        }
    }

    private void onTimeInBedClick(View v) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        TimeInBedDetailActivity.start(getContext(), sectionId);
    }

    private void onTimeAsleepClick(View v) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        TimeAsleepDetailActivity.start(getContext(), sectionId);
    }

    private void onRecorderClick(View v) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        SleepRecorderEditActivity.start(getContext());
    }

    private void onMoodClick(View v) {
        MoodActivity.start(getContext());
    }

    /**
     * Receives the section's audio records. An empty list hides the recorder rows and shows the
     * empty tip.
     */
    private void updateRecorderSection(List<Mp3Record> data) {

        if (data.isEmpty()) {
            binding.lySelectedRecordings.setVisibility(View.GONE);
            binding.lyRecorderContent.setVisibility(View.GONE);
            binding.tvSleepRecorderTips.setText(R.string.sleep_recorder_empty_tips);
        } else {
            binding.lySelectedRecordings.setVisibility(View.GONE);
            binding.lyRecorderContent.setVisibility(View.VISIBLE);
            binding.btnSelectedRecordings.setOnClickListener(this::toggleDetailsPanel);
            binding.tvSleepRecorderTips.setText(R.string.sleep_recorder_tips);

            soundAdapters.clear();

            // Grouping must come before refreshRecorderItems and updateChartNew, since both read
            // audioEntitiesByType.
            groupAudioByType(data);
            refreshRecorderItems();
            // The charts also need the section, so they are drawn only when one is already
            // selected.
            if (sleepViewModel != null) {
                SectionModel sectionModel = sleepViewModel.getSelectedSection().getValue();
                if (sectionModel != null) {
                    updateChartNew(sectionModel);
                }
            }
        }
    }

    /**
     * Expands or collapses the selected-recordings list. The arrow sits at 0 degrees when open and
     * at 180 when closed.
     */
    private void toggleDetailsPanel(View view) {
        boolean isVisible = binding.lineSelectedRecordings.getVisibility() == View.VISIBLE;
        if (isVisible) {
            binding.arrowSelectedRecordings.setRotation(180f);
            binding.lineSelectedRecordings.setVisibility(View.GONE);
            binding.selectedRecordingsRecyclerView.setVisibility(View.GONE);
        } else {
            binding.arrowSelectedRecordings.setRotation(0f);
            binding.lineSelectedRecordings.setVisibility(View.VISIBLE);
            binding.selectedRecordingsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws each adapter in soundAdapters when the VIP type becomes 2.
     */
    private void notifyRecorderAdapters() {
        if (!soundAdapters.isEmpty()) {
            for (RecorderSoundItemAdapter adapter : soundAdapters) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * After the picker saves, reloads the moods keyed by the section start time.
     */
    private void onMoodSaved(SectionModel model) {
        sleepReportViewModel.loadMoods(model.sectionStartDate);
    }

    /**
     * The Integer is the sleep-goal value observed in bindGoalViews. A positive goal shows the
     * progress card; otherwise the goal editor shows.
     */
    private void onRecorderCountChanged(SectionModel section, Integer recorder) {
        if (recorder > 0) {
            binding.lyGoalAchieved.setVisibility(View.VISIBLE);
            binding.lyNoGoal.setVisibility(View.GONE);
            updateDurationViews(section);
        } else {
            binding.lyGoalAchieved.setVisibility(View.GONE);
            binding.lyNoGoal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a noise level to a color: below 40 is low, 40 to under 60 is middle, and 60 and up is
     * high.
     */
    private int noiseColor(float noiseLevel) {
        if (noiseLevel < 40) {
            return getResources().getColor(R.color.sleep_norse_low);
        }
        if (noiseLevel < 60) {
            return getResources().getColor(R.color.sleep_norse_middle);
        }
        return getResources().getColor(R.color.sleep_norse_height);
    }

    /**
     * Ignores sections delivered without a view or without a context.
     */
    private void onSectionChanged(SectionModel section) {
        if (binding == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        onSectionLoaded(section);
    }

    /**
     * Shows the mood picker only inside the report detail activity and when settings ask for it.
     * It then reloads moods and samples for this section and binds the views.
     */
    private void onSectionLoaded(SectionModel section) {
        if (getActivity() instanceof SleepReportDetailActivity) {
            if (AppSettings.shouldShowMoodPicker(getContext())) {
                showMoodPicker(section);
            }
        }
        if (sleepReportViewModel != null) {
            sleepReportViewModel.loadMoods(section.sectionStartDate);
        }
        sleepViewModel.loadSectionSamples(section.sectionId);

        // The first sample section gets the demo treatment: auto-scroll, every mask removed and
        // touches blocked. Any other section clears the empty mask and stops a running scroll
        // first.
        if (!Objects.equals(section.sectionId,
                SleepScoreCalculator.getSampleSections().get(0).sectionId)) {
            binding.emptyMask.setVisibility(View.GONE);
            if (scrollAnimator != null) {
                scrollAnimator.cancel();
                scrollAnimator = null;
            }
            bindSections(section);
        } else {
            startScrollAnimation();
            bindSections(section);
            // The view model is null for VIP users, because setupListeners returns before creating
            // it.
            if (reportAdViewModel != null) {
                reportAdViewModel.markFinished();
            }
        }
    }

    private void showMoodPicker(SectionModel section) {
        SleepMoodPickerDialogFragment.show(getChildFragmentManager(), section,
                () -> onMoodSaved(section));
    }

    /**
     * Skips delivery when there is no view; otherwise fills the mood card.
     */
    private void onMoodsChanged(List<MoodModel> datas) {
        if (binding == null) {
            return;
        }
        bindMoodCard(datas);
    }

    /**
     * Takes a raw list. An empty list shows the measure-now state; otherwise the items are copied
     * into a new list before they reach the adapter.
     */
    private void onHistoryChanged(List measureHrList) {
        if (binding == null) {
            return;
        }

        if (measureHrList.isEmpty()) {
            binding.lyHrNoData.setVisibility(View.VISIBLE);
            binding.lyHrHistory.setVisibility(View.GONE);
        } else {
            binding.lyHrNoData.setVisibility(View.GONE);
            binding.lyHrHistory.setVisibility(View.VISIBLE);
            if (null != measureHistoryAdapter) {
                measureHistoryAdapter.setItems(
                        new ArrayList<>(measureHrList));
                measureHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the first mood is shown. With none, the add button opens the picker.
     */
    private void bindMoodCard(List<MoodModel> moods) {
        if (moods == null || moods.isEmpty()) {
            binding.lyMood.setVisibility(View.GONE);
            binding.lyNoMood.setVisibility(View.VISIBLE);
            binding.btnMoodAdd.setOnClickListener(this::onMoodEditClick);
            return;
        }
        MoodModel model = moods.get(0);
        binding.lyMood.setVisibility(View.VISIBLE);
        binding.lyNoMood.setVisibility(View.GONE);
        binding.btnMoodMore.setOnClickListener(this::onMoodClick);

        binding.ivMood.setImageResource(MoodHelper.getMoodBackgroundResId(model.getMoodType()));
        binding.tvMoodName.setText(MoodHelper.getMoodName(getContext(), model.getMoodType()));
        binding.tvMoodTags.setText(model.getMoodTagString(binding.getRoot().getContext()));

        String startTime = DateUtils.formatTimestamp(model.getRecordTime(), StringDecoder.decode("", ""));
        String endTime = DateUtils.formatTimestamp(model.getSleepEndTime(), StringDecoder.decode("", ""));
        binding.tvSleepTime.setText(String.format(StringDecoder.decode("", ""), startTime, endTime));

        // Milliseconds to whole minutes. For example, 7,800,000 ms is 130 minutes, shown as 2 h 10
        // min.
        long diffMin = (model.getSleepEndTime() - model.getRecordTime()) / 1000L / 60;
        long hour = diffMin / 60;
        long minute = diffMin % 60;
        binding.tvSleepDuration.setText(getContext().getString(R.string.hour_and_min, (int) hour, (int) minute));
    }

    /**
     * Reopens the picker for the section currently held by SleepViewModel.
     */
    private void onMoodEditClick(View v) {
        if (sleepViewModel != null && sleepViewModel.getSelectedSection() != null) {
            showMoodPicker(sleepViewModel.getSelectedSection().getValue());
        }
    }

    /**
     * The binding parameter is the row's own binding and hides the fragment field. Only that row's
     * list and arrow change.
     */
    private void toggleRecorderItem(ItemSleepRecorderViewBinding binding, View view) {
        boolean isVisible = binding.recordingsLine.getVisibility() == View.VISIBLE;
        if (isVisible) {
            binding.arrowView.setRotation(180f);
            binding.recordingsLine.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.arrowView.setRotation(0f);
            binding.recordingsLine.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns one section into the visible report: it swaps the spinner for the content and fills
     * the score and goal. It then walks the volume samples once to build both the stage timeline
     * and the noise bars.
     */
    private void bindSections(SectionModel section) {
        binding.loading.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        updateScoreViews(section);
        bindGoalViews(section);

        List<SleepVolume> volumes = section.volumes;

        ArrayList<String> times = new ArrayList<>();
        ArrayList<SleepStateView.SleepSegment> sleepDatas = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        float maxNoise = 0;
        float totalNorse = 0;

        // Section length in minutes. Zero becomes 10 so the widths below never divide by zero.
        int totalMinute = (int) ((section.sectionEndDate - section.sectionStartDate) / 60000);
        if (totalMinute == 0) {
            totalMinute = 10;
        }
        // The open run starts as AWAKE at the section start. If the first sample is another stage,
        // a zero-length AWAKE segment is added first.
        SleepStage last = SleepStage.AWAKE;
        int stepCount = 0;
        SleepStateView.SleepSegment sleepSegment = new SleepStateView.SleepSegment();
        sleepSegment.setStartTime(section.sectionStartDate);

        for (int i = 0; i < volumes.size(); i++) {
            SleepVolume volume = volumes.get(i);
            // Each volume covers 5 minutes, so sample i starts i * 5 minutes after the section
            // start.
            long startTime = section.sectionStartDate + i * 60 * 1000L * 5;
            String timeX = DateUtils.formatTimestamp(startTime,
                    StringDecoder.decode("", ""));
            SleepStage type = SleepConfig.stageForCode(volume.getStateValue());

            times.add(timeX);
            // DEEP_LIKE is merged into DEEP so the two form one run.
            if (type == SleepStage.DEEP_LIKE) {
                type = SleepStage.DEEP;
            }

            // UNKNOWN samples extend the current run instead of starting a new one.
            if (type == SleepStage.UNKNOWN || last == type) {
                stepCount += 5;
            } else {
                // Closes the previous run. Widths are in tenths of a percent of totalMinute, and
                // each segment starts where the last one ended. For example, 10 minutes of a
                // 15-minute section spans 666.
                sleepSegment.setStartPercent(sleepDatas.isEmpty() ? 0 : sleepDatas.get(sleepDatas.size() - 1).getEndPercent());
                sleepSegment.setEndPercent(stepCount * 1000 / totalMinute + sleepSegment.getStartPercent());
                sleepSegment.setEndTime(sleepSegment.getStartTime() + (stepCount * 60 * 1000L));
                sleepSegment.setStage(last);
                sleepDatas.add(sleepSegment);

                sleepSegment = new SleepStateView.SleepSegment();
                // The new run starts at the closed run's end time and already holds this 5-minute
                // sample.
                sleepSegment.setStartTime(sleepDatas.get(sleepDatas.size() - 1).getEndTime());
                stepCount = 5;
                last = type;
            }
            // The last sample closes the open run and ends it at the section end, not at a
            // 5-minute step.
            if (i == volumes.size() - 1) {
                sleepSegment.setStartPercent(sleepDatas.isEmpty() ? 0 : sleepDatas.get(sleepDatas.size() - 1).getEndPercent());
                sleepSegment.setEndPercent(stepCount * 1000 / totalMinute + sleepSegment.getStartPercent());
                sleepSegment.setEndTime(section.sectionEndDate);
                sleepSegment.setStage(last);
                sleepDatas.add(sleepSegment);
            }

            // Each volume feeds the peak, the total used for the average, and one colored bar.
            float noise = volume.getVolume();
            if (maxNoise < noise) {
                maxNoise = noise;
            }
            totalNorse += noise;

            colors.add(noiseColor(noise));
            entries.add(new BarEntry(i, noise));
        }

        updateSleepStages(section, totalMinute, sleepDatas);
        updateNoiseChart(totalNorse, times, entries, colors, maxNoise, volumes.size());
        updateEfficiency(section);
        scheduleChartAnimation();
    }

    /**
     * Blurs the masked cards after a delay, posted on a view of the bound layout.
     */
    private void scheduleChartAnimation() {
        binding.lyGoalAchieved.postDelayed(this::animateCards, CHART_ANIMATION_DELAY_MS);
    }

    /**
     * Counts each non-awake, non-empty count as one minute of sleep against the time in bed in
     * seconds. For example, 400 such counts over 8 hours give 24,000 / 28,800 = 83.3 percent,
     * level 1. 85 or more is level 2; below 70 is level 0.
     */
    private void updateEfficiency(SectionModel section) {
        float v = ((section.totalCount - section.awakeCount - section.emptyCount) * 60L * 1f /
                ((section.sectionEndDate - section.sectionStartDate) / 1000L)) * 100f;
        String levelStr;
        int level = 0;
        if (v >= 85) {
            levelStr = StringDecoder.decode("", "");
            level = 2;
        } else if (v >= 70) {
            levelStr = StringDecoder.decode("", "");
            level = 1;
        } else {
            levelStr = StringDecoder.decode("", "");
        }
        binding.barSleepEfficiency.setProgressType(level);
        binding.tvSleepEfficiencyTips.setText(Html.fromHtml(getString(R.string.sleep_efficiency_tips, levelStr, v)));
    }

    /**
     * Splits seconds into hours and minutes; for example, 3,725 s is 1 h 2 min. Under an hour only
     * the minutes are formatted.
     */
    private String formatDuration(long seconds) {
        long hour = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), hour, minutes);
        }
        return String.format(Locale.getDefault(), StringDecoder.decode("", ""), minutes);
    }

    /**
     * Shows the saved goal and the actual asleep time in hours and minutes, with hours wrapped at
     * 24. Progress is actual over goal, capped at 100; for example, 420 of 480 minutes is 87.5.
     */
    private void updateDurationViews(SectionModel section) {

        int goalMinutes = AppSettings.getSleepGoalMinutes(getContext());
        int hour = (goalMinutes / 60) % 24;
        int minute = (goalMinutes) % 60;
        binding.tvGoalSleepDuration.setText(String.format(getString(R.string.hour_and_min), hour, minute));

        // getDuration is read as seconds here, as in updateScoreViews.
        int totalMinute = (int) (section.getDuration() / 60);
        hour = (totalMinute / 60) % 24;
        minute = (totalMinute) % 60;
        binding.tvActualSleepDuration.setText(String.format(getString(R.string.hour_and_min), hour, minute));

        float sleepEfficiency = Math.min(100f, totalMinute * 1f / goalMinutes * 100f);
        binding.sleepGoalProgress.setProgress(sleepEfficiency);
        binding.tvSleepGoalProgress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sleepEfficiency));
    }

    /**
     * Registers another sleep-goal observer on every call, each tied to this section. A saved goal
     * shows the progress card; otherwise the draft editor shows, starting from sleepGoalMinutes.
     */
    private void bindGoalViews(SectionModel section) {
        AppSettings.getInstance().settingsLiveData.getSleepGoal()
                .observe(this, value -> onRecorderCountChanged(section, value));
        int goalMinutes = AppSettings.getSleepGoalMinutes(getContext());
        if (goalMinutes > 0) {
            binding.lyGoalAchieved.setVisibility(View.VISIBLE);
            binding.lyNoGoal.setVisibility(View.GONE);
            updateDurationViews(section);
            // The dialog opens with the goal read at bind time.
            binding.btnGoalMore.setOnClickListener(v -> SleepGoalDialogFragment.show(getChildFragmentManager(), goalMinutes));

        } else {
            binding.lyGoalAchieved.setVisibility(View.GONE);
            binding.lyNoGoal.setVisibility(View.VISIBLE);
            updateGoalText();

            binding.ivSleepGoalDec.setOnClickListener(this::decreaseGoal);
            binding.ivSleepGoalInc.setOnClickListener(this::increaseGoal);
            binding.btnSetSleepGoal.setOnClickListener(this::openGoalPicker);
        }
    }

    /**
     * Steps down by 5 only while above 60, so the draft never goes below 60 minutes.
     */
    private void decreaseGoal(View v) {
        if (sleepGoalMinutes > 60) {
            sleepGoalMinutes -= SLEEP_GOAL_STEP_MINUTES;
            updateGoalText();
        }
    }

    /**
     * Steps up only while at most 1,080 minutes (18 h), so the highest draft is 1,085.
     */
    private void increaseGoal(View v) {
        if (sleepGoalMinutes <= (24 - 6) * 60) {
            sleepGoalMinutes += SLEEP_GOAL_STEP_MINUTES;
            updateGoalText();
        }
    }

    private void openGoalPicker(View v) {
        SleepGoalDialogFragment.show(getChildFragmentManager(), sleepGoalMinutes);
    }

    private void updateGoalText() {
        int hour = (sleepGoalMinutes / 60) % 24;
        int minute = (sleepGoalMinutes) % 60;
        binding.tvSetSleepGoal.setText(String.format(getString(R.string.hour_and_min), hour, minute));
    }

    private void updateScoreViews(SectionModel section) {
        float score = SleepScoreCalculator.calculateScore(section);
        // Scores below 80 get the low-score gradient; 80 and above get the high one.
        if (score < 80) {
            binding.progressBar.setGradientColors(getResources().getColor(R.color.sleep_low_score_start),
                    getResources().getColor(R.color.sleep_low_score_end));
        } else {
            binding.progressBar.setGradientColors(getResources().getColor(R.color.sleep_high_score_start),
                    getResources().getColor(R.color.sleep_high_score_end));
        }

        binding.progressBar.setProgress(score);
        binding.tvSleepScore.setText(score + "");
        // Time in bed in whole seconds; each timestamp is truncated to seconds before subtracting.
        binding.tvTimeBedValue.setText(formatDuration((section.sectionEndDate / 1000) - (section.sectionStartDate / 1000)));
        binding.tvTimeAsleepValue.setText(formatDuration(section.getDuration()));
        binding.tvSleepAtValue.setText(DateUtils.formatTimestamp(section.sectionStartDate,
                StringDecoder.decode("", "")));
        binding.tvWakeUpValue.setText(String.format(DateUtils.formatTimestamp(section.sectionEndDate,
                StringDecoder.decode("", ""))));
        // fallAsleepDuration is in milliseconds and is converted to seconds for display.
        binding.tvAsleepAfterValue.setText(formatDuration(section.fallAsleepDuration / 1000));
    }

    private void updateChartNew(SectionModel section) {
        // Key 2 is the group both snore charts use. Without it, neither the apnea chart nor the
        // snore chart is drawn.
        ArrayList<Mp3Record> snores = audioEntitiesByType.get(2);
        if (snores != null) {
            updateApneaChart(section, snores.size());
            updateSnoreChart(section, snores);
        }
    }

    /**
     * Groups records by label index. Indexes 1, 2, 3, 5, 6 and 8 keep their own key; every other
     * index shares key 200.
     */
    private void groupAudioByType(List<Mp3Record> audioList) {
        audioEntitiesByType.clear();

        for (Mp3Record audioEntity : audioList) {
            int type = audioEntity.getLabelIndex();
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 8:
                    break;
                default:
                    type = 200;
                    break;
            }
            if (audioEntitiesByType.containsKey(type)) {
                audioEntitiesByType.get(type).add(audioEntity);
            } else {
                ArrayList<Mp3Record> sameTypeAudioList = new ArrayList<>();
                sameTypeAudioList.add(audioEntity);
                audioEntitiesByType.put(type, sameTypeAudioList);
            }
        }
    }

    /**
     * Filled by groupAudioByType and read by the recorder rows and both snore charts. It is
     * cleared and rebuilt for each new audio list.
     */
    HashMap<Integer, ArrayList<Mp3Record>> audioEntitiesByType
            = new HashMap<>();

    /**
     * Rebuilds the recorder rows from scratch. A type gets a row only if it is in the user's
     * favourite list and has records, in the fixed order of sortOrder.
     */
    private void refreshRecorderItems() {
        if (binding == null) {
            return;
        }
        binding.lyRecorderContent.removeAllViews();
        List<Integer> audioIds = AppSettings.getFavoriteSoundList(getContext());
        List<Integer> sortOrder = Arrays.asList(1, 2, 5, 3, 8, 100, 6, 101, 200);
        for (int i = 0; i < sortOrder.size(); i++) {
            int audioType = sortOrder.get(i);
            if (!audioIds.contains(audioType)) {
                continue;
            }
            ArrayList<Mp3Record> audioList = audioEntitiesByType.get(audioType);
            if (audioList != null && !audioList.isEmpty()) {
                // Inflates the row straight into the container, since attach is true.
                ItemSleepRecorderViewBinding itemBinding = ItemSleepRecorderViewBinding.inflate(getLayoutInflater(), binding.lyRecorderContent, true);
                bindRecorderGroup(itemBinding, audioType, audioList);
            }
        }
    }

    /**
     * Each row starts collapsed, with its own adapter holding the group's records. Tapping the
     * header toggles it.
     */
    private void bindRecorderGroup(ItemSleepRecorderViewBinding binding, Integer audioType, ArrayList<Mp3Record> audios) {
        binding.coverView.setImageResource(SoundTypeResources.getIconRes(audioType));
        binding.typeView.setText(SoundTypeResources.getLabelRes(audioType));
        binding.recordingsLine.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.numOfTalkView.setText(String.format(getString(R.string.dth_clips), audios.size()));
        RecorderSoundItemAdapter adapter = new RecorderSoundItemAdapter(audioType);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(audios);
        binding.containerLayout.setOnClickListener(v -> toggleRecorderItem(binding, v));
    }

    /**
     * Sums seconds per stage from segment start and end times; stages other than awake, deep and
     * light are left out. Percentages are of totoalMinute; for example, 5,400 s deep in 480
     * minutes gives 18, with 18.75 truncated.
     */
    private void updateSleepStages(SectionModel section, int totoalMinute, List<SleepStateView.SleepSegment> sleepDatas) {
        binding.sleepStateView.setTotal(totoalMinute);
        binding.sleepStateView.setTimeRange(
                DateUtils.formatTimestamp(section.sectionStartDate, StringDecoder.decode("", "")),
                DateUtils.formatTimestamp(section.sectionEndDate, StringDecoder.decode("", "")));
        binding.sleepStateView.setItems(sleepDatas);
        int awakeDuration = 0;
        int deepDuration = 0;
        int lightDuration = 0;
        for (int i = 0; i < sleepDatas.size(); i++) {
            SleepStateView.SleepSegment data = sleepDatas.get(i);
            if (data.getStage() == SleepStage.AWAKE) {
                awakeDuration += (data.getEndTime() - data.getStartTime()) / 1000;
            } else if (data.getStage() == SleepStage.DEEP) {
                deepDuration += (data.getEndTime() - data.getStartTime()) / 1000;
            } else if (data.getStage() == SleepStage.LIGHT) {
                lightDuration += (data.getEndTime() - data.getStartTime()) / 1000;
            }
        }
        binding.tvAwakeP.setText((int) (awakeDuration * 100f / (totoalMinute * 60)) + StringDecoder.decode("", ""));
        binding.tvAwakeR.setText(formatDuration(awakeDuration));

        binding.tvDeepP.setText((int) (deepDuration * 100f / (totoalMinute * 60)) + StringDecoder.decode("", ""));
        binding.tvDeepR.setText(formatDuration(deepDuration));

        binding.tvLightP.setText((int) (lightDuration * 100f / (totoalMinute * 60)) + StringDecoder.decode("", ""));
        binding.tvLightR.setText(formatDuration(lightDuration));
    }

    /**
     * Averages over the n samples. The y axis tops out at the peak or at 75, whichever is larger.
     * An average below 40 is healthy, below 60 sub-healthy, and otherwise risk.
     */
    private void updateNoiseChart(float totalNorse, ArrayList<String> times,
                                  ArrayList<BarEntry> entries, ArrayList<Integer> colors,
                                  float maxNoise, int n) {
        float averageNoise = totalNorse / n;
        setupNoiseChartAxes(binding.chartNightNoiseLevel, times);
        setupNoiseChart(binding.chartNightNoiseLevel, entries, colors,
                Math.max(maxNoise, 75), 0, averageNoise);

        binding.tvAvgNoise.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), averageNoise));
        binding.tvMaxNoise.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxNoise));
        if (averageNoise < 40) {
            binding.ivNoiseTips.setImageResource(R.drawable.ic_report_health);
            binding.tvNoiseTips.setText(R.string.noise_health);
        } else if (averageNoise < 60) {
            binding.ivNoiseTips.setImageResource(R.drawable.ic_report_sub_health);
            binding.tvNoiseTips.setText(R.string.stage_sub_health);
        } else {
            binding.ivNoiseTips.setImageResource(R.drawable.ic_report_risk);
            binding.tvNoiseTips.setText(R.string.stage_risk);
        }
    }

    /**
     * Draws the bars with a limit line at the average. Value labels are empty strings, so no
     * numbers appear on the bars. Exceptions are printed and swallowed, so a chart failure leaves
     * the rest of the report drawn.
     */
    private void setupNoiseChart(BarChart barChart, ArrayList<BarEntry> entries,
                                 ArrayList<Integer> colors, float max, float min,
                                 float averageNoise) {
        try {
            LimitLine avgLine = new LimitLine(averageNoise);
            avgLine.setLineWidth(1f);
            avgLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            avgLine.setLineColor(getResources().getColor(R.color.sleep_norse_low));

            // Old limit lines are removed first, so rebinding never stacks average lines.
            barChart.getAxisLeft().removeAllLimitLines();
            barChart.getAxisLeft().addLimitLine(avgLine);


            barChart.getAxisLeft().setAxisMaximum(max);
            barChart.getAxisLeft().setAxisMinimum(min);
            barChart.notifyDataSetChanged();
            BarDataSet set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(FontManager.getBoldTypeface());
            set.setValueTextSize(10f);
            set.setValueTextColor(getResources().getColor(
                    R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            set.setColors(colors);
            set.setHighlightEnabled(true);
            set.setHighLightAlpha(0);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.3f);
            barChart.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up a fixed, non-interactive chart: touch, drag, zoom and highlight are off. X labels
     * come from times by rounded index and are blank outside the list. The left axis uses
     * LeftYAxisRenderer with exactly 4 evenly spaced labels.
     */
    private void setupNoiseChartAxes(BarChart barChart, ArrayList<String> times) {
        // chart view
        barChart.setLogEnabled(false);
        barChart.setDrawGridBackground(false);// hiển thị phía sau chart view
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setHighlightPerDragEnabled(false);

        // Thiết lập để không co dãn chart
        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        // X axis (trục hoành)
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (times != null && times.size() > index) {
                    return times.get(index);
                }
                return "";
            }
        });

        // The right axis is enabled only for its grid lines; its line and labels are off.
        barChart.getAxisRight().setEnabled(true);
        AxisBase axisRight = barChart.getAxisRight(); // trục bên tay phải
        axisRight.setDrawGridLines(true);
        axisRight.setAxisLineWidth(1f);
        axisRight.setAxisLineColor(getResources().getColor(R.color.transparent_10p)); // màu

        axisRight.setDrawAxisLine(false);
        axisRight.setDrawLabels(false);

        // Y axis
        YAxis axisLeft = barChart.getAxisLeft(); // trục bên tay trai
        barChart.setRendererLeftYAxis(new LeftYAxisRenderer(barChart.getViewPortHandler(),
                axisLeft, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setAxisLineColor(getResources().getColor(R.color.transparent_10p)); // màu
        axisLeft.setDrawAxisLine(true);
        axisLeft.setGridLineWidth(1f);
        axisLeft.setGridColor(getResources().getColor(R.color.transparent_10p));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(10f);
        axisLeft.setTypeface(FontManager.getBoldTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.transparent_50p));
        axisLeft.setLabelCount(4, true);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + StringDecoder.decode("", "");
            }
        });
        barChart.setMinOffset(0f);

        barChart.setExtraOffsets(0f, 12f, 12f, 4);
        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }


    /**
     * Same as setupNoiseChart, but without the limit line and with the default bar width.
     */
    private void setupSnoreChart(BarChart barChart, ArrayList<BarEntry> entries,
                                 ArrayList<Integer> colors, float max, float min) {
        try {
            barChart.getAxisLeft().setAxisMaximum(max);
            barChart.getAxisLeft().setAxisMinimum(min);
            barChart.notifyDataSetChanged();
            BarDataSet set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(FontManager.getBoldTypeface());
            set.setValueTextSize(10f);
            set.setValueTextColor(getResources().getColor(
                    R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            set.setColors(colors);
            set.setHighlightEnabled(true);
            set.setHighLightAlpha(0);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            barChart.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the noise axes, but with 7 left-axis labels.
     */
    private void setupSnoreChartAxes(BarChart barChart, ArrayList<String> times) {
        // chart view
        barChart.setLogEnabled(false);
        barChart.setDrawGridBackground(false);// hiển thị phía sau chart view
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(false);

        // Thiết lập để không co dãn chart
        barChart.setHighlightPerTapEnabled(false);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);


        // X axis (trục hoành)
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(1f);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (times != null && times.size() > index) {
                    return times.get(index);
                }
                return "";
            }
        });

        // Y axis
        barChart.getAxisRight().setEnabled(true);
        AxisBase axisRight = barChart.getAxisRight(); // trục bên tay phải
        axisRight.setDrawGridLines(true);
        axisRight.setAxisLineWidth(1f);
        axisRight.setAxisLineColor(getResources().getColor(R.color.transparent_10p)); // màu

        axisRight.setDrawAxisLine(false);
        axisRight.setDrawLabels(false);

        YAxis axisLeft = barChart.getAxisLeft(); // trục bên tay trai
        barChart.setRendererLeftYAxis(new LeftYAxisRenderer(barChart.getViewPortHandler(),
                axisLeft, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setAxisLineColor(getResources().getColor(R.color.transparent_10p)); // màu
        axisLeft.setDrawAxisLine(true);
        axisLeft.setGridLineWidth(1f);
        axisLeft.setGridColor(getResources().getColor(R.color.transparent_10p));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(10f);
        axisLeft.setTypeface(FontManager.getBoldTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.transparent_50p));
        axisLeft.setLabelCount(7, true);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + StringDecoder.decode("", "");
            }
        });
        barChart.setMinOffset(0f);

        barChart.setExtraOffsets(0f, 12f, 12f, 4);
        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    /**
     * Builds one bar per 5-minute slot from the key-2 records, then draws the chart and fills the
     * count, average, peak and total snore time.
     */
    private void updateSnoreChart(SectionModel section, ArrayList<Mp3Record> snoring) {
        try {

            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<Integer> barColors = new ArrayList<>();
            int snoreIndex = 0;

            final int snoreCount = snoring == null ? 0 : snoring.size();

            ArrayList<String> times = new ArrayList<>();

            final long fiveMinMs = 5 * 60 * 1000L;

            float maxNoise = 0;
            float totalNorse = 0;

            for (int i = 0; i < section.volumes.size(); i++) {
                long startTime = section.sectionStartDate + i * 60 * 1000L * 5;
                String timeX = DateUtils.formatTimestamp(startTime,
                        StringDecoder.decode("", ""));
                times.add(timeX);
                float mp3Point = 0;
                // A forward-only cursor matches the records. A record counts for a slot when it
                // was created less than 5 minutes before the slot start; for example, one created
                // at 00:07 lands in the 00:10 slot. The scan stops at the first record outside
                // that window.
                if (snoreIndex < snoreCount) {
                    for (int j = snoreIndex; j < snoreCount; j++) {
                        Mp3Record recordAudioPcm = snoring.get(j);
                        long diff = startTime - recordAudioPcm.getCreateDate();
                        if (diff > 0 && diff < fiveMinMs) {
                            snoreIndex = j + 1;
                            // When several records fall in one slot, the bar shows the last one's
                            // average. Each of them still adds to the peak and the total.
                            mp3Point = recordAudioPcm.getAvgDb().longValue();

                            if (maxNoise < mp3Point) {
                                maxNoise = mp3Point;
                            }
                            totalNorse += mp3Point;
                        } else {
                            break;
                        }
                    }
                    barColors.add(noiseColor(mp3Point));
                } else {
                    barColors.add(getResources().getColor(R.color.sleep_norse_low));
                    mp3Point = 0;
                }
                entries.add(new BarEntry(i, mp3Point));
            }
            setupSnoreChartAxes(binding.chartSnoreHealth, times);
            // The y axis tops out at the peak or at 50, whichever is larger.
            setupSnoreChart(binding.chartSnoreHealth, entries, barColors,
                    Math.max(maxNoise, 50), 0);

            // Total snore time sums each record's duration in milliseconds.
            long snoreMillis = 0;
            for (int j = 0; j < snoreCount; j++) {
                snoreMillis += snoring.get(j).getTotalDur();
            }
            updateSnoreViews(section, snoreCount, totalNorse, maxNoise);
            updateSnoreSummary(section, snoreMillis, totalNorse, maxNoise);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows total snoring time; of its arguments, only snoreMillis is used.
     */
    private void updateSnoreSummary(SectionModel section, long snoreMillis, float totalNorse, float maxNoise) {
        long snoreDuration = snoreMillis / 1000;
        binding.tvSnoreTime.setText(formatDuration(snoreDuration));
    }

    /**
     * The average is the total over the record count. Frequency is records per hour in bed: fewer
     * than 5 per hour is healthy, fewer than 15 sub-healthy, and otherwise risk.
     */
    private void updateSnoreViews(SectionModel section, int n, float totalNorse, float maxNoise) {

        LogUtil.logEvent(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + n +
                        StringDecoder.decode("", "") + totalNorse +
                        StringDecoder.decode("", "") + maxNoise);

        binding.tvSnoreValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), n));
        binding.tvSnoreAvg.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalNorse / n));
        binding.tvSnoreMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxNoise));

        // Records per hour in bed; for example, 24 records over 8 hours is 3 per hour.
        float times = n / ((section.sectionEndDate - section.sectionStartDate) / 1000L / 3600f);
        if (times < 5) {
            binding.ivSnore.setImageResource(R.drawable.ic_report_health);
            binding.tvSnoreTitle.setText(R.string.snore_health);
        } else if (times < 15) {
            binding.ivSnore.setImageResource(R.drawable.ic_report_sub_health);
            binding.tvSnoreTitle.setText(R.string.stage_sub_health);
        } else {
            binding.ivSnore.setImageResource(R.drawable.ic_report_risk);
            binding.tvSnoreTitle.setText(R.string.stage_risk);
        }
    }

    /**
     * Buckets key-2 records by hour label, draws the total snoring seconds per hour, then rates
     * the frequency per hour.
     */
    private void updateApneaChart(SectionModel section, int n) {
        float times = n / ((section.sectionEndDate - section.sectionStartDate) / 1000L / 3600f);
        HashMap<String, ArrayList<Mp3Record>> snoringByTime = new LinkedHashMap<>();
        // One bucket per started hour; for example, 7.5 hours gives 8. The keys are formatted
        // labels in a LinkedHashMap, so the bars keep time order, and hours that format alike
        // share one bucket.
        int hourCount = (int) Math.ceil((section.sectionEndDate - section.sectionStartDate) / 3.6E06);
        for (int i = 0; i < hourCount; i++) {
            long startTime = section.sectionStartDate + i * 60 * 1000L * 60;
            String timeX = DateUtils.formatTimestamp(startTime,
                    StringDecoder.decode("", ""));
            if (!snoringByTime.containsKey(timeX)) {
                snoringByTime.put(timeX, new ArrayList<>());
            }

        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> times2 = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();

        ArrayList<Mp3Record> snoring = audioEntitiesByType.get(2);
        if (snoring != null && !snoring.isEmpty()) {
            for (int i = 0; i < snoring.size(); i++) {
                Mp3Record snoringModel = snoring.get(i);
                String timeHours = DateUtils.formatTimestamp(snoringModel.getCreateDate(), StringDecoder.decode("", ""));
                // Records whose formatted time matches no bucket are dropped.
                ArrayList<Mp3Record> templist = snoringByTime.get(timeHours);
                if (templist != null) {
                    templist.add(snoringModel);
                }
            }
        }

        List<String> keys = new ArrayList<>(snoringByTime.keySet());
        int count = keys.size();

        // At least 8 bars are drawn. Padding slots get blank labels and zero height.
        int displayCount = Math.max(count, 8);
        float maxValue = 0;
        int totalDuration;
        for (int i = 0; i < displayCount; i++) {
            if (i < count) {
                String timeX = keys.get(i);
                times2.add(timeX);
                ArrayList<Mp3Record> tempList = snoringByTime.get(timeX);
                if (tempList != null && !tempList.isEmpty()) {
                    totalDuration = 0;
                    for (Mp3Record snoringModel : tempList) {
                        totalDuration += (int) (snoringModel.getTotalDur() / 1000L);
                    }
                    // Under 10 seconds of snoring in an hour is low, under 20 is middle, and
                    // otherwise high.
                    if (totalDuration < 10) {
                        barColors.add(getResources().getColor(R.color.sleep_norse_low));
                    } else if (totalDuration < 20) {
                        barColors.add(getResources().getColor(R.color.sleep_norse_middle));
                    } else {
                        barColors.add(getResources().getColor(R.color.sleep_norse_height));
                    }
                } else {
                    barColors.add(getResources().getColor(R.color.sleep_norse_low));
                    totalDuration = 0;
                }
            } else {
                times2.add("");
                barColors.add(getResources().getColor(R.color.sleep_norse_low));
                totalDuration = 0;
            }
            // The tallest bar, in seconds, sets the y maximum, with a floor of 50.
            if (maxValue < totalDuration) {
                maxValue = totalDuration;
            }
            entries.add(new BarEntry(i, totalDuration));
        }


        setupApneaChart(binding.chartApneaRick, times2);
        setupBarChart(binding.chartApneaRick, entries, barColors,
                Math.max(maxValue, 50), 0);

        // Progress type: under 5 per hour is 0, under 15 is 1, under 30 is 2, and otherwise 3.
        int type = 0;
        if (times < 5.0f) {
            type = 0;
        } else if (times < 15.0f) {
            type = 1;
        } else if (times < 30.0f) {
            type = 2;
        } else {
            type = 3;
        }
        binding.barApneaRick.setProgressType(type);

        binding.tvApneaFrequency.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), times));
        binding.tvMaxDur.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxValue));

        if (times < 5) {
            binding.ivApneaTips.setImageResource(R.drawable.ic_report_health);
            binding.tvApneaTips.setText(R.string.apnea_health);
        } else if (times < 15) {
            binding.ivApneaTips.setImageResource(R.drawable.ic_report_sub_health);
            binding.tvApneaTips.setText(R.string.stage_sub_health);
        } else {
            binding.ivApneaTips.setImageResource(R.drawable.ic_report_risk);
            binding.tvApneaTips.setText(R.string.stage_risk);
        }
    }

    /**
     * Same bar setup as the noise chart, without the limit line, at bar width 0.3.
     */
    private void setupBarChart(BarChart barChart, ArrayList<BarEntry> entries,
                               ArrayList<Integer> integers, float max, float min) {
        try {

            barChart.getAxisLeft().setAxisMaximum(max);
            barChart.getAxisLeft().setAxisMinimum(min);
            barChart.notifyDataSetChanged();
            BarDataSet set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(FontManager.getBoldTypeface());
            set.setValueTextSize(10f);
            set.setValueTextColor(getResources().getColor(
                    R.color.transparent_50p));

            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            set.setColors(integers);
            set.setHighlightEnabled(true);
            set.setHighLightAlpha(0);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.3f);
            barChart.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Axis setup for the apnea chart, matching the noise axes with 4 left-axis labels.
     */
    private void setupApneaChart(BarChart chartView, ArrayList<String> times) {
        chartView.setLogEnabled(false);
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setHighlightFullBarEnabled(false);
        chartView.setHighlightPerTapEnabled(false);
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(false);
        chartView.setDragEnabled(false);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawAxisLine(true);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setGridLineWidth(1f);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10f);
        xAxis.setTypeface(FontManager.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (times != null && times.size() > index) {
                    return times.get(index);
                }
                return "";
            }
        });

        AxisBase axisRight = chartView.getAxisRight();
        axisRight.setDrawGridLines(true);
        axisRight.setAxisLineWidth(1f);
        axisRight.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawLabels(false);


        YAxis axisLeft = chartView.getAxisLeft();
        chartView.setRendererLeftYAxis(new LeftYAxisRenderer(chartView.getViewPortHandler(),
                axisLeft, chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        axisLeft.setDrawAxisLine(true);
        axisLeft.setGridLineWidth(1f);
        axisLeft.setGridColor(getResources().getColor(R.color.transparent_10p));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(10f);
        axisLeft.setTypeface(FontManager.getBoldTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.transparent_50p));
        axisLeft.setLabelCount(4, true);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + StringDecoder.decode("", "");
            }
        });
        chartView.setMinOffset(0f);

        chartView.setExtraOffsets(0f, 12f, 12f, 4);
        chartView.getLegend().setEnabled(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }
}
