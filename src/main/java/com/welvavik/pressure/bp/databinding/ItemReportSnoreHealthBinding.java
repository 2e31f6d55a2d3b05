/*
 * Binds the item_report_snore_health layout to ten final view fields plus its LinearLayout root.
 * inflate creates the tree and calls bind. bind resolves each id in turn and constructs the
 * binding only when all are found; otherwise it throws with the name of the first missing id. The
 * chart, text views and mask are only located here; filling them is left to the code that holds
 * the binding.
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

public final class ItemReportSnoreHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurBGImageView blurSnoreHealth;

  /**
   * A LinearLayout kept as its own field so a caller can reach it directly, for example to attach
   * a click listener.
   */
  @NonNull
  public final LinearLayout btnSnoreHealthPro;

  /**
   * An MPAndroidChart bar chart; bind gives it no data, so it shows its no-data state until a
   * caller sets a data set.
   */
  @NonNull
  public final BarChart chartSnoreHealth;

  @NonNull
  public final ImageView ivSnoreTips;

  @NonNull
  public final LinearLayout lySnoreHealth;

  /**
   * A FrameLayout kept as its own field so a caller can reach it directly, for example to change
   * its visibility.
   */
  @NonNull
  public final FrameLayout lySnoreHealthMask;

  @NonNull
  public final CustomTextView tvSnoreAvg;

  @NonNull
  public final CustomTextView tvSnoreMax;

  @NonNull
  public final CustomTextView tvSnoreTime;

  @NonNull
  public final CustomTextView tvSnoreTips;

  /**
   * Private so that only a fully successful bind creates instances. Four CustomTextView parameters
   * come in a row, so the call in bind must keep this exact order.
   */
  private ItemReportSnoreHealthBinding(@NonNull LinearLayout rootView,
      @NonNull BlurBGImageView blurSnoreHealth, @NonNull LinearLayout btnSnoreHealthPro,
      @NonNull BarChart chartSnoreHealth, @NonNull ImageView ivSnoreTips,
      @NonNull LinearLayout lySnoreHealth, @NonNull FrameLayout lySnoreHealthMask,
      @NonNull CustomTextView tvSnoreAvg, @NonNull CustomTextView tvSnoreMax,
      @NonNull CustomTextView tvSnoreTime, @NonNull CustomTextView tvSnoreTips) {
    this.rootView = rootView;
    this.blurSnoreHealth = blurSnoreHealth;
    this.btnSnoreHealthPro = btnSnoreHealthPro;
    this.chartSnoreHealth = chartSnoreHealth;
    this.ivSnoreTips = ivSnoreTips;
    this.lySnoreHealth = lySnoreHealth;
    this.lySnoreHealthMask = lySnoreHealthMask;
    this.tvSnoreAvg = tvSnoreAvg;
    this.tvSnoreMax = tvSnoreMax;
    this.tvSnoreTime = tvSnoreTime;
    this.tvSnoreTips = tvSnoreTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSnoreHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSnoreHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the root itself, which bind needs.
    // attachToParent true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_snore_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSnoreHealthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, so the code after it runs only
    // when a required view is missing.
    missingId: {
      // Assigned before the lookup so the throw below can report this id if the lookup fails.
      id = R.id.blur_snore_health;
      // findChildViewById returns null when no view under rootView carries the id. The declared
      // type is checked on assignment, so a mismatched view class fails with ClassCastException.
      BlurBGImageView blurSnoreHealth = ViewBindings.findChildViewById(rootView, R.id.blur_snore_health);
      if (blurSnoreHealth == null) {
        break missingId;
      }

      id = R.id.btn_snore_health_pro;
      LinearLayout btnSnoreHealthPro = ViewBindings.findChildViewById(rootView, R.id.btn_snore_health_pro);
      if (btnSnoreHealthPro == null) {
        break missingId;
      }

      id = R.id.chart_snore_health;
      BarChart chartSnoreHealth = ViewBindings.findChildViewById(rootView, R.id.chart_snore_health);
      if (chartSnoreHealth == null) {
        break missingId;
      }

      id = R.id.iv_snore_tips;
      ImageView ivSnoreTips = ViewBindings.findChildViewById(rootView, R.id.iv_snore_tips);
      if (ivSnoreTips == null) {
        break missingId;
      }

      id = R.id.ly_snore_health;
      LinearLayout lySnoreHealth = ViewBindings.findChildViewById(rootView, R.id.ly_snore_health);
      if (lySnoreHealth == null) {
        break missingId;
      }

      id = R.id.ly_snore_health_mask;
      FrameLayout lySnoreHealthMask = ViewBindings.findChildViewById(rootView, R.id.ly_snore_health_mask);
      if (lySnoreHealthMask == null) {
        break missingId;
      }

      id = R.id.tv_snore_avg;
      CustomTextView tvSnoreAvg = ViewBindings.findChildViewById(rootView, R.id.tv_snore_avg);
      if (tvSnoreAvg == null) {
        break missingId;
      }

      id = R.id.tv_snore_max;
      CustomTextView tvSnoreMax = ViewBindings.findChildViewById(rootView, R.id.tv_snore_max);
      if (tvSnoreMax == null) {
        break missingId;
      }

      id = R.id.tv_snore_time;
      CustomTextView tvSnoreTime = ViewBindings.findChildViewById(rootView, R.id.tv_snore_time);
      if (tvSnoreTime == null) {
        break missingId;
      }

      id = R.id.tv_snore_tips;
      CustomTextView tvSnoreTips = ViewBindings.findChildViewById(rootView, R.id.tv_snore_tips);
      if (tvSnoreTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemReportSnoreHealthBinding((LinearLayout) rootView, blurSnoreHealth,
          btnSnoreHealthPro, chartSnoreHealth, ivSnoreTips, lySnoreHealth, lySnoreHealthMask,
          tvSnoreAvg, tvSnoreMax, tvSnoreTime, tvSnoreTips);
    }
    // Looks up the name of the id that failed, such as a name ending in id/tv_snore_tips, so the
    // message points at the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the result of StringDecoder.decode and thrown as a
    // NullPointerException, so a layout missing a view fails at bind time rather than through a
    // null field later.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
