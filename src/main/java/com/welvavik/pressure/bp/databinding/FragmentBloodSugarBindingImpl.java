/*
 * Concrete binding for the fragment_blood_sugar layout. A static table maps each view id to a slot
 * number, and the public constructor has mapBindings fill an array of slots from the root view.
 * The private constructor then casts each slot and passes it to the parent constructor. The layout
 * declares no variables or observed fields, so binding work reduces to one dirty flag.
 * invalidateAll sets it, executeBindings clears it, hasPendingBindings reports whether it is
 * non-zero, and all three touch it inside synchronized(this).
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

public class FragmentBloodSugarBindingImpl extends FragmentBloodSugarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 through 39 with no gaps or repeats; slot 0 is kept for the root
        // container. A new view id needs the next free slot, the array size in the public
        // constructor raised by one, and a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_reminder, 3);
        sViewsWithIds.put(R.id.btn_history, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ly_type, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.btn_select_state, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.ly_summary, 10);
        sViewsWithIds.put(R.id.tv_recent_title, 11);
        sViewsWithIds.put(R.id.tv_recent_value, 12);
        sViewsWithIds.put(R.id.tv_recent_unit, 13);
        sViewsWithIds.put(R.id.tv_ave_3day_title, 14);
        sViewsWithIds.put(R.id.tv_ave_3day_value, 15);
        sViewsWithIds.put(R.id.tv_ave_3day_unit, 16);
        sViewsWithIds.put(R.id.tv_ave_week_title, 17);
        sViewsWithIds.put(R.id.tv_ave_week_value, 18);
        sViewsWithIds.put(R.id.tv_ave_week_unit, 19);
        sViewsWithIds.put(R.id.tv_ave_month_title, 20);
        sViewsWithIds.put(R.id.tv_ave_month_value, 21);
        sViewsWithIds.put(R.id.tv_ave_month_unit, 22);
        sViewsWithIds.put(R.id.tv_ave_year_title, 23);
        sViewsWithIds.put(R.id.tv_ave_year_value, 24);
        sViewsWithIds.put(R.id.tv_ave_year_unit, 25);
        sViewsWithIds.put(R.id.tv_ave_all_title, 26);
        sViewsWithIds.put(R.id.tv_ave_all_value, 27);
        sViewsWithIds.put(R.id.tv_ave_all_unit, 28);
        sViewsWithIds.put(R.id.ly_chart, 29);
        // Traced through: R.id.bar_chart_view maps to 30, mapBindings puts that view in
        // bindings[30], the private constructor casts bindings[30] to BarChart as the first view
        // argument, and the parent stores it in barChart.
        sViewsWithIds.put(R.id.bar_chart_view, 30);
        sViewsWithIds.put(R.id.ly_history, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.btn_all_history, 33);
        sViewsWithIds.put(R.id.ly_guide_mask, 34);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 35);
        sViewsWithIds.put(R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(R.id.iv_tip, 37);
        sViewsWithIds.put(R.id.tv_tip, 38);
        sViewsWithIds.put(R.id.btn_add_record, 39);
    }
    /**
     * Starts with all bits set; the constructor's call to invalidateAll then narrows it to the
     * single bit 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootContainer;

    public FragmentBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots are 39 mapped ids plus slot 0 for the root; sIncludes is null and sViewsWithIds
        // supplies the id-to-slot table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because the binding observes no fields. Each cast index
        // must match sViewsWithIds and each position must match the parent constructor's
        // parameters. A wrong index between two CustomTextView slots still casts cleanly and only
        // puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[30]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // Slot 0 holds the layout's root view, which must be a FrameLayout for this cast to
        // succeed.
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Records this binding on root, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings; with no variables, that
        // pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, and any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll (including the one the constructor makes) until
            // executeBindings runs, and false afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so variableId and variable are not read and the
        // result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist to report changes, since the local field count given to the
        // parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so the pass only marks the binding clean, which
            // is the state hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
}
