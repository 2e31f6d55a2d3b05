/*
 * Supplies the concrete binding for the info detail layout. The static table tells mapBindings
 * which of the nine id-bearing views goes into which slot of a 10-entry array, with slot 0 holding
 * the root. The private constructor hands the slots to the parent's fields. With no includes and
 * no bound values, the only state is the dirty flag in mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings under this object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this layout.
        sIncludes = null;
        // Slots 1 to 9 come from this table: the view with id img_top lands in slot 1 and
        // lottie_loading in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.img_top, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title_size, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_loading, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.lottie_loading, 9);
    }
    @NonNull
    private final com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout mboundView0;

    public ActivityInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 5 (ad_container) is passed
        // first and slot 2 (tv_title_size) last. Each cast must match the view's class in the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // The root must be a FitsSystemWindowFrameLayout; its tag is reset once it has been
        // mapped.
        this.mboundView0 = (com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit in use.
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
        // Stores nothing: any id and value, including null, gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so changes are always
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; this binding sets no view values.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first. Initialisers run after super returns and before the constructor
     * body, so the constructor's invalidateAll replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
