/*
 * Shows a bottom sheet listing four fixed step goals plus a fifth, user-defined goal, and reports
 * the chosen step count to a listener on confirm. showPicker creates the sheet and sets the
 * listener. onViewCreated restores the selected row index from AppSettings.getChartType and the
 * custom goal from AppSettings.getStepGoal, then fills GoalAdapter with the indices 0 to 4.
 * Tapping a row stores its index in selectedIndex and redraws every row; tapping row 4 also opens
 * an InputDialogFragment whose result goes through setCustomGoal. Confirm writes the index back
 * with AppSettings.setChartType, closes the sheet and passes either goalOptions[index] or
 * customGoal to the listener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogStepGoalPickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogStepGoalBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Arrays;

public class StepGoalDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * Value shown in and reported for row 4; the 6000 default is replaced from
     * AppSettings.getStepGoal in onViewCreated, and later by setCustomGoal when the input dialog
     * returns more than 500.
     */
    private int customGoal = 6000;

    private DialogStepGoalPickerBinding binding;

    /**
     * Row index shared by the adapter and onConfirmClick: 0 to 3 index goalOptions and 4 means
     * customGoal, so it must stay within 0 to 4 for the lookup on confirm.
     */
    private int selectedIndex;

    public interface OnGoalSelectedListener {
        void onGoalSelected(int steps);
    }

    /**
     * Preset goals for rows 0 to 3, so choosing row 2 reports 10000.
     */
    private final int[] goalOptions = new int[]{3000, 6000, 10000, 15000};

    /**
     * The index is persisted first, then the sheet is dismissed, then the listener runs; with no
     * listener the choice is only stored.
     */
    private void onConfirmClick(View view) {
        AppSettings.setChartType(getContext(), selectedIndex);
        dismissAllowingStateLoss();
        if (listener != null) {
            // index 4 is the user-defined goal
            if (selectedIndex == 4) {
                listener.onGoalSelected(customGoal);
            } else {
                listener.onGoalSelected(goalOptions[selectedIndex]);
            }
        }
    }

    /**
     * Binds the row indices 0 to 4 to item views, so each item value is a row index, not a step
     * count. Both comparison methods return false, so no two items are ever reported as the same
     * or equal.
     */
    class GoalAdapter extends DataBoundListAdapter<Integer, ItemDialogStepGoalBinding> {
        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected @NonNull ItemDialogStepGoalBinding createBinding(ViewGroup parent) {
            return ItemDialogStepGoalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bind(ItemDialogStepGoalBinding binding, Integer item) {
            // Rows 0 to 3 differ only in their tip text; row 2, for example, shows "10000 "
            // followed by the step label. Any other index falls to the custom row, which puts
            // customGoal in its own text view and makes that view visible.
            switch (item) {
                case 0:
                    binding.stepsGoalText.setText(goalOptions[item] + " " + getString(R.string.step));
                    binding.stepsGoalTipsText.setText(getText(R.string.step_goal_tip1));
                    binding.customGoalText.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    binding.stepsGoalText.setText(goalOptions[item] + " " + getString(R.string.step));
                    binding.stepsGoalTipsText.setText(getText(R.string.step_goal_tip2));
                    binding.customGoalText.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    binding.stepsGoalText.setText(goalOptions[item] + " " + getString(R.string.step));
                    binding.stepsGoalTipsText.setText(getText(R.string.step_goal_tip3));
                    binding.customGoalText.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    binding.stepsGoalText.setText(goalOptions[item] + " " + getString(R.string.step));
                    binding.stepsGoalTipsText.setText(getText(R.string.step_goal_tip4));
                    binding.customGoalText.setVisibility(View.INVISIBLE);
                    break;
                default:
                    binding.customGoalText.setText(String.valueOf(customGoal));
                    binding.stepsGoalText.setText(getString(R.string.customize));
                    binding.stepsGoalTipsText.setText(getText(R.string.step_goal_tip5));
                    binding.customGoalText.setVisibility(View.VISIBLE);
                    break;
            }
            // Style is applied after the texts are set; only row 4 passes isCustom, which hides
            // the check icon when that row is selected.
            updateItemStyle(binding, item == selectedIndex, item == 4);
            // The click handler captures this row's index and is replaced on every bind.
            binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
        }

        /**
         * Redraws every row, since the selected or unselected style of each row depends on
         * selectedIndex.
         */
        private void onItemClick(Integer integer, View view) {
            selectedIndex = integer;
            notifyDataSetChanged();

            // The input opens after the redraw, so row 4 already shows as selected behind the
            // input dialog.
            if (selectedIndex == 4) {
                showCustomGoalInput();
            }
        }

        /**
         * Text colours are the same in both branches; only the background and the check icon
         * change.
         */
        private void updateItemStyle(ItemDialogStepGoalBinding binding, boolean isSelected, boolean isCustom) {
            if (isSelected) {
                binding.container.setBackgroundResource(R.drawable.bg_blue_round12);
                binding.stepsGoalText.setTextColor(getResources().getColor(R.color.white));
                binding.stepsGoalTipsText.setTextColor(getResources().getColor(R.color.transparent_50p));
                binding.selectIcon.setVisibility(isCustom ? View.GONE : View.VISIBLE);
            } else {
                binding.container.setBackgroundResource(R.drawable.bg_darkblue900_round12);
                binding.stepsGoalText.setTextColor(getResources().getColor(R.color.white));
                binding.stepsGoalTipsText.setTextColor(getResources().getColor(R.color.transparent_50p));
                binding.selectIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Set only by showPicker, so a sheet re-created by the system has none, which onViewCreated
     * checks.
     */
    private OnGoalSelectedListener listener;

    // goals of 500 steps or less are ignored
    private void setCustomGoal(int goal) {
        // Accepts 501 but not 500. An accepted value refreshes only row 4 through
        // notifyItemChanged(4), and any exception is printed and dropped.
        try {
            if (goal <= 500) return;
            this.customGoal = goal;
            if (binding.goalList.getAdapter() != null) {
                binding.goalList.getAdapter().notifyItemChanged(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is set directly on the new instance. Exceptions from creating or showing are
     * printed and swallowed, so in that case the caller gets no sheet and no callback.
     */
    public static void showPicker(FragmentManager fragmentManager, OnGoalSelectedListener listener) {
        try {
            StepGoalDialogPicker dialog = new StepGoalDialogPicker();
            dialog.listener = listener;
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCustomGoalInput() {
        StepGoalDialogPicker dialogPicker = this;
        // The input dialog is a child of this sheet, starts from the current customGoal, and hands
        // its result to setCustomGoal.
        InputDialogFragment.newInstance(customGoal, dialogPicker::setCustomGoal).show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogStepGoalPickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null) {
            // Recreated by the system: the listener comes only through showPicker, so the picker closes.
            dismissAllowingStateLoss();
            return;
        }

        // Both values are read from AppSettings on every view creation, overwriting whatever the
        // fields held before.
        selectedIndex = AppSettings.getChartType(getContext());
        customGoal = AppSettings.getStepGoal(getContext());

        GoalAdapter adapter = new GoalAdapter();
        binding.goalList.setAdapter(adapter);
        // The submitted items are the row indices themselves, with 4 as the custom row.
        adapter.submitList(Arrays.asList(0, 1, 2, 3, 4));

        binding.confirmButton.setOnClickListener(v1 -> StepGoalDialogPicker.this.onConfirmClick(v1));
    }

}
