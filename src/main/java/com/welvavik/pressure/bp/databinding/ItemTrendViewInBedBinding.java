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

public final class ItemTrendViewInBedBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartInBed;

  @NonNull
  public final ImageView ivAverageInBedTrends;

  @NonNull
  public final ImageView ivInBedInfo;

  @NonNull
  public final CustomTextView tvInBedAverage;

  @NonNull
  public final CustomTextView tvInBedLongest;

  @NonNull
  public final CustomTextView tvInBedShortest;

  private ItemTrendViewInBedBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartInBed, @NonNull ImageView ivAverageInBedTrends, @NonNull ImageView ivInBedInfo, @NonNull CustomTextView tvInBedAverage, @NonNull CustomTextView tvInBedLongest, @NonNull CustomTextView tvInBedShortest) {
    this.rootView = rootView;
    this.chartInBed = chartInBed;
    this.ivAverageInBedTrends = ivAverageInBedTrends;
    this.ivInBedInfo = ivInBedInfo;
    this.tvInBedAverage = tvInBedAverage;
    this.tvInBedLongest = tvInBedLongest;
    this.tvInBedShortest = tvInBedShortest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewInBedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewInBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_view_in_bed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewInBedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_in_bed;
      BarChart chartInBed = ViewBindings.findChildViewById(rootView, id);
      if (chartInBed == null) {
        break missingId;
      }

      id = R.id.iv_average_in_bed_trends;
      ImageView ivAverageInBedTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageInBedTrends == null) {
        break missingId;
      }

      id = R.id.iv_in_bed_info;
      ImageView ivInBedInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInBedInfo == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_average;
      CustomTextView tvInBedAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedAverage == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_longest;
      CustomTextView tvInBedLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedLongest == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_shortest;
      CustomTextView tvInBedShortest = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedShortest == null) {
        break missingId;
      }

      return new ItemTrendViewInBedBinding((LinearLayout) rootView, chartInBed, ivAverageInBedTrends, ivInBedInfo, tvInBedAverage, tvInBedLongest, tvInBedShortest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
