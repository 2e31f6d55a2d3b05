/*
 * Binds the item_trend_view_noise layout to typed fields: a BarChart, two ImageViews and a
 * CustomTextView inside a LinearLayout root. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id before it calls the private constructor, so a returned
 * binding never holds a null view.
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

public final class ItemTrendViewNoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartAmbientNoise;

  @NonNull
  public final ImageView ivAmbientNoiseInfo;

  @NonNull
  public final ImageView ivAmbientNoiseTrends;

  @NonNull
  public final CustomTextView tvAmbientNoiseAverage;

  private ItemTrendViewNoiseBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartAmbientNoise, @NonNull ImageView ivAmbientNoiseInfo,
      @NonNull ImageView ivAmbientNoiseTrends, @NonNull CustomTextView tvAmbientNoiseAverage) {
    this.rootView = rootView;
    this.chartAmbientNoise = chartAmbientNoise;
    this.ivAmbientNoiseInfo = ivAmbientNoiseInfo;
    this.ivAmbientNoiseTrends = ivAmbientNoiseTrends;
    this.tvAmbientNoiseAverage = tvAmbientNoiseAverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendViewNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container, so
    // the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendViewNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens in the
    // addView below, which keeps the returned root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_trend_view_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendViewNoiseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order. If ivAmbientNoiseInfo and tvAmbientNoiseAverage are both
    // absent, the exception names iv_ambient_noise_info.
    missingId: {
      id = R.id.chart_ambient_noise;
      BarChart chartAmbientNoise = ViewBindings.findChildViewById(rootView, id);
      if (chartAmbientNoise == null) {
        break missingId;
      }

      id = R.id.iv_ambient_noise_info;
      ImageView ivAmbientNoiseInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbientNoiseInfo == null) {
        break missingId;
      }

      id = R.id.iv_ambient_noise_trends;
      ImageView ivAmbientNoiseTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbientNoiseTrends == null) {
        break missingId;
      }

      id = R.id.tv_ambient_noise_average;
      CustomTextView tvAmbientNoiseAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbientNoiseAverage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException instead
      // of the missing-view error.
      return new ItemTrendViewNoiseBinding((LinearLayout) rootView, chartAmbientNoise,
          ivAmbientNoiseInfo, ivAmbientNoiseTrends, tvAmbientNoiseAverage);
    }
    // This is reached only through a break, so id holds the id whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
