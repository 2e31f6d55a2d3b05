/*
 * Concrete binding for the food scan history row, which finds fifteen tagged views and hands them
 * to the abstract parent. The static sViewsWithIds table gives each id a slot from 1 to 15.
 * mapBindings fills a 16-slot array with the root at index 0, and the private constructor casts
 * each slot to its field's type. mDirtyFlags, guarded by synchronized(this), tracks whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it, and no view is written
 * in between. setFood only stores the bean.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.sleep.metric.well.R;

public class ItemHistoryQrScanBindingImpl extends ItemHistoryQrScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view's array index comes from the number given here, not from the order of the put
        // calls.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_card, 1);
        sViewsWithIds.put(R.id.tv_placeholder, 2);
        sViewsWithIds.put(R.id.tv_bpm, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
        sViewsWithIds.put(R.id.cv_food, 6);
        sViewsWithIds.put(R.id.iv_food_img, 7);
        sViewsWithIds.put(R.id.tv_food_name, 8);
        sViewsWithIds.put(R.id.tv_val, 9);
        sViewsWithIds.put(R.id.tv_val_unit, 10);
        sViewsWithIds.put(R.id.flow_layout, 11);
        sViewsWithIds.put(R.id.tv_record_time, 12);
        sViewsWithIds.put(R.id.ly_energy_container, 13);
        sViewsWithIds.put(R.id.tv_energy_value, 14);
        sViewsWithIds.put(R.id.tv_energy_unit, 15);
    }

    public ItemHistoryQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is fifteen id slots plus index 0 for the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHistoryQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order, so the indexes jump around. For
        // example, the CardView is slot 6, the FlowLayout slot 11 and the root FrameLayout slot 0.
        // A slot passed for a field of another view type fails its cast here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.nex3z.flowlayout.FlowLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            );
        // Clears the root's layout tag so that setRootTag can then associate this binding with the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this call replaces mDirtyFlags'
        // all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // setVariable(5, bean) stores the bean and returns true. setVariable(2, bean) returns
        // false and stores nothing.
        if (5 == variableId) {
            setFood((com.welvavik.pressure.bp.beans.FoodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFood(@Nullable com.welvavik.pressure.bp.beans.FoodBean Item) {
        // Stores the reference only; it does not set mDirtyFlags or call requestRebind.
        this.mFood = Item;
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
