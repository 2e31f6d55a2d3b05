/*
 * Wraps the inflated wake-up trend item layout. inflate builds the view tree from
 * item_trend_view_wakeup and passes the root to bind. bind looks up the line chart, two image
 * views and three text views under the root LinearLayout and stores them in final fields. Callers
 * reach those views through the fields and the root through getRoot. Each inflate or bind call
 * returns a new instance over the given views.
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

public final class ItemTrendViewWakeupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LineChart chartTimeWakeUp;

  @NonNull
  public final ImageView ivAverageWakeUpTrends;

  @NonNull
  public final ImageView ivWakeUpInfo;

  @NonNull
  public final CustomTextView tvWakeUpAverageValue;

  @NonNull
  public final CustomTextView tvWakeUpEarliest;

  @NonNull
  public final CustomTextView tvWakeUpLatest;

  private ItemTrendViewWakeupBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartTimeWakeUp, @NonNull ImageView ivAverageWakeUpTrends,
      @NonNull ImageView ivWakeUpInfo, @NonNull CustomTextView tvWakeUpAverageValue,
      @NonNull CustomTextView tvWakeUpEarliest, @NonNull CustomTextView tvWakeUpLatest) {
    this.root = rootView;
    this.chartTimeWakeUp = chartTimeWakeUp;
    this.ivAverageWakeUpTrends = ivAverageWakeUpTrends;
    this.ivWakeUpInfo = ivWakeUpInfo;
    this.tvWakeUpAverageValue = tvWakeUpAverageValue;
    this.tvWakeUpEarliest = tvWakeUpEarliest;
    this.tvWakeUpLatest = tvWakeUpLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTrendViewWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand on the next step, so when attachToParent is true parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_trend_view_wakeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root view that was attached above.
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewWakeupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // When a lookup returns null, the break leaves this block with id still holding that lookup's
    // id and skips the constructor; lookups run in the order shown, so only the first missing
    // view, starting with chart_time_wake_up, is reported.
    missingId: {
      id = R.id.chart_time_wake_up;
      LineChart chartTimeWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeWakeUp == null) {
        break missingId;
      }

      id = R.id.iv_average_wake_up_trends;
      ImageView ivAverageWakeUpTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageWakeUpTrends == null) {
        break missingId;
      }

      id = R.id.iv_wake_up_info;
      ImageView ivWakeUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWakeUpInfo == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_average_value;
      CustomTextView tvWakeUpAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_earliest;
      CustomTextView tvWakeUpEarliest = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpEarliest == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_latest;
      CustomTextView tvWakeUpLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpLatest == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemTrendViewWakeupBinding((LinearLayout) rootView, chartTimeWakeUp,
          ivAverageWakeUpTrends, ivWakeUpInfo, tvWakeUpAverageValue, tvWakeUpEarliest,
          tvWakeUpLatest);
    }
    // getResourceName turns the numeric id into its resource name, and the thrown
    // NullPointerException message is the StringDecoder result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
