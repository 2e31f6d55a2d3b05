/*
 * View binding for the apnea test report item: it holds eleven child views under a LinearLayout
 * root, including a SleepApneaRickBarView, a BlurBGImageView and a charting BarChart. Both inflate
 * overloads end in bind, which looks up every child in a fixed order inside a labeled block. It
 * builds the binding only when all eleven are found. A failed lookup breaks out of the block so
 * that one shared exit can name the missing id.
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
import com.welvavik.pressure.bp.widget.SleepApneaRickBarView;
import com.github.mikephil.charting.charts.BarChart;
import com.health.sleep.metric.well.R;

public final class ItemReportApneaTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepApneaRickBarView barApneaRick;

  @NonNull
  public final BlurBGImageView blurApneaRick;

  @NonNull
  public final LinearLayout btnApneaRickPro;

  @NonNull
  public final LinearLayout btnSleepApneaTest;

  @NonNull
  public final BarChart chartApneaRick;

  @NonNull
  public final ImageView ivApneaTips;

  @NonNull
  public final LinearLayout lyApneaRick;

  @NonNull
  public final FrameLayout lyApneaRickMask;

  @NonNull
  public final CustomTextView tvApneaFrequency;

  @NonNull
  public final CustomTextView tvApneaTips;

  @NonNull
  public final CustomTextView tvMaxDur;

  private ItemReportApneaTestBinding(@NonNull LinearLayout rootView,
      @NonNull SleepApneaRickBarView barApneaRick, @NonNull BlurBGImageView blurApneaRick,
      @NonNull LinearLayout btnApneaRickPro, @NonNull LinearLayout btnSleepApneaTest,
      @NonNull BarChart chartApneaRick, @NonNull ImageView ivApneaTips,
      @NonNull LinearLayout lyApneaRick, @NonNull FrameLayout lyApneaRickMask,
      @NonNull CustomTextView tvApneaFrequency, @NonNull CustomTextView tvApneaTips,
      @NonNull CustomTextView tvMaxDur) {
    this.rootView = rootView;
    this.barApneaRick = barApneaRick;
    this.blurApneaRick = blurApneaRick;
    this.btnApneaRickPro = btnApneaRickPro;
    this.btnSleepApneaTest = btnSleepApneaTest;
    this.chartApneaRick = chartApneaRick;
    this.ivApneaTips = ivApneaTips;
    this.lyApneaRick = lyApneaRick;
    this.lyApneaRickMask = lyApneaRickMask;
    this.tvApneaFrequency = tvApneaFrequency;
    this.tvApneaTips = tvApneaTips;
    this.tvMaxDur = tvMaxDur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportApneaTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportApneaTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while attachToRoot stays false.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_report_apnea_test, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportApneaTestBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // of the first view found missing.
    missingId: {
      id = R.id.bar_apnea_rick;
      SleepApneaRickBarView barApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (barApneaRick == null) {
        break missingId;
      }

      id = R.id.blur_apnea_rick;
      BlurBGImageView blurApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (blurApneaRick == null) {
        break missingId;
      }

      id = R.id.btn_apnea_rick_pro;
      LinearLayout btnApneaRickPro = ViewBindings.findChildViewById(rootView, id);
      if (btnApneaRickPro == null) {
        break missingId;
      }

      id = R.id.btn_sleep_apnea_test;
      LinearLayout btnSleepApneaTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepApneaTest == null) {
        break missingId;
      }

      id = R.id.chart_apnea_rick;
      BarChart chartApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (chartApneaRick == null) {
        break missingId;
      }

      id = R.id.iv_apnea_tips;
      ImageView ivApneaTips = ViewBindings.findChildViewById(rootView, id);
      if (ivApneaTips == null) {
        break missingId;
      }

      id = R.id.ly_apnea_rick;
      LinearLayout lyApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (lyApneaRick == null) {
        break missingId;
      }

      id = R.id.ly_apnea_rick_mask;
      FrameLayout lyApneaRickMask = ViewBindings.findChildViewById(rootView, id);
      if (lyApneaRickMask == null) {
        break missingId;
      }

      id = R.id.tv_apnea_frequency;
      CustomTextView tvApneaFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvApneaFrequency == null) {
        break missingId;
      }

      id = R.id.tv_apnea_tips;
      CustomTextView tvApneaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvApneaTips == null) {
        break missingId;
      }

      id = R.id.tv_max_dur;
      CustomTextView tvMaxDur = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDur == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ItemReportApneaTestBinding((LinearLayout) rootView, barApneaRick, blurApneaRick,
          btnApneaRickPro, btnSleepApneaTest, chartApneaRick, ivApneaTips, lyApneaRick,
          lyApneaRickMask, tvApneaFrequency, tvApneaTips, tvMaxDur);
    }
    // Example: if bar_apnea_rick is found but blur_apnea_rick is not, id is R.id.blur_apnea_rick
    // here and the exception message ends with that resource's full name. The views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder prefix joined to the resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
