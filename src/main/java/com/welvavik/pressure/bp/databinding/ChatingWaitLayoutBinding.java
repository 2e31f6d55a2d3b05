/*
 * Gives typed, non-null handles on the three views of the chating_wait_layout layout: two
 * LinearLayouts, a loading row and a cancel row, plus an ImageView icon. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind. A freshly inflated tree and one already on screen therefore expose the
 * same fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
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

public abstract class ChatingWaitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout llLoadingLayout;

  @NonNull
  public final ImageView loadIcon;

  /**
   * Only stores views that a subclass has already located. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected ChatingWaitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCancel, LinearLayout llLoadingLayout, ImageView loadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.llLoadingLayout = llLoadingLayout;
    this.loadIcon = loadIcon;
  }

  @NonNull
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view hierarchy itself.
    return (ChatingWaitLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chating_wait_layout, null, false, component);
  }

  @NonNull
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters. With
    // attachToRoot true, the inflated view is also added to the root.
    return (ChatingWaitLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chating_wait_layout, root, attachToRoot, component);
  }

  public static ChatingWaitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatingWaitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to have been inflated
    // from chating_wait_layout.
    return (ChatingWaitLayoutBinding)bind(component, view, R.layout.chating_wait_layout);
  }
}
