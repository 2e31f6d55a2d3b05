/*
 * Shows a bottom sheet with a caller-supplied title and four selectable entries, and reports the
 * chosen @MainFunctionID value to a listener on confirm. showPicker sets the title, starting type
 * and listener on a new instance. onViewCreated fills TypeAdapter with the values 0 to 3 and shows
 * the title. TypeAdapter checks the row whose value equals type, and tapping a row writes its
 * value to type and redraws the list. Confirm therefore reports the last tapped row, or the
 * starting type if none was tapped.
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

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Arrays;

public class TypeDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * Shared state: the adapter reads it to check a row and writes it on tap, and onConfirmClick
     * reports it.
     */
    @MainFunctionID
    private int type;

    private DialogTypePickerBinding binding;

    private OnTypeSelectedListener listener;

    /**
     * Set only by showPicker and shown unchanged in onViewCreated.
     */
    private String title;

    public interface OnTypeSelectedListener {
        void onTypeSelected(@MainFunctionID int type);
    }

    /**
     * Dismisses before reporting; with no listener the choice is dropped.
     */
    private void onConfirmClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onTypeSelected(type);
        }
    }

    /**
     * Each item is a value from 0 to 3 that is compared directly with type. Both comparison
     * methods return false, so no two items are reported as the same.
     */
    class TypeAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {

        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected @NonNull ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bind(ItemDialogSelectBinding binding, Integer item) {
            // Clears any background resource on the icon before the row's image is set.
            binding.ivIcon.setBackgroundResource(0);

            // Each of the four values sets its own icon and title; a value outside 0 to 3 matches
            // no case and leaves both unchanged.
            switch(item) {
                case 0:
                    binding.ivIcon.setImageResource(2131231741);
                    binding.tvTitle.setText(R.string.blood_pressure);
                    break;
                case 1:
                    binding.ivIcon.setImageResource(2131231742);
                    binding.tvTitle.setText(R.string.blood_suger);
                    break;
                case 2:
                    binding.ivIcon.setImageResource(2131231743);
                    binding.tvTitle.setText(R.string.heart_rate);
                    break;
                case 3:
                    binding.ivIcon.setImageResource(2131231746);
                    binding.tvTitle.setText(R.string.weight_bmi);
                    break;
            }
            // With type in 0 to 3, exactly one of the four rows is checked; otherwise none is.
            binding.ivCheck.setSelected(item == type);
            binding.getRoot().setOnClickListener(v -> TypeAdapter.this.onTypeClick(item, v));
        }

        /**
         * Redraws all rows so the previous row loses its check and the tapped row gains it.
         */
        private void onTypeClick(Integer integer, View view) {
            type = integer;
            notifyDataSetChanged();
        }
    }

    /**
     * Exceptions from creating or showing are printed and swallowed.
     */
    public static void showPicker(String title, @MainFunctionID int type, FragmentManager fragmentManager, OnTypeSelectedListener listener) {
        try {
            TypeDialogPicker dialog = new TypeDialogPicker();
            dialog.title = title;
            dialog.type = type;
            dialog.listener = listener;
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTypePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TypeAdapter adapter = new TypeAdapter();
        binding.typeList.setAdapter(adapter);
        // Item values double as the type values reported on confirm.
        adapter.submitList(Arrays.asList(0,1,2,3));

        binding.titleText.setText(title);

        binding.confirmButton.setOnClickListener(v -> TypeDialogPicker.this.onConfirmClick(v));
    }

}
