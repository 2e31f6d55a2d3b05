package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogSleepSoundsTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnIndex0;

  @NonNull
  public final LinearLayout btnIndex1;

  @NonNull
  public final LinearLayout btnIndex2;

  @NonNull
  public final LinearLayout btnIndex3;

  @NonNull
  public final LinearLayout btnIndex4;

  @NonNull
  public final LinearLayout btnNever;

  @NonNull
  public final SwitchCompat switchAutoStart;

  @NonNull
  public final CustomTextView tvFortyFiveMinutes;

  @NonNull
  public final CustomTextView tvNever;

  @NonNull
  public final CustomTextView tvTenMinutes;

  @NonNull
  public final CustomTextView tvThirtyMinutes;

  @NonNull
  public final CustomTextView tvTwentyMinutes;

  protected DialogSleepSoundsTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, LinearLayout btnIndex0, LinearLayout btnIndex1, LinearLayout btnIndex2, LinearLayout btnIndex3, LinearLayout btnIndex4, LinearLayout btnNever, SwitchCompat switchAutoStart, CustomTextView tvFortyFiveMinutes, CustomTextView tvNever, CustomTextView tvTenMinutes, CustomTextView tvThirtyMinutes, CustomTextView tvTwentyMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnIndex0 = btnIndex0;
    this.btnIndex1 = btnIndex1;
    this.btnIndex2 = btnIndex2;
    this.btnIndex3 = btnIndex3;
    this.btnIndex4 = btnIndex4;
    this.btnNever = btnNever;
    this.switchAutoStart = switchAutoStart;
    this.tvFortyFiveMinutes = tvFortyFiveMinutes;
    this.tvNever = tvNever;
    this.tvTenMinutes = tvTenMinutes;
    this.tvThirtyMinutes = tvThirtyMinutes;
    this.tvTwentyMinutes = tvTwentyMinutes;
  }

  @NonNull
  public static DialogSleepSoundsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSleepSoundsTimeBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_time, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
