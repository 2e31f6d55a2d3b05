/*
 * Declares the data-binding type for report_date_item_view, exposing its
 * GradientCircleProgressView and date CustomTextView. Each inflate overload narrows to
 * inflateInternal with the layout id, filling in DataBindingUtil's default component when none is
 * passed. bind works the same way through ViewDataBinding.bind. This abstract class holds the view
 * fields, and the data-binding library supplies the concrete subclass matched to the layout.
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
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.health.sleep.metric.well.R;

public abstract class ReportDateItemViewBinding extends ViewDataBinding {
  @NonNull
  public final GradientCircleProgressView barDate;

  @NonNull
  public final CustomTextView dateText;

  /**
   * Subclasses pass the view references already mapped from the tree; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ReportDateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientCircleProgressView barDate, CustomTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barDate = barDate;
    this.dateText = tvDate;
  }

  @NonNull
  public static ReportDateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportDateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // root is left detached.
    return ViewDataBinding.<ReportDateItemViewBinding>inflateInternal(inflater, R.layout.report_date_item_view, root, attachToRoot, component);
  }

  public static ReportDateItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDateItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class, and the result is cast to this abstract
    // type.
    return (ReportDateItemViewBinding)bind(component, view, R.layout.report_date_item_view);
  }

  @Deprecated
  @NonNull
  public static ReportDateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportDateItemViewBinding>inflateInternal(inflater, R.layout.report_date_item_view, null, false, component);
  }
}
