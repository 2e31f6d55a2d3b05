/*
 * Connects the heart rate result layout's views to the typed fields of its parent binding and
 * drives two nested bindings for included recommendation items. The static tables tell mapBindings
 * which view goes into which slot of a 40-entry array. The private constructor casts those slots
 * into the parent's fields and wires up the included bindings. Dirty state lives in mDirtyFlags
 * under this object's lock. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each handle their own part and then forward to both included bindings;
 * executeBindings sets no view values itself.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHeartRateResultBindingImpl extends ActivityHeartRateResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 40 matches the array size passed to mapBindings in the public
        // constructor. Slots 0 to 39 hold the root, the view in slot 1, its two includes and the
        // id-mapped views in slots 4 through 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The view in slot 1 contains two included layouts, both inflated from
        // item_insights_recommend, which land in slots 2 and 3. mapBindings uses the paired tag
        // strings to recognise each include inside that view.
        sIncludes.setIncludes(1, 
            new String[] {com.welvavik.pressure.bp.StringDecoder.decode("", ""), com.welvavik.pressure.bp.StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.health.sleep.metric.well.R.layout.item_insights_recommend,
                com.health.sleep.metric.well.R.layout.item_insights_recommend});
        // Each put maps a resource id to its array slot, so mapBindings stores the view with id
        // bg_view in slot 4 and bar_chart_view in slot 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bg_view, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_delete, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_done, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_summary, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_pulse, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_unit, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_time, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.flow_layout, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_result, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_level, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_info, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_range, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hr_bar, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_advice, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_advice, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_collage, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_collage, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_result_desc, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.advice_container, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_mask, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_watch_ad, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_button, 30);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward, 31);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_reward_inters, 32);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.inters_loading, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_reward_inters, 34);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_cancel, 35);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 36);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_chart, 37);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_all_history, 38);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_chart_view, 39);
    }
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding for the first included recommendation item (slot 2); rebind, invalidation and
     * lifecycle calls below are forwarded to it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    /**
     * Binding for the second included recommendation item (slot 3), handled the same way as slot
     * 2.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor
     * consumes.
     */
    public ActivityHeartRateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // view comes from slot 26 (advice_container) and the last from slot 29 (tv_watch_ad). The
        // 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (com.github.mikephil.charting.charts.BarChart) bindings[39]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.nex3z.flowlayout.FlowLayout) bindings[15]
            , (com.welvavik.pressure.bp.widget.HeartRateBarView) bindings[20]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            );
        // Slots 0 and 1 appear in no id entry above; their tags are reset to null once they have
        // been mapped.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers this binding as the container of each included binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding on root so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings, which also binds
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; setting it requests a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated outside the lock, after this binding's own flag is set;
        // requestRebind then schedules the pass.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include is queried after the lock
        // is released; any pending one makes the result true.
        synchronized(this) {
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
        // Stores nothing: every id and value, including null, gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so they observe the same lifecycle as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so every change report is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so an invalidateAll arriving during their
            // execution leaves a new pending flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Each include then runs its own pending work, slot 2 before slot 3.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    /**
     * Starts with every bit set. Field initialisers run after the superclass constructor returns
     * but before the constructor body, so the constructor's invalidateAll replaces this value with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
