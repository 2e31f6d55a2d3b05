/*
 * Abstract data-binding holder for the ts_measure_tip_view layout, with a single text view. All of
 * its static inflate and bind overloads use the same layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. The deprecated overloads take the component
 * explicitly and call ViewDataBinding, which creates the concrete subclass.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class TsMeasureTipViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tsTextView;

  /**
   * Called by the concrete subclass with the text view already found in the inflated tree; the
   * view is stored once and never reassigned.
   */
  protected TsMeasureTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tsTextView = tsTextView;
  }

  @NonNull
  public static TsMeasureTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TsMeasureTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root through so its layout params apply to the inflated view, and it
    // becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TsMeasureTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TsMeasureTipViewBinding>inflateInternal(inflater, R.layout.ts_measure_tip_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TsMeasureTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must put the returned root into a container itself.
    return ViewDataBinding.<TsMeasureTipViewBinding>inflateInternal(inflater, R.layout.ts_measure_tip_view, null, false, component);
  }

  public static TsMeasureTipViewBinding bind(@NonNull View view) {
    // Uses the default component and relies on the view coming from ts_measure_tip_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TsMeasureTipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for ts_measure_tip_view.
    return (TsMeasureTipViewBinding)bind(component, view, R.layout.ts_measure_tip_view);
  }
}
