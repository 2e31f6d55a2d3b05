/*
 * Shows a bottom sheet of level tips for a function id and a blood-sugar state, drawn by
 * levelTipsView, with a single button that closes it. show passes state 0. showWithState sets both
 * fields and the transparent bottom-sheet style before showing.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogLevelTipsBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

public class LevelTipsDialogFragment extends BaseBottomSheetDialogFragment {

    DialogLevelTipsBinding binding;

    @MainFunctionID
    int functionId = 0;

    @BloodSugarState
    int state = 0;


    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fm, @MainFunctionID int functionId) {
        showWithState(fm, functionId, 0);
    }

    /**
     * setStyle runs before show because the style is read when the dialog is built. Any exception
     * while showing is printed and swallowed.
     */
    public static void showWithState(FragmentManager fm, @MainFunctionID int functionId, @BloodSugarState int state) {
        try {
            LevelTipsDialogFragment levelTipsDialogFragment = new LevelTipsDialogFragment();
            levelTipsDialogFragment.functionId = functionId;
            levelTipsDialogFragment.state = state;
            levelTipsDialogFragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            levelTipsDialogFragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLevelTipsBinding.inflate(inflater, container, false);
        binding.btnOk.setOnClickListener(this::onCloseClick);
        // Both fields are read here, so they must be set before the view is created, as
        // showWithState does.
        binding.levelTipsView.showTips(functionId, state);
        return binding.getRoot();
    }
}
