package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.ui.today.WeekAdapter.WeekItem;

public abstract class ViewWeekItemBinding extends ViewDataBinding {

    @Bindable
    protected WeekItem mItem;

    protected ViewWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable WeekItem item);

    @Nullable
    public WeekItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWeekItemBinding>inflateInternal(inflater, R.layout.view_week_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWeekItemBinding>inflateInternal(inflater, R.layout.view_week_item, null, false, component);
    }

    public static ViewWeekItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewWeekItemBinding) bind(component, view, R.layout.view_week_item);
    }
}
