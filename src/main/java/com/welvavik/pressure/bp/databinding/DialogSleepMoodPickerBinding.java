/*
 * Gives typed access to the views of the dialog_sleep_mood_picker layout through public final
 * fields that the constructor fills once. The inflate overloads build the view tree from that
 * layout id, and bind wraps a tree that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overload that takes one. Every path
 * therefore ends in inflateInternal or the library's bind with the same layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodSelectorView;
import com.health.sleep.metric.well.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class DialogSleepMoodPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  /**
   * Holds the view with id btn_ok, which the constructor receives as btnOk. The field name and the
   * view id differ.
   */
  @NonNull
  public final CustomTextView btnSave;

  /**
   * Holds the flow_layout view, which the constructor receives as flowLayout.
   */
  @NonNull
  public final FlowLayout tagContainer;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyMood;

  @NonNull
  public final CustomTextView tvMood;

  /**
   * Holds the tv_time view, which the constructor receives as tvTime.
   */
  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLabel;

  /**
   * Holds the view_mood_select view, which the constructor receives as viewMoodSelect.
   */
  @NonNull
  public final MoodSelectorView moodSelector;

  /**
   * Views are matched to fields only by parameter position. Four of them share the CustomTextView
   * type, so swapping two of those arguments would still compile but would wire the wrong view to
   * a field.
   */
  protected DialogSleepMoodPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, FlowLayout flowLayout,
      RelativeLayout lyInput, LinearLayout lyMood, CustomTextView tvMood, CustomTextView tvTime,
      CustomTextView tvTitle, View viewLabel, MoodSelectorView viewMoodSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnOk;
    this.tagContainer = flowLayout;
    this.lyInput = lyInput;
    this.lyMood = lyMood;
    this.tvMood = tvMood;
    this.tvDate = tvTime;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.moodSelector = viewMoodSelect;
  }

  @NonNull
  public static DialogSleepMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false down the chain, so the new tree is not attached to any parent and
    // gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSleepMoodPickerBinding>inflateInternal(inflater, R.layout.dialog_sleep_mood_picker, null, false, component);
  }

  @NonNull
  public static DialogSleepMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for the inflated tree, and attachToRoot decides whether the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepMoodPickerBinding>inflateInternal(inflater, R.layout.dialog_sleep_mood_picker, root, attachToRoot, component);
  }

  public static DialogSleepMoodPickerBinding bind(@NonNull View view) {
    // The layout id passed on is fixed, so the view must be the root of a tree inflated from
    // dialog_sleep_mood_picker.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  data binding annotation processor that does not depend on Data Binding library.
   *  This method is not supposed to be called by the application.
   */
  @Deprecated
  public static DialogSleepMoodPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSleepMoodPickerBinding)bind(component, view, R.layout.dialog_sleep_mood_picker);
  }
}
