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
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ActivityScanMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomTextView historyButton;

  @NonNull
  public final LinearLayout scanButton;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final CustomTextView tvTitle;

  protected ActivityScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, CustomTextView historyButton, LinearLayout scanButton, View lyGuideMask, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.historyButton = historyButton;
    this.scanButton = scanButton;
    this.lyGuideMask = lyGuideMask;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
