package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemSoundHorViewBinding extends ViewDataBinding {

    @NonNull
    public final View colorBar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CustomTextView title;

    protected ItemSoundHorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View colorBar, ImageView icon, CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBar = colorBar;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSoundHorViewBinding>inflateInternal(inflater, R.layout.item_sound_hor_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSoundHorViewBinding>inflateInternal(inflater, R.layout.item_sound_hor_view, null, false, component);
    }

    public static ItemSoundHorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSoundHorViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSoundHorViewBinding) bind(component, view, R.layout.item_sound_hor_view);
    }
}
