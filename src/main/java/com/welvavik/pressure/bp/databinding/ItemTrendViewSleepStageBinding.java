/*
 * Binds the item_trend_view_sleep_stage layout: a BarChart, an ImageView and three CustomTextViews
 * (tvAwake, tvDeep, tvLight) under a LinearLayout root. Both inflate overloads funnel into bind,
 * which resolves the five children by id in a fixed sequence and throws at the first gap. As a
 * result, the private constructor only ever receives non-null views.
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

public final class ItemTrendViewSleepStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartSleepStage;

  @NonNull
  public final ImageView ivSleepStageInfo;

  @NonNull
  public final CustomTextView tvAwake;

  @NonNull
  public final CustomTextView tvDeep;

  @NonNull
  public final CustomTextView tvLight;

  private ItemTrendViewSleepStageBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartSleepStage, @NonNull ImageView ivSleepStageInfo,
      @NonNull CustomTextView tvAwake, @NonNull CustomTextView tvDeep,
      @NonNull CustomTextView tvLight) {
    this.rootView = rootView;
    this.chartSleepStage = chartSleepStage;
    this.ivSleepStageInfo = ivSleepStageInfo;
    this.tvAwake = tvAwake;
    this.tvDeep = tvDeep;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewSleepStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewSleepStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. addView then
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trend_view_sleep_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewSleepStageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The five lookups run in sequence and id is overwritten before each one. If tv_deep and
    // tv_light are both missing, the exception names tv_deep and tv_light is never looked up.
    missingId: {
      id = R.id.chart_sleep_stage;
      BarChart chartSleepStage = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepStage == null) {
        break missingId;
      }

      id = R.id.iv_sleep_stage_info;
      ImageView ivSleepStageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepStageInfo == null) {
        break missingId;
      }

      id = R.id.tv_awake;
      CustomTextView tvAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvAwake == null) {
        break missingId;
      }

      id = R.id.tv_deep;
      CustomTextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tv_light;
      CustomTextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemTrendViewSleepStageBinding((LinearLayout) rootView, chartSleepStage,
          ivSleepStageInfo, tvAwake, tvDeep, tvLight);
    }
    // id still holds the id of the failing lookup, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
