/*
 * Binds the weight and BMI detail layout by mapping every view into a 60-slot array, then casting
 * each slot into the parent's fields. Two static tables drive the mapping: one says where included
 * layouts go and one maps view ids to slots. Slot 1, lyRecommend, holds two
 * item_insights_recommend includes, and their bindings fill slots 2 and 3. The class binds no
 * variables and observes nothing, so its binding work is only forwarding invalidation, pending
 * checks, lifecycle owner and execution to those two included bindings. The one mutable state is
 * mDirtyFlags, which is read and written while synchronized on this.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

public class FragmentWeightBmiDetailBindingImpl extends FragmentWeightBmiDetailBinding  {

    /**
     * Records where included layouts sit in the bindings array. mapBindings reads it to create a
     * child binding instead of storing a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 60 is the total slot count. It must equal the count passed to mapBindings in the public
        // constructor, or slots would be missing or out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // Slot 1 is the parent view. The string array gives the tag of each include, the int array
        // gives their target slots 2 and 3, and the last array gives the layout each one inflates.
        sIncludes.setIncludes(1,
            new String[] {
                com.welvavik.pressure.bp.StringDecoder.decode("", ""),
                com.welvavik.pressure.bp.StringDecoder.decode("", "")
            }, new int[] {
                2,
                3
            }, new int[] {
                R.layout.item_insights_recommend,
                R.layout.item_insights_recommend
            });
        // Maps a view id to its slot. Slots 0 to 3 are absent because the root and lyRecommend are
        // found by tag, and slots 2 and 3 come from the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        // As an example, btn_back maps to 5, so mapBindings stores the back button at bindings[5].
        // The private constructor then casts that slot to ImageView and passes it as btnBack.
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
        sViewsWithIds.put(R.id.ly_chart_weight, 14);
        sViewsWithIds.put(R.id.tv_weight, 15);
        sViewsWithIds.put(R.id.tv_unit_weight, 16);
        sViewsWithIds.put(R.id.ly_max_weight, 17);
        sViewsWithIds.put(R.id.tv_max_weight, 18);
        sViewsWithIds.put(R.id.ly_min_weight, 19);
        sViewsWithIds.put(R.id.tv_min_weight, 20);
        sViewsWithIds.put(R.id.ly_average_weight, 21);
        sViewsWithIds.put(R.id.tv_average_weight, 22);
        sViewsWithIds.put(R.id.line_chart_view_weight, 23);
        sViewsWithIds.put(R.id.ad_container, 24);
        sViewsWithIds.put(R.id.native_view, 25);
        sViewsWithIds.put(R.id.ly_chart_bmi, 26);
        sViewsWithIds.put(R.id.tv_bmi, 27);
        sViewsWithIds.put(R.id.ly_max_bmi, 28);
        sViewsWithIds.put(R.id.tv_max_bmi, 29);
        sViewsWithIds.put(R.id.ly_min_bmi, 30);
        sViewsWithIds.put(R.id.tv_min_bmi, 31);
        sViewsWithIds.put(R.id.ly_average_bmi, 32);
        sViewsWithIds.put(R.id.tv_average_bmi, 33);
        sViewsWithIds.put(R.id.line_chart_view_bmi, 34);
        sViewsWithIds.put(R.id.ly_history, 35);
        sViewsWithIds.put(R.id.btn_all_history, 36);
        sViewsWithIds.put(R.id.recycler_view, 37);
        sViewsWithIds.put(R.id.ly_statistics, 38);
        sViewsWithIds.put(R.id.pie_chart_view, 39);
        sViewsWithIds.put(R.id.bmi_type_0, 40);
        sViewsWithIds.put(R.id.bmi_type_1, 41);
        sViewsWithIds.put(R.id.bmi_type_2, 42);
        sViewsWithIds.put(R.id.bmi_type_3, 43);
        sViewsWithIds.put(R.id.bmi_type_4, 44);
        sViewsWithIds.put(R.id.bmi_type_5, 45);
        sViewsWithIds.put(R.id.bmi_type_6, 46);
        sViewsWithIds.put(R.id.bmi_type_7, 47);
        sViewsWithIds.put(R.id.ly_add_alarm, 48);
        sViewsWithIds.put(R.id.tv_alarm_title, 49);
        sViewsWithIds.put(R.id.tv_alarm_desc, 50);
        sViewsWithIds.put(R.id.ly_guide_mask, 51);
        sViewsWithIds.put(R.id.ly_step_guide_mask, 52);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 53);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 54);
        sViewsWithIds.put(R.id.ly_guide_bubble, 55);
        sViewsWithIds.put(R.id.iv_tip, 56);
        sViewsWithIds.put(R.id.tv_tip, 57);
        sViewsWithIds.put(R.id.btn_add_record, 58);
        sViewsWithIds.put(R.id.guide_finger_bp, 59);
    }
    /**
     * Binding of the first included recommendation item, taken from slot 2; mboundView3 below
     * holds the second, from slot 3. Both are used directly throughout the class without null
     * checks.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    public FragmentWeightBmiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns an Object array of 60 slots
        // filled from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBmiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view actually stored in that slot. A layout whose view types
        // differ fails here with ClassCastException. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[58]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[56]
            , (com.github.mikephil.charting.charts.LineChart) bindings[34]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.view.View) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[52]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[10]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[25]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[57]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            );
        // Clears the tag that was used to find this view while mapping, so later code sees no
        // leftover binding tag. The rootView call below does the same.
        this.lyRecommend.setTag(null);
        // Slot 2 holds a binding object rather than a view because it came from an include.
        // setContainedBinding links it to this parent binding.
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.rootView.setTag(null);
        // Stores this binding on the root view, so binding lookups on that view return this
        // object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, so the included items are
        // bound before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to a single bit. Any nonzero value means a pass
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated outside the lock. They keep their own flags and locks.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        // Schedules executeBindings for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true once any part is dirty. This binding's own flag is checked first, under the
        // lock, and then each child in order.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings, so both recommendation items are
        // refreshed along with their parent.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
