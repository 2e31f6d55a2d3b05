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

public abstract class ItemInsightCategoryBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView infoNumText;

    @NonNull
    public final CustomTextView infoTitleText;

    protected ItemInsightCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView infoNumText, CustomTextView infoTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoNumText = infoNumText;
        this.infoTitleText = infoTitleText;
    }

    @NonNull
    public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, R.layout.item_insight_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, R.layout.item_insight_category, null, false, component);
    }

    public static ItemInsightCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInsightCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInsightCategoryBinding) bind(component, view, R.layout.item_insight_category);
    }
}
