/*
 * Gives typed, non-null handles on the nine views of the dialog_body_height_picker layout. These
 * are title and value text, ft and cm buttons, an OK button, a LinearLayout unit row, a
 * BodyHeightValueView bar, a guide ImageView and a plain View label. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads use
 * ViewDataBinding.bind, so both paths produce the same fields. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class DialogBodyHeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCm;

  @NonNull
  public final CustomTextView btnFt;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final BodyHeightValueView heightBar;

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

  /**
   * Views arrive in alphabetical field order and are only stored. btnCm, btnFt, btnOk, tvTitle and
   * tvValue all share CustomTextView, so a subclass that passes two of them swapped still compiles
   * but binds the wrong views.
   */
  protected DialogBodyHeightPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnCm, CustomTextView btnFt, CustomTextView btnOk,
      BodyHeightValueView heightBar, ImageView imgAddGuide, LinearLayout lyUnit,
      CustomTextView tvTitle, CustomTextView tvValue, View viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCm = btnCm;
    this.btnFt = btnFt;
    this.btnOk = btnOk;
    this.heightBar = heightBar;
    this.imgAddGuide = imgAddGuide;
    this.lyUnit = lyUnit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLabel = viewLabel;
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, which the caller must add to a
    // hierarchy.
    return (DialogBodyHeightPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_body_height_picker, null, false, component);
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only its layout parameters. True also adds the
    // inflated view to that root.
    return (DialogBodyHeightPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_body_height_picker, root, attachToRoot, component);
  }

  public static DialogBodyHeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyHeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view should have been inflated from
    // dialog_body_height_picker.
    return (DialogBodyHeightPickerBinding)bind(component, view, R.layout.dialog_body_height_picker);
  }
}
