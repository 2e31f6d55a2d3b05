/*
 * A bottom-sheet list for choosing a blood-sugar state. One of two static factories sets the
 * current state, the listener and whether an extra "all" row is offered, then shows the sheet.
 * onViewCreated fills an inner adapter with state codes 0 to 7, preceded by -1 when that row is
 * on. Each row shows the icon and name from BloodSugarUtils, or the "all" label for -1, and checks
 * the row equal to the current state. A click reports the code and dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Arrays;

public class BsStateDialogPicker extends BaseBottomSheetDialogFragment {

    private DialogBsStatePickerBinding binding;
    /**
     * Read by each row to decide its check mark, and overwritten when a row is clicked.
     */
    private @BloodSugarState
    int state;
    private StateListener listener;
    /**
     * Set only by showPickerWithAll, which adds the -1 row.
     */
    private boolean showAllOption = false;

    /**
     * Show the picker.
     *
     * @param fragmentManager fragment manager.
     */
    public static void showPicker(@BloodSugarState int state, FragmentManager fragmentManager, StateListener listener) {
        // Fields are set directly, not through arguments. Any exception from show is printed, and
        // then no sheet appears and the listener is never called.
        try {
            BsStateDialogPicker dialogPicker = new BsStateDialogPicker();
            dialogPicker.state = state;
            dialogPicker.listener = listener;
            dialogPicker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialogPicker.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showPicker but with the "all" row, so the listener can receive -1.
     */
    public static void showPickerWithAll(@BloodSugarState int state, FragmentManager fragmentManager, StateListener listener) {
        try {
            BsStateDialogPicker dialogPicker = new BsStateDialogPicker();
            dialogPicker.showAllOption = true;
            dialogPicker.state = state;
            dialogPicker.listener = listener;
            dialogPicker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialogPicker.show(fragmentManager, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBsStatePickerBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter takes the listener stored at show time. Its rows also read the outer state
        // field.
        StateAdapter adapter = new StateAdapter(listener);
        binding.recyclerView.setAdapter(adapter);
        if (showAllOption) {
            // -1 is the "all" row and gets its own icon and label in bindItem.
            adapter.setItems(Arrays.asList(
                    -1,
                    0,
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7
            ));
        } else {
            adapter.setItems(Arrays.asList(
                    0,
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7
            ));
        }

    }

    public interface StateListener {
        void onStateSelected(@BloodSugarState int state);
    }

    /**
     * An inner, non-static class so rows can write the outer state and dismiss the sheet.
     */
    class StateAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {

        private StateListener listener;

        StateAdapter(StateListener listener) {
            this.listener = listener;
        }

        /**
         * Stores the choice in the outer state before notifying, then dismisses with state loss
         * allowed. A null listener still dismisses.
         */
        private void onItemClicked(Integer state, View view) {
            BsStateDialogPicker.this.state = state;
            if (this.listener != null) {
                listener.onStateSelected(BsStateDialogPicker.this.state);
            }
            BsStateDialogPicker.this.dismissAllowingStateLoss();
        }

        /**
         * Both diff checks return false, so any two items compare as different.
         */
        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected void bindItem(ItemDialogSelectBinding binding, Integer item) {
            // For -1 it uses a fixed drawable id and the "all" string. Other codes take a drawable
            // id and name pair from BloodSugarUtils.
            if (item == -1) {
                binding.ivIcon.setImageResource(2131231649);
                binding.tvTitle.setText(R.string.all);
            } else {
                Pair<Integer, String> pair = BloodSugarUtils.getStateIconAndName(binding.tvTitle.getContext(), item);
                binding.ivIcon.setImageResource(pair.first);
                binding.tvTitle.setText(pair.second);
            }
            // With 3 as the current state, only the row for 3 is checked. Passing -1 checks the
            // "all" row.
            binding.ivCheck.setSelected(item == BsStateDialogPicker.this.state);
            // Set on every bind so a recycled row reports the item it now shows.
            binding.getRoot().setOnClickListener(v -> onItemClicked(item, v));
        }

        @Override
        protected @NonNull
        ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

}
