package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemRecorderCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final CustomTextView typeText;

    protected ItemRecorderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, LinearLayout rootLayout, ImageView selectImage, CustomTextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.selectImage = selectImage;
        this.typeText = typeText;
    }

    @NonNull
    public static ItemRecorderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecorderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecorderCategoryBinding>inflateInternal(inflater, R.layout.item_recorder_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecorderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecorderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecorderCategoryBinding>inflateInternal(inflater, R.layout.item_recorder_category, null, false, component);
    }

    public static ItemRecorderCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecorderCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecorderCategoryBinding) bind(component, view, R.layout.item_recorder_category);
    }
}
