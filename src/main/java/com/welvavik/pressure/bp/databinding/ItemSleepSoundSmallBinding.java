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

public abstract class ItemSleepSoundSmallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlaying;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout layoutSelected;

    @NonNull
    public final CustomTextView tvName;

    protected ItemSleepSoundSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivNew, ImageView ivPlay, ImageView ivPlaying, ImageView ivPro, LinearLayout layoutItem, LinearLayout layoutSelected, CustomTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivNew = ivNew;
        this.ivPlay = ivPlay;
        this.ivPlaying = ivPlaying;
        this.ivPro = ivPro;
        this.layoutItem = layoutItem;
        this.layoutSelected = layoutSelected;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSleepSoundSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepSoundSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepSoundSmallBinding>inflateInternal(inflater, R.layout.item_sleep_sound_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepSoundSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepSoundSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepSoundSmallBinding>inflateInternal(inflater, R.layout.item_sleep_sound_small, null, false, component);
    }

    public static ItemSleepSoundSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepSoundSmallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSleepSoundSmallBinding) bind(component, view, R.layout.item_sleep_sound_small);
    }
}
