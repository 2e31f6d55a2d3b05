/*
 * Binds the notification_toggle_big layout: a FrameLayout root holding four LinearLayout rows (bp,
 * bs, hr, sleep), each with a value TextView and a unit TextView. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up all twelve children by id in a fixed
 * order and builds the instance only when every one is present. The first id that cannot be found
 * ends the lookup with a NullPointerException naming it. Fields are final and set once, so a
 * binding always points at one view tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class NotificationToggleBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bpLayout;

  @NonNull
  public final LinearLayout bsLayout;

  @NonNull
  public final LinearLayout hrLayout;

  @NonNull
  public final LinearLayout sleepLayout;

  @NonNull
  public final TextView bpText;

  @NonNull
  public final TextView bpUnitText;

  @NonNull
  public final TextView bsText;

  @NonNull
  public final TextView bsUnitText;

  @NonNull
  public final TextView hrText;

  @NonNull
  public final TextView hrUnitText;

  @NonNull
  public final TextView sleepText;

  @NonNull
  public final TextView sleepUnitText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private NotificationToggleBigBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lyBp, @NonNull LinearLayout lyBs, @NonNull LinearLayout lyHr,
      @NonNull LinearLayout lySleep, @NonNull TextView tvBp, @NonNull TextView tvBpUnit,
      @NonNull TextView tvBs, @NonNull TextView tvBsUnit, @NonNull TextView tvHr,
      @NonNull TextView tvHrUnit, @NonNull TextView tvSleep, @NonNull TextView tvSleepUnit) {
    this.rootView = rootView;
    this.bpLayout = lyBp;
    this.bsLayout = lyBs;
    this.hrLayout = lyHr;
    this.sleepLayout = lySleep;
    this.bpText = tvBp;
    this.bpUnitText = tvBpUnit;
    this.bsText = tvBs;
    this.bsUnitText = tvBsUnit;
    this.hrText = tvHr;
    this.hrUnitText = tvHrUnit;
    this.sleepText = tvSleep;
    this.sleepUnitText = tvSleepUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToggleBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToggleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: with true it would return the parent rather than the
    // layout root, and bind would then cast the wrong view. The parent only supplies layout params
    // here, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.notification_toggle_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToggleBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that was not found; reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.ly_bp;
      // The result type is taken from the assignment, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
      LinearLayout lyBp = ViewBindings.findChildViewById(rootView, id);
      if (lyBp == null) {
        break missingId;
      }

      id = R.id.ly_bs;
      LinearLayout lyBs = ViewBindings.findChildViewById(rootView, id);
      if (lyBs == null) {
        break missingId;
      }

      id = R.id.ly_hr;
      LinearLayout lyHr = ViewBindings.findChildViewById(rootView, id);
      if (lyHr == null) {
        break missingId;
      }

      id = R.id.ly_sleep;
      LinearLayout lySleep = ViewBindings.findChildViewById(rootView, id);
      if (lySleep == null) {
        break missingId;
      }

      id = R.id.tv_bp;
      TextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      TextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      TextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      TextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_unit;
      TextView tvSleepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepUnit == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root class makes this cast throw.
      return new NotificationToggleBigBinding((FrameLayout) rootView, lyBp, lyBs, lyHr, lySleep,
          tvBp, tvBpUnit, tvBs, tvBsUnit, tvHr, tvHrUnit, tvSleep, tvSleepUnit);
    }
    // Turns the int id into its full name of the form package:id/entry, for example ending in
    // id/tv_hr_unit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
