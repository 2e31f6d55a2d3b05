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

public abstract class ItemHealthTestAnswerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout layoutAnswer;

    @NonNull
    public final CustomTextView tvAnswer;

    protected ItemHealthTestAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, LinearLayout layoutAnswer, CustomTextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.layoutAnswer = layoutAnswer;
        this.tvAnswer = tvAnswer;
    }

    @NonNull
    public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthTestAnswerBinding>inflateInternal(inflater, R.layout.item_health_test_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthTestAnswerBinding>inflateInternal(inflater, R.layout.item_health_test_answer, null, false, component);
    }

    public static ItemHealthTestAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthTestAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHealthTestAnswerBinding) bind(component, view, R.layout.item_health_test_answer);
    }
}
