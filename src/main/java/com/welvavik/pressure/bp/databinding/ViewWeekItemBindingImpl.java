/*
 * Binds a week row built from a root LinearLayout, seven inner LinearLayout containers and seven
 * included day layouts, each included day having its own ViewDayItemBinding. The static include
 * table tells mapBindings where each day sits, and the constructor attaches the seven day bindings
 * as contained children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also run against every day binding. A change reported by a day binding reaches
 * onFieldChange, which sets that day's bit in mDirtyFlags. executeBindings then clears the flags
 * and runs the pending bindings of all seven days.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;

public class ViewWeekItemBindingImpl extends ViewWeekItemBinding  {

    /**
     * Describes the fifteen binding slots: the include inside container i (1 to 7) is stored in
     * slot i + 7, so container 3 holds the day bound from slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots is the root, seven containers and seven includes added together.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {8},
            new int[] {com.health.sleep.metric.well.R.layout.view_day_item});
        sIncludes.setIncludes(2, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {9},
            new int[] {com.health.sleep.metric.well.R.layout.view_day_item});
        sIncludes.setIncludes(3, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {10},
            new int[] {com.health.sleep.metric.well.R.layout.view_day_item});
        sIncludes.setIncludes(4, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {11},
            new int[] {com.health.sleep.metric.well.R.layout.view_day_item});
        sIncludes.setIncludes(5, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {12},
            new int[] {com.health.sleep.metric.well.R.layout.view_day_item});
        sIncludes.setIncludes(6, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {13},
            new int[] {com.health.sleep.metric.well.R.layout.view_day_item});
        sIncludes.setIncludes(7, 
            new String[] {StringDecoder.decode("", "")},
            new int[] {14},
            new int[] {com.health.sleep.metric.well.R.layout.view_day_item});
        // Null means no extra lookups by id, so all fifteen slots come from the layout and the
        // include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;

    public ViewWeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a fifteen-element array in slot order, and the
        // private constructor below unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewWeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, one per day binding, matching the seven
        // cases in onFieldChange, and slots 8 to 14 become day1 to day7 in that order.
        super(bindingComponent, root, 7
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[8]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[9]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[10]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[11]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[12]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[13]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[14]
            );
        // Registers each day binding as a child of this one, so its changes and rebinds are tied
        // to this parent.
        setContainedBinding(this.day1);
        setContainedBinding(this.day2);
        setContainedBinding(this.day3);
        setContainedBinding(this.day4);
        setContainedBinding(this.day5);
        setContainedBinding(this.day6);
        setContainedBinding(this.day7);
        // Slot 0 is the root and slots 1 to 7 are the containers, and each tag is cleared once the
        // view has been captured from it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 lies outside the seven child bits 0x1 to 0x40, so a full invalidation can be told
        // apart from a change in a single day.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        day1.invalidateAll();
        day2.invalidateAll();
        day3.invalidateAll();
        day4.invalidateAll();
        day5.invalidateAll();
        day6.invalidateAll();
        day7.invalidateAll();
        // Runs only after the flags are set, so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this instance's flags, the children are asked afterwards without
        // holding it, and the first true ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (day1.hasPendingBindings()) {
            return true;
        }
        if (day2.hasPendingBindings()) {
            return true;
        }
        if (day3.hasPendingBindings()) {
            return true;
        }
        if (day4.hasPendingBindings()) {
            return true;
        }
        if (day5.hasPendingBindings()) {
            return true;
        }
        if (day6.hasPendingBindings()) {
            return true;
        }
        if (day7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and passed to setItem, and any other id changes nothing
        // and returns false so the caller knows it was ignored.
        if (5 == variableId) {
            setItem((com.welvavik.pressure.bp.ui.today.WeekAdapter.WeekItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.ui.today.WeekAdapter.WeekItem Item) {
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps all seven day bindings observing under the same lifecycle as
        // the week row.
        super.setLifecycleOwner(lifecycleOwner);
        day1.setLifecycleOwner(lifecycleOwner);
        day2.setLifecycleOwner(lifecycleOwner);
        day3.setLifecycleOwner(lifecycleOwner);
        day4.setLifecycleOwner(lifecycleOwner);
        day5.setLifecycleOwner(lifecycleOwner);
        day6.setLifecycleOwner(lifecycleOwner);
        day7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in day order: 0 is day2, 1 day3, 2 day1, 3 day6, 4 day7, 5 day4
        // and 6 day5, so change this switch and each handler's bit together, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDay2((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 1 :
                return onChangeDay3((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 2 :
                return onChangeDay1((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 3 :
                return onChangeDay6((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 4 :
                return onChangeDay7((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 5 :
                return onChangeDay4((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 6 :
                return onChangeDay5((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change, by OR-ing in its own bit
     * (day1 uses 0x4) and returning true so a rebind follows, while any other fieldId returns
     * false.
     */
    private boolean onChangeDay1(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay2(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay3(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay4(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay5(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay6(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay7(com.welvavik.pressure.bp.databinding.ViewDayItemBinding Day7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change arriving during the children's
        // pass sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, from day1 through day7.
        androidx.databinding.ViewDataBinding.executeBindingsOn(day1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(day2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(day3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(day4);
        androidx.databinding.ViewDataBinding.executeBindingsOn(day5);
        androidx.databinding.ViewDataBinding.executeBindingsOn(day6);
        androidx.databinding.ViewDataBinding.executeBindingsOn(day7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
