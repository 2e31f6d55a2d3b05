/*
 * Binds the measure-result screen's layout. A static table tells the data binding library which
 * views to collect into an 85-slot array, and which host view holds two included copies of the
 * horizontal recommend-item layout. The constructors turn that array into typed view references on
 * the superclass, register the two included bindings as children and schedule a first bind. This
 * layout declares no variables or observable fields, so the dirty-flag methods mostly delegate. A
 * rebind here only clears its own flag and runs any pending work in the two included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot indices must agree in three places: the static tables, the size given to mapBindings and
 * the casts in the private constructor. Renumbering one without the others hands a view of the
 * wrong type to a cast, which fails with ClassCastException at inflation.
 */
public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding {

    /**
     * Describes include tags: for each host slot, the names, target slots and layout resources of
     * the layouts included inside it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view's resource id to its slot in the bindings array; slot 0 is the
     * root and slots 1 to 3 are covered by the include table, so these entries start at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 85 must equal the array size given to mapBindings, since it counts slots 0 through
        // 84.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        // Slot 1 is the host LinearLayout, and the two includes inside it are both bound from
        // item_insights_recommend_horizon, with their binding objects landing in slots 2 and 3.
        // The three arrays are parallel, so entry i of each describes the same include, and the
        // two name strings come from StringDecoder.decode.
        sIncludes.setIncludes(1, 
            new String[] {com.welvavik.pressure.bp.StringDecoder.decode("", ""), com.welvavik.pressure.bp.StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.health.sleep.metric.well.R.layout.item_insights_recommend_horizon, com.health.sleep.metric.well.R.layout.item_insights_recommend_horizon});
        // Views without an entry here are not collected, so they get no field on the binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id bg_view is stored in slot 4 and later cast to View for the
        // superclass constructor.
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bg_view, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.root_view, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_delete, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_summary, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.status_progress_bar, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_heart_status_value, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_heart_status_value_unit, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_heart_score, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_heart_status_title, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_heart_status_title, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_heart_status_intro, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_heart_status_desc, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_measure_time, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_hrv, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hrv_flow, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_pulse_value, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_pulse_value, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_pulse_title, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_hrv_value, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_hrv_value, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_hrv_title, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_stress_value, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_stress_value, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_stress_title, 30);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_energy_value, 31);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_energy_value, 32);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_energy_title, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_advice_condition, 34);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tab_layout_condition, 35);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_header_condition, 36);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_value_condition, 37);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_value_condition, 38);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_unit_condition, 39);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_level_condition, 40);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_range_condition, 41);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_collage_condition, 42);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_desc_condition, 43);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.advice_container_condition, 44);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_mask_condition, 45);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_condition, 46);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_watch_ad_condition, 47);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_button_condition, 48);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_condition, 49);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_watch_condition, 50);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_pro_condition, 51);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_reward_inters_condition, 52);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.inters_loading_condition, 53);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_reward_inters_condition, 54);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_cancel_condition, 55);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_advice_hrv, 56);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tab_layout_hrv, 57);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_header_hrv, 58);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_value_hrv, 59);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_value_hrv, 60);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_unit_hrv, 61);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_level_hrv, 62);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_range_hrv, 63);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_collage_hrv, 64);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_desc_hrv, 65);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.advice_container_hrv, 66);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_mask_hrv, 67);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_hrv, 68);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_watch_ad_hrv, 69);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_button_hrv, 70);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_hrv, 71);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_watch_hrv, 72);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_pro_hrv, 73);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title_faqs, 74);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.faq_recycler_view, 75);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 76);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.mood_tracker_view, 77);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_behind, 78);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_behind_link, 79);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_health_test, 80);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view_health_test, 81);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_recommend, 82);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_sleep_sounds, 83);
        // Slot 84 is the last index an 85-slot array allows, so another id would need the size
        // raised both in the include table and in the mapBindings call.
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view_better_sleep, 84);
    }
    /**
     * The outermost view, taken from slot 0, which mapBindings fills with the root itself rather
     * than through an id entry.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Child bindings for the two included recommend items, read from slots 2 and 3; invalidation,
     * the pending check, the lifecycle owner and each bind pass below are forwarded to both.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendHorizonBinding recommendBindingFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendHorizonBinding recommendBindingSecond;

    /**
     * Entry point used on inflation. mapBindings walks root's view tree once, placing the root,
     * each listed view and the two included bindings into 85 slots, then hands the array to the
     * private constructor.
     */
    public ActivityMeasureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, then casts each
     * slot in the order of the superclass constructor's parameters, not slot order. For example,
     * slot 8 (btn_delete) becomes a CustomTextView and slot 76 (native_view) a NativeView.
     */
    private ActivityMeasureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[66]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[64]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[73]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[55]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[21]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[59]
            , (com.welvavik.pressure.bp.widget.MoodAddView) bindings[77]
            , (com.vellaria.ad.view.NativeView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.GradientArcView) bindings[11]
            , (com.welvavik.pressure.bp.widget.TabLayoutView) bindings[35]
            , (com.welvavik.pressure.bp.widget.TabLayoutView) bindings[57]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[79]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[65]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[62]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[63]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[74]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[61]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[60]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[69]
            );
        // The include host's tag is reset once mapBindings has read it, leaving the tag free for
        // other code.
        this.lyRecommendItemContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Same reset for the root; the binding reaches the root through setRootTag below instead.
        this.rootLayout.setTag(null);
        this.recommendBindingFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendHorizonBinding) bindings[2];
        // Makes this binding the container of the include, so a rebind the child requests is
        // routed through this binding rather than scheduled on its own.
        setContainedBinding(this.recommendBindingFirst);
        this.recommendBindingSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendHorizonBinding) bindings[3];
        setContainedBinding(this.recommendBindingSecond);
        // Links the root view to this binding, so DataBindingUtil.getBinding or a later bind on
        // the same root returns this object.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this narrows it to the
        // single bit in use, invalidates both children and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only mDirtyFlags, which executeBindings clears on another path; the
        // child calls and requestRebind run after it is released.
        synchronized(this) {
                // Bit 0 is the only flag used, since with no variables there is nothing else to
                // mark.
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated too, so a full refresh also redraws both recommend items.
        recommendBindingFirst.invalidateAll();
        recommendBindingSecond.invalidateAll();
        // Schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendBindingFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendBindingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and every id is reported
        // as set, including ids this layout does not use.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base records the owner; the includes receive the same owner so any LiveData they
        // observe follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recommendBindingFirst.setLifecycleOwner(lifecycleOwner);
        recommendBindingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on a field change, matching the zero local field count given to
        // the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidate arriving while they
            // bind sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Flushes each included binding's pending work as part of this pass instead of waiting for
        // a separate schedule.
        executeBindingsOn(recommendBindingFirst);
        executeBindingsOn(recommendBindingSecond);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and each
     * executeBindings pass resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
