/*
 * Binds the activity_sleep_intro_start layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and bind resolves btn_continue, content, iv_continue, tv_title and
 * view_ripple in that order. bind stops at the first absent one with a NullPointerException naming
 * it. A returned instance has every field filled and final. getRoot and rootLayout share one
 * LinearLayout.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ActivitySleepIntroStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout btnContinue;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivContinue;

  /**
   * Same LinearLayout as root; obtained by casting the root view, not by lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as plain View, so any view type carrying view_ripple satisfies the lookup.
   */
  @NonNull
  public final View viewRipple;

  private ActivitySleepIntroStartBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout btnContinue, @NonNull LinearLayout content,
      @NonNull ImageView ivContinue, @NonNull LinearLayout rootLayout,
      @NonNull CustomTextView tvTitle, @NonNull View viewRipple) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.content = content;
    this.ivContinue = ivContinue;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.viewRipple = viewRipple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepIntroStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and layout params come from the XML alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepIntroStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_sleep_intro_start, parent, false);
    if (attachToParent) {
      // parent must not be null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepIntroStartBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the id of the first missing one is reported below.
    int id;
    // A break from this block skips the constructor and reaches the throw with id set to the child
    // just searched.
    missingId: {
      id = R.id.btn_continue;
      FrameLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // This id is read from com.appsflyer.R rather than the app's own R class, so the lookup
      // matches only a child carrying that id.
      id = com.appsflyer.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout; this happens after three
      // lookups succeed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ripple;
      View viewRipple = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple == null) {
        break missingId;
      }

      // All five lookups returned non-null when control reaches this line.
      return new ActivitySleepIntroStartBinding((LinearLayout) rootView, btnContinue, content,
          ivContinue, rootLayout, tvTitle, viewRipple);
    }
    // getResourceName turns the failed id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
