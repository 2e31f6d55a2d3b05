/*
 * Concrete binding for the result screen. A static table gives each of the eleven identified views
 * a slot from 1 to 11, and mapBindings fills a twelve-slot array whose slot 0 is the root
 * FitsSystemWindowFrameLayout. The constructor casts the slots into the parent's fields, tags the
 * root with this binding and marks it dirty. No variables or observable fields exist, so rebinding
 * only clears the dirty flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public class ActivitySleepTestResultBindingImpl extends ActivitySleepTestResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve slots in all: these eleven plus slot 0 for the root, which matches the size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_result_level, 3);
        sViewsWithIds.put(R.id.tv_record_time, 4);
        sViewsWithIds.put(R.id.tv_result_conclusion, 5);
        sViewsWithIds.put(R.id.tv_result_suggestion, 6);
        sViewsWithIds.put(R.id.advice_container_condition, 7);
        sViewsWithIds.put(R.id.btn_sleep_apnea, 8);
        sViewsWithIds.put(R.id.tv_sleep_apnea_title, 9);
        sViewsWithIds.put(R.id.tv_sleep_apnea_des, 10);
        sViewsWithIds.put(R.id.iv_cover, 11);
    }
    // views
    @NonNull
    private final FitsSystemWindowFrameLayout mboundView0;

    public ActivitySleepTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySleepTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order; for example,
        // adviceContainerCondition comes from slot 7 and tvResultLevel from slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ShapeableImageView) bindings[11]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[9]
            );
        // The root must be a FitsSystemWindowFrameLayout in the layout, or this cast throws during
        // construction.
        this.mboundView0 = (FitsSystemWindowFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, which is enough for hasPendingBindings to report work until
                // executeBindings runs.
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
        // Accepts any id without storing it, since no variables exist in this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock used by invalidateAll; with no bound expressions, no view
        // is touched here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
