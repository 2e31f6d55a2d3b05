/*
 * Binds BMI records to list rows. Each row shows weight and height in the user's chosen units, a
 * level icon and label derived from the BMI, a chip with the BMI value followed by one chip per
 * stored tag, and the record's time. createBinding builds each row once and sets its click
 * handler, and bindItem fills it for each record. Tapping a row opens the result screen for the
 * record bound to it.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class BmiHistoryAdapter extends DataBoundListAdapter<BmiRecordModel, ItemHistoryBmiBinding> {

    /**
     * True gives card rows; false removes the row padding and background.
     */
    private final boolean cardStyle;

    public BmiHistoryAdapter() {
        cardStyle = true;
    }

    public BmiHistoryAdapter(boolean style) {
        cardStyle = style;
    }

    private static void onItemClick(ItemHistoryBmiBinding binding, View v) {
        WeightBmiResultActivity.start(binding.getRoot().getContext(), binding.getRecord());
    }

    @Override
    protected boolean areItemsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        // No two records are ever reported as the same item or the same contents, so every
        // comparison counts as a change.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @NonNull
    @Override
    protected ItemHistoryBmiBinding createBinding(ViewGroup parent) {
        ItemHistoryBmiBinding binding = ItemHistoryBmiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (!cardStyle) {
            binding.rootLayout.setPadding(0, 0, 0, 0);
            binding.rootLayout.setBackgroundResource(0);
        }
        // The record is read from the binding at click time, so a reused row opens whatever record
        // was bound to it last.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    @Override
    protected void bindItem(ItemHistoryBmiBinding binding, BmiRecordModel item) {
        // A null item leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        try {
            binding.setRecord(item);

            // Units are read from settings on every bind, so a change in settings shows on rows
            // bound after it.
            if (AppSettings.getBodyWeightUnit(binding.weightText.getContext()) == 0) {
                binding.weightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getWeight()));
                binding.unitText.setText(StringDecoder.decode("", ""));
            } else {
                binding.weightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.kgToLb(item.getWeight())));
                binding.unitText.setText(StringDecoder.decode("", ""));
            }

            if (AppSettings.getBodyHeightUnit(binding.heightText.getContext()) == 0) {
                binding.heightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getHeight()));
            } else {
                binding.heightText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.cmToFeet(item.getHeight())));
            }

            // Levels 0 to 7 each set an icon and a label. Any other value leaves the icon and text
            // from the row's previous bind.
            switch (BloodSugarUtils.getBmiLevel(item.getBmi())) {
                case 0:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_0);
                    binding.levelText.setText(R.string.bmi_level_very_severely_underweight);
                    break;
                case 1:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_1);
                    binding.levelText.setText(R.string.bmi_level_severely_underweight);
                    break;
                case 2:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_2);
                    binding.levelText.setText(R.string.bmi_level_underweight);
                    break;
                case 3:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_3);
                    binding.levelText.setText(R.string.bmi_level_normal);
                    break;
                case 4:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_4);
                    binding.levelText.setText(R.string.bmi_level_overweight);
                    break;
                case 5:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_5);
                    binding.levelText.setText(R.string.bmi_level_obese_class1);
                    break;
                case 6:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_6);
                    binding.levelText.setText(R.string.bmi_level_obese_class2);
                    break;
                case 7:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_7);
                    binding.levelText.setText(R.string.bmi_level_obese_class3);
                    break;
            }

            // The row's chips are cleared first because rows are reused. After that, the BMI chip
            // comes first and then one chip per tag; an empty tag string leaves only the BMI chip.
            binding.flowLayout.removeAllViews();
            ViewNoteItemSmallBinding noteItemBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
            noteItemBinding.noteText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBmi()));

            if (!TextUtils.isEmpty(item.getUserTag())) {
                String[] tags = item.getUserTag().split(StringDecoder.decode("", ""));
                for (String tag : tags) {
                    noteItemBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
                    noteItemBinding.noteText.setText(tag);
                }
            }

            int[] dates = DateUtils.getDateFields(item.getDataChangesTime());
            // The month field is increased by one before it is shown, so a stored 0 prints as 1.
            binding.recordTimeText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dates[0], dates[1] + 1, dates[2], dates[3], dates[4]));
        } catch (Exception e) {
            // A failure part way through leaves the row partly updated; the exception is only
            // printed.
            e.printStackTrace();
        }
    }
}
