/*
 * Abstract binding for the water history row. It exposes eleven views as public final fields and
 * keeps a bindable WaterModel. Its static inflate and bind methods all resolve to
 * R.layout.item_history_water through inflateInternal or ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. A subclass supplies the cast views through the protected constructor
 * and implements setWater; getWater returns whatever was last stored.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryWaterBinding extends ViewDataBinding {

    @Bindable
    protected WaterModel mWater;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView cupImage;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final FrameLayout cardLayout;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CustomTextView bpmText;

    @NonNull
    public final CustomTextView cupValueText;

    @NonNull
    public final CustomTextView cupValueUnitText;

    @NonNull
    public final CustomTextView placeholderText;

    @NonNull
    public final CustomTextView recordTimeText;

    @NonNull
    public final CustomTextView unitText;

    /**
     * The order of these parameters is the contract with the subclass. Six of them are
     * CustomTextView, so swapping two of them compiles and silently puts views in the wrong
     * fields.
     */
    protected ItemHistoryWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlowLayout flowLayout, ImageView ivCup, ImageView ivLevel, FrameLayout lyCard,
        FrameLayout lyRoot, CustomTextView tvBpm, CustomTextView tvCupVal,
        CustomTextView tvCupValUnit, CustomTextView tvPlaceholder, CustomTextView tvRecordTime,
        CustomTextView tvUnit) {
        // The local field count is the number of observable fields this binding watches; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.cupImage = ivCup;
        this.levelIcon = ivLevel;
        this.cardLayout = lyCard;
        this.rootLayout = lyRoot;
        this.bpmText = tvBpm;
        this.cupValueText = tvCupVal;
        this.cupValueUnitText = tvCupValUnit;
        this.placeholderText = tvPlaceholder;
        this.recordTimeText = tvRecordTime;
        this.unitText = tvUnit;
    }

    /**
     * The subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setWater(@Nullable WaterModel Water);

    @Nullable
    public WaterModel getWater() {
        return mWater;
    }

    @NonNull
    public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is added and inflation happens with no parent, so the root stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on item_history_water producing an ItemHistoryWaterBinding.
        return (ItemHistoryWaterBinding)inflateInternal(inflater, R.layout.item_history_water, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false; the caller adds the root view to a parent
        // itself.
        return (ItemHistoryWaterBinding)inflateInternal(inflater, R.layout.item_history_water, null, false, component);
    }

    @NonNull
    public static ItemHistoryWaterBinding bind(@NonNull View view) {
        // For a view that has already been inflated from item_history_water.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryWaterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding lookup choose the right class for a view tree that was
        // inflated earlier.
        return (ItemHistoryWaterBinding)bind(component, view, R.layout.item_history_water);
    }
}
