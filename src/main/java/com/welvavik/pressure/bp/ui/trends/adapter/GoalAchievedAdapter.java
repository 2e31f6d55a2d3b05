/*
 * Binds sleep goal items into fixed-width cells, each showing a date and a progress bar of sleep
 * time against the goal. createBinding sets every cell's root width from the width given to the
 * constructor. bind hides cells with a negative timestamp while keeping their space, and otherwise
 * colors the bar teal when the goal is met and blue when it is not.
 */
package com.welvavik.pressure.bp.ui.trends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepGoalAchievedBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemSleepGoalAchievedViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

public class GoalAchievedAdapter extends DataBoundListAdapter<SleepGoalAchievedBean, ItemSleepGoalAchievedViewBinding> {
    /**
     * Width in pixels applied to each inflated cell root in createBinding.
     */
    private final int itemWidth;
    public GoalAchievedAdapter(int itemW) {
        this.itemWidth = itemW;
    }

    @Override
    protected boolean areItemsTheSame(SleepGoalAchievedBean oldItem,
            SleepGoalAchievedBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SleepGoalAchievedBean oldItem,
            SleepGoalAchievedBean newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSleepGoalAchievedViewBinding binding, SleepGoalAchievedBean item) {
        // Null items return early, so the view keeps whatever it showed before.
        if(item  == null) return;

        final Context context = binding.getRoot().getContext();

        if(item.getTimestamp() < 0) {
            // INVISIBLE rather than GONE keeps the cell's width, so a negative timestamp leaves a
            // blank cell of the same size.
            binding.rootLayout.setVisibility(View.INVISIBLE);
        }else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.dateProgressBar.setMinProgress(0);
            // Formats the timestamp with a pattern returned by StringDecoder.
            binding.dateText.setText(DateUtils.formatTimestamp(item.getTimestamp(), StringDecoder.decode("", "")));

            long sleepDuration = item.getSleepDurationMinutes();
            long goalTime = item.getSleepGoalMinutes();

            if(sleepDuration > 0) {
                // Reaching the ratio branch needs 0 < duration < goal, so the goal is positive and
                // there is no division by zero; for example, 300 of 480 minutes gives 62.5. A zero
                // or negative goal with any positive sleep counts as met and shows 100 in teal.
                if(sleepDuration >= goalTime) {
                    binding.dateProgressBar.setProgress(100f);

                    final int color = context.getResources().getColor(R.color.secondary_teal);
                    binding.dateProgressBar.setGradientColors(color, color);
                }else {
                    float progress = sleepDuration * 100f / goalTime;
                    binding.dateProgressBar.setProgress(progress);

                    final int color = context.getResources().getColor(R.color.blue_color);
                    binding.dateProgressBar.setGradientColors(color, color);
                }
            }else {
                // Zero or negative sleep shows empty progress and does not set the gradient
                // colors.
                binding.dateProgressBar.setProgress(0f);
            }
        }
    }

    @NonNull
    @Override
    protected ItemSleepGoalAchievedViewBinding createBinding(ViewGroup parent) {
        ItemSleepGoalAchievedViewBinding binding = ItemSleepGoalAchievedViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Sets the width directly on the inflated layout params, which exist because inflate was
        // given the parent.
        binding.rootLayout.getLayoutParams().width = itemWidth;
        return binding;
    }
}
