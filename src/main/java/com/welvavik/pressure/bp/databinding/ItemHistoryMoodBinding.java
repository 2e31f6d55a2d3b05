package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryMoodBinding extends ViewDataBinding {

    @Bindable
    protected MoodModel mMood;

    @NonNull
    public final ImageView moodImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomTextView moodNameText;

    @NonNull
    public final CustomTextView moodTagText;

    @NonNull
    public final CustomTextView durationText;

    @NonNull
    public final CustomTextView timeRangeText;

    protected ItemHistoryMoodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView moodImage, ConstraintLayout rootLayout, CustomTextView moodNameText, CustomTextView moodTagText, CustomTextView durationText, CustomTextView timeRangeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moodImage = moodImage;
        this.rootLayout = rootLayout;
        this.moodNameText = moodNameText;
        this.moodTagText = moodTagText;
        this.durationText = durationText;
        this.timeRangeText = timeRangeText;
    }

    public abstract void setMood(@Nullable MoodModel mood);

    @Nullable
    public MoodModel getMood() {
        return mMood;
    }

    @NonNull
    public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryMoodBinding>inflateInternal(inflater, R.layout.item_history_mood, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryMoodBinding>inflateInternal(inflater, R.layout.item_history_mood, null, false, component);
    }

    public static ItemHistoryMoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryMoodBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryMoodBinding) bind(component, view, R.layout.item_history_mood);
    }
}
