/*
 * Holds typed references to the fragment_trends layout: the root FrameLayout plus five children
 * found by id. The inflate overloads create the tree and pass its root to bind. bind looks up each
 * child, casts the root and builds the binding through the private constructor. A missing child
 * ends in a NullPointerException naming its id, never in a binding with null fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;

public final class FragmentTrendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnReport;

  /**
   * Filled from id root_view, which is a child under the root and not the root itself; getRoot
   * returns the root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTrendsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnReport,
      @NonNull LinearLayout rootContainer, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.rootContainer = rootContainer;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root that bind
    // expects; when attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.fragment_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order btn_report, root_view, tab_layout, tv_title, view_pager. A missing
    // tv_title, for example, breaks out with id equal to R.id.tv_title after the first three were
    // found.
    missingId: {
      id = R.id.btn_report;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentTrendsBinding((FrameLayout) rootView, btnReport, rootContainer, tabLayout,
          tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
