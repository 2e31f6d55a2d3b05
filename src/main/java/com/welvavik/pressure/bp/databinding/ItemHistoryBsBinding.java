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
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryBsBinding extends ViewDataBinding {

    @Bindable
    protected BsRecordModel mItem;

    @NonNull
    public final View cardView;

    @NonNull
    public final CustomTextView hintText;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final CustomTextView levelText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final CustomTextView timeText;

    @NonNull
    public final CustomTextView unitText;

    @NonNull
    public final CustomTextView valueText;

    protected ItemHistoryBsBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardView, CustomTextView hintText, ImageView levelIcon, CustomTextView levelText, ImageView statusIcon, CustomTextView statusText, CustomTextView timeText, CustomTextView unitText, CustomTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.hintText = hintText;
        this.levelIcon = levelIcon;
        this.levelText = levelText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.timeText = timeText;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    public abstract void setItem(@Nullable BsRecordModel item);

    @Nullable
    public BsRecordModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, null, false, component);
    }

    public static ItemHistoryBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryBsBinding) bind(component, view, R.layout.item_history_bs);
    }
}
