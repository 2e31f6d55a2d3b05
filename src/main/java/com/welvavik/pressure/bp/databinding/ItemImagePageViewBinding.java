/*
 * Abstract binding for the image page item, whose only exposed view is the cover ImageView. The
 * static inflate and bind methods all end in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_image_page_view. The overloads without a component argument pass DataBindingUtil's
 * default component. The layout declares no bindable variable, so this class has no model setter
 * or getter.
 */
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

public abstract class ItemImagePageViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cover;

    protected ItemImagePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass casts slot 1 of its bindings array to ImageView before passing it here.
        this.cover = ivCover;
    }

    @NonNull
    public static ItemImagePageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller has to attach the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_image_page_view producing a binding of this type.
        return (ItemImagePageViewBinding)inflateInternal(inflater, R.layout.item_image_page_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemImagePageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemImagePageViewBinding)inflateInternal(inflater, R.layout.item_image_page_view, null, false, component);
    }

    @NonNull
    public static ItemImagePageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImagePageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view tree must be inflated from item_image_page_view, because that layout id selects
        // the binding class.
        return (ItemImagePageViewBinding)bind(component, view, R.layout.item_image_page_view);
    }
}
