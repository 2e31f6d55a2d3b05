/*
 * Binds the activity_sleep_intro_page_5 layout: a ConstraintLayout root with btn_next, ly_bottom,
 * recycler_view and tv_title below it. inflate builds the tree and passes it to bind. bind looks
 * the four children up in that order and either returns a filled instance or throws on the first
 * one missing. Every field is final, and rootLayout and getRoot refer to one view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ActivitySleepIntroPage5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final FrameLayout lyBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the cast root view, so it never needs to be found and cannot be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepIntroPage5Binding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnNext, @NonNull FrameLayout lyBottom,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView tvTitle) {
    this.root = root;
    this.btnNext = btnNext;
    this.lyBottom = lyBottom;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepIntroPage5Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepIntroPage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with a non-null parent, layout params
    // are still taken from it.
    View root = inflater.inflate(R.layout.activity_sleep_intro_page_5, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepIntroPage5Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the id of the first missing one is reported below.
    int id;
    // Search order sets which id is reported: if both ly_bottom and tv_title are absent, only
    // ly_bottom appears in the message.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      FrameLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout; this
      // happens only after the first three lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned non-null.
      return new ActivitySleepIntroPage5Binding((ConstraintLayout) rootView, btnNext, lyBottom,
          recyclerView, rootLayout, tvTitle);
    }
    // The failed id becomes its package:type/entry name, joined after the StringDecoder text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
