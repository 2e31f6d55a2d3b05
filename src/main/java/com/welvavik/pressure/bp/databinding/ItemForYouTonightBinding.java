package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;

public abstract class ItemForYouTonightBinding extends ViewDataBinding {

    protected ItemForYouTonightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemForYouTonightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForYouTonightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemForYouTonightBinding>inflateInternal(inflater, R.layout.item_for_you_tonight, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForYouTonightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForYouTonightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemForYouTonightBinding>inflateInternal(inflater, R.layout.item_for_you_tonight, null, false, component);
    }

    public static ItemForYouTonightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForYouTonightBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemForYouTonightBinding) bind(component, view, R.layout.item_for_you_tonight);
    }
}
