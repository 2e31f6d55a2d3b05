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
import com.welvavik.pressure.bp.widget.SoundsCircleProgressView;

public abstract class ItemSleepSoundsHorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View idleStateView;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView newBadge;

    @NonNull
    public final View pausedStateView;

    @NonNull
    public final View playingStateView;

    @NonNull
    public final ImageView proBadge;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final SoundsCircleProgressView visualizerView;

    protected ItemSleepSoundsHorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, View idleStateView, LinearLayout itemContainer, ImageView newBadge, View pausedStateView, View playingStateView, ImageView proBadge, CustomTextView titleText, SoundsCircleProgressView visualizerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.idleStateView = idleStateView;
        this.itemContainer = itemContainer;
        this.newBadge = newBadge;
        this.pausedStateView = pausedStateView;
        this.playingStateView = playingStateView;
        this.proBadge = proBadge;
        this.titleText = titleText;
        this.visualizerView = visualizerView;
    }

    @NonNull
    public static ItemSleepSoundsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepSoundsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepSoundsHorBinding>inflateInternal(inflater, R.layout.item_sleep_sounds_hor, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepSoundsHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepSoundsHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSleepSoundsHorBinding>inflateInternal(inflater, R.layout.item_sleep_sounds_hor, null, false, component);
    }

    public static ItemSleepSoundsHorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepSoundsHorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSleepSoundsHorBinding) bind(component, view, R.layout.item_sleep_sounds_hor);
    }
}
