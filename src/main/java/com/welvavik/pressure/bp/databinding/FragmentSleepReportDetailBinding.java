/*
 * Holds typed references to every view of the fragment_sleep_report_detail layout, so callers
 * reach each one without their own findViewById calls. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind searches for each id beneath the root in a fixed order and keeps
 * the id currently being searched in one local variable. If an id is absent, it throws a
 * NullPointerException naming that resource. Only after every lookup succeeds does it call the
 * private constructor, which copies each view into a final field, so a built instance never holds
 * a null view.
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
import com.health.sleep.metric.well.R;

/**
 * The class implements ViewBinding through getRoot. Because the constructor is private, instances
 * come only from bind. All view fields are final, so the set of views is fixed for the life of an
 * instance, and binding a new tree means calling bind again for a new object.
 */
public final class FragmentSleepReportDetailBinding implements ViewBinding {

  /**
   * This is the object getRoot returns. bind passes the root it was given, cast to FrameLayout, as
   * the first constructor argument, and it also passes that same object as rootView2, so this
   * field and the public rootView field refer to one instance.
   */
  @NonNull
  private final android.widget.FrameLayout rootView_;

  /**
   * Bound to R.id.arrow_selected_recordings, the first id bind searches. Like every public view
   * field it is final and set once by the constructor. Code that keeps a reference to it after the
   * fragment's views are replaced still points at the old view.
   */
  @NonNull
  public final android.widget.ImageView arrowSelectedRecordings;

  /**
   * Bound to R.id.bar_apnea_rick and declared as SleepApneaRickBarView. If the layout puts a view
   * of an unrelated class at that id, the assignment in bind throws ClassCastException instead of
   * the missing-id NullPointerException, so the field type and the layout element must change
   * together.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.SleepApneaRickBarView barApneaRick;

  /**
   * Bound to R.id.bar_sleep_efficiency as a SleepEfficiencyBarView. The same type rule applies:
   * the class declared here must be the layout element's class or one of its superclasses.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.SleepEfficiencyBarView barSleepEfficiency;

  /**
   * This is a ConstraintLayout Barrier at R.id.barrier. A Barrier is a helper that positions other
   * constraint children and draws nothing itself, so this reference is useful mainly for changing
   * which views it follows.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  /**
   * A Material ShapeableImageView at R.id.bg_score. Declaring a plain ImageView here would also
   * satisfy the cast, but it would hide the shape API from callers.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView bgScore;

  /**
   * This is the first of four BlurBGImageView fields, blurApneaRick, blurNoiseLevel,
   * blurSleepEfficiency and blurSnoreHealth. bind looks them up consecutively, each under its own
   * id, and none can be left out of the layout.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.BlurBGImageView blurApneaRick;

  /**
   * Bound to R.id.blur_noise_level. It shares its type with the other three blur fields, so
   * swapping two of them in the constructor call would still compile while binding the wrong
   * views.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.BlurBGImageView blurNoiseLevel;

  /**
   * Bound to R.id.blur_sleep_efficiency. It is one of the views whose absence makes bind fail for
   * the whole layout, not just for this field.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.BlurBGImageView blurSleepEfficiency;

  /**
   * Bound to R.id.blur_snore_health, the last of the blur group in lookup order.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.BlurBGImageView blurSnoreHealth;

  /**
   * Despite the btn prefix, this is a LinearLayout at R.id.btn_all_history. Click handling must be
   * attached to the layout itself, and its declared type must follow the element the layout uses
   * at that id.
   */
  @NonNull
  public final android.widget.LinearLayout btnAllHistory;

  /**
   * This is one of five btn fields ending in Pro: ApneaRick, NoiseLevel, SleepEfficiency,
   * SleepState and SnoreHealth. All are LinearLayouts, each with a separate id that bind requires.
   */
  @NonNull
  public final android.widget.LinearLayout btnApneaRickPro;

  /**
   * A CustomTextView at R.id.btn_edit_category. The binding only stores the reference; any click
   * behaviour comes from callers.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnEditCategory;

  /**
   * A LinearLayout at R.id.btn_goal_more. Like the other btn fields, it is a container, not a
   * Button subclass.
   */
  @NonNull
  public final android.widget.LinearLayout btnGoalMore;

  /**
   * btnMeasureNow and btnMeasureNow2 bind two different ids, R.id.btn_measure_now and
   * R.id.btn_measure_now_2. The layout must define both, and code that updates one does not touch
   * the other.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnMeasureNow;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnMeasureNow2;

  /**
   * This btn field is a FrameLayout, unlike the LinearLayout-based btn fields around it. A layout
   * change to either class breaks the cast in bind.
   */
  @NonNull
  public final android.widget.FrameLayout btnMoodAdd;

  /**
   * A LinearLayout at R.id.btn_mood_more.
   */
  @NonNull
  public final android.widget.LinearLayout btnMoodMore;

  @NonNull
  public final android.widget.LinearLayout btnNoiseLevelPro;

  /**
   * A CustomTextView at R.id.btn_report_delete. What deleting means is left to whoever installs a
   * listener on it.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnReportDelete;

  /**
   * A LinearLayout at R.id.btn_selected_recordings. It sits with arrowSelectedRecordings,
   * lineSelectedRecordings, lySelectedRecordings and selectedRecordingsRecyclerView, but only
   * their ids link them in this code.
   */
  @NonNull
  public final android.widget.LinearLayout btnSelectedRecordings;

