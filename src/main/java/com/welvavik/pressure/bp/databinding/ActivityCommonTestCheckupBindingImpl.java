/*
 * Concrete binding for the checkup intro layout. A static table puts twelve id-bearing views into
 * slots 1 to 12 of a 13-entry array, with slot 0 as the root, and the constructor passes them to
 * the base class. The layout has no variables, expressions or includes, so the binding lifecycle
 * reduces to setting and clearing a single dirty flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommonTestCheckupBindingImpl extends ActivityCommonTestCheckupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings places views by id only.
        sIncludes = null;
        // Slot numbers must agree with the indices read in the constructor; for example, btn_back
        // is slot 2 and ends up in btnClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.cv_inset, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_inset, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_topic, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_topic_brief, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_topic_intro, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_start, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.banner_view, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCommonTestCheckupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCommonTestCheckupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, starting with ad_container in
        // slot 11, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (com.vellaria.ad.manager.AdBannerView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which has nothing to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; hasPendingBindings reports true until
                // executeBindings clears it.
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
        // The layout has no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
