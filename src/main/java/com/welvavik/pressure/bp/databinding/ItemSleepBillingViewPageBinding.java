/*
 * Declares the data-binding class for item_sleep_billing_view_page, whose only exposed view is
 * ivCover. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout id, using the default binding component when none is given.
 * The library then builds the generated subclass, which passes the ImageView it found to the
 * protected constructor. No bindable variables are declared.
 */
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

public abstract class ItemSleepBillingViewPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  protected ItemSleepBillingViewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemSleepBillingViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepBillingViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepBillingViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the new view only when attachToRoot is true;
    // the overload without a root passes null and false.
    return ViewDataBinding.<ItemSleepBillingViewPageBinding>inflateInternal(inflater, R.layout.item_sleep_billing_view_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSleepBillingViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSleepBillingViewPageBinding>inflateInternal(inflater, R.layout.item_sleep_billing_view_page, null, false, component);
  }

  public static ItemSleepBillingViewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepBillingViewPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast relies on view having
    // come from that layout.
    return (ItemSleepBillingViewPageBinding)bind(component, view, R.layout.item_sleep_billing_view_page);
  }
}
