/*
 * A bottom-sheet dialog for choosing body weight with a slider view. The weight field is treated
 * as kilograms. The caller seeds it, and onValueChanged converts slider readings to kilograms
 * after clamping. The unit preference comes from the AppSettings LiveData, and each change
 * reselects the kg or lbs button and re-seeds the slider. Confirming hands the kilogram value to
 * WeightCallback and dismisses. On resume a hint image may slide for two seconds.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class BodyWeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyWeightValueView.ValueCallback {

    private DialogBodyWeightPickerBinding binding;
    private WeightCallback listener;
    /**
     * Confirming before any slider change returns this seed as given.
     */
    private float weight = 0;
    /**
     * 0 shows kilograms and 1 shows pounds. It is changed only by the settings observer.
     */
    private @BodyWeightUnit
    int unit = 0;

    /**
     * Only stores the preference. The buttons and slider follow once the LiveData calls
     * onUnitChanged.
     */
    private static void onKilogramClicked(View view) {
        AppSettings.getInstance().setBodyWeightUnit(0);
    }

    private static void onPoundClicked(View view) {
        AppSettings.getInstance().setBodyWeightUnit(1);
    }

    /**
     * Dismisses even when no listener was set. dismissAllowingStateLoss avoids the exception a
     * plain dismiss raises after state is saved.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onWeightSelected(weight);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Also runs with the stored unit once observation becomes active. Attaching the callback here
     * means slider values are never interpreted before a unit exists. The boolean selects the
     * kilogram scale.
     */
    private void onUnitChanged(Integer unit) {
        this.unit = unit;
        binding.btnKg.setSelected(unit == 0);
        binding.btnLbs.setSelected(unit == 1);
        binding.weightBar.setCallback(this);
        binding.weightBar.setWeight(weight, unit == 0);
    }

    /**
     * Reached through a delayed task, so it checks for a binding before stopping the animation and
     * hiding the image.
     */
    private void hideHintAnimation() {
        DialogBodyWeightPickerBinding binding = this.binding;
        if (binding == null) {
            return;
        }

        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    /**
     * Because weight and listener are plain fields, a system-recreated instance starts with weight
     * 0 and no listener.
     */
    public static void showPicker(FragmentManager fragmentManager, float value, WeightCallback listener) {
        BodyWeightDialogPicker dialogPicker = new BodyWeightDialogPicker();
        dialogPicker.weight = value;
        dialogPicker.listener = listener;
        dialogPicker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialogPicker.show(fragmentManager, "");
    }

    /**
     * Pounds are computed from the stored kilograms with kgToLb. Kilograms are formatted as
     * stored.
     */
    private void updateWeightText() {
        String weightText = String.format(Locale.getDefault(), StringDecoder.decode("", ""), (unit == 0) ? weight : UnitConverter.kgToLb(weight));
        binding.tvValue.setText(weightText);
    }

    /**
     * Input is in the bar's unit. Kilograms are kept within 1 to 250 and pounds within 1 to 550,
     * and pounds are converted with lbToKg. An out-of-range value stores the bound and shows a
     * toast: 600 lb stores lbToKg(550), and 0 kg stores 1. The text refreshes after every value.
     */
    @Override
    public void onValueChanged(float value) {

        if (unit == 0) {
            if (value < 1) {
                weight = 1;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250) {
                weight = 250;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                weight = value;
            }
        } else {
            if (value < 1) {
                weight = UnitConverter.lbToKg(1);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 550) {
                weight = UnitConverter.lbToKg(550);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                weight = UnitConverter.lbToKg(value);
            }
        }
        updateWeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before observing, since onUnitChanged writes to it.
        binding = DialogBodyWeightPickerBinding.inflate(inflater, container, false);
        binding.btnKg.setOnClickListener(BodyWeightDialogPicker::onKilogramClicked);
        binding.btnLbs.setOnClickListener(BodyWeightDialogPicker::onPoundClicked);
        binding.btnOk.setOnClickListener(this::onConfirmClicked);
        AppSettings.getInstance().settingsLiveData.getBodyWeightUnit().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    /**
     * Removes the slider callback and stops the hint animation. The binding field itself is not
     * cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.weightBar.setCallback(null);
            binding.imgAddGuide.clearAnimation();
        }
    }

    /**
     * Each resume replays the hint when AppSettings.isFunctionEnabled(context, 3) is true, and
     * hides it after 2000 ms. Exceptions are printed and ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (AppSettings.isFunctionEnabled(getContext(), 3)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.translate_h);
                binding.imgAddGuide.startAnimation(animation);
                ThreadUtils.runDelayed(this::hideHintAnimation, 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Receives the weight in kilograms.
     */
    public interface WeightCallback {
        void onWeightSelected(float value);
    }
}
