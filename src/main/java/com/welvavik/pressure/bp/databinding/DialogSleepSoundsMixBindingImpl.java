/*
 * Concrete binding for the sounds mix layout. It finds the root and twelve id-bearing views in a
 * single pass, casts them, and hands them to the parent constructor. The rest of the class runs a
 * one-bit dirty cycle. invalidateAll sets the bit and requests a rebind, executeBindings clears it
 * without updating any view, and hasPendingBindings reports whether it is still set.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

public class DialogSleepSoundsMixBindingImpl extends DialogSleepSoundsMixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view id a slot from 1 to 12, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_clear_all, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_mix_timer, 4);
        sViewsWithIds.put(R.id.timer_progress, 5);
        sViewsWithIds.put(R.id.tv_timer, 6);
        sViewsWithIds.put(R.id.btn_mix_play, 7);
        sViewsWithIds.put(R.id.iv_mix_play, 8);
        sViewsWithIds.put(R.id.bp_mix_loading, 9);
        sViewsWithIds.put(R.id.btn_mix_save, 10);
        sViewsWithIds.put(R.id.iv_mix_save, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogSleepSoundsMixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 13 slots: twelve ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSleepSoundsMixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indexes must match the mapped slots. For example, bp_mix_loading is at 9, so
        // bindings[9] becomes bpMixLoading, and btn_close is at 1, so bindings[1] becomes
        // btnClose.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CircleProgressView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Slot 0 is the tree's root and must be a ConstraintLayout or the cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding after its tag is cleared.
        setRootTag(root);
        // Marks the binding dirty so a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, reporting true each time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag under the lock, because there are no expressions to apply
            // to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
