package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogTypePickerBinding extends ViewDataBinding {
  @NonNull
  public final View confirmButton;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final RecyclerView typeList;

  protected DialogTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirmButton, ImageView ivCheck, ImageView ivIcon, CustomTextView titleText, CustomTextView tvTitle, RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
    this.typeList = typeList;
  }

  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTypePickerBinding>inflateInternal(inflater, R.layout.dialog_type_picker, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
