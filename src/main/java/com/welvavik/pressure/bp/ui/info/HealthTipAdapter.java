package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * Health tips cards: cover and title; a tap opens the tips of that type.
 */
public class HealthTipAdapter extends DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> {

    @Override
    protected boolean areItemsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        return oldItem.getTipsType() == newItem.getTipsType();
    }

    @Override
    protected boolean areContentsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        return oldItem.getTipsType() == newItem.getTipsType();
    }

    @Override
    protected void bind(ItemHealthTipViewBinding binding, HealthTipsModel item) {
        if (item == null) {
            return;
        }
        binding.coverImage.setImageResource(item.getBannerCover());
        binding.infoTitleText.setText(item.getTipsTitle());
        binding.getRoot().setOnClickListener(v -> HealthTipsDetailActivity.launch(v.getContext(), item.getTipsType()));
    }

    @NonNull
    @Override
    protected ItemHealthTipViewBinding createBinding(ViewGroup parent) {
        return ItemHealthTipViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
