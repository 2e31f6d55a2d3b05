package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogSetSleepReminderAlarmBinding extends ViewDataBinding {
  @NonNull
  public final View close;

  @NonNull
  public final CustomTextView confirm;

  @NonNull
  public final View friday;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final View monday;

  @NonNull
  public final NumberPickerView periodPicker;

  @NonNull
  public final View saturday;

  @NonNull
  public final View sunday;

  @NonNull
  public final View thursday;

  @NonNull
  public final View tuesday;

  @NonNull
  public final View wednesday;

  protected DialogSetSleepReminderAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, CustomTextView confirm, View friday, NumberPickerView hourPicker, NumberPickerView minutePicker, View monday, NumberPickerView periodPicker, View saturday, View sunday, View thursday, View tuesday, View wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.friday = friday;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monday = monday;
    this.periodPicker = periodPicker;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @NonNull
  public static DialogSetSleepReminderAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSetSleepReminderAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_sleep_reminder_alarm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
