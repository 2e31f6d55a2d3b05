/*
 * Binds the item_trend_view_sleep_efficiency layout: a BarChart, two ImageViews and a
 * CustomTextView held by a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * checks the four children in order and throws at the first absent one; otherwise it hands them to
 * the private constructor, so each field of a returned binding is non-null.
 */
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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;

/**
 * Each field is final and set once, so a binding stays tied to the views it was built from.
 */
public final class ItemTrendViewSleepEfficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartSleepEfficiency;

  @NonNull
  public final ImageView ivSleepEfficiencyInfo;

  @NonNull
  public final ImageView ivSleepEfficiencyTrends;

  @NonNull
  public final CustomTextView tvSleepEfficiencyAverage;

  private ItemTrendViewSleepEfficiencyBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartSleepEfficiency, @NonNull ImageView ivSleepEfficiencyInfo,
      @NonNull ImageView ivSleepEfficiencyTrends,
      @NonNull CustomTextView tvSleepEfficiencyAverage) {
    this.rootView = rootView;
    this.chartSleepEfficiency = chartSleepEfficiency;
    this.ivSleepEfficiencyInfo = ivSleepEfficiencyInfo;
    this.ivSleepEfficiencyTrends = ivSleepEfficiencyTrends;
    this.tvSleepEfficiencyAverage = tvSleepEfficiencyAverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewSleepEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewSleepEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching through addView afterwards keeps the inflated
    // root as the value passed to bind, whether or not it is attached.
    View root = inflater.inflate(R.layout.item_trend_view_sleep_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewSleepEfficiencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order matters for the message: with iv_sleep_efficiency_trends and
    // tv_sleep_efficiency_average both missing, the exception names iv_sleep_efficiency_trends
    // because its lookup runs first.
    missingId: {
      id = R.id.chart_sleep_efficiency;
      BarChart chartSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepEfficiency == null) {
        break missingId;
      }

      id = R.id.iv_sleep_efficiency_info;
      ImageView ivSleepEfficiencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepEfficiencyInfo == null) {
        break missingId;
      }

      id = R.id.iv_sleep_efficiency_trends;
      ImageView ivSleepEfficiencyTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepEfficiencyTrends == null) {
        break missingId;
      }

      id = R.id.tv_sleep_efficiency_average;
      CustomTextView tvSleepEfficiencyAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepEfficiencyAverage == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise a ClassCastException is thrown.
      return new ItemTrendViewSleepEfficiencyBinding((LinearLayout) rootView, chartSleepEfficiency,
          ivSleepEfficiencyInfo, ivSleepEfficiencyTrends, tvSleepEfficiencyAverage);
    }
    // This is reachable only via break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
