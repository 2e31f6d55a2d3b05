package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemSleepTipsBinding extends ViewDataBinding {

    @Bindable
    protected SleepTipModel mModel;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvSubTitle;

    @NonNull
    public final CustomTextView tvTitle;

    protected ItemSleepTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, CustomTextView tvSubTitle, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable SleepTipModel model);

    @Nullable
    public SleepTipModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSleepTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepTipsBinding>inflateInternal(inflater, R.layout.item_sleep_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepTipsBinding>inflateInternal(inflater, R.layout.item_sleep_tips, null, false, component);
    }

    public static ItemSleepTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSleepTipsBinding) bind(component, view, R.layout.item_sleep_tips);
    }
}
