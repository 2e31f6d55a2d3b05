/*
 * Gives typed access to the views of activity_health_claim. inflate loads the layout and passes
 * its root to bind, which finds four child views by id and hands them, with the ConstraintLayout
 * root, to the private constructor. The lookups run in a fixed order inside a labeled block. The
 * first null jumps out, and bind throws a NullPointerException naming that view instead of
 * returning a partly filled binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

/**
 * Final with a private constructor, so bind is the only path that creates an instance.
 */
public final class ActivityHealthClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAppName;

  private ActivityHealthClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnNext, @NonNull ImageView ivSplash,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAppName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivSplash = ivSplash;
    this.scrollView = scrollView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout's
    // own root rather than the parent; addView then attaches it by hand. Passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_health_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if iv_splash is absent, btn_next is found, id becomes R.id.iv_splash, and the break skips
    // scroll_view and tv_app_name.
    missingId: {
      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ActivityHealthClaimBinding((ConstraintLayout) rootView, btnNext, ivSplash,
          scrollView, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by the resource name, which
    // getResourceName gives in package:id/name form.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
