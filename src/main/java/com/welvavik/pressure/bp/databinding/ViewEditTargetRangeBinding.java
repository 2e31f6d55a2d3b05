package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewEditTargetRangeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View indicator;

  @NonNull
  public final CustomTextView label;

  @NonNull
  public final CustomTextView rangeHigh;

  @NonNull
  public final CustomTextView rangeLow;

  @NonNull
  public final CustomTextView rangeLowMid;

  @NonNull
  public final CustomTextView rangeMidHigh;

  private ViewEditTargetRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull View indicator, @NonNull CustomTextView label, @NonNull CustomTextView rangeHigh, @NonNull CustomTextView rangeLow, @NonNull CustomTextView rangeLowMid, @NonNull CustomTextView rangeMidHigh) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.label = label;
    this.rangeHigh = rangeHigh;
    this.rangeLow = rangeLow;
    this.rangeLowMid = rangeLowMid;
    this.rangeMidHigh = rangeMidHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTargetRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.label;
      CustomTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.range_high;
      CustomTextView rangeHigh = ViewBindings.findChildViewById(rootView, id);
      if (rangeHigh == null) {
        break missingId;
      }

      id = R.id.range_low;
      CustomTextView rangeLow = ViewBindings.findChildViewById(rootView, id);
      if (rangeLow == null) {
        break missingId;
      }

      id = R.id.range_low_mid;
      CustomTextView rangeLowMid = ViewBindings.findChildViewById(rootView, id);
      if (rangeLowMid == null) {
        break missingId;
      }

      id = R.id.range_mid_high;
      CustomTextView rangeMidHigh = ViewBindings.findChildViewById(rootView, id);
      if (rangeMidHigh == null) {
        break missingId;
      }

      return new ViewEditTargetRangeBinding((LinearLayout) rootView, icon, indicator, label, rangeHigh, rangeLow, rangeLowMid, rangeMidHigh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
