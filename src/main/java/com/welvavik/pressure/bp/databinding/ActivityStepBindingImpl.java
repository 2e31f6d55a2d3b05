package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStepBindingImpl extends ActivityStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_chart, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_goal, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_grant, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.layout_permission, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.layout_step_info, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.spinner_type, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.step_progress, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_calories, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_distance, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_duration, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_goal, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_goal_steps, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_steps, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_total_calories, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_total_distance, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_total_hours, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_unlock_step, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_walked, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (com.welvavik.pressure.bp.widget.CircleProgressView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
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
