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

public abstract class ItemRecipeHorViewBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView calories;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CustomTextView duration;

    @NonNull
    public final CustomTextView infoTitle;

    protected ItemRecipeHorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView calories, ImageView coverImage, CustomTextView duration, CustomTextView infoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calories = calories;
        this.coverImage = coverImage;
        this.duration = duration;
        this.infoTitle = infoTitle;
    }

    @NonNull
    public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecipeHorViewBinding>inflateInternal(inflater, R.layout.item_recipe_hor_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecipeHorViewBinding>inflateInternal(inflater, R.layout.item_recipe_hor_view, null, false, component);
    }

    public static ItemRecipeHorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecipeHorViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecipeHorViewBinding) bind(component, view, R.layout.item_recipe_hor_view);
    }
}
