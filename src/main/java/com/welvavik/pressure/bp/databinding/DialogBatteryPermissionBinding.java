/*
 * Gives typed, non-null handles on the six views of the dialog_battery_permission layout: five
 * CustomTextView fields (a title, two tip lines, and allow and skip buttons) plus an ImageView
 * close button. Every inflate overload funnels into ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads go through ViewDataBinding.bind. An inflated tree and an
 * existing one therefore expose the same fields. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class DialogBatteryPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnAllow;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnSkip;

  @NonNull
  public final CustomTextView tvTips1;

  @NonNull
  public final CustomTextView tvTips2;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters follow alphabetical field order and are only stored. Five of them share the
   * CustomTextView type, so a subclass that passes two of them swapped still compiles but wires
   * the wrong views.
   */
  protected DialogBatteryPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnAllow, ImageView btnClose, CustomTextView btnSkip,
      CustomTextView tvTips1, CustomTextView tvTips2, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBatteryPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root for the caller to attach.
    return (DialogBatteryPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battery_permission, null, false, component);
  }

  @NonNull
  public static DialogBatteryPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With true, the
    // inflated view is added to the root.
    return (DialogBatteryPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_battery_permission, root, attachToRoot, component);
  }

  public static DialogBatteryPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatteryPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type means the view is expected to come from dialog_battery_permission.
    return (DialogBatteryPermissionBinding)bind(component, view, R.layout.dialog_battery_permission);
  }
}
