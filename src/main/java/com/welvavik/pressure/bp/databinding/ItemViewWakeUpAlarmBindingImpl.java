/*
 * Concrete binding for the wake-up alarm item. The public constructor gathers the root and five
 * mapped views into a six-slot array and hands each slot, cast to its type, to the parent
 * constructor. It then tags the root, marks the binding dirty and requests a rebind.
 * executeBindings clears the dirty flags without writing to any view. setAlarmModel only stores
 * the model reference.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

public class ItemViewWakeUpAlarmBindingImpl extends ItemViewWakeUpAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this order: title 1, time 2, time format 3, repeat 4, switch 5; the
        // root takes slot 0.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_time_format, 3);
        sViewsWithIds.put(R.id.tv_repeat, 4);
        sViewsWithIds.put(R.id.btn_switch, 5);
    }

    public ItemViewWakeUpAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewWakeUpAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id maps to, e.g. tvTimeFormat from bindings[3], while
        // btnSwitch is passed first but comes from the last slot, bindings[5].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            );
        // Clears the root's own tag before setRootTag associates the root with this binding.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags keep hasPendingBindings true until executeBindings sets them back
                // to 0.
                mDirtyFlags = 0x2L;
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
        // Variable id 5 is the only one handled; any other id returns false, and a non-AlarmModel
        // value throws ClassCastException.
        if (5 == variableId) {
            setAlarmModel((com.welvavik.pressure.bp.beans.AlarmModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlarmModel(@Nullable com.welvavik.pressure.bp.beans.AlarmModel Item) {
        // Stores the reference without setting a dirty flag or requesting a rebind, so the views
        // are not refreshed by this call.
        this.alarmModel = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
