/*
 * Holds direct references to the views of the fragment_home layout, so callers can reach each
 * widget without repeated findViewById calls. The inflate overloads turn the layout resource into
 * a view tree, optionally add it to a parent, and pass the tree to bind. bind looks up each named
 * descendant by id. It stops at the first id it cannot find and throws with that id's resource
 * name; otherwise it passes all the views to the private constructor, which stores them in final
 * fields. getRoot then returns the tree's top FrameLayout, while the public fields expose the
 * descendants.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientArcView;
import com.health.sleep.metric.well.R;

/**
 * Instances do not change after construction: every reference is final and set once, so a binding
 * describes exactly one inflated tree. A fresh tree needs a fresh bind call rather than reuse of
 * an old binding. Implementing ViewBinding lets code that only knows the interface fetch the root
 * through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. It is the view
   * bind was given, cast to FrameLayout, and it is a different object from the public rootView
   * field further down.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final CustomTextView btnMeasure;

  @NonNull
  public final CustomTextView btnProTop;

  @NonNull
  public final CustomTextView btnRecordBmi;

  @NonNull
  public final CustomTextView btnRecordBp;

  @NonNull
  public final CustomTextView btnRecordBs;

  @NonNull
  public final CustomTextView btnRecordStep;

  @NonNull
  public final CustomTextView btnRecordWater;

  /**
   * Typed as LinearLayout rather than CustomTextView, so code that sets text on it will not
   * compile, while listeners and visibility changes work as on any View. The declared type must
   * match the class of the view carrying this id in the layout, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSleep;

  @NonNull
  public final CustomTextView guideBtnMeasure;

  @NonNull
  public final CustomTextView guideBtnRecordBp;

  @NonNull
  public final LinearLayout guideBtnSleep;

  /**
   * The guide-prefixed fields form a second set of views, several of them mirroring the names of
   * plain fields below, such as guideTvBpValue and tvBpValue, or guideProgressBar and progressBar.
   * They are separate view objects with their own ids, so setting one never updates its
   * counterpart.
   */
  @NonNull
  public final ConstraintLayout guideBubbleBp;

  @NonNull
  public final ConstraintLayout guideBubbleBpContent;

  @NonNull
  public final ConstraintLayout guideBubbleHrv;

  @NonNull
  public final ConstraintLayout guideBubbleHrvContent;

  @NonNull
  public final ConstraintLayout guideBubbleSleep;

  @NonNull
  public final ImageView guideFingerBp;

  @NonNull
  public final ImageView guideFingerHr;

  @NonNull
  public final ImageView guideFingerSleep;

  @NonNull
  public final RelativeLayout guideLyBp;

  @NonNull
  public final RelativeLayout guideLyHr;

  @NonNull
  public final LinearLayout guideLyHrBp;

  @NonNull
  public final LinearLayout guideLyInBed;

  @NonNull
  public final ConstraintLayout guideLySleep;

  @NonNull
  public final FrameLayout guideLyTitle;

  @NonNull
  public final GradientArcView guideProgressBar;

  @NonNull
  public final CustomTextView guideTvBedtimeValue;

  @NonNull
  public final CustomTextView guideTvBp;

  @NonNull
  public final CustomTextView guideTvBpUnit;

  @NonNull
  public final CustomTextView guideTvBpValue;

  @NonNull
  public final CustomTextView guideTvDateBp;

  @NonNull
  public final CustomTextView guideTvDateHr;

  @NonNull
  public final CustomTextView guideTvHr;

  @NonNull
  public final CustomTextView guideTvHrUnit;

  @NonNull
  public final CustomTextView guideTvHrValue;

  @NonNull
  public final CustomTextView guideTvLastDate;

  @NonNull
  public final CustomTextView guideTvScoreName;

  @NonNull
  public final CustomTextView guideTvScoreValue;

  @NonNull
  public final CustomTextView guideTvSleepTips;

  /**
   * Plain View, so without a cast only View-level members such as visibility, background and click
   * listeners are available on it.
   */
  @NonNull
  public final View guideViewMask;

  @NonNull
  public final ImageView ivTipBp;

  @NonNull
  public final ImageView ivTipHrv;

  @NonNull
  public final ImageView ivTipSleep;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout lyBmi;

  @NonNull
  public final RelativeLayout lyBp;

  @NonNull
  public final RelativeLayout lyBs;

  @NonNull
  public final ConstraintLayout lyGuideBase;

  @NonNull
  public final RelativeLayout lyGuideContainer;

  @NonNull
  public final RelativeLayout lyHr;

  @NonNull
  public final LinearLayout lyInBed;

  @NonNull
  public final ConstraintLayout lyScoreBedtime;

  @NonNull
  public final RelativeLayout lyStep;

  @NonNull
  public final LinearLayout lyTest;

  @NonNull
  public final LinearLayout lyTitleSleepSounds;

  @NonNull
  public final LinearLayout lyTitleSleepTips;

  @NonNull
  public final RelativeLayout lyWater;

  /**
   * Bound from progress_bar, a different id from guide_progress_bar, so this and guideProgressBar
   * are two distinct GradientArcView instances. The binding only holds the reference and sets no
   * state on it.
   */
  @NonNull
  public final GradientArcView progressBar;

  /**
   * The three RecyclerView fields are bound as found; no adapter is attached in this class, so all
   * list setup is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewSleepSoundsHor;

  @NonNull
  public final RecyclerView recyclerViewSleepTips;

  @NonNull
  public final RecyclerView recyclerViewTest;

  /**
   * Despite its name, this is not the binding's root: it is the descendant whose id is root_view,
   * while getRoot returns rootFrame. In bind the local that holds it is called rootView_ because
   * the method parameter already uses the name rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvBedtimeValue;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvBmiUnit;

  @NonNull
  public final CustomTextView tvBmiValue;

  @NonNull
  public final CustomTextView tvBp;

  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvBpValue;

  @NonNull
  public final CustomTextView tvBs;

  @NonNull
  public final CustomTextView tvBsUnit;

  @NonNull
  public final CustomTextView tvBsValue;

  @NonNull
  public final CustomTextView tvDateBmi;

  @NonNull
  public final CustomTextView tvDateBp;

  @NonNull
  public final CustomTextView tvDateBs;

  @NonNull
  public final CustomTextView tvDateHr;

  @NonNull
  public final CustomTextView tvDateStep;

  @NonNull
  public final CustomTextView tvDateWater;

  @NonNull
  public final CustomTextView tvHr;

  @NonNull
  public final CustomTextView tvHrUnit;

  @NonNull
  public final CustomTextView tvHrValue;

  @NonNull
  public final CustomTextView tvLastDate;

  @NonNull
  public final CustomTextView tvScoreName;

  @NonNull
  public final CustomTextView tvScoreValue;

  @NonNull
  public final CustomTextView tvSleepTips;

  @NonNull
  public final CustomTextView tvStep;

  @NonNull
  public final CustomTextView tvStepBp;

  @NonNull
  public final CustomTextView tvStepHrv;

  @NonNull
  public final CustomTextView tvStepSleep;

  @NonNull
  public final CustomTextView tvStepUnit;

  @NonNull
  public final CustomTextView tvStepValue;

  @NonNull
  public final CustomTextView tvTipBp;

  @NonNull
  public final CustomTextView tvTipHrv;

  @NonNull
  public final CustomTextView tvTipSleep;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWater;

  @NonNull
  public final CustomTextView tvWaterUnit;

  @NonNull
  public final CustomTextView tvWaterValue;

  /**
   * These two plain View fields are bound like the rest: a layout without either of them makes
   * bind throw, even though nothing in this class reads them after storing them.
   */
  @NonNull
  public final View viewAlignLineBp;

  @NonNull
  public final View viewAlignLineHrv;

  /**
   * Private, so a binding can only be obtained through bind or inflate, which makes sure the null
   * checks have run. The parameter list is positional and long, with many consecutive
   * CustomTextView parameters. Swapping two same-typed arguments in the call inside bind still
   * compiles but wires each field to the other's view, so parameter order, field order and
   * argument order must be kept in step when a view is added or removed.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootFrame, @NonNull CustomTextView btnMeasure,
      @NonNull CustomTextView btnProTop, @NonNull CustomTextView btnRecordBmi,
      @NonNull CustomTextView btnRecordBp, @NonNull CustomTextView btnRecordBs,
      @NonNull CustomTextView btnRecordStep, @NonNull CustomTextView btnRecordWater,
      @NonNull LinearLayout btnSleep, @NonNull CustomTextView guideBtnMeasure,
      @NonNull CustomTextView guideBtnRecordBp, @NonNull LinearLayout guideBtnSleep,
      @NonNull ConstraintLayout guideBubbleBp, @NonNull ConstraintLayout guideBubbleBpContent,
      @NonNull ConstraintLayout guideBubbleHrv, @NonNull ConstraintLayout guideBubbleHrvContent,
      @NonNull ConstraintLayout guideBubbleSleep, @NonNull ImageView guideFingerBp,
      @NonNull ImageView guideFingerHr, @NonNull ImageView guideFingerSleep,
      @NonNull RelativeLayout guideLyBp, @NonNull RelativeLayout guideLyHr,
      @NonNull LinearLayout guideLyHrBp, @NonNull LinearLayout guideLyInBed,
      @NonNull ConstraintLayout guideLySleep, @NonNull FrameLayout guideLyTitle,
      @NonNull GradientArcView guideProgressBar, @NonNull CustomTextView guideTvBedtimeValue,
      @NonNull CustomTextView guideTvBp, @NonNull CustomTextView guideTvBpUnit,
      @NonNull CustomTextView guideTvBpValue, @NonNull CustomTextView guideTvDateBp,
      @NonNull CustomTextView guideTvDateHr, @NonNull CustomTextView guideTvHr,
      @NonNull CustomTextView guideTvHrUnit, @NonNull CustomTextView guideTvHrValue,
      @NonNull CustomTextView guideTvLastDate, @NonNull CustomTextView guideTvScoreName,
      @NonNull CustomTextView guideTvScoreValue, @NonNull CustomTextView guideTvSleepTips,
      @NonNull View guideViewMask, @NonNull ImageView ivTipBp, @NonNull ImageView ivTipHrv,
      @NonNull ImageView ivTipSleep, @NonNull ImageView ivTopBg, @NonNull RelativeLayout lyBmi,
      @NonNull RelativeLayout lyBp, @NonNull RelativeLayout lyBs,
      @NonNull ConstraintLayout lyGuideBase, @NonNull RelativeLayout lyGuideContainer,
      @NonNull RelativeLayout lyHr, @NonNull LinearLayout lyInBed,
      @NonNull ConstraintLayout lyScoreBedtime, @NonNull RelativeLayout lyStep,
      @NonNull LinearLayout lyTest, @NonNull LinearLayout lyTitleSleepSounds,
      @NonNull LinearLayout lyTitleSleepTips, @NonNull RelativeLayout lyWater,
      @NonNull GradientArcView progressBar, @NonNull RecyclerView recyclerViewSleepSoundsHor,
      @NonNull RecyclerView recyclerViewSleepTips, @NonNull RecyclerView recyclerViewTest,
      @NonNull LinearLayout rootView, @NonNull CustomTextView tvBedtimeValue,
      @NonNull CustomTextView tvBmi, @NonNull CustomTextView tvBmiUnit,
      @NonNull CustomTextView tvBmiValue, @NonNull CustomTextView tvBp,
      @NonNull CustomTextView tvBpUnit, @NonNull CustomTextView tvBpValue,
      @NonNull CustomTextView tvBs, @NonNull CustomTextView tvBsUnit,
      @NonNull CustomTextView tvBsValue, @NonNull CustomTextView tvDateBmi,
      @NonNull CustomTextView tvDateBp, @NonNull CustomTextView tvDateBs,
      @NonNull CustomTextView tvDateHr, @NonNull CustomTextView tvDateStep,
      @NonNull CustomTextView tvDateWater, @NonNull CustomTextView tvHr,
      @NonNull CustomTextView tvHrUnit, @NonNull CustomTextView tvHrValue,
      @NonNull CustomTextView tvLastDate, @NonNull CustomTextView tvScoreName,
      @NonNull CustomTextView tvScoreValue, @NonNull CustomTextView tvSleepTips,
      @NonNull CustomTextView tvStep, @NonNull CustomTextView tvStepBp,
      @NonNull CustomTextView tvStepHrv, @NonNull CustomTextView tvStepSleep,
      @NonNull CustomTextView tvStepUnit, @NonNull CustomTextView tvStepValue,
      @NonNull CustomTextView tvTipBp, @NonNull CustomTextView tvTipHrv,
      @NonNull CustomTextView tvTipSleep, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWater, @NonNull CustomTextView tvWaterUnit,
      @NonNull CustomTextView tvWaterValue, @NonNull View viewAlignLineBp,
      @NonNull View viewAlignLineHrv) {
    // Plain assignments with no checks: the @NonNull annotations are hints for tools and are not
    // enforced at run time, so correctness rests on bind having filtered out nulls before calling
    // here.
    this.rootFrame = rootFrame;
    this.btnMeasure = btnMeasure;
    this.btnProTop = btnProTop;
    this.btnRecordBmi = btnRecordBmi;
    this.btnRecordBp = btnRecordBp;
    this.btnRecordBs = btnRecordBs;
    this.btnRecordStep = btnRecordStep;
    this.btnRecordWater = btnRecordWater;
    this.btnSleep = btnSleep;
    this.guideBtnMeasure = guideBtnMeasure;
    this.guideBtnRecordBp = guideBtnRecordBp;
    this.guideBtnSleep = guideBtnSleep;
    this.guideBubbleBp = guideBubbleBp;
    this.guideBubbleBpContent = guideBubbleBpContent;
    this.guideBubbleHrv = guideBubbleHrv;
    this.guideBubbleHrvContent = guideBubbleHrvContent;
    this.guideBubbleSleep = guideBubbleSleep;
    this.guideFingerBp = guideFingerBp;
    this.guideFingerHr = guideFingerHr;
    this.guideFingerSleep = guideFingerSleep;
    this.guideLyBp = guideLyBp;
    this.guideLyHr = guideLyHr;
    this.guideLyHrBp = guideLyHrBp;
    this.guideLyInBed = guideLyInBed;
    this.guideLySleep = guideLySleep;
    this.guideLyTitle = guideLyTitle;
    this.guideProgressBar = guideProgressBar;
    this.guideTvBedtimeValue = guideTvBedtimeValue;
    this.guideTvBp = guideTvBp;
    this.guideTvBpUnit = guideTvBpUnit;
    this.guideTvBpValue = guideTvBpValue;
    this.guideTvDateBp = guideTvDateBp;
    this.guideTvDateHr = guideTvDateHr;
    this.guideTvHr = guideTvHr;
    this.guideTvHrUnit = guideTvHrUnit;
    this.guideTvHrValue = guideTvHrValue;
    this.guideTvLastDate = guideTvLastDate;
    this.guideTvScoreName = guideTvScoreName;
    this.guideTvScoreValue = guideTvScoreValue;
    this.guideTvSleepTips = guideTvSleepTips;
    this.guideViewMask = guideViewMask;
    this.ivTipBp = ivTipBp;
    this.ivTipHrv = ivTipHrv;
    this.ivTipSleep = ivTipSleep;
    this.ivTopBg = ivTopBg;
    this.lyBmi = lyBmi;
    this.lyBp = lyBp;
    this.lyBs = lyBs;
    this.lyGuideBase = lyGuideBase;
    this.lyGuideContainer = lyGuideContainer;
    this.lyHr = lyHr;
    this.lyInBed = lyInBed;
    this.lyScoreBedtime = lyScoreBedtime;
    this.lyStep = lyStep;
    this.lyTest = lyTest;
    this.lyTitleSleepSounds = lyTitleSleepSounds;
    this.lyTitleSleepTips = lyTitleSleepTips;
    this.lyWater = lyWater;
    this.progressBar = progressBar;
    this.recyclerViewSleepSoundsHor = recyclerViewSleepSoundsHor;
    this.recyclerViewSleepTips = recyclerViewSleepTips;
    this.recyclerViewTest = recyclerViewTest;
    // Receives the child LinearLayout found under root_view, which bind passes as rootView_; the
    // FrameLayout root went to rootFrame on the first assignment.
    this.rootView = rootView;
    this.tvBedtimeValue = tvBedtimeValue;
    this.tvBmi = tvBmi;
    this.tvBmiUnit = tvBmiUnit;
    this.tvBmiValue = tvBmiValue;
    this.tvBp = tvBp;
    this.tvBpUnit = tvBpUnit;
    this.tvBpValue = tvBpValue;
    this.tvBs = tvBs;
    this.tvBsUnit = tvBsUnit;
    this.tvBsValue = tvBsValue;
    this.tvDateBmi = tvDateBmi;
    this.tvDateBp = tvDateBp;
    this.tvDateBs = tvDateBs;
    this.tvDateHr = tvDateHr;
    this.tvDateStep = tvDateStep;
    this.tvDateWater = tvDateWater;
    this.tvHr = tvHr;
    this.tvHrUnit = tvHrUnit;
    this.tvHrValue = tvHrValue;
    this.tvLastDate = tvLastDate;
    this.tvScoreName = tvScoreName;
    this.tvScoreValue = tvScoreValue;
    this.tvSleepTips = tvSleepTips;
    this.tvStep = tvStep;
    this.tvStepBp = tvStepBp;
    this.tvStepHrv = tvStepHrv;
    this.tvStepSleep = tvStepSleep;
    this.tvStepUnit = tvStepUnit;
    this.tvStepValue = tvStepValue;
    this.tvTipBp = tvTipBp;
    this.tvTipHrv = tvTipHrv;
    this.tvTipSleep = tvTipSleep;
    this.tvTitle = tvTitle;
    this.tvWater = tvWater;
    this.tvWaterUnit = tvWaterUnit;
    this.tvWaterValue = tvWaterValue;
    this.viewAlignLineBp = viewAlignLineBp;
    this.viewAlignLineHrv = viewAlignLineHrv;
  }

  /**
   * Returns the same FrameLayout on every call, the view originally passed to bind. It is the top
   * of the tree, the one to attach to a window or container, not any of the public fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  /**
   * Overload for building a detached tree: with no parent, the inflater cannot turn the layout
   * root's layout_ attributes into LayoutParams, so the root gets default parameters once it is
   * added to a container. Behaves exactly as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. The method calls
   * parent.addView directly, so a null parent throws NullPointerException there, before any
   * binding is created. When attachToParent is false, parent may be null and only affects which
   * LayoutParams the root receives.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach, because inflating with
    // true would return the parent itself, and bind needs the layout's own root. A non-null parent
    // is still passed so the root's layout_ attributes become LayoutParams of the parent's type;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Appends the root after parent's existing children. This runs before bind, so if bind then
      // throws, the tree has already been added to parent.
      parent.addView(root);
    }
    // Returns what bind produces or lets its exception propagate; an inflated fragment_home whose
    // ids and view classes match the lookups yields a fully populated binding.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere and resolves each field by id. The given view must be a
   * ViewGroup whose own class is FrameLayout. findChildViewById returns null for anything that is
   * not a ViewGroup, so a plain view fails at the first lookup, while a ViewGroup of another class
   * passes every lookup and then fails the FrameLayout cast at the end.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // The labeled block gives the method two exits: the return at the end of the block on full
    // success, or a break that jumps past that return to the error code after the block. The label
    // shares its name with the String local declared after the block; labels and variables live in
    // separate Java namespaces, so they do not clash.
    missingId: {
      // The lookups run in alphabetical order of field name, and each one overwrites id before
      // searching. If several views are absent, only the first in this order is reported: with
      // btn_sleep and tv_title both missing, the block breaks at btn_sleep and tv_title is never
      // checked.
      id = R.id.btn_measure;
      // findChildViewById searches each direct child's subtree in turn and returns the first
      // match, so the root itself is never matched, and if two descendants share an id, the one
      // under the earlier child wins. The result is cast to the local's declared type, so a view
      // of another class under this id throws ClassCastException here rather than reaching the
      // exception at the end.
      CustomTextView btnMeasure = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries the id; the break leaves id holding
      // R.id.btn_measure, so the error path can name it.
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.btn_pro_top;
      CustomTextView btnProTop = ViewBindings.findChildViewById(rootView, id);
      if (btnProTop == null) {
        break missingId;
      }

      id = R.id.btn_record_bmi;
      CustomTextView btnRecordBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordBmi == null) {
        break missingId;
      }

      id = R.id.btn_record_bp;
      CustomTextView btnRecordBp = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordBp == null) {
        break missingId;
      }

      id = R.id.btn_record_bs;
      CustomTextView btnRecordBs = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordBs == null) {
        break missingId;
      }

      id = R.id.btn_record_step;
      CustomTextView btnRecordStep = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordStep == null) {
        break missingId;
      }

      id = R.id.btn_record_water;
      CustomTextView btnRecordWater = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordWater == null) {
        break missingId;
      }

      // btn_sleep is looked up as a LinearLayout even though its name matches the CustomTextView
      // buttons above, so the layout must declare it as a LinearLayout or a subclass of it.
      id = R.id.btn_sleep;
      LinearLayout btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.guide_btn_measure;
      CustomTextView guideBtnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnMeasure == null) {
        break missingId;
      }

      id = R.id.guide_btn_record_bp;
      CustomTextView guideBtnRecordBp = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnRecordBp == null) {
        break missingId;
      }

      id = R.id.guide_btn_sleep;
      LinearLayout guideBtnSleep = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnSleep == null) {
        break missingId;
      }

      id = R.id.guide_bubble_bp;
      ConstraintLayout guideBubbleBp = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleBp == null) {
        break missingId;
      }

      id = R.id.guide_bubble_bp_content;
      ConstraintLayout guideBubbleBpContent = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleBpContent == null) {
        break missingId;
      }

      id = R.id.guide_bubble_hrv;
      ConstraintLayout guideBubbleHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleHrv == null) {
        break missingId;
      }

      id = R.id.guide_bubble_hrv_content;
      ConstraintLayout guideBubbleHrvContent = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleHrvContent == null) {
        break missingId;
      }

      id = R.id.guide_bubble_sleep;
      ConstraintLayout guideBubbleSleep = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleSleep == null) {
        break missingId;
      }

      id = R.id.guide_finger_bp;
      ImageView guideFingerBp = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBp == null) {
        break missingId;
      }

      id = R.id.guide_finger_hr;
      ImageView guideFingerHr = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerHr == null) {
        break missingId;
      }

      id = R.id.guide_finger_sleep;
      ImageView guideFingerSleep = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerSleep == null) {
        break missingId;
      }

      id = R.id.guide_ly_bp;
      RelativeLayout guideLyBp = ViewBindings.findChildViewById(rootView, id);
      if (guideLyBp == null) {
        break missingId;
      }

      id = R.id.guide_ly_hr;
      RelativeLayout guideLyHr = ViewBindings.findChildViewById(rootView, id);
      if (guideLyHr == null) {
        break missingId;
      }

      id = R.id.guide_ly_hr_bp;
      LinearLayout guideLyHrBp = ViewBindings.findChildViewById(rootView, id);
      if (guideLyHrBp == null) {
        break missingId;
      }

      id = R.id.guide_ly_in_bed;
      LinearLayout guideLyInBed = ViewBindings.findChildViewById(rootView, id);
      if (guideLyInBed == null) {
        break missingId;
      }

      id = R.id.guide_ly_sleep;
      ConstraintLayout guideLySleep = ViewBindings.findChildViewById(rootView, id);
      if (guideLySleep == null) {
        break missingId;
      }

      // guide_ly_title is expected to be a FrameLayout, the same class as the root. Because
      // findChildViewById skips the root, this always resolves to a descendant, never to the
      // tree's top.
      id = R.id.guide_ly_title;
      FrameLayout guideLyTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideLyTitle == null) {
        break missingId;
      }

      id = R.id.guide_progress_bar;
      GradientArcView guideProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (guideProgressBar == null) {
        break missingId;
      }

      id = R.id.guide_tv_bedtime_value;
      CustomTextView guideTvBedtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBedtimeValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp;
      CustomTextView guideTvBp = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBp == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_unit;
      CustomTextView guideTvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_value;
      CustomTextView guideTvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_date_bp;
      CustomTextView guideTvDateBp = ViewBindings.findChildViewById(rootView, id);
      if (guideTvDateBp == null) {
        break missingId;
      }

      id = R.id.guide_tv_date_hr;
      CustomTextView guideTvDateHr = ViewBindings.findChildViewById(rootView, id);
      if (guideTvDateHr == null) {
        break missingId;
      }

      id = R.id.guide_tv_hr;
      CustomTextView guideTvHr = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHr == null) {
        break missingId;
      }

      id = R.id.guide_tv_hr_unit;
      CustomTextView guideTvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHrUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_hr_value;
      CustomTextView guideTvHrValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHrValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_last_date;
      CustomTextView guideTvLastDate = ViewBindings.findChildViewById(rootView, id);
      if (guideTvLastDate == null) {
        break missingId;
      }

      id = R.id.guide_tv_score_name;
      CustomTextView guideTvScoreName = ViewBindings.findChildViewById(rootView, id);
      if (guideTvScoreName == null) {
        break missingId;
      }

      id = R.id.guide_tv_score_value;
      CustomTextView guideTvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvScoreValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_sleep_tips;
      CustomTextView guideTvSleepTips = ViewBindings.findChildViewById(rootView, id);
      if (guideTvSleepTips == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under guide_view_mask satisfies this lookup; only
      // its absence can make it fail.
      id = R.id.guide_view_mask;
      View guideViewMask = ViewBindings.findChildViewById(rootView, id);
      if (guideViewMask == null) {
        break missingId;
      }

      id = R.id.iv_tip_bp;
      ImageView ivTipBp = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBp == null) {
        break missingId;
      }

      id = R.id.iv_tip_hrv;
      ImageView ivTipHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivTipHrv == null) {
        break missingId;
      }

      id = R.id.iv_tip_sleep;
      ImageView ivTipSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSleep == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ly_bmi;
      RelativeLayout lyBmi = ViewBindings.findChildViewById(rootView, id);
      if (lyBmi == null) {
        break missingId;
      }

      id = R.id.ly_bp;
      RelativeLayout lyBp = ViewBindings.findChildViewById(rootView, id);
      if (lyBp == null) {
        break missingId;
      }

      id = R.id.ly_bs;
      RelativeLayout lyBs = ViewBindings.findChildViewById(rootView, id);
      if (lyBs == null) {
        break missingId;
      }

      id = R.id.ly_guide_base;
      ConstraintLayout lyGuideBase = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBase == null) {
        break missingId;
      }

      id = R.id.ly_guide_container;
      RelativeLayout lyGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideContainer == null) {
        break missingId;
      }

      id = R.id.ly_hr;
      RelativeLayout lyHr = ViewBindings.findChildViewById(rootView, id);
      if (lyHr == null) {
        break missingId;
      }

      id = R.id.ly_in_bed;
      LinearLayout lyInBed = ViewBindings.findChildViewById(rootView, id);
      if (lyInBed == null) {
        break missingId;
      }

      id = R.id.ly_score_bedtime;
      ConstraintLayout lyScoreBedtime = ViewBindings.findChildViewById(rootView, id);
      if (lyScoreBedtime == null) {
        break missingId;
      }

      id = R.id.ly_step;
      RelativeLayout lyStep = ViewBindings.findChildViewById(rootView, id);
      if (lyStep == null) {
        break missingId;
      }

      id = R.id.ly_test;
      LinearLayout lyTest = ViewBindings.findChildViewById(rootView, id);
      if (lyTest == null) {
        break missingId;
      }

      id = R.id.ly_title_sleep_sounds;
      LinearLayout lyTitleSleepSounds = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleSleepSounds == null) {
        break missingId;
      }

      id = R.id.ly_title_sleep_tips;
      LinearLayout lyTitleSleepTips = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleSleepTips == null) {
        break missingId;
      }

      id = R.id.ly_water;
      RelativeLayout lyWater = ViewBindings.findChildViewById(rootView, id);
      if (lyWater == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GradientArcView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_sleep_sounds_hor;
      RecyclerView recyclerViewSleepSoundsHor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleepSoundsHor == null) {
        break missingId;
      }

      id = R.id.recycler_view_sleep_tips;
      RecyclerView recyclerViewSleepTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleepTips == null) {
        break missingId;
      }

      id = R.id.recycler_view_test;
      RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTest == null) {
        break missingId;
      }

      // Local renamed with a trailing underscore because rootView already names the method
      // parameter, and redeclaring it in this scope would not compile. It holds the child with id
      // root_view, not the view passed in.
      id = R.id.root_view;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_bedtime_value;
      CustomTextView tvBedtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBedtimeValue == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      CustomTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_unit;
      CustomTextView tvBmiUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiUnit == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      CustomTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_bp;
      CustomTextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      CustomTextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      CustomTextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      CustomTextView tvBs = ViewBindings.findChildViewById(rootView, id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      CustomTextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs_value;
      CustomTextView tvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsValue == null) {
        break missingId;
      }

      id = R.id.tv_date_bmi;
      CustomTextView tvDateBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBmi == null) {
        break missingId;
      }

      id = R.id.tv_date_bp;
      CustomTextView tvDateBp = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBp == null) {
        break missingId;
      }

      id = R.id.tv_date_bs;
      CustomTextView tvDateBs = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBs == null) {
        break missingId;
      }

      id = R.id.tv_date_hr;
      CustomTextView tvDateHr = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHr == null) {
        break missingId;
      }

      id = R.id.tv_date_step;
      CustomTextView tvDateStep = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStep == null) {
        break missingId;
      }

      id = R.id.tv_date_water;
      CustomTextView tvDateWater = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWater == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      CustomTextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      CustomTextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      id = R.id.tv_hr_value;
      CustomTextView tvHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      id = R.id.tv_last_date;
      CustomTextView tvLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDate == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      CustomTextView tvScoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      CustomTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_tips;
      CustomTextView tvSleepTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTips == null) {
        break missingId;
      }

      id = R.id.tv_step;
      CustomTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_bp;
      CustomTextView tvStepBp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBp == null) {
        break missingId;
      }

      id = R.id.tv_step_hrv;
      CustomTextView tvStepHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHrv == null) {
        break missingId;
      }

      id = R.id.tv_step_sleep;
      CustomTextView tvStepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSleep == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      CustomTextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      CustomTextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tv_tip_bp;
      CustomTextView tvTipBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBp == null) {
        break missingId;
      }

      id = R.id.tv_tip_hrv;
      CustomTextView tvTipHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHrv == null) {
        break missingId;
      }

      id = R.id.tv_tip_sleep;
      CustomTextView tvTipSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSleep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water;
      CustomTextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_unit;
      CustomTextView tvWaterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterUnit == null) {
        break missingId;
      }

      id = R.id.tv_water_value;
      CustomTextView tvWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterValue == null) {
        break missingId;
      }

      id = R.id.view_align_line_bp;
      View viewAlignLineBp = ViewBindings.findChildViewById(rootView, id);
      if (viewAlignLineBp == null) {
        break missingId;
      }

      // The last lookup: getting past it means every id resolved, so the block ends in the return
      // below and the error code after the block is skipped.
      id = R.id.view_align_line_hrv;
      View viewAlignLineHrv = ViewBindings.findChildViewById(rootView, id);
      if (viewAlignLineHrv == null) {
        break missingId;
      }

      // The FrameLayout cast is applied to the view given to bind and happens only here, after
      // every child lookup has succeeded, so a root of the wrong class surfaces as
      // ClassCastException rather than as the missing-view exception. Arguments follow the
      // constructor's parameter order exactly.
      return new FragmentHomeBinding((FrameLayout) rootView, btnMeasure, btnProTop, btnRecordBmi,
          btnRecordBp, btnRecordBs, btnRecordStep, btnRecordWater, btnSleep, guideBtnMeasure,
          guideBtnRecordBp, guideBtnSleep, guideBubbleBp, guideBubbleBpContent, guideBubbleHrv,
          guideBubbleHrvContent, guideBubbleSleep, guideFingerBp, guideFingerHr, guideFingerSleep,
          guideLyBp, guideLyHr, guideLyHrBp, guideLyInBed, guideLySleep, guideLyTitle,
          guideProgressBar, guideTvBedtimeValue, guideTvBp, guideTvBpUnit, guideTvBpValue,
          guideTvDateBp, guideTvDateHr, guideTvHr, guideTvHrUnit, guideTvHrValue, guideTvLastDate,
          guideTvScoreName, guideTvScoreValue, guideTvSleepTips, guideViewMask, ivTipBp, ivTipHrv,
          ivTipSleep, ivTopBg, lyBmi, lyBp, lyBs, lyGuideBase, lyGuideContainer, lyHr, lyInBed,
          lyScoreBedtime, lyStep, lyTest, lyTitleSleepSounds, lyTitleSleepTips, lyWater,
          progressBar, recyclerViewSleepSoundsHor, recyclerViewSleepTips, recyclerViewTest,
          rootView_, tvBedtimeValue, tvBmi, tvBmiUnit, tvBmiValue, tvBp, tvBpUnit, tvBpValue, tvBs,
          tvBsUnit, tvBsValue, tvDateBmi, tvDateBp, tvDateBs, tvDateHr, tvDateStep, tvDateWater,
          tvHr, tvHrUnit, tvHrValue, tvLastDate, tvScoreName, tvScoreValue, tvSleepTips, tvStep,
          tvStepBp, tvStepHrv, tvStepSleep, tvStepUnit, tvStepValue, tvTipBp, tvTipHrv, tvTipSleep,
          tvTitle, tvWater, tvWaterUnit, tvWaterValue, viewAlignLineBp, viewAlignLineHrv);
    }
    // Reached only through a break, so id holds the resource id of the first view not found.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/tv_title when that lookup failed. It throws Resources.NotFoundException instead if the id
    // is unknown to the Resources of the view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that want to catch a broken
    // layout must catch that type. The message is the string StringDecoder.decode returns followed
    // by the resource name, and no binding object is created on this path.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
