/*
 * Holds typed references to the views of a water-picker dialog layout for the data-binding
 * framework, with no layout variables and no observed fields. The static id table tells
 * mapBindings which slot of a 12-element array each view fills. The constructor hands those slots
 * to the superclass and then marks everything dirty. A rebind only clears the dirty flags, so this
 * binding carries view references and nothing more.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.sleep.metric.well.R;

public class DialogWaterPickerBindingImpl extends DialogWaterPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 11 and the array size passed below is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_label, 1);
        sViewsWithIds.put(R.id.iv_bottle, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_input, 4);
        sViewsWithIds.put(R.id.ly_unit, 5);
        sViewsWithIds.put(R.id.btn_oz, 6);
        sViewsWithIds.put(R.id.btn_ml, 7);
        sViewsWithIds.put(R.id.tv_value, 8);
        sViewsWithIds.put(R.id.water_bar, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
        sViewsWithIds.put(R.id.img_add_guide, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWaterPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogWaterPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[7] (btn_ml)
        // comes first. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.welvavik.pressure.bp.widget.WaterValueView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
            // No variables exist, so every id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
