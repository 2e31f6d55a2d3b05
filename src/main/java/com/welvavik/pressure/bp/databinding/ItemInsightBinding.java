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
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemInsightBinding extends ViewDataBinding {

    @Bindable
    protected InfoCateModel mItem;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final CustomTextView tvTitle;

    protected ItemInsightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable InfoCateModel item);

    @Nullable
    public InfoCateModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, null, false, component);
    }

    public static ItemInsightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInsightBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInsightBinding) bind(component, view, R.layout.item_insight);
    }
}
