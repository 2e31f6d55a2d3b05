/*
 * Renders the home health dashboard. It shows the latest HRV, blood pressure, blood sugar and mood
 * values, fills static tip, FAQ, test and sound lists, and sends taps to detail screens or to the
 * host's callback. onCreateView inflates the binding, gets a HomeViewModel scoped to this
 * fragment, puts the HRV card in its empty state, then registers observers before asking the view
 * model to load each record, so every result arrives through an observer. Fields such as
 * noHrvRecord, noBpRecord, isNewUser and useMgDl cache observer results for later click handlers
 * and redraws. The blood-pressure step guide is recomputed on each BP change, on resume and
 * whenever the fragment is shown again.
 */
package com.welvavik.pressure.bp.ui.home;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipDataProvider;
import com.welvavik.pressure.bp.common.utils.SoundDataProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentHealthBinding;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.info.FaqInfoAdapter;
import com.welvavik.pressure.bp.ui.info.HealthTipAdapter;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.SoundHorAdapter;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureResultActivity;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class HealthFragment extends BaseFragment {

    /**
     * Set in onCreateView; most methods that touch views check it for null first, so they do
     * nothing if called before inflation.
     */
    private FragmentHealthBinding binding;
    private HomeViewModel vm;
    /**
     * Set only through newInstance; a fragment built any other way keeps it null, and
     * onPrimaryGuideClick and onSecondaryTestClick then do nothing.
     */
    private HealthCallback listener;
    /**
     * Becomes true when the HRV observer delivers null; openMeasureHr passes it on to
     * MeasureHrActivity.
     */
    private boolean noHrvRecord = false;
    /**
     * Starts true and follows the scan count, becoming false once the count is above zero;
     * openScan picks ScanActivity while it is true and ScanMainActivity otherwise.
     */
    private boolean isNewUser = true;
    /**
     * True when the blood sugar unit setting is 0; it chooses both the unit label and whether the
     * stored value goes through UnitConverter.mgdlToMmol.
     */
    private boolean useMgDl = true;
    /**
     * Set by onBpChanged; updateStepGuide shows the guide only while this is true.
     */
    private boolean noBpRecord = false;

    /**
     * Supplied by the host through newInstance; onPrimaryAction fires for the sound section tap
     * and onSecondaryAction for the health test section tap.
     */
    public interface HealthCallback {
        void onPrimaryAction();
        void onSecondaryAction();
    }

    // Shows the FAQ list either in the bottom section or in the upper section
    private void updateFaqList(boolean isFlagT) {
        if (binding == null) return;
        // A fresh FaqInfoAdapter is built on every call, so a later toggle replaces the earlier
        // adapter. Both branches hide the other slot's title and list, so only one FAQ list is
        // visible at a time.
        DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> mAdapter;
        mAdapter = new FaqInfoAdapter();
        mAdapter.setItems(InfoCategories.getHrvMeasureCategories());
        if (isFlagT) {
            binding.faqBottomRecyclerView.setAdapter(mAdapter);
            binding.faqBottomRecyclerView.setVisibility(View.VISIBLE);
            binding.tvTitleFaqsBottom.setVisibility(View.VISIBLE);
            binding.tvTitleFaqs.setVisibility(View.GONE);
            binding.faqRecyclerView.setVisibility(View.GONE);
        } else {
            binding.faqRecyclerView.setAdapter(mAdapter);
            binding.faqRecyclerView.setVisibility(View.VISIBLE);
            binding.tvTitleFaqs.setVisibility(View.VISIBLE);
            binding.tvTitleFaqsBottom.setVisibility(View.GONE);
            binding.faqBottomRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is kept only in a field, not in the arguments bundle.
     */
    public static HealthFragment newInstance(HealthCallback listener) {
        HealthFragment fragment = new HealthFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentHealthBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model outlives configuration changes of this
        // fragment but is not shared with the activity or other fragments.
        vm = new ViewModelProvider(this).get(HomeViewModel.class);
        // Puts the stress card in its empty state before any data arrives; it depends on binding
        // already being assigned on the line above.
        bindHrvRecord(null);
        // LiveData delivers values only once this lifecycle owner is started, so the click
        // handlers set below are in place before any observer runs.
        observeViewModel();

        binding.tvMeasureTime.setOnClickListener(this::openMeasureHistory);
        binding.btnCheckStress.setOnClickListener(this::openMeasureHr);
        binding.moodTrackerView.setAddRunnable(this::showMoodPicker);
        binding.moodTrackerView.setDetailRunnable(this::openMoodDetail);
        binding.btnBloodPressure.setOnClickListener(this::openBpDetail);
        binding.btnBloodSugar.setOnClickListener(this::openBsDetail);
        binding.btnAiDoctor.setOnClickListener(this::openAiDoctor);
        binding.btnScanner.setOnClickListener(this::openScan);
        binding.lyHealthTest.setOnClickListener(this::onSecondaryTestClick);
        binding.lyHealthSound.setOnClickListener(this::onPrimaryGuideClick);
        // Reads several views from binding, so it must come after inflation.
        setupHealthLists();

        binding.guideBtnBloodPressure.setOnClickListener(this::onStepGuideClick);
        return binding.getRoot();
    }

    /**
     * Uses the fragment itself as lifecycle owner. Each load call at the end sets the matching
     * LiveData when its query finishes, and that triggers the observer registered here.
     */
    private void observeViewModel() {
        vm.getHrvRecord().observe(this, this::onHrvChanged);
        vm.getMoodRecord().observe(this, this::onMoodChanged);
        vm.getBpRecord().observe(this, this::onBpChanged);
        vm.getBsRecord().observe(this, this::onBsChanged);
        vm.getScanCount().observe(this, this::onScanCountChanged);

        // The unit setting drives onUnitChanged and the tip-shown flag drives onFaqToggled, so a
        // change made elsewhere updates this screen while it is active.
        AppSettings.getInstance().settingsLiveData.getBloodSugarUnit()
                .observe(this, this::onUnitChanged);
        AppSettings.getInstance().settingsLiveData.getTipShownFlag()
                .observe(this, this::onFaqToggled);

        vm.loadHrvRecords();
        vm.loadMoodRecords();
        vm.loadBpRecords();
        vm.loadBsRecords();
        vm.loadScanCount();
    }

    /**
     * Fills four lists from static providers: tips, FAQ, tests and sounds. Only the test and sound
     * lists get a horizontal LinearLayoutManager and spacing decoration in this method.
     */
    private void setupHealthLists() {
        DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> mAdapter =
                new HealthTipAdapter();
        mAdapter.setItems(HealthTipDataProvider.getHealthTips());
        binding.tipRecyclerView.setAdapter(mAdapter);

        // Sets the initial FAQ placement; later changes arrive through onFaqToggled.
        boolean isFlagT = AppSettings.isFlagT(getContext());
        updateFaqList(isFlagT);

        // 15 dp is converted to pixels once and captured by the decoration below.
        final int spacingInPixels = SystemUtils.dpToPx(getContext(), 15);
        // The first item gets spacing on both sides and every other item only on its right. With
        // three items the gaps read 15 | A | 15 | B | 15 | C | 15 dp, with no doubled 30 dp gap
        // between items.
        final RecyclerView.ItemDecoration rd = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), for
                    // example during item animations; that view then gets only right spacing.
                    int itemPosition = parent.getChildAdapterPosition(view);
                    int itemCount = parent.getAdapter().getItemCount();
                    if (itemPosition == 0) {
                        outRect.left = spacingInPixels;
                    }
                    outRect.right = spacingInPixels;
                } else {
                    outRect.right = spacingInPixels;
                }
            }
        };

        // The same decoration instance is added to both horizontal lists; its only state is the
        // captured spacing.
        binding.recyclerViewTest.addItemDecoration(rd);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerViewTest.setLayoutManager(layoutManager);
        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> mAdapter2 =
                new TestInfoHorizonAdapter();
        mAdapter2.setItems(TestResultHelper.loadAllTests());
        binding.recyclerViewTest.setAdapter(mAdapter2);

        binding.recyclerViewSound.addItemDecoration(rd);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerViewSound.setLayoutManager(layoutManager2);
        DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding> mAdapter3 =
                new SoundHorAdapter();
        mAdapter3.setItems(SoundDataProvider.getSounds());
        binding.recyclerViewSound.setAdapter(mAdapter3);
    }

    /**
     * Records whether an HRV measurement exists before rendering it.
     */
    private void onHrvChanged(@Nullable HrvRecordModel record) {
        if (record != null) noHrvRecord = false;
        else noHrvRecord = true;
        bindHrvRecord(record);
    }

    /**
     * A null mood is passed straight to bindMood.
     */
    private void onMoodChanged(@Nullable MoodModel mood) {
        if (binding == null) return;
        binding.moodTrackerView.bindMood(mood);
    }

    /**
     * updateSummaryTexts reads the view model's current value, which already equals record because
     * observers run after setValue. noBpRecord must be set before updateStepGuide, which reads it.
     */
    private void onBpChanged(@Nullable BpRecordModel record) {
        if (binding == null) return;
        updateSummaryTexts();
        noBpRecord = (record == null);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(noBpRecord);
        updateStepGuide();
    }

    /**
     * The record itself is not used; updateSummaryTexts reads it back from the view model.
     */
    private void onBsChanged(@Nullable BsRecordModel record) {
        if (binding == null) return;
        updateSummaryTexts();
    }

    /**
     * A count of zero or below keeps isNewUser true.
     */
    private void onScanCountChanged(@Nullable Integer count) {
        if (count > 0) isNewUser = false;
        else isNewUser = true;
    }

    /**
     * 0 selects mg/dL and any other value selects mmol/L; the redraw updates the label and the
     * number together.
     */
    private void onUnitChanged(@Nullable Integer unit) {
        useMgDl = (unit == 0);
        updateSummaryTexts();
    }

    private void onFaqToggled(@Nullable Boolean isFlagT) {
        updateFaqList(isFlagT);
    }

    /**
     * record is the one captured when the lyLastMeasure listener was attached, so a tap opens the
     * measurement shown at that moment.
     */
    private void openHrvDetail(@Nullable HrvRecordModel record, View v) {
        MeasureResultActivity.startWithoutFlag(getContext(), record);
    }

    private void openMeasureHistory(View view) {
        MeasureHistoryActivity.start(getContext());
    }

    /**
     * Passes noHrvRecord as cached from the last HRV observer callback, then logs an analytics
     * event.
     */
    private void openMeasureHr(View view) {
        MeasureHrActivity.start(getActivity(), noHrvRecord);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        String eventName = StringDecoder.decode("", "");
        String value = StringDecoder.decode("", "");
    }

    /**
     * Without a listener, neither the callback nor the analytics event fires.
     */
    private void onPrimaryGuideClick(View v) {
        if (listener != null) {
            listener.onPrimaryAction();
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        }
    }

    /**
     * Clears guide flag index 0, the same index updateStepGuide checks with isGuideA. The overlay
     * views are not hidden here; they are reset the next time updateStepGuide runs, for example in
     * onResume.
     */
    private void onStepGuideClick(View v) {
        BloodPressureDetailActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        AppSettings.GuideFlags.dismissGuideA(getContext(), 0);
        binding.guideFingerBp.clearAnimation();
    }

    // The step guide is shown only while no blood pressure record exists
    private void updateStepGuide() {
        if (binding == null) return;
        // Every guide view is hidden and the status bar reset to the normal color first, so each
        // call starts from the no-guide state and shows the overlay again only when both
        // conditions hold.
        binding.lyGuideBase.setVisibility(View.GONE);
        binding.guideViewMask.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();
        MainActivity act = (MainActivity) getActivity();
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
        boolean showGuide = AppSettings.GuideFlags.isGuideA(getContext(), 0);
        if (showGuide && noBpRecord) {
            binding.lyGuideBase.setVisibility(View.VISIBLE);
            binding.guideViewMask.setVisibility(View.VISIBLE);
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color_step_guide);
            binding.guideBtnBloodPressure.setVisibility(View.VISIBLE);
            binding.guideBubbleBp.setVisibility(View.VISIBLE);
            binding.guideFingerBp.setVisibility(View.VISIBLE);
            // The finger animation is loaded fresh each time the guide appears and is cleared in
            // every path that hides the guide or destroys the fragment.
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float);
            binding.guideFingerBp.setAnimation(anim);
        }
    }

    /**
     * Reads the latest values from the view model's LiveData rather than observer parameters, so
     * onBpChanged, onBsChanged and onUnitChanged can each redraw both tiles. Blood sugar is
     * treated as stored in mg/dL: when useMgDl is false the stored value goes through
     * UnitConverter.mgdlToMmol before formatting.
     */
    private void updateSummaryTexts() {
        if (binding == null) return;
        binding.tvBpUnit.setText(R.string.mmhg);
        binding.tvBsUnit.setText(useMgDl ? R.string.mg_dl : R.string.m_mol_l);
        BpRecordModel bp = vm.getBpRecord().getValue();
        if (bp != null) {
            binding.tvBpValue.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    bp.getSystolic(), bp.getDiastolic()));
        } else {
            binding.tvBpValue.setText(StringDecoder.decode("", ""));
        }

        BsRecordModel bs = vm.getBsRecord().getValue();
        if (bs != null) {
            binding.tvBsValue.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    useMgDl ? bs.getBloodSugar()
                            : UnitConverter.mgdlToMmol(bs.getBloodSugar())));
        } else {
            binding.tvBsValue.setText(StringDecoder.decode("", ""));
        }
    }

    private void openMoodFromPicker() {
        openMoodDetail();
    }

    /**
     * The picker is shown on the child fragment manager, so it belongs to this fragment; its
     * completion callback opens the mood screen.
     */
    private void showMoodPicker() {
        MoodPickerDialogFragment.show(
                getChildFragmentManager(),
                null,
                this::openMoodFromPicker);
    }

    private void openMoodDetail() {
        MoodActivity.start(getContext());
    }

    private void openBpDetail(View view) {
        BloodPressureDetailActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void openBsDetail(View view) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void openAiDoctor(View view) {
        AiDoctorActivity.start(getContext());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Users with no scans go to ScanActivity and everyone else to ScanMainActivity; the final
     * analytics event is logged on both paths.
     */
    private void openScan(View v) {
        if (isNewUser) {
            ScanActivity.start(getActivity());
            String eventName = StringDecoder.decode("", "");
            String value = StringDecoder.decode("", "");
        } else {
            ScanMainActivity.start(getActivity());
        }

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Without a listener, neither the callback nor the analytics event fires.
     */
    private void onSecondaryTestClick(View v) {
        if (listener != null) {
            listener.onSecondaryAction();
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.guideFingerBp.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
            updateStepGuide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
            updateStepGuide();
        }
    }

    /**
     * With null, every value gets placeholder text, level labels are hidden and the card's click
     * listener is removed, so an empty card opens nothing. Otherwise each metric follows the same
     * path: raw value, then a level index from BloodSugarUtils, then a HealthLevelModel whose text
     * labels that level.
     */
    private void bindHrvRecord(@Nullable HrvRecordModel record) {
        if (binding == null) return;

        if (record == null) {
            binding.ivMeasureTime.setVisibility(View.INVISIBLE);
            binding.tvMeasureTime.setVisibility(View.INVISIBLE);
            binding.stressProgressBar.setProgress(0f);
            binding.tvStressValue.setText(StringDecoder.decode("", ""));
            binding.lyStressLevel.setVisibility(View.INVISIBLE);
            binding.lyNoStressData.setVisibility(View.VISIBLE);
            binding.tvPulseValue.setText(StringDecoder.decode("", ""));
            binding.tvHrvValue.setText(StringDecoder.decode("", ""));
            binding.tvEnergyValue.setText(StringDecoder.decode("", ""));
            binding.tvPulseLevel.setVisibility(View.INVISIBLE);
            binding.tvHrvLevel.setVisibility(View.INVISIBLE);
            binding.tvEnergyLevel.setVisibility(View.INVISIBLE);
            binding.lyLastMeasure.setOnClickListener(null);
            return;
        }

        binding.ivMeasureTime.setVisibility(View.VISIBLE);
        binding.tvMeasureTime.setVisibility(View.VISIBLE);
        binding.lyStressLevel.setVisibility(View.VISIBLE);
        binding.lyNoStressData.setVisibility(View.INVISIBLE);
        binding.tvPulseLevel.setVisibility(View.VISIBLE);
        binding.tvHrvLevel.setVisibility(View.VISIBLE);
        binding.tvEnergyLevel.setVisibility(View.VISIBLE);
        binding.lyLastMeasure.setOnClickListener(v -> openHrvDetail(record, v));
        // The middle date field is shown plus one, so a raw 0 appears as 1.
        int[] measureTime = DateUtils.getDateFields(record.getDataChangesTime());
        // setFlags replaces all paint flags, leaving only underline and anti-aliasing.
        binding.tvMeasureTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvMeasureTime.setText(
                String.format(
                        Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        measureTime[0], measureTime[1] + 1, measureTime[2]));

        // Stress is the only metric that also drives the progress bar and a level icon.
        float stress = record.getStress();
        int stressLevel = BloodSugarUtils.getStressLevel(stress);
        HealthLevelModel stressLevelModel = BloodSugarUtils.getStressLevelModel(stressLevel);
        binding.stressProgressBar.setProgress(stress);
        binding.tvStressValue.setText(
                String.format(
                        Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        stress));
        binding.tvStressLevel.setText(stressLevelModel.getLevelText());
        binding.ivStressLevel.setImageResource(BloodSugarUtils.getStressLevelIcon(stressLevel));

        int pulse = record.getPulse();
        int pulseLevel = BloodSugarUtils.getPulseLevel(pulse);
        HealthLevelModel pulseLevelModel = BloodSugarUtils.getPulseLevelModel(pulseLevel);
        binding.tvPulseValue.setText(
                String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
        binding.tvPulseLevel.setText(pulseLevelModel.getLevelText());

        float sdnn = record.getSdnn();
        int sdnnLevel = BloodSugarUtils.getSdnnLevel(sdnn);
        HealthLevelModel hrvLevelModel = BloodSugarUtils.getSdnnLevelModel(sdnnLevel);
        binding.tvHrvValue.setText(
                String.format(
                        Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        sdnn));
        binding.tvHrvLevel.setText(hrvLevelModel.getLevelText());

        float energy = record.getEnergy();
        int energyLevel = BloodSugarUtils.getEnergyLevel(energy);
        HealthLevelModel energyLevelModel = BloodSugarUtils.getEnergyLevelModel(energyLevel);
        binding.tvEnergyValue.setText(
                String.format(
                        Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        energy));
        binding.tvEnergyLevel.setText(energyLevelModel.getLevelText());
    }
}
