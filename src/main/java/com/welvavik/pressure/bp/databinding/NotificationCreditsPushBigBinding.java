/*
 * Binds the notification_credits_push_big layout: a LinearLayout root with a read button, an icon,
 * and action and description text. inflate inflates the layout and passes the root to bind. bind
 * checks the views in order btn_read, iv_icon, tv_action, tv_desc and throws a
 * NullPointerException naming the first missing one. container is the root itself rather than a
 * child.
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

public final class NotificationCreditsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout readButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descText;

  private NotificationCreditsPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout readButton, @NonNull ImageView icon,
      @NonNull TextView actionText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.container = container;
    this.readButton = readButton;
    this.icon = icon;
    this.actionText = actionText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated LinearLayout instead of parent. The addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_credits_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_read;
      // btn_read must resolve to a LinearLayout, since the result is stored as one.
      LinearLayout readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast after both btn_read and iv_icon are found. A non-LinearLayout root throws
      // ClassCastException here rather than a NullPointerException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Reached only when all four children exist. container and rootView refer to the same
      // LinearLayout.
      return new NotificationCreditsPushBigBinding((LinearLayout) rootView, container, readButton,
          icon, actionText, descText);
    }
    // For example, if btn_read is found but iv_icon is not, id holds iv_icon's id and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
