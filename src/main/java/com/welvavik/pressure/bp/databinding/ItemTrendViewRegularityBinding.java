/*
 * Binds the item_trend_view_regularity layout to a BarChart and an ImageView under a LinearLayout
 * root. Each inflate path ends in bind, which resolves both children by id before constructing the
 * binding. Callers can therefore use chartRegularity and ivRegularityInfo without null checks.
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
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;

public final class ItemTrendViewRegularityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartRegularity;

  @NonNull
  public final ImageView ivRegularityInfo;

  private ItemTrendViewRegularityBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartRegularity, @NonNull ImageView ivRegularityInfo) {
    this.rootView = rootView;
    this.chartRegularity = chartRegularity;
    this.ivRegularityInfo = ivRegularityInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewRegularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewRegularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the inflated root, not the parent;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_trend_view_regularity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewRegularityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // chart_regularity is checked first, so when both children are missing the message names
    // chart_regularity, not iv_regularity_info.
    missingId: {
      id = R.id.chart_regularity;
      BarChart chartRegularity = ViewBindings.findChildViewById(rootView, id);
      if (chartRegularity == null) {
        break missingId;
      }

      id = R.id.iv_regularity_info;
      ImageView ivRegularityInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularityInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTrendViewRegularityBinding((LinearLayout) rootView, chartRegularity,
          ivRegularityInfo);
    }
    // id is the value set just before the lookup that failed, and getResourceName converts it for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
