/*
 * Binds integer sound-type codes to category rows that show an icon, a label and a selection mark.
 * The mark reflects whether the code is in the favorite sound list stored through AppSettings.
 * Tapping a row flips the mark and writes the changed list back, so the stored list and the row's
 * mark change together.
 */
package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.common.utils.SoundTypeResources;
import com.welvavik.pressure.bp.databinding.ItemRecorderCategoryBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecorderCategoryItemAdapter extends DataBoundListAdapter<Integer, ItemRecorderCategoryBinding> {

    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        // Both comparisons return false, so the list diff treats every item as new and changed.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bind(ItemRecorderCategoryBinding binding, Integer item) {
        if (item == null) {
            return;
        }
        try {
            final Context context = binding.getRoot().getContext();

            // The listener captures this row's item, so a recycled view gets a new listener with
            // the right code on every bind.
            binding.rootLayout.setOnClickListener(v -> toggleCategory(binding, context, item, v));

            List<Integer> lst = AppSettings.getFavoriteSoundList(context);
            // Reading the stored list on each bind lets a recycled view show the saved state
            // rather than the mark from its previous row.
            binding.selectImage.setSelected(lst.contains(item));
            binding.coverImage.setImageResource(SoundTypeResources.getIconRes(item));
            binding.typeText.setText(SoundTypeResources.getLabelRes(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemRecorderCategoryBinding createBinding(ViewGroup parent) {
        return ItemRecorderCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    private static void toggleCategory(ItemRecorderCategoryBinding binding, Context context, Integer item, View v) {
        // The view's current mark decides whether to add or remove. For example, if the mark is
        // off, it turns on and the code is appended.
        final boolean isSelected = binding.selectImage.isSelected();
        binding.selectImage.setSelected(!isSelected);
        ArrayList<Integer> lst = AppSettings.getFavoriteSoundList(context);
        if (isSelected) {
            // Since item is an Integer, this calls remove(Object) and removes the value, not the
            // element at that index.
            lst.remove(item);
        } else {
            lst.add(item);
        }
        // The whole updated list is saved, replacing the stored one.
        AppSettings.getInstance().setFavoriteSoundList(context, lst);
    }

}
