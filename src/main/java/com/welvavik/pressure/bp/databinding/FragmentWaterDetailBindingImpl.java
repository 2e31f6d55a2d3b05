/*
 * Concrete binding for fragment_water_detail. Two static tables describe 35 slots; the constructor
 * fills them with mapBindings, passes the views up to FragmentWaterDetailBinding and keeps two
 * included item_insights_recommend layouts as child bindings. The class stores no variables and
 * observes no fields, so its binding cycle tracks one dirty flag and forwards invalidation,
 * lifecycle owner and executeBindings to the two children. The constructor's invalidateAll marks
 * everything dirty and requests a rebind; executeBindings later clears the flag and runs the
 * children's bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;

// CHECKSTYLE:OFF
public class FragmentWaterDetailBindingImpl extends FragmentWaterDetailBinding  {

    /**
     * Tells mapBindings which slots hold included layouts instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is one more than the highest slot index used, 34 for lottie_loading; slot 0 is the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Slot 1, the lyRecommend container, holds two includes of item_insights_recommend whose
        // bindings land in slots 2 and 3. The decoded strings are the tags mapBindings matches
        // those includes by.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.health.sleep.metric.well.R.layout.item_insights_recommend,
                com.health.sleep.metric.well.R.layout.item_insights_recommend});
        // Slots start at 4 here because slots 0 to 3 are the root, the include container and the
        // two includes. For example, btn_back goes to slot 4, which the constructor passes on as
        // btnBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_back, 4);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 5);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_reminder, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_chart, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_type, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_detail, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_pick_date, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.spinner, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_details, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_max, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_max, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_max_unit, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.view_line, 17);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_average, 18);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_aver_title, 19);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_average, 20);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_average_unit, 21);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.bar_chart_view, 22);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_history, 23);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_history, 24);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.recycler_view, 25);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_all_history, 26);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_history_view_more, 27);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_add_alarm, 28);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_title, 29);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_alarm_desc, 30);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_guide_mask, 31);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_alarm_bubble, 32);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_add_record, 33);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.lottie_loading, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Child binding for the include in slot 2. It is invalidated, checked for pending work,
     * rebound and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendOne;
    /**
     * Child binding for the include in slot 3, handled the same way as recommendOne.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendTwo;

    /**
     * mapBindings walks the root's view tree and fills a 35-element array from the two tables
     * above, so each slot holds its view or child binding.
     */
    public FragmentWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: barChartView
        // is slot 22 and btnAddRecord is slot 33. Swapping two entries of the same type would bind
        // the wrong views without any cast error. The 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (android.view.View) bindings[17]
            );
        // Clears the tags mapBindings used to find lyRecommend and the root, the two plain views
        // located without an entry in sViewsWithIds.
        this.lyRecommend.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendOne = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Links the child to this binding so that its rebinds are driven through this parent.
        setContainedBinding(this.recommendOne);
        this.recommendTwo = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendTwo);
        // Stores this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        // Marks this binding and both children dirty and requests a rebind, so the first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against invalidateAll and executeBindings running on different
        // threads.
        synchronized(this) {
                // 0x1 is the only flag this class sets, since it has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        recommendOne.invalidateAll();
        recommendTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings runs both
        // of them.
        if (recommendOne.hasPendingBindings()) {
            return true;
        }
        if (recommendTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, and the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes use the same lifecycle owner as this binding.
        recommendOne.setLifecycleOwner(lifecycleOwner);
        recommendTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no field change is handled and no
        // rebind is requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidation arriving during the
            // pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, first recommendOne and then recommendTwo.
        executeBindingsOn(recommendOne);
        executeBindingsOn(recommendTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// CHECKSTYLE:ON
