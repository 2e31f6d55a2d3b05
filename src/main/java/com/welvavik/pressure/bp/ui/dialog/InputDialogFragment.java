/*
 * Asks for a whole number within a range and hands the result to a ChoiceListener. The range is
 * 500 to 90000 unless newInstanceWithRange sets other bounds. The field accepts at most as many
 * characters as maxValue has digits, and OK is enabled only while the typed number lies in the
 * range. OK parses and reports the field; cancel reports the stored value.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.ChoiceListener;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class InputDialogFragment extends BaseDialogFragment {

    private ChoiceListener listener;
    private DialogInputBinding binding;

    /**
     * Only onConfirmInput overwrites this field; the text watcher parses into its own local
     * variable.
     */
    private int value;
    private int minValue = 500;
    private int maxValue = 90_000;


    /**
     * The cancel path reports the value given to the factory, since typing never changes this
     * field.
     */
    private void onConfirmCurrent(View view) {
        if(listener != null) {
            listener.onChoice(value);
        }
        dismissAllowingStateLoss();
    }

    /**
     * If binding is null, the return leaves before the listener call and the dismissal. A parse
     * failure, such as on empty text, is caught and the earlier value is reported.
     */
    private void onConfirmInput(View view) {
        try {
            if(binding == null) {
                return;
            }
            value = Integer.parseInt(binding.tvMsg.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(listener != null) {
            listener.onChoice(value);
        }
        dismissAllowingStateLoss();
    }

    public static InputDialogFragment newInstanceWithRange(int value, int min, int max, ChoiceListener callBack){
        InputDialogFragment commonDialogFragment = new InputDialogFragment();
        commonDialogFragment.listener = callBack;
        commonDialogFragment.value = value;
        commonDialogFragment.minValue = min;
        commonDialogFragment.maxValue = max;
        return commonDialogFragment;
    }

    /**
     * 传入需要显示的对话框内容
     * @param value 初始值
     * @param callBack 消息回调
     * @return 当前对话框
     */
    public static InputDialogFragment newInstance(int value, ChoiceListener callBack){
        InputDialogFragment commonDialogFragment = new InputDialogFragment();
        commonDialogFragment.listener = callBack;
        commonDialogFragment.value = value;
        return commonDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_input,container,false);
        // The text is set before the watcher is added, so the initial value skips the range check
        // and OK keeps its layout state until the first edit.
        binding.tvMsg.setText(String.valueOf(value));
        binding.tvMsg.setHint(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minValue, maxValue));
        // Caps the length at the digit count of maxValue; for example, 90000 gives 5 characters. A
        // value like 99999 still fits but leaves OK disabled.
        binding.tvMsg.setFilters(new InputFilter[] { new InputFilter.LengthFilter(String.valueOf(maxValue).length() )});
        binding.tvMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    // Empty or non-numeric text throws here and is caught, leaving OK in its
                    // previous state.
                    int value = Integer.parseInt(s.toString());
                    binding.btnOk.setEnabled(value >= minValue && value <= maxValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.btnCancel.setOnClickListener(this::onConfirmCurrent);
        binding.btnOk.setOnClickListener(this::onConfirmInput);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
