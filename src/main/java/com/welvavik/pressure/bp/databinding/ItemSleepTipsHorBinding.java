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

public abstract class ItemSleepTipsHorBinding extends ViewDataBinding {

    @Bindable
    protected SleepTipModel mModel;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CustomTextView titleText;

    protected ItemSleepTipsHorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable SleepTipModel model);

    @Nullable
    public SleepTipModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSleepTipsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepTipsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepTipsHorBinding>inflateInternal(inflater, R.layout.item_sleep_tips_hor, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepTipsHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepTipsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepTipsHorBinding>inflateInternal(inflater, R.layout.item_sleep_tips_hor, null, false, component);
    }

    public static ItemSleepTipsHorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepTipsHorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSleepTipsHorBinding) bind(component, view, R.layout.item_sleep_tips_hor);
    }
}
