package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSleepSoundsTimeBindingImpl extends DialogSleepSoundsTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_close, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_index0, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_index1, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_index2, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_index3, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_index4, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_never, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.switch_auto_start, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_forty_five_minutes, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_never, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ten_minutes, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_thirty_minutes, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_twenty_minutes, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSleepSoundsTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSleepSoundsTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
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
