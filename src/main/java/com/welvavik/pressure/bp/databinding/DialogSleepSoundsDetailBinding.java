/*
 * Exposes the views of the dialog_sleep_sounds_detail layout as seventeen public final fields,
 * which the constructor assigns once. Callers get an instance through inflate, which builds the
 * tree from the layout id, or through bind, which wraps a tree that already exists. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overload that
 * takes one. All paths reach inflateInternal or the library's bind with the same layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class DialogSleepSoundsDetailBinding extends ViewDataBinding {
  /**
   * This is the plain ProgressBar of the dialog, not the field named progressBar.
   */
  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final FrameLayout btnPlay;

  /**
   * A LinearLayout rather than a button widget, so any click handling must be attached to the
   * container.
   */
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnTimer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  /**
   * A Material ShapeableImageView, so its corner shape comes from the layout or from code that
   * sets a shape model on it.
   */
  @NonNull
  public final ShapeableImageView ivSound;

  /**
   * Despite its name this holds a SeekBar, which the user can drag. The ProgressBar is bpLoading.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * Holds an inner LinearLayout with id root_view, not the tree's root. getRoot() returns the
   * outer ConstraintLayout that the concrete binding casts.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleProgressView timerProgress;

  @NonNull
  public final CustomTextView tvCurrentDuration;

  @NonNull
  public final CustomTextView tvSound;

  @NonNull
  public final CustomTextView tvSoundType;

  @NonNull
  public final CustomTextView tvTimer;

  @NonNull
  public final CustomTextView tvTotalDuration;

  /**
   * Views are matched to fields only by position. Six parameters are CustomTextView and three are
   * ImageView, so swapped arguments of the same type would compile but would bind the wrong views.
   */
  protected DialogSleepSoundsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bpLoading, ImageView btnClose, CustomTextView btnContinue,
      FrameLayout btnPlay, LinearLayout btnSave, LinearLayout btnTimer, ImageView ivPlay,
      ImageView ivSave, ShapeableImageView ivSound, SeekBar progressBar, LinearLayout rootView,
      CircleProgressView timerProgress, CustomTextView tvCurrentDuration, CustomTextView tvSound,
      CustomTextView tvSoundType, CustomTextView tvTimer, CustomTextView tvTotalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpLoading = bpLoading;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnPlay = btnPlay;
    this.btnSave = btnSave;
    this.btnTimer = btnTimer;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.ivSound = ivSound;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.timerProgress = timerProgress;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvSound = tvSound;
    this.tvSoundType = tvSoundType;
    this.tvTimer = tvTimer;
    this.tvTotalDuration = tvTotalDuration;
  }

  @NonNull
  public static DialogSleepSoundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // longer overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepSoundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSleepSoundsDetailBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_detail, null, false, component);
  }

  @NonNull
  public static DialogSleepSoundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent, and attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepSoundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepSoundsDetailBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_detail, root, attachToRoot, component);
  }

  public static DialogSleepSoundsDetailBinding bind(@NonNull View view) {
    // Uses the default component, and the view must be the root of a dialog_sleep_sounds_detail
    // tree because the layout id is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  data binding annotation processor that does not depend on Data Binding library.
   *  This method is not supposed to be called by the application.
   */
  @Deprecated
  public static DialogSleepSoundsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSleepSoundsDetailBinding)bind(component, view, R.layout.dialog_sleep_sounds_detail);
  }
}
