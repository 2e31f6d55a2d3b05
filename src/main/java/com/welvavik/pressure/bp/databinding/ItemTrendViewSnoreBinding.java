/*
 * Binds the item_trend_view_snore layout to a BarChart, two ImageViews and a CustomTextView under
 * a LinearLayout root. inflate creates the tree and calls bind. bind looks up each of the four
 * children by id and constructs the binding only if all are present, so no field of a returned
 * instance is null.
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

public final class ItemTrendViewSnoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartSnore;

  @NonNull
  public final ImageView ivSnoreInfo;

  @NonNull
  public final ImageView ivSnoreTrends;

  @NonNull
  public final CustomTextView tvSnoreAverage;

  private ItemTrendViewSnoreBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartSnore,
      @NonNull ImageView ivSnoreInfo, @NonNull ImageView ivSnoreTrends,
      @NonNull CustomTextView tvSnoreAverage) {
    this.rootView = rootView;
    this.chartSnore = chartSnore;
    this.ivSnoreInfo = ivSnoreInfo;
    this.ivSnoreTrends = ivSnoreTrends;
    this.tvSnoreAverage = tvSnoreAverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewSnoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, so the caller must add it to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewSnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches the root when
    // asked, so the same root reaches bind whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_trend_view_snore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewSnoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run chart, info, trends, then average. A layout missing only tv_snore_average passes
    // three lookups before breaking with that id.
    missingId: {
      id = R.id.chart_snore;
      BarChart chartSnore = ViewBindings.findChildViewById(rootView, id);
      if (chartSnore == null) {
        break missingId;
      }

      id = R.id.iv_snore_info;
      ImageView ivSnoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSnoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_snore_trends;
      ImageView ivSnoreTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivSnoreTrends == null) {
        break missingId;
      }

      id = R.id.tv_snore_average;
      CustomTextView tvSnoreAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreAverage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new ItemTrendViewSnoreBinding((LinearLayout) rootView, chartSnore, ivSnoreInfo,
          ivSnoreTrends, tvSnoreAverage);
    }
    // This is only reached after a break, and the message ends with the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
