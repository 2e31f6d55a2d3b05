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

public abstract class ItemChatMainListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvDoctorName;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvTime;

    protected ItemChatMainListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView ivIcon, CustomTextView tvDoctorName, CustomTextView tvMessage, CustomTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvDoctorName = tvDoctorName;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatMainListBinding>inflateInternal(inflater, R.layout.item_chat_main_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatMainListBinding>inflateInternal(inflater, R.layout.item_chat_main_list, null, false, component);
    }

    public static ItemChatMainListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatMainListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatMainListBinding) bind(component, view, R.layout.item_chat_main_list);
    }
}
