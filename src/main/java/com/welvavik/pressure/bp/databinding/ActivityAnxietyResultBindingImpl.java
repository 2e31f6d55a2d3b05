/*
 * Concrete binding for activity_anxiety_result. The constructor uses mapBindings to walk the
 * inflated tree into a 48-slot array. Slot 0 is the root FrameLayout, slot 1 is the container
 * holding two includes, slots 2 and 3 are the included item_insights_recommend bindings, and slots
 * 4 to 47 are the views with ids. Those slots are cast and handed to the abstract parent. The
 * layout has no variables or observed fields. Its only state is a dirty-flag word, which
 * invalidateAll sets and executeBindings clears, and each step is forwarded to the two child
 * bindings so they stay in step with this one.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.AnxietyLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Any view added, removed or re-id'd in the layout needs matching updates to the slot count, the
 * id table and the constructor casts. All three must agree.
 */
public class ActivityAnxietyResultBindingImpl extends ActivityAnxietyResultBinding  {

    /**
     * Describes which slots hold included layouts. mapBindings uses it to create child bindings
     * instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count: the root, the include host, two includes and 44 id'd views.
        // It must equal the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Host slot 1 contains two includes. Their tags are taken from StringDecoder, they are
        // stored in slots 2 and 3, and both use the item_insights_recommend layout.
        sIncludes.setIncludes(1,
                new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                new int[]{2, 3},
                new int[]{com.health.sleep.metric.well.R.layout.item_insights_recommend, com.health.sleep.metric.well.R.layout.item_insights_recommend});
        // Maps each layout view id to its slot in the bindings array. Each id must be unique here,
        // and each slot index must be used once.
        sViewsWithIds = new SparseIntArray();
        // For example, ly_title_bar goes to slot 4. The constructor later casts bindings[4] to
        // RelativeLayout and passes it as lyTitleBar.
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
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.view_anxiety_level, 19);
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
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.mood_tracker_view, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_other_test, 34);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_other_test, 35);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_more_test, 36);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view_other_test, 37);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_health_tip, 38);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_tip_bg, 39);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_tip_cover, 40);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_tip_title, 41);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_tip, 42);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_add_alarm, 43);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_title, 44);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_desc, 45);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_behind, 46);
        // This is the highest slot index, which is why the array has 48 entries (0 to 47).
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_inset, 47);
    }
    /**
     * Starts with all bits set so bindings count as pending before invalidateAll runs. Only bit
     * 0x1 is used afterwards, because there are no variables to track separately.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout's root FrameLayout, held only here because the parent class exposes no field for
     * slot 0.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The first included insights item. Its lifecycle owner, invalidation and execution are driven
     * from this binding.
     */
    @Nullable
    private final ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final ItemInsightsRecommendBinding mboundView3;

    /**
     * Called by the data binding framework once the layout is inflated. mapBindings fills the slot
     * array from the view tree, using sViewsWithIds and sIncludes.
     */
    public ActivityAnxietyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast below assumes the view at that slot has the stated
     * type, and a layout change of type would fail here with ClassCastException.
     */
    private ActivityAnxietyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, then the slots follow in the parent constructor's parameter
        // order. Example: slot 22 (advice_container_clinical) comes first as
        // adviceContainerClinical, and slot 10 (bg_view) becomes headerBg.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[22]
            , (View) bindings[10]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[36]
            , (CustomTextView) bindings[31]
            , (LinearLayout) bindings[27]
            , (ProgressBar) bindings[29]
            , (ImageView) bindings[47]
            , (View) bindings[12]
            , (ImageView) bindings[39]
            , (ImageView) bindings[40]
            , (RelativeLayout) bindings[43]
            , (LinearLayout) bindings[46]
            , (ConstraintLayout) bindings[15]
            , (CardView) bindings[38]
            , (FrameLayout) bindings[23]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[28]
            , (ConstraintLayout) bindings[11]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[26]
            , (ConstraintLayout) bindings[24]
            , (MoodAddView) bindings[33]
            , (NativeViewMulti) bindings[32]
            , (RecyclerView) bindings[37]
            , (NestedScrollView) bindings[9]
            , (CustomTextView) bindings[45]
            , (CustomTextView) bindings[44]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[35]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[42]
            , (CustomTextView) bindings[41]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[25]
            , (AnxietyLevelView) bindings[19]);
        // Clears the binding tags on views that data binding marked while mapping the layout.
        this.insightsContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ItemInsightsRecommendBinding) bindings[2];
        // Registers the child so that it is tied to this binding as its container.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Tags the root view with this binding, so a later bind(view) call on the same root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules a first binding pass.
        invalidateAll();
    }

    /**
     * Resets this binding's flag, invalidates both included bindings, then asks for a rebind. The
     * child bindings are therefore refreshed in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lock on this object guards the flag. The child calls below run outside
                // that lock.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flag is set or if either included binding still has
     * work. It returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * The layout declares no variables, so this stores nothing and returns true for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner on to both included bindings, so any LiveData they observe follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so no change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs during the rebind that requestRebind schedules. There are no expressions to evaluate,
     * so it only clears the flag and drives the children.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending bindings, so their views update in the same pass as
        // this one.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
}
