package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySoundDetailBindingImpl extends ActivitySoundDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.background_image, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.close_button, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.cover_image, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.desc_text, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.description, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.download_button, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.loading_view, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.next_button, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.play_button, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.play_pause_button, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.preparing_view, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.previous_button, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.progress_bar, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.timer_progress, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.timer_text, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.title, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.title_text, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySoundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySoundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.welvavik.pressure.bp.widget.GradientCircleProgressView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CircleProgressView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