  /**
   * A CustomTextView at R.id.btn_set_sleep_goal. It is a different field and id from
   * tvSetSleepGoal.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnSetSleepGoal;

  @NonNull
  public final android.widget.LinearLayout btnSleepApneaTest;

  @NonNull
  public final android.widget.LinearLayout btnSleepEfficiencyPro;

  /**
   * A CustomTextView at R.id.btn_sleep_state_cancel. It and btnSleepStateViewNow are the only btn
   * fields for the sleep-state area that are not Pro layouts.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnSleepStateCancel;

  @NonNull
  public final android.widget.LinearLayout btnSleepStatePro;

  @NonNull
  public final android.widget.LinearLayout btnSleepStateViewNow;

  @NonNull
  public final android.widget.LinearLayout btnSnoreHealthPro;

  /**
   * This is the first of three BarChart fields from the MPAndroidChart library. No data, axes or
   * styling are set here, so each chart starts in whatever state the layout attributes give it.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart chartApneaRick;

  /**
   * Bound to R.id.chart_night_noise_level. The id name differs in shape from the field's
   * noise-related layouts, lyNoiseLevel and blurNoiseLevel, so a search for either name alone
   * misses the others.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart chartNightNoiseLevel;

  /**
   * Bound to R.id.chart_snore_health, the last chart looked up.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart chartSnoreHealth;

  /**
   * Declared as plain View, so any view class at R.id.empty_mask passes the cast in bind. Callers
   * get only the View API from this field.
   */
  @NonNull
  public final android.view.View emptyMask;

  /**
   * A ConstraintLayout Guideline at R.id.guide_line. Moving it at runtime goes through its layout
   * params or its guide setters, not through this binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine;

  /**
   * A RecyclerView at R.id.hr_history_recycler_view. Nothing here sets an adapter or a
   * LayoutManager, and a RecyclerView without a LayoutManager lays out no items, so callers must
   * supply both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hrHistoryRecyclerView;

  /**
   * intersLoading and loading are two separate ProgressBar fields with different ids. progressBar
   * is neither of them: it is a GradientCircleProgressView.
   */
  @NonNull
  public final android.widget.ProgressBar intersLoading;

  /**
   * This is the first of twelve ImageView fields with the iv prefix, looked up in alphabetical
   * order of their ids from iv_apnea_tips to iv_wake_up.
   */
  @NonNull
  public final android.widget.ImageView ivApneaTips;

  @NonNull
  public final android.widget.ImageView ivAsleep;

  @NonNull
  public final android.widget.ImageView ivAsleepAfter;

  @NonNull
  public final android.widget.ImageView ivBed;

  @NonNull
  public final android.widget.ImageView ivMood;

  @NonNull
  public final android.widget.ImageView ivNoiseTips;

  @NonNull
  public final android.widget.ImageView ivSleepAt;

  /**
   * ivSleepGoalDec and ivSleepGoalInc are separate ImageViews. Any adjustment logic tied to them
   * lives in callers, because the binding keeps only references.
   */
  @NonNull
  public final android.widget.ImageView ivSleepGoalDec;

  @NonNull
  public final android.widget.ImageView ivSleepGoalInc;

  @NonNull
  public final android.widget.ImageView ivSnore;

  @NonNull
  public final android.widget.ImageView ivSnoreTips;

  @NonNull
  public final android.widget.ImageView ivWakeUp;

  /**
   * Declared as View at R.id.line_selected_recordings, so the layout may use any view class there.
   */
  @NonNull
  public final android.view.View lineSelectedRecordings;

  /**
   * A ProgressBar at R.id.loading. It is distinct from intersLoading and from the progressBar
   * field.
   */
  @NonNull
  public final android.widget.ProgressBar loading;

  /**
   * This begins five pairs of section layouts and masks: lyApneaRick, lyNoiseLevel,
   * lySleepEfficiency, lySleepState and lySnoreHealth, each paired with a FrameLayout field of the
   * same name plus Mask. Each member of every pair needs its own id.
   */
  @NonNull
  public final android.widget.LinearLayout lyApneaRick;

  /**
   * The mask half of the apnea pair, a FrameLayout at R.id.ly_apnea_rick_mask.
   */
  @NonNull
  public final android.widget.FrameLayout lyApneaRickMask;

  /**
   * One of two ConstraintLayout fields, with lySleepScore. Changing either to another layout class
   * in XML requires changing its type here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyBottom;

  @NonNull
  public final android.widget.LinearLayout lyGoalAchieved;

  /**
   * lyHrHistory and lyHrNoData are separate LinearLayouts. Showing one and hiding the other is up
   * to callers, because bind sets no visibility.
   */
  @NonNull
  public final android.widget.LinearLayout lyHrHistory;

  @NonNull
  public final android.widget.LinearLayout lyHrNoData;

  /**
   * lyMood is a LinearLayout while lyNoMood is a FrameLayout. Both are required even if only one
   * is meant to be visible at a time.
   */
  @NonNull
  public final android.widget.LinearLayout lyMood;

  /**
   * A LinearLayout at R.id.ly_no_goal, sitting beside lyGoalAchieved. bind requires both
   * regardless of goal state.
   */
  @NonNull
  public final android.widget.LinearLayout lyNoGoal;

  @NonNull
  public final android.widget.FrameLayout lyNoMood;

