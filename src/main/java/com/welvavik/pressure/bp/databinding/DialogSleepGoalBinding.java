package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import nl.joery.timerangepicker.TimeRangePicker;

public abstract class DialogSleepGoalBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final TimeRangePicker timeRangePicker;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvStartTime;

  protected DialogSleepGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnCancel, CustomTextView btnSave, TimeRangePicker timeRangePicker, CustomTextView tvDuration, CustomTextView tvEndTime, CustomTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.timeRangePicker = timeRangePicker;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static DialogSleepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSleepGoalBinding>inflateInternal(inflater, R.layout.dialog_sleep_goal, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
