package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSetWakeUpAlarmBindingImpl extends DialogSetWakeUpAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_cancel, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_day0, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_day1, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_day2, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_day3, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_day4, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_day5, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_day6, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_delete, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_save, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.picker_am_pm, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.picker_hour, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.picker_minute, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSetWakeUpAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSetWakeUpAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[11]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[12]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[13]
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
