/*
 * Holds typed references to the eight views of the large sleep sound item, plus one bindable
 * SleepSoundsModel. All static bind and inflate overloads resolve to
 * R.layout.item_sleep_sound_big. Those without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding's bind or inflateInternal and cast the result. The model is read through
 * getSoundModel and written through the abstract setSoundModel, which ItemSleepSoundBigBindingImpl
 * implements; setVariable there routes variable id 5 to it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class ItemSleepSoundBigBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final LottieAnimationView playAnimation;

  /**
   * The layout's root ConstraintLayout; the impl passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView infoTitleView;

  @NonNull
  public final CustomTextView newView;

  @NonNull
  public final CustomTextView proView;

  @Bindable
  protected SleepSoundsModel soundModel;

  /**
   * The parameter order differs from the slot order in sViewsWithIds, so each argument must be
   * matched to its array slot in the impl.
   */
  protected ItemSleepSoundBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bpLoading, FrameLayout cvMask, ShapeableImageView ivCover,
      LottieAnimationView lottiePlay, ConstraintLayout rootView, CustomTextView tvInfoTitle,
      CustomTextView tvNew, CustomTextView tvPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = bpLoading;
    this.maskLayout = cvMask;
    this.coverImage = ivCover;
    this.playAnimation = lottiePlay;
    this.rootLayout = rootView;
    this.infoTitleView = tvInfoTitle;
    this.newView = tvNew;
    this.proView = tvPro;
  }

  public static ItemSleepSoundBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepSoundBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_sleep_sound_big.
    return (ItemSleepSoundBigBinding)bind(component, view, R.layout.item_sleep_sound_big);
  }

  @NonNull
  public static ItemSleepSoundBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepSoundBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepSoundBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSleepSoundBigBinding)inflateInternal(inflater, R.layout.item_sleep_sound_big, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSleepSoundBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return (ItemSleepSoundBigBinding)inflateInternal(inflater, R.layout.item_sleep_sound_big, null, false, component);
  }

  @Nullable
  public SleepSoundsModel getSoundModel() {
    return soundModel;
  }

  /**
   * Implementations store the model that getSoundModel returns.
   */
  public abstract void setSoundModel(@Nullable SleepSoundsModel soundModel);
}
