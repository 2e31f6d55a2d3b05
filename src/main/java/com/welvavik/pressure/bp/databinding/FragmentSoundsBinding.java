/*
 * Holds typed references to the views of the fragment_sounds layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id and passes them, plus the root cast to FrameLayout,
 * to the private constructor. The root fills both the private rootView returned by getRoot and the
 * public rootFrame, so the two always point at the same object. If the layout lacks one of the
 * expected ids, bind throws rather than return a partial binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.SoundsControlView;
import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;

public final class FragmentSoundsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout blurRootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final SoundsControlView soundsControlView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSoundsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout blurRootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivBg, @NonNull ProgressBar loading,
      @NonNull FrameLayout rootFrame, @NonNull SoundsControlView soundsControlView,
      @NonNull TabLayout tabLayout, @NonNull CustomTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.blurRootView = blurRootView;
    this.btnBack = btnBack;
    this.ivBg = ivBg;
    this.loading = loading;
    this.rootFrame = rootFrame;
    this.soundsControlView = soundsControlView;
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
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because inflating with attach
    // true would return the parent rather than the layout root that bind needs. The parent only
    // supplies layout params here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order of eight ids. For example, if blur_root_view, btn_back, iv_bg
    // and loading are found but sounds_control_view is not, the break leaves id equal to
    // R.id.sounds_control_view and the remaining lookups never run.
    missingId: {
      id = R.id.blur_root_view;
      LinearLayout blurRootView = ViewBindings.findChildViewById(rootView, id);
      if (blurRootView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Needs no lookup because the root itself is the frame; the cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.sounds_control_view;
      SoundsControlView soundsControlView = ViewBindings.findChildViewById(rootView, id);
      if (soundsControlView == null) {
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
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSoundsBinding(rootFrame, blurRootView, btnBack, ivBg, loading,
          rootFrame, soundsControlView, tabLayout, tvTitle, viewPager);
    }
    // getResourceName turns the saved int id into its full package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
