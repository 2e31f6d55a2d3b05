/*
 * Concrete binding for the AI character list item: mapBindings fills a five-slot array from the
 * inflated tree, and the constructor hands those views to the base fields. The root LinearLayout
 * is slot 0 and becomes itemLayout, so it needs no separate root field. With no variables or
 * observed fields, executeBindings only clears the dirty flag, so rebinding never touches the
 * views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public class ItemAiCharacterListBindingImpl extends ItemAiCharacterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for mapBindings; slot 0 is kept for the root, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.ic_department, 2);
        sViewsWithIds.put(R.id.tv_doctor_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    public ItemAiCharacterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAiCharacterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number matches the table above, for example tv_content was put at 4, so
        // bindings[4] becomes tvContent, and bindings[0], the root, becomes itemLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            );
        // itemLayout is the root, so clearing its tag and then calling setRootTag leaves this
        // binding stored on that root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit; hasPendingBindings stays true
                // until executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any variable id, but stores nothing and schedules no rebind.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the instance lock that hasPendingBindings also takes, so the two never
            // read a half-updated state.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
