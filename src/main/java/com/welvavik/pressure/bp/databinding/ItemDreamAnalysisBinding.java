/*
 * Declares the data-binding holder for item_dream_analysis: a cover image and a title text inside
 * a ConstraintLayout exposed as root, plus one bindable InfoCateModel. Reads go through getModel,
 * and writes go through the abstract setModel of the concrete subclass. The static inflate and
 * bind overloads hand the layout id to ViewDataBinding, which returns the layout's concrete
 * binding cast to this type. They use DataBindingUtil's default component unless one is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.health.sleep.metric.well.R;

public abstract class ItemDreamAnalysisBinding extends ViewDataBinding {
  @Bindable
  protected InfoCateModel model;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView infoTitleText;

  /**
   * The three views arrive already cast by the subclass, in the order cover, root layout, title.
   */
  protected ItemDreamAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, ConstraintLayout root, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivCover;
    this.root = root;
    this.infoTitleText = tvInfoTitle;
  }

  public abstract void setModel(@Nullable InfoCateModel model);

  @Nullable
  public InfoCateModel getModel() {
    // Returns null until a model has been set.
    return model;
  }

  @NonNull
  public static ItemDreamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDreamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDreamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given root supplies layout params only and the view is returned
    // unattached.
    return ViewDataBinding.<ItemDreamAnalysisBinding>inflateInternal(inflater, R.layout.item_dream_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDreamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemDreamAnalysisBinding>inflateInternal(inflater, R.layout.item_dream_analysis, null, false, component);
  }

  public static ItemDreamAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDreamAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_dream_analysis; the layout id tells ViewDataBinding which
    // binding to build.
    return (ItemDreamAnalysisBinding)bind(component, view, R.layout.item_dream_analysis);
  }
}
