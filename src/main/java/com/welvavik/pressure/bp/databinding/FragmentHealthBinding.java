/*
 * Wraps an inflated health-screen layout whose root is a ConstraintLayout, giving typed, non-null
 * references to 109 descendant views looked up by resource ID. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up every ID in a fixed order and returns a binding only when
 * all of them resolve. The first ID that does not resolve ends the lookups, and its resource name
 * goes into a NullPointerException. A finished binding never changes: every field is final and is
 * set exactly once by the private constructor.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

/**
 * Immutable holder of view references for one inflated layout. The only way to get an instance is
 * through the static factories below, because the constructor is private. Holding an instance
 * keeps the root and every referenced view reachable, so its lifetime decides how long that view
 * tree can stay in memory. The class sets no text, listeners or adapters itself; whatever uses the
 * binding configures the views through the public fields.
 */
public final class FragmentHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact object. It is the same
   * view that was passed to bind, cast to ConstraintLayout after every child lookup succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field takes its name from a snake_case resource ID, as seen in bind:
   * R.id.btn_ai_doctor is stored here as btnAiDoctor. The declared type must match the class of
   * the view in the layout. A view whose ID matches but whose class differs makes the assignment
   * in bind fail with ClassCastException, rather than being reported as a missing ID.
   */
  @NonNull
  public final FrameLayout btnAiDoctor;

  @NonNull
  public final FrameLayout btnBloodPressure;

  @NonNull
  public final FrameLayout btnBloodSugar;

  /**
   * Unlike the other btn-prefixed fields, which are FrameLayout, this one is a LinearLayout, so
   * click handling or child access must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnCheckStress;

  /**
   * A btn-prefixed field whose type is CustomTextView rather than a layout container; the same
   * holds for btnMoreTest below.
   */
  @NonNull
  public final CustomTextView btnMoreSounds;

  @NonNull
  public final CustomTextView btnMoreTest;

  @NonNull
  public final FrameLayout btnScanner;

  /**
   * Two separate RecyclerViews with distinct IDs. This class attaches no adapter or layout manager
   * to either one, so both stay empty until the code using the binding sets them up.
   */
  @NonNull
  public final RecyclerView faqBottomRecyclerView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * Starts the guide-prefixed fields. Many of them have an unprefixed counterpart of the same
   * type, such as guideTvBpValue and tvBpValue. Each pair is looked up by separate IDs
   * (guide_tv_bp_value and tv_bp_value), so they are distinct views, and changing one leaves the
   * other as it was.
   */
  @NonNull
  public final FrameLayout guideBtnBloodPressure;

  @NonNull
  public final FrameLayout guideBtnBloodSugar;

  @NonNull
  public final LinearLayout guideBtnCheckStress;

  /**
   * A guide-prefixed field with no unprefixed counterpart among these fields, as is true of
   * guideFingerBp, guideLyBpBs and guideViewMask.
   */
  @NonNull
  public final ConstraintLayout guideBubbleBp;

  @NonNull
  public final ImageView guideFingerBp;

  /**
   * Flow is a ConstraintLayout helper and a View subclass, which is why the same child-ID lookup
   * finds it. Its own layout behaviour applies to the views it references in the layout.
   */
  @NonNull
  public final Flow guideHrvFlow;

  @NonNull
  public final ImageView guideIvBpIcon;

  @NonNull
  public final ImageView guideIvBsIcon;

  @NonNull
  public final ImageView guideIvMeasureTime;

  @NonNull
  public final ImageView guideIvStressLevel;

  @NonNull
  public final LinearLayout guideLyBpBs;

  @NonNull
  public final RelativeLayout guideLyEnergyValue;

  @NonNull
  public final ConstraintLayout guideLyHrv;

  @NonNull
  public final RelativeLayout guideLyHrvValue;

  @NonNull
  public final ConstraintLayout guideLyLastMeasure;

  /**
   * Despite the ly prefix that other fields use for containers, the declared type here is
   * CustomTextView, so code must use it as a text view and not as a ViewGroup.
   */
  @NonNull
  public final CustomTextView guideLyNoStressData;

  @NonNull
  public final RelativeLayout guideLyPulseValue;

  @NonNull
  public final ConstraintLayout guideLyStress;

  @NonNull
  public final LinearLayout guideLyStressLevel;

  /**
   * Held as the custom ArcProgressView type, so any progress-setting methods that class offers are
   * available without a cast. The same is true of stressProgressBar further down.
   */
  @NonNull
  public final ArcProgressView guideStressProgressBar;

  @NonNull
  public final CustomTextView guideTvBpBtn;

  @NonNull
  public final CustomTextView guideTvBpTitle;

  @NonNull
  public final CustomTextView guideTvBpUnit;

  @NonNull
  public final CustomTextView guideTvBpValue;

  @NonNull
  public final CustomTextView guideTvBsBtn;

  @NonNull
  public final CustomTextView guideTvBsTitle;

  @NonNull
  public final CustomTextView guideTvBsUnit;

  @NonNull
  public final CustomTextView guideTvBsValue;

  @NonNull
  public final CustomTextView guideTvEnergyLevel;

  @NonNull
  public final CustomTextView guideTvEnergyTitle;

  @NonNull
  public final CustomTextView guideTvEnergyValue;

  @NonNull
  public final CustomTextView guideTvHrvLevel;

  @NonNull
  public final CustomTextView guideTvHrvTitle;

  @NonNull
  public final CustomTextView guideTvHrvValue;

  @NonNull
  public final CustomTextView guideTvMeasureTime;

  @NonNull
  public final CustomTextView guideTvPulseLevel;

  @NonNull
  public final CustomTextView guideTvPulseTitle;

  @NonNull
  public final CustomTextView guideTvPulseValue;

  @NonNull
  public final CustomTextView guideTvStressLevel;

  @NonNull
  public final CustomTextView guideTvStressTitle;

  @NonNull
  public final CustomTextView guideTvStressValue;

  /**
   * Declared as plain View, so the view with this ID can be of any View class in the layout
   * without causing a ClassCastException in bind.
   */
  @NonNull
  public final View guideViewMask;

  /**
   * The unprefixed counterpart of guideHrvFlow, found by the ID hrv_flow. It is a second,
   * independent Flow helper.
   */
  @NonNull
  public final Flow hrvFlow;

  /**
   * The iv-prefixed fields are all ImageView, as the declarations from here to ivTipBp show.
   */
  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivBpIcon;

  @NonNull
  public final ImageView ivBsIcon;

  @NonNull
  public final ImageView ivMeasureTime;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final ImageView ivStressLevel;

  @NonNull
  public final ImageView ivTipBp;

  @NonNull
  public final RelativeLayout lyEnergyValue;

  /**
   * Of the two unprefixed guide containers, lyGuideBase is a ConstraintLayout and lyGuideContainer
   * a RelativeLayout. Any layout parameters set on their children must use the matching
   * LayoutParams class.
   */
  @NonNull
  public final ConstraintLayout lyGuideBase;

  @NonNull
  public final RelativeLayout lyGuideContainer;

  @NonNull
  public final RelativeLayout lyHealthSound;

  @NonNull
  public final RelativeLayout lyHealthTest;

  @NonNull
  public final ConstraintLayout lyHrv;

  @NonNull
  public final RelativeLayout lyHrvValue;

  @NonNull
  public final ConstraintLayout lyLastMeasure;

  /**
   * As with guideLyNoStressData, the ly prefix does not mean a container: the declared type is
   * CustomTextView.
   */
  @NonNull
  public final CustomTextView lyNoStressData;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final ConstraintLayout lyStress;

  @NonNull
  public final LinearLayout lyStressLevel;

  /**
   * Held as the custom MoodAddView type, so that class's own methods can be called on it directly
   * through this field.
   */
  @NonNull
  public final MoodAddView moodTrackerView;

  @NonNull
  public final RecyclerView recyclerViewSound;

  @NonNull
  public final RecyclerView recyclerViewTest;

  /**
   * The NestedScrollView lies inside the root ConstraintLayout, not at the root itself; getRoot
   * returns the ConstraintLayout, not this scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ArcProgressView stressProgressBar;

  /**
   * Third RecyclerView in this group alongside recyclerViewSound and recyclerViewTest. Like the
   * FAQ lists, it gets no adapter here.
   */
  @NonNull
  public final RecyclerView tipRecyclerView;

  /**
   * From here to the end, the tv-prefixed fields are all CustomTextView, so text and style changes
   * go through that class.
   */
  @NonNull
  public final CustomTextView tvAdBtn;

  @NonNull
  public final CustomTextView tvAdTitle;

  @NonNull
  public final CustomTextView tvAdValue;

  @NonNull
  public final CustomTextView tvBpBtn;

  @NonNull
  public final CustomTextView tvBpTitle;

  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvBpValue;

  @NonNull
  public final CustomTextView tvBsBtn;

  @NonNull
  public final CustomTextView tvBsTitle;

  @NonNull
  public final CustomTextView tvBsUnit;

  @NonNull
  public final CustomTextView tvBsValue;

  @NonNull
  public final CustomTextView tvEnergyLevel;

  @NonNull
  public final CustomTextView tvEnergyTitle;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvHrvLevel;

  @NonNull
  public final CustomTextView tvHrvTitle;

  @NonNull
  public final CustomTextView tvHrvValue;

  @NonNull
  public final CustomTextView tvMeasureTime;

  @NonNull
  public final CustomTextView tvPulseLevel;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseValue;

  @NonNull
  public final CustomTextView tvScanBtn;

  @NonNull
  public final CustomTextView tvScanTitle;

  @NonNull
  public final CustomTextView tvStepBp;

  @NonNull
  public final CustomTextView tvStressLevel;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvStressValue;

  @NonNull
  public final CustomTextView tvTipBp;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleFaqs;

  @NonNull
  public final CustomTextView tvTitleFaqsBottom;

  /**
   * The last field. It matches the last lookup in bind and the last constructor parameter, and all
   * three lists follow the same order.
   */
  @NonNull
  public final CustomTextView tvTitleTips;

  /**
   * Takes one argument per field, in the same order as the field declarations. bind passes its
   * locals by position, and most parameters share the type CustomTextView. Swapping two names in
   * the call would still compile, but would, for example, store the tv_bp_unit view in tvBpValue.
   * Every argument is non-null because bind calls this only after all lookups succeed.
   */
  private FragmentHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnAiDoctor, @NonNull FrameLayout btnBloodPressure,
      @NonNull FrameLayout btnBloodSugar, @NonNull LinearLayout btnCheckStress,
      @NonNull CustomTextView btnMoreSounds, @NonNull CustomTextView btnMoreTest,
      @NonNull FrameLayout btnScanner, @NonNull RecyclerView faqBottomRecyclerView,
      @NonNull RecyclerView faqRecyclerView, @NonNull FrameLayout guideBtnBloodPressure,
      @NonNull FrameLayout guideBtnBloodSugar, @NonNull LinearLayout guideBtnCheckStress,
      @NonNull ConstraintLayout guideBubbleBp, @NonNull ImageView guideFingerBp,
      @NonNull Flow guideHrvFlow, @NonNull ImageView guideIvBpIcon, @NonNull ImageView guideIvBsIcon,
      @NonNull ImageView guideIvMeasureTime, @NonNull ImageView guideIvStressLevel,
      @NonNull LinearLayout guideLyBpBs, @NonNull RelativeLayout guideLyEnergyValue,
      @NonNull ConstraintLayout guideLyHrv, @NonNull RelativeLayout guideLyHrvValue,
      @NonNull ConstraintLayout guideLyLastMeasure, @NonNull CustomTextView guideLyNoStressData,
      @NonNull RelativeLayout guideLyPulseValue, @NonNull ConstraintLayout guideLyStress,
      @NonNull LinearLayout guideLyStressLevel, @NonNull ArcProgressView guideStressProgressBar,
      @NonNull CustomTextView guideTvBpBtn, @NonNull CustomTextView guideTvBpTitle,
      @NonNull CustomTextView guideTvBpUnit, @NonNull CustomTextView guideTvBpValue,
      @NonNull CustomTextView guideTvBsBtn, @NonNull CustomTextView guideTvBsTitle,
      @NonNull CustomTextView guideTvBsUnit, @NonNull CustomTextView guideTvBsValue,
      @NonNull CustomTextView guideTvEnergyLevel, @NonNull CustomTextView guideTvEnergyTitle,
      @NonNull CustomTextView guideTvEnergyValue, @NonNull CustomTextView guideTvHrvLevel,
      @NonNull CustomTextView guideTvHrvTitle, @NonNull CustomTextView guideTvHrvValue,
      @NonNull CustomTextView guideTvMeasureTime, @NonNull CustomTextView guideTvPulseLevel,
      @NonNull CustomTextView guideTvPulseTitle, @NonNull CustomTextView guideTvPulseValue,
      @NonNull CustomTextView guideTvStressLevel, @NonNull CustomTextView guideTvStressTitle,
      @NonNull CustomTextView guideTvStressValue, @NonNull View guideViewMask,
      @NonNull Flow hrvFlow, @NonNull ImageView ivAdIcon, @NonNull ImageView ivBpIcon,
      @NonNull ImageView ivBsIcon, @NonNull ImageView ivMeasureTime, @NonNull ImageView ivScanIcon,
      @NonNull ImageView ivStressLevel, @NonNull ImageView ivTipBp,
      @NonNull RelativeLayout lyEnergyValue, @NonNull ConstraintLayout lyGuideBase,
      @NonNull RelativeLayout lyGuideContainer, @NonNull RelativeLayout lyHealthSound,
      @NonNull RelativeLayout lyHealthTest, @NonNull ConstraintLayout lyHrv,
      @NonNull RelativeLayout lyHrvValue, @NonNull ConstraintLayout lyLastMeasure,
      @NonNull CustomTextView lyNoStressData, @NonNull RelativeLayout lyPulseValue,
      @NonNull ConstraintLayout lyStress, @NonNull LinearLayout lyStressLevel,
      @NonNull MoodAddView moodTrackerView, @NonNull RecyclerView recyclerViewSound,
      @NonNull RecyclerView recyclerViewTest, @NonNull NestedScrollView scrollView,
      @NonNull ArcProgressView stressProgressBar, @NonNull RecyclerView tipRecyclerView,
      @NonNull CustomTextView tvAdBtn, @NonNull CustomTextView tvAdTitle,
      @NonNull CustomTextView tvAdValue, @NonNull CustomTextView tvBpBtn,
      @NonNull CustomTextView tvBpTitle, @NonNull CustomTextView tvBpUnit,
      @NonNull CustomTextView tvBpValue, @NonNull CustomTextView tvBsBtn,
      @NonNull CustomTextView tvBsTitle, @NonNull CustomTextView tvBsUnit,
      @NonNull CustomTextView tvBsValue, @NonNull CustomTextView tvEnergyLevel,
      @NonNull CustomTextView tvEnergyTitle, @NonNull CustomTextView tvEnergyValue,
      @NonNull CustomTextView tvHrvLevel, @NonNull CustomTextView tvHrvTitle,
      @NonNull CustomTextView tvHrvValue, @NonNull CustomTextView tvMeasureTime,
      @NonNull CustomTextView tvPulseLevel, @NonNull CustomTextView tvPulseTitle,
      @NonNull CustomTextView tvPulseValue, @NonNull CustomTextView tvScanBtn,
      @NonNull CustomTextView tvScanTitle, @NonNull CustomTextView tvStepBp,
      @NonNull CustomTextView tvStressLevel, @NonNull CustomTextView tvStressTitle,
      @NonNull CustomTextView tvStressValue, @NonNull CustomTextView tvTipBp,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleFaqs,
      @NonNull CustomTextView tvTitleFaqsBottom, @NonNull CustomTextView tvTitleTips) {
    // Stores the root first. The order of these field stores has no effect, because each one is an
    // independent final assignment with no reads in between.
    this.rootView = rootView;
    this.btnAiDoctor = btnAiDoctor;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodSugar = btnBloodSugar;
    this.btnCheckStress = btnCheckStress;
    this.btnMoreSounds = btnMoreSounds;
    this.btnMoreTest = btnMoreTest;
    this.btnScanner = btnScanner;
    this.faqBottomRecyclerView = faqBottomRecyclerView;
    this.faqRecyclerView = faqRecyclerView;
    // The guide-prefixed assignments follow the same order as their field declarations, which
    // keeps each name easy to match against the parameter list above.
    this.guideBtnBloodPressure = guideBtnBloodPressure;
    this.guideBtnBloodSugar = guideBtnBloodSugar;
    this.guideBtnCheckStress = guideBtnCheckStress;
    this.guideBubbleBp = guideBubbleBp;
    this.guideFingerBp = guideFingerBp;
    this.guideHrvFlow = guideHrvFlow;
    this.guideIvBpIcon = guideIvBpIcon;
    this.guideIvBsIcon = guideIvBsIcon;
    this.guideIvMeasureTime = guideIvMeasureTime;
    this.guideIvStressLevel = guideIvStressLevel;
    this.guideLyBpBs = guideLyBpBs;
    this.guideLyEnergyValue = guideLyEnergyValue;
    this.guideLyHrv = guideLyHrv;
    this.guideLyHrvValue = guideLyHrvValue;
    this.guideLyLastMeasure = guideLyLastMeasure;
    this.guideLyNoStressData = guideLyNoStressData;
    this.guideLyPulseValue = guideLyPulseValue;
    this.guideLyStress = guideLyStress;
    this.guideLyStressLevel = guideLyStressLevel;
    this.guideStressProgressBar = guideStressProgressBar;
    this.guideTvBpBtn = guideTvBpBtn;
    this.guideTvBpTitle = guideTvBpTitle;
    this.guideTvBpUnit = guideTvBpUnit;
    this.guideTvBpValue = guideTvBpValue;
    this.guideTvBsBtn = guideTvBsBtn;
    this.guideTvBsTitle = guideTvBsTitle;
    this.guideTvBsUnit = guideTvBsUnit;
    this.guideTvBsValue = guideTvBsValue;
    this.guideTvEnergyLevel = guideTvEnergyLevel;
    this.guideTvEnergyTitle = guideTvEnergyTitle;
    this.guideTvEnergyValue = guideTvEnergyValue;
    this.guideTvHrvLevel = guideTvHrvLevel;
    this.guideTvHrvTitle = guideTvHrvTitle;
    this.guideTvHrvValue = guideTvHrvValue;
    this.guideTvMeasureTime = guideTvMeasureTime;
    this.guideTvPulseLevel = guideTvPulseLevel;
    this.guideTvPulseTitle = guideTvPulseTitle;
    this.guideTvPulseValue = guideTvPulseValue;
    this.guideTvStressLevel = guideTvStressLevel;
    this.guideTvStressTitle = guideTvStressTitle;
    this.guideTvStressValue = guideTvStressValue;
    this.guideViewMask = guideViewMask;
    this.hrvFlow = hrvFlow;
    this.ivAdIcon = ivAdIcon;
    this.ivBpIcon = ivBpIcon;
    this.ivBsIcon = ivBsIcon;
    this.ivMeasureTime = ivMeasureTime;
    this.ivScanIcon = ivScanIcon;
    this.ivStressLevel = ivStressLevel;
    this.ivTipBp = ivTipBp;
    this.lyEnergyValue = lyEnergyValue;
    this.lyGuideBase = lyGuideBase;
    this.lyGuideContainer = lyGuideContainer;
    this.lyHealthSound = lyHealthSound;
    this.lyHealthTest = lyHealthTest;
    this.lyHrv = lyHrv;
    this.lyHrvValue = lyHrvValue;
    this.lyLastMeasure = lyLastMeasure;
    this.lyNoStressData = lyNoStressData;
    this.lyPulseValue = lyPulseValue;
    this.lyStress = lyStress;
    this.lyStressLevel = lyStressLevel;
    this.moodTrackerView = moodTrackerView;
    this.recyclerViewSound = recyclerViewSound;
    this.recyclerViewTest = recyclerViewTest;
    this.scrollView = scrollView;
    this.stressProgressBar = stressProgressBar;
    this.tipRecyclerView = tipRecyclerView;
    this.tvAdBtn = tvAdBtn;
    this.tvAdTitle = tvAdTitle;
    this.tvAdValue = tvAdValue;
    this.tvBpBtn = tvBpBtn;
    this.tvBpTitle = tvBpTitle;
    this.tvBpUnit = tvBpUnit;
    this.tvBpValue = tvBpValue;
    this.tvBsBtn = tvBsBtn;
    this.tvBsTitle = tvBsTitle;
    this.tvBsUnit = tvBsUnit;
    this.tvBsValue = tvBsValue;
    this.tvEnergyLevel = tvEnergyLevel;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyValue = tvEnergyValue;
    this.tvHrvLevel = tvHrvLevel;
    this.tvHrvTitle = tvHrvTitle;
    this.tvHrvValue = tvHrvValue;
    this.tvMeasureTime = tvMeasureTime;
    this.tvPulseLevel = tvPulseLevel;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseValue = tvPulseValue;
    this.tvScanBtn = tvScanBtn;
    this.tvScanTitle = tvScanTitle;
    this.tvStepBp = tvStepBp;
    this.tvStressLevel = tvStressLevel;
    this.tvStressTitle = tvStressTitle;
    this.tvStressValue = tvStressValue;
    this.tvTipBp = tvTipBp;
    this.tvTitle = tvTitle;
    this.tvTitleFaqs = tvTitleFaqs;
    this.tvTitleFaqsBottom = tvTitleFaqsBottom;
    // The last assignment; every one of the 109 public fields and the private root has now been
    // set exactly once.
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use root-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then cannot apply the root's layout_ attributes
   * against a parent, so the root gets default layout parameters until it is added to a container.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the branch that calls
    // parent.addView is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a parent is known, so the root's layout attributes are turned into
   * LayoutParams suited to that parent. If attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attaching is wanted. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search the parent and
    // cast it to ConstraintLayout. Passing false keeps root pointing at the inflated layout
    // itself.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    // Attaching happens here and not inside the inflater. By the time bind runs, the root is
    // already part of the parent if requested, which does not affect the child lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the inflated root whether or not it was attached, so results do not
    // depend on what else the parent contains.
    return bind(root);
  }

  /**
   * Checks every required ID under rootView and builds the binding only if all 109 are found. The
   * lookups run in the same order as the field declarations, and the first missing ID stops them.
   * The cast of rootView to ConstraintLayout comes only after every lookup succeeds. A root of
   * another type therefore fails with ClassCastException, but only when all children are present.
   */
  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value outlives a break. After a break, it holds
    // the ID of the lookup that just failed, and that is the only way the code below learns which
    // view was missing.
    int id;
    // A labeled block, not a loop. Every failed lookup uses break missingId to jump past the
    // return to the error code at the end. If no break happens, the block ends with the return, so
    // the code after it runs only on failure.
    missingId: {
      // Each step sets id before it looks the view up. Without this, a failing lookup would report
      // the previous step's ID in the exception message.
      id = R.id.btn_ai_doctor;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself. Its generic return type is inferred from the local variable's
      // type, so the cast to FrameLayout happens on assignment.
      FrameLayout btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant has this ID. Because of the break, none of the later
      // lookups run, and no binding is created.
      if (btnAiDoctor == null) {
        break missingId;
      }

      id = R.id.btn_blood_pressure;
      FrameLayout btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      FrameLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_check_stress;
      LinearLayout btnCheckStress = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStress == null) {
        break missingId;
      }

      id = R.id.btn_more_sounds;
      CustomTextView btnMoreSounds = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSounds == null) {
        break missingId;
      }

      id = R.id.btn_more_test;
      CustomTextView btnMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTest == null) {
        break missingId;
      }

      id = R.id.btn_scanner;
      FrameLayout btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      // Two RecyclerView lookups with different IDs. Missing either one stops the binding, even
      // though neither is set up here.
      id = R.id.faq_bottom_recycler_view;
      RecyclerView faqBottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqBottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // The guide-prefixed lookups start here, each using an ID separate from its unprefixed
      // counterpart. A layout that holds only one copy of such a view fails at whichever of the
      // two IDs comes first in this order.
      id = R.id.guide_btn_blood_pressure;
      FrameLayout guideBtnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodPressure == null) {
        break missingId;
      }

      id = R.id.guide_btn_blood_sugar;
      FrameLayout guideBtnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodSugar == null) {
        break missingId;
      }

      id = R.id.guide_btn_check_stress;
      LinearLayout guideBtnCheckStress = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnCheckStress == null) {
        break missingId;
      }

      id = R.id.guide_bubble_bp;
      ConstraintLayout guideBubbleBp = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleBp == null) {
        break missingId;
      }

      id = R.id.guide_finger_bp;
      ImageView guideFingerBp = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBp == null) {
        break missingId;
      }

      // The Flow helper is found the same way as any other descendant view, since it sits in the
      // hierarchy as a View subclass.
      id = R.id.guide_hrv_flow;
      Flow guideHrvFlow = ViewBindings.findChildViewById(rootView, id);
      if (guideHrvFlow == null) {
        break missingId;
      }

      id = R.id.guide_iv_bp_icon;
      ImageView guideIvBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvBpIcon == null) {
        break missingId;
      }

      id = R.id.guide_iv_bs_icon;
      ImageView guideIvBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvBsIcon == null) {
        break missingId;
      }

      id = R.id.guide_iv_measure_time;
      ImageView guideIvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (guideIvMeasureTime == null) {
        break missingId;
      }

      id = R.id.guide_iv_stress_level;
      ImageView guideIvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideIvStressLevel == null) {
        break missingId;
      }

      id = R.id.guide_ly_bp_bs;
      LinearLayout guideLyBpBs = ViewBindings.findChildViewById(rootView, id);
      if (guideLyBpBs == null) {
        break missingId;
      }

      id = R.id.guide_ly_energy_value;
      RelativeLayout guideLyEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (guideLyEnergyValue == null) {
        break missingId;
      }

      id = R.id.guide_ly_hrv;
      ConstraintLayout guideLyHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideLyHrv == null) {
        break missingId;
      }

      id = R.id.guide_ly_hrv_value;
      RelativeLayout guideLyHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (guideLyHrvValue == null) {
        break missingId;
      }

      id = R.id.guide_ly_last_measure;
      ConstraintLayout guideLyLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (guideLyLastMeasure == null) {
        break missingId;
      }

      // The local type is CustomTextView although the ID carries a ly prefix. The view with this
      // ID in the layout must be a CustomTextView or a subclass of it.
      id = R.id.guide_ly_no_stress_data;
      CustomTextView guideLyNoStressData = ViewBindings.findChildViewById(rootView, id);
      if (guideLyNoStressData == null) {
        break missingId;
      }

      id = R.id.guide_ly_pulse_value;
      RelativeLayout guideLyPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (guideLyPulseValue == null) {
        break missingId;
      }

      id = R.id.guide_ly_stress;
      ConstraintLayout guideLyStress = ViewBindings.findChildViewById(rootView, id);
      if (guideLyStress == null) {
        break missingId;
      }

      id = R.id.guide_ly_stress_level;
      LinearLayout guideLyStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideLyStressLevel == null) {
        break missingId;
      }

      id = R.id.guide_stress_progress_bar;
      ArcProgressView guideStressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (guideStressProgressBar == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_btn;
      CustomTextView guideTvBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpBtn == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_title;
      CustomTextView guideTvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpTitle == null) {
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

      id = R.id.guide_tv_bs_btn;
      CustomTextView guideTvBsBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsBtn == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_title;
      CustomTextView guideTvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_unit;
      CustomTextView guideTvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_value;
      CustomTextView guideTvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_energy_level;
      CustomTextView guideTvEnergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideTvEnergyLevel == null) {
        break missingId;
      }

      id = R.id.guide_tv_energy_title;
      CustomTextView guideTvEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_energy_value;
      CustomTextView guideTvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvEnergyValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_hrv_level;
      CustomTextView guideTvHrvLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHrvLevel == null) {
        break missingId;
      }

      id = R.id.guide_tv_hrv_title;
      CustomTextView guideTvHrvTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHrvTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_hrv_value;
      CustomTextView guideTvHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvHrvValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_measure_time;
      CustomTextView guideTvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (guideTvMeasureTime == null) {
        break missingId;
      }

      id = R.id.guide_tv_pulse_level;
      CustomTextView guideTvPulseLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideTvPulseLevel == null) {
        break missingId;
      }

      id = R.id.guide_tv_pulse_title;
      CustomTextView guideTvPulseTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvPulseTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_pulse_value;
      CustomTextView guideTvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvPulseValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_stress_level;
      CustomTextView guideTvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (guideTvStressLevel == null) {
        break missingId;
      }

      id = R.id.guide_tv_stress_title;
      CustomTextView guideTvStressTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvStressTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_stress_value;
      CustomTextView guideTvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvStressValue == null) {
        break missingId;
      }

      // Declared as View, so this lookup fails only when the ID is missing, never on a type
      // mismatch.
      id = R.id.guide_view_mask;
      View guideViewMask = ViewBindings.findChildViewById(rootView, id);
      if (guideViewMask == null) {
        break missingId;
      }

      // The unprefixed Flow lookup, which comes after all the guide-prefixed ones because the
      // order follows the fields.
      id = R.id.hrv_flow;
      Flow hrvFlow = ViewBindings.findChildViewById(rootView, id);
      if (hrvFlow == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_bp_icon;
      ImageView ivBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBpIcon == null) {
        break missingId;
      }

      id = R.id.iv_bs_icon;
      ImageView ivBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBsIcon == null) {
        break missingId;
      }

      id = R.id.iv_measure_time;
      ImageView ivMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureTime == null) {
        break missingId;
      }

      id = R.id.iv_scan_icon;
      ImageView ivScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIcon == null) {
        break missingId;
      }

      id = R.id.iv_stress_level;
      ImageView ivStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivStressLevel == null) {
        break missingId;
      }

      id = R.id.iv_tip_bp;
      ImageView ivTipBp = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBp == null) {
        break missingId;
      }

      id = R.id.ly_energy_value;
      RelativeLayout lyEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (lyEnergyValue == null) {
        break missingId;
      }

      // Two guide-related containers with different types. A layout change that turns one into the
      // other's class breaks the assignment here with ClassCastException.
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

      id = R.id.ly_health_sound;
      RelativeLayout lyHealthSound = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthSound == null) {
        break missingId;
      }

      id = R.id.ly_health_test;
      RelativeLayout lyHealthTest = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthTest == null) {
        break missingId;
      }

      id = R.id.ly_hrv;
      ConstraintLayout lyHrv = ViewBindings.findChildViewById(rootView, id);
      if (lyHrv == null) {
        break missingId;
      }

      id = R.id.ly_hrv_value;
      RelativeLayout lyHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (lyHrvValue == null) {
        break missingId;
      }

      id = R.id.ly_last_measure;
      ConstraintLayout lyLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lyLastMeasure == null) {
        break missingId;
      }

      // Another CustomTextView under a ly-prefixed ID; the same type rule as
      // guide_ly_no_stress_data applies.
      id = R.id.ly_no_stress_data;
      CustomTextView lyNoStressData = ViewBindings.findChildViewById(rootView, id);
      if (lyNoStressData == null) {
        break missingId;
      }

      id = R.id.ly_pulse_value;
      RelativeLayout lyPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (lyPulseValue == null) {
        break missingId;
      }

      id = R.id.ly_stress;
      ConstraintLayout lyStress = ViewBindings.findChildViewById(rootView, id);
      if (lyStress == null) {
        break missingId;
      }

      id = R.id.ly_stress_level;
      LinearLayout lyStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (lyStressLevel == null) {
        break missingId;
      }

      // Assigning to the custom MoodAddView type requires the layout to declare that exact class
      // or a subclass for this ID.
      id = R.id.mood_tracker_view;
      MoodAddView moodTrackerView = ViewBindings.findChildViewById(rootView, id);
      if (moodTrackerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_sound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      id = R.id.recycler_view_test;
      RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTest == null) {
        break missingId;
      }

      // The NestedScrollView is looked up like any other descendant. Views nested inside it are
      // still found by the other lookups, because the search reaches every depth below rootView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stress_progress_bar;
      ArcProgressView stressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stressProgressBar == null) {
        break missingId;
      }

      id = R.id.tip_recycler_view;
      RecyclerView tipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tipRecyclerView == null) {
        break missingId;
      }

      // The tv-prefixed lookups start here and are all CustomTextView. Suppose tv_bp_unit is
      // missing. Every lookup before it succeeds, id is set to R.id.tv_bp_unit, the null check
      // breaks, and the message names tv_bp_unit.
      id = R.id.tv_ad_btn;
      CustomTextView tvAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBtn == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      CustomTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_value;
      CustomTextView tvAdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdValue == null) {
        break missingId;
      }

      id = R.id.tv_bp_btn;
      CustomTextView tvBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBpBtn == null) {
        break missingId;
      }

      id = R.id.tv_bp_title;
      CustomTextView tvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpTitle == null) {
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

      id = R.id.tv_bs_btn;
      CustomTextView tvBsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBsBtn == null) {
        break missingId;
      }

      id = R.id.tv_bs_title;
      CustomTextView tvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitle == null) {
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

      id = R.id.tv_energy_level;
      CustomTextView tvEnergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyLevel == null) {
        break missingId;
      }

      id = R.id.tv_energy_title;
      CustomTextView tvEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_value;
      CustomTextView tvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tv_hrv_level;
      CustomTextView tvHrvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvLevel == null) {
        break missingId;
      }

      id = R.id.tv_hrv_title;
      CustomTextView tvHrvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hrv_value;
      CustomTextView tvHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvValue == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      CustomTextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_pulse_level;
      CustomTextView tvPulseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseLevel == null) {
        break missingId;
      }

      id = R.id.tv_pulse_title;
      CustomTextView tvPulseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseTitle == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      CustomTextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tv_scan_btn;
      CustomTextView tvScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBtn == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      CustomTextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      // Every lookup is required; this class has no optional views. Removing tv_step_bp from the
      // layout makes bind throw even if nothing ever reads tvStepBp.
      id = R.id.tv_step_bp;
      CustomTextView tvStepBp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBp == null) {
        break missingId;
      }

      id = R.id.tv_stress_level;
      CustomTextView tvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStressLevel == null) {
        break missingId;
      }

      id = R.id.tv_stress_title;
      CustomTextView tvStressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStressTitle == null) {
        break missingId;
      }

      id = R.id.tv_stress_value;
      CustomTextView tvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStressValue == null) {
        break missingId;
      }

      id = R.id.tv_tip_bp;
      CustomTextView tvTipBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_faqs;
      CustomTextView tvTitleFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFaqs == null) {
        break missingId;
      }

      id = R.id.tv_title_faqs_bottom;
      CustomTextView tvTitleFaqsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFaqsBottom == null) {
        break missingId;
      }

      // The last lookup. Reaching the line after its null check proves that all 109 locals are
      // non-null.
      id = R.id.tv_title_tips;
      CustomTextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Runs only when nothing broke out of the block. The cast here is the single place the
      // root's type is checked, and the arguments follow the constructor's positional order
      // exactly.
      return new FragmentHealthBinding((ConstraintLayout) rootView, btnAiDoctor, btnBloodPressure,
          btnBloodSugar, btnCheckStress, btnMoreSounds, btnMoreTest, btnScanner,
          faqBottomRecyclerView, faqRecyclerView, guideBtnBloodPressure, guideBtnBloodSugar,
          guideBtnCheckStress, guideBubbleBp, guideFingerBp, guideHrvFlow, guideIvBpIcon,
          guideIvBsIcon, guideIvMeasureTime, guideIvStressLevel, guideLyBpBs, guideLyEnergyValue,
          guideLyHrv, guideLyHrvValue, guideLyLastMeasure, guideLyNoStressData, guideLyPulseValue,
          guideLyStress, guideLyStressLevel, guideStressProgressBar, guideTvBpBtn,
          guideTvBpTitle, guideTvBpUnit, guideTvBpValue, guideTvBsBtn, guideTvBsTitle,
          guideTvBsUnit, guideTvBsValue, guideTvEnergyLevel, guideTvEnergyTitle, guideTvEnergyValue,
          guideTvHrvLevel, guideTvHrvTitle, guideTvHrvValue, guideTvMeasureTime, guideTvPulseLevel,
          guideTvPulseTitle, guideTvPulseValue, guideTvStressLevel, guideTvStressTitle,
          guideTvStressValue, guideViewMask, hrvFlow, ivAdIcon, ivBpIcon, ivBsIcon, ivMeasureTime,
          ivScanIcon, ivStressLevel, ivTipBp, lyEnergyValue, lyGuideBase, lyGuideContainer,
          lyHealthSound, lyHealthTest, lyHrv, lyHrvValue, lyLastMeasure, lyNoStressData,
          lyPulseValue, lyStress, lyStressLevel, moodTrackerView, recyclerViewSound,
          recyclerViewTest, scrollView, stressProgressBar, tipRecyclerView, tvAdBtn, tvAdTitle,
          tvAdValue, tvBpBtn, tvBpTitle, tvBpUnit, tvBpValue, tvBsBtn, tvBsTitle, tvBsUnit,
          tvBsValue, tvEnergyLevel, tvEnergyTitle, tvEnergyValue, tvHrvLevel, tvHrvTitle,
          tvHrvValue, tvMeasureTime, tvPulseLevel, tvPulseTitle, tvPulseValue, tvScanBtn,
          tvScanTitle, tvStepBp, tvStressLevel, tvStressTitle, tvStressValue, tvTipBp, tvTitle,
          tvTitleFaqs, tvTitleFaqsBottom, tvTitleTips);
    }
    // Runs only after a break. Resources.getResourceName turns the failing ID into a name of the
    // form package:id/entry, such as one ending in id/tv_bp_unit. This local String shares its
    // name with the block label, which Java allows because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by joining the decoded prefix with the resource name, then throws. A
    // NullPointerException here means the inflated layout lacks a view that the fields require,
    // and the name shows which one was tried first.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
