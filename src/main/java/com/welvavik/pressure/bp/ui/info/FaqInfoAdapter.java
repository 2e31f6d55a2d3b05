/*
 * Binds InfoCateModel rows showing a title and cover image. Tapping a row opens FaqActivity for
 * that row's model and logs an analytics event carrying its id.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;

public class FaqInfoAdapter extends DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> {

    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        // Both checks return false, so no old and new items are ever reported as the same or
        // unchanged.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemFaqViewBinding binding, InfoCateModel infoCateModel) {
        // A null item is skipped, leaving the row showing whatever it last had.
        if (infoCateModel == null) {
            return;
        }
        try {
            // The model is stored on the binding so the click listener, set once when the view is
            // created, reads the item bound at tap time.
            binding.setModel(infoCateModel);
            binding.tvTitle.setText(infoCateModel.getInfoTitle());
            binding.imgCover.setImageResource(infoCateModel.getInfoCover());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemFaqViewBinding createBinding(ViewGroup parent) {
        ItemFaqViewBinding binding = ItemFaqViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }
    private static void onItemClick(ItemFaqViewBinding binding, View v) {
        FaqActivity.startFaq(binding.getRoot().getContext(), binding.getModel());
        // The event parameter is the tapped topic's id as a string.
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("",
                ""), StringDecoder.decode("",
                ""), String.valueOf(binding.getModel().getInfoId()));
        StringDecoder.decode("",
                "");
        String clickMessage = StringDecoder.decode("",
                "") + binding.getModel().getInfoId();
    }
}
