/*
 * Shows a bottom sheet with the title and explanation text for one sleep trends type chosen by the
 * caller. show stores the type in a field and displays the sheet. Once the view exists,
 * setupContent picks the matching strings and wires the close button.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.SleepTrendsType;
import com.welvavik.pressure.bp.databinding.DialogSleepTrendsTipsBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

public class SleepTrendsTipsDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogSleepTrendsTipsBinding binding;
    /**
     * Held only in a field, so it is 0 when show did not set it, and 0 selects the time-in-bed
     * text.
     */
    @SleepTrendsType
    private int trendsType;

    /**
     * Only types 0, 2, 5, 6 and 9 set text. Any other value leaves the title and tips views as
     * inflated, with just the close button wired.
     */
    private void setupContent() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        // Title and tips text for each trends type
        switch (trendsType) {
            case 0 -> {
                binding.tvTitle.setText(R.string.time_in_bed);
                binding.tvTips.setText(R.string.trends_time_in_bed_tips);
            }
            case 2 -> {
                binding.tvTitle.setText(R.string.regularity);
                binding.tvTips.setText(R.string.trends_regularity_tips);
            }
            case 5 -> {
                binding.tvTitle.setText(R.string.asleep_after);
                binding.tvTips.setText(R.string.trends_asleep_after_tips);
            }
            case 6 -> {
                binding.tvTitle.setText(R.string.asleep);
                binding.tvTips.setText(R.string.trends_asleep_tips);
            }
            case 9 -> {
                binding.tvTitle.setText(R.string.snore);
                binding.tvTips.setText(R.string.trends_snore_tips);
            }
        }
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * The style is set before showing so the sheet uses the transparent theme. Any exception while
     * creating or showing is printed and swallowed.
     */
    public static void show(FragmentManager fragmentManager, @SleepTrendsType int trendsType) {
        try {
            SleepTrendsTipsDialogFragment fragment = new SleepTrendsTipsDialogFragment();
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.trendsType = trendsType;
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSleepTrendsTipsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because setupContent needs the binding inflated in onCreateView.
        setupContent();
    }
}
