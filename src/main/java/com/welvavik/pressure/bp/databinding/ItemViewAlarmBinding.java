/*
 * Declares the data-binding class for the alarm list item layout, holding six view references and
 * a bindable AlarmModel. Every inflate or bind overload that takes no component argument fills in
 * DataBindingUtil's default component and delegates, so all paths end in ViewDataBinding's
 * inflateInternal or bind with this layout's id. A subclass implements setAlarmModel, and
 * getAlarmModel reads back the protected field that subclass writes.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class ItemViewAlarmBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomTextView tvRepeat;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Written by the subclass's setAlarmModel and read back by getAlarmModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AlarmModel alarmModel;

  protected ItemViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwitch, ImageView ivIcon, RelativeLayout parentLayout,
      CustomTextView tvRepeat, CustomTextView tvTime, CustomTextView tvTitle) {
    // ViewDataBinding sizes its tracking of observable local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.ivIcon = ivIcon;
    this.parentLayout = parentLayout;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setAlarmModel(@Nullable AlarmModel alarmModel);

  @Nullable
  public AlarmModel getAlarmModel() {
    return alarmModel;
  }

  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with a null parent and attaching off, so the root comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; root and attachToRoot pass on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflation, so when it is true the new layout is added to root
    // as part of inflating.
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attaching off.
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, null, false, component);
  }

  public static ItemViewAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_view_alarm, whose id lets
    // the framework pick the concrete binding.
    return (ItemViewAlarmBinding)bind(component, view, R.layout.item_view_alarm);
  }
}
