/*
 * Binds the activity_sleep_intro_tracker layout: a LinearLayout root with btn_back, btn_continue
 * and tv_title as children. Both inflate methods end in bind, which finds the three children in
 * that order. bind returns an instance with every final field set, or throws a
 * NullPointerException naming the first child not found. rootLayout and getRoot yield the same
 * view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ActivitySleepIntroTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnBack;

  /**
   * Here btn_continue is a CustomTextView. A view with that id of another type makes the lookup
   * assignment throw ClassCastException.
   */
  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepIntroTrackerBinding(@NonNull LinearLayout root,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnContinue,
      @NonNull LinearLayout rootLayout, @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepIntroTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepIntroTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; an optional parent still provides layout
    // params without attaching.
    View root = inflater.inflate(R.layout.activity_sleep_intro_tracker, parent, false);
    if (attachToParent) {
      // Fails when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepIntroTrackerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the id of the first missing one is reported below.
    int id;
    // Setting id ahead of each search means a break carries the missing child's id; if
    // btn_continue is absent, id is R.id.btn_continue and tv_title is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CustomTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root view cast to LinearLayout; throws ClassCastException for any other root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySleepIntroTrackerBinding((LinearLayout) rootView, btnBack, btnContinue,
          rootLayout, tvTitle);
    }
    // The failed id is resolved to its package:type/entry name and appended to the StringDecoder
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
