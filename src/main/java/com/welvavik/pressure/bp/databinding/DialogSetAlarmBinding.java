/*
 * Declares the typed view fields for the dialog_set_alarm layout on top of the data binding
 * library's ViewDataBinding, with static factories that inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * hand the layout id to ViewDataBinding.inflateInternal or to ViewDataBinding's bind. The
 * library's mapping for that layout id decides which subclass is built, and that subclass fills
 * the view fields through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

public abstract class DialogSetAlarmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CustomTextView btnFri;

  @NonNull
  public final CustomTextView btnMon;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView btnSat;

  @NonNull
  public final CustomTextView btnSun;

  @NonNull
  public final CustomTextView btnThu;

  @NonNull
  public final CustomTextView btnTus;

  @NonNull
  public final CustomTextView btnWed;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final ShapeableImageView ivTopBg;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final ConstraintLayout lyTimePicker;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final NumberPickerView npViewDot;

  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final LinearLayout weekDaysView;

  /**
   * Called only by subclasses. _localFieldCount is handed to ViewDataBinding and sets how many
   * observable fields the binding tracks; the view arguments are stored as given, in the same
   * order as the fields.
   */
  protected DialogSetAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CustomTextView btnCancel, TextView btnDelete, CustomTextView btnFri,
      CustomTextView btnMon, CustomTextView btnOk, CustomTextView btnSat, CustomTextView btnSun,
      CustomTextView btnThu, CustomTextView btnTus, CustomTextView btnWed, ImageView guideFinger,
      ShapeableImageView ivTopBg, RelativeLayout lyAdContainer, LinearLayout lyBtn,
      ConstraintLayout lyTimePicker, NativeView nativeView, NumberPickerView npViewDot,
      NumberPickerView npViewHour, NumberPickerView npViewMinute, CustomTextView tvTitle,
      LinearLayout weekDaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnOk = btnOk;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTus = btnTus;
    this.btnWed = btnWed;
    this.guideFinger = guideFinger;
    this.ivTopBg = ivTopBg;
    this.lyAdContainer = lyAdContainer;
    this.lyBtn = lyBtn;
    this.lyTimePicker = lyTimePicker;
    this.nativeView = nativeView;
    this.npViewDot = npViewDot;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.tvTitle = tvTitle;
    this.weekDaysView = weekDaysView;
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers that never set one get the same result as calling the
    // deprecated overload with it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the inflated view has no parent and is not attached; the typed
    // call returns the binding without a cast here.
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view is attached follows attachToRoot, and root also supplies layout params for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, again through the default component.
   */
  public static DialogSetAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetAlarmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library builds the binding registered for R.layout.dialog_set_alarm; it comes back as a
    // ViewDataBinding and is cast to this type here.
    return (DialogSetAlarmBinding)bind(bindingComponent, view, R.layout.dialog_set_alarm);
  }
}
