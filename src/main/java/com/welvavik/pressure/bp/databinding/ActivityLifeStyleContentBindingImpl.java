/*
 * Supplies the concrete binding for the life style content layout. mapBindings fills an 8-entry
 * array, with the root in slot 0 and seven id-bearing views placed by the static table. The
 * private constructor passes those views to the parent's fields. Since nothing is bound,
 * mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it, both under
 * this object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLifeStyleContentBindingImpl extends ActivityLifeStyleContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this layout.
        sIncludes = null;
        // Maps each id to a slot: ly_title_bar lands in slot 1 and recycler_view in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLifeStyleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLifeStyleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 5 (ad_container) comes first
        // and slot 3 (tv_title) last; each cast must match the layout's view class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.vellaria.ad.view.NativeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        // The root is a FrameLayout from slot 0; its tag is reset once it has been mapped.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used.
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
        // Stores nothing: every id and value gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so change reports are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll later replaces this value with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
