/*
 * Abstract binding for activity_billing that exposes a single FrameLayout named container. The
 * static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout, and a concrete subclass supplies the view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

/**
 * Instances come from the static factories, not from direct construction.
 */
public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes the container view it cast from the mapped slot array.
   */
  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the only overload that inflates, and the other inflate forms delegate to it. With
    // attachToParent true, the root is added to parent.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use on a view inflated from activity_billing. It uses the default DataBindingComponent.
   */
  public static ActivityBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBillingBinding)ViewDataBinding.bind(component, view, R.layout.activity_billing);
  }
}
