/*
 * Concrete binding for a blood pressure history row. The constructor maps the hierarchy once into
 * a twelve-slot array, hands the typed views to the parent and marks itself dirty. setVariable
 * routes a single id to setRecord, which only stores the record. executeBindings clears
 * mDirtyFlags under the instance lock without writing to any view, so values shown in the row come
 * from code that uses the public view fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.health.sleep.metric.well.R;

public class ItemHistoryBpBindingImpl extends ItemHistoryBpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven ids take slots 1 to 11, and slot 0 is the root FrameLayout, which gives an array
        // of 12.
        sViewsWithIds.put(R.id.ly_card, 1);
        sViewsWithIds.put(R.id.tv_placeholder, 2);
        sViewsWithIds.put(R.id.tv_systolic, 3);
        sViewsWithIds.put(R.id.tv_diastolic, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.iv_level, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.tv_pulse, 8);
        sViewsWithIds.put(R.id.flow_layout, 9);
        sViewsWithIds.put(R.id.tv_record_time, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
    }

    public ItemHistoryBpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must equal the highest slot, 11, plus one, or the mapping would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example diastolicText
        // is slot 4 while systolicText is slot 3, so swapping them would silently show each value
        // in the other's view.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            );
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation here; any nonzero value reads as pending.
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
        // Only variable id 5 is handled, and any other id returns false; for id 5, an object that
        // is not a BpRecordModel fails the cast with a ClassCastException.
        if (5 == variableId) {
            setRecord((BpRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable BpRecordModel Item) {
        // Keeps the record for getRecord; no dirty bit is set and no rebind is requested.
        this.mRecord = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of resetting the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
