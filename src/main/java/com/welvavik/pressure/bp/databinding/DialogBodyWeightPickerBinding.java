/*
 * Gives typed, non-null handles on the nine views of the dialog_body_weight_picker layout. These
 * are title and value text, lbs and kg buttons, an OK button, a LinearLayout unit row, a
 * BodyWeightValueView bar, a guide ImageView and a plain View label. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads use
 * ViewDataBinding.bind, so both paths give the same fields. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class DialogBodyWeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnKg;

  @NonNull
  public final CustomTextView btnLbs;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final BodyWeightValueView weightBar;

  /**
   * Stores the views in alphabetical field order and does nothing else. btnKg, btnLbs, btnOk,
   * tvTitle and tvValue are all CustomTextView, so a subclass that passes two of them swapped
   * still compiles but wires the wrong views.
   */
  protected DialogBodyWeightPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnKg, CustomTextView btnLbs, CustomTextView btnOk,
      ImageView imgAddGuide, LinearLayout lyUnit, CustomTextView tvTitle, CustomTextView tvValue,
      View viewLabel, BodyWeightValueView weightBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKg = btnKg;
    this.btnLbs = btnLbs;
    this.btnOk = btnOk;
    this.imgAddGuide = imgAddGuide;
    this.lyUnit = lyUnit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLabel = viewLabel;
    this.weightBar = weightBar;
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached until the caller adds it
    // somewhere.
    return (DialogBodyWeightPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_body_weight_picker, null, false, component);
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false contributes only layout parameters. With true, the
    // inflated view is also added to it.
    return (DialogBodyWeightPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_body_weight_picker, root, attachToRoot, component);
  }

  public static DialogBodyWeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyWeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to have been inflated from
    // dialog_body_weight_picker.
    return (DialogBodyWeightPickerBinding)bind(component, view, R.layout.dialog_body_weight_picker);
  }
}
