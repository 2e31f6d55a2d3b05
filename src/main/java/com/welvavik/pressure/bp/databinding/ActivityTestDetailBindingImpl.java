/*
 * Links an inflated activity layout to the fields of its binding superclass and drives four nested
 * answer-item bindings. A static table tells mapBindings which of 18 slots hold the root (0), the
 * answers container (1), the four included items (2 to 5) and the views with ids (6 to 17).
 * Invalidation, pending checks, the lifecycle owner and binding passes each act on one dirty flag
 * here and then forward to the four nested bindings in order.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class ActivityTestDetailBindingImpl extends ActivityTestDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 18 to match the slot count given to mapBindings, so a view added at slot 18 or
        // above needs both numbers raised.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // All four included items use the same item layout and fill slots 2, 3, 4 and 5 in that
        // order, which is the order the constructor reads them into mboundView0 to mboundView3.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3, 4, 5},
            new int[] {com.health.sleep.metric.well.R.layout.item_health_test_answer,
                com.health.sleep.metric.well.R.layout.item_health_test_answer,
                com.health.sleep.metric.well.R.layout.item_health_test_answer,
                com.health.sleep.metric.well.R.layout.item_health_test_answer});
        // Maps each view id to a slot from 6 to 17; the constructor casts each slot to the type
        // the superclass expects, so the id, slot and view type must agree with the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ly_title_bar, 6);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_close, 7);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_progress_value, 8);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.progress_bar, 9);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.tv_title, 10);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.ad_container, 11);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.native_view, 12);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.scroll_view, 13);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_next_single, 14);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_pre_next_container, 15);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_pre, 16);
        sViewsWithIds.put(com.health.sleep.metric.well.R.id.btn_next_combine, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding mboundView0;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding mboundView2;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding mboundView3;

    public ActivityTestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match the parameter order of the superclass constructor; the 0 says
     * this binding watches no observable fields.
     */
    private ActivityTestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the container and the root.
        this.layoutAnswers.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each nested binding is registered as contained so the superclass treats it as part of
        // this one.
        this.mboundView0 = (com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // The field initializer has set every dirty bit; this call replaces them with the single
        // bit 0x1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Nested bindings are marked dirty before the rebind request so the coming pass updates
        // them too; these calls assume all four slots were filled.
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first binding with work, checking this one and then nested bindings 0 to
     * 3, so later ones are not asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No change is ever reported, because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as invalidateAll and hasPendingBindings; with
        // nothing local to evaluate, the pass only runs the nested bindings in slot order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute the descendant bindings
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
