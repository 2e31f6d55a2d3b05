package com.welvavik.pressure.bp.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Bottom sheet that asks the user's age on a wheel and hands the confirmed age to its callback.
 */
public class SetAgeDialog extends BaseBottomSheetDialogFragment {

    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 120;
    private static final int DEFAULT_AGE = 30;

    public interface AgeCallback {
        void onAgeConfirmed(int age);
    }

    private AgeCallback callback;
    private int age;

    public static SetAgeDialog show(FragmentManager fragmentManager, int age) {
        SetAgeDialog dialog = new SetAgeDialog();
        dialog.age = age >= MIN_AGE && age <= MAX_AGE ? age : DEFAULT_AGE;
        try {
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setCallback(AgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBottomSetAgeBinding binding = DialogBottomSetAgeBinding.inflate(inflater, container, false);
        int padding = SystemUtils.dpToPx(inflater.getContext(), 16);
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);

        NumberPickerView picker = new NumberPickerView(inflater.getContext());
        picker.setMinValue(MIN_AGE);
        picker.setMaxValue(MAX_AGE);
        picker.setValue(age);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> age = newVal);
        content.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtils.dpToPx(inflater.getContext(), 160)));

        TextView save = new TextView(inflater.getContext());
        save.setText(android.R.string.ok);
        save.setGravity(Gravity.CENTER);
        save.setPadding(padding, padding, padding, padding);
        save.setOnClickListener(this::onSaveClicked);
        content.addView(save, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ((ViewGroup) binding.getRoot()).addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return binding.getRoot();
    }

    private void onSaveClicked(View view) {
        if (callback != null) {
            callback.onAgeConfirmed(age);
        }
    }
}
