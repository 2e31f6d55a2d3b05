/*
 * Bottom sheet for choosing between two measure modes: 0 for normal and 1 for professional. A mode
 * button writes its value to AppSettings at once. The highlight follows the stored mode through an
 * observer on the measure-mode LiveData, not the click itself. The done button only notifies the
 * listener and dismisses, since the chosen mode is already saved by then.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogMeasureModePickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class MeasureModeDialogPicker extends BaseBottomSheetDialogFragment {

    public interface ModePickListener {
        void onModePicked();
    }

    private DialogMeasureModePickerBinding binding;
    private ModePickListener listener;

    private void bindListeners() {
        // Observing with this fragment as owner also delivers the currently stored mode, so the
        // first highlight matches the saved setting.
        AppSettings.getInstance().settingsLiveData.getMeasureMode()
                .observe(this, this::updateModeSelection);

        // Each duration label fills a format resource with one argument and renders the result as
        // HTML.
        binding.tvMeasureTimeNormal.setText(Html.fromHtml(String.format(
                Locale.getDefault(),
                getString(R.string.measure_time_sth_sec),
                StringDecoder.decode("", "")
        )));

        binding.tvMeasureTimeProfessional.setText(Html.fromHtml(String.format(
                Locale.getDefault(),
                getString(R.string.measure_time_sth_min),
                StringDecoder.decode("", "")
        )));

        // Static handlers are enough because they touch only AppSettings, not this instance.
        binding.btnModeNormal.setOnClickListener(MeasureModeDialogPicker::selectFirstMode);
        binding.btnModeProfessional.setOnClickListener(MeasureModeDialogPicker::selectSecondMode);
        binding.btnNext.setOnClickListener(this::onDoneClick);
    }

    /**
     * Any mode other than 0 or 1 leaves both buttons unselected and both check icons hidden.
     */
    private void updateModeSelection(Integer mode) {
        binding.btnModeNormal.setSelected(mode == 0);
        binding.btnModeProfessional.setSelected(mode == 1);
        binding.ivSelectNormal.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        binding.ivSelectProfessional.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    private static void selectFirstMode(View view) {
        AppSettings.getInstance().setMeasureMode(0);
    }

    private static void selectSecondMode(View view) {
        AppSettings.getInstance().setMeasureMode(1);
    }

    private void onDoneClick(View view) {
        if (listener != null) listener.onModePicked();
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fm, ModePickListener listener) {
        MeasureModeDialogPicker dialog = new MeasureModeDialogPicker();
        dialog.listener = listener;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMeasureModePickerBinding.inflate(inflater, container, false);
        bindListeners();
        return binding.getRoot();
    }
}
