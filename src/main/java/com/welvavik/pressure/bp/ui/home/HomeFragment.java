/*
 * A home dashboard fragment that gathers the latest sleep, heart rate, blood pressure, blood
 * sugar, water, step and weight records and shows them on cards and in sleep sound, sleep tip and
 * test lists. onCreateView inflates the binding, wires click handlers and lists, attaches LiveData
 * observers that push each record into its card, and then lays out the first-run guide overlay.
 * The showSleepGuide, showHrGuide and showBpGuide flags are shared state: the observers set them,
 * and updateGuideVisibility reads them together with stored guide flags to show at most one guide
 * step. Card taps open detail screens and log an analytics event; the sleep button passes through
 * permission and battery dialogs before tracking starts.
 */
package com.welvavik.pressure.bp.ui.home;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.PreferenceReader;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SleepTipsProvider;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentHomeBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsHorBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.home.adpter.HorSleepTipsAdapter;
import com.welvavik.pressure.bp.ui.home.adpter.SleepSoundsHorAdapter;
import com.welvavik.pressure.bp.ui.info.HealthContentActivity;
import com.welvavik.pressure.bp.ui.info.TestInfoAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepStartTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.BatteryPermissionDialog;
import com.welvavik.pressure.bp.ui.sleep.dialog.SleepTipsDialog;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundListActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.sleep.tips.SleepTipsListActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.pressure.bp.worker.InsightsPushWorker;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Created through newInstance so the menu callback is set; every view-touching member assumes
 * onCreateView has already assigned binding.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; the update methods that return early on null rely on this being
     * the only place it is set.
     */
    private FragmentHomeBinding binding;

    /**
     * Last positive sleep timestamp delivered by the settings LiveData; zero and negative values
     * are never stored.
     */
    private long latestTimestamp = 0L;
    private SleepViewModel sleepViewModel;
    /**
     * Stays true until the blood sugar unit LiveData first delivers a value, after which it is
     * true only for unit 0.
     */
    private boolean useMgDlUnit = true;

    /**
     * Built by setupFirstItemDecoration and then added to the sleep tips list, so it must exist
     * before setupSleepTips runs.
     */
    private RecyclerView.ItemDecoration firstItemDecoration = null;
    /**
     * Set only by newInstance and not stored in the arguments bundle; onMenuClick checks it for
     * null before use.
     */
    private MainActivity.ActionCallback menuCallback;

    /**
     * The three guide flags start true and are cleared when the matching record arrives;
     * updateGuideVisibility reads them in the order heart rate, sleep, blood pressure.
     */
    private boolean showSleepGuide = true;
    private boolean showHrGuide = true;
    private boolean showBpGuide = true;
    /**
     * Scoped to this fragment, while sleepViewModel is scoped to the host activity and so is
     * shared with other fragments of that activity.
     */
    private HomeViewModel homeViewModel;

    /**
     * 绑定viewmodel的数据
     */
    private void observeViewModels() {

        // With the fragment as lifecycle owner, each observer receives values only while the
        // fragment is at least started, by which point both ViewModels are assigned.
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onReminderStateChanged);

        //睡眠时间戳改变
        AppSettings.getInstance().settingsLiveData.getSectionId().observe(this, this::onTimestampChanged);

        //声音播放状态改变后，刷新声音列表
        SleepSoundManager.getInstance().getPlayStateLiveData().observe(this, this::onSoundStateChanged);

        //最近一次睡眠评分
        sleepViewModel = new ViewModelProvider(getActivity()).get(SleepViewModel.class);
        // The observer is attached before requestLatestSection so the requested section reaches
        // showSleepScore; onTimestampChanged repeats the request later.
        sleepViewModel.getLatestSectionLive().observe(this, this::showSleepScore);
        sleepViewModel.requestLatestSection();

        //心率变化
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Every record type follows the same pattern: observe the ViewModel LiveData first, then
        // trigger its load.
        homeViewModel.getHrvRecord().observe(this, this::updateHrvView);
        homeViewModel.loadHrvRecords();

        //血压
        homeViewModel.getBpRecord().observe(this, this::updateBpView);
        homeViewModel.loadBpRecords();

        //血糖
        homeViewModel.getBsRecord().observe(this, this::onBloodSugarChanged);
        homeViewModel.loadBsRecords();

        // A unit change recomputes the blood sugar text from the value already held in
        // homeViewModel, without reloading records.
        AppSettings.getInstance().settingsLiveData.getBloodSugarUnit().observe(this, this::onUnitChanged);

        //饮水
        homeViewModel.getWaterRecords().observe(this, this::updateWaterView);
        homeViewModel.loadWaterRecords();

        //运动步数
        homeViewModel.getStepInfo().observe(this, this::updateStepView);
        homeViewModel.loadSteps();

        //身体质量
        AppSettings.getInstance().settingsLiveData.getBodyWeightUnit().observe(this, this::onWeightUnitChanged);
        // Both the weight unit and the BMI record route to updateBmiView, so either change redraws
        // the same card.
        homeViewModel.getBmiRecord().observe(this, this::onBmiChanged);
        homeViewModel.loadBmiRecords();
    }


    /**
     * Builds a relative label for a record time: yesterday, minutes or hours ago for today, or a
     * formatted date for anything older.
     */
    private String formatRecordTime(long recordTime) {
        long dayStart = DateUtils.getDayStart(System.currentTimeMillis());
        // Only records exactly one day before today's start get the yesterday label; a time equal
        // to dayStart skips both branches and falls to the formatted date.
        if (recordTime < dayStart && DateUtils.daysBetween(recordTime, dayStart) == 1) {
            return getContext().getString(R.string.yesterday);
        }
        if (recordTime > dayStart) {
            // Integer division truncates, so a record 150 seconds old counts as 2 minutes.
            int min = (int) ((System.currentTimeMillis() - recordTime) / 60000L);

            // Ages of 2 to 59 minutes use the plural minutes text, for example 45 gives the 45
            // mins ago form.
            if (min > 1 && min < 60) {
                return String.format(getContext().getString(R.string.mins_tdh_ago), min);
            } else if (min >= 60 && min < 120) {
                // Ages of 60 to 119 minutes always report exactly one hour.
                return String.format(getContext().getString(R.string.hour_tdh_ago), 1);
            } else if (min >= 120) {
                // From 120 minutes the hours are truncated, so 150 minutes shows 2 hours.
                int hours = min / 60;
                return String.format(getContext().getString(R.string.hours_tdh_ago), hours);
            } else {
                // Reached for 0 or 1 minute, and also for a negative age when the record time is
                // ahead of the current clock.
                return String.format(getContext().getString(R.string.min_tdh_ago), min);
            }
        }

        // Older records, and records from two or more days back, are shown with
        // DateUtils.formatTimestamp and a decoded pattern.
        return DateUtils.formatTimestamp(recordTime, StringDecoder.decode("", ""));
    }

    /**
     * Same day rules as formatRecordTime but without the minute and hour breakdown: today,
     * yesterday or a formatted date.
     */
    private String formatRecordDate(long recordTime) {
        long dayStart = DateUtils.getDayStart(System.currentTimeMillis());
        if (recordTime < dayStart && DateUtils.daysBetween(recordTime, dayStart) == 1) {
            return getContext().getString(R.string.yesterday);
        }
        // A record exactly at dayStart is not counted as today and falls through to the formatted
        // date.
        if (recordTime > dayStart) {
            return getContext().getString(R.string.today);
        }

        return DateUtils.formatTimestamp(recordTime, StringDecoder.decode("", ""));
    }

    /**
     * The result comes only from DateUtils.formatDateTime; the Calendar set up here does not feed
     * into it.
     */
    private String formatDate(long recordTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(recordTime);
        return DateUtils.formatDateTime(recordTime);
    }

    /**
     * Redraws the blood sugar card from the ViewModel's current value and the useMgDlUnit flag, so
     * it works whether a record or a unit change triggered it.
     */
    private void updateBloodSugarView() {
        if (binding == null) {
            return;
        }
        binding.tvBsUnit.setText(useMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        BsRecordModel bpModel = homeViewModel.getBsRecord().getValue();

        if (bpModel != null) {
            // Records hold the value in mg/dL; it is converted with UnitConverter.mgdlToMmol only
            // when the mmol/L unit is selected.
            float bs = useMgDlUnit ? bpModel.getBloodSugar() : UnitConverter.mgdlToMmol(bpModel.getBloodSugar());
            String dbs = String.format(Locale.getDefault(), StringDecoder.decode("", ""), bs);
            binding.tvBsValue.setText(dbs);
            // The date label is written only when a record exists; with no record the previous
            // date text stays in place.
            binding.tvDateBs.setText(formatRecordTime(bpModel.getRecordTime()));
        } else {
            // With no record only the value text is replaced; the unit label set above still
            // follows the current unit.
            binding.tvBsValue.setText(StringDecoder.decode("", ""));
        }
    }

    /**
     * Wires the sleep tips header and horizontal list; any exception is printed and leaves the
     * list as far as it got.
     */
    private void setupSleepTips() {
        try {
            binding.lyTitleSleepTips.setOnClickListener(this::onSleepTipsClick);
            // firstItemDecoration must already have been built by setupFirstItemDecoration, which
            // onCreateView calls before this.
            binding.recyclerViewSleepTips.addItemDecoration(firstItemDecoration);
            DataBoundListAdapter<SleepTipModel, ItemSleepTipsHorBinding> tipsHorAdapter =
                    new HorSleepTipsAdapter();
            binding.recyclerViewSleepTips.setAdapter(tipsHorAdapter);
            tipsHorAdapter.setItems(SleepTipsProvider.getTips());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the sleep card from the latest section and clears showSleepGuide, which takes effect
     * the next time updateGuideVisibility runs.
     */
    private void showSleepScore(SectionModel sectionModel) {
        showSleepGuide = false;
        int score = SleepScoreCalculator.calculateScore(sectionModel);
        // Scores below 80 use the low score gradient; 80 and above use the high score gradient.
        if (score < 80) {
            binding.progressBar.setGradientColors(getResources().getColor(R.color.sleep_low_score_start), getResources().getColor(R.color.sleep_low_score_end));
        } else {
            binding.progressBar.setGradientColors(getResources().getColor(R.color.sleep_high_score_start), getResources().getColor(R.color.sleep_high_score_end));
        }
        binding.progressBar.setProgress(score);
        binding.tvScoreValue.setText(String.valueOf(score));
        // Duration is divided by 60 to get minutes, then split into hours and minutes: 27000 gives
        // 450 minutes, shown as 7 h 30 min.
        int totalMin = (int) (sectionModel.getDuration() / 60);
        int h = totalMin / 60;
        int m = totalMin % 60;

        binding.tvBedtimeValue.setText(String.format(getString(R.string.hour_and_min), h, m));

        // Uses the day form, today or yesterday, rather than a minutes ago label.
        binding.tvLastDate.setText(formatRecordDate(sectionModel.sectionStartDate));
    }

    /**
     * Builds the horizontal sleep sound grid from sound data loaded from the remote config string;
     * on any exception it prints the trace and stops.
     */
    private void setupSoundList() {
        try {
            // Span count 2 with horizontal orientation lays the items out in two rows that scroll
            // sideways.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            binding.recyclerViewSleepSoundsHor.setLayoutManager(layoutManager);

            // The catalog must be loaded before getWrapList is called.
            SleepSoundsCatalog.loadWraps(RemoteConfigRepository.getInstance().getRawString());

            List sortedWraps = SleepSoundsCatalog.getWrapList(5);
            CopyOnWriteArrayList array = new CopyOnWriteArrayList<>();
            // A null list leaves the adapter with an empty CopyOnWriteArrayList, so the header
            // click listener is still attached.
            if (sortedWraps != null) {
                array = new CopyOnWriteArrayList<>(sortedWraps);
            }

            // refreshSoundAdapter later finds this adapter by type; if this line is not reached,
            // refreshes do nothing.
            SleepSoundsHorAdapter soundsAdapter = new SleepSoundsHorAdapter(array);
            binding.recyclerViewSleepSoundsHor.setAdapter(soundsAdapter);

            binding.lyTitleSleepSounds.setOnClickListener(this::onSleepSoundClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the weight card; it returns early until both binding and homeViewModel exist, since
     * the unit observer can fire on its own.
     */
    private void updateBmiView() {
        if (binding == null || homeViewModel == null) {
            return;
        }


        // Reads the unit from AppSettings instead of the value passed to onWeightUnitChanged; 0
        // means kilograms and any other value pounds.
        int unit = AppSettings.getBodyWeightUnit(getContext());
        boolean isKg = unit == 0;

        BmiRecordModel bmiModel = homeViewModel.getBmiRecord().getValue();

        if (bmiModel != null) {
            // The unit label is written only when a record exists; with no record the previous
            // label stays.
            binding.tvBmiUnit.setText(StringDecoder.decode(isKg ? "" : "", isKg ? "" : ""));

            // Weight is stored in kilograms and converted with UnitConverter.kgToLb only for the
            // pound setting.
            float data = isKg ? bmiModel.getWeight() : UnitConverter.kgToLb(bmiModel.getWeight());
            String dbmi = String.format(StringDecoder.decode("", ""), data);
            binding.tvBmiValue.setText(dbmi);
            binding.tvDateBmi.setText(formatRecordTime(bmiModel.getRecordTime()));
        } else {
            binding.tvBmiValue.setText(StringDecoder.decode("", ""));
        }
    }

    /**
     * 初始化引导界面
     */
    private void setupGuideViews() {
        // Pads the guide overlay by the top system window inset so its content starts below the
        // status bar.
        binding.lyGuideBase.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                binding.lyGuideBase.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });


        // Step labels for the three guides: heart rate is step 1, sleep step 2 and blood pressure
        // step 3.
        String des1 = String.format(Locale.getDefault(), getString(R.string.dth_guide), 1);
        String des2 = String.format(Locale.getDefault(), getString(R.string.dth_guide), 2);
        String des3 = String.format(Locale.getDefault(), getString(R.string.dth_guide), 3);

        // When the secondary preference value equals 1, the numbered step labels are replaced by
        // the guide text plus a decoded suffix.
        int testGroup = PreferenceReader.readSecondaryValue();
        if (testGroup == 1) {
            des1 = getString(R.string.guide) + StringDecoder.decode("", "");
            des2 = getString(R.string.guide) + StringDecoder.decode("", "");
            des3 = getString(R.string.guide) + StringDecoder.decode("", "");
        }
        binding.tvStepHrv.setText(des1);
        binding.tvStepSleep.setText(des2);
        binding.tvStepBp.setText(des3);


        // Each guide area opens the same flow as the card it points to, and its handler also hides
        // its finger animation.
        binding.guideLyHr.setOnClickListener(this::onMeasureHrClick);

        binding.guideLySleep.setOnClickListener(this::onSleepStartClick);
        binding.guideLyBp.setOnClickListener(this::onBpGuideClick);
    }

    /**
     * Creates the decoration that adds a 16 dp left gap before the first item of a horizontal
     * list.
     */
    private void setupFirstItemDecoration() {
        //recyclerview第一个item的左侧间距
        int spaceWidth = SystemUtils.dpToPx(getContext(), 16.0F);
        firstItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Without an adapter no offset is applied.
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter == null) {
                    return;
                }
                // Views that have no adapter position, such as ones being removed, are not at
                // position 0 and get no gap.
                int itemPosition = parent.getChildAdapterPosition(view);

                if (itemPosition == 0) {
                    outRect.left = spaceWidth;
                }
            }
        };
    }

    /**
     * Sets up the vertical test list with a 12 dp gap under every item and fills it with the first
     * four loaded tests.
     */
    private void setupInfoList() {
        try {
            binding.recyclerViewTest.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int padding = SystemUtils.dpToPx(getContext(), 12.0F);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    outRect.bottom = padding;
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerViewTest.setLayoutManager(layoutManager);
            TestInfoAdapter adapter = new TestInfoAdapter();
            ArrayList testResultList = TestResultHelper.loadAllTests();

            // subList(0, 4) needs at least four tests; with fewer it throws, the catch prints the
            // trace, and no adapter is set.
            ArrayList testResults = new ArrayList<>(testResultList.subList(0, 4));
            adapter.setItems(testResults);

            binding.recyclerViewTest.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the day or night header image and a random greeting line each time the view is
     * created.
     */
    private void updateHeaderImage() {
        int hour = DateUtils.getDateFields(System.currentTimeMillis())[3];
        //夜晚17点以后
        boolean isNight = hour > 17;
        int imgId = R.drawable.img_home_top_day;
        if (isNight) {
            imgId = R.drawable.img_home_top_night;
        }
        binding.ivTopBg.setImageResource(imgId);
        Random random = new Random();
        // nextInt(3) returns 0 to 2, which matches the three entries of descArray.
        int index = random.nextInt(3);
        int[] descArray = new int[]{R.string.home_desc1, R.string.home_desc2, R.string.home_desc3};
        binding.tvTitle.setText(descArray[index]);
    }

    /**
     * 初始化首页视图和点击事件
     */
    private void setupClickListeners() {
        // Same top inset padding as the guide overlay, applied to the main content root.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });
        updateHeaderImage();

        binding.btnProTop.setOnClickListener(this::onBillingClick);

        binding.lyInBed.setOnClickListener(this::onMenuClick);
        binding.lyBp.setOnClickListener(this::onBpDetailClick);
        binding.lyHr.setOnClickListener(this::onHeartRateClick);
        binding.lyBs.setOnClickListener(this::onBloodSugarClick);
        binding.lyBmi.setOnClickListener(this::onBmiClick);
        binding.lyWater.setOnClickListener(this::onWaterClick);

        // Below SDK 29 the step card is made invisible rather than gone, so it still takes up its
        // layout space.
        binding.lyStep.setVisibility(SystemUtils.isSdkAtLeast(29) ? View.VISIBLE : View.INVISIBLE);

        binding.lyStep.setOnClickListener(this::onStepClick);

        // All three list setups catch their own exceptions, so a failure in one does not stop the
        // others or the sleep button wiring.
        setupSoundList();
        setupSleepTips();
        setupInfoList();

        binding.btnSleep.setOnClickListener(this::onSleepTrackClick);

        binding.lyTest.setOnClickListener(this::onHealthContentClick);
    }

    /**
     * A zero value keeps the upgrade button visible; any other value hides it, redraws every sound
     * item, and cancels the local, report and insights push work.
     */
    private void onReminderStateChanged(Integer isOpenReminder) {
        //状态不为0时隐藏会员按钮
        binding.btnProTop.setVisibility(isOpenReminder == 0 ? View.VISIBLE : View.GONE);

        if (isOpenReminder != 0) {
            refreshSoundAdapter(true);
            LocalPushWorker.cancelAll(getContext());
            ReportPushWorker.cancelReportWork(getContext());
            InsightsPushWorker.cancelWork(getContext());
        }
    }

    /**
     * Every change is logged, but only a positive timestamp is stored and triggers a new request
     * for the latest sleep section.
     */
    private void onTimestampChanged(Long timestamp) {
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + timestamp);
        if (timestamp > 0L) {
            latestTimestamp = timestamp;
            sleepViewModel.requestLatestSection();
        }
    }

    /**
     * Play state changes refresh only the play indicator, not the whole sound list.
     */
    private void onSoundStateChanged(Integer overStatus) {
        refreshSoundAdapter(false);
    }

    /**
     * Shows the pulse of the latest heart rate record, or a decoded fallback with the heart rate
     * guide enabled when there is none.
     */
    private void updateHrvView(HrvRecordModel hrvModel) {
        if (binding == null) {
            return;
        }

        if (hrvModel == null) {
            binding.tvHrValue.setText(StringDecoder.decode("", ""));
            //显示测量心率的引导
            showHrGuide = true;
        } else {
            binding.tvHrValue.setText(String.valueOf(hrvModel.getPulse()));
            // As with the other cards, the date label is left as it was when there is no record.
            binding.tvDateHr.setText(formatRecordTime(hrvModel.getRecordTime()));
            //不显示测量心率的引导
            showHrGuide = false;
        }

        // The heart rate guide has priority in updateGuideVisibility, so it is redrawn at once
        // when a record arrives or is missing.
        updateGuideVisibility();
    }

    /**
     * Same pattern as updateHrvView, but the guide overlay is not redrawn here; showBpGuide takes
     * effect on the next updateGuideVisibility call.
     */
    private void updateBpView(BpRecordModel bpModel) {
        if (binding == null) {
            return;
        }
        if (bpModel == null) {
            binding.tvBpValue.setText(StringDecoder.decode("", ""));
            showBpGuide = true;
        } else {
            // Systolic and diastolic values are formatted together with a decoded pattern and the
            // default locale.
            String dbp = String.format(Locale.getDefault(), StringDecoder.decode("", ""), bpModel.getSystolic(), bpModel.getDiastolic());
            binding.tvBpValue.setText(dbp);
            binding.tvDateBp.setText(formatRecordTime(bpModel.getRecordTime()));
            showBpGuide = false;
        }
    }

    /**
     * The passed record is ignored; updateBloodSugarView reads the same value back from the
     * ViewModel.
     */
    private void onBloodSugarChanged(BsRecordModel bsRecordModel) {
        updateBloodSugarView();
    }

    private void onUnitChanged(Integer unitType) {
        if (binding == null) {
            return;
        }

        // Any unit other than 0 switches the card to mmol/L.
        useMgDlUnit = unitType == 0;
        updateBloodSugarView();
    }

    /**
     * Shows the sum of cup volumes in the list and the time of the list's last entry.
     */
    private void updateWaterView(List<WaterModel> waterModelList) {
        if (binding == null) {
            return;
        }

        // A null or empty list sets a decoded fallback and returns before the date label is
        // touched.
        if (waterModelList == null || waterModelList.isEmpty()) {
            binding.tvWaterValue.setText(StringDecoder.decode("", ""));
            return;
        }
        // Volumes are summed as a float and printed with String.valueOf, so 250 and 300 display as
        // 550.0.
        float total = 0f;
        for (int i = 0; i < waterModelList.size(); i++) {
            WaterModel waterModel = waterModelList.get(i);
            total += waterModel.getCupVol();
        }
        binding.tvWaterValue.setText(String.valueOf(total));
        // Uses the last element, so the label depends on the order in which the ViewModel supplies
        // the list.
        binding.tvDateWater.setText(formatRecordTime(waterModelList.get(waterModelList.size() - 1).getRecordTime()));
    }

    /**
     * Shows the step count and either today or the raw date text stored with the step info.
     */
    private void updateStepView(StepInfo stepInfo) {
        if (binding == null) {
            return;
        }

        // A null value leaves whatever step text was shown before.
        if (stepInfo == null) {
            return;
        }

        // Today's date from DateUtils.formatDate is compared with the stored date string, ignoring
        // case.
        if (DateUtils.formatDate(System.currentTimeMillis()).equalsIgnoreCase(stepInfo.getDate())) {
            binding.tvDateStep.setText(R.string.today);
        } else {
            binding.tvDateStep.setText(stepInfo.getDate());
        }
        binding.tvStepValue.setText(String.valueOf(stepInfo.getSteps()));
    }

    private void onWeightUnitChanged(Integer weightUnit) {
        updateBmiView();
    }

    private void onBmiChanged(BmiRecordModel bmiRecordModel) {
        updateBmiView();
    }

    /**
     * Most click handlers log an analytics event with a decoded name and open the matching screen.
     */
    private void onSleepTipsClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        SleepTipsListActivity.start(getContext());
    }

    private void onSleepSoundClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        SleepSoundListActivity.start(getActivity());
    }

    /**
     * The finger is hidden right away, but the stored heart rate guide flag is not changed here,
     * so the overlay can come back while showHrGuide is true.
     */
    private void onMeasureHrClick(View view) {
        MeasureHrActivity.start(getActivity(), true);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        binding.guideFingerHr.setVisibility(View.INVISIBLE);
        binding.guideFingerHr.clearAnimation();
    }

    private void onSleepStartClick(View view) {
        SleepStartTrackerActivity.start(getContext());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // Clearing stored guide flag 7 stops updateGuideVisibility from offering the sleep guide
        // again.
        AppSettings.GuideFlags.dismissGuideA(getContext(), 7);
        binding.guideFingerSleep.setVisibility(View.INVISIBLE);
        binding.guideFingerSleep.clearAnimation();
    }

    private void onBpGuideClick(View view) {
        BloodPressureDetailActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // Clears stored guide flag 0, the one checked for the blood pressure guide.
        AppSettings.GuideFlags.dismissGuideA(getContext(), 0);
        binding.guideFingerBp.setVisibility(View.INVISIBLE);
        binding.guideFingerBp.clearAnimation();
    }

    /**
     * The decoded argument is passed to the billing screen as its source value.
     */
    private void onBillingClick(View view) {
        // 打开会员购买页
        SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
    }

    /**
     * Without a callback, for example when the fragment was not built through newInstance, the tap
     * does nothing.
     */
    private void onMenuClick(View view) {
        if (menuCallback != null) {
            menuCallback.onAction();
        }
    }

    /**
     * The card handlers from here to onStepClick only open a screen and log an event; they change
     * no guide state.
     */
    private void onBpDetailClick(View view) {
        BloodPressureDetailActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onHeartRateClick(View view) {
        HeartRateDetailActivity.start(getContext());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onBloodSugarClick(View view) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onBmiClick(View view) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onWaterClick(View view) {
        WaterActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onStepClick(View view) {
        StepActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * When sampling is already running, the tracker screen opens directly with no permission or
     * battery checks.
     */
    private void onSleepTrackClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        if (SleepingSample.isRunning) {
            SleepTrackerActivity.start(getContext());
        } else {
            // If the decoded permission is not granted, the permission dialog's callback goes
            // straight to startSleepTracking without the battery check below.
            if (ContextCompat.checkSelfPermission(getContext(), StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequiredDialog.showDialog(getChildFragmentManager(), this::startSleepTracking);
            } else {
                // With the permission granted, a battery optimization dialog comes first unless
                // the app is already exempt; both paths end in startSleepTracking.
                if (!SystemUtils.isBatteryOptimizationIgnored(getContext())) {
                    BatteryPermissionDialog.showWithCallback(getChildFragmentManager(), this::startSleepTracking);
                } else {
                    startSleepTracking();
                }
            }
        }
    }

    /**
     * Opens health content with index 0 and logs the tap.
     */
    private void onHealthContentClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        HealthContentActivity.startHealthContent(getContext(), 0);
    }

    /**
     * Preferred factory: it stores the menu callback that onMenuClick forwards to.
     */
    public static HomeFragment newInstance(MainActivity.ActionCallback callback) {
        HomeFragment fragment = new HomeFragment();
        // The callback lives only in this field, so a fragment recreated from saved state has
        // none.
        fragment.menuCallback = callback;
        return fragment;
    }


    /**
     * 刷新声音列表：isChangeAll为true时整体刷新，否则只刷新当前播放状态
     */
    private void refreshSoundAdapter(boolean isChangeAll) {
        // The catch covers a null binding or a failed adapter call, which are printed and
        // otherwise ignored.
        try {
            RecyclerView.Adapter adapter = binding.recyclerViewSleepSoundsHor.getAdapter();
            // An adapter of any other type, or none at all, is left untouched.
            if (adapter instanceof SleepSoundsHorAdapter) {
                if (isChangeAll) {
                    adapter.notifyDataSetChanged();
                } else {
                    ((SleepSoundsHorAdapter) adapter).refreshPlayState();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup order matters: the decoration before the lists that use it, observers before the guide
     * views, and the guide visibility pass last, once the initial flags are in place.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Must come before setupClickListeners, which adds firstItemDecoration through
        // setupSleepTips.
        setupFirstItemDecoration();
        setupClickListeners();

        // Creates homeViewModel, which updateBloodSugarView and updateBmiView read once their
        // observers fire.
        observeViewModels();
        setupGuideViews();
        // At this point all three guide flags are still true, so whichever stored guide flag is
        // set first in priority order decides the first overlay.
        updateGuideVisibility();
        return binding.getRoot();
    }

    /**
     * 显示引导步骤界面
     */
    private void updateGuideVisibility() {
        if (binding == null) {
            return;
        }
        // Every guide view is hidden and its animation cleared first, so each call starts from a
        // blank overlay and shows at most one guide.
        binding.lyGuideBase.setVisibility(View.GONE);
        binding.guideViewMask.setVisibility(View.GONE);
        //睡眠的手指和气泡
        binding.guideFingerSleep.clearAnimation();
        binding.guideFingerSleep.setVisibility(View.GONE);
        binding.guideBubbleSleep.setVisibility(View.GONE);
        //心率的手指和气泡
        binding.guideFingerHr.clearAnimation();
        binding.guideFingerHr.setVisibility(View.GONE);
        binding.guideBubbleHrv.setVisibility(View.GONE);
        //血压的手指和气泡
        binding.guideFingerBp.clearAnimation();
        binding.guideFingerBp.setVisibility(View.GONE);
        binding.guideBubbleBp.setVisibility(View.GONE);

        // The activity banner is turned off here and on again only if a guide is shown.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setBannerVisible(false);
        }

        // Heart rate comes first: it needs stored flag 2 and no heart rate record yet.
        if (AppSettings.GuideFlags.isGuideA(getContext(), 2) && showHrGuide) {//测量心率
            binding.lyGuideBase.setVisibility(View.VISIBLE);
            binding.guideViewMask.setVisibility(View.VISIBLE);
            if (activity != null) {
                activity.setBannerVisible(true);
            }
            binding.guideLyHrBp.setVisibility(View.VISIBLE);
            binding.guideLyHr.setVisibility(View.VISIBLE);
            binding.guideBubbleHrv.setVisibility(View.VISIBLE);
            binding.guideFingerHr.setVisibility(View.VISIBLE);
            Animation circleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float);
            binding.guideFingerHr.setAnimation(circleAnimation);
            binding.guideLySleep.setVisibility(View.INVISIBLE);
            binding.guideLyBp.setVisibility(View.INVISIBLE);
        } else if (AppSettings.GuideFlags.isGuideA(getContext(), 7) && showSleepGuide) {//睡眠跟踪引导
            binding.lyGuideBase.setVisibility(View.VISIBLE);
            binding.guideViewMask.setVisibility(View.VISIBLE);
            if (activity != null) {
                activity.setBannerVisible(true);
            }
            binding.guideLySleep.setVisibility(View.VISIBLE);
            binding.guideBubbleSleep.setVisibility(View.VISIBLE);
            binding.guideFingerSleep.setVisibility(View.VISIBLE);
            Animation circleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float);
            binding.guideFingerSleep.setAnimation(circleAnimation);
            //不显示测量心率
            binding.guideLyHrBp.setVisibility(View.INVISIBLE);
        } else if (AppSettings.GuideFlags.isGuideA(getContext(), 0) && showBpGuide) {//测量血压
            binding.lyGuideBase.setVisibility(View.VISIBLE);
            binding.guideViewMask.setVisibility(View.VISIBLE);
            if (activity != null) {
                activity.setBannerVisible(true);
            }
            //显示心率血压区域
            binding.guideLyHrBp.setVisibility(View.VISIBLE);
            binding.guideLyBp.setVisibility(View.VISIBLE);
            binding.guideBubbleBp.setVisibility(View.VISIBLE);
            binding.guideFingerBp.setVisibility(View.VISIBLE);
            Animation circleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float);
            binding.guideFingerBp.setAnimation(circleAnimation);
            //不显示测量睡眠
            binding.guideLySleep.setVisibility(View.INVISIBLE);
            //不显示测量心率
            binding.guideLyHr.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the sleep tips dialog and logs an event while the settings ask for tips; otherwise
     * opens the tracker screen.
     */
    private void startSleepTracking() {
        if (AppSettings.shouldShowSleepTips(getContext())) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            SleepTipsDialog.show(getChildFragmentManager());
        } else {
            SleepTrackerActivity.start(getContext());
        }
    }

    /**
     * Stops the three finger animations if the view was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            //清理动画
            binding.guideFingerSleep.clearAnimation();
            binding.guideFingerHr.clearAnimation();
            binding.guideFingerBp.clearAnimation();
        }
    }

    /**
     * The overlay is recomputed each time the fragment is shown again, since guide flags or
     * records may have changed while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateGuideVisibility();
        }
    }

    /**
     * Only a visible fragment recomputes the overlay; a hidden one waits for onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden())
            updateGuideVisibility();
    }
}
