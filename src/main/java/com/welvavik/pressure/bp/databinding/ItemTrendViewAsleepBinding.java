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

public final class ItemTrendViewAsleepBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartAsleep;

  @NonNull
  public final ImageView ivAsleepInfo;

  @NonNull
  public final ImageView ivAsleepTrends;

  @NonNull
  public final CustomTextView tvAsleepAverage;

  @NonNull
  public final CustomTextView tvAsleepLongest;

  @NonNull
  public final CustomTextView tvAsleepShortest;

  private ItemTrendViewAsleepBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartAsleep, @NonNull ImageView ivAsleepInfo, @NonNull ImageView ivAsleepTrends, @NonNull CustomTextView tvAsleepAverage, @NonNull CustomTextView tvAsleepLongest, @NonNull CustomTextView tvAsleepShortest) {
    this.rootView = rootView;
    this.chartAsleep = chartAsleep;
    this.ivAsleepInfo = ivAsleepInfo;
    this.ivAsleepTrends = ivAsleepTrends;
    this.tvAsleepAverage = tvAsleepAverage;
    this.tvAsleepLongest = tvAsleepLongest;
    this.tvAsleepShortest = tvAsleepShortest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewAsleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewAsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_view_asleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewAsleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_asleep;
      BarChart chartAsleep = ViewBindings.findChildViewById(rootView, id);
      if (chartAsleep == null) {
        break missingId;
      }

      id = R.id.iv_asleep_info;
      ImageView ivAsleepInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepInfo == null) {
        break missingId;
      }

      id = R.id.iv_asleep_trends;
      ImageView ivAsleepTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepTrends == null) {
        break missingId;
      }

      id = R.id.tv_asleep_average;
      CustomTextView tvAsleepAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAverage == null) {
        break missingId;
      }

      id = R.id.tv_asleep_longest;
      CustomTextView tvAsleepLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepLongest == null) {
        break missingId;
      }

      id = R.id.tv_asleep_shortest;
      CustomTextView tvAsleepShortest = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepShortest == null) {
        break missingId;
      }

      return new ItemTrendViewAsleepBinding((LinearLayout) rootView, chartAsleep, ivAsleepInfo, ivAsleepTrends, tvAsleepAverage, tvAsleepLongest, tvAsleepShortest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
