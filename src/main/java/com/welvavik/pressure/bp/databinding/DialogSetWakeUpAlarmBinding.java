package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogSetWakeUpAlarmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final LinearLayout btnDay0;

  @NonNull
  public final LinearLayout btnDay1;

  @NonNull
  public final LinearLayout btnDay2;

  @NonNull
  public final LinearLayout btnDay3;

  @NonNull
  public final LinearLayout btnDay4;

  @NonNull
  public final LinearLayout btnDay5;

  @NonNull
  public final LinearLayout btnDay6;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final NumberPickerView pickerAmPm;

  @NonNull
  public final NumberPickerView pickerHour;

  @NonNull
  public final NumberPickerView pickerMinute;

  protected DialogSetWakeUpAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnCancel, LinearLayout btnDay0, LinearLayout btnDay1, LinearLayout btnDay2, LinearLayout btnDay3, LinearLayout btnDay4, LinearLayout btnDay5, LinearLayout btnDay6, CustomTextView btnDelete, CustomTextView btnSave, NumberPickerView pickerAmPm, NumberPickerView pickerHour, NumberPickerView pickerMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDay0 = btnDay0;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDay5 = btnDay5;
    this.btnDay6 = btnDay6;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.pickerAmPm = pickerAmPm;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @NonNull
  public static DialogSetWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSetWakeUpAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_wake_up_alarm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
