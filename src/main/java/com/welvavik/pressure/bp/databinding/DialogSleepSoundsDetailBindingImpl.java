/*
 * Concrete binding for the sounds detail layout. It finds the root and seventeen id-bearing views
 * in one pass, casts each one to the type its field expects, and passes them to the parent
 * constructor. A single dirty bit makes up the rest of the class. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether the bit is still set.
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

public class DialogSleepSoundsDetailBindingImpl extends DialogSleepSoundsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns each view id a slot from 1 to 17. Slot 0 is kept for the root view, which needs
        // no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.iv_sound, 3);
        sViewsWithIds.put(R.id.tv_sound, 4);
        sViewsWithIds.put(R.id.tv_sound_type, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.tv_current_duration, 7);
        sViewsWithIds.put(R.id.tv_total_duration, 8);
        sViewsWithIds.put(R.id.btn_timer, 9);
        sViewsWithIds.put(R.id.timer_progress, 10);
        sViewsWithIds.put(R.id.tv_timer, 11);
        sViewsWithIds.put(R.id.btn_play, 12);
        sViewsWithIds.put(R.id.iv_play, 13);
        sViewsWithIds.put(R.id.bp_loading, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
        sViewsWithIds.put(R.id.iv_save, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogSleepSoundsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 18 slots: seventeen ids plus the root. Too small a count would leave no room for
        // the higher slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSleepSoundsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot mapped for that id. For example, bp_loading is put
        // at 14, so bindings[14] is the first view argument and becomes bpLoading, and root_view
        // at 1 becomes the rootView field.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welvavik.pressure.bp.widget.CircleProgressView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            );
        // Slot 0 is the tree's root and must be a ConstraintLayout. It is a different view from
        // the root_view LinearLayout held in slot 1.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding after its own tag has been set to null.
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. This replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, always reporting true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (local field count 0), a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock. No view is updated because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
