/*
 * Gives typed access to the views of activity_health_tips_detail. inflate loads the layout and
 * passes its root to bind, which finds twelve child views by id and hands them, with the
 * ConstraintLayout root, to the private constructor. The lookups run in alphabetical order of
 * field name inside a labeled block and stop at the first null. bind then throws a
 * NullPointerException carrying that view's resource name, so a binding is either complete or
 * never created.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GroupProgressView;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class ActivityHealthTipsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnPre;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final GroupProgressView progressBar;

  @NonNull
  public final CustomTextView tvTipsIndexSize;

  @NonNull
  public final CustomTextView tvTipsTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final NoScrollViewPager viewpagerIndex;

  /**
   * The order must match the constructor call at the end of bind. btnNext and btnPre sit side by
   * side, as do tvTipsIndexSize, tvTipsTitle and tvTitle, all CustomTextView, so swapping a pair
   * compiles but wires the wrong view.
   */
  private ActivityHealthTipsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnBack, @NonNull CustomTextView btnNext,
      @NonNull CustomTextView btnPre, @NonNull RelativeLayout lyTitleBar,
      @NonNull NativeViewMulti nativeView, @NonNull GroupProgressView progressBar,
      @NonNull CustomTextView tvTipsIndexSize, @NonNull CustomTextView tvTipsTitle,
      @NonNull CustomTextView tvTitle, @NonNull ViewPager viewpager,
      @NonNull NoScrollViewPager viewpagerIndex) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.progressBar = progressBar;
    this.tvTipsIndexSize = tvTipsIndexSize;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.viewpagerIndex = viewpagerIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, not any parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to resolve against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root and not the parent; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_health_tips_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view. For
    // example, if viewpager is absent, the first ten lookups succeed, id becomes R.id.viewpager,
    // viewpager_index is never searched, and the exception names viewpager.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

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

      id = R.id.btn_pre;
      CustomTextView btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      // findChildViewById is generic, so each local's declared type acts as the cast. A view with
      // this id but another class throws ClassCastException on this line rather than reaching the
      // null check.
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GroupProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_tips_index_size;
      CustomTextView tvTipsIndexSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsIndexSize == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      CustomTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpager_index;
      NoScrollViewPager viewpagerIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndex == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself must be a ConstraintLayout
      // or this cast throws.
      return new ActivityHealthTipsDetailBinding((ConstraintLayout) rootView, adContainer, btnBack,
          btnNext, btnPre, lyTitleBar, nativeView, progressBar, tvTipsIndexSize, tvTipsTitle,
          tvTitle, viewpager, viewpagerIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringDecoder.decode result followed by the missing id's name in
    // package:id/name form.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
