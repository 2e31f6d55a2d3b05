package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemSleepSoundsMixBinding extends ViewDataBinding {

    @NonNull
    public final View btnRemove;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final CustomTextView tvName;

    protected ItemSleepSoundsMixBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnRemove, ImageView ivIcon, SeekBar seekBar, CustomTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.ivIcon = ivIcon;
        this.seekBar = seekBar;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepSoundsMixBinding>inflateInternal(inflater, R.layout.item_sleep_sounds_mix, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepSoundsMixBinding>inflateInternal(inflater, R.layout.item_sleep_sounds_mix, null, false, component);
    }

    public static ItemSleepSoundsMixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepSoundsMixBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSleepSoundsMixBinding) bind(component, view, R.layout.item_sleep_sounds_mix);
    }
}
