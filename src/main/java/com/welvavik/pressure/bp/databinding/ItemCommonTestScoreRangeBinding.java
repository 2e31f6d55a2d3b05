package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemCommonTestScoreRangeBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardColor;

    @NonNull
    public final CustomTextView tvLevel;

    @NonNull
    public final CustomTextView tvRange;

    protected ItemCommonTestScoreRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardColor, CustomTextView tvLevel, CustomTextView tvRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardColor = cardColor;
        this.tvLevel = tvLevel;
        this.tvRange = tvRange;
    }

    @NonNull
    public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonTestScoreRangeBinding>inflateInternal(inflater, R.layout.item_common_test_score_range, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonTestScoreRangeBinding>inflateInternal(inflater, R.layout.item_common_test_score_range, null, false, component);
    }

    public static ItemCommonTestScoreRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonTestScoreRangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommonTestScoreRangeBinding) bind(component, view, R.layout.item_common_test_score_range);
    }
}
