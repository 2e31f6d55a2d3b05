package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSetSleepReminderAlarmBindingImpl extends DialogSetSleepReminderAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.close, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.confirm, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.friday, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hour_picker, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.minute_picker, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.monday, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.period_picker, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.saturday, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.sunday, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.thursday, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tuesday, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.wednesday, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSetSleepReminderAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSetSleepReminderAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[5]
            , (android.view.View) bindings[6]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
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
