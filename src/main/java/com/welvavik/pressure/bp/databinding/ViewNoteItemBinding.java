package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ViewNoteItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvNote;

    protected ViewNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNote = tvNote;
    }

    @NonNull
    public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, null, false, component);
    }

    public static ViewNoteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNoteItemBinding) bind(component, view, R.layout.view_note_item);
    }
}
