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
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ActivitySleepTipsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final LinearLayout btnPrev;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout desContainer;

  @NonNull
  public final ImageView ivBgCover;

  @NonNull
  public final CustomTextView tvPageIndex;

  @NonNull
  public final CustomTextView tvPageTitle;

  @NonNull
  public final CustomTextView tvTitle;

  private ActivitySleepTipsDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack, @NonNull CustomTextView btnNext, @NonNull LinearLayout btnPrev, @NonNull LinearLayout contentLayout, @NonNull LinearLayout desContainer, @NonNull ImageView ivBgCover, @NonNull CustomTextView tvPageIndex, @NonNull CustomTextView tvPageTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.contentLayout = contentLayout;
    this.desContainer = desContainer;
    this.ivBgCover = ivBgCover;
    this.tvPageIndex = tvPageIndex;
    this.tvPageTitle = tvPageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_sleep_tips_detail, null, false));
  }

  @NonNull
  public static ActivitySleepTipsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.btn_prev;
      LinearLayout btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.des_container;
      LinearLayout desContainer = ViewBindings.findChildViewById(rootView, id);
      if (desContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_cover;
      ImageView ivBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCover == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      CustomTextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      CustomTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySleepTipsDetailBinding((FrameLayout) rootView, btnBack, btnNext, btnPrev, contentLayout, desContainer, ivBgCover, tvPageIndex, tvPageTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
