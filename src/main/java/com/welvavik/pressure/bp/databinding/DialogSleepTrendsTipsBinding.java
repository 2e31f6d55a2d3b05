package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogSleepTrendsTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvTitle;

  protected DialogSleepTrendsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, CustomTextView tvTips, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSleepTrendsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSleepTrendsTipsBinding>inflateInternal(inflater, R.layout.dialog_sleep_trends_tips, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
