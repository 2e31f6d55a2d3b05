package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;

public abstract class TabTitleCategoriesWhiteNoiseBinding extends ViewDataBinding {

    protected TabTitleCategoriesWhiteNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TabTitleCategoriesWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabTitleCategoriesWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabTitleCategoriesWhiteNoiseBinding>inflateInternal(inflater, R.layout.tab_title_categories_white_noise, root, attachToRoot, component);
    }

    @NonNull
    public static TabTitleCategoriesWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabTitleCategoriesWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TabTitleCategoriesWhiteNoiseBinding>inflateInternal(inflater, R.layout.tab_title_categories_white_noise, null, false, component);
    }

    public static TabTitleCategoriesWhiteNoiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabTitleCategoriesWhiteNoiseBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabTitleCategoriesWhiteNoiseBinding) bind(component, view, R.layout.tab_title_categories_white_noise);
    }
}
