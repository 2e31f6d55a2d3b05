/*
 * Binds each HrvRecordModel into a history row showing its date, heart rate, HRV, stress and
 * energy. Each metric follows the same steps: read the value, map it to a level number with
 * BloodSugarUtils, fetch that level's model, resolve its colour resource and format the text.
 * Tapping a row opens MeasureResultActivity with the row's bound model. Any exception during
 * binding is printed, and the row keeps whatever was set before the failure.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.Locale;

public class MeasureHistoryAdapter extends DataBoundListAdapter<HrvRecordModel, ItemHistoryMeasureBinding> {

    /**
     * The model is read from the binding at tap time, so a recycled row opens the record it
     * currently shows.
     */
    private static void onItemClick(ItemHistoryMeasureBinding binding, View view) {
        MeasureResultActivity.startWithoutFlag(binding.getRoot().getContext(), binding.getModel());
    }

    /**
     * Both comparisons return false for every pair, so no two records are ever treated as the same
     * item or the same content.
     */
    @Override
    protected boolean areItemsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryMeasureBinding binding, HrvRecordModel data) {
        // A null item is skipped, and the row keeps its previous content.
        if (data == null) {
            return;
        }

        try {
            binding.setModel(data);
            // Date fields come back as an int array. Indices 0 to 4 are passed to the formatter in
            // order, with index 1 raised by one first.
            int[] dateInfo = DateUtils.getDateFields(data.getDataChangesTime());
            binding.tvTime.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    dateInfo[0],
                    dateInfo[1] + 1,
                    dateInfo[2],
                    dateInfo[3],
                    dateInfo[4]
            ));

            {
                int pulse = data.getPulse();
                int healthLevel = BloodSugarUtils.getHeartRateLevel(pulse);
                HealthLevelModel levelModel = BloodSugarUtils.getHeartRateLevelModel(healthLevel);

                // getColor turns the level's colour resource id into an ARGB int for the text.
                int healthColor = binding.getRoot().getResources().getColor(levelModel.getLevelColor());
                binding.tvHeartRate.setTextColor(healthColor);
                binding.tvHeartRate.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        pulse));
            }
            {
                // HRV is read as the float sdnn value and graded by its own level table.
                float sdnn = data.getSdnn();
                int healthLevel = BloodSugarUtils.getHrvLevel(sdnn);
                HealthLevelModel levelModel = BloodSugarUtils.getHrvLevelModel(healthLevel);
                int healthColor = binding.getRoot().getResources().getColor(levelModel.getLevelColor());
                binding.tvHrv.setTextColor(healthColor);
                binding.tvHrv.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        sdnn));
            }
            {
                float stress = data.getStress();
                int healthLevel = BloodSugarUtils.getStressLevel(stress);
                HealthLevelModel levelModel = BloodSugarUtils.getStressLevelModel(healthLevel);
                int healthColor = binding.getRoot().getResources().getColor(levelModel.getLevelColor());
                binding.tvStress.setTextColor(healthColor);
                binding.tvStress.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        stress));
            }

            {
                // Energy is graded the same way, with its own level functions.
                float energy = data.getEnergy();
                int healthLevel = BloodSugarUtils.getEnergyLevel(energy);
                HealthLevelModel levelModel = BloodSugarUtils.getEnergyLevelModel(healthLevel);
                int healthColor = binding.getRoot().getResources().getColor(levelModel.getLevelColor());
                binding.tvEnergy.setTextColor(healthColor);
                binding.tvEnergy.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        energy));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryMeasureBinding createBinding(ViewGroup parent) {
        ItemHistoryMeasureBinding binding = ItemHistoryMeasureBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        // The click listener is attached once per created binding and serves every item later
        // bound to it.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }
}
