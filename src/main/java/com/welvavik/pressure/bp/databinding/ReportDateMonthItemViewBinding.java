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
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ReportDateMonthItemViewBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final RecyclerView recyclerView;

    protected ReportDateMonthItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView dateText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ReportDateMonthItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportDateMonthItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportDateMonthItemViewBinding>inflateInternal(inflater, R.layout.report_date_month_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static ReportDateMonthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportDateMonthItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReportDateMonthItemViewBinding>inflateInternal(inflater, R.layout.report_date_month_item_view, null, false, component);
    }

    public static ReportDateMonthItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDateMonthItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportDateMonthItemViewBinding) bind(component, view, R.layout.report_date_month_item_view);
    }
}
