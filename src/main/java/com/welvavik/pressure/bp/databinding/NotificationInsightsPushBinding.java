/*
 * Binds the notification_insights_push layout, a LinearLayout root with an icon and a description
 * text. Each inflate path inflates the layout and hands the root to bind. bind finds iv_icon and
 * then tv_desc, and throws a NullPointerException naming the first one that is missing. container
 * is the root cast to LinearLayout, not a separate child.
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

public final class NotificationInsightsPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView icon;

  private NotificationInsightsPushBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView descText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.descText = descText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationInsightsPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInsightsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind casts. Attaching is
    // done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_insights_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInsightsPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // container and rootView end up as the same object. Any other root type throws
      // ClassCastException here, after iv_icon is found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so the icon and description fields are non-null.
      return new NotificationInsightsPushBinding((LinearLayout) rootView, container, descText,
          icon);
    }
    // When iv_icon is missing, tv_desc is never searched and only iv_icon's resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
