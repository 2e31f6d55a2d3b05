/*
 * Same pattern for the second sleep intro page: inflate loads activity_sleep_intro_page_2 and
 * optionally attaches it. bind then collects the button, two linear layouts, the tips and title
 * texts, and the root. A missing child stops bind at the first absent id and turns that id's
 * resource name into the exception message; views after it are not searched.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ActivitySleepIntroPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepIntroPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull LinearLayout content, @NonNull LinearLayout lyBottom,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomTextView tvTips,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.lyBottom = lyBottom;
    this.rootLayout = rootLayout;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepIntroPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepIntroPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the returned view is the page root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_sleep_intro_page_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepIntroPage2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Unlike the other ids, content is taken from a different R class, so the match depends on
      // that class's value for the id.
      id = com.appsflyer.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout: it is the root cast to ConstraintLayout, and the same
      // object as rootView.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySleepIntroPage2Binding((ConstraintLayout) rootView, btnNext, content,
          lyBottom, rootLayout, tvTips, tvTitle);
    }
    // getResourceName turns the saved id into its full resource name for the message; it throws if
    // the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
