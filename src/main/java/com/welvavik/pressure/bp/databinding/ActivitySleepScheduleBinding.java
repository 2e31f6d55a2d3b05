/*
 * Binds the activity_sleep_schedule layout, a ConstraintLayout root, to typed fields. inflate
 * expands the layout unattached, adds it to a parent if asked, and passes the root to bind. bind
 * resolves six child IDs, then either builds the binding or throws an exception naming the first
 * ID it could not find. After construction the instance only holds references into the inflated
 * view tree. getRoot hands back the top view for setContentView or for attaching elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;

public final class ActivitySleepScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout lyTopBar;

  /**
   * The same object that getRoot returns: bind fills it by casting the root itself, not by looking
   * up an ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivitySleepScheduleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView btnBack, @NonNull FrameLayout lyTopBar,
      @NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView tvTitle, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.lyTopBar = lyTopBar;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySleepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only to build layout params and the
    // explicit addView below does the attaching; a true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      FrameLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after btn_back and ly_top_bar were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so the cast at this assignment checks the ViewPager2 type; a
      // different widget under this ID throws ClassCastException instead of returning null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySleepScheduleBinding((ConstraintLayout) rootView, btnBack, lyTopBar,
          rootLayout, tabLayout, tvTitle, viewLine, viewPager);
    }
    // id still holds the ID whose lookup returned null. If view_line is absent, for example, the
    // name ends in id/view_line, and it is appended to the result of StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
