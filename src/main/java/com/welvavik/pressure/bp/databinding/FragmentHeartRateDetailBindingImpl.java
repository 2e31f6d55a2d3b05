/*
 * Binds the heart-rate detail layout into the view fields declared by
 * FragmentHeartRateDetailBinding. A static table gives each view a slot in a 41-entry array, and
 * the constructor fills that array from the inflated tree and passes the slots to the base class
 * in its parameter order. The two included recommendation items become child bindings, and the
 * root FrameLayout is kept in a field of its own. With no variables or observed fields, the
 * remaining methods only keep a one-bit dirty flag and forward invalidation, pending checks,
 * lifecycle owner and execution to the two children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentHeartRateDetailBindingImpl extends FragmentHeartRateDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 slots: 0 for the root FrameLayout, 1 for the include host, 2 and 3 for the included
        // bindings, and 4 to 40 for the id-mapped views. The constructor passes the same count to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 1 is lyRecommend; its two item_insights_recommend includes fill slots 2 and 3,
        // which are read back as mboundView1 and mboundView2.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.health.sleep.metric.well.R.layout.item_insights_recommend,
                com.health.sleep.metric.well.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here is the index the constructor casts from. bar_chart_view is stored at 21,
        // and bindings[21] is the first view argument, which becomes barChart in the base class.
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bg_view, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_type, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_detail, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_chart, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_max, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_max, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_min, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_min, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_average, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_average, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_chart_view, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_history, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_all_history, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_statistics, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.pie_chart_view, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hr_type_0, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hr_type_1, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hr_type_2, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_add_alarm, 30);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_title, 31);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_desc, 32);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_guide_mask, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_alarm_bubble, 34);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_tracker_bubble, 35);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_tip, 37);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_tip, 38);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_add_record, 39);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.lottie_loading, 40);
    }

    /**
     * The initial -1 reports pending work until the first executeBindings clears it; invalidateAll
     * later sets only bit 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root FrameLayout in slot 0 is kept here because the base class declares no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;

    public FragmentHeartRateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 41-slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reacting. Each cast must match both
        // the layout's view type and the base constructor's parameter order, or the wrong view
        // lands in a field or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // The tags that marked views for mapBindings are reset to null once the views are mapped:
        // here for the include host, below for the root.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers each child with this parent, so a rebind the child requests runs through this
        // binding instead of on its own.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // Stores this binding on root so later lookups on the same view return it.
        setRootTag(root);
        // Must run last, because invalidateAll dereferences mboundView1 and mboundView2, which are
        // only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so the write does not race with the read in hasPendingBindings or the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so one call refreshes the included items too.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as this flag or either child has pending work; false only when all
            // three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidate that arrives during
            // their execution is kept for the next pass.
            mDirtyFlags = 0L;
        }
        // The layout has no expressions, so executing the two children is all the work a rebind
        // does.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
