/*
 * Binds the rows of a history list of scanned foods. createBinding inflates a row and attaches a
 * click listener that opens the detail screen; bind fills the row with the food's name, quantity,
 * energy, front image and scan time. The listener reads the food from the binding at click time,
 * so a recycled row opens the item it is currently bound to.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FoodNutritionUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class ScanResultHistoryAdapter extends DataBoundListAdapter<FoodBean, ItemHistoryQrScanBinding> {

    /**
     * Reads the food from the binding when clicked, not when the row is created, so it follows
     * whatever bind last set.
     */
    private static void onItemClick(ItemHistoryQrScanBinding binding, View v) {
        ScanDetailActivity.launch(binding.getRoot().getContext(), binding.getFood());
    }

    @Override
    protected boolean areItemsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryQrScanBinding binding, FoodBean item) {
        // A null item leaves the row exactly as it was last bound.
        if (item == null) {
            return;
        }

        // An exception part way through is printed and leaves the remaining views with their
        // previous values.
        try {
            binding.setFood(item);
            binding.foodNameText.setText(item.getProductName());
            binding.valueText.setText(item.getQuantity());
            binding.valueUnitText.setVisibility(View.GONE);

            Pair<?, ? extends CharSequence> heatInfo = FoodNutritionUtils.getEnergyInfo(item);
            binding.energyValueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), heatInfo.first));
            binding.energyUnitText.setText(heatInfo.second);

            // The image loads only when the images object, its front entry and its display URL are
            // all present; otherwise the view becomes INVISIBLE, which keeps its space in the
            // layout.
            if (item.getImages() != null && item.getImages().getFront() != null && !TextUtils.isEmpty(item.getImages().getFront().getDisplayUrl())) {
                Glide.with(binding.foodImage)
                        .load(item.getImages().getFront().getDisplayUrl())
                        .into(binding.foodImage);
            } else {
                binding.foodImage.setVisibility(View.INVISIBLE);
            }

            // The second of the five returned fields is increased by one before formatting; the
            // others are passed as returned.
            int[] dateFields = DateUtils.getDateFields(item.getTimestamps());
            binding.recordTimeText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryQrScanBinding createBinding(ViewGroup parent) {
        // The listener is attached once per created row, not once per bind.
        ItemHistoryQrScanBinding binding = ItemHistoryQrScanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }
}
