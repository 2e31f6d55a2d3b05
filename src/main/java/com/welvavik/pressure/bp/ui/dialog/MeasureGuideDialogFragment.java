/*
 * Bottom sheet of measuring tips whose title, HTML description and button text depend on
 * isRemeasure: remeasure strings when true, first-measurement strings otherwise. The button calls
 * the GuideActionListener, if one is set, and then dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogMeasureGuideBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

public class MeasureGuideDialogFragment extends BaseBottomSheetDialogFragment {

    public interface GuideActionListener {
        void onGuideAction();
    }

    private DialogMeasureGuideBinding binding;
    private GuideActionListener listener;
    /**
     * With the default false, the first-measurement content is shown.
     */
    private boolean isRemeasure = false;

    private void bindContent() {
        binding.tvGuideTitle.setText(isRemeasure ? R.string.remeasure_tips : R.string.measure_tips);
        // The chosen string is parsed as HTML, so markup in the resource is rendered as styled
        // text.
        binding.tvGuideDesc.setText(Html.fromHtml(getString(isRemeasure ? R.string.check_out_tips : R.string.finder_turns_red)));
        binding.btnNext.setText(isRemeasure ? R.string.remeasure : R.string.got_it);
        binding.btnNext.setOnClickListener(this::onGotItClick);
    }

    private void onGotItClick(View view) {
        if (listener != null) listener.onGuideAction();
        dismissAllowingStateLoss();
    }

    /**
     * No exception is caught here, so a failure while showing propagates to the caller.
     */
    public static void show(FragmentManager fm, boolean isRemeasure, GuideActionListener listener) {
        MeasureGuideDialogFragment dialog = new MeasureGuideDialogFragment();
        dialog.isRemeasure = isRemeasure;
        dialog.listener = listener;
        // The style is set before show so it applies when the dialog is built.
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMeasureGuideBinding.inflate(inflater, container, false);
        bindContent();
        return binding.getRoot();
    }
}
