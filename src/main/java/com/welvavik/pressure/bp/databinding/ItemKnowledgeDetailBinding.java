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

public abstract class ItemKnowledgeDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvContent;

    @NonNull
    public final CustomTextView tvQuestion;

    protected ItemKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvContent, CustomTextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, null, false, component);
    }

    public static ItemKnowledgeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKnowledgeDetailBinding) bind(component, view, R.layout.item_knowledge_detail);
    }
}
