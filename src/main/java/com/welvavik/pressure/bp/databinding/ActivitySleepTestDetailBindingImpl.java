/*
 * Concrete binding for the question screen, which unlike the other screens contains four child
 * bindings for included item_answer layouts. mapBindings fills a fifteen-slot array: slot 0 is the
 * root FrameLayout, slot 1 the answer container, slots 2 to 5 the included child bindings, and
 * slots 6 to 14 the identified views. Each of invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings also reaches the four children. As a result the rows refresh together with
 * the screen, even though this binding binds no variables of its own.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public class ActivitySleepTestDetailBindingImpl extends ActivitySleepTestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen is the slot count and must match the size passed to mapBindings. setIncludes
        // makes slot 1 the parent of four item_answer includes, and its three arrays line up by
        // position: the first include goes to slot 2 with the first layout id, and so on up to
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] { 2, 3, 4, 5},
            new int[] { R.layout.item_answer,  R.layout.item_answer,  R.layout.item_answer,  R.layout.item_answer});
        sViewsWithIds = new SparseIntArray();
        // Identified views start at slot 6 because slots 0 to 5 are taken by the root, the answer
        // container and the four includes.
        sViewsWithIds.put(R.id.ly_title_bar, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.tv_progress_value, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.btn_next_single, 11);
        sViewsWithIds.put(R.id.btn_pre_next_container, 12);
        sViewsWithIds.put(R.id.btn_pre, 13);
        sViewsWithIds.put(R.id.btn_next_combine, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final ItemAnswerBinding mboundView01;
    @Nullable
    private final ItemAnswerBinding mboundView02;
    @Nullable
    private final ItemAnswerBinding mboundView03;
    @Nullable
    private final ItemAnswerBinding mboundView04;

    public ActivitySleepTestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySleepTestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices do not follow parameter order; for example, lyAnswerContainer comes from slot 1,
        // which is also the include parent, and btnNextSingle from slot 11. A wrong index gives a
        // field the wrong view or fails its cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (SeekBar) bindings[8]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            );
        // The root and the answer container are absent from sViewsWithIds, so mapBindings found
        // them by their layout tags. Those tags are cleared here, and setRootTag then stores this
        // binding on root.
        this.lyAnswerContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemAnswerBinding) bindings[2];
        // Registers each child with this binding, so a rebind requested by an answer row is routed
        // through the screen.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ItemAnswerBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ItemAnswerBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ItemAnswerBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are marked dirty before requestRebind, so the single scheduled pass finds
        // them pending as well.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one that has work, so the screen
        // counts as pending whenever any row is.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to each row, so the children stop and resume observing with the
        // screen rather than on their own.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so a rebind requested while they
            // execute sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, in row order, instead of leaving
        // them to their own scheduling.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
