package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryMeasureBinding extends ViewDataBinding {

    @Bindable
    protected HrvRecordModel mModel;

    @NonNull
    public final CustomTextView tvEnergy;

    @NonNull
    public final CustomTextView tvHeartRate;

    @NonNull
    public final CustomTextView tvHrv;

    @NonNull
    public final CustomTextView tvStress;

    @NonNull
    public final CustomTextView tvTime;

    protected ItemHistoryMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvEnergy, CustomTextView tvHeartRate, CustomTextView tvHrv, CustomTextView tvStress, CustomTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEnergy = tvEnergy;
        this.tvHeartRate = tvHeartRate;
        this.tvHrv = tvHrv;
        this.tvStress = tvStress;
        this.tvTime = tvTime;
    }

    public abstract void setModel(@Nullable HrvRecordModel model);

    @Nullable
    public HrvRecordModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, null, false, component);
    }

    public static ItemHistoryMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryMeasureBinding) bind(component, view, R.layout.item_history_measure);
    }
}
