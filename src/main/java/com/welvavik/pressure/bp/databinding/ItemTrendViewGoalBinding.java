package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ItemTrendViewGoalBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoalInfo;

  @NonNull
  public final RecyclerView rvGoalGrid;

  @NonNull
  public final CustomTextView tvGoalAchievedDays;

  @NonNull
  public final CustomTextView tvGoalValue;

  private ItemTrendViewGoalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoalInfo, @NonNull RecyclerView rvGoalGrid, @NonNull CustomTextView tvGoalAchievedDays, @NonNull CustomTextView tvGoalValue) {
    this.rootView = rootView;
    this.ivGoalInfo = ivGoalInfo;
    this.rvGoalGrid = rvGoalGrid;
    this.tvGoalAchievedDays = tvGoalAchievedDays;
    this.tvGoalValue = tvGoalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_view_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewGoalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goal_info;
      ImageView ivGoalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalInfo == null) {
        break missingId;
      }

      id = R.id.rv_goal_grid;
      RecyclerView rvGoalGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalGrid == null) {
        break missingId;
      }

      id = R.id.tv_goal_achieved_days;
      CustomTextView tvGoalAchievedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAchievedDays == null) {
        break missingId;
      }

      id = R.id.tv_goal_value;
      CustomTextView tvGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalValue == null) {
        break missingId;
      }

      return new ItemTrendViewGoalBinding((LinearLayout) rootView, ivGoalInfo, rvGoalGrid, tvGoalAchievedDays, tvGoalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
