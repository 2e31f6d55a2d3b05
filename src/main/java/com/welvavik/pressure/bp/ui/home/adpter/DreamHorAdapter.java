/*
 * Binds dream-category models into rows with a title and a cover image, and opens
 * DreamDetailActivity for the tapped row. The adapter fills no list itself. bind stores each model
 * on the binding so the click handler can read it back when the tap happens.
 */
package com.welvavik.pressure.bp.ui.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.databinding.ItemDreamAnalysisBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.info.DreamDetailActivity;

public class DreamHorAdapter extends DataBoundListAdapter<InfoCateModel, ItemDreamAnalysisBinding> {
    @NonNull
    @Override
    protected ItemDreamAnalysisBinding createBinding(ViewGroup parent) {
        final ItemDreamAnalysisBinding binding = ItemDreamAnalysisBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }
    @Override
    protected void bind(ItemDreamAnalysisBinding binding, InfoCateModel item) {
        // Stored so that onItemClick can fetch the model from the binding. Without it, a tap would
        // open whatever model an earlier bind left there.
        binding.setModel(item);
        binding.infoTitleText.setText(item.getInfoTitle());
        binding.coverImage.setImageResource(item.getInfoCover());
        binding.root.setOnClickListener(v -> onItemClick(binding, v));
    }
    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }
    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }
    private static void onItemClick(ItemDreamAnalysisBinding binding, View view) {
        final Context context = binding.getRoot().getContext();
        // The model is read at click time, so once a recycled row is rebound, a tap opens the new
        // item.
        DreamDetailActivity.start(context, binding.getModel());
    }
}
