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
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPermissionRequiredBinding>inflateInternal(inflater, R.layout.dialog_permission_required, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
