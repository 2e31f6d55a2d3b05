/*
 * Holds typed references to the seven views of the sleep intro item layout and offers static ways
 * to create them. bind wraps a view that is already inflated, and inflate builds the view from
 * R.layout.item_sleep_intro_view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding's own bind or inflateInternal and cast the result to this type. The view fields
 * are final and set once in the constructor, so callers read them straight from any instance.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

/**
 * Abstract so that ViewDataBinding can return the concrete ItemSleepIntroViewBindingImpl for this
 * layout while callers see only the fields declared here.
 */
public abstract class ItemSleepIntroViewBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView voiceView;

  @NonNull
  public final ImageView waveView;

  @NonNull
  public final CustomTextView dateView;

  @NonNull
  public final CustomTextView timesView;

  @NonNull
  public final CustomTextView typeView;

  /**
   * Stores each view argument in its matching field; _localFieldCount goes to ViewDataBinding and
   * is 0 when ItemSleepIntroViewBindingImpl builds it.
   */
  protected ItemSleepIntroViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView ivAvatar, ImageView ivVoice, ImageView laWave, CustomTextView tvDate,
      CustomTextView tvTimes, CustomTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = bg;
    this.avatarView = ivAvatar;
    this.voiceView = ivVoice;
    this.waveView = laWave;
    this.dateView = tvDate;
    this.timesView = tvTimes;
    this.typeView = tvType;
  }

  public static ItemSleepIntroViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepIntroViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_sleep_intro_view, because bind resolves
    // the binding by that layout id.
    return (ItemSleepIntroViewBinding)bind(component, view, R.layout.item_sleep_intro_view);
  }

  @NonNull
  public static ItemSleepIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSleepIntroViewBinding)inflateInternal(inflater, R.layout.item_sleep_intro_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSleepIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without parent layout params and left
    // detached.
    return (ItemSleepIntroViewBinding)inflateInternal(inflater, R.layout.item_sleep_intro_view, null, false, component);
  }
}
