/*
 * Connects an inflated 72-slot view tree to typed view fields. A static table assigns each view to
 * a fixed slot, and mapBindings fills a slot array from the tree. The constructor then hands each
 * slot, cast to its view type, to the superclass. Slot 1 is a container holding two includes of
 * item_insights_recommend, which are kept here as child bindings in slots 2 and 3. No values of
 * its own are bound, so the dirty flag, invalidation, lifecycle owner and executeBindings pass
 * mainly drive those two child bindings along with the parent.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose superclass holds the typed view fields, including layoutInsights; this
 * class only fills them and manages rebinding.
 */
public class ActivityDepressionResultBindingImpl extends ActivityDepressionResultBinding {

    /**
     * 72 is the total slot count, the same size later passed to mapBindings, so slots 0 to 71
     * exist and each holds one view or child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // Under the view in slot 1, two includes of the same layout are placed in slots 2 and 3.
        // The name array, index array and layout array are parallel, with one entry per include,
        // so their lengths must stay equal.
        sIncludes.setIncludes(1, 
            new String[] {com.welvavik.pressure.bp.StringDecoder.decode("", ""), com.welvavik.pressure.bp.StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.health.sleep.metric.well.R.layout.item_insights_recommend,
                com.health.sleep.metric.well.R.layout.item_insights_recommend});
        // Views that are looked up only by id, each mapped to a fixed slot from 4 to 71. The
        // constructor reads the slots by these numbers, so any change here must match the casts
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_delete, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_done, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bg_view, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_summary, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_inset_holder, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_topic_title, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_record_time, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_clinical, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_clinical_title, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_clinical_score, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_clinical_score_value, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.view_depression_level, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_clinical_desc, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_clinical_advice, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.advice_container_clinical, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_mask_clinical, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_clinical, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_watch_ad_clinical, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_button_clinical, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_clinical, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_reward_inters_clinical, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.inters_loading_clinical, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_reward_inters_clinical, 30);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_cancel_clinical, 31);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 32);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_cognitive, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.cv_cognitive, 34);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_cognitive_value, 35);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_cognitive_title, 36);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_cognitive_desc, 37);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.advice_container_cognitive, 38);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_explanation_cognitive, 39);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_mask_cognitive, 40);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_cognitive, 41);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_watch_ad_cognitive, 42);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_button_cognitive, 43);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_cognitive, 44);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_somatic, 45);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.cv_somatic, 46);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_somatic_value, 47);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_somatic_title, 48);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_somatic_desc, 49);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.advice_container_somatic, 50);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_explanation_somatic, 51);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_mask_somatic, 52);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_somatic, 53);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_watch_ad_somatic, 54);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_unlock_button_somatic, 55);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reward_somatic, 56);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.mood_tracker_view, 57);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_other_test, 58);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_other_test, 59);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_more_test, 60);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view_other_test, 61);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_health_tip, 62);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_tip_bg, 63);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_tip_cover, 64);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_tip_title, 65);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_tip, 66);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_add_alarm, 67);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_title, 68);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_desc, 69);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_behind, 70);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_inset, 71);
    }
    /**
     * Slot 0, the layout root, cast to FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Child binding for the include in slot 2. Its pending work runs from this class's
     * executeBindings.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendSecond;

    /**
     * mapBindings walks root and returns an Object[72] filled by slot number: views come from
     * sViewsWithIds, and child bindings for the includes come from sIncludes. The private
     * constructor then unpacks it.
     */
    public ActivityDepressionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityDepressionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 22,
        // then 38, 50, 10 and so on. The 0 is the count of observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[50]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[60]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[71]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (com.welvavik.pressure.bp.widget.MoodAddView) bindings[57]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[69]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[68]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[59]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[66]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[65]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.DepressionLevelView) bindings[19]
            );
        // Clears the binding tags that mapBindings matched on the include container and the root.
        this.layoutInsights.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both child bindings must be assigned before the invalidateAll call at the end of this
        // constructor, because invalidateAll calls into both of them.
        this.recommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registering each include as contained makes it forward its rebind requests to this
        // parent, so it is rebound in the parent's pass.
        setContainedBinding(this.recommendFirst);
        this.recommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendSecond);
        // Tags root with this binding, so a later bind or getBinding on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendFirst.invalidateAll();
        recommendSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if the parent's own flags are nonzero or either child has work, stopping at the
        // first true. After executeBindings sets the flags to 0, the answer rests on the children
        // alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children, so any observed data inside the included
        // layouts follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recommendFirst.setLifecycleOwner(lifecycleOwner);
        recommendSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passed 0 local fields, so no field change
        // ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock before the work means an invalidateAll arriving during
        // this pass sets them nonzero again and schedules a further pass rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent has no values of its own to set; its pass only runs each child's pending
        // bindings, first then second.
        executeBindingsOn(recommendFirst);
        executeBindingsOn(recommendSecond);
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending from construction. This
     * initializer runs after the super constructor returns, and the constructor's invalidateAll
     * then narrows the value to 0x1; any nonzero value means pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
