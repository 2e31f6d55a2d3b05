/*
 * Gives typed, final references to the views of the activity_anxiety_result layout, so screen code
 * reaches each view without findViewById lookups. Its constructor is protected: a concrete
 * subclass maps the layout, casts each view and passes it here in a fixed order. The static
 * inflate and bind methods are the usual ways to obtain an instance. Every inflate overload ends
 * in the four-argument form, which hands the layout resource to ViewDataBinding.inflateInternal.
 * Both bind overloads ask ViewDataBinding.bind to match an already inflated view to the same
 * layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.AnxietyLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Stays abstract. Instances come from the static factories, which resolve to the generated
 * implementation for this layout.
 */
public abstract class ActivityAnxietyResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainerClinical;

  /**
   * Holds the view that the constructor receives as bgView. Several fields here are named
   * differently from their constructor parameters, so search by parameter name when tracing a
   * field back to the layout.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  /**
   * Filled from the btnDone parameter. In the implementation, that argument is the view mapped
   * from the btn_done id.
   */
  @NonNull
  public final CustomTextView btnClose;

  @NonNull
  public final CustomTextView btnMoreTest;

  @NonNull
  public final CustomTextView btnRewardCancelClinical;

  @NonNull
  public final LinearLayout btnRewardClinical;

  @NonNull
  public final ProgressBar intersLoadingClinical;

  @NonNull
  public final ImageView ivInset;

  @NonNull
  public final View ivInsetHolder;

  @NonNull
  public final ImageView ivTipsBg;

  @NonNull
  public final ImageView ivTipsBanner;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final ConstraintLayout lyClinical;

  @NonNull
  public final CardView tipsCard;

  @NonNull
  public final FrameLayout lyMaskClinical;

  @NonNull
  public final LinearLayout lyOtherTest;

  /**
   * Filled from the lyRecommend parameter. This is the container that holds the two included
   * item_insights_recommend layouts, whose bindings are kept by the implementation class.
   */
  @NonNull
  public final LinearLayout insightsContainer;

  @NonNull
  public final LinearLayout lyRewardIntersClinical;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnlockButtonClinical;

  @NonNull
  public final ConstraintLayout lyUnlockClinical;

  @NonNull
  public final MoodAddView moodCard;

  /**
   * Filled from the nativeView parameter, which is typed NativeViewMulti.
   */
  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAdvice;

  @NonNull
  public final CustomTextView tvDesc;

  /**
   * Filled from tvClinicalScore. The numeric text view is the separate tvScore field, filled from
   * tvClinicalScoreValue.
   */
  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvScore;

  @NonNull
  public final CustomTextView tvClinicalTitle;

  @NonNull
  public final CustomTextView tvOtherTest;

  /**
   * Filled from tvRecordTime.
   */
  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvRewardIntersClinical;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTipsTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTopicTitle;

  @NonNull
  public final CustomTextView tvWatchAdClinical;

  /**
   * Filled from viewAnxietyLevel, the custom AnxietyLevelView.
   */
  @NonNull
  public final AnxietyLevelView scoreView;

  /**
   * Callers must pass the views in exactly this parameter order, because each argument is assigned
   * to its field by position. A swapped pair of same-typed arguments, such as two CustomTextViews,
   * would compile but bind the wrong view. Each field is final and is set only here.
   */
  protected ActivityAnxietyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainerClinical, View bgView, ImageView btnBack,
      CustomTextView btnDelete, CustomTextView btnDone, CustomTextView btnMoreTest,
      CustomTextView btnRewardCancelClinical, LinearLayout btnRewardClinical,
      ProgressBar intersLoadingClinical, ImageView ivInset, View ivInsetHolder, ImageView ivTipBg,
      ImageView ivTipCover, RelativeLayout lyAddAlarm, LinearLayout lyBehind,
      ConstraintLayout lyClinical, CardView lyHealthTip, FrameLayout lyMaskClinical,
      LinearLayout lyOtherTest, LinearLayout lyRecommend, LinearLayout lyRewardIntersClinical,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar, LinearLayout lyUnlockButtonClinical,
      ConstraintLayout lyUnlockClinical, MoodAddView moodTrackerView, NativeViewMulti nativeView,
      RecyclerView recyclerViewOtherTest, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvClinicalAdvice, CustomTextView tvClinicalDesc,
      CustomTextView tvClinicalScore, CustomTextView tvClinicalScoreValue,
      CustomTextView tvClinicalTitle, CustomTextView tvOtherTest, CustomTextView tvRecordTime,
      CustomTextView tvRewardIntersClinical, CustomTextView tvTip, CustomTextView tvTipTitle,
      CustomTextView tvTitle, CustomTextView tvTopicTitle, CustomTextView tvWatchAdClinical,
      AnxietyLevelView viewAnxietyLevel) {
    // The implementation passes 0 as the local field count, since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerClinical = adviceContainerClinical;
    this.headerBg = bgView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnClose = btnDone;
    this.btnMoreTest = btnMoreTest;
    this.btnRewardCancelClinical = btnRewardCancelClinical;
    this.btnRewardClinical = btnRewardClinical;
    this.intersLoadingClinical = intersLoadingClinical;
    this.ivInset = ivInset;
    this.ivInsetHolder = ivInsetHolder;
    this.ivTipsBg = ivTipBg;
    this.ivTipsBanner = ivTipCover;
    this.lyAddAlarm = lyAddAlarm;
    this.lyBehind = lyBehind;
    this.lyClinical = lyClinical;
    this.tipsCard = lyHealthTip;
    this.lyMaskClinical = lyMaskClinical;
    this.lyOtherTest = lyOtherTest;
    this.insightsContainer = lyRecommend;
    this.lyRewardIntersClinical = lyRewardIntersClinical;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonClinical = lyUnlockButtonClinical;
    this.lyUnlockClinical = lyUnlockClinical;
    this.moodCard = moodTrackerView;
    this.adView = nativeView;
    this.rvTests = recyclerViewOtherTest;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAdvice = tvClinicalAdvice;
    this.tvDesc = tvClinicalDesc;
    this.tvLevel = tvClinicalScore;
    this.tvScore = tvClinicalScoreValue;
    this.tvClinicalTitle = tvClinicalTitle;
    this.tvOtherTest = tvOtherTest;
    this.tvDate = tvRecordTime;
    this.tvRewardIntersClinical = tvRewardIntersClinical;
    this.tvTip = tvTip;
    this.tvTipsTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvWatchAdClinical = tvWatchAdClinical;
    this.scoreView = viewAnxietyLevel;
  }

  /**
   * Uses the default DataBindingComponent and inflates without a parent, so the new root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAnxietyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload that actually inflates. The others delegate to it.
   */
  @Deprecated
  @NonNull
  public static ActivityAnxietyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The returned binding
    // still refers to the layout's own views.
    return ViewDataBinding.<ActivityAnxietyResultBinding>inflateInternal(inflater, R.layout.activity_anxiety_result, parent, attachToParent, component);
  }

  /**
   * Passes a null parent and false for attach, so layout params from a container are not applied.
   */
  @Deprecated
  @NonNull
  public static ActivityAnxietyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * This is the form to use when inflating into a container, for example inside an adapter or
   * fragment. It relies on the default component.
   */
  @NonNull
  public static ActivityAnxietyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use for a view tree that was already inflated from this layout, such as one set through
   * setContentView.
   */
  public static ActivityAnxietyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnxietyResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_anxiety_result. ViewDataBinding.bind resolves the binding
    // for that layout id, and the result is cast back to this type.
    return (ActivityAnxietyResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_anxiety_result);
  }
}
