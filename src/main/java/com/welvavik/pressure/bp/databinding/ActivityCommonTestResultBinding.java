/*
 * Holds typed references to the views of the activity_common_test_result layout and builds
 * instances either by inflating that layout or by binding a view already inflated from it. Each
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind helper with
 * this layout id, and the result is cast to this type. A concrete subclass such as
 * ActivityCommonTestResultBindingImpl supplies every view through the protected constructor. Each
 * field is final and set once there, so a binding always points at the view tree it was built
 * from. Callers reach the title bar, score summary, advice and score-range panels with their
 * unlock overlays, the related-tests list and the ad slot through these fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

public abstract class ActivityCommonTestResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adviceContainerResult;

  @NonNull
  public final LinearLayout adviceContainerScoreRange;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Filled from the constructor's btnDelete parameter, which holds the view with id btn_delete.
   */
  @NonNull
  public final CustomTextView extraAction;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final CustomTextView btnRewardCancelResult;

  @NonNull
  public final LinearLayout btnRewardResult;

  @NonNull
  public final LinearLayout btnRewardScoreRange;

  @NonNull
  public final ProgressBar intersLoadingResult;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final LinearLayout lyBehind;

  /**
   * Filled from the lyContent parameter, which holds the ly_content view inside the scroll view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout lyMaskResult;

  @NonNull
  public final FrameLayout lyMaskScoreRange;

  /**
   * Filled from the lyOtherTest parameter, the parent of the related-tests RecyclerView.
   */
  @NonNull
  public final LinearLayout layoutRelated;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardIntersResult;

  @NonNull
  public final ConstraintLayout lyScoreRange;

  /**
   * Filled from the lySummary parameter, which holds the ly_summary view with the score progress
   * and level texts.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnlockButtonResult;

  @NonNull
  public final LinearLayout lyUnlockButtonScoreRange;

  @NonNull
  public final ConstraintLayout lyUnlockResult;

  @NonNull
  public final ConstraintLayout lyUnlockScoreRange;

  /**
   * Filled from the nativeView parameter, which holds the native_view ad widget.
   */
  @NonNull
  public final NativeView adView;

  /**
   * Filled from the recyclerViewOtherTest parameter.
   */
  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final ArcProgressView progressScore;

  /**
   * Filled from scoreRangeContainer, which is the parent that holds the three included score-range
   * rows.
   */
  @NonNull
  public final LinearLayout llScoreRanges;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from the tvAdviceDesc parameter.
   */
  @NonNull
  public final CustomTextView tvAdvice;

  @NonNull
  public final CustomTextView tvAdviceTitle;

  @NonNull
  public final CustomTextView tvExplanationScoreRange;

  /**
   * Filled from the tvRecordTime parameter.
   */
  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvRewardIntersResult;

  @NonNull
  public final CustomTextView tvScoreName;

  @NonNull
  public final CustomTextView tvScoreRangeTitle;

  /**
   * Filled from the tvScoreValue parameter.
   */
  @NonNull
  public final CustomTextView tvScore;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTopicTitle;

  @NonNull
  public final CustomTextView tvWatchAdResult;

  @NonNull
  public final CustomTextView tvWatchAdScoreRange;

  /**
   * Filled from the tvYourLevel parameter.
   */
  @NonNull
  public final CustomTextView tvLevel;

  /**
   * Views are matched to fields by position only. Thirteen CustomTextView parameters run in a row,
   * from tvAdviceDesc to tvYourLevel, so swapping two of them still compiles but wires the wrong
   * view.
   */
  protected ActivityCommonTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout adviceContainerResult,
      LinearLayout adviceContainerScoreRange, View bgView, ImageView btnBack,
      CustomTextView btnDelete, CustomTextView btnDone, CustomTextView btnRewardCancelResult,
      LinearLayout btnRewardResult, LinearLayout btnRewardScoreRange,
      ProgressBar intersLoadingResult, RelativeLayout lyAdContainer, LinearLayout lyBehind,
      LinearLayout lyContent, FrameLayout lyMaskResult, FrameLayout lyMaskScoreRange,
      LinearLayout lyOtherTest, ConstraintLayout lyResult, LinearLayout lyRewardIntersResult,
      ConstraintLayout lyScoreRange, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      LinearLayout lyUnlockButtonResult, LinearLayout lyUnlockButtonScoreRange,
      ConstraintLayout lyUnlockResult, ConstraintLayout lyUnlockScoreRange, NativeView nativeView,
      RecyclerView recyclerViewOtherTest, ArcProgressView scoreProgressBar,
      LinearLayout scoreRangeContainer, NestedScrollView scrollView, CustomTextView tvAdviceDesc,
      CustomTextView tvAdviceTitle, CustomTextView tvExplanationScoreRange,
      CustomTextView tvRecordTime, CustomTextView tvRewardIntersResult,
      CustomTextView tvScoreName, CustomTextView tvScoreRangeTitle, CustomTextView tvScoreValue,
      CustomTextView tvTitle, CustomTextView tvTopicTitle, CustomTextView tvWatchAdResult,
      CustomTextView tvWatchAdScoreRange, CustomTextView tvYourLevel) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityCommonTestResultBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adviceContainerResult = adviceContainerResult;
    this.adviceContainerScoreRange = adviceContainerScoreRange;
    this.bgView = bgView;
    this.btnBack = btnBack;
    // Several parameter names differ from the field they fill. Because the mapping is by position,
    // the btnDelete argument always lands in extraAction.
    this.extraAction = btnDelete;
    this.btnDone = btnDone;
    this.btnRewardCancelResult = btnRewardCancelResult;
    this.btnRewardResult = btnRewardResult;
    this.btnRewardScoreRange = btnRewardScoreRange;
    this.intersLoadingResult = intersLoadingResult;
    this.lyAdContainer = lyAdContainer;
    this.lyBehind = lyBehind;
    this.contentLayout = lyContent;
    this.lyMaskResult = lyMaskResult;
    this.lyMaskScoreRange = lyMaskScoreRange;
    this.layoutRelated = lyOtherTest;
    this.lyResult = lyResult;
    this.lyRewardIntersResult = lyRewardIntersResult;
    this.lyScoreRange = lyScoreRange;
    this.layoutHeader = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonResult = lyUnlockButtonResult;
    this.lyUnlockButtonScoreRange = lyUnlockButtonScoreRange;
    this.lyUnlockResult = lyUnlockResult;
    this.lyUnlockScoreRange = lyUnlockScoreRange;
    this.adView = nativeView;
    this.rvTests = recyclerViewOtherTest;
    this.progressScore = scoreProgressBar;
    this.llScoreRanges = scoreRangeContainer;
    this.scrollView = scrollView;
    this.tvAdvice = tvAdviceDesc;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvExplanationScoreRange = tvExplanationScoreRange;
    this.tvDate = tvRecordTime;
    this.tvRewardIntersResult = tvRewardIntersResult;
    this.tvScoreName = tvScoreName;
    this.tvScoreRangeTitle = tvScoreRangeTitle;
    this.tvScore = tvScoreValue;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvWatchAdResult = tvWatchAdResult;
    this.tvWatchAdScoreRange = tvWatchAdScoreRange;
    this.tvLevel = tvYourLevel;
  }

  /**
   * Uses the default component registered on DataBindingUtil, so callers need no component of
   * their own.
   */
  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adds it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityCommonTestResultBinding>inflateInternal(inflater, R.layout.activity_common_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return ViewDataBinding.<ActivityCommonTestResultBinding>inflateInternal(inflater, R.layout.activity_common_test_result, null, false, component);
  }

  /**
   * For a view inflated earlier from this layout; it delegates with the default component.
   */
  public static ActivityCommonTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_common_test_result.
    return (ActivityCommonTestResultBinding)bind(component, view, R.layout.activity_common_test_result);
  }
}
