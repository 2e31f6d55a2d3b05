/*
 * Binds sleep-tip models into horizontal cards with a title and an icon, and opens
 * SleepTipsDetailActivity on tap. The click listener is attached once when the view is inflated
 * and reads the model from the binding at click time. bind must therefore store each model on the
 * binding before a tap can work.
 */
package com.welvavik.pressure.bp.ui.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsHorBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.tips.SleepTipsDetailActivity;

public class HorSleepTipsAdapter extends DataBoundListAdapter<SleepTipModel, ItemSleepTipsHorBinding> {
    @NonNull
    @Override
    protected ItemSleepTipsHorBinding createBinding(ViewGroup parent) {
        final ItemSleepTipsHorBinding binding = ItemSleepTipsHorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per inflated view rather than per bind. It stays correct after recycling only
        // because bind calls setModel.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }
    @Override
    protected void bind(ItemSleepTipsHorBinding binding, SleepTipModel item) {
        // A null item skips binding, and the row keeps its previous content.
        if(item == null) return;
        // Binding errors are printed and swallowed, so the row may show partial content.
        try {
            binding.setModel(item);
            binding.titleText.setText(item.getTitle());
            binding.coverImage.setImageResource(item.getIconCover());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected boolean areItemsTheSame(SleepTipModel oldItem, SleepTipModel newItem) {
        return false;
    }
    @Override
    protected boolean areContentsTheSame(SleepTipModel oldItem, SleepTipModel newItem) {
        return false;
    }
    private static void onItemClick(ItemSleepTipsHorBinding binding, View view) {
        final Context context = binding.getRoot().getContext();
        final SleepTipModel model = binding.getModel();
        SleepTipsDetailActivity.start(binding.getRoot().getContext(), model);
        // getTitle() is a string resource id, resolved here so the analytics parameter carries the
        // title text. It is logged after the activity start is requested.
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), context.getString(model.getTitle()));
    }
}