  @NonNull
  public final android.widget.LinearLayout lyNoiseLevel;

  @NonNull
  public final android.widget.FrameLayout lyNoiseLevelMask;

  /**
   * A LinearLayout at R.id.ly_recorder_content.
   */
  @NonNull
  public final android.widget.LinearLayout lyRecorderContent;

  @NonNull
  public final android.widget.LinearLayout lySelectedRecordings;

  @NonNull
  public final android.widget.LinearLayout lySleepEfficiency;

  @NonNull
  public final android.widget.FrameLayout lySleepEfficiencyMask;

  /**
   * The second ConstraintLayout field, bound to R.id.ly_sleep_score.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lySleepScore;

  @NonNull
  public final android.widget.LinearLayout lySleepState;

  /**
   * A LinearLayout at R.id.ly_sleep_state_ad_pro. It is the only ly field with AdPro in its name.
   */
  @NonNull
  public final android.widget.LinearLayout lySleepStateAdPro;

  @NonNull
  public final android.widget.FrameLayout lySleepStateMask;

  @NonNull
  public final android.widget.LinearLayout lySnoreHealth;

  @NonNull
  public final android.widget.FrameLayout lySnoreHealthMask;

  /**
   * Despite its name, this is a GradientCircleProgressView at R.id.progress_bar, not an android
   * ProgressBar. ProgressBar methods are therefore not available on it unless that class provides
   * them.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.GradientCircleProgressView progressBar;

  /**
   * Set from rootView2, which bind derives by casting the same root it passes as rootView_. It is
   * therefore identical to what getRoot returns, not a child looked up by id.
   */
  @NonNull
  public final android.widget.FrameLayout rootView;

