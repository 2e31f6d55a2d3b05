/*
 * A bottom-sheet dialog for choosing body height with a slider view. The height field is treated
 * as centimetres. The caller seeds it, and onValueChanged converts slider readings to centimetres
 * after clamping. The unit preference arrives from the AppSettings LiveData, and each change
 * reselects a toggle button and re-seeds the slider. Confirming hands the centimetre value to
 * HeightCallback and dismisses. On resume a hint image may slide for two seconds.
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
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class BodyHeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyHeightValueView.OnHeightChangedListener {

    private DialogBodyHeightPickerBinding binding;
    private HeightCallback listener;
    /**
     * Confirming without moving the slider returns this seed unchanged.
     */
    private float height = 0;
    /**
     * 0 shows centimetres and 1 shows feet. It is updated only from the settings LiveData.
     */
    private @BodyHeightUnit
    int unit = 0;

    /**
     * The unit buttons only write the preference. The view changes when the LiveData delivers the
     * new unit to onUnitChanged.
     */
    private static void onCentimeterClicked(View view) {
        AppSettings.getInstance().setBodyHeightUnit(0);
    }

    private static void onInchClicked(View view) {
        AppSettings.getInstance().setBodyHeightUnit(1);
    }

    /**
     * A null listener still dismisses. dismissAllowingStateLoss avoids the exception a normal
     * dismiss throws after state is saved.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onHeightSelected(height);
        }
        dismissAllowingStateLoss();
    }

    /**
     * LiveData also delivers the already stored value once observation becomes active. The boolean
     * tells the bar to use centimetres. The slider callback is attached only here, so
     * onValueChanged never runs before a unit is known.
     */
    private void onUnitChanged(Integer unit) {
        this.unit = unit;
        binding.btnCm.setSelected(unit == 0);
        binding.btnFt.setSelected(unit == 1);
        binding.heightBar.setCallback(this);
        binding.heightBar.setValue(height, unit == 0);
    }

    /**
     * Called from a delayed task, so it checks the binding first. It then stops the slide and
     * removes the hint from the layout.
     */
    private void hideHintAnimation() {
        DialogBodyHeightPickerBinding binding = this.binding;
        if (binding == null) {
            return;
        }

        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    /**
     * The fields are set directly rather than through arguments. If the system recreates the
     * fragment, height is back to 0 and the listener is null.
     */
    public static void showPicker(FragmentManager fragmentManager, float value, HeightCallback listener) {
        BodyHeightDialogPicker dialogPicker = new BodyHeightDialogPicker();
        dialogPicker.height = value;
        dialogPicker.listener = listener;
        dialogPicker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialogPicker.show(fragmentManager, "");
    }

    /**
     * For unit 1 the stored centimetres are converted to feet before formatting in the default
     * locale.
     */
    private void updateHeightText() {
        String heightText = String.format(Locale.getDefault(), StringDecoder.decode("", ""), (unit == 0) ? height : UnitConverter.cmToFeet(height));
        binding.tvValue.setText(heightText);
    }

    /**
     * The value arrives in the bar's current unit. Centimetres are kept within 1 to 250 and feet
     * within 1 to 8 before conversion. An out-of-range value stores the nearest bound and shows a
     * toast: 300 cm stores 250, and 0.5 ft stores feetToCm(1). The bar itself is not moved back.
     */
    @Override
    public void onValueChanged(float value) {
        if (unit == 0) {
            if (value < 1) {
                height = 1;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250) {
                height = 250;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = value;
            }
        } else {
            if (value < 1) {
                height = UnitConverter.feetToCm(1);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 8) {
                height = UnitConverter.feetToCm(8);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = UnitConverter.feetToCm(value);
            }
        }
        
        updateHeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is set before the observer is added because onUnitChanged writes to its
        // views.
        binding = DialogBodyHeightPickerBinding.inflate(inflater, container, false);
        binding.btnCm.setOnClickListener(BodyHeightDialogPicker::onCentimeterClicked);
        binding.btnFt.setOnClickListener(BodyHeightDialogPicker::onInchClicked);
        binding.btnOk.setOnClickListener(this::onConfirmClicked);
        AppSettings.getInstance().settingsLiveData.getBodyHeightUnit().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    /**
     * Detaches the slider callback and stops the hint animation. The binding field stays set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.heightBar.setCallback(null);
            binding.imgAddGuide.clearAnimation();
        }
    }

    /**
     * Runs on every resume, so the hint replays each time AppSettings.isFunctionEnabled(context,
     * 3) is true. hideHintAnimation is scheduled 2000 ms later. Any exception, such as a null
     * binding, is printed and ignored.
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
     * Receives the height in centimetres.
     */
    public interface HeightCallback {
        void onHeightSelected(float value);
    }
}
