/*
 * Holds typed references to the views of the activity_measure_result layout that this binding
 * exposes, and hands out instances either by inflating that layout or by binding a view tree that
 * is already inflated. The class is abstract: callers get an instance from the static inflate and
 * bind factories, and the protected constructor only stores the views it is given and passes the
 * root, the component and the field count on to ViewDataBinding. Each factory overload without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload that takes one. Every path therefore ends in either inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.GradientArcView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.welvavik.pressure.bp.widget.TabLayoutView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

/**
 * Abstract, so the fields are filled only when a subclass calls the protected constructor. The
 * fields are public and final: each is set once per instance and read directly by callers, with no
 * getters in between.
 */
public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
  /**
   * Views whose names end in Condition and in Hrv form two parallel sets (header, advice, mask,
   * unlock button, tab layout, value, unit, range, level, description and reward controls), so
   * when editing one view, check its counterpart in the other set.
   */
  @NonNull
  public final LinearLayout adviceContainerCondition;

  @NonNull
  public final LinearLayout adviceContainerHrv;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCollageCondition;

  @NonNull
  public final ImageView btnCollageHrv;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnProCondition;

  @NonNull
  public final LinearLayout btnProHrv;

  @NonNull
  public final CustomTextView btnRewardCancelCondition;

  @NonNull
  public final LinearLayout btnRewardCondition;

  @NonNull
  public final LinearLayout btnRewardHrv;

  @NonNull
  public final LinearLayout btnRewardWatchCondition;

  @NonNull
  public final LinearLayout btnRewardWatchHrv;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references in a chain or in
   * wrapped rows; those views are still children of the enclosing ConstraintLayout, not of the
   * Flow.
   */
  @NonNull
  public final Flow hrvFlow;

  @NonNull
  public final ProgressBar intersLoadingCondition;

  @NonNull
  public final ImageView ivHeartStatusTitle;

  @NonNull
  public final ConstraintLayout lyAdviceCondition;

  @NonNull
  public final ConstraintLayout lyAdviceHrv;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final RelativeLayout lyEnergyValue;

  @NonNull
  public final LinearLayout lyHeaderCondition;

  @NonNull
  public final LinearLayout lyHeaderHrv;

  @NonNull
  public final LinearLayout lyHealthTest;

  @NonNull
  public final ConstraintLayout lyHrv;

  @NonNull
  public final RelativeLayout lyHrvValue;

  @NonNull
  public final FrameLayout lyMaskCondition;

  @NonNull
  public final FrameLayout lyMaskHrv;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyRecommendItemContainer;

  @NonNull
  public final LinearLayout lyRewardIntersCondition;

  @NonNull
  public final RelativeLayout lyStressValue;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyTitleSleepSounds;

  @NonNull
  public final LinearLayout lyUnlockButtonCondition;

  @NonNull
  public final LinearLayout lyUnlockButtonHrv;

  @NonNull
  public final ConstraintLayout lyUnlockCondition;

  @NonNull
  public final ConstraintLayout lyUnlockHrv;

  @NonNull
  public final RelativeLayout lyValueCondition;

  @NonNull
  public final RelativeLayout lyValueHrv;

  @NonNull
  public final MoodAddView moodTrackerView;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerViewBetterSleep;

  @NonNull
  public final RecyclerView recyclerViewHealthTest;

  /**
   * This field is separate from the _root View handed to the superclass, which is what getRoot()
   * returns. The constructor does not check that the two refer to the same view, so code should
   * not assume they do.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GradientArcView statusProgressBar;

  @NonNull
  public final TabLayoutView tabLayoutCondition;

  @NonNull
  public final TabLayoutView tabLayoutHrv;

  @NonNull
  public final CustomTextView tvBehindLink;

  @NonNull
  public final CustomTextView tvDescCondition;

  @NonNull
  public final CustomTextView tvDescHrv;

  @NonNull
  public final CustomTextView tvEnergyTitle;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvHeartScore;

  @NonNull
  public final CustomTextView tvHeartStatusDesc;

  @NonNull
  public final CustomTextView tvHeartStatusIntro;

  @NonNull
  public final CustomTextView tvHeartStatusTitle;

  @NonNull
  public final CustomTextView tvHeartStatusValue;

  @NonNull
  public final CustomTextView tvHeartStatusValueUnit;

  @NonNull
  public final CustomTextView tvHrvTitle;

  @NonNull
  public final CustomTextView tvHrvValue;

  @NonNull
  public final CustomTextView tvLevelCondition;

  @NonNull
  public final CustomTextView tvLevelHrv;

  @NonNull
  public final CustomTextView tvMeasureTime;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseValue;

  @NonNull
  public final CustomTextView tvRangeCondition;

  @NonNull
  public final CustomTextView tvRangeHrv;

  @NonNull
  public final CustomTextView tvRewardIntersCondition;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvStressValue;

  @NonNull
  public final CustomTextView tvTitleFaqs;

  @NonNull
  public final CustomTextView tvUnitCondition;

  @NonNull
  public final CustomTextView tvUnitHrv;

  @NonNull
  public final CustomTextView tvValueCondition;

  @NonNull
  public final CustomTextView tvValueHrv;

  @NonNull
  public final CustomTextView tvWatchAdCondition;

  @NonNull
  public final CustomTextView tvWatchAdHrv;

  /**
   * Views arrive by position, in the same alphabetical order as the fields. Long runs of
   * parameters share a type (CustomTextView, LinearLayout), so swapping two of them still compiles
   * but wires the wrong view to a field. The parameter list, the assignments and every caller must
   * therefore change together.
   */
  protected ActivityMeasureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainerCondition, LinearLayout adviceContainerHrv, View bgView,
      ImageView btnBack, ImageView btnCollageCondition, ImageView btnCollageHrv,
      CustomTextView btnDelete, LinearLayout btnProCondition, LinearLayout btnProHrv,
      CustomTextView btnRewardCancelCondition, LinearLayout btnRewardCondition,
      LinearLayout btnRewardHrv, LinearLayout btnRewardWatchCondition,
      LinearLayout btnRewardWatchHrv, RecyclerView faqRecyclerView, Flow hrvFlow,
      ProgressBar intersLoadingCondition, ImageView ivHeartStatusTitle,
      ConstraintLayout lyAdviceCondition, ConstraintLayout lyAdviceHrv, LinearLayout lyBehind,
      RelativeLayout lyEnergyValue, LinearLayout lyHeaderCondition, LinearLayout lyHeaderHrv,
      LinearLayout lyHealthTest, ConstraintLayout lyHrv, RelativeLayout lyHrvValue,
      FrameLayout lyMaskCondition, FrameLayout lyMaskHrv, RelativeLayout lyPulseValue,
      LinearLayout lyRecommend, LinearLayout lyRecommendItemContainer,
      LinearLayout lyRewardIntersCondition, RelativeLayout lyStressValue,
      ConstraintLayout lySummary, FrameLayout lyTitleBar, LinearLayout lyTitleSleepSounds,
      LinearLayout lyUnlockButtonCondition, LinearLayout lyUnlockButtonHrv,
      ConstraintLayout lyUnlockCondition, ConstraintLayout lyUnlockHrv,
      RelativeLayout lyValueCondition, RelativeLayout lyValueHrv, MoodAddView moodTrackerView,
      NativeView nativeView, RecyclerView recyclerViewBetterSleep,
      RecyclerView recyclerViewHealthTest, ConstraintLayout rootView,
      NestedScrollView scrollView, GradientArcView statusProgressBar,
      TabLayoutView tabLayoutCondition, TabLayoutView tabLayoutHrv, CustomTextView tvBehindLink,
      CustomTextView tvDescCondition, CustomTextView tvDescHrv, CustomTextView tvEnergyTitle,
      CustomTextView tvEnergyValue, CustomTextView tvHeartScore,
      CustomTextView tvHeartStatusDesc, CustomTextView tvHeartStatusIntro,
      CustomTextView tvHeartStatusTitle, CustomTextView tvHeartStatusValue,
      CustomTextView tvHeartStatusValueUnit, CustomTextView tvHrvTitle, CustomTextView tvHrvValue,
      CustomTextView tvLevelCondition, CustomTextView tvLevelHrv, CustomTextView tvMeasureTime,
      CustomTextView tvPulseTitle, CustomTextView tvPulseValue, CustomTextView tvRangeCondition,
      CustomTextView tvRangeHrv, CustomTextView tvRewardIntersCondition,
      CustomTextView tvStressTitle, CustomTextView tvStressValue, CustomTextView tvTitleFaqs,
      CustomTextView tvUnitCondition, CustomTextView tvUnitHrv, CustomTextView tvValueCondition,
      CustomTextView tvValueHrv, CustomTextView tvWatchAdCondition, CustomTextView tvWatchAdHrv) {
    // Java requires this call to come first. The superclass keeps _root as the view getRoot()
    // returns and uses _localFieldCount as the number of observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies with no null checks, so a null argument is stored as is
    // despite the @NonNull on the field.
    this.adviceContainerCondition = adviceContainerCondition;
    this.adviceContainerHrv = adviceContainerHrv;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnCollageCondition = btnCollageCondition;
    this.btnCollageHrv = btnCollageHrv;
    this.btnDelete = btnDelete;
    this.btnProCondition = btnProCondition;
    this.btnProHrv = btnProHrv;
    this.btnRewardCancelCondition = btnRewardCancelCondition;
    this.btnRewardCondition = btnRewardCondition;
    this.btnRewardHrv = btnRewardHrv;
    this.btnRewardWatchCondition = btnRewardWatchCondition;
    this.btnRewardWatchHrv = btnRewardWatchHrv;
    this.faqRecyclerView = faqRecyclerView;
    this.hrvFlow = hrvFlow;
    this.intersLoadingCondition = intersLoadingCondition;
    this.ivHeartStatusTitle = ivHeartStatusTitle;
    this.lyAdviceCondition = lyAdviceCondition;
    this.lyAdviceHrv = lyAdviceHrv;
    this.lyBehind = lyBehind;
    this.lyEnergyValue = lyEnergyValue;
    this.lyHeaderCondition = lyHeaderCondition;
    this.lyHeaderHrv = lyHeaderHrv;
    this.lyHealthTest = lyHealthTest;
    this.lyHrv = lyHrv;
    this.lyHrvValue = lyHrvValue;
    this.lyMaskCondition = lyMaskCondition;
    this.lyMaskHrv = lyMaskHrv;
    this.lyPulseValue = lyPulseValue;
    this.lyRecommend = lyRecommend;
    this.lyRecommendItemContainer = lyRecommendItemContainer;
    this.lyRewardIntersCondition = lyRewardIntersCondition;
    this.lyStressValue = lyStressValue;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyTitleSleepSounds = lyTitleSleepSounds;
    this.lyUnlockButtonCondition = lyUnlockButtonCondition;
    this.lyUnlockButtonHrv = lyUnlockButtonHrv;
    this.lyUnlockCondition = lyUnlockCondition;
    this.lyUnlockHrv = lyUnlockHrv;
    this.lyValueCondition = lyValueCondition;
    this.lyValueHrv = lyValueHrv;
    this.moodTrackerView = moodTrackerView;
    this.nativeView = nativeView;
    this.recyclerViewBetterSleep = recyclerViewBetterSleep;
    this.recyclerViewHealthTest = recyclerViewHealthTest;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.statusProgressBar = statusProgressBar;
    this.tabLayoutCondition = tabLayoutCondition;
    this.tabLayoutHrv = tabLayoutHrv;
    this.tvBehindLink = tvBehindLink;
    this.tvDescCondition = tvDescCondition;
    this.tvDescHrv = tvDescHrv;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyValue = tvEnergyValue;
    this.tvHeartScore = tvHeartScore;
    this.tvHeartStatusDesc = tvHeartStatusDesc;
    this.tvHeartStatusIntro = tvHeartStatusIntro;
    this.tvHeartStatusTitle = tvHeartStatusTitle;
    this.tvHeartStatusValue = tvHeartStatusValue;
    this.tvHeartStatusValueUnit = tvHeartStatusValueUnit;
    this.tvHrvTitle = tvHrvTitle;
    this.tvHrvValue = tvHrvValue;
    this.tvLevelCondition = tvLevelCondition;
    this.tvLevelHrv = tvLevelHrv;
    this.tvMeasureTime = tvMeasureTime;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseValue = tvPulseValue;
    this.tvRangeCondition = tvRangeCondition;
    this.tvRangeHrv = tvRangeHrv;
    this.tvRewardIntersCondition = tvRewardIntersCondition;
    this.tvStressTitle = tvStressTitle;
    this.tvStressValue = tvStressValue;
    this.tvTitleFaqs = tvTitleFaqs;
    this.tvUnitCondition = tvUnitCondition;
    this.tvUnitHrv = tvUnitHrv;
    this.tvValueCondition = tvValueCondition;
    this.tvValueHrv = tvValueHrv;
    this.tvWatchAdCondition = tvWatchAdCondition;
    this.tvWatchAdHrv = tvWatchAdHrv;
  }

  /**
   * Inflates a detached tree. With no parent, the layout params on the layout's root element are
   * not resolved, and the caller must attach the root itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, component) here, with the default
    // component, and then inflateInternal(inflater, R.layout.activity_measure_result, null, false,
    // component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The overload above reaches it with DataBindingUtil's default component, so
   * new callers need not pass a component at all.
   */
  @NonNull
  @Deprecated
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false are fixed here, matching the standard LayoutInflater
    // meaning of an unparented inflate.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout params, and the returned binding's root view
   * stays unattached.
   */
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same forwarding as the single-argument inflate, but root and attachToRoot pass through
    // unchanged instead of being fixed to null and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four inflate overloads end either here or in the two-argument variant. Both pass
   * R.layout.activity_measure_result, so renaming the layout resource means changing both calls.
   */
  @NonNull
  @Deprecated
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets inflateInternal's return type to this binding class, so
    // callers get an ActivityMeasureResultBinding without casting.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, root, attachToRoot, component);
  }

  /**
   * Meant for a view tree that is already inflated from activity_measure_result, such as the one
   * set by setContentView. Nothing is inflated here; the existing views are wrapped.
   */
  public static ActivityMeasureResultBinding bind(@NonNull View view) {
    // Mirrors the inflate overloads: the default component is fetched here so that callers of the
    // one-argument form never handle components.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, like the component-taking inflate overloads; the overload above is the
   * entry point that supplies the default component.
   */
  @Deprecated
  public static ActivityMeasureResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with the component first, then the view and
    // the layout id. The result is cast to this type, so if the call returned a binding of another
    // class for this view, the cast would throw a ClassCastException.
    return (ActivityMeasureResultBinding)bind(component, view, R.layout.activity_measure_result);
  }
}
