package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaterValueView;

public abstract class DialogWaterPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView mlUnitButton;

  @NonNull
  public final CustomTextView saveButton;

  @NonNull
  public final CustomTextView ozUnitButton;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final RelativeLayout bottleHintLayout;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView waterText;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final WaterValueView waterValueView;

  protected DialogWaterPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView mlUnitButton, CustomTextView saveButton, CustomTextView ozUnitButton, ImageView hintView, ImageView ivBottle, RelativeLayout bottleHintLayout, LinearLayout lyUnit, CustomTextView titleText, CustomTextView waterText, View viewLabel, WaterValueView waterValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mlUnitButton = mlUnitButton;
    this.saveButton = saveButton;
    this.ozUnitButton = ozUnitButton;
    this.hintView = hintView;
    this.ivBottle = ivBottle;
    this.bottleHintLayout = bottleHintLayout;
    this.lyUnit = lyUnit;
    this.titleText = titleText;
    this.waterText = waterText;
    this.viewLabel = viewLabel;
    this.waterValueView = waterValueView;
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
