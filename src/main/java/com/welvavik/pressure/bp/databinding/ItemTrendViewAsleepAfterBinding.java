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
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ItemTrendViewAsleepAfterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartAsleepAfter;

  @NonNull
  public final ImageView ivAsleepAfterInfo;

  @NonNull
  public final ImageView ivAsleepAfterTrends;

  @NonNull
  public final CustomTextView tvAsleepAfterAverage;

  @NonNull
  public final CustomTextView tvAsleepAfterLongest;

  @NonNull
  public final CustomTextView tvAsleepAfterShortest;

  private ItemTrendViewAsleepAfterBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartAsleepAfter, @NonNull ImageView ivAsleepAfterInfo, @NonNull ImageView ivAsleepAfterTrends, @NonNull CustomTextView tvAsleepAfterAverage, @NonNull CustomTextView tvAsleepAfterLongest, @NonNull CustomTextView tvAsleepAfterShortest) {
    this.rootView = rootView;
    this.chartAsleepAfter = chartAsleepAfter;
    this.ivAsleepAfterInfo = ivAsleepAfterInfo;
    this.ivAsleepAfterTrends = ivAsleepAfterTrends;
    this.tvAsleepAfterAverage = tvAsleepAfterAverage;
    this.tvAsleepAfterLongest = tvAsleepAfterLongest;
    this.tvAsleepAfterShortest = tvAsleepAfterShortest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewAsleepAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewAsleepAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_view_asleep_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewAsleepAfterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_asleep_after;
      BarChart chartAsleepAfter = ViewBindings.findChildViewById(rootView, id);
      if (chartAsleepAfter == null) {
        break missingId;
      }

      id = R.id.iv_asleep_after_info;
      ImageView ivAsleepAfterInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepAfterInfo == null) {
        break missingId;
      }

      id = R.id.iv_asleep_after_trends;
      ImageView ivAsleepAfterTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepAfterTrends == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_average;
      CustomTextView tvAsleepAfterAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterAverage == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_longest;
      CustomTextView tvAsleepAfterLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterLongest == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_shortest;
      CustomTextView tvAsleepAfterShortest = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterShortest == null) {
        break missingId;
      }

      return new ItemTrendViewAsleepAfterBinding((LinearLayout) rootView, chartAsleepAfter, ivAsleepAfterInfo, ivAsleepAfterTrends, tvAsleepAfterAverage, tvAsleepAfterLongest, tvAsleepAfterShortest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
