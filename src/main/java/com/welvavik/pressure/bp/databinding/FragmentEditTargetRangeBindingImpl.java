/*
 * Concrete binding for the edit-target-range layout. mapBindings walks the root into a ten-slot
 * array. Slots 0 to 3 hold the root LinearLayout, the range list and two row views, none of which
 * appears in the id table; slots 4 to 9 hold the views that have ids. The constructor casts the
 * slots into the fields and wraps each row view in its own ViewEditTargetRangeBinding. Nothing is
 * bound from variables, so the dirty flag only records whether a rebind is pending.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.sleep.metric.well.R;

public class FragmentEditTargetRangeBindingImpl extends FragmentEditTargetRangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include entries are declared, so slots 2 and 3 are not filled through this table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 4 because slots 0 to 3 are taken; for example native_view goes to
        // slot 9, which becomes nativeView.
        sViewsWithIds.put(R.id.ly_title_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
        sViewsWithIds.put(R.id.native_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditTargetRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditTargetRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            );
        // Clears the tag on the range list once its slot has been read.
        this.lyRangeList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A null slot leaves the row binding null instead of calling bind. Both rows use the same
        // binding type, so each row view must come from the layout that type expects.
        this.mboundView2 = (bindings[2] != null) ? com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = (bindings[3] != null) ? com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding.bind((android.view.View) bindings[3]) : null;
        // Stores this binding on root so later lookups for that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit stands for the whole binding, because there are no separate
                // variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true, and no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags; the nested row bindings are not executed here.
            mDirtyFlags = 0;
        }
    }
}
