/*
 * Concrete binding for report_date_item_view that maps views into the base class's fields and
 * tracks a single dirty flag. The layout declares no variables, so a rebind only clears the flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

public class ReportDateItemViewBindingImpl extends ReportDateItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: bar_date to 1 and tv_date to 2,
        // with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_date, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
    }

    /**
     * Starts at -1 so every bit is dirty; the constructor's invalidateAll then narrows it to one
     * bit.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public ReportDateItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private ReportDateItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welvavik.pressure.bp.widget.GradientCircleProgressView) bindings[1]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then links the root
        // back to this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the state clean, and hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0;
        }
    }
}
