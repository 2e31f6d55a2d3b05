/*
 * Binds the second intro layout, with its ConstraintLayout root, title bar, pager, three indicator
 * views, finger image and next button, to typed final fields. The inflate overloads inflate
 * without attaching, add the view to a parent if asked, and pass it to bind. bind checks nine ids
 * in a fixed order and throws on the first one missing, naming it. contentLayout is not looked up;
 * it is the root itself.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class FragmentIntro2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it refers to the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final LinearLayout lyIndicator;

  @NonNull
  public final RelativeLayout lyTitleBar;

  /**
   * Always the root view cast to ConstraintLayout, not a separate child, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, and only after all nine lookups have passed.
   */
  private FragmentIntro2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnNext, @NonNull ImageView guideFinger,
      @NonNull LinearLayout lyIndicator, @NonNull RelativeLayout lyTitleBar,
      @NonNull ConstraintLayout contentLayout, @NonNull View viewIndicator1,
      @NonNull View viewIndicator2, @NonNull View viewIndicator3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.guideFinger = guideFinger;
    this.lyIndicator = lyIndicator;
    this.lyTitleBar = lyTitleBar;
    this.contentLayout = contentLayout;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes LayoutInflater return the layout root itself, which bind requires, while
    // the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // A failed lookup breaks here, skipping the return; the code after the block turns id into an
    // exception.
    missingId: {
      // Order matters for the error: if both btn_back and view_pager are absent, the first check
      // fails and btn_back is reported.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = R.id.ly_indicator;
      LinearLayout lyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lyIndicator == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this step cannot fail; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The three indicator views are held as plain View, so the lookups accept any view type for
      // these ids.
      id = R.id.view_indicator_1;
      View viewIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator1 == null) {
        break missingId;
      }

      id = R.id.view_indicator_2;
      View viewIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator2 == null) {
        break missingId;
      }

      id = R.id.view_indicator_3;
      View viewIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, and the root is passed twice, once as
      // rootView and once as contentLayout.
      return new FragmentIntro2Binding((ConstraintLayout) rootView, btnBack, btnNext, guideFinger,
          lyIndicator, lyTitleBar, contentLayout, viewIndicator1, viewIndicator2, viewIndicator3,
          viewPager);
    }
    // id holds the id whose lookup returned null, because each check assigns id just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing view's resource name, for example a name ending
    // in id/view_pager.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
