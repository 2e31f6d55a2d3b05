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

public abstract class ItemTestViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cover;

    @NonNull
    public final CustomTextView info;

    @NonNull
    public final CustomTextView title;

    protected ItemTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, CustomTextView info, CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.info = info;
        this.title = title;
    }

    @NonNull
    public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTestViewBinding>inflateInternal(inflater, R.layout.item_test_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTestViewBinding>inflateInternal(inflater, R.layout.item_test_view, null, false, component);
    }

    public static ItemTestViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTestViewBinding) bind(component, view, R.layout.item_test_view);
    }
}
