package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ActivityTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnStart;

  @NonNull
  public final CustomTextView btnPrevious;

  @NonNull
  public final LinearLayout layoutNav;

  @NonNull
  public final LinearLayout layoutAnswers;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvQuestionIndex;

  @NonNull
  public final CustomTextView tvQuestion;

  protected ActivityTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView ivBack, CustomTextView btnNext, CustomTextView btnStart, CustomTextView btnPrevious, LinearLayout layoutNav, LinearLayout layoutAnswers, RelativeLayout lyTitleBar, NativeViewMulti adView, SeekBar progressBar, NestedScrollView scrollView, CustomTextView tvQuestionIndex, CustomTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.btnPrevious = btnPrevious;
    this.layoutNav = layoutNav;
    this.layoutAnswers = layoutAnswers;
    this.lyTitleBar = lyTitleBar;
    this.adView = adView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