  /**
   * A NestedScrollView at R.id.scroll_view. It is looked up by id beneath the root, so it is never
   * the root itself.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * The second RecyclerView field. The same rule applies: callers must attach a LayoutManager and
   * an adapter before any items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectedRecordingsRecyclerView;

  /**
   * An ArcProgressView at R.id.sleep_goal_progress. It is distinct from tvSleepGoalProgress, which
   * is a text view under a similar id.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.ArcProgressView sleepGoalProgress;

  /**
   * A SleepStateView bound to R.id.sleepStateView, the one id here written in camelCase. The R
   * constant must match that spelling exactly, or the lookup line does not compile.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.SleepStateView sleepStateView;

  /**
   * The remaining fields are CustomTextViews, looked up in alphabetical order of their ids.
   * Because they share one type, the compiler cannot catch two of them being swapped in the
   * constructor call.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvActualSleepDuration;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvApneaFrequency;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvApneaTips;

  /**
   * tvAsleepAfterTitle and tvAsleepAfterValue form one of five title/value text pairs, along with
   * SleepAt, TimeAsleep, TimeBed and WakeUp. Each half of a pair has its own id.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAsleepAfterTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAsleepAfterValue;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAvgNoise;

  /**
   * tvAwakeP, tvAwakeR and tvAwakeT are one of three triplets with suffixes P, R and T, alongside
   * tvDeep and tvLight. That gives nine separate ids that bind requires.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAwakeP;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAwakeR;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAwakeT;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDeepP;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDeepR;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDeepT;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvGoalSleepDuration;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvHistory;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvHistoryViewMore;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvLightP;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvLightR;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvLightT;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMaxDur;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMaxNoise;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMoodTags;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvNoiseTips;

  /**
   * tvScoreValue and tvSleepScore are separate text views with separate ids, so updating one
   * leaves the other unchanged.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvScoreValue;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSetSleepGoal;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepAtTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepAtValue;

  /**
   * tvSleepDuration, tvActualSleepDuration and tvGoalSleepDuration are three distinct fields. A
   * caller must update the one it means, because none is derived from another here.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepDuration;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepEfficiencyTips;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepGoalProgress;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepRecorderTips;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepScore;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepStateTimer;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSleepTime;

  /**
   * This begins the snore text group: Avg, Max, Time, Tips, Title and Value, six CustomTextViews
   * with their own ids.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSnoreAvg;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSnoreMax;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSnoreTime;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSnoreTips;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSnoreTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSnoreValue;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTimeAsleepTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTimeAsleepValue;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTimeBedTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTimeBedValue;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvWakeUpTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvWakeUpValue;

  /**
   * The constructor is private, so bind is the only way in. Its parameter order must match bind's
   * argument list one for one, because same-typed parameters cannot be told apart by the compiler.
   */
  private FragmentSleepReportDetailBinding(@NonNull android.widget.FrameLayout rootView_,
      @NonNull android.widget.ImageView arrowSelectedRecordings,
      @NonNull com.welvavik.pressure.bp.widget.SleepApneaRickBarView barApneaRick,
      @NonNull com.welvavik.pressure.bp.widget.SleepEfficiencyBarView barSleepEfficiency,
      @NonNull androidx.constraintlayout.widget.Barrier barrier,
      @NonNull com.google.android.material.imageview.ShapeableImageView bgScore,
      @NonNull com.welvavik.pressure.bp.widget.BlurBGImageView blurApneaRick,
      @NonNull com.welvavik.pressure.bp.widget.BlurBGImageView blurNoiseLevel,
      @NonNull com.welvavik.pressure.bp.widget.BlurBGImageView blurSleepEfficiency,
      @NonNull com.welvavik.pressure.bp.widget.BlurBGImageView blurSnoreHealth,
      @NonNull android.widget.LinearLayout btnAllHistory,
      @NonNull android.widget.LinearLayout btnApneaRickPro,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView btnEditCategory,
      @NonNull android.widget.LinearLayout btnGoalMore,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView btnMeasureNow,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView btnMeasureNow2,
      @NonNull android.widget.FrameLayout btnMoodAdd,
      @NonNull android.widget.LinearLayout btnMoodMore,
      @NonNull android.widget.LinearLayout btnNoiseLevelPro,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView btnReportDelete,
      @NonNull android.widget.LinearLayout btnSelectedRecordings,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView btnSetSleepGoal,
      @NonNull android.widget.LinearLayout btnSleepApneaTest,
      @NonNull android.widget.LinearLayout btnSleepEfficiencyPro,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView btnSleepStateCancel,
      @NonNull android.widget.LinearLayout btnSleepStatePro,
      @NonNull android.widget.LinearLayout btnSleepStateViewNow,
      @NonNull android.widget.LinearLayout btnSnoreHealthPro,
      @NonNull com.github.mikephil.charting.charts.BarChart chartApneaRick,
      @NonNull com.github.mikephil.charting.charts.BarChart chartNightNoiseLevel,
      @NonNull com.github.mikephil.charting.charts.BarChart chartSnoreHealth,
      @NonNull android.view.View emptyMask, @NonNull androidx.constraintlayout.widget.Guideline guideLine,
      @NonNull androidx.recyclerview.widget.RecyclerView hrHistoryRecyclerView,
      @NonNull android.widget.ProgressBar intersLoading,
      @NonNull android.widget.ImageView ivApneaTips, @NonNull android.widget.ImageView ivAsleep,
      @NonNull android.widget.ImageView ivAsleepAfter, @NonNull android.widget.ImageView ivBed,
      @NonNull android.widget.ImageView ivMood, @NonNull android.widget.ImageView ivNoiseTips,
      @NonNull android.widget.ImageView ivSleepAt, @NonNull android.widget.ImageView ivSleepGoalDec,
      @NonNull android.widget.ImageView ivSleepGoalInc, @NonNull android.widget.ImageView ivSnore,
      @NonNull android.widget.ImageView ivSnoreTips, @NonNull android.widget.ImageView ivWakeUp,
      @NonNull android.view.View lineSelectedRecordings, @NonNull android.widget.ProgressBar loading,
      @NonNull android.widget.LinearLayout lyApneaRick,
      @NonNull android.widget.FrameLayout lyApneaRickMask,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout lyBottom,
      @NonNull android.widget.LinearLayout lyGoalAchieved,
      @NonNull android.widget.LinearLayout lyHrHistory,
      @NonNull android.widget.LinearLayout lyHrNoData, @NonNull android.widget.LinearLayout lyMood,
      @NonNull android.widget.LinearLayout lyNoGoal, @NonNull android.widget.FrameLayout lyNoMood,
      @NonNull android.widget.LinearLayout lyNoiseLevel,
      @NonNull android.widget.FrameLayout lyNoiseLevelMask,
      @NonNull android.widget.LinearLayout lyRecorderContent,
      @NonNull android.widget.LinearLayout lySelectedRecordings,
      @NonNull android.widget.LinearLayout lySleepEfficiency,
      @NonNull android.widget.FrameLayout lySleepEfficiencyMask,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout lySleepScore,
      @NonNull android.widget.LinearLayout lySleepState,
      @NonNull android.widget.LinearLayout lySleepStateAdPro,
      @NonNull android.widget.FrameLayout lySleepStateMask,
      @NonNull android.widget.LinearLayout lySnoreHealth,
      @NonNull android.widget.FrameLayout lySnoreHealthMask,
      @NonNull com.welvavik.pressure.bp.widget.GradientCircleProgressView progressBar,
      @NonNull android.widget.FrameLayout rootView2,
      @NonNull androidx.core.widget.NestedScrollView scrollView,
      @NonNull androidx.recyclerview.widget.RecyclerView selectedRecordingsRecyclerView,
      @NonNull com.welvavik.pressure.bp.widget.ArcProgressView sleepGoalProgress,
      @NonNull com.welvavik.pressure.bp.widget.SleepStateView sleepStateView,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvActualSleepDuration,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvApneaFrequency,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvApneaTips,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvAsleepAfterTitle,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvAsleepAfterValue,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvAvgNoise,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvAwakeP,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvAwakeR,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvAwakeT,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDeepP,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDeepR,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvDeepT,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvGoalSleepDuration,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvHistory,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvHistoryViewMore,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvLightP,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvLightR,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvLightT,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMaxDur,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMaxNoise,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodName,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvMoodTags,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvNoiseTips,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvScoreValue,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSetSleepGoal,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepAtTitle,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepAtValue,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepDuration,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepEfficiencyTips,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepGoalProgress,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepRecorderTips,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepScore,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepStateTimer,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSleepTime,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSnoreAvg,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSnoreMax,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSnoreTime,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSnoreTips,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSnoreTitle,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvSnoreValue,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTimeAsleepTitle,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTimeAsleepValue,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTimeBedTitle,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTimeBedValue,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvWakeUpTitle,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvWakeUpValue) {
    // These are plain reference stores with no checks. The non-null guarantee on every field rests
    // on bind having tested each lookup before calling here.
    this.rootView_ = rootView_;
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
    this.btnReportDelete = btnReportDelete;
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
    this.lyApneaRick = lyApneaRick;
    this.lyApneaRickMask = lyApneaRickMask;
    this.lyBottom = lyBottom;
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
    this.progressBar = progressBar;
    // The parameter is named rootView2 to avoid clashing with rootView_. What is stored is the
    // same FrameLayout object, so the two fields alias each other.
    this.rootView = rootView2;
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
    this.tvWakeUpTitle = tvWakeUpTitle;
    this.tvWakeUpValue = tvWakeUpValue;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the FrameLayout that bind received. Whether it is attached to a parent depends on
    // how the binding was created, not on this method.
    return rootView_;
  }

