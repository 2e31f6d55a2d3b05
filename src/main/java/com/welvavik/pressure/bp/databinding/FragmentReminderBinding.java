package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

public abstract class FragmentReminderBinding extends ViewDataBinding {

    @NonNull
    public final View addButton;

    @NonNull
    public final View btnAdd;

    @NonNull
    public final View btnSetAlarm;

    @NonNull
    public final LinearLayout finishedLayout;

    @NonNull
    public final NativeView guideView;

    @NonNull
    public final LinearLayout layoutAnimation;

    @NonNull
    public final LottieAnimationView lottieHint;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final View recordButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvAlarms;

    protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, View addButton, View btnAdd, View btnSetAlarm, LinearLayout finishedLayout, NativeView guideView, LinearLayout layoutAnimation, LottieAnimationView lottieHint, LottieAnimationView lottieView, View recordButton, RecyclerView recyclerView, RecyclerView rvAlarms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.btnAdd = btnAdd;
        this.btnSetAlarm = btnSetAlarm;
        this.finishedLayout = finishedLayout;
        this.guideView = guideView;
        this.layoutAnimation = layoutAnimation;
        this.lottieHint = lottieHint;
        this.lottieView = lottieView;
        this.recordButton = recordButton;
        this.recyclerView = recyclerView;
        this.rvAlarms = rvAlarms;
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
    }

    public static FragmentReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReminderBinding) bind(component, view, R.layout.fragment_reminder);
    }
}
