/*
 * Binds the notification_alarm_push layout, a LinearLayout root with an icon and text views for
 * action, description and time. Each inflate path inflates the layout and then calls bind. bind
 * fills the fields by id lookup and throws a NullPointerException naming the first absent view.
 * container is the root cast to LinearLayout, not a child view.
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

public final class NotificationAlarmPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  private NotificationAlarmPushBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionText, @NonNull LinearLayout container, @NonNull TextView descText,
      @NonNull ImageView icon, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.container = container;
    this.descText = descText;
    this.icon = icon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlarmPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlarmPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Because attach is false, inflate returns the layout
    // root, and addView then attaches it when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.notification_alarm_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlarmPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // container and rootView are the same object. A root of any other type fails here with
      // ClassCastException, after iv_icon has been found.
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

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The binding is built only when all four lookups succeed, so none of its view fields is
      // null.
      return new NotificationAlarmPushBinding((LinearLayout) rootView, actionText, container,
          descText, icon, timeText);
    }
    // The name comes from the last id assigned. If tv_action is missing, for instance, the message
    // ends with tv_action's name and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
