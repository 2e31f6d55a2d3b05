package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;

public abstract class ChatingRegenerateLayoutBinding extends ViewDataBinding {

    protected ChatingRegenerateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatingRegenerateLayoutBinding>inflateInternal(inflater, R.layout.chating_regenerate_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatingRegenerateLayoutBinding>inflateInternal(inflater, R.layout.chating_regenerate_layout, null, false, component);
    }

    public static ChatingRegenerateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatingRegenerateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatingRegenerateLayoutBinding) bind(component, view, R.layout.chating_regenerate_layout);
    }
}
