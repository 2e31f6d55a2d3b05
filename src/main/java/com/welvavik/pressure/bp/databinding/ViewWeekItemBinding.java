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

    @NonNull
    public final ViewDayItemBinding day1;

    @NonNull
    public final ViewDayItemBinding day2;

    @NonNull
    public final ViewDayItemBinding day3;

    @NonNull
    public final ViewDayItemBinding day4;

    @NonNull
    public final ViewDayItemBinding day5;

    @NonNull
    public final ViewDayItemBinding day6;

    @NonNull
    public final ViewDayItemBinding day7;

    protected ViewWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewDayItemBinding day1, ViewDayItemBinding day2, ViewDayItemBinding day3, ViewDayItemBinding day4, ViewDayItemBinding day5, ViewDayItemBinding day6, ViewDayItemBinding day7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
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
