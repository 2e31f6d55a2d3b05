/*
 * Binds the nine views of the item_report_noise_level layout to typed final fields under a
 * LinearLayout root. These are a BlurBGImageView, a pro button, an MPAndroidChart BarChart, a tips
 * icon and text, the content layout with its FrameLayout mask, and the average and maximum text
 * views. The inflate overloads produce the root view and pass it to bind. bind searches for each
 * id in turn and either builds the binding from all of them or throws naming the first id it could
 * not find. The result exposes these views without repeated findViewById calls.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BlurBGImageView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;

public final class ItemReportNoiseLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurBGImageView blurNoiseLevel;

  @NonNull
  public final LinearLayout btnNoiseLevelPro;

  @NonNull
  public final BarChart chartNightNoiseLevel;

  @NonNull
  public final ImageView ivNoiseTips;

  @NonNull
  public final LinearLayout lyNoiseLevel;

  @NonNull
  public final FrameLayout lyNoiseLevelMask;

  @NonNull
  public final CustomTextView tvAvgNoise;

  @NonNull
  public final CustomTextView tvMaxNoise;

  @NonNull
  public final CustomTextView tvNoiseTips;

  /**
   * Reachable only from bind, which passes views it has already checked, so no field of a
   * constructed binding is null.
   */
  private ItemReportNoiseLevelBinding(@NonNull LinearLayout rootView,
      @NonNull BlurBGImageView blurNoiseLevel, @NonNull LinearLayout btnNoiseLevelPro,
      @NonNull BarChart chartNightNoiseLevel, @NonNull ImageView ivNoiseTips,
      @NonNull LinearLayout lyNoiseLevel, @NonNull FrameLayout lyNoiseLevelMask,
      @NonNull CustomTextView tvAvgNoise, @NonNull CustomTextView tvMaxNoise,
      @NonNull CustomTextView tvNoiseTips) {
    this.rootView = rootView;
    this.blurNoiseLevel = blurNoiseLevel;
    this.btnNoiseLevelPro = btnNoiseLevelPro;
    this.chartNightNoiseLevel = chartNightNoiseLevel;
    this.ivNoiseTips = ivNoiseTips;
    this.lyNoiseLevel = lyNoiseLevel;
    this.lyNoiseLevelMask = lyNoiseLevelMask;
    this.tvAvgNoise = tvAvgNoise;
    this.tvMaxNoise = tvMaxNoise;
    this.tvNoiseTips = tvNoiseTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Unlike the other report item bindings with FrameLayout roots, this layout's root is a
    // LinearLayout, and callers receive it typed as such.
    return rootView;
  }

  @NonNull
  public static ItemReportNoiseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false; the root therefore gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportNoiseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own LinearLayout root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_report_noise_level, parent, false);
    if (attachToParent) {
      // Adding is done separately after inflation; attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportNoiseLevelBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it points at the missing view.
    int id;
    // Any null result breaks to the code after this block. For example, if blur_noise_level is
    // found but btn_noise_level_pro is not, id holds btn_noise_level_pro and the seven later
    // lookups are skipped.
    missingId: {
      id = R.id.blur_noise_level;
      BlurBGImageView blurNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (blurNoiseLevel == null) {
        break missingId;
      }

      id = R.id.btn_noise_level_pro;
      LinearLayout btnNoiseLevelPro = ViewBindings.findChildViewById(rootView, id);
      if (btnNoiseLevelPro == null) {
        break missingId;
      }

      id = R.id.chart_night_noise_level;
      // The chart is found the same way as the plain views; the found view is assigned as a
      // BarChart without a separate type check.
      BarChart chartNightNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (chartNightNoiseLevel == null) {
        break missingId;
      }

      id = R.id.iv_noise_tips;
      ImageView ivNoiseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNoiseTips == null) {
        break missingId;
      }

      id = R.id.ly_noise_level;
      LinearLayout lyNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (lyNoiseLevel == null) {
        break missingId;
      }

      id = R.id.ly_noise_level_mask;
      FrameLayout lyNoiseLevelMask = ViewBindings.findChildViewById(rootView, id);
      if (lyNoiseLevelMask == null) {
        break missingId;
      }

      id = R.id.tv_avg_noise;
      CustomTextView tvAvgNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgNoise == null) {
        break missingId;
      }

      id = R.id.tv_max_noise;
      CustomTextView tvMaxNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNoise == null) {
        break missingId;
      }

      id = R.id.tv_noise_tips;
      CustomTextView tvNoiseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseTips == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; bind on a view of another
      // type throws ClassCastException here.
      return new ItemReportNoiseLevelBinding((LinearLayout) rootView, blurNoiseLevel,
          btnNoiseLevelPro, chartNightNoiseLevel, ivNoiseTips, lyNoiseLevel, lyNoiseLevelMask,
          tvAvgNoise, tvMaxNoise, tvNoiseTips);
    }
    // Only reached through a break. getResourceName converts the failing id to its full resource
    // name, and that name is appended to the decoded prefix to form the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
