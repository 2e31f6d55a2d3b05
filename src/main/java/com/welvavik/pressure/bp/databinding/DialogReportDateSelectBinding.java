package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.health.sleep.metric.well.R;

public abstract class DialogReportDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogReportDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogReportDateSelectBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAndAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportDateSelectBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportDateSelectBinding>inflateInternal(inflater, R.layout.dialog_report_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportDateSelectBinding inflateAndAttach(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportDateSelectBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReportDateSelectBinding>inflateInternal(inflater, R.layout.dialog_report_date_select, null, false, component);
  }

  public static DialogReportDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReportDateSelectBinding)bind(component, view, R.layout.dialog_report_date_select);
  }
}
