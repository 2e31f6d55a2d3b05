/*
 * Heart measurement home tab: it shows the latest record's time and heart rate and offers history,
 * measure and start buttons. onCreateView creates a HomeViewModel, observes its latest HRV record
 * and requests a load. Each update goes through onDataChanged, which records whether a record
 * exists and refreshes the summary card. The noData flag is passed to MeasureHrActivity, so the
 * guide appears only when there is no record. Whenever the tab is visible, the status bar colour
 * is set to white with light-status-bar icons.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHomeBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class MeasureHomeFragment extends BaseFragment {

    private FragmentMeasureHomeBinding binding;

    private HomeViewModel viewModel;


    /**
     * False until the first update arrives. After that it is true exactly when the latest reported
     * record is null.
     */
    private boolean noData = false;


    private void updateSummary(HrvRecordModel recordModel) {

        // With no record, the card is hidden with INVISIBLE, so its space stays reserved.
        if (recordModel == null) {
            binding.layoutLastRecord.getRoot().setVisibility(View.INVISIBLE);
            return;
        }

        binding.layoutLastRecord.getRoot().setVisibility(View.VISIBLE);
        {
            // Same date field layout as the history rows, with index 1 raised by one before
            // formatting.
            int[] dateInfo = DateUtils.getDateFields(recordModel.getDataChangesTime());
            binding.layoutLastRecord.tvTime.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    dateInfo[0],
                    dateInfo[1] + 1,
                    dateInfo[2],
                    dateInfo[3],
                    dateInfo[4]
            ));
        }

        {
            float stress = recordModel.getStress();
            int healthLevel = BloodSugarUtils.getStressLevel(stress);
            HealthLevelModel levelModel = BloodSugarUtils.getStressLevelModel(healthLevel);
            binding.getRoot().getResources().getColor(levelModel.getLevelColor());
        }
        {
            // The heart rate text is coloured from its level model and formatted from the integer
            // pulse.
            int pulse = recordModel.getPulse();
            int healthLevel = BloodSugarUtils.getHrvLevel(pulse);
            HealthLevelModel levelModel = BloodSugarUtils.getHeartRateLevelModel(healthLevel);
            int healthColor = binding.getRoot().getResources().getColor(levelModel.getLevelColor());
            binding.layoutLastRecord.tvHeartRate.setTextColor(healthColor);
            binding.layoutLastRecord.tvHeartRate.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    pulse));
        }
    }

    private void onDataChanged(HrvRecordModel data) {
        if (data != null) {
            noData = false;
        } else {
            noData = true;
        }
        updateSummary(data);
    }


    private void onHistoryClick(View v) {
        MeasureHistoryActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onMeasureClick(View v) {
        // Measure and start behave the same: both pass noData as the show-guide flag and log an
        // analytics event.
        MeasureHrActivity.start(getActivity(), noData);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onStartClick(View v) {
        MeasureHrActivity.start(getActivity(), noData);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    public static MeasureHomeFragment newInstance() {
        return new MeasureHomeFragment();
    }

    public MeasureHomeFragment() {
    }


    /**
     * Lifecycle Methods
     */

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentMeasureHomeBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Observed with the fragment itself as lifecycle owner, so updates arrive only while the
        // fragment is started.
        viewModel.getHrvRecord().observe(this, this::onDataChanged);
        viewModel.loadHrvRecords();

        {

            binding.btnHistory.setOnClickListener(this::onHistoryClick);
            binding.btnMeasure.setOnClickListener(this::onMeasureClick);
            binding.btnStart.setOnClickListener(this::onStartClick);

        }

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Styling is reapplied whenever this tab is shown, because every tab shares the activity
        // window's status bar.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a visible tab restyles on resume, so a hidden tab does not override the tab being
        // shown.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }
}
