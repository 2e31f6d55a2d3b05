/*
 * Binds the item_trend_view_to_bed layout: a LineChart, two ImageViews and three CustomTextViews
 * inside a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the six
 * children in declaration order and throws at the first one absent. The private constructor
 * therefore only runs once every view is found, and each field is non-null.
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
import com.github.mikephil.charting.charts.LineChart;
import com.health.sleep.metric.well.R;

/**
 * Holds view references only; reading the fields does no lookup, since all of them were resolved
 * once in bind.
 */
public final class ItemTrendViewToBedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartTimeWentBed;

  @NonNull
  public final ImageView ivAverageWentBedTrends;

  @NonNull
  public final ImageView ivWentBedInfo;

  @NonNull
  public final CustomTextView tvWentBedAverageValue;

  @NonNull
  public final CustomTextView tvWentBedEarliest;

  @NonNull
  public final CustomTextView tvWentBedLatest;

  private ItemTrendViewToBedBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartTimeWentBed, @NonNull ImageView ivAverageWentBedTrends,
      @NonNull ImageView ivWentBedInfo, @NonNull CustomTextView tvWentBedAverageValue,
      @NonNull CustomTextView tvWentBedEarliest, @NonNull CustomTextView tvWentBedLatest) {
    this.rootView = rootView;
    this.chartTimeWentBed = chartTimeWentBed;
    this.ivAverageWentBedTrends = ivAverageWentBedTrends;
    this.ivWentBedInfo = ivWentBedInfo;
    this.tvWentBedAverageValue = tvWentBedAverageValue;
    this.tvWentBedEarliest = tvWentBedEarliest;
    this.tvWentBedLatest = tvWentBedLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewToBedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewToBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent. Attaching is
    // left to addView so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_trend_view_to_bed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewToBedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The six lookups run in a fixed order and stop at the first null. For example, a layout
    // lacking both tv_went_bed_earliest and tv_went_bed_latest fails naming tv_went_bed_earliest,
    // and the lookup for tv_went_bed_latest never runs.
    missingId: {
      id = R.id.chart_time_went_bed;
      LineChart chartTimeWentBed = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeWentBed == null) {
        break missingId;
      }

      id = R.id.iv_average_went_bed_trends;
      ImageView ivAverageWentBedTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageWentBedTrends == null) {
        break missingId;
      }

      id = R.id.iv_went_bed_info;
      ImageView ivWentBedInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWentBedInfo == null) {
        break missingId;
      }

      id = R.id.tv_went_bed_average_value;
      CustomTextView tvWentBedAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWentBedAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_went_bed_earliest;
      CustomTextView tvWentBedEarliest = ViewBindings.findChildViewById(rootView, id);
      if (tvWentBedEarliest == null) {
        break missingId;
      }

      id = R.id.tv_went_bed_latest;
      CustomTextView tvWentBedLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvWentBedLatest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTrendViewToBedBinding((LinearLayout) rootView, chartTimeWentBed,
          ivAverageWentBedTrends, ivWentBedInfo, tvWentBedAverageValue, tvWentBedEarliest,
          tvWentBedLatest);
    }
    // id holds the id of the lookup that broke out, and getResourceName resolves it against the
    // root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
