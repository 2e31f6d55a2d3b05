package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryHrBinding extends ViewDataBinding {

    @Bindable
    protected HrRecordModel mItem;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final CustomTextView tvBpm;

    @NonNull
    public final CustomTextView tvLevel;

    @NonNull
    public final CustomTextView tvTime;

    protected ItemHistoryHrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLevel, LinearLayout tagContainer, CustomTextView tvBpm, CustomTextView tvLevel, CustomTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.tagContainer = tagContainer;
        this.tvBpm = tvBpm;
        this.tvLevel = tvLevel;
        this.tvTime = tvTime;
    }

    public abstract void setItem(@Nullable HrRecordModel item);

    @Nullable
    public HrRecordModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, null, false, component);
    }

    public static ItemHistoryHrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryHrBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryHrBinding) bind(component, view, R.layout.item_history_hr);
    }
}
