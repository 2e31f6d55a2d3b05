/*
 * Concrete binding for the mood history row. A static table gives five view ids the slots 1 to 5,
 * mapBindings fills a six-slot array from the inflated tree, and the private constructor casts
 * each slot and passes it to the superclass. The single long mDirtyFlags is read and written under
 * synchronized(this) and marks whether a rebind is pending. invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view. A
 * MoodModel reaches the binding either through setVariable with id 5 or through setMood directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.sleep.metric.well.R;

public class ItemHistoryMoodBindingImpl extends ItemHistoryMoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number stored with each id is the array index the constructor reads that view from;
        // index 0 is kept for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mood, 1);
        sViewsWithIds.put(R.id.tv_mood_name, 2);
        sViewsWithIds.put(R.id.tv_mood_tags, 3);
        sViewsWithIds.put(R.id.tv_sleep_time, 4);
        sViewsWithIds.put(R.id.tv_sleep_duration, 5);
    }

    public ItemHistoryMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: five id slots plus index 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order, so
        // bindings[5] (tv_sleep_duration) comes before bindings[4] (tv_sleep_time).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            );
        // Clears the root's layout tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted. setVariable(5, model) stores the model and returns true; any
        // other id returns false and leaves mMood as it was. A non-MoodModel value under id 5
        // fails the cast.
        if (5 == variableId) {
            setMood((com.welvavik.pressure.bp.beans.MoodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMood(@Nullable com.welvavik.pressure.bp.beans.MoodModel Item) {
        // Only stores the reference; nothing here marks the binding dirty.
        this.mMood = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
