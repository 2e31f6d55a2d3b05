package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;

public abstract class TabTitleCategoriesSoundBinding extends ViewDataBinding {

    protected TabTitleCategoriesSoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TabTitleCategoriesSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabTitleCategoriesSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabTitleCategoriesSoundBinding>inflateInternal(inflater, R.layout.tab_title_categories_sound, root, attachToRoot, component);
    }

    @NonNull
    public static TabTitleCategoriesSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabTitleCategoriesSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TabTitleCategoriesSoundBinding>inflateInternal(inflater, R.layout.tab_title_categories_sound, null, false, component);
    }

    public static TabTitleCategoriesSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabTitleCategoriesSoundBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabTitleCategoriesSoundBinding) bind(component, view, R.layout.tab_title_categories_sound);
    }
}
