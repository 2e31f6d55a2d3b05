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

public abstract class ItemSleepSoundFavitiesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivMix1;

    @NonNull
    public final ImageView ivMix2;

    @NonNull
    public final ImageView ivMix3;

    @NonNull
    public final ImageView ivMix4;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlaying;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout layoutPlayState;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvMoreCount;

    @NonNull
    public final CustomTextView tvName;

    protected ItemSleepSoundFavitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivMix1, ImageView ivMix2, ImageView ivMix3, ImageView ivMix4, ImageView ivPlay, ImageView ivPlaying, LinearLayout layoutItem, LinearLayout layoutPlayState, CustomTextView tvDesc, CustomTextView tvMoreCount, CustomTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivMix1 = ivMix1;
        this.ivMix2 = ivMix2;
        this.ivMix3 = ivMix3;
        this.ivMix4 = ivMix4;
        this.ivPlay = ivPlay;
        this.ivPlaying = ivPlaying;
        this.layoutItem = layoutItem;
        this.layoutPlayState = layoutPlayState;
        this.tvDesc = tvDesc;
        this.tvMoreCount = tvMoreCount;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSleepSoundFavitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepSoundFavitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepSoundFavitiesBinding>inflateInternal(inflater, R.layout.item_sleep_sound_favities, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepSoundFavitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepSoundFavitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepSoundFavitiesBinding>inflateInternal(inflater, R.layout.item_sleep_sound_favities, null, false, component);
    }

    public static ItemSleepSoundFavitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepSoundFavitiesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSleepSoundFavitiesBinding) bind(component, view, R.layout.item_sleep_sound_favities);
    }
}
