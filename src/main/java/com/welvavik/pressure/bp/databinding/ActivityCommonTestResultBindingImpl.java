/*
 * Concrete binding for activity_common_test_result, wiring the view tree into the base class's
 * fields and keeping three included score-range rows in step with itself. A static table maps
 * include slots and view ids to indices in a 48-entry array. mapBindings fills that array from the
 * view tree, and the private constructor passes the entries to the base class by position. The
 * layout has no variables and no observed fields, so this class sets no view properties of its
 * own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the three child bindings, so the children are invalidated, checked and rebound together with the
 * parent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class ActivityCommonTestResultBindingImpl extends ActivityCommonTestResultBinding {

    /**
     * Describes the layout's include tags. Under parent slot 1, three item_common_test_score_range
     * layouts take binding slots 2, 3 and 4, with one decoded string per include passed beside its
     * slot and layout id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 48 is the size of the bindings array. Slot 0 is the root, 1 is the score-range
        // container, 2 to 4 are the includes, and 5 to 47 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1,
                new String[]{StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_common_test_score_range,
                        R.layout.item_common_test_score_range,
                        R.layout.item_common_test_score_range});

        // Assigns each id-bearing view its own slot from 5 upward, after the slots for the root,
        // the container and the includes, so no two entries share an index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 5);
        sViewsWithIds.put(R.id.ly_title_bar, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
        sViewsWithIds.put(R.id.btn_done, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ly_content, 12);
        sViewsWithIds.put(R.id.ly_summary, 13);
        sViewsWithIds.put(R.id.score_progress_bar, 14);
        sViewsWithIds.put(R.id.tv_score_value, 15);
        sViewsWithIds.put(R.id.tv_score_name, 16);
        sViewsWithIds.put(R.id.tv_topic_title, 17);
        sViewsWithIds.put(R.id.tv_your_level, 18);
        sViewsWithIds.put(R.id.ly_result, 19);
        sViewsWithIds.put(R.id.tv_advice_title, 20);
        sViewsWithIds.put(R.id.tv_advice_desc, 21);
        sViewsWithIds.put(R.id.advice_container_result, 22);
        sViewsWithIds.put(R.id.ly_mask_result, 23);
        sViewsWithIds.put(R.id.ly_unlock_result, 24);
        sViewsWithIds.put(R.id.tv_watch_ad_result, 25);
        sViewsWithIds.put(R.id.ly_unlock_button_result, 26);
        sViewsWithIds.put(R.id.btn_reward_result, 27);
        sViewsWithIds.put(R.id.ly_reward_inters_result, 28);
        sViewsWithIds.put(R.id.inters_loading_result, 29);
        sViewsWithIds.put(R.id.tv_reward_inters_result, 30);
        sViewsWithIds.put(R.id.btn_reward_cancel_result, 31);
        sViewsWithIds.put(R.id.tv_record_time, 32);
        sViewsWithIds.put(R.id.ly_score_range, 33);
        sViewsWithIds.put(R.id.tv_score_range_title, 34);
        sViewsWithIds.put(R.id.advice_container_score_range, 35);
        sViewsWithIds.put(R.id.tv_explanation_score_range, 36);
        sViewsWithIds.put(R.id.ly_mask_score_range, 37);
        sViewsWithIds.put(R.id.ly_unlock_score_range, 38);
        sViewsWithIds.put(R.id.tv_watch_ad_score_range, 39);
        sViewsWithIds.put(R.id.ly_unlock_button_score_range, 40);
        sViewsWithIds.put(R.id.btn_reward_score_range, 41);
        sViewsWithIds.put(R.id.ly_behind, 42);
        sViewsWithIds.put(R.id.ly_other_test, 43);
        sViewsWithIds.put(R.id.recycler_view_other_test, 44);
        sViewsWithIds.put(R.id.ly_ad_container, 45);
        sViewsWithIds.put(R.id.ad_container, 46);
        sViewsWithIds.put(R.id.native_view, 47);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The three included rows come from slots 2 to 4 and are registered as contained bindings in
     * the constructor.
     */
    @Nullable
    private final ItemCommonTestScoreRangeBinding mboundView01;
    @Nullable
    private final ItemCommonTestScoreRangeBinding mboundView02;
    @Nullable
    private final ItemCommonTestScoreRangeBinding mboundView03;

    /**
     * Starts with every bit set, so a new binding counts as pending. The constructor's
     * invalidateAll then sets it to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and puts each view in the slot given by sIncludes or
     * sViewsWithIds. The filled array feeds the private constructor.
     */
    public ActivityCommonTestResultBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Indices must agree with sViewsWithIds and sIncludes. For example, slot 46 (ad_container) is
     * passed first as adContainer, slot 9 (btn_delete) fills extraAction, and slot 1 is the
     * score-range container.
     */
    private ActivityCommonTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[35]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.ProgressBar) bindings[29]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (com.vellaria.ad.view.NativeView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[44]
                , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
        );
        // The root FrameLayout is slot 0. Its tag is cleared, as is the score-range container's
        // tag below, which leaves those tags free for the app's own use.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[2];
        // Registers each included row with this binding so the parent tracks it as a child
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.llScoreRanges.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets its own flag under the lock, then invalidates each child before requestRebind, so the
     * scheduled pass finds all four bindings dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if its own flags are nonzero or if any child has pending work. Its own flags
     * are read under the lock, while the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to each included row so they follow the same lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field count is 0, so no observable is registered and there is never a change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears its flags first, then runs each child's pending bindings in order. It has no
     * expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
}
