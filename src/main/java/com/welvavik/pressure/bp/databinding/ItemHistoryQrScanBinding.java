/*
 * Abstract binding for the food scan history row. It holds the row's views as public final fields
 * and a bindable FoodBean, and it offers static inflate and bind entry points tied to
 * R.layout.item_history_qr_scan. Each non-deprecated overload adds DataBindingUtil's default
 * component and delegates to a deprecated overload. Those overloads call inflateInternal or
 * ViewDataBinding.bind with the layout id. A subclass hands over the views through the protected
 * constructor and must implement setFood; getFood only returns the stored field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryQrScanBinding extends ViewDataBinding {

    @Bindable
    protected FoodBean mFood;

    @NonNull
    public final CardView cardFood;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView foodImage;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final FrameLayout cardLayout;

    @NonNull
    public final LinearLayout energyContainer;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CustomTextView bpmText;

    @NonNull
    public final CustomTextView energyUnitText;

    @NonNull
    public final CustomTextView energyValueText;

    @NonNull
    public final CustomTextView foodNameText;

    @NonNull
    public final CustomTextView placeholderText;

    @NonNull
    public final CustomTextView recordTimeText;

    @NonNull
    public final CustomTextView unitText;

    @NonNull
    public final CustomTextView valueText;

    @NonNull
    public final CustomTextView valueUnitText;

    /**
     * The subclass passes views already cast, in this parameter order. Nine parameters share the
     * CustomTextView type, so two of them swapped would still compile and would put text views in
     * the wrong fields.
     */
    protected ItemHistoryQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvFood, FlowLayout flowLayout, ImageView ivFoodImg, ImageView ivLevel,
        FrameLayout lyCard, LinearLayout lyEnergyContainer, FrameLayout lyRoot,
        CustomTextView tvBpm, CustomTextView tvEnergyUnit, CustomTextView tvEnergyValue,
        CustomTextView tvFoodName, CustomTextView tvPlaceholder, CustomTextView tvRecordTime,
        CustomTextView tvUnit, CustomTextView tvVal, CustomTextView tvValUnit) {
        // _localFieldCount is the number of observable fields the binding tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFood = cvFood;
        this.flowLayout = flowLayout;
        this.foodImage = ivFoodImg;
        this.levelIcon = ivLevel;
        this.cardLayout = lyCard;
        this.energyContainer = lyEnergyContainer;
        this.rootLayout = lyRoot;
        this.bpmText = tvBpm;
        this.energyUnitText = tvEnergyUnit;
        this.energyValueText = tvEnergyValue;
        this.foodNameText = tvFoodName;
        this.placeholderText = tvPlaceholder;
        this.recordTimeText = tvRecordTime;
        this.unitText = tvUnit;
        this.valueText = tvVal;
        this.valueUnitText = tvValUnit;
    }

    public abstract void setFood(@Nullable FoodBean Food);

    @Nullable
    public FoodBean getFood() {
        return mFood;
    }

    @NonNull
    public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the returned root is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_history_qr_scan and returns the binding made for it; the
        // cast depends on that layout producing this binding type.
        return (ItemHistoryQrScanBinding)inflateInternal(inflater, R.layout.item_history_qr_scan, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller has to attach
        // binding.getRoot() itself.
        return (ItemHistoryQrScanBinding)inflateInternal(inflater, R.layout.item_history_qr_scan, null, false, component);
    }

    @NonNull
    public static ItemHistoryQrScanBinding bind(@NonNull View view) {
        // Wraps a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryQrScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_history_qr_scan, because the layout id passed here selects
        // the binding class for the view.
        return (ItemHistoryQrScanBinding)bind(component, view, R.layout.item_history_qr_scan);
    }
}
