/*
 * Lists the sleep tips from SleepTipsProvider in a RecyclerView and opens SleepTipsDetailActivity
 * for the tapped tip. Each row shows a model's title, subtitle and icon. bindItem stores the model
 * on the row binding, and the click handler set once in createBinding reads it back at tap time,
 * so a recycled row opens the item it currently shows.
 */
package com.welvavik.pressure.bp.ui.sleep.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.SleepTipsProvider;
import com.welvavik.pressure.bp.databinding.ActivitySleepTipsListBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * description ：安睡技巧列表
 */
public class SleepTipsListActivity extends BaseActivity {

    private ActivitySleepTipsListBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepTipsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();

        // Called after the layout is set, with a decoded key.
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }



    private void setupViews() {
        binding.contentLayout.setOnApplyWindowInsetsListener((v, insets) -> {
            // Pads the content by the top and bottom system-bar insets so it stays clear of the
            // status and navigation bars.
            binding.contentLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
            return insets;
        });
        binding.btnBack.setOnClickListener(this::onBackClick);

        DataBoundListAdapter<SleepTipModel, ItemSleepTipsBinding> adapter = new SleepTipsAdapter();
        binding.rvTips.setAdapter(adapter);

        // The adapter is attached first, then handed the full tip list in one call.
        adapter.setItems(SleepTipsProvider.getTips());
    }



    private void onBackClick(View v) {
        finish();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, SleepTipsListActivity.class);
        context.startActivity(intent);
    }



    /**
     * Keeps no state of its own; each row's model lives on its binding.
     */
    public static class SleepTipsAdapter extends DataBoundListAdapter<SleepTipModel, ItemSleepTipsBinding> {


        @Override
        @NonNull
        protected ItemSleepTipsBinding createBinding(ViewGroup parent) {
            // attachToParent is false because the RecyclerView adds the row view itself.
            ItemSleepTipsBinding binding = ItemSleepTipsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Set once per binding, not on each bind; the model is read at click time, so it
            // always matches the last bindItem call.
            binding.getRoot().setOnClickListener((v) -> {
                onItemClick(binding, v);
            });
            return binding;
        }



        @Override
        protected void bindItem(ItemSleepTipsBinding binding, SleepTipModel item) {
            // A null item leaves the row showing whatever was last bound to it.
            if (item == null) {
                return;
            }
            // Any exception while filling the row is printed and swallowed, so the row may be left
            // partly filled instead of the screen crashing.
            try {
                // onItemClick reads the model back from here, so this must run for clicks to open
                // the right tip.
                binding.setModel(item);
                binding.tvTitle.setText(item.getTitle());
                binding.tvSubTitle.setText(item.getSubTitle());
                binding.ivIcon.setImageResource(item.getIconCover());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        private static void onItemClick(ItemSleepTipsBinding binding, View v) {
            SleepTipModel model = binding.getModel();
            // Uses the row's own context to start the detail screen with the model bound to that
            // row.
            SleepTipsDetailActivity.start(binding.getRoot().getContext(), model);
        }




        @Override
        protected boolean areItemsTheSame(SleepTipModel oldItem, SleepTipModel newItem) {
            // Reports every pair as different items; areContentsTheSame below likewise returns
            // false for every pair.
            return false;
        }

        @Override
        protected boolean areContentsTheSame(SleepTipModel oldItem, SleepTipModel newItem) {
            return false;
        }
    }

}
