/*
 * Concrete binding for the water history row. sViewsWithIds gives ten view ids the slots 1 to 10,
 * mapBindings fills an 11-slot array whose index 0 is the root, and the private constructor casts
 * each slot before passing it to the parent. mDirtyFlags, guarded by synchronized(this), is the
 * only binding state. invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings resets it to 0 without writing to any view. The WaterModel arrives through
 * setVariable with id 5 or through setWater.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.sleep.metric.well.R;

public class ItemHistoryWaterBindingImpl extends ItemHistoryWaterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given with each id is the index in the bindings array that the constructor
        // reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_card, 1);
        sViewsWithIds.put(R.id.tv_placeholder, 2);
        sViewsWithIds.put(R.id.tv_bpm, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
        sViewsWithIds.put(R.id.iv_cup, 6);
        sViewsWithIds.put(R.id.tv_cup_val, 7);
        sViewsWithIds.put(R.id.tv_cup_val_unit, 8);
        sViewsWithIds.put(R.id.flow_layout, 9);
        sViewsWithIds.put(R.id.tv_record_time, 10);
    }

    public ItemHistoryWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is ten id slots plus index 0 for the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHistoryWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slots. For example, the FlowLayout
        // is slot 9, the cup image slot 6 and the root slot 0.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            );
        // Removes the layout tag from the root before setRootTag ties this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x2 and the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // setVariable(5, model) stores the model and returns true; setVariable(1, model) returns
        // false with mWater unchanged.
        if (5 == variableId) {
            setWater((com.welvavik.pressure.bp.beans.WaterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWater(@Nullable com.welvavik.pressure.bp.beans.WaterModel Item) {
        // Only keeps the reference; mDirtyFlags is left as it is.
        this.mWater = Item;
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
    /**
     * The all-ones start value never survives construction, because invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
