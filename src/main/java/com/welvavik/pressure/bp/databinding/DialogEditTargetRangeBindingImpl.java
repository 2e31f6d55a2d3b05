/*
 * Fills the target-range dialog's binding fields from a 12-slot array built by mapBindings. The
 * root is at slot 0, and the eleven views with ids are placed by sViewsWithIds. The private
 * constructor casts each slot into the matching superclass parameter. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no values are bound in between.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomEditView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public class DialogEditTargetRangeBindingImpl extends DialogEditTargetRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11, plus the root at 0, make 12. For the third pair the text view takes slot
        // 9 and the edit field slot 10, the reverse of the first two pairs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_unit, 2);
        sViewsWithIds.put(R.id.btn_mg, 3);
        sViewsWithIds.put(R.id.btn_mol, 4);
        sViewsWithIds.put(R.id.et_range_0, 5);
        sViewsWithIds.put(R.id.tv_range_0, 6);
        sViewsWithIds.put(R.id.et_range_1, 7);
        sViewsWithIds.put(R.id.tv_range_1, 8);
        sViewsWithIds.put(R.id.tv_range_2, 9);
        sViewsWithIds.put(R.id.et_range_2, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogEditTargetRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must stay one above the highest slot listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogEditTargetRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bindings[10] becomes etRange2 and bindings[9] becomes tvRange2, while
        // etRange0 and tvRange0 come from slots 5 and 6. Every cast must match the type at its
        // slot.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[11]
            , (CustomEditView) bindings[5]
            , (CustomEditView) bindings[7]
            , (CustomEditView) bindings[10]
            , (LinearLayout) bindings[2]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[1]
            );
        // The root is cast to FrameLayout, so the layout's root must be one.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the all-ones start value until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
