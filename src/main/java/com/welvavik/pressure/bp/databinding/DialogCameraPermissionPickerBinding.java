package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogCameraPermissionPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final FrameLayout lyCamera;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ShapeableImageView viewCameraBg;

  @NonNull
  public final View viewLabel;

  protected DialogCameraPermissionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnOk, FrameLayout lyCamera, CustomTextView tvDesc, CustomTextView tvTitle, ShapeableImageView viewCameraBg, View viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lyCamera = lyCamera;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewCameraBg = viewCameraBg;
    this.viewLabel = viewLabel;
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
