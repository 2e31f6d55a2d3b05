/*
 * Connects the views of the camera-permission dialog layout to the fields of the base binding, and
 * runs the data-binding dirty-flag cycle, which here has no variables to apply. The public
 * constructor has mapBindings walk the root into a 7-slot array, using sViewsWithIds to put each
 * view with an id at its slot. The private constructor then casts those slots into the superclass
 * fields. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only
 * clears the flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public class DialogCameraPermissionPickerBindingImpl extends DialogCameraPermissionPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids here fill slots 1 to 6, which is why the array size
        // passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_label, 1);
        sViewsWithIds.put(R.id.ly_camera, 2);
        sViewsWithIds.put(R.id.view_camera_bg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogCameraPermissionPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must stay one above the highest slot in sViewsWithIds, or the indexing in the
        // private constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCameraPermissionPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 6 (btn_ok) comes
        // first, then slot 2 (ly_camera), so each cast must match the slot set in the static
        // block. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[6]
            , (FrameLayout) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (ShapeableImageView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup on that root finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the single dirty bit under the lock. The field starts as all ones, and later only
        // this value or zero is written.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all that is done, because there are no expressions to evaluate;
        // after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
