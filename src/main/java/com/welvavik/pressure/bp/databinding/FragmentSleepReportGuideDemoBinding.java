/*
 * Holds typed references to the views with ids in the fragment_sleep_report_guide_demo layout, so
 * callers can reach them as fields instead of repeating lookups. A caller either inflates the
 * layout through one of the two inflate methods or passes an already-inflated root to bind, and
 * both routes end in bind. bind looks up each id in a fixed order under the given root. It stops
 * at the first id that resolves to nothing and throws a NullPointerException whose message ends
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference in a final field, so a returned instance never holds a
 * missing view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.BlurBGImageView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.welvavik.pressure.bp.widget.SleepApneaRickBarView;
import com.welvavik.pressure.bp.widget.SleepEfficiencyBarView;
import com.welvavik.pressure.bp.widget.SleepStateView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellaria.ad.view.NativeView;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every field is final and the
 * constructor is private, so an instance cannot be re-pointed after bind returns. Because every
 * field is a strong reference into one view tree, the whole tree stays reachable for as long as
 * the binding is reachable.
 */
public final class FragmentSleepReportGuideDemoBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to ConstraintLayout in bind and returned by getRoot. bind
   * passes this same object for the public rootView field as well, so rootView_ and rootView
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Bound from R.id.ad_container. Like every public field here, it is assigned once in the
   * constructor and is never null, because bind throws rather than build a binding with a missing
   * view.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Bound from R.id.arrow_selected_recordings. The lookup checks only that a view with this id
   * exists and has this type; visibility and other state are left exactly as the layout inflated
   * them.
   */
  @NonNull
  public final ImageView arrowSelectedRecordings;

  /**
   * Declared as the exact custom class, not a framework base type. If the layout puts a different
   * class under R.id.bar_apnea_rick, bind fails with a ClassCastException at the assignment rather
   * than on the missing-id path.
   */
  @NonNull
  public final SleepApneaRickBarView barApneaRick;

  /**
   * Bound from R.id.bar_sleep_efficiency, with the same exact-type rule as barApneaRick above.
   */
  @NonNull
  public final SleepEfficiencyBarView barSleepEfficiency;

  /**
   * A ConstraintLayout Barrier bound from R.id.barrier. It is a helper view that positions itself
   * from the views it references and draws nothing, so it is exposed only for changing those
   * constraints at runtime.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A Material Components ShapeableImageView, so its corner shape is set through its shape model
   * rather than through a plain ImageView background.
   */
  @NonNull
  public final ShapeableImageView bgScore;

  /**
   * This is the first of four BlurBGImageView fields. They come from blur_apnea_rick,
   * blur_noise_level, blur_sleep_efficiency and blur_snore_health, and each name matches one of
   * the five ly…Mask FrameLayout sections declared further down.
   */
  @NonNull
  public final BlurBGImageView blurApneaRick;

  @NonNull
  public final BlurBGImageView blurNoiseLevel;

  @NonNull
  public final BlurBGImageView blurSleepEfficiency;

  @NonNull
  public final BlurBGImageView blurSnoreHealth;

  /**
   * The btn-prefixed fields do not share one type: most are LinearLayout, several are
   * CustomTextView and btnMoodAdd is a FrameLayout. Code that handles them together, for example
   * to set one click listener, has to go through their common View supertype.
   */
  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final LinearLayout btnApneaRickPro;

  /**
   * Bound from R.id.btn_edit_category. It is a CustomTextView, unlike the LinearLayout buttons
   * around it.
   */
  @NonNull
  public final CustomTextView btnEditCategory;

  @NonNull
  public final LinearLayout btnGoalMore;

  @NonNull
  public final CustomTextView btnMeasureNow;

  /**
   * Bound from R.id.btn_measure_now_2. The digit suffix of the id becomes the trailing 2 in the
   * field name, and it is a separate view from btnMeasureNow.
   */
  @NonNull
  public final CustomTextView btnMeasureNow2;

  /**
   * The only btn-prefixed field typed as FrameLayout, bound from R.id.btn_mood_add.
   */
  @NonNull
  public final FrameLayout btnMoodAdd;

  @NonNull
  public final LinearLayout btnMoodMore;

  @NonNull
  public final LinearLayout btnNoiseLevelPro;

  @NonNull
  public final LinearLayout btnSelectedRecordings;

  @NonNull
  public final CustomTextView btnSetSleepGoal;

  @NonNull
  public final LinearLayout btnSleepApneaTest;

  @NonNull
  public final LinearLayout btnSleepEfficiencyPro;

  @NonNull
  public final CustomTextView btnSleepStateCancel;

  @NonNull
  public final LinearLayout btnSleepStatePro;

  @NonNull
  public final LinearLayout btnSleepStateViewNow;

  @NonNull
  public final LinearLayout btnSnoreHealthPro;

  /**
   * These are three MPAndroidChart BarChart fields for the apnea, night-noise and snore sections.
   * Each chart is empty until the caller gives it data and calls its refresh methods, because bind
   * only finds the views.
   */
  @NonNull
  public final BarChart chartApneaRick;

  @NonNull
  public final BarChart chartNightNoiseLevel;

  @NonNull
  public final BarChart chartSnoreHealth;

  /**
   * Typed as plain View, so only base View methods such as visibility and click handling are
   * available without a cast.
   */
  @NonNull
  public final View emptyMask;

  /**
   * A ConstraintLayout Guideline bound from R.id.guide_line. Like the barrier, it is a layout-only
   * helper that other views are constrained to, and it is never drawn.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter on it. This
   * binding sets neither, so both must be set after bind.
   */
  @NonNull
  public final RecyclerView hrHistoryRecyclerView;

  /**
   * intersLoading and loading are framework ProgressBar views. The field named progressBar further
   * down is not a ProgressBar but a GradientCircleProgressView, so code must not treat the three
   * alike.
   */
  @NonNull
  public final ProgressBar intersLoading;

  /**
   * This is the first of twelve ImageView fields with the iv prefix. Each is bound from the id
   * with the same words in snake case, for example ivApneaTips from R.id.iv_apnea_tips.
   */
  @NonNull
  public final ImageView ivApneaTips;

  @NonNull
  public final ImageView ivAsleep;

  @NonNull
  public final ImageView ivAsleepAfter;

  @NonNull
  public final ImageView ivBed;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivNoiseTips;

  @NonNull
  public final ImageView ivSleepAt;

  /**
   * ivSleepGoalDec and ivSleepGoalInc are two separate views bound from iv_sleep_goal_dec and
   * iv_sleep_goal_inc. The binding links them to nothing, so any counter they drive lives in the
   * caller.
   */
  @NonNull
  public final ImageView ivSleepGoalDec;

  @NonNull
  public final ImageView ivSleepGoalInc;

  @NonNull
  public final ImageView ivSnore;

  @NonNull
  public final ImageView ivSnoreTips;

  @NonNull
  public final ImageView ivWakeUp;

  /**
   * Typed as plain View like emptyMask, bound from R.id.line_selected_recordings.
   */
  @NonNull
  public final View lineSelectedRecordings;

  @NonNull
  public final ProgressBar loading;

  /**
   * The only RelativeLayout in the binding. Its child rules therefore use
   * RelativeLayout.LayoutParams, unlike the FrameLayout and LinearLayout containers.
   */
  @NonNull
  public final RelativeLayout lyAdContainer;

  /**
   * Five sections come as a LinearLayout plus a FrameLayout whose name adds Mask: ApneaRick,
   * NoiseLevel, SleepEfficiency, SleepState and SnoreHealth. Each half is bound from its own id,
   * so either one can be missing and fail bind on its own.
   */
  @NonNull
  public final LinearLayout lyApneaRick;

  @NonNull
  public final FrameLayout lyApneaRickMask;

  /**
   * lyBottom and lySleepScore are nested ConstraintLayout views, distinct from the root
   * ConstraintLayout held in rootView_ and rootView.
   */
  @NonNull
  public final ConstraintLayout lyBottom;

  @NonNull
  public final FrameLayout lyContent;

  /**
   * lyGoalAchieved and lyNoGoal are bound separately, and no code here keeps their visibilities in
   * step. The same holds for lyHrHistory with lyHrNoData and for lyMood with lyNoMood.
   */
  @NonNull
  public final LinearLayout lyGoalAchieved;

  @NonNull
  public final LinearLayout lyHrHistory;

  @NonNull
  public final LinearLayout lyHrNoData;

  @NonNull
  public final LinearLayout lyMood;

  @NonNull
  public final LinearLayout lyNoGoal;

  /**
   * Unlike lyMood, which is a LinearLayout, lyNoMood is a FrameLayout, so the two paired
   * containers need different LayoutParams types for their children.
   */
  @NonNull
  public final FrameLayout lyNoMood;

  @NonNull
  public final LinearLayout lyNoiseLevel;

  @NonNull
  public final FrameLayout lyNoiseLevelMask;

  @NonNull
  public final LinearLayout lyRecorderContent;

  @NonNull
  public final LinearLayout lySelectedRecordings;

  @NonNull
  public final LinearLayout lySleepEfficiency;

  @NonNull
  public final FrameLayout lySleepEfficiencyMask;

  @NonNull
  public final ConstraintLayout lySleepScore;

  @NonNull
  public final LinearLayout lySleepState;

  @NonNull
  public final LinearLayout lySleepStateAdPro;

  @NonNull
  public final FrameLayout lySleepStateMask;

  @NonNull
  public final LinearLayout lySnoreHealth;

  @NonNull
  public final FrameLayout lySnoreHealthMask;

  /**
   * A NativeView from the imported com.vellaria.ad.view package, bound from R.id.native_view. The
   * binding only holds the reference and calls nothing on it.
   */
  @NonNull
  public final NativeView nativeView;

  /**
   * Despite its name, this field is a GradientCircleProgressView bound from R.id.progress_bar, not
   * an android.widget.ProgressBar.
   */
  @NonNull
  public final GradientCircleProgressView progressBar;

  /**
   * Not looked up by id. bind passes the cast root here, so this field is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A NestedScrollView bound from R.id.scroll_view. It is a child found under the root, not the
   * root itself, which bind casts to ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The second RecyclerView. Like hrHistoryRecyclerView, it needs a layout manager and an adapter
   * from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView selectedRecordingsRecyclerView;

  @NonNull
  public final ArcProgressView sleepGoalProgress;

  /**
   * Bound from R.id.sleepStateView, the only id in this layout written in camel case rather than
   * snake case. The field name equals the id.
   */
  @NonNull
  public final SleepStateView sleepStateView;

  /**
   * From here to the end of the class, every field is a CustomTextView with the tv prefix. Each is
   * bound from its snake-case id, such as tvActualSleepDuration from
   * R.id.tv_actual_sleep_duration.
   */
  @NonNull
  public final CustomTextView tvActualSleepDuration;

  @NonNull
  public final CustomTextView tvApneaFrequency;

  @NonNull
  public final CustomTextView tvApneaTips;

  @NonNull
  public final CustomTextView tvAsleepAfterTitle;

  @NonNull
  public final CustomTextView tvAsleepAfterValue;

  @NonNull
  public final CustomTextView tvAvgNoise;

  /**
   * tvAwakeP, tvAwakeR and tvAwakeT, with the matching Deep and Light triples below, are nine
   * separate views bound from ids ending in _p, _r and _t. Their suffixes carry over into the
   * field names unchanged.
   */
  @NonNull
  public final CustomTextView tvAwakeP;

  @NonNull
  public final CustomTextView tvAwakeR;

  @NonNull
  public final CustomTextView tvAwakeT;

  @NonNull
  public final CustomTextView tvDeepP;

  @NonNull
  public final CustomTextView tvDeepR;

  @NonNull
  public final CustomTextView tvDeepT;

  @NonNull
  public final CustomTextView tvGoalSleepDuration;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvLightP;

  @NonNull
  public final CustomTextView tvLightR;

  @NonNull
  public final CustomTextView tvLightT;

  @NonNull
  public final CustomTextView tvMaxDur;

  @NonNull
  public final CustomTextView tvMaxNoise;

  @NonNull
  public final CustomTextView tvMoodName;

  @NonNull
  public final CustomTextView tvMoodTags;

  @NonNull
  public final CustomTextView tvNoiseTips;

  /**
   * tvScoreValue and tvSleepScore are bound from two different ids, tv_score_value and
   * tv_sleep_score, so writing one leaves the other unchanged.
   */
  @NonNull
  public final CustomTextView tvScoreValue;

  @NonNull
  public final CustomTextView tvSetSleepGoal;

  @NonNull
  public final CustomTextView tvSleepAtTitle;

  @NonNull
  public final CustomTextView tvSleepAtValue;

  @NonNull
  public final CustomTextView tvSleepDuration;

  @NonNull
  public final CustomTextView tvSleepEfficiencyTips;

  @NonNull
  public final CustomTextView tvSleepGoalProgress;

  @NonNull
  public final CustomTextView tvSleepRecorderTips;

  @NonNull
  public final CustomTextView tvSleepScore;

  @NonNull
  public final CustomTextView tvSleepStateTimer;

  @NonNull
  public final CustomTextView tvSleepTime;

  @NonNull
  public final CustomTextView tvSnoreAvg;

  @NonNull
  public final CustomTextView tvSnoreMax;

  @NonNull
  public final CustomTextView tvSnoreTime;

  @NonNull
  public final CustomTextView tvSnoreTips;

  @NonNull
  public final CustomTextView tvSnoreTitle;

  @NonNull
  public final CustomTextView tvSnoreValue;

  @NonNull
  public final CustomTextView tvTimeAsleepTitle;

  @NonNull
  public final CustomTextView tvTimeAsleepValue;

  @NonNull
  public final CustomTextView tvTimeBedTitle;

  @NonNull
  public final CustomTextView tvTimeBedValue;

  /**
   * Bound from R.id.tv_title_demo.
   */
  @NonNull
  public final CustomTextView tvTitleDemo;

  @NonNull
  public final CustomTextView tvWakeUpTitle;

  /**
   * The last field. Its lookup is also the last in bind, so it is checked only after every other
   * id has been found.
   */
  @NonNull
  public final CustomTextView tvWakeUpValue;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, mostly
   * CustomTextView, LinearLayout and ImageView, so swapping two of them in the call in bind still
   * compiles but binds the wrong views. The argument order there must match this parameter list
   * exactly.
   */
  private FragmentSleepReportGuideDemoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull ImageView arrowSelectedRecordings,
      @NonNull SleepApneaRickBarView barApneaRick,
      @NonNull SleepEfficiencyBarView barSleepEfficiency, @NonNull Barrier barrier,
      @NonNull ShapeableImageView bgScore, @NonNull BlurBGImageView blurApneaRick,
      @NonNull BlurBGImageView blurNoiseLevel, @NonNull BlurBGImageView blurSleepEfficiency,
      @NonNull BlurBGImageView blurSnoreHealth, @NonNull LinearLayout btnAllHistory,
      @NonNull LinearLayout btnApneaRickPro, @NonNull CustomTextView btnEditCategory,
      @NonNull LinearLayout btnGoalMore, @NonNull CustomTextView btnMeasureNow,
      @NonNull CustomTextView btnMeasureNow2, @NonNull FrameLayout btnMoodAdd,
      @NonNull LinearLayout btnMoodMore, @NonNull LinearLayout btnNoiseLevelPro,
      @NonNull LinearLayout btnSelectedRecordings, @NonNull CustomTextView btnSetSleepGoal,
      @NonNull LinearLayout btnSleepApneaTest, @NonNull LinearLayout btnSleepEfficiencyPro,
      @NonNull CustomTextView btnSleepStateCancel, @NonNull LinearLayout btnSleepStatePro,
      @NonNull LinearLayout btnSleepStateViewNow, @NonNull LinearLayout btnSnoreHealthPro,
      @NonNull BarChart chartApneaRick, @NonNull BarChart chartNightNoiseLevel,
      @NonNull BarChart chartSnoreHealth, @NonNull View emptyMask, @NonNull Guideline guideLine,
      @NonNull RecyclerView hrHistoryRecyclerView, @NonNull ProgressBar intersLoading,
      @NonNull ImageView ivApneaTips, @NonNull ImageView ivAsleep,
      @NonNull ImageView ivAsleepAfter, @NonNull ImageView ivBed, @NonNull ImageView ivMood,
      @NonNull ImageView ivNoiseTips, @NonNull ImageView ivSleepAt,
      @NonNull ImageView ivSleepGoalDec, @NonNull ImageView ivSleepGoalInc,
      @NonNull ImageView ivSnore, @NonNull ImageView ivSnoreTips, @NonNull ImageView ivWakeUp,
      @NonNull View lineSelectedRecordings, @NonNull ProgressBar loading,
      @NonNull RelativeLayout lyAdContainer, @NonNull LinearLayout lyApneaRick,
      @NonNull FrameLayout lyApneaRickMask, @NonNull ConstraintLayout lyBottom,
      @NonNull FrameLayout lyContent, @NonNull LinearLayout lyGoalAchieved,
      @NonNull LinearLayout lyHrHistory, @NonNull LinearLayout lyHrNoData,
      @NonNull LinearLayout lyMood, @NonNull LinearLayout lyNoGoal,
      @NonNull FrameLayout lyNoMood, @NonNull LinearLayout lyNoiseLevel,
      @NonNull FrameLayout lyNoiseLevelMask, @NonNull LinearLayout lyRecorderContent,
      @NonNull LinearLayout lySelectedRecordings, @NonNull LinearLayout lySleepEfficiency,
      @NonNull FrameLayout lySleepEfficiencyMask, @NonNull ConstraintLayout lySleepScore,
      @NonNull LinearLayout lySleepState, @NonNull LinearLayout lySleepStateAdPro,
      @NonNull FrameLayout lySleepStateMask, @NonNull LinearLayout lySnoreHealth,
      @NonNull FrameLayout lySnoreHealthMask, @NonNull NativeView nativeView,
      @NonNull GradientCircleProgressView progressBar, @NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView selectedRecordingsRecyclerView,
      @NonNull ArcProgressView sleepGoalProgress, @NonNull SleepStateView sleepStateView,
      @NonNull CustomTextView tvActualSleepDuration, @NonNull CustomTextView tvApneaFrequency,
      @NonNull CustomTextView tvApneaTips, @NonNull CustomTextView tvAsleepAfterTitle,
      @NonNull CustomTextView tvAsleepAfterValue, @NonNull CustomTextView tvAvgNoise,
      @NonNull CustomTextView tvAwakeP, @NonNull CustomTextView tvAwakeR,
      @NonNull CustomTextView tvAwakeT, @NonNull CustomTextView tvDeepP,
      @NonNull CustomTextView tvDeepR, @NonNull CustomTextView tvDeepT,
      @NonNull CustomTextView tvGoalSleepDuration, @NonNull CustomTextView tvHistory,
      @NonNull CustomTextView tvHistoryViewMore, @NonNull CustomTextView tvLightP,
      @NonNull CustomTextView tvLightR, @NonNull CustomTextView tvLightT,
      @NonNull CustomTextView tvMaxDur, @NonNull CustomTextView tvMaxNoise,
      @NonNull CustomTextView tvMoodName, @NonNull CustomTextView tvMoodTags,
      @NonNull CustomTextView tvNoiseTips, @NonNull CustomTextView tvScoreValue,
      @NonNull CustomTextView tvSetSleepGoal, @NonNull CustomTextView tvSleepAtTitle,
      @NonNull CustomTextView tvSleepAtValue, @NonNull CustomTextView tvSleepDuration,
      @NonNull CustomTextView tvSleepEfficiencyTips, @NonNull CustomTextView tvSleepGoalProgress,
      @NonNull CustomTextView tvSleepRecorderTips, @NonNull CustomTextView tvSleepScore,
      @NonNull CustomTextView tvSleepStateTimer, @NonNull CustomTextView tvSleepTime,
      @NonNull CustomTextView tvSnoreAvg, @NonNull CustomTextView tvSnoreMax,
      @NonNull CustomTextView tvSnoreTime, @NonNull CustomTextView tvSnoreTips,
      @NonNull CustomTextView tvSnoreTitle, @NonNull CustomTextView tvSnoreValue,
      @NonNull CustomTextView tvTimeAsleepTitle, @NonNull CustomTextView tvTimeAsleepValue,
      @NonNull CustomTextView tvTimeBedTitle, @NonNull CustomTextView tvTimeBedValue,
      @NonNull CustomTextView tvTitleDemo, @NonNull CustomTextView tvWakeUpTitle,
      @NonNull CustomTextView tvWakeUpValue) {
    // Plain reference assignments with no checks. The @NonNull annotations are not enforced at
    // runtime, so the non-null guarantee comes entirely from the checks in bind.
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.arrowSelectedRecordings = arrowSelectedRecordings;
    this.barApneaRick = barApneaRick;
    this.barSleepEfficiency = barSleepEfficiency;
    this.barrier = barrier;
    this.bgScore = bgScore;
    this.blurApneaRick = blurApneaRick;
    this.blurNoiseLevel = blurNoiseLevel;
    this.blurSleepEfficiency = blurSleepEfficiency;
    this.blurSnoreHealth = blurSnoreHealth;
    this.btnAllHistory = btnAllHistory;
    this.btnApneaRickPro = btnApneaRickPro;
    this.btnEditCategory = btnEditCategory;
    this.btnGoalMore = btnGoalMore;
    this.btnMeasureNow = btnMeasureNow;
    this.btnMeasureNow2 = btnMeasureNow2;
    this.btnMoodAdd = btnMoodAdd;
    this.btnMoodMore = btnMoodMore;
    this.btnNoiseLevelPro = btnNoiseLevelPro;
    this.btnSelectedRecordings = btnSelectedRecordings;
    this.btnSetSleepGoal = btnSetSleepGoal;
    this.btnSleepApneaTest = btnSleepApneaTest;
    this.btnSleepEfficiencyPro = btnSleepEfficiencyPro;
    this.btnSleepStateCancel = btnSleepStateCancel;
    this.btnSleepStatePro = btnSleepStatePro;
    this.btnSleepStateViewNow = btnSleepStateViewNow;
    this.btnSnoreHealthPro = btnSnoreHealthPro;
    this.chartApneaRick = chartApneaRick;
    this.chartNightNoiseLevel = chartNightNoiseLevel;
    this.chartSnoreHealth = chartSnoreHealth;
    this.emptyMask = emptyMask;
    this.guideLine = guideLine;
    this.hrHistoryRecyclerView = hrHistoryRecyclerView;
    this.intersLoading = intersLoading;
    this.ivApneaTips = ivApneaTips;
    this.ivAsleep = ivAsleep;
    this.ivAsleepAfter = ivAsleepAfter;
    this.ivBed = ivBed;
    this.ivMood = ivMood;
    this.ivNoiseTips = ivNoiseTips;
    this.ivSleepAt = ivSleepAt;
    this.ivSleepGoalDec = ivSleepGoalDec;
    this.ivSleepGoalInc = ivSleepGoalInc;
    this.ivSnore = ivSnore;
    this.ivSnoreTips = ivSnoreTips;
    this.ivWakeUp = ivWakeUp;
    this.lineSelectedRecordings = lineSelectedRecordings;
    this.loading = loading;
    this.lyAdContainer = lyAdContainer;
    this.lyApneaRick = lyApneaRick;
    this.lyApneaRickMask = lyApneaRickMask;
    this.lyBottom = lyBottom;
    this.lyContent = lyContent;
    this.lyGoalAchieved = lyGoalAchieved;
    this.lyHrHistory = lyHrHistory;
    this.lyHrNoData = lyHrNoData;
    this.lyMood = lyMood;
    this.lyNoGoal = lyNoGoal;
    this.lyNoMood = lyNoMood;
    this.lyNoiseLevel = lyNoiseLevel;
    this.lyNoiseLevelMask = lyNoiseLevelMask;
    this.lyRecorderContent = lyRecorderContent;
    this.lySelectedRecordings = lySelectedRecordings;
    this.lySleepEfficiency = lySleepEfficiency;
    this.lySleepEfficiencyMask = lySleepEfficiencyMask;
    this.lySleepScore = lySleepScore;
    this.lySleepState = lySleepState;
    this.lySleepStateAdPro = lySleepStateAdPro;
    this.lySleepStateMask = lySleepStateMask;
    this.lySnoreHealth = lySnoreHealth;
    this.lySnoreHealthMask = lySnoreHealthMask;
    this.nativeView = nativeView;
    this.progressBar = progressBar;
    // Receives the same object as rootView_, because bind passes the cast root for both
    // parameters.
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.selectedRecordingsRecyclerView = selectedRecordingsRecyclerView;
    this.sleepGoalProgress = sleepGoalProgress;
    this.sleepStateView = sleepStateView;
    this.tvActualSleepDuration = tvActualSleepDuration;
    this.tvApneaFrequency = tvApneaFrequency;
    this.tvApneaTips = tvApneaTips;
    this.tvAsleepAfterTitle = tvAsleepAfterTitle;
    this.tvAsleepAfterValue = tvAsleepAfterValue;
    this.tvAvgNoise = tvAvgNoise;
    this.tvAwakeP = tvAwakeP;
    this.tvAwakeR = tvAwakeR;
    this.tvAwakeT = tvAwakeT;
    this.tvDeepP = tvDeepP;
    this.tvDeepR = tvDeepR;
    this.tvDeepT = tvDeepT;
    this.tvGoalSleepDuration = tvGoalSleepDuration;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvLightP = tvLightP;
    this.tvLightR = tvLightR;
    this.tvLightT = tvLightT;
    this.tvMaxDur = tvMaxDur;
    this.tvMaxNoise = tvMaxNoise;
    this.tvMoodName = tvMoodName;
    this.tvMoodTags = tvMoodTags;
    this.tvNoiseTips = tvNoiseTips;
    this.tvScoreValue = tvScoreValue;
    this.tvSetSleepGoal = tvSetSleepGoal;
    this.tvSleepAtTitle = tvSleepAtTitle;
    this.tvSleepAtValue = tvSleepAtValue;
    this.tvSleepDuration = tvSleepDuration;
    this.tvSleepEfficiencyTips = tvSleepEfficiencyTips;
    this.tvSleepGoalProgress = tvSleepGoalProgress;
    this.tvSleepRecorderTips = tvSleepRecorderTips;
    this.tvSleepScore = tvSleepScore;
    this.tvSleepStateTimer = tvSleepStateTimer;
    this.tvSleepTime = tvSleepTime;
    this.tvSnoreAvg = tvSnoreAvg;
    this.tvSnoreMax = tvSnoreMax;
    this.tvSnoreTime = tvSnoreTime;
    this.tvSnoreTips = tvSnoreTips;
    this.tvSnoreTitle = tvSnoreTitle;
    this.tvSnoreValue = tvSnoreValue;
    this.tvTimeAsleepTitle = tvTimeAsleepTitle;
    this.tvTimeAsleepValue = tvTimeAsleepValue;
    this.tvTimeBedTitle = tvTimeBedTitle;
    this.tvTimeBedValue = tvTimeBedValue;
    this.tvTitleDemo = tvTitleDemo;
    this.tvWakeUpTitle = tvWakeUpTitle;
    this.tvWakeUpValue = tvWakeUpValue;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching. The layout_* attributes on the layout's root
   * element therefore produce no LayoutParams, and whoever later adds the root to a container has
   * to supply them.
   */
  @NonNull
  public static FragmentSleepReportGuideDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. Either way, the returned
   * binding's getRoot is the inflated root and not parent.
   */
  @NonNull
  public static FragmentSleepReportGuideDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. A non-null parent
    // is still used to build the root's LayoutParams, and the root, not the parent, comes back to
    // be bound.
    View root = inflater.inflate(com.health.sleep.metric.well.R.layout.fragment_sleep_report_guide_demo,
        parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If a required id is missing, bind throws while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, for example the view handed to a
   * fragment. The root must be a ConstraintLayout, and every id looked up below must exist under
   * it.
   */
  @NonNull
  public static FragmentSleepReportGuideDemoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed. The code after the block depends on this to name that id.
    int id;
    // Any break missingId jumps straight past the return to the error code. Normal completion of
    // the block is impossible because it ends in a return.
    missingId: {
      // The first of the lookups. ViewBindings.findChildViewById searches the descendants of
      // rootView, not rootView itself, which is why the root is taken by a cast further down
      // instead of being looked up by id.
      id = com.health.sleep.metric.well.R.id.ad_container;
      // The generic result is cast to the declared type on assignment. A view that exists under
      // this id but has another class raises a ClassCastException here and skips the missing-id
      // message.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      // Each check follows the same pattern. The first null ends all lookups, so later ids are
      // never checked and only one missing id is ever reported, even when several are absent.
      if (adContainer == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.arrow_selected_recordings;
      ImageView arrowSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
      if (arrowSelectedRecordings == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.bar_apnea_rick;
      SleepApneaRickBarView barApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (barApneaRick == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.bar_sleep_efficiency;
      SleepEfficiencyBarView barSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (barSleepEfficiency == null) {
        break missingId;
      }

      // The Barrier is found like any other view because it is a View subclass inside the tree.
      // Removing it from the layout fails bind just as removing a visible widget would.
      id = com.health.sleep.metric.well.R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.bg_score;
      ShapeableImageView bgScore = ViewBindings.findChildViewById(rootView, id);
      if (bgScore == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.blur_apnea_rick;
      BlurBGImageView blurApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (blurApneaRick == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.blur_noise_level;
      BlurBGImageView blurNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (blurNoiseLevel == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.blur_sleep_efficiency;
      BlurBGImageView blurSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (blurSleepEfficiency == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.blur_snore_health;
      BlurBGImageView blurSnoreHealth = ViewBindings.findChildViewById(rootView, id);
      if (blurSnoreHealth == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_all_history;
      LinearLayout btnAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAllHistory == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_apnea_rick_pro;
      LinearLayout btnApneaRickPro = ViewBindings.findChildViewById(rootView, id);
      if (btnApneaRickPro == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_edit_category;
      CustomTextView btnEditCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCategory == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_goal_more;
      LinearLayout btnGoalMore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoalMore == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_measure_now;
      CustomTextView btnMeasureNow = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureNow == null) {
        break missingId;
      }

      // The id here ends in _2. Renaming either measure-now id in the layout means changing its R
      // reference here, or the lookup no longer compiles.
      id = com.health.sleep.metric.well.R.id.btn_measure_now_2;
      CustomTextView btnMeasureNow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureNow2 == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_mood_add;
      FrameLayout btnMoodAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodAdd == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_mood_more;
      LinearLayout btnMoodMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodMore == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_noise_level_pro;
      LinearLayout btnNoiseLevelPro = ViewBindings.findChildViewById(rootView, id);
      if (btnNoiseLevelPro == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_selected_recordings;
      LinearLayout btnSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedRecordings == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_set_sleep_goal;
      CustomTextView btnSetSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSleepGoal == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_sleep_apnea_test;
      LinearLayout btnSleepApneaTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepApneaTest == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_sleep_efficiency_pro;
      LinearLayout btnSleepEfficiencyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepEfficiencyPro == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_sleep_state_cancel;
      CustomTextView btnSleepStateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStateCancel == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_sleep_state_pro;
      LinearLayout btnSleepStatePro = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStatePro == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_sleep_state_view_now;
      LinearLayout btnSleepStateViewNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStateViewNow == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.btn_snore_health_pro;
      LinearLayout btnSnoreHealthPro = ViewBindings.findChildViewById(rootView, id);
      if (btnSnoreHealthPro == null) {
        break missingId;
      }

      // The three charts are looked up one after another. If chart_apnea_rick is missing, the
      // other two are never searched for and the error names only chart_apnea_rick.
      id = com.health.sleep.metric.well.R.id.chart_apnea_rick;
      BarChart chartApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (chartApneaRick == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.chart_night_noise_level;
      BarChart chartNightNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (chartNightNoiseLevel == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.chart_snore_health;
      BarChart chartSnoreHealth = ViewBindings.findChildViewById(rootView, id);
      if (chartSnoreHealth == null) {
        break missingId;
      }

      // Assigned to a plain View, so no cast can fail here. Any view class under empty_mask is
      // accepted.
      id = com.health.sleep.metric.well.R.id.empty_mask;
      View emptyMask = ViewBindings.findChildViewById(rootView, id);
      if (emptyMask == null) {
        break missingId;
      }

      // The Guideline, like the Barrier, has to be present in the layout even though it is never
      // drawn.
      id = com.health.sleep.metric.well.R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.hr_history_recycler_view;
      RecyclerView hrHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hrHistoryRecyclerView == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.inters_loading;
      ProgressBar intersLoading = ViewBindings.findChildViewById(rootView, id);
      if (intersLoading == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_apnea_tips;
      ImageView ivApneaTips = ViewBindings.findChildViewById(rootView, id);
      if (ivApneaTips == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_asleep;
      ImageView ivAsleep = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleep == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_asleep_after;
      ImageView ivAsleepAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepAfter == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_bed;
      ImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_noise_tips;
      ImageView ivNoiseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNoiseTips == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_sleep_at;
      ImageView ivSleepAt = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepAt == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_sleep_goal_dec;
      ImageView ivSleepGoalDec = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepGoalDec == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_sleep_goal_inc;
      ImageView ivSleepGoalInc = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepGoalInc == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_snore;
      ImageView ivSnore = ViewBindings.findChildViewById(rootView, id);
      if (ivSnore == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_snore_tips;
      ImageView ivSnoreTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSnoreTips == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.iv_wake_up;
      ImageView ivWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWakeUp == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.line_selected_recordings;
      View lineSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
      if (lineSelectedRecordings == null) {
        break missingId;
      }

      // Both ProgressBar lookups, this one and inters_loading, accept any ProgressBar subclass,
      // because the assignment checks only that the view is a ProgressBar.
      id = com.health.sleep.metric.well.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_apnea_rick;
      LinearLayout lyApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (lyApneaRick == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_apnea_rick_mask;
      FrameLayout lyApneaRickMask = ViewBindings.findChildViewById(rootView, id);
      if (lyApneaRickMask == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_bottom;
      ConstraintLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_content;
      FrameLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_goal_achieved;
      LinearLayout lyGoalAchieved = ViewBindings.findChildViewById(rootView, id);
      if (lyGoalAchieved == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_hr_history;
      LinearLayout lyHrHistory = ViewBindings.findChildViewById(rootView, id);
      if (lyHrHistory == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_hr_no_data;
      LinearLayout lyHrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lyHrNoData == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_mood;
      LinearLayout lyMood = ViewBindings.findChildViewById(rootView, id);
      if (lyMood == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_no_goal;
      LinearLayout lyNoGoal = ViewBindings.findChildViewById(rootView, id);
      if (lyNoGoal == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_no_mood;
      FrameLayout lyNoMood = ViewBindings.findChildViewById(rootView, id);
      if (lyNoMood == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_noise_level;
      LinearLayout lyNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (lyNoiseLevel == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_noise_level_mask;
      FrameLayout lyNoiseLevelMask = ViewBindings.findChildViewById(rootView, id);
      if (lyNoiseLevelMask == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_recorder_content;
      LinearLayout lyRecorderContent = ViewBindings.findChildViewById(rootView, id);
      if (lyRecorderContent == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_selected_recordings;
      LinearLayout lySelectedRecordings = ViewBindings.findChildViewById(rootView, id);
      if (lySelectedRecordings == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_sleep_efficiency;
      LinearLayout lySleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (lySleepEfficiency == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_sleep_efficiency_mask;
      FrameLayout lySleepEfficiencyMask = ViewBindings.findChildViewById(rootView, id);
      if (lySleepEfficiencyMask == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_sleep_score;
      ConstraintLayout lySleepScore = ViewBindings.findChildViewById(rootView, id);
      if (lySleepScore == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_sleep_state;
      LinearLayout lySleepState = ViewBindings.findChildViewById(rootView, id);
      if (lySleepState == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_sleep_state_ad_pro;
      LinearLayout lySleepStateAdPro = ViewBindings.findChildViewById(rootView, id);
      if (lySleepStateAdPro == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_sleep_state_mask;
      FrameLayout lySleepStateMask = ViewBindings.findChildViewById(rootView, id);
      if (lySleepStateMask == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_snore_health;
      LinearLayout lySnoreHealth = ViewBindings.findChildViewById(rootView, id);
      if (lySnoreHealth == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.ly_snore_health_mask;
      FrameLayout lySnoreHealthMask = ViewBindings.findChildViewById(rootView, id);
      if (lySnoreHealthMask == null) {
        break missingId;
      }

      // Found like the other views and stored as its library type. Nothing about its content is
      // checked during bind.
      id = com.health.sleep.metric.well.R.id.native_view;
      NativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // The progress_bar id has to resolve to a GradientCircleProgressView. A plain ProgressBar
      // under this id gives a ClassCastException, not the missing-id error.
      id = com.health.sleep.metric.well.R.id.progress_bar;
      GradientCircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast directly, not looked up, because findChildViewById does not return the
      // root itself. The cast runs only after all the lookups above succeed, and a root that is
      // not a ConstraintLayout throws a ClassCastException rather than the missing-id exception.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Lookups resume after the cast. The id variable still holds R.id.progress_bar at this
      // point, but that does not matter because the cast never breaks out of the block.
      id = com.health.sleep.metric.well.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.selected_recordings_recycler_view;
      RecyclerView selectedRecordingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecordingsRecyclerView == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.sleep_goal_progress;
      ArcProgressView sleepGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (sleepGoalProgress == null) {
        break missingId;
      }

      // This lookup uses the camel-case id R.id.sleepStateView. Renaming it to snake case in the
      // layout would need the same change here.
      id = com.health.sleep.metric.well.R.id.sleepStateView;
      SleepStateView sleepStateView = ViewBindings.findChildViewById(rootView, id);
      if (sleepStateView == null) {
        break missingId;
      }

      // The CustomTextView lookups run in the same order as the field declarations. For example,
      // if tv_snore_tips is missing but every earlier id exists, id holds R.id.tv_snore_tips at
      // the break, and tv_snore_title through tv_wake_up_value are never looked up.
      id = com.health.sleep.metric.well.R.id.tv_actual_sleep_duration;
      CustomTextView tvActualSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSleepDuration == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_apnea_frequency;
      CustomTextView tvApneaFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvApneaFrequency == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_apnea_tips;
      CustomTextView tvApneaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvApneaTips == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_asleep_after_title;
      CustomTextView tvAsleepAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterTitle == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_asleep_after_value;
      CustomTextView tvAsleepAfterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterValue == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_avg_noise;
      CustomTextView tvAvgNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgNoise == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_awake_p;
      CustomTextView tvAwakeP = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeP == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_awake_r;
      CustomTextView tvAwakeR = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeR == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_awake_t;
      CustomTextView tvAwakeT = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeT == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_deep_p;
      CustomTextView tvDeepP = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepP == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_deep_r;
      CustomTextView tvDeepR = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepR == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_deep_t;
      CustomTextView tvDeepT = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepT == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_goal_sleep_duration;
      CustomTextView tvGoalSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalSleepDuration == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_history;
      CustomTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_history_view_more;
      CustomTextView tvHistoryViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryViewMore == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_light_p;
      CustomTextView tvLightP = ViewBindings.findChildViewById(rootView, id);
      if (tvLightP == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_light_r;
      CustomTextView tvLightR = ViewBindings.findChildViewById(rootView, id);
      if (tvLightR == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_light_t;
      CustomTextView tvLightT = ViewBindings.findChildViewById(rootView, id);
      if (tvLightT == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_max_dur;
      CustomTextView tvMaxDur = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDur == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_max_noise;
      CustomTextView tvMaxNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNoise == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_mood_name;
      CustomTextView tvMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_mood_tags;
      CustomTextView tvMoodTags = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTags == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_noise_tips;
      CustomTextView tvNoiseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseTips == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_score_value;
      CustomTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_set_sleep_goal;
      CustomTextView tvSetSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSleepGoal == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_at_title;
      CustomTextView tvSleepAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAtTitle == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_at_value;
      CustomTextView tvSleepAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAtValue == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_duration;
      CustomTextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_efficiency_tips;
      CustomTextView tvSleepEfficiencyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepEfficiencyTips == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_goal_progress;
      CustomTextView tvSleepGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepGoalProgress == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_recorder_tips;
      CustomTextView tvSleepRecorderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepRecorderTips == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_score;
      CustomTextView tvSleepScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScore == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_state_timer;
      CustomTextView tvSleepStateTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepStateTimer == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_sleep_time;
      CustomTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_snore_avg;
      CustomTextView tvSnoreAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreAvg == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_snore_max;
      CustomTextView tvSnoreMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreMax == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_snore_time;
      CustomTextView tvSnoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreTime == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_snore_tips;
      CustomTextView tvSnoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreTips == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_snore_title;
      CustomTextView tvSnoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreTitle == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_snore_value;
      CustomTextView tvSnoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreValue == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_time_asleep_title;
      CustomTextView tvTimeAsleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAsleepTitle == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_time_asleep_value;
      CustomTextView tvTimeAsleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAsleepValue == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_time_bed_title;
      CustomTextView tvTimeBedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBedTitle == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_time_bed_value;
      CustomTextView tvTimeBedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBedValue == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_title_demo;
      CustomTextView tvTitleDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDemo == null) {
        break missingId;
      }

      id = com.health.sleep.metric.well.R.id.tv_wake_up_title;
      CustomTextView tvWakeUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpTitle == null) {
        break missingId;
      }

      // The last lookup. Only after it succeeds is every local below known to be non-null.
      id = com.health.sleep.metric.well.R.id.tv_wake_up_value;
      CustomTextView tvWakeUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpValue == null) {
        break missingId;
      }

      // Only reached when all lookups passed, so the constructor always receives existing views.
      // rootView_ appears twice in this argument list, once as the private root and once for the
      // public rootView field.
      return new FragmentSleepReportGuideDemoBinding(rootView_, adContainer,
          arrowSelectedRecordings, barApneaRick, barSleepEfficiency, barrier, bgScore,
          blurApneaRick, blurNoiseLevel, blurSleepEfficiency, blurSnoreHealth, btnAllHistory,
          btnApneaRickPro, btnEditCategory, btnGoalMore, btnMeasureNow, btnMeasureNow2, btnMoodAdd,
          btnMoodMore, btnNoiseLevelPro, btnSelectedRecordings, btnSetSleepGoal, btnSleepApneaTest,
          btnSleepEfficiencyPro, btnSleepStateCancel, btnSleepStatePro, btnSleepStateViewNow,
          btnSnoreHealthPro, chartApneaRick, chartNightNoiseLevel, chartSnoreHealth, emptyMask,
          guideLine, hrHistoryRecyclerView, intersLoading, ivApneaTips, ivAsleep, ivAsleepAfter,
          ivBed, ivMood, ivNoiseTips, ivSleepAt, ivSleepGoalDec, ivSleepGoalInc, ivSnore,
          ivSnoreTips, ivWakeUp, lineSelectedRecordings, loading, lyAdContainer, lyApneaRick,
          lyApneaRickMask, lyBottom, lyContent, lyGoalAchieved, lyHrHistory, lyHrNoData, lyMood,
          lyNoGoal, lyNoMood, lyNoiseLevel, lyNoiseLevelMask, lyRecorderContent, lySelectedRecordings,
          lySleepEfficiency, lySleepEfficiencyMask, lySleepScore, lySleepState, lySleepStateAdPro,
          lySleepStateMask, lySnoreHealth, lySnoreHealthMask, nativeView, progressBar, rootView_,
          scrollView, selectedRecordingsRecyclerView, sleepGoalProgress, sleepStateView,
          tvActualSleepDuration,
          tvApneaFrequency, tvApneaTips, tvAsleepAfterTitle, tvAsleepAfterValue, tvAvgNoise,
          tvAwakeP, tvAwakeR, tvAwakeT, tvDeepP, tvDeepR, tvDeepT, tvGoalSleepDuration, tvHistory,
          tvHistoryViewMore, tvLightP, tvLightR, tvLightT, tvMaxDur, tvMaxNoise, tvMoodName,
          tvMoodTags, tvNoiseTips, tvScoreValue, tvSetSleepGoal, tvSleepAtTitle, tvSleepAtValue,
          tvSleepDuration, tvSleepEfficiencyTips, tvSleepGoalProgress, tvSleepRecorderTips,
          tvSleepScore, tvSleepStateTimer, tvSleepTime, tvSnoreAvg, tvSnoreMax, tvSnoreTime,
          tvSnoreTips, tvSnoreTitle, tvSnoreValue, tvTimeAsleepTitle, tvTimeAsleepValue,
          tvTimeBedTitle, tvTimeBedValue, tvTitleDemo, tvWakeUpTitle, tvWakeUpValue);
    }
    // Only reachable through a break, so id is always the value set just before the failed lookup.
    // getResourceName turns it into a string of the form package:id/name, for example ending in
    // id/tv_snore_tips for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the resource name. Callers can read
    // which view was absent from the end of the message, but it is signalled as a
    // NullPointerException and not as a checked exception.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
