/*
 * Holds the single text view of the sleep report item and provides static bind and inflate entry
 * points, all tied to R.layout.item_sleep_report. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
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

public abstract class ItemSleepReportBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView reportItemView;

  /**
   * reportItemView is fixed at construction; ItemSleepReportBindingImpl passes the view mapped to
   * R.id.tv_report_item.
   */
  protected ItemSleepReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvReportItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportItemView = tvReportItem;
  }

  public static ItemSleepReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose binding comes from item_sleep_report.
    return (ItemSleepReportBinding)bind(component, view, R.layout.item_sleep_report);
  }

  @NonNull
  public static ItemSleepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSleepReportBinding)inflateInternal(inflater, R.layout.item_sleep_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the inflated view detached and without parent
    // layout params.
    return (ItemSleepReportBinding)inflateInternal(inflater, R.layout.item_sleep_report, null, false, component);
  }
}
