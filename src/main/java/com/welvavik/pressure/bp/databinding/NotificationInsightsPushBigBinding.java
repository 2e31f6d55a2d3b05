/*
 * Binds the notification_insights_push_big layout: a LinearLayout root with an icon and text views
 * for description, divider, info and title. inflate inflates the layout and delegates to bind.
 * bind looks the children up in the order iv_icon, tv_desc, tv_divider, tv_info, tv_title and
 * throws a NullPointerException whose message ends with the first missing view's resource name.
 * container is the root itself, so it and getRoot() return the same LinearLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class NotificationInsightsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  private NotificationInsightsPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView descText, @NonNull TextView dividerText,
      @NonNull TextView infoText, @NonNull ImageView icon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descText = descText;
    this.dividerText = dividerText;
    this.infoText = infoText;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while returning
    // the root itself. The addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_insights_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast after iv_icon is found and before the text lookups. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, so icon, found first, is
      // passed fifth.
      return new NotificationInsightsPushBigBinding((LinearLayout) rootView, container, descText,
          dividerText, infoText, icon, titleText);
    }
    // For example, if tv_desc and tv_divider exist but tv_info does not, id holds tv_info's id and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
