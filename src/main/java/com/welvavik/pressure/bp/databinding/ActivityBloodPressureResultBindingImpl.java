/*
 * Builds the blood pressure result binding by filling a 39-slot array with the layout's views,
 * casting each slot and passing them in order to the abstract parent's constructor. A static table
 * fixes the slots: 0 is the root, 1 is the container that holds the includes, 2 and 3 are the two
 * included recommendation item bindings, and 4 to 38 are views with ids. The binding reads no
 * variables and observes no fields, so its dirty flag only records whether a rebind is due.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the two
 * included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class ActivityBloodPressureResultBindingImpl extends ActivityBloodPressureResultBinding  {

    /**
     * Describes which slots are include containers and which included layouts and slots belong to
     * them; mapBindings consults it while walking the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized at 39 to match the slot count passed to mapBindings; every slot index used in this
        // class must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Inside slot 1, the two item_insights_recommend includes fill slots 2 and 3. The tag
        // strings, slot indices and layout ids are paired by position across the three arrays, so
        // all three must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend,
                R.layout.item_insights_recommend});
        // Maps each view id to its slot. A view added to the layout gets no slot unless it has an
        // entry here, a matching cast in the private constructor and a field in the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.flow_layout, 10);
        sViewsWithIds.put(R.id.ly_summary, 11);
        sViewsWithIds.put(R.id.ly_systolic, 12);
        sViewsWithIds.put(R.id.tv_systolic, 13);
        sViewsWithIds.put(R.id.ly_diastolic, 14);
        sViewsWithIds.put(R.id.tv_diastolic, 15);
        sViewsWithIds.put(R.id.ly_pulse, 16);
        sViewsWithIds.put(R.id.tv_pulse, 17);
        sViewsWithIds.put(R.id.view_bp_level, 18);
        sViewsWithIds.put(R.id.ly_advice, 19);
        sViewsWithIds.put(R.id.iv_advice, 20);
        sViewsWithIds.put(R.id.btn_collage, 21);
        sViewsWithIds.put(R.id.iv_collage, 22);
        sViewsWithIds.put(R.id.tv_result_desc, 23);
        sViewsWithIds.put(R.id.advice_container, 24);
        sViewsWithIds.put(R.id.ly_mask, 25);
        sViewsWithIds.put(R.id.ly_unlock, 26);
        sViewsWithIds.put(R.id.tv_watch_ad, 27);
        sViewsWithIds.put(R.id.ly_unlock_button, 28);
        sViewsWithIds.put(R.id.btn_reward, 29);
        sViewsWithIds.put(R.id.ly_reward_inters, 30);
        sViewsWithIds.put(R.id.inters_loading, 31);
        sViewsWithIds.put(R.id.tv_reward_inters, 32);
        sViewsWithIds.put(R.id.btn_reward_cancel, 33);
        sViewsWithIds.put(R.id.native_view, 34);
        sViewsWithIds.put(R.id.ly_chart, 35);
        sViewsWithIds.put(R.id.btn_all_history, 36);
        sViewsWithIds.put(R.id.ly_label, 37);
        sViewsWithIds.put(R.id.line_chart_view, 38);
    }
    /**
     * Root of the layout (slot 0), kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // included recommendation item bindings
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;

    /**
     * mapBindings walks the root once and returns the 39-slot array that the private constructor
     * unpacks.
     */
    public ActivityBloodPressureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the view type in the layout; a mismatch fails with ClassCastException
     * here, at construction time.
     */
    private ActivityBloodPressureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, matching onFieldChange's empty body. Slot order follows the
        // parent's parameters, not the slot numbers, so the first argument is bindings[24] because
        // the parent's first parameter is adviceContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.nex3z.flowlayout.FlowLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.BloodPressureLevelView) bindings[18]
            );
        // Clears the tag that mapBindings used to locate this view, then does the same for the
        // root.
        this.layoutInsights.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registering the include as contained routes a rebind that the include requests through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Schedules the first binding pass; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    /**
     * Starts with all bits set so the binding is pending from the moment it exists. The
     * initializer runs after super() returns, and invalidateAll later in the constructor replaces
     * it with 0x1. For example, it goes from 0xffffffffffffffff to 0x1 during construction and to
     * 0 after executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
