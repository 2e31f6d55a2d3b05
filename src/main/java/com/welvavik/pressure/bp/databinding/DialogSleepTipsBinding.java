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
  public static DialogSleepTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSleepTipsBinding>inflateInternal(inflater, R.layout.dialog_sleep_tips, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
