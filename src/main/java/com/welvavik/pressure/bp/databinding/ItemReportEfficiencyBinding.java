/*
 * View binding for the sleep efficiency report item: a LinearLayout root with six children. They
 * are a SleepEfficiencyBarView, a BlurBGImageView, a pro button, a content layout, a FrameLayout
 * mask and a tips text view. inflate creates the root, and bind resolves every child in order.
 * bind returns a binding only if none is missing and otherwise throws with the name of the first
 * missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BlurBGImageView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.SleepEfficiencyBarView;
import com.health.sleep.metric.well.R;

public final class ItemReportEfficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepEfficiencyBarView barSleepEfficiency;

  @NonNull
  public final BlurBGImageView blurSleepEfficiency;

  @NonNull
  public final LinearLayout btnSleepEfficiencyPro;

  @NonNull
  public final LinearLayout lySleepEfficiency;

  @NonNull
  public final FrameLayout lySleepEfficiencyMask;

  @NonNull
  public final CustomTextView tvSleepEfficiencyTips;

  private ItemReportEfficiencyBinding(@NonNull LinearLayout rootView,
      @NonNull SleepEfficiencyBarView barSleepEfficiency,
      @NonNull BlurBGImageView blurSleepEfficiency,
      @NonNull LinearLayout btnSleepEfficiencyPro, @NonNull LinearLayout lySleepEfficiency,
      @NonNull FrameLayout lySleepEfficiencyMask, @NonNull CustomTextView tvSleepEfficiencyTips) {
    this.rootView = rootView;
    this.barSleepEfficiency = barSleepEfficiency;
    this.blurSleepEfficiency = blurSleepEfficiency;
    this.btnSleepEfficiencyPro = btnSleepEfficiencyPro;
    this.lySleepEfficiency = lySleepEfficiency;
    this.lySleepEfficiencyMask = lySleepEfficiencyMask;
    this.tvSleepEfficiencyTips = tvSleepEfficiencyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. Attaching is deferred to the check
    // below.
    View root = inflater.inflate(R.layout.item_report_efficiency, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportEfficiencyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after any break it names the view that was not
    // found.
    missingId: {
      id = R.id.bar_sleep_efficiency;
      SleepEfficiencyBarView barSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (barSleepEfficiency == null) {
        break missingId;
      }

      id = R.id.blur_sleep_efficiency;
      BlurBGImageView blurSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (blurSleepEfficiency == null) {
        break missingId;
      }

      id = R.id.btn_sleep_efficiency_pro;
      LinearLayout btnSleepEfficiencyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepEfficiencyPro == null) {
        break missingId;
      }

      id = R.id.ly_sleep_efficiency;
      LinearLayout lySleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (lySleepEfficiency == null) {
        break missingId;
      }

      id = R.id.ly_sleep_efficiency_mask;
      FrameLayout lySleepEfficiencyMask = ViewBindings.findChildViewById(rootView, id);
      if (lySleepEfficiencyMask == null) {
        break missingId;
      }

      id = R.id.tv_sleep_efficiency_tips;
      CustomTextView tvSleepEfficiencyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepEfficiencyTips == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views. The root must be a LinearLayout
      // for the cast.
      return new ItemReportEfficiencyBinding((LinearLayout) rootView, barSleepEfficiency,
          blurSleepEfficiency, btnSleepEfficiencyPro, lySleepEfficiency, lySleepEfficiencyMask,
          tvSleepEfficiencyTips);
    }
    // Example: if ly_sleep_efficiency_mask is missing, the first four lookups succeed, id is
    // R.id.ly_sleep_efficiency_mask, and tv_sleep_efficiency_tips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder prefix plus the resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