  @NonNull
  public static FragmentSleepReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_width and layout_height attributes have no
    // parent to resolve against. The container that later adds getRoot() decides its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // LayoutParams for the root, and the returned view is the layout's own root rather than the
    // parent, which bind needs because it treats that view as the FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_sleep_report_detail, parent, false);
    // parent is used only here, so a null parent works when attachToParent is false but throws
    // NullPointerException when it is true.
    if (attachToParent) {
      // The root is added before bind runs. If a lookup then fails, the root stays inside parent
      // even though no binding is returned.
      parent.addView(root);
    }
    // Whether the tree was inflated here or elsewhere, the same lookup path runs, so both inflate
    // overloads fail in exactly the ways bind does.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepReportDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one ends the lookup with an exception.
    int id;
    // Each id is assigned immediately before its lookup, so a break from anywhere in this labelled
    // block exits with id holding exactly the id that was not found. For example, if
    // bar_apnea_rick is missing, the first lookup succeeds, the second sets id to
    // R.id.bar_apnea_rick and breaks, and that id reaches the message.
    missingId: {
      id = R.id.arrow_selected_recordings;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The generic result is cast to ImageView on assignment, which is
      // where a wrong class at the id would fail.
      ImageView arrowSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
      if (arrowSelectedRecordings == null) {
        break missingId;
      }

      id = R.id.bar_apnea_rick;
      SleepApneaRickBarView barApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (barApneaRick == null) {
        break missingId;
      }

      id = R.id.bar_sleep_efficiency;
      SleepEfficiencyBarView barSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (barSleepEfficiency == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_score;
      ShapeableImageView bgScore = ViewBindings.findChildViewById(rootView, id);
      if (bgScore == null) {
        break missingId;
      }

      id = R.id.blur_apnea_rick;
      BlurBGImageView blurApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (blurApneaRick == null) {
        break missingId;
      }

      id = R.id.blur_noise_level;
      BlurBGImageView blurNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (blurNoiseLevel == null) {
        break missingId;
      }

      id = R.id.blur_sleep_efficiency;
      BlurBGImageView blurSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (blurSleepEfficiency == null) {
        break missingId;
      }

      id = R.id.blur_snore_health;
      BlurBGImageView blurSnoreHealth = ViewBindings.findChildViewById(rootView, id);
      if (blurSnoreHealth == null) {
        break missingId;
      }

      id = R.id.btn_all_history;
      LinearLayout btnAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAllHistory == null) {
        break missingId;
      }

      id = R.id.btn_apnea_rick_pro;
      LinearLayout btnApneaRickPro = ViewBindings.findChildViewById(rootView, id);
      if (btnApneaRickPro == null) {
        break missingId;
      }

      id = R.id.btn_edit_category;
      CustomTextView btnEditCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCategory == null) {
        break missingId;
      }

