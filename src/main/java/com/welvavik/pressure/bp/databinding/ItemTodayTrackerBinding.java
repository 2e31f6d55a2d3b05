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
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemTodayTrackerBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView descText;

    @NonNull
    public final ImageView doneIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final ImageView pendingIcon;

    @NonNull
    public final CustomTextView unitText;

    @NonNull
    public final CustomTextView valueText;

    protected ItemTodayTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView descText, ImageView doneIcon, ImageView icon, CustomTextView nameText, ImageView pendingIcon, CustomTextView unitText, CustomTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.doneIcon = doneIcon;
        this.icon = icon;
        this.nameText = nameText;
        this.pendingIcon = pendingIcon;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    @NonNull
    public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTodayTrackerBinding>inflateInternal(inflater, R.layout.item_today_tracker, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTodayTrackerBinding>inflateInternal(inflater, R.layout.item_today_tracker, null, false, component);
    }

    public static ItemTodayTrackerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTodayTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTodayTrackerBinding) bind(component, view, R.layout.item_today_tracker);
    }
}
