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

public abstract class ItemHealthHorizonViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CustomTextView infoNumText;

    @NonNull
    public final CustomTextView infoTitleText;

    protected ItemHealthHorizonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, CustomTextView infoNumText, CustomTextView infoTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.infoNumText = infoNumText;
        this.infoTitleText = infoTitleText;
    }

    @NonNull
    public static ItemHealthHorizonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthHorizonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthHorizonViewBinding>inflateInternal(inflater, R.layout.item_health_horizon_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHealthHorizonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthHorizonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthHorizonViewBinding>inflateInternal(inflater, R.layout.item_health_horizon_view, null, false, component);
    }

    public static ItemHealthHorizonViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthHorizonViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHealthHorizonViewBinding) bind(component, view, R.layout.item_health_horizon_view);
    }
}
