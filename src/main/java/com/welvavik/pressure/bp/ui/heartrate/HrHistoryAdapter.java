/*
 * Binds heart-rate records into history rows that show the bpm, a three-level label and icon, the
 * user tags and a formatted time. createBinding inflates each row and attaches one click listener,
 * and bind fills the row each time a record is assigned. Tapping a row opens
 * HeartRateResultActivity for the record currently bound to it.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class HrHistoryAdapter extends DataBoundListAdapter<HrRecordModel, ItemHistoryHrBinding> {

    /**
     * The item is read from the binding at click time, so a reused row opens the record it now
     * shows.
     */
    private static void onItemClick(ItemHistoryHrBinding binding, View v) {
        HeartRateResultActivity.startForView(binding.getRoot().getContext(), binding.getItem());
    }

    @Override
    protected boolean areItemsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        // Returns false for every pair, as areContentsTheSame does, so no old and new record are
        // ever reported as matching.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryHrBinding binding, HrRecordModel item) {
        if (item == null) {
            return;
        }
        // Any exception while binding is caught and printed, leaving the row partly filled.
        try {
            binding.setItem(item);
            binding.tvBpm.setText(String.valueOf(item.getBpm()));
            int level = BloodSugarUtils.getHrLevel(item.getBpm());
            // Levels 0 to 2 map to slow, normal and fast. Any other value leaves the icon and text
            // unchanged.
            switch (level) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                    binding.tvLevel.setText(R.string.hr_level_slow);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                    binding.tvLevel.setText(R.string.hr_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                    binding.tvLevel.setText(R.string.hr_level_fast);
                    break;
            }
            // 标签
            binding.tagContainer.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // The tag string is split on a separator into one small chip per piece. An empty
                // or null tag string shows a single placeholder view instead.
                String[] tagList = item.getUserTag().split(
                        StringDecoder.decode("", ""));
                for (String tag : tagList) {
                    ViewNoteItemSmallBinding tagView = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.tagContainer, true);
                    tagView.tvTag.setText(tag);
                }
            } else {
                ViewNoteEmptyBinding tagView = ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.tagContainer, true);
            }
            int[] fields = DateUtils.getDateFields(item.getDataChangesTime());
            // The month field is shifted by one before formatting, so 0 prints as 1; the other
            // fields are used as they are.
            binding.tvTime.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("",
                            ""), fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryHrBinding createBinding(ViewGroup parent) {
        ItemHistoryHrBinding binding = ItemHistoryHrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

}