      id = R.id.btn_goal_more;
      LinearLayout btnGoalMore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoalMore == null) {
        break missingId;
      }

      id = R.id.btn_measure_now;
      CustomTextView btnMeasureNow = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureNow == null) {
        break missingId;
      }

      // Both measure-now ids are checked in turn. Defining only one of them in the layout stops
      // bind at whichever comes first in this sequence.
      id = R.id.btn_measure_now_2;
      CustomTextView btnMeasureNow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureNow2 == null) {
        break missingId;
      }

      id = R.id.btn_mood_add;
      FrameLayout btnMoodAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodAdd == null) {
        break missingId;
      }

      id = R.id.btn_mood_more;
      LinearLayout btnMoodMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodMore == null) {
        break missingId;
      }

      id = R.id.btn_noise_level_pro;
      LinearLayout btnNoiseLevelPro = ViewBindings.findChildViewById(rootView, id);
      if (btnNoiseLevelPro == null) {
        break missingId;
      }

      id = R.id.btn_report_delete;
      CustomTextView btnReportDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnReportDelete == null) {
        break missingId;
      }

      id = R.id.btn_selected_recordings;
      LinearLayout btnSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedRecordings == null) {
        break missingId;
      }

      id = R.id.btn_set_sleep_goal;
      CustomTextView btnSetSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSleepGoal == null) {
        break missingId;
      }

      id = R.id.btn_sleep_apnea_test;
      LinearLayout btnSleepApneaTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepApneaTest == null) {
        break missingId;
      }

      id = R.id.btn_sleep_efficiency_pro;
      LinearLayout btnSleepEfficiencyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepEfficiencyPro == null) {
        break missingId;
      }

      id = R.id.btn_sleep_state_cancel;
      CustomTextView btnSleepStateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStateCancel == null) {
        break missingId;
      }

      id = R.id.btn_sleep_state_pro;
      LinearLayout btnSleepStatePro = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStatePro == null) {
        break missingId;
      }

      id = R.id.btn_sleep_state_view_now;
      LinearLayout btnSleepStateViewNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSleepStateViewNow == null) {
        break missingId;
      }

      id = R.id.btn_snore_health_pro;
      LinearLayout btnSnoreHealthPro = ViewBindings.findChildViewById(rootView, id);
      if (btnSnoreHealthPro == null) {
        break missingId;
      }

      id = R.id.chart_apnea_rick;
      BarChart chartApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (chartApneaRick == null) {
        break missingId;
      }

      id = R.id.chart_night_noise_level;
      BarChart chartNightNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (chartNightNoiseLevel == null) {
        break missingId;
      }

      id = R.id.chart_snore_health;
      BarChart chartSnoreHealth = ViewBindings.findChildViewById(rootView, id);
      if (chartSnoreHealth == null) {
        break missingId;
      }

      // The local is typed View, so this check fails only when the id is absent, never because of
      // the view's class.
      id = R.id.empty_mask;
      View emptyMask = ViewBindings.findChildViewById(rootView, id);
      if (emptyMask == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.hr_history_recycler_view;
      RecyclerView hrHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hrHistoryRecyclerView == null) {
        break missingId;
      }

      // The first of the two ProgressBar lookups. The second, R.id.loading, comes later, after the
      // iv and line lookups.
      id = R.id.inters_loading;
      ProgressBar intersLoading = ViewBindings.findChildViewById(rootView, id);
      if (intersLoading == null) {
        break missingId;
      }

      id = R.id.iv_apnea_tips;
      ImageView ivApneaTips = ViewBindings.findChildViewById(rootView, id);
      if (ivApneaTips == null) {
        break missingId;
      }

      id = R.id.iv_asleep;
      ImageView ivAsleep = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleep == null) {
        break missingId;
      }

      id = R.id.iv_asleep_after;
      ImageView ivAsleepAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepAfter == null) {
        break missingId;
      }

      id = R.id.iv_bed;
      ImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_noise_tips;
      ImageView ivNoiseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNoiseTips == null) {
        break missingId;
      }

      id = R.id.iv_sleep_at;
      ImageView ivSleepAt = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepAt == null) {
        break missingId;
      }

      id = R.id.iv_sleep_goal_dec;
      ImageView ivSleepGoalDec = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepGoalDec == null) {
        break missingId;
      }

      id = R.id.iv_sleep_goal_inc;
      ImageView ivSleepGoalInc = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepGoalInc == null) {
        break missingId;
      }

      id = R.id.iv_snore;
      ImageView ivSnore = ViewBindings.findChildViewById(rootView, id);
      if (ivSnore == null) {
        break missingId;
      }

      id = R.id.iv_snore_tips;
      ImageView ivSnoreTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSnoreTips == null) {
        break missingId;
      }

      id = R.id.iv_wake_up;
      ImageView ivWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWakeUp == null) {
        break missingId;
      }

      id = R.id.line_selected_recordings;
      View lineSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
      if (lineSelectedRecordings == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ly_apnea_rick;
      LinearLayout lyApneaRick = ViewBindings.findChildViewById(rootView, id);
      if (lyApneaRick == null) {
        break missingId;
      }

      id = R.id.ly_apnea_rick_mask;
      FrameLayout lyApneaRickMask = ViewBindings.findChildViewById(rootView, id);
      if (lyApneaRickMask == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      ConstraintLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_goal_achieved;
      LinearLayout lyGoalAchieved = ViewBindings.findChildViewById(rootView, id);
      if (lyGoalAchieved == null) {
        break missingId;
      }

      id = R.id.ly_hr_history;
      LinearLayout lyHrHistory = ViewBindings.findChildViewById(rootView, id);
      if (lyHrHistory == null) {
        break missingId;
      }

      id = R.id.ly_hr_no_data;
      LinearLayout lyHrNoData = ViewBindings.findChildViewById(rootView, id);
      if (lyHrNoData == null) {
        break missingId;
      }

      id = R.id.ly_mood;
      LinearLayout lyMood = ViewBindings.findChildViewById(rootView, id);
      if (lyMood == null) {
        break missingId;
      }

      id = R.id.ly_no_goal;
      LinearLayout lyNoGoal = ViewBindings.findChildViewById(rootView, id);
      if (lyNoGoal == null) {
        break missingId;
      }

      id = R.id.ly_no_mood;
      FrameLayout lyNoMood = ViewBindings.findChildViewById(rootView, id);
      if (lyNoMood == null) {
        break missingId;
      }

      id = R.id.ly_noise_level;
      LinearLayout lyNoiseLevel = ViewBindings.findChildViewById(rootView, id);
      if (lyNoiseLevel == null) {
        break missingId;
      }

      id = R.id.ly_noise_level_mask;
      FrameLayout lyNoiseLevelMask = ViewBindings.findChildViewById(rootView, id);
      if (lyNoiseLevelMask == null) {
        break missingId;
      }

      id = R.id.ly_recorder_content;
      LinearLayout lyRecorderContent = ViewBindings.findChildViewById(rootView, id);
      if (lyRecorderContent == null) {
        break missingId;
      }

      id = R.id.ly_selected_recordings;
      LinearLayout lySelectedRecordings = ViewBindings.findChildViewById(rootView, id);
      if (lySelectedRecordings == null) {
        break missingId;
      }

      id = R.id.ly_sleep_efficiency;
      LinearLayout lySleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (lySleepEfficiency == null) {
        break missingId;
      }

      id = R.id.ly_sleep_efficiency_mask;
      FrameLayout lySleepEfficiencyMask = ViewBindings.findChildViewById(rootView, id);
      if (lySleepEfficiencyMask == null) {
        break missingId;
      }

      id = R.id.ly_sleep_score;
      ConstraintLayout lySleepScore = ViewBindings.findChildViewById(rootView, id);
      if (lySleepScore == null) {
        break missingId;
      }

      id = R.id.ly_sleep_state;
      LinearLayout lySleepState = ViewBindings.findChildViewById(rootView, id);
      if (lySleepState == null) {
        break missingId;
      }

      id = R.id.ly_sleep_state_ad_pro;
      LinearLayout lySleepStateAdPro = ViewBindings.findChildViewById(rootView, id);
      if (lySleepStateAdPro == null) {
        break missingId;
      }

      id = R.id.ly_sleep_state_mask;
      FrameLayout lySleepStateMask = ViewBindings.findChildViewById(rootView, id);
      if (lySleepStateMask == null) {
        break missingId;
      }

      id = R.id.ly_snore_health;
      LinearLayout lySnoreHealth = ViewBindings.findChildViewById(rootView, id);
      if (lySnoreHealth == null) {
        break missingId;
      }

      id = R.id.ly_snore_health_mask;
      FrameLayout lySnoreHealthMask = ViewBindings.findChildViewById(rootView, id);
      if (lySnoreHealthMask == null) {
        break missingId;
      }

      // The last lookup before the root is cast. A missing progress_bar id is reported before any
      // class problem with the root could surface.
      id = R.id.progress_bar;
      GradientCircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. A root that is not a FrameLayout
      // fails here with ClassCastException, after every earlier lookup has already succeeded.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_recordings_recycler_view;
      RecyclerView selectedRecordingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecordingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sleep_goal_progress;
      ArcProgressView sleepGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (sleepGoalProgress == null) {
        break missingId;
      }

      // The one lookup whose R constant is in camelCase. It is checked in the same way as all the
      // others.
      id = R.id.sleepStateView;
      SleepStateView sleepStateView = ViewBindings.findChildViewById(rootView, id);
      if (sleepStateView == null) {
        break missingId;
      }

      id = R.id.tv_actual_sleep_duration;
      CustomTextView tvActualSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_apnea_frequency;
      CustomTextView tvApneaFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvApneaFrequency == null) {
        break missingId;
      }

      id = R.id.tv_apnea_tips;
      CustomTextView tvApneaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvApneaTips == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_title;
      CustomTextView tvAsleepAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterTitle == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_value;
      CustomTextView tvAsleepAfterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_noise;
      CustomTextView tvAvgNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgNoise == null) {
        break missingId;
      }

      id = R.id.tv_awake_p;
      CustomTextView tvAwakeP = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeP == null) {
        break missingId;
      }

      id = R.id.tv_awake_r;
      CustomTextView tvAwakeR = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeR == null) {
        break missingId;
      }

      id = R.id.tv_awake_t;
      CustomTextView tvAwakeT = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeT == null) {
        break missingId;
      }

      id = R.id.tv_deep_p;
      CustomTextView tvDeepP = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepP == null) {
        break missingId;
      }

      id = R.id.tv_deep_r;
      CustomTextView tvDeepR = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepR == null) {
        break missingId;
      }

      id = R.id.tv_deep_t;
      CustomTextView tvDeepT = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepT == null) {
        break missingId;
      }

      id = R.id.tv_goal_sleep_duration;
      CustomTextView tvGoalSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_history;
      CustomTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_view_more;
      CustomTextView tvHistoryViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryViewMore == null) {
        break missingId;
      }

      id = R.id.tv_light_p;
      CustomTextView tvLightP = ViewBindings.findChildViewById(rootView, id);
      if (tvLightP == null) {
        break missingId;
      }

      id = R.id.tv_light_r;
      CustomTextView tvLightR = ViewBindings.findChildViewById(rootView, id);
      if (tvLightR == null) {
        break missingId;
      }

      id = R.id.tv_light_t;
      CustomTextView tvLightT = ViewBindings.findChildViewById(rootView, id);
      if (tvLightT == null) {
        break missingId;
      }

      id = R.id.tv_max_dur;
      CustomTextView tvMaxDur = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDur == null) {
        break missingId;
      }

      id = R.id.tv_max_noise;
      CustomTextView tvMaxNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNoise == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      CustomTextView tvMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = R.id.tv_mood_tags;
      CustomTextView tvMoodTags = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTags == null) {
        break missingId;
      }

      id = R.id.tv_noise_tips;
      CustomTextView tvNoiseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseTips == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      CustomTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_set_sleep_goal;
      CustomTextView tvSetSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSleepGoal == null) {
        break missingId;
      }

      id = R.id.tv_sleep_at_title;
      CustomTextView tvSleepAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAtTitle == null) {
        break missingId;
      }

      id = R.id.tv_sleep_at_value;
      CustomTextView tvSleepAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAtValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration;
      CustomTextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_efficiency_tips;
      CustomTextView tvSleepEfficiencyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepEfficiencyTips == null) {
        break missingId;
      }

      id = R.id.tv_sleep_goal_progress;
      CustomTextView tvSleepGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepGoalProgress == null) {
        break missingId;
      }

      id = R.id.tv_sleep_recorder_tips;
      CustomTextView tvSleepRecorderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepRecorderTips == null) {
        break missingId;
      }

      id = R.id.tv_sleep_score;
      CustomTextView tvSleepScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScore == null) {
        break missingId;
      }

      id = R.id.tv_sleep_state_timer;
      CustomTextView tvSleepStateTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepStateTimer == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      CustomTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_snore_avg;
      CustomTextView tvSnoreAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreAvg == null) {
        break missingId;
      }

      id = R.id.tv_snore_max;
      CustomTextView tvSnoreMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreMax == null) {
        break missingId;
      }

      id = R.id.tv_snore_time;
      CustomTextView tvSnoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreTime == null) {
        break missingId;
      }

      id = R.id.tv_snore_tips;
      CustomTextView tvSnoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreTips == null) {
        break missingId;
      }

      id = R.id.tv_snore_title;
      CustomTextView tvSnoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_snore_value;
      CustomTextView tvSnoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreValue == null) {
        break missingId;
      }

      id = R.id.tv_time_asleep_title;
      CustomTextView tvTimeAsleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAsleepTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_asleep_value;
      CustomTextView tvTimeAsleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAsleepValue == null) {
        break missingId;
      }

      id = R.id.tv_time_bed_title;
      CustomTextView tvTimeBedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBedTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_bed_value;
      CustomTextView tvTimeBedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBedValue == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_title;
      CustomTextView tvWakeUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpTitle == null) {
        break missingId;
      }

      // The final lookup. Reaching the constructor call below means that every id from
      // arrow_selected_recordings to tv_wake_up_value was found with a compatible class.
      id = R.id.tv_wake_up_value;
      CustomTextView tvWakeUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is cast again
      // here for rootView_, giving the same object as rootView2, so both root fields refer to one
      // FrameLayout.
      return new FragmentSleepReportDetailBinding((FrameLayout) rootView, arrowSelectedRecordings,
          barApneaRick, barSleepEfficiency, barrier, bgScore, blurApneaRick, blurNoiseLevel,
          blurSleepEfficiency, blurSnoreHealth, btnAllHistory, btnApneaRickPro, btnEditCategory,
          btnGoalMore, btnMeasureNow, btnMeasureNow2, btnMoodAdd, btnMoodMore, btnNoiseLevelPro,
          btnReportDelete, btnSelectedRecordings, btnSetSleepGoal, btnSleepApneaTest,
          btnSleepEfficiencyPro, btnSleepStateCancel, btnSleepStatePro, btnSleepStateViewNow,
          btnSnoreHealthPro, chartApneaRick, chartNightNoiseLevel, chartSnoreHealth, emptyMask,
          guideLine, hrHistoryRecyclerView, intersLoading, ivApneaTips, ivAsleep, ivAsleepAfter,
          ivBed, ivMood, ivNoiseTips, ivSleepAt, ivSleepGoalDec, ivSleepGoalInc, ivSnore,
          ivSnoreTips, ivWakeUp, lineSelectedRecordings, loading, lyApneaRick, lyApneaRickMask,
          lyBottom, lyGoalAchieved, lyHrHistory, lyHrNoData, lyMood, lyNoGoal, lyNoMood,
          lyNoiseLevel, lyNoiseLevelMask, lyRecorderContent, lySelectedRecordings, lySleepEfficiency,
          lySleepEfficiencyMask, lySleepScore, lySleepState, lySleepStateAdPro, lySleepStateMask,
          lySnoreHealth, lySnoreHealthMask, progressBar, rootView2, scrollView,
          selectedRecordingsRecyclerView, sleepGoalProgress, sleepStateView, tvActualSleepDuration,
          tvApneaFrequency, tvApneaTips, tvAsleepAfterTitle, tvAsleepAfterValue, tvAvgNoise,
          tvAwakeP, tvAwakeR, tvAwakeT, tvDeepP, tvDeepR, tvDeepT, tvGoalSleepDuration, tvHistory,
          tvHistoryViewMore, tvLightP, tvLightR, tvLightT, tvMaxDur, tvMaxNoise, tvMoodName,
          tvMoodTags, tvNoiseTips, tvScoreValue, tvSetSleepGoal, tvSleepAtTitle, tvSleepAtValue,
          tvSleepDuration, tvSleepEfficiencyTips, tvSleepGoalProgress, tvSleepRecorderTips,
          tvSleepScore, tvSleepStateTimer, tvSleepTime, tvSnoreAvg, tvSnoreMax, tvSnoreTime,
          tvSnoreTips, tvSnoreTitle, tvSnoreValue, tvTimeAsleepTitle, tvTimeAsleepValue,
          tvTimeBedTitle, tvTimeBedValue, tvWakeUpTitle, tvWakeUpValue);
    }
    // Reached only through a break from the labelled block. getResourceName turns the numeric id
    // into its full resource name in package:type/entry form, and it throws
    // Resources.NotFoundException if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text followed by the resource name, so the exception identifies
    // which view the layout lacks. Because bind throws before constructing anything, no partly
    // filled binding ever reaches a caller.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
