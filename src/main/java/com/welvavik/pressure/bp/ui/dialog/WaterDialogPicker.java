/*
 * Lets the user pick a water amount, either a bottle size or a daily goal, on a bottom sheet, and
 * reports it in millilitres. The two static show methods differ only in isGoalMode, which picks
 * the title and hides the bottle hint for goals. The unit buttons write the unit to AppSettings,
 * and the observed settings LiveData calls onUnitChanged, which selects the matching button and
 * loads the millilitre value into WaterValueView. The view reports edits through
 * onWaterValueChanged, which converts them back to millilitres. onResume animates a hint while
 * flag 4 is enabled, and saving clears that flag.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class WaterDialogPicker extends BaseBottomSheetDialogFragment implements WaterValueView.WaterValueListener {

    // always kept in ml; converted only for display
    private float water = 0f;

    /**
     * 0 is millilitres and 1 is ounces, as the button selection in onUnitChanged shows; only
     * onUnitChanged sets it.
     */
    @WaterCapacityUnit
    private int unit = 0;

    private boolean isGoalMode;

    private DialogWaterPickerBinding binding;

    private OnWaterSelectedListener listener;

    public interface OnWaterSelectedListener {
        void onWaterSelected(float water);
    }

    /**
     * Static, because it only changes the stored setting; the UI follows through the LiveData
     * observer registered in onCreateView.
     */
    private static void onMlUnitClick(View view) {
        AppSettings.getInstance().setWaterCapacityUnit(0);
    }

    private static void onOzUnitClick(View view) {
        AppSettings.getInstance().setWaterCapacityUnit(1);
    }

    /**
     * Reports the value, always in millilitres, before dismissing. It then clears flag 4, the same
     * flag onResume checks before showing the hint.
     */
    private void onSaveClick(View view) {
        if (listener != null) {
            listener.onWaterSelected(water);
        }
        dismissAllowingStateLoss();
        if (AppSettings.isFunctionEnabled(getContext(), 4)) {
            AppSettings.disableFunctionEnabled(getContext(), 4);
        }
    }

    /**
     * Runs for the first LiveData value and for every change. The view always gets the millilitre
     * value plus a flag saying whether ml is the unit, and its callback is registered here rather
     * than in onCreateView.
     */
    private void onUnitChanged(Integer integer) {
        this.unit = integer;
        binding.mlUnitButton.setSelected(integer == 0);
        binding.ozUnitButton.setSelected(integer == 1);
        binding.waterValueView.setCallback(this);
        binding.waterValueView.setWaterValue(water, isGoalMode, integer == 0);
    }

    /**
     * Runs 2000 ms after onResume; the null check covers a sheet whose view was never created.
     */
    private void hideHint() {
        if (binding == null) return;
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    public static void showWaterPicker(FragmentManager fragmentManager, float water, OnWaterSelectedListener callback) {
        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.water = water;
        dialog.listener = callback;
        dialog.isGoalMode = false;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    public static void showGoalPicker(FragmentManager fragmentManager, float water, OnWaterSelectedListener callback) {
        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.water = water;
        dialog.listener = callback;
        dialog.isGoalMode = true;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    private void updateWaterText() {
        // Millilitres are converted only for display, and only when the unit is not 0.
        binding.waterText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), Float.valueOf(unit == 0 ? water : UnitConverter.mlToOz(water))));
    }

    @Override
    public void onWaterValueChanged(float water) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(water);
        // With unit 1 the view reports ounces, which are converted to millilitres before storing;
        // with unit 0 the value is stored as is.
        this.water = this.unit != 0 ? UnitConverter.ozToMl(water) : water;
        updateWaterText();
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWaterPickerBinding.inflate(inflater, container, false);
        // Goal mode hides the bottle hint and picks the goal title; both are fixed at view
        // creation from the flag set by the show method.
        binding.bottleHintLayout.setVisibility(isGoalMode ? View.GONE : View.VISIBLE);
        binding.titleText.setText(isGoalMode ? R.string.daily_water_goal : R.string.your_bottle_size);
        binding.mlUnitButton.setOnClickListener(WaterDialogPicker::onMlUnitClick);
        binding.ozUnitButton.setOnClickListener(WaterDialogPicker::onOzUnitClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);

        // Observes with the fragment as lifecycle owner; LiveData delivers the current unit once
        // the fragment is started, and that first delivery sets up the value view.
        AppSettings.getInstance().settingsLiveData.getWaterCapacityUnit().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Drops the value view's callback and any running hint animation when the view goes
            // away.
            binding.waterValueView.setCallback(null);
            binding.hintView.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // While flag 4 is set, the hint shows and animates on each resume, then hides after
            // 2000 ms; exceptions are printed and swallowed.
            if (AppSettings.isFunctionEnabled(getContext(), 4)) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                ThreadUtils.runDelayed(this::hideHint, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
