/*
 * Fills the abstract binding's view fields by walking the inflated layout once, and keeps two
 * included recommendation layouts in step with this binding. The static tables map each view ID
 * and the include slot to positions in a 52-entry array that mapBindings fills. The private
 * constructor then casts the array entries into the parent constructor's parameters and keeps the
 * included bindings from slots 2 and 3. executeBindings sets no view values itself: it clears the
 * dirty flag and runs the included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner likewise repeat their step on both included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding  {

    /**
     * Records that view slot 1 holds two includes, both inflated from item_insights_recommend,
     * whose bindings go into slots 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource IDs to slots in the bindings array. Slots 0 and 1 (the root and lyRecommend)
     * are not listed here; they are reached through the tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 52 slots: index 0 is the root, 1 the include container, 2 and 3 the included bindings,
        // and 4 to 51 the views listed below, so this count must match the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // For example, slot 1 with include indexes {2, 3} means that when mapBindings reaches the
        // view in slot 1, it places its first included binding in slot 2 and its second in slot 3.
        sIncludes.setIncludes(1,
                new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[] {2, 3},
                new int[] {R.layout.item_insights_recommend,
                        R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry makes mapBindings store the view with that ID at the given slot; for example,
        // R.id.btn_back lands at 5, which the constructor casts to ImageView for btnBack. Changing
        // a slot number here requires changing the matching bindings index in the constructor.
        sViewsWithIds.put(R.id.ly_title_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_select_tracker, 7);
        sViewsWithIds.put(R.id.btn_reminder, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ly_type, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_date_filter, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.ly_chart, 14);
        sViewsWithIds.put(R.id.ly_mode, 15);
        sViewsWithIds.put(R.id.btn_left, 16);
        sViewsWithIds.put(R.id.tv_mode, 17);
        sViewsWithIds.put(R.id.btn_right, 18);
        sViewsWithIds.put(R.id.ly_systolic, 19);
        sViewsWithIds.put(R.id.tv_systolic, 20);
        sViewsWithIds.put(R.id.ly_diastolic, 21);
        sViewsWithIds.put(R.id.tv_diastolic, 22);
        sViewsWithIds.put(R.id.ly_pulse, 23);
        sViewsWithIds.put(R.id.tv_pulse, 24);
        sViewsWithIds.put(R.id.ly_label, 25);
        sViewsWithIds.put(R.id.line_chart_view, 26);
        sViewsWithIds.put(R.id.ad_container, 27);
        sViewsWithIds.put(R.id.native_view, 28);
        sViewsWithIds.put(R.id.ly_history, 29);
        sViewsWithIds.put(R.id.btn_all_history, 30);
        sViewsWithIds.put(R.id.recycler_view, 31);
        sViewsWithIds.put(R.id.ly_statistics, 32);
        sViewsWithIds.put(R.id.pie_chart_view, 33);
        sViewsWithIds.put(R.id.bp_type_0, 34);
        sViewsWithIds.put(R.id.bp_type_1, 35);
        sViewsWithIds.put(R.id.bp_type_2, 36);
        sViewsWithIds.put(R.id.bp_type_3, 37);
        sViewsWithIds.put(R.id.bp_type_4, 38);
        sViewsWithIds.put(R.id.bp_type_5, 39);
        sViewsWithIds.put(R.id.ly_add_alarm, 40);
        sViewsWithIds.put(R.id.tv_alarm_title, 41);
        sViewsWithIds.put(R.id.tv_alarm_desc, 42);
        sViewsWithIds.put(R.id.ly_guide_mask, 43);
        sViewsWithIds.put(R.id.ly_step_guide_mask, 44);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 45);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 46);
        sViewsWithIds.put(R.id.ly_guide_bubble, 47);
        sViewsWithIds.put(R.id.iv_tip, 48);
        sViewsWithIds.put(R.id.tv_tip, 49);
        sViewsWithIds.put(R.id.btn_add_record, 50);
        sViewsWithIds.put(R.id.guide_finger_bp, 51);
    }
    // included recommendation layouts
    @Nullable
    private final ItemInsightsRecommendBinding recommendBinding1;
    /**
     * Set once from slot 3 and, like recommendBinding1, dereferenced by every lifecycle method
     * below, so the layout must contain both includes.
     */
    @Nullable
    private final ItemInsightsRecommendBinding recommendBinding2;

    /**
     * mapBindings walks root once and fills the 52-slot array from sIncludes and sViewsWithIds
     * before any field is assigned.
     */
    public FragmentBloodPressureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array as a parameter so the casts can run inside the call to the parent
     * constructor, which Java requires to come first.
     */
    private FragmentBloodPressureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange below always
        // returning false. Each cast must follow the parent's parameter order; for example,
        // bindings[27] becomes adContainer and bindings[1] becomes lyRecommend.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (com.github.mikephil.charting.charts.LineChart) bindings[26]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[10]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[28]
            , (com.github.mikephil.charting.charts.PieChart) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Clears the tag that mapping relied on to find this container, leaving the view's tag
        // null; rootView is cleared the same way below.
        this.lyRecommend.setTag(null);
        this.recommendBinding1 = (ItemInsightsRecommendBinding) bindings[2];
        // setContainedBinding links the included binding to this one, so a rebind request from the
        // included binding is routed through this parent.
        setContainedBinding(this.recommendBinding1);
        this.recommendBinding2 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendBinding2);
        this.rootView.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebinding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting mask with a single bit, under the lock shared with
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendBinding1.invalidateAll();
        recommendBinding2.invalidateAll();
        // Schedules executeBindings rather than running it immediately; the included bindings,
        // already invalidated above, are run from within that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the included bindings answer for their own
        // state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding having pending work also counts as pending here, even when this
        // binding's own mask is 0.
        if (recommendBinding1.hasPendingBindings()) {
            return true;
        }
        if (recommendBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so their LiveData observation follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recommendBinding1.setLifecycleOwner(lifecycleOwner);
        recommendBinding2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change ever triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask under the lock before doing the work, so an invalidation that
            // arrives during the pass sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work as part of this pass, first recommendBinding1
        // and then recommendBinding2.
        executeBindingsOn(recommendBinding1);
        executeBindingsOn(recommendBinding2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
