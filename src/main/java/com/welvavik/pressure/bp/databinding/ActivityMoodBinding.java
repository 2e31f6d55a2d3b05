/*
 * Holds typed references to the views of the mood layout, plus the static helpers that create or
 * look up its binding. The inflate overloads build activity_mood through DataBindingUtil's default
 * component, and bind wraps a view already inflated from it. In both paths the library creates a
 * concrete subclass, which supplies every view to the constructor. The fields are public and
 * final, so callers read views directly instead of searching by id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ColorBarProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodWeekView;
import com.github.mikephil.charting.charts.PieChart;
import com.health.sleep.metric.well.R;

/**
 * Abstract so that only a subclass holding the mapped views can construct it; it declares no state
 * besides these view references.
 */
public abstract class ActivityMoodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Each of the five emotions (angry, bored, calm, joy, sad) has the same four views: a bar, an
   * icon, a name text and a percent text.
   */
  @NonNull
  public final ColorBarProgressView angryBar;

  @NonNull
  public final ColorBarProgressView boredBar;

  @NonNull
  public final ColorBarProgressView calmBar;

  @NonNull
  public final ColorBarProgressView joyBar;

  @NonNull
  public final ColorBarProgressView sadBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout historyButton;

  @NonNull
  public final LinearLayout pickDateButton;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ImageView angryIcon;

  @NonNull
  public final ImageView boredIcon;

  @NonNull
  public final ImageView calmIcon;

  @NonNull
  public final ImageView joyIcon;

  @NonNull
  public final ImageView sadIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView angryText;

  @NonNull
  public final CustomTextView angryPercentText;

  @NonNull
  public final CustomTextView boredText;

  @NonNull
  public final CustomTextView boredPercentText;

  @NonNull
  public final CustomTextView calmText;

  @NonNull
  public final CustomTextView calmPercentText;

  @NonNull
  public final CustomTextView dateRangeText;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final CustomTextView joyText;

  @NonNull
  public final CustomTextView joyPercentText;

  @NonNull
  public final CustomTextView recentText;

  @NonNull
  public final CustomTextView sadText;

  @NonNull
  public final CustomTextView sadPercentText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final MoodWeekView moodWeekView;

  /**
   * Parameters are named after the layout ids while the fields use longer names, and the pairing
   * is by position: the fifth view argument, barJoy, becomes joyBar. Swapping two arguments of the
   * same type, such as two bars, compiles and silently stores views under the wrong names.
   */
  protected ActivityMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ColorBarProgressView barAngry, ColorBarProgressView barBored,
      ColorBarProgressView barCalm, ColorBarProgressView barJoy, ColorBarProgressView barSad,
      ImageView btnBack, LinearLayout btnHistory, LinearLayout btnPickDate, PieChart chartPie,
      ImageView ivAngry, ImageView ivBored, ImageView ivCalm, ImageView ivJoy, ImageView ivSad,
      LinearLayout rootView, CustomTextView tvAngry, CustomTextView tvAngryP, CustomTextView tvBored,
      CustomTextView tvBoredP, CustomTextView tvCalm, CustomTextView tvCalmP,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvJoy,
      CustomTextView tvJoyP, CustomTextView tvRecent, CustomTextView tvSad, CustomTextView tvSadP,
      CustomTextView tvTitle, MoodWeekView viewMood) {
    // The local field count goes to the base, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.angryBar = barAngry;
    this.boredBar = barBored;
    this.calmBar = barCalm;
    this.joyBar = barJoy;
    this.sadBar = barSad;
    this.backButton = btnBack;
    this.historyButton = btnHistory;
    this.pickDateButton = btnPickDate;
    this.pieChart = chartPie;
    this.angryIcon = ivAngry;
    this.boredIcon = ivBored;
    this.calmIcon = ivCalm;
    this.joyIcon = ivJoy;
    this.sadIcon = ivSad;
    this.rootView = rootView;
    this.angryText = tvAngry;
    this.angryPercentText = tvAngryP;
    this.boredText = tvBored;
    this.boredPercentText = tvBoredP;
    this.calmText = tvCalm;
    this.calmPercentText = tvCalmP;
    this.dateRangeText = tvDateRange;
    this.detailText = tvDetail;
    this.joyText = tvJoy;
    this.joyPercentText = tvJoyP;
    this.recentText = tvRecent;
    this.sadText = tvSad;
    this.sadPercentText = tvSadP;
    this.titleText = tvTitle;
    this.moodWeekView = viewMood;
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using whatever default component DataBindingUtil holds, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; with attachToRoot true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the activity_mood layout id so the library can
    // pick the matching binding class.
    return ViewDataBinding.<ActivityMoodBinding>inflateInternal(inflater, R.layout.activity_mood, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ActivityMoodBinding>inflateInternal(inflater, R.layout.activity_mood, null, false, component);
  }

  public static ActivityMoodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_mood, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id argument, which asks the library for an activity_mood
    // binding.
    return (ActivityMoodBinding)bind(component, view, R.layout.activity_mood);
  }
}
