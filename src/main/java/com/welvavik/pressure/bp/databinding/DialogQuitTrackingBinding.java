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

public abstract class DialogQuitTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnKeep;

  @NonNull
  public final LinearLayout btnQuit;

  protected DialogQuitTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, LinearLayout btnKeep, LinearLayout btnQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnKeep = btnKeep;
    this.btnQuit = btnQuit;
  }

  @NonNull
  public static DialogQuitTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogQuitTrackingBinding>inflateInternal(inflater, R.layout.dialog_quit_tracking, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
