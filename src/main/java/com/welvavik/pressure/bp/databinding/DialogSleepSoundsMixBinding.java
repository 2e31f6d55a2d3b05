/*
 * Exposes the views of the dialog_sleep_sounds_mix layout as twelve public final fields, which the
 * constructor sets once. Instances come from inflate, which builds the tree from the layout id, or
 * from bind, which wraps a tree that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overload that takes one. So every route
 * ends in inflateInternal or the library's bind with the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public abstract class DialogSleepSoundsMixBinding extends ViewDataBinding {
  /**
   * The ProgressBar of the mix dialog. It is distinct from timerProgress, which is a
   * CircleProgressView.
   */
  @NonNull
  public final ProgressBar bpMixLoading;

  @NonNull
  public final CustomTextView btnClearAll;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnContinue;

  /**
   * A FrameLayout used as the play control, with its image held separately in ivMixPlay.
   */
  @NonNull
  public final FrameLayout btnMixPlay;

  /**
   * A LinearLayout rather than a button widget, so click handling must be set on the container.
   */
  @NonNull
  public final LinearLayout btnMixSave;

  @NonNull
  public final LinearLayout btnMixTimer;

  @NonNull
  public final ImageView ivMixPlay;

  @NonNull
  public final ImageView ivMixSave;

  /**
   * The binding only stores this RecyclerView and sets no adapter or layout manager on it, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleProgressView timerProgress;

  @NonNull
  public final CustomTextView tvTimer;

  /**
   * Views are matched to fields only by position. Three parameters are CustomTextView and three
   * are ImageView, so same-type arguments swapped by mistake would compile but would misassign
   * views.
   */
  protected DialogSleepSoundsMixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bpMixLoading, CustomTextView btnClearAll,
      ImageView btnClose, CustomTextView btnContinue, FrameLayout btnMixPlay,
      LinearLayout btnMixSave, LinearLayout btnMixTimer, ImageView ivMixPlay, ImageView ivMixSave,
      RecyclerView recyclerView, CircleProgressView timerProgress, CustomTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpMixLoading = bpMixLoading;
    this.btnClearAll = btnClearAll;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnMixPlay = btnMixPlay;
    this.btnMixSave = btnMixSave;
    this.btnMixTimer = btnMixTimer;
    this.ivMixPlay = ivMixPlay;
    this.ivMixSave = ivMixSave;
    this.recyclerView = recyclerView;
    this.timerProgress = timerProgress;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static DialogSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSleepSoundsMixBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_mix, null, false, component);
  }

  @NonNull
  public static DialogSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the parent for the new tree, and attachToRoot decides whether the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepSoundsMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepSoundsMixBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_mix, root, attachToRoot, component);
  }

  public static DialogSleepSoundsMixBinding bind(@NonNull View view) {
    // The layout id passed on is fixed, so the view must be the root of a dialog_sleep_sounds_mix
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing linking error to Data Binding library when using
   *  data binding annotation processor that does not depend on Data Binding library.
   *  This method is not supposed to be called by the application.
   */
  @Deprecated
  public static DialogSleepSoundsMixBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSleepSoundsMixBinding)bind(component, view, R.layout.dialog_sleep_sounds_mix);
  }
}
