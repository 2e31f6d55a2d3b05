/*
 * Binds the blood sugar result screen's view tree for data binding. A static table gives 31
 * id-bearing views fixed slots in a 35-entry array, which mapBindings fills from the inflated
 * root; the constructor then passes those slots to the base class as typed views. Slots 2 and 3
 * hold two nested bindings of the same recommendation item layout, included inside the view in
 * slot 1. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * both nested bindings. The screen declares no variables or expressions, so a rebind only clears
 * the dirty flag and runs the nested bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class ActivityBloodSugarResultBindingImpl extends ActivityBloodSugarResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 35 to match the slot count given to mapBindings: index 0 is the root, 1 to 3 are
        // the include container and the two includes, and 4 to 34 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Registers two includes under the view in slot 1, placed in slots 2 and 3 and both
        // inflated from item_insights_recommend; mapBindings uses the string array as the tags
        // that locate them in the layout.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.health.sleep.metric.well.R.layout.item_insights_recommend, com.health.sleep.metric.well.R.layout.item_insights_recommend});
        // Each id gets a fixed slot, and the constructor reads views back by these same indices,
        // so changing a slot here without changing the cast list below puts a view of the wrong
        // type into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_delete, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_summary, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_value, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_unit, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_state, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_state, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_time, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.view_bp_level, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_advice, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_advice, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_collage, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_collage, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_result_desc, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.advice_container, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_mask, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_watch_ad, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_button, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_reward_inters, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.inters_loading, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_reward_inters, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_cancel, 30);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 31);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_chart, 32);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_all_history, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.line_chart_view, 34);
    }
    /**
     * Root view of the layout, slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested binding for the first recommendation item, slot 2; invalidation, pending checks,
     * lifecycle owner and execution are forwarded to it.
     */
    @Nullable
    private final ItemInsightsRecommendBinding mboundView2;
    /**
     * Nested binding for the second recommendation item, slot 3, handled exactly like the first.
     */
    @Nullable
    private final ItemInsightsRecommendBinding mboundView3;

    public ActivityBloodSugarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and places views into the 35-slot array by tag or by id;
        // the private constructor then reads typed views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityBloodSugarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because the layout binds no variables. The casts follow
        // the order of the base constructor's view parameters, not slot order; for example, slot
        // 21 (advice_container) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (android.widget.ProgressBar) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.BloodSugarLevelView) bindings[15]
            );
        // Clears the tags that mapBindings used to find the include container and the root, so
        // both views' tags read as null afterwards.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ItemInsightsRecommendBinding) bindings[2];
        // Registers the include as a child binding so the base class can drive it together with
        // this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Attaches this binding to the root, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; 0x1 just means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // The includes are marked dirty too, so a forced full rebind reaches them.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flag is set or if either include has pending work;
            // only the own flag is read under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner as this binding, so anything they observe follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock first, then executes the includes' pending bindings
            // in slot order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
