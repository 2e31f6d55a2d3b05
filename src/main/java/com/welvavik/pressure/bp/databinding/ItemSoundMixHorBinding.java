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

public abstract class ItemSoundMixHorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPaused;

    @NonNull
    public final ImageView ivPlaying;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final ImageView ivSound1;

    @NonNull
    public final ImageView ivSound2;

    @NonNull
    public final ImageView ivSound3;

    @NonNull
    public final ImageView ivSound4;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final View playingOverlay;

    @NonNull
    public final CustomTextView tvMoreCount;

    @NonNull
    public final CustomTextView tvName;

    protected ItemSoundMixHorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPaused, ImageView ivPlaying, ImageView ivPro, ImageView ivSound1, ImageView ivSound2, ImageView ivSound3, ImageView ivSound4, LinearLayout layoutItem, View playingOverlay, CustomTextView tvMoreCount, CustomTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPaused = ivPaused;
        this.ivPlaying = ivPlaying;
        this.ivPro = ivPro;
        this.ivSound1 = ivSound1;
        this.ivSound2 = ivSound2;
        this.ivSound3 = ivSound3;
        this.ivSound4 = ivSound4;
        this.layoutItem = layoutItem;
        this.playingOverlay = playingOverlay;
        this.tvMoreCount = tvMoreCount;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSoundMixHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoundMixHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSoundMixHorBinding>inflateInternal(inflater, R.layout.item_sound_mix_hor, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSoundMixHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoundMixHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSoundMixHorBinding>inflateInternal(inflater, R.layout.item_sound_mix_hor, null, false, component);
    }

    public static ItemSoundMixHorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSoundMixHorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSoundMixHorBinding) bind(component, view, R.layout.item_sound_mix_hor);
    }
}
