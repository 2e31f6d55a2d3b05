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

public abstract class ItemFaqViewBinding extends ViewDataBinding {

    @Bindable
    protected InfoCateModel mModel;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final CustomTextView tvTitle;

    protected ItemFaqViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable InfoCateModel model);

    @Nullable
    public InfoCateModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFaqViewBinding>inflateInternal(inflater, R.layout.item_faq_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFaqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFaqViewBinding>inflateInternal(inflater, R.layout.item_faq_view, null, false, component);
    }

    public static ItemFaqViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFaqViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFaqViewBinding) bind(component, view, R.layout.item_faq_view);
    }
}
