package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.DateTimePickView;

public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final View confirmButton;

  @NonNull
  public final DateTimePickView dateTimePicker;

  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirmButton, DateTimePickView dateTimePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.dateTimePicker = dateTimePicker;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
