package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.sleep.Mp3Record;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemRecorderSoundsBinding extends ViewDataBinding {

    @Bindable
    protected Mp3Record sound;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final ProgressBar playProgress;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CustomTextView durationText;

    protected ItemRecorderSoundsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImage, ImageView playImage, ProgressBar playProgress, LinearLayout contentLayout, CustomTextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.playImage = playImage;
        this.playProgress = playProgress;
        this.contentLayout = contentLayout;
        this.durationText = durationText;
    }

    public abstract void setItem(@Nullable Mp3Record item);

    @Nullable
    public Mp3Record getItem() {
        return sound;
    }

    @NonNull
    public static ItemRecorderSoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecorderSoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecorderSoundsBinding>inflateInternal(inflater, R.layout.item_recorder_sounds, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecorderSoundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecorderSoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecorderSoundsBinding>inflateInternal(inflater, R.layout.item_recorder_sounds, null, false, component);
    }

    public static ItemRecorderSoundsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecorderSoundsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecorderSoundsBinding) bind(component, view, R.layout.item_recorder_sounds);
    }
}
