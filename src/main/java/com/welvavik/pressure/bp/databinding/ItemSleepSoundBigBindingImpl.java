/*
 * Builds the large sleep sound item binding. mapBindings collects the layout's views into an
 * eight-slot array, the constructor hands them to the parent, and setVariable accepts the
 * SleepSoundsModel. A dirty flag starts at all ones, becomes 0x2 in invalidateAll and 0 in
 * executeBindings. hasPendingBindings reports whether the flag is non-zero, and every access takes
 * the instance lock. executeBindings writes nothing to the views, so this class never puts the
 * stored model on screen.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

public class ItemSleepSoundBigBindingImpl extends ItemSleepSoundBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 belong to the tagged children; the root ConstraintLayout takes slot 0 and needs
     * no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_new, 2);
        sViewsWithIds.put(R.id.tv_pro, 3);
        sViewsWithIds.put(R.id.tv_info_title, 4);
        sViewsWithIds.put(R.id.cv_mask, 5);
        sViewsWithIds.put(R.id.bp_loading, 6);
        sViewsWithIds.put(R.id.lottie_play, 7);
    }

    public ItemSleepSoundBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSleepSoundBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from its slot: R.id.bp_loading maps to 6, so bindings[6] becomes
        // loadingBar, and bindings[0], the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        // The root is reached through rootLayout, so no separate field holds it; its layout tag is
        // cleared before setRootTag ties this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; executeBindings resets the flag to 0.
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
        // 5 is the variable id this class treats as the sound model; any other id is ignored and
        // reported as false.
        if (5 == variableId) {
            setSoundModel((com.welvavik.pressure.bp.beans.SleepSoundsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoundModel(@Nullable com.welvavik.pressure.bp.beans.SleepSoundsModel SoundModel) {
        // Only stores the reference that getSoundModel reads; it does not change mDirtyFlags or
        // request a rebind.
        this.soundModel = SoundModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
