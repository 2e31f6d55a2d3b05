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

public abstract class ViewNoteItemSmallBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView noteText;

    @NonNull
    public final CustomTextView tagText;

    @NonNull
    public final CustomTextView tvTag;

    protected ViewNoteItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView noteText, CustomTextView tagText, CustomTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteText = noteText;
        this.tagText = tagText;
        this.tvTag = tvTag;
    }

    @NonNull
    public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, null, false, component);
    }

    public static ViewNoteItemSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoteItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNoteItemSmallBinding) bind(component, view, R.layout.view_note_item_small);
    }
}
