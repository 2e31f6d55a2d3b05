package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemSleepTipsDesBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvDes;

    protected ItemSleepTipsDesBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDes = tvDes;
    }

    @NonNull
    public static ItemSleepTipsDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepTipsDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepTipsDesBinding>inflateInternal(inflater, R.layout.item_sleep_tips_des, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepTipsDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepTipsDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepTipsDesBinding>inflateInternal(inflater, R.layout.item_sleep_tips_des, null, false, component);
    }

    public static ItemSleepTipsDesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepTipsDesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSleepTipsDesBinding) bind(component, view, R.layout.item_sleep_tips_des);
    }
}
