/*
 * Binds InfoCateModel items to insight cards and opens a detail screen on tap. Type 10 goes to
 * DreamDetailActivity and every other type goes to InfoDetailActivity, and each tap logs an
 * analytics event with the item's id.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoItemAdapter extends DataBoundListAdapter<InfoCateModel, ItemInsightBinding> {

    /**
     * Reads the item from the binding at click time, so a recycled card opens whatever item it
     * currently shows.
     */
    private static void onItemClick(ItemInsightBinding binding,View view) {
        if(binding.getItem().getInfoType() == 10){
            DreamDetailActivity.start(binding.getRoot().getContext(),binding.getItem());
        } else {
            InfoDetailActivity.start(binding.getRoot().getContext(),binding.getItem());
        }


        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",""),StringDecoder.decode("",""),String.valueOf(binding.getItem().getInfoId()));
        StringDecoder.decode("","");
        new StringBuilder().append(StringDecoder.decode("","")).append(binding.getItem().getInfoId());

    }

    /**
     * Returning false for every pair means no old item is ever treated as the same as a new one.
     */
    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    @NonNull
    protected ItemInsightBinding createBinding(ViewGroup parent) {

        final ItemInsightBinding binding = ItemInsightBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        // The listener is attached once per created binding, not on every bind.
        binding.getRoot().setOnClickListener((v) -> onItemClick(binding,v));
        return binding;
    }

    @Override
    protected void bind(ItemInsightBinding binding, InfoCateModel item) {
        // A null item leaves the card unchanged. Any exception while binding is printed instead of
        // thrown.
        if(item == null){
            return;
        }
        try {
            // setItem runs first, so the click handler sees the new item even if a later call
            // fails.
            binding.setItem(item);
            binding.tvTitle.setText(item.getInfoTitle());
            binding.imgCover.setImageResource(item.getInfoCover());
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
