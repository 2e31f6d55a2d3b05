/*
 * Binds the heart-rate analytics fragment layout. A static table gives every view a fixed slot in
 * a 48-entry array, and the constructor fills that array from the inflated tree and hands the
 * slots to the base class. The two included recommendation item layouts become child bindings. The
 * layout has no variables or observed fields, so the remaining methods only keep a one-bit dirty
 * flag and forward invalidation, pending checks, lifecycle owner and execution to the two
 * children. Construction ends with invalidateAll, which schedules the first rebind once both
 * children exist.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentHeartRateAnalyticsBindingImpl extends FragmentHeartRateAnalyticsBinding  {

    /**
     * Describes the include tags inside the layout: which slot hosts them, which slots their
     * bindings take and which layout each inflates. mapBindings reads it to build child bindings
     * there instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its fixed slot in the bindings array, so mapBindings can place
     * each view as it walks the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count: slot 0 is the root, 1 the include host, 2 and 3 the two
        // included bindings, and 4 to 47 the id-mapped views. It must equal the count passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Both item_insights_recommend includes sit inside the view at slot 1 (lyRecommend), and
        // their tags come from StringDecoder. Their bindings land in slots 2 and 3, which the
        // constructor reads back as mboundView1 and mboundView2.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.health.sleep.metric.well.R.layout.item_insights_recommend,
                com.health.sleep.metric.well.R.layout.item_insights_recommend});
        // Slot numbers here are the indexes the constructor casts from. For example, ad_container
        // is stored at 18, and bindings[18] is cast to FrameLayout as the first view argument.
        // Changing a number here without changing the matching cast would put the wrong view in a
        // field or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_index, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_pulse, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_hrv, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_stress, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_energy, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_chart, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_dth_trends, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.line_chart_view, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_history, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_all_history, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_statistics, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_dth_distribution, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.pie_chart_view, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hr_type_0, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_hr_type_0, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_hr_type_0, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hr_type_1, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_hr_type_1, 30);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_hr_type_1, 31);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.hr_type_2, 32);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_hr_type_2, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_hr_type_2, 34);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_add_alarm, 35);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_title, 36);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_desc, 37);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_guide_mask, 38);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_step_guide_mask, 39);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_alarm_bubble, 40);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_tracker_bubble, 41);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_guide_bubble, 42);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.iv_tip, 43);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_tip, 44);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_add_record, 45);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.lottie_loading, 46);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.guide_finger_measure, 47);
    }

    /**
     * Starts at -1, every bit set, so the binding reports pending work from the start. The shown
     * code afterwards only sets it to 0x1 or 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * The methods below call both child bindings without a null check, so they rely on mapBindings
     * having created them in slots 2 and 3.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;

    /**
     * Public entry point: mapBindings walks root once and returns the 48-slot array, which the
     * private constructor then unpacks.
     */
    public FragmentHeartRateAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments must follow the base class constructor's parameter order, and each cast
     * must match the view type in the layout.
     */
    private FragmentHeartRateAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reacting to a field. The slot-0
        // root ConstraintLayout and the slot-1 include host are passed like any other view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[39]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[19]
            , (com.github.mikephil.charting.charts.PieChart) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // The layout marks views with tags so mapBindings can find them; once the view is held in
        // a field, its tag is reset to null, and rootView gets the same treatment below.
        this.lyRecommend.setTag(null);
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registering each child with this binding routes a rebind the child requests through this
        // parent instead of being scheduled on its own.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.rootView.setTag(null);
        // Stores this binding on root so later lookups on the same view find it instead of
        // creating another.
        setRootTag(root);
        // Must run last, because invalidateAll dereferences mboundView1 and mboundView2, which are
        // only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read in hasPendingBindings and the reset in executeBindings, so
        // invalidation from another thread does not race them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full invalidate refreshes the included items even
        // though this layout has no expressions of its own.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        // Schedules executeBindings instead of running it now; executePendingBindings forces it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flag first, then each child. Any one pending is enough for
            // true; false comes only when all three are clean.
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
        // No variables are declared, so nothing is stored for any variableId; true is returned
        // whatever the id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidate that arrives while
            // they run sets it again and is not lost.
            mDirtyFlags = 0L;
        }
        // Running each child's pending bindings is the whole of a rebind here, since the layout
        // has no expressions of its own.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
