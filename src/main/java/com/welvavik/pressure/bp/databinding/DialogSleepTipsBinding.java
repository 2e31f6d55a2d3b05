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
import com.health.sleep.metric.well.R;

public abstract class DialogSleepTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnDisableTips;

  @NonNull
  public final LinearLayout btnTracker;

  protected DialogSleepTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, LinearLayout btnDisableTips, LinearLayout btnTracker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDisableTips = btnDisableTips;
    this.btnTracker = btnTracker;
  }

  @NonNull
  public static DialogSleepTipsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAndAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepTipsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepTipsBinding>inflateInternal(inflater, R.layout.dialog_sleep_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSleepTipsBinding inflateAndAttach(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepTipsBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepTipsBinding>inflateInternal(inflater, R.layout.dialog_sleep_tips, null, false, component);
  }

  public static DialogSleepTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSleepTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSleepTipsBinding)bind(component, view, R.layout.dialog_sleep_tips);
  }
}
