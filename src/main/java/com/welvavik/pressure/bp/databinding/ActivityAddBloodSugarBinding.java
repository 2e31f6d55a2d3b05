/*
 * Ties the views of the add-blood-sugar screen's layout to typed, non-null fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up every view by id under
 * that root, stops at the first one it cannot find, and throws with that id's resource name.
 * Otherwise it hands the root and all found views to the private constructor. Callers then reach
 * each view through a public final field, and the root through getRoot.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BloodSugarLevelView;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

public final class ActivityAddBloodSugarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the very View passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never changes, and none can be
   * null because bind returns nothing unless every lookup succeeded.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BloodSugarValueView bsBar;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnEditRange;

  @NonNull
  public final CustomTextView btnMg;

  @NonNull
  public final CustomTextView btnMol;

  @NonNull
  public final LinearLayout btnSelectState;

  @NonNull
  public final LinearLayout btnSelectTime;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvSugar;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final BloodSugarLevelView viewBsLevel;

  /**
   * Private, so bind is the only way to build an instance, and that path guarantees all twenty-six
   * views were found before any field is set.
   */
  private ActivityAddBloodSugarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BloodSugarValueView bsBar,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnDelete, @NonNull LinearLayout btnEditRange,
      @NonNull CustomTextView btnMg, @NonNull CustomTextView btnMol,
      @NonNull LinearLayout btnSelectState, @NonNull LinearLayout btnSelectTime,
      @NonNull ImageView btnTips, @NonNull ImageView guideFinger, @NonNull ImageView imgAddGuide,
      @NonNull ImageView ivState, @NonNull LottieAnimationView lottieFinish,
      @NonNull RelativeLayout lyAdContainer, @NonNull FrameLayout lyFinishView,
      @NonNull FrameLayout lyTitleBar, @NonNull LinearLayout lyUnit, @NonNull NativeView nativeView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvState,
      @NonNull CustomTextView tvSugar, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTitle, @NonNull BloodSugarLevelView viewBsLevel) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bsBar = bsBar;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEditRange = btnEditRange;
    this.btnMg = btnMg;
    this.btnMol = btnMol;
    this.btnSelectState = btnSelectState;
    this.btnSelectTime = btnSelectTime;
    this.btnTips = btnTips;
    this.guideFinger = guideFinger;
    this.imgAddGuide = imgAddGuide;
    this.ivState = ivState;
    this.lottieFinish = lottieFinish;
    this.lyAdContainer = lyAdContainer;
    this.lyFinishView = lyFinishView;
    this.lyTitleBar = lyTitleBar;
    this.lyUnit = lyUnit;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvState = tvState;
    this.tvSugar = tvSugar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBsLevel = viewBsLevel;
  }

  /**
   * Returns the root bind received, so for a binding made by inflate this is the inflated layout's
   * top view, not the optional parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the layout is inflated detached and its root layout params from
   * XML are not resolved against any container.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the inflater build layout params for that
    // parent while still returning the layout root; inflating with attach true would return the
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_add_blood_sugar, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since the root is
    // added to it here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on an already inflated root, for example one from a fragment or a
   * view stub, as long as its tree holds every id below.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so if both bs_bar and tv_title
      // were absent, only bs_bar would be named in the error.
      id = R.id.bs_bar;
      BloodSugarValueView bsBar = ViewBindings.findChildViewById(rootView, id);
      if (bsBar == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_range;
      LinearLayout btnEditRange = ViewBindings.findChildViewById(rootView, id);
      if (btnEditRange == null) {
        break missingId;
      }

      id = R.id.btn_mg;
      CustomTextView btnMg = ViewBindings.findChildViewById(rootView, id);
      if (btnMg == null) {
        break missingId;
      }

      id = R.id.btn_mol;
      CustomTextView btnMol = ViewBindings.findChildViewById(rootView, id);
      if (btnMol == null) {
        break missingId;
      }

      id = R.id.btn_select_state;
      LinearLayout btnSelectState = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectState == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      LinearLayout btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = R.id.img_add_guide;
      ImageView imgAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGuide == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      FrameLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.ly_unit;
      LinearLayout lyUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyUnit == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sugar;
      CustomTextView tvSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bs_level;
      BloodSugarLevelView viewBsLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds and requires the root to be a
      // FrameLayout; any other root type raises ClassCastException here rather than the
      // missing-view error.
      return new ActivityAddBloodSugarBinding((FrameLayout) rootView, adContainer, bsBar,
          btnAddRecord, btnBack, btnDelete, btnEditRange, btnMg, btnMol, btnSelectState,
          btnSelectTime, btnTips, guideFinger, imgAddGuide, ivState, lottieFinish, lyAdContainer,
          lyFinishView, lyTitleBar, lyUnit, nativeView, scrollView, tvState, tvSugar, tvTime,
          tvTitle, viewBsLevel);
    }
    // getResourceName yields the qualified package:type/entry form, so a miss on view_bs_level
    // produces a name ending in id/view_bs_level.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the qualified name to a decoded prefix; the NullPointerException signals that the
    // layout and this binding disagree about which views exist.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
