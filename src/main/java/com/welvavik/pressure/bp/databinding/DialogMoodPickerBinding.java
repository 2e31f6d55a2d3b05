/*
 * Declares the views of the dialog_mood_picker layout for data binding: cancel and OK buttons, a
 * FlowLayout, input and mood containers, mood and title texts, a label view and a
 * MoodSelectorView. The static inflate and bind methods go through ViewDataBinding, which builds
 * or scans the layout and returns the concrete subclass; DialogMoodPickerBindingImpl fills these
 * fields from its bindings array. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads take the component
 * explicitly.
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

public abstract class DialogMoodPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyMood;

  @NonNull
  public final CustomTextView tvMood;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final MoodSelectorView viewMoodSelect;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored exactly as passed, without null checks.
   */
  protected DialogMoodPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, FlowLayout flowLayout,
      RelativeLayout lyInput, LinearLayout lyMood, CustomTextView tvMood,
      CustomTextView tvTitle, View viewLabel, MoodSelectorView viewMoodSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.flowLayout = flowLayout;
    this.lyInput = lyInput;
    this.lyMood = lyMood;
    this.tvMood = tvMood;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.viewMoodSelect = viewMoodSelect;
  }

  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment. The cast relies on the layout id mapping to a
    // subclass of this class.
    return (DialogMoodPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mood_picker, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot flags are forwarded to the inflater, so attaching here is done by
    // the inflater itself rather than by a separate addView.
    return (DialogMoodPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mood_picker, root, attachToRoot, bindingComponent);
  }

  public static DialogMoodPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoodPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view tree. The layout id lets ViewDataBinding choose the binding
    // class that matches this layout.
    return (DialogMoodPickerBinding)bind(bindingComponent, view, R.layout.dialog_mood_picker);
  }
}
