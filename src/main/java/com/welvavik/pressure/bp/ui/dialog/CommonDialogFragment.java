/*
 * Shows a two-button confirmation dialog with a title and message taken from string resources. It
 * reports the pressed button to a ChoiceListener: 0 for the cancel button and 1 for the OK button.
 * Either button dismisses the dialog after the callback runs, using the state-loss variant so that
 * a click arriving after state is saved does not throw.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.ChoiceListener;
import com.health.sleep.metric.well.R;

public class CommonDialogFragment extends BaseDialogFragment {

    /**
     * May be null; then a click only dismisses the dialog.
     */
    private ChoiceListener listener;
    private DialogCommonBinding binding;

    /**
     * These defaults apply when the fragment is created without newInstance; both ids are passed
     * straight to setText.
     */
    @StringRes
    private int titleRes = R.string.tip;
    @StringRes
    private int messageRes = R.string.tip_item_delete;

    private void onLeftClick(View view) {
        if(listener != null) {
            listener.onChoice(0);
        }
        dismissAllowingStateLoss();
    }

    private void onRightClick(View view) {
        if(listener != null) {
            listener.onChoice(1);
        }
        dismissAllowingStateLoss();
    }

    /**
     * 传入需要显示的对话框内容
     * @param titleRes 标题
     * @param messageRes 消息
     * @param callBack 消息回调
     * @return 当前对话框
     */
    public static CommonDialogFragment newInstance(@StringRes int titleRes, @StringRes int messageRes, ChoiceListener callBack){
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        // The listener and resource ids are held only in fields of this instance, not in the
        // arguments bundle.
        commonDialogFragment.listener = callBack;
        commonDialogFragment.titleRes = titleRes;
        commonDialogFragment.messageRes = messageRes;
        return commonDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_common,container,false);
        binding.tvTitle.setText(titleRes);
        binding.tvMsg.setText(messageRes);
        binding.btnCancel.setOnClickListener(this::onLeftClick);
        binding.btnOk.setOnClickListener(this::onRightClick);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
