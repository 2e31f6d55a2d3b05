package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogPermissionRequiredBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  protected DialogPermissionRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnContinue, ConstraintLayout rootView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAndAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequiredBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRequiredBinding>inflateInternal(inflater, R.layout.dialog_permission_required, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflateAndAttach(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequiredBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRequiredBinding>inflateInternal(inflater, R.layout.dialog_permission_required, null, false, component);
  }

  public static DialogPermissionRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionRequiredBinding)bind(component, view, R.layout.dialog_permission_required);
  }
}
