package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;

public final class ViewTrackerMenuBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDaily;

  @NonNull
  public final LinearLayout itemFirstMode;

  @NonNull
  public final LinearLayout itemMode0;

  @NonNull
  public final LinearLayout itemMode1;

  @NonNull
  public final LinearLayout itemMode3;

  @NonNull
  public final LinearLayout itemMonthly;

  @NonNull
  public final LinearLayout itemSecondMode;

  @NonNull
  public final LinearLayout itemThirdMode;

  @NonNull
  public final LinearLayout itemWeekly;

  @NonNull
  public final View optionType0;

  @NonNull
  public final View optionType1;

  @NonNull
  public final View optionType3;

  private ViewTrackerMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemDaily, @NonNull LinearLayout itemFirstMode, @NonNull LinearLayout itemMode0, @NonNull LinearLayout itemMode1, @NonNull LinearLayout itemMode3, @NonNull LinearLayout itemMonthly, @NonNull LinearLayout itemSecondMode, @NonNull LinearLayout itemThirdMode, @NonNull LinearLayout itemWeekly, @NonNull View optionType0, @NonNull View optionType1, @NonNull View optionType3) {
    this.rootView = rootView;
    this.itemDaily = itemDaily;
    this.itemFirstMode = itemFirstMode;
    this.itemMode0 = itemMode0;
    this.itemMode1 = itemMode1;
    this.itemMode3 = itemMode3;
    this.itemMonthly = itemMonthly;
    this.itemSecondMode = itemSecondMode;
    this.itemThirdMode = itemThirdMode;
    this.itemWeekly = itemWeekly;
    this.optionType0 = optionType0;
    this.optionType1 = optionType1;
    this.optionType3 = optionType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tracker_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_daily;
      LinearLayout itemDaily = ViewBindings.findChildViewById(rootView, id);
      if (itemDaily == null) {
        break missingId;
      }

      id = R.id.item_first_mode;
      LinearLayout itemFirstMode = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstMode == null) {
        break missingId;
      }

      id = R.id.item_mode0;
      LinearLayout itemMode0 = ViewBindings.findChildViewById(rootView, id);
      if (itemMode0 == null) {
        break missingId;
      }

      id = R.id.item_mode1;
      LinearLayout itemMode1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMode1 == null) {
        break missingId;
      }

      id = R.id.item_mode3;
      LinearLayout itemMode3 = ViewBindings.findChildViewById(rootView, id);
      if (itemMode3 == null) {
        break missingId;
      }

      id = R.id.item_monthly;
      LinearLayout itemMonthly = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthly == null) {
        break missingId;
      }

      id = R.id.item_second_mode;
      LinearLayout itemSecondMode = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondMode == null) {
        break missingId;
      }

      id = R.id.item_third_mode;
      LinearLayout itemThirdMode = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdMode == null) {
        break missingId;
      }

      id = R.id.item_weekly;
      LinearLayout itemWeekly = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekly == null) {
        break missingId;
      }

      id = R.id.option_type0;
      View optionType0 = ViewBindings.findChildViewById(rootView, id);
      if (optionType0 == null) {
        break missingId;
      }

      id = R.id.option_type1;
      View optionType1 = ViewBindings.findChildViewById(rootView, id);
      if (optionType1 == null) {
        break missingId;
      }

      id = R.id.option_type3;
      View optionType3 = ViewBindings.findChildViewById(rootView, id);
      if (optionType3 == null) {
        break missingId;
      }

      return new ViewTrackerMenuBinding((LinearLayout) rootView, itemDaily, itemFirstMode, itemMode0, itemMode1, itemMode3, itemMonthly, itemSecondMode, itemThirdMode, itemWeekly, optionType0, optionType1, optionType3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
