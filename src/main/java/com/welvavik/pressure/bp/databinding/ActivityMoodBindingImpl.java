/*
 * Concrete binding for the mood layout. A static table lists the thirty id-bearing views and the
 * slot each occupies, and mapBindings collects them with the root into a 31-slot array. The
 * private constructor then casts each slot into the matching superclass field. No variables,
 * expressions or observable fields are bound, so the dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot numbers in the static table must match the casts in the private constructor. A mismatch
 * only surfaces at inflation, as a ClassCastException or a field holding the wrong view.
 */
public class ActivityMoodBindingImpl extends ActivityMoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included bindings are created or forwarded to.
        sIncludes = null;
        // The root takes slot 0, so ids start at 1; with 30 entries the highest slot is 30.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, btn_back goes to slot 1, which the constructor casts to ImageView and
        // passes on as backButton.
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 1);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 2);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_recent, 3);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_history, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.view_mood, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_detail, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_pick_date, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_date_range, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.chart_pie, 10);
        // Each emotion row takes four consecutive slots in icon, bar, name, percent order: joy 11
        // to 14, calm 15 to 18, sad 19 to 22, bored 23 to 26, angry 27 to 30.
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_joy, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_joy, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_joy, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_joy_p, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_calm, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_calm, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_calm, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_calm_p, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_sad, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_sad, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_sad, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_sad_p, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_bored, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_bored, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_bored, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_bored_p, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_angry, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_angry, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_angry, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_angry_p, 30);
    }

    public ActivityMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slots 0 through 30: the root plus the thirty listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, then the slots in the superclass parameter order rather than
        // slot order; slot 0, the root LinearLayout, is passed as rootView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[28]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[24]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[16]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[12]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.MoodWeekView) bindings[5]
            );
        // Resets the root's tag once mapBindings has read it; setRootTag then links the root to
        // this binding so a later bind on the same view finds it.
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this narrows it to 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, the own flag is the only source of pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the zero count given
        // to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the first pass; only bit 0
     * is used after that.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
