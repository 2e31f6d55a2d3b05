/*
 * Abstract data-binding holder for the view_date_time_picker layout. It exposes five
 * NumberPickerView wheels for day, hour, minute, month and year, plus one separator text view. The
 * non-deprecated factories supply DataBindingUtil's default component. All factories resolve
 * through ViewDataBinding's inflateInternal or bind with the view_date_time_picker id, which
 * produces the concrete subclass. That subclass finds the six views and passes them to the
 * constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class ViewDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final NumberPickerView monthPicker;

  @NonNull
  public final NumberPickerView yearPicker;

  @NonNull
  public final CustomTextView dotView;

  /**
   * Parameters come in the order day, hour, minute, month, year, then the separator. A subclass
   * that passes them in another order puts the wrong wheel in each field.
   */
  protected ViewDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView npViewDay, NumberPickerView npViewHour, NumberPickerView npViewMinute,
      NumberPickerView npViewMonth, NumberPickerView npViewYear, CustomTextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = npViewDay;
    this.hourPicker = npViewHour;
    this.minutePicker = npViewMinute;
    this.monthPicker = npViewMonth;
    this.yearPicker = npViewYear;
    this.dotView = viewDot;
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDateTimePickerBinding>inflateInternal(inflater, R.layout.view_date_time_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewDateTimePickerBinding>inflateInternal(inflater, R.layout.view_date_time_picker, null, false, component);
  }

  public static ViewDateTimePickerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for
    // view_date_time_picker.
    return (ViewDateTimePickerBinding)bind(component, view, R.layout.view_date_time_picker);
  }
}
