/*
 * Shows recipe models as list rows. createBinding inflates one row layout per holder, and bind
 * fills that row with the recipe's name, cover, duration and calories, then attaches a tap handler
 * that opens the recipe detail screen for the item. The item comparison callbacks call every pair
 * different. An exception thrown while binding is caught and printed, so one bad item leaves its
 * row partly filled and the list keeps going.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class RecipeAdapter extends DataBoundListAdapter<RecipeModel, ItemRecipeViewBinding> {

    @Override
    @NonNull
    protected ItemRecipeViewBinding createBinding(ViewGroup parent) {
        // Passing the parent with attachToParent false gives the row the parent's layout params
        // but leaves adding it to the list.
        ItemRecipeViewBinding binding = ItemRecipeViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(RecipeModel oldItem, RecipeModel newItem) {
        // Returning false for every pair means no old item is ever matched to a new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(RecipeModel oldItem, RecipeModel newItem) {
        return false;
    }

    private static void openDetail(RecipeModel item, View v) {
        RecipeDetailActivity.launch(v.getContext(), item);
    }

    @Override
    protected void bind(ItemRecipeViewBinding binding, RecipeModel item) {
        // A null item leaves the row's views and click listener as an earlier bind set them.
        if (item == null) {
            return;
        }
        try {
            binding.infoTitle.setText(item.getName());
            binding.coverImage.setImageResource(item.getCoverId());
            // Each number is formatted with a pattern from StringDecoder together with the
            // localized unit label, minutes here and kcal on the next line.
            binding.duration.setText(String.format(StringDecoder.decode("", ""), item.getDuration(),
                    binding.getRoot().getContext().getResources().getString(R.string.min)));
            binding.calories.setText(String.format(StringDecoder.decode("", ""), item.getkCalories(),
                    binding.getRoot().getContext().getResources().getString(R.string.kcal)));
            // The lambda captures this bind's item, so a recycled row opens the recipe it was last
            // bound to.
            binding.getRoot().setOnClickListener(v -> openDetail(item, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
