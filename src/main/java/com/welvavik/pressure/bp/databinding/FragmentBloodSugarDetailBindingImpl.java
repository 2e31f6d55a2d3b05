/*
 * Binds the blood sugar detail screen's view tree for data binding. The public constructor has
 * mapBindings walk the root once and fill a 58-slot array, and the private constructor passes each
 * slot, cast to its view type, to the superclass. Slot 0 holds the root ConstraintLayout, and slot
 * 1 is the view that includes two recommendation item layouts, whose child bindings sit in slots 2
 * and 3. Slots 4 to 57 come from the id map built in the static block. There are no binding
 * variables or observable fields here, so invalidation, pending checks, the lifecycle owner and
 * execution mostly just forward to the two included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentBloodSugarDetailBindingImpl extends FragmentBloodSugarDetailBinding {

    /**
     * Tells mapBindings which slots hold included layouts; its size of 58 must equal the slot
     * count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot index for views that mapBindings finds by id; slots 0
     * to 3 are absent because the root, the including view and the two includes are located
     * another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The view in slot 1 includes item_insights_recommend twice; the index array and the
        // layout array pair by position, so the first include goes to slot 2 and the second to
        // slot 3.
        sIncludes.setIncludes(1,new String[]{StringDecoder.decode("",""), StringDecoder.decode("","")},new int[]{2, 3},new int[]{com.health.sleep.metric.well.R.layout.item_insights_recommend, com.health.sleep.metric.well.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run contiguously from 4 to 57, and each must match the array index cast in the
        // private constructor; renumbering here without changing those casts would hand the wrong
        // view to a field or throw ClassCastException.
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_type, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_detail, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_state_filter, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_state, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_summary, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_recent_title, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_recent_value, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_recent_unit, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_3day_title, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_3day_value, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_3day_unit, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_week_title, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_week_value, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_week_unit, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_month_title, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_month_value, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_month_unit, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_year_title, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_year_value, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_year_unit, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_all_title, 30);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_all_value, 31);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_ave_all_unit, 32);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_chart, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.line_chart_view, 34);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 35);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 36);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_history, 37);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_all_history, 38);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view, 39);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_statistics, 40);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.pie_chart_view, 41);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bs_type_0, 42);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bs_type_1, 43);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bs_type_2, 44);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bs_type_3, 45);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_add_alarm, 46);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_title, 47);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_desc, 48);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_guide_mask, 49);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_step_guide_mask, 50);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_alarm_bubble, 51);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_tracker_bubble, 52);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_guide_bubble, 53);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_tip, 54);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_tip, 55);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_add_record, 56);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.guide_finger_bs, 57);
    }
    // included layouts
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView02;

    /**
     * mapBindings walks root once and returns the 58-element array from which the private
     * constructor reads every view and both child bindings.
     */
    public FragmentBloodSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, since none are tracked; the casts that
        // follow are in the order of the superclass parameter list, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[56]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[54]
            , (com.github.mikephil.charting.charts.LineChart) bindings[34]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.view.View) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[50]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[10]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[36]
            , (com.github.mikephil.charting.charts.PieChart) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[55]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
                );
        // Clears the lookup tag on this view, and on the root below, once their slots have been
        // filled.
        this.lyRecommend.setTag(null);
        // Slot 2 holds a child binding object rather than a view; setContainedBinding attaches it
        // so it follows this binding's rebinds, and the same is done for slot 3.
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.rootView.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Comes last because invalidateAll forwards to mboundView01 and mboundView02, which are
        // only assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit before this constructor body runs, and this
                // call narrows the flags to bit 0, the only bit used; the write happens under the
                // lock that executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        // After invalidating both includes, one rebind is scheduled through requestRebind.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are nonzero or if either include still has
        // work; the lock covers only the read of this object's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here: any variableId gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on to both includes lets them observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a count of 0, so a
        // change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts; this binding has no
            // expressions of its own, so executing it means running each include's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
