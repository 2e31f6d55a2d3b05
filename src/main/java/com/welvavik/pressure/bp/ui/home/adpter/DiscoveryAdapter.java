/*
 * Shows a fixed menu of three entry cards, each with a type number, a localized title and a cover
 * drawable; the constructor builds them and passes them to the base list adapter. For each row,
 * bind sets the cover and title and attaches a click listener that holds that row's model. A click
 * goes to onItemClick, which switches on the type number, logs an analytics event and then opens
 * the matching screen. The type numbers given in the constructor must therefore agree with the
 * branches in onItemClick.
 */
package com.welvavik.pressure.bp.ui.home.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.DiscoveryModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemDiscoveryBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoDetailItemActivity;
import com.welvavik.pressure.bp.ui.sleep.tips.SleepTipsListActivity;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

public class DiscoveryAdapter extends DataBoundListAdapter<DiscoveryModel, ItemDiscoveryBinding> {
    /**
     * Owned by this adapter and filled once in the constructor. No code here adds to it after it
     * is handed to setItemList.
     */
    private ArrayList<DiscoveryModel> items = new ArrayList<>();
    public DiscoveryAdapter() {
        // Titles are resolved through App.context() when the adapter is built, so they reflect the
        // locale at construction time, not at bind time.
        items.add(new DiscoveryModel(1, App.context().getString(R.string.dream_analysis), R.drawable.img_dream));
        items.add(new DiscoveryModel(2, App.context().getString(R.string.heart_rate_hrv), R.drawable.img_heartrate));
        items.add(new DiscoveryModel(3, App.context().getString(R.string.sleep_tips), R.drawable.img_tips));
        setItemList(items);
    }
    @NonNull
    @Override
    protected ItemDiscoveryBinding createBinding(ViewGroup parent) {
        final ItemDiscoveryBinding binding = ItemDiscoveryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }
    @Override
    protected void bind(ItemDiscoveryBinding binding, DiscoveryModel item) {
        binding.coverImage.setImageResource(item.imgId);
        binding.infoTitleText.setText(item.title);
        // Each bind replaces the row's listener with one that captures the current item, so a
        // recycled row never opens its previous entry.
        binding.root.setOnClickListener(v -> onItemClick(item, v));
    }
    @Override
    protected boolean areItemsTheSame(DiscoveryModel oldItem, DiscoveryModel newItem) {
        return false;
    }
    @Override
    protected boolean areContentsTheSame(DiscoveryModel oldItem, DiscoveryModel newItem) {
        return false;
    }
    private static void onItemClick(DiscoveryModel item, View view) {
        // Only types 1, 2 and 3 are created in the constructor. Any other number, including 4,
        // logs nothing and opens nothing.
        if(item.type == 1) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            InfoDetailItemActivity.start(view.getContext(), 10);
        } else if(item.type == 4) {
            // type 4 opens nothing
        }else if(item.type == 2) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            HeartRateDetailActivity.start(view.getContext());
        } else if(item.type == 3) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            SleepTipsListActivity.start(view.getContext());
        }
    }
}
