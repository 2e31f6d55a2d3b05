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
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DepressionLevelView;
import com.welvavik.pressure.bp.widget.MoodAddView;

public abstract class ActivityDepressionResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainerClinical;

  @NonNull
  public final LinearLayout adviceContainerCognitive;

  @NonNull
  public final LinearLayout adviceContainerSomatic;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView ivClose;

  @NonNull
  public final CustomTextView btnMoreTest;

  @NonNull
  public final CustomTextView btnRewardCancelClinical;

  @NonNull
  public final LinearLayout btnRewardClinical;

  @NonNull
  public final LinearLayout btnRewardCognitive;

  @NonNull
  public final LinearLayout btnRewardSomatic;

  @NonNull
  public final CardView cardCognitive;

  @NonNull
  public final CardView cardSomatic;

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
  public final ConstraintLayout lyCognitive;

  @NonNull
  public final CardView layoutTips;

  @NonNull
  public final FrameLayout lyMaskClinical;

  @NonNull
  public final FrameLayout lyMaskCognitive;

  @NonNull
  public final FrameLayout lyMaskSomatic;

  @NonNull
  public final LinearLayout lyOtherTest;

  @NonNull
  public final LinearLayout layoutInsights;

  @NonNull
  public final LinearLayout lyRewardIntersClinical;

  @NonNull
  public final ConstraintLayout lySomatic;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final LinearLayout lyUnlockButtonClinical;

  @NonNull
  public final LinearLayout lyUnlockButtonCognitive;

  @NonNull
  public final LinearLayout lyUnlockButtonSomatic;

  @NonNull
  public final ConstraintLayout lyUnlockClinical;

  @NonNull
  public final ConstraintLayout lyUnlockCognitive;

  @NonNull
  public final ConstraintLayout lyUnlockSomatic;

  @NonNull
  public final MoodAddView moodView;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final RecyclerView recyclerTests;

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

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvTotalScore;

  @NonNull
  public final CustomTextView tvClinicalTitle;

  @NonNull
  public final CustomTextView tvCognitiveDesc;

  @NonNull
  public final CustomTextView tvCognitiveTitle;

  @NonNull
  public final CustomTextView tvCognitiveScore;

  @NonNull
  public final CustomTextView tvExplanationCognitive;

  @NonNull
  public final CustomTextView tvExplanationSomatic;

  @NonNull
  public final CustomTextView tvOtherTest;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvRewardIntersClinical;

  @NonNull
  public final CustomTextView tvSomaticDesc;

  @NonNull
  public final CustomTextView tvSomaticTitle;

  @NonNull
  public final CustomTextView tvSomaticScore;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTipsTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvResultTitle;

  @NonNull
  public final CustomTextView tvWatchAdClinical;

  @NonNull
  public final CustomTextView tvWatchAdCognitive;

  @NonNull
  public final CustomTextView tvWatchAdSomatic;

  @NonNull
  public final DepressionLevelView scoreView;

  protected ActivityDepressionResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adviceContainerClinical, LinearLayout adviceContainerCognitive, LinearLayout adviceContainerSomatic, View bgView, ImageView ivBack, CustomTextView btnDelete, CustomTextView ivClose, CustomTextView btnMoreTest, CustomTextView btnRewardCancelClinical, LinearLayout btnRewardClinical, LinearLayout btnRewardCognitive, LinearLayout btnRewardSomatic, CardView cardCognitive, CardView cardSomatic, ProgressBar intersLoadingClinical, ImageView ivInset, View ivInsetHolder, ImageView ivTipsBg, ImageView ivTipsBanner, RelativeLayout lyAddAlarm, LinearLayout lyBehind, ConstraintLayout lyClinical, ConstraintLayout lyCognitive, CardView layoutTips, FrameLayout lyMaskClinical, FrameLayout lyMaskCognitive, FrameLayout lyMaskSomatic, LinearLayout lyOtherTest, LinearLayout layoutInsights, LinearLayout lyRewardIntersClinical, ConstraintLayout lySomatic, ConstraintLayout lySummary, RelativeLayout layoutTitleBar, LinearLayout lyUnlockButtonClinical, LinearLayout lyUnlockButtonCognitive, LinearLayout lyUnlockButtonSomatic, ConstraintLayout lyUnlockClinical, ConstraintLayout lyUnlockCognitive, ConstraintLayout lyUnlockSomatic, MoodAddView moodView, NativeViewMulti adView, RecyclerView recyclerTests, NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAdvice, CustomTextView tvDesc, CustomTextView tvLevel, CustomTextView tvTotalScore, CustomTextView tvClinicalTitle, CustomTextView tvCognitiveDesc, CustomTextView tvCognitiveTitle, CustomTextView tvCognitiveScore, CustomTextView tvExplanationCognitive, CustomTextView tvExplanationSomatic, CustomTextView tvOtherTest, CustomTextView tvDate, CustomTextView tvRewardIntersClinical, CustomTextView tvSomaticDesc, CustomTextView tvSomaticTitle, CustomTextView tvSomaticScore, CustomTextView tvTip, CustomTextView tvTipsTitle, CustomTextView tvTitle, CustomTextView tvResultTitle, CustomTextView tvWatchAdClinical, CustomTextView tvWatchAdCognitive, CustomTextView tvWatchAdSomatic, DepressionLevelView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerClinical = adviceContainerClinical;
    this.adviceContainerCognitive = adviceContainerCognitive;
    this.adviceContainerSomatic = adviceContainerSomatic;
    this.bgView = bgView;
    this.ivBack = ivBack;
    this.btnDelete = btnDelete;
    this.ivClose = ivClose;
    this.btnMoreTest = btnMoreTest;
    this.btnRewardCancelClinical = btnRewardCancelClinical;
    this.btnRewardClinical = btnRewardClinical;
    this.btnRewardCognitive = btnRewardCognitive;
    this.btnRewardSomatic = btnRewardSomatic;
    this.cardCognitive = cardCognitive;
    this.cardSomatic = cardSomatic;
    this.intersLoadingClinical = intersLoadingClinical;
    this.ivInset = ivInset;
    this.ivInsetHolder = ivInsetHolder;
    this.ivTipsBg = ivTipsBg;
    this.ivTipsBanner = ivTipsBanner;
    this.lyAddAlarm = lyAddAlarm;
    this.lyBehind = lyBehind;
    this.lyClinical = lyClinical;
    this.lyCognitive = lyCognitive;
    this.layoutTips = layoutTips;
    this.lyMaskClinical = lyMaskClinical;
    this.lyMaskCognitive = lyMaskCognitive;
    this.lyMaskSomatic = lyMaskSomatic;
    this.lyOtherTest = lyOtherTest;
    this.layoutInsights = layoutInsights;
    this.lyRewardIntersClinical = lyRewardIntersClinical;
    this.lySomatic = lySomatic;
    this.lySummary = lySummary;
    this.layoutTitleBar = layoutTitleBar;
    this.lyUnlockButtonClinical = lyUnlockButtonClinical;
    this.lyUnlockButtonCognitive = lyUnlockButtonCognitive;
    this.lyUnlockButtonSomatic = lyUnlockButtonSomatic;
    this.lyUnlockClinical = lyUnlockClinical;
    this.lyUnlockCognitive = lyUnlockCognitive;
    this.lyUnlockSomatic = lyUnlockSomatic;
    this.moodView = moodView;
    this.adView = adView;
    this.recyclerTests = recyclerTests;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAdvice = tvAdvice;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvTotalScore = tvTotalScore;
    this.tvClinicalTitle = tvClinicalTitle;
    this.tvCognitiveDesc = tvCognitiveDesc;
    this.tvCognitiveTitle = tvCognitiveTitle;
    this.tvCognitiveScore = tvCognitiveScore;
    this.tvExplanationCognitive = tvExplanationCognitive;
    this.tvExplanationSomatic = tvExplanationSomatic;
    this.tvOtherTest = tvOtherTest;
    this.tvDate = tvDate;
    this.tvRewardIntersClinical = tvRewardIntersClinical;
    this.tvSomaticDesc = tvSomaticDesc;
    this.tvSomaticTitle = tvSomaticTitle;
    this.tvSomaticScore = tvSomaticScore;
    this.tvTip = tvTip;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
    this.tvResultTitle = tvResultTitle;
    this.tvWatchAdClinical = tvWatchAdClinical;
    this.tvWatchAdCognitive = tvWatchAdCognitive;
    this.tvWatchAdSomatic = tvWatchAdSomatic;
    this.scoreView = scoreView;
  }

  @NonNull
  public static ActivityDepressionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDepressionResultBinding>inflateInternal(inflater, R.layout.activity_depression_result, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
