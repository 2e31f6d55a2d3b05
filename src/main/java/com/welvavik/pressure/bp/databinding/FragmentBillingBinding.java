/*
 * Gives typed access to the views that carry ids in R.layout.fragment_billing, so screen code can
 * reach the close, continue and restore controls, the today, day1 and day3 groups of images, lines
 * and texts, and the price and policy labels without looking each one up by id. An instance comes
 * from one of two paths: inflating the layout through an inflate overload, or wrapping a root that
 * already exists through bind. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. The concrete subclass finds the views and passes
 * them to the protected constructor, which only stores them.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

/**
 * Every field is public and final and is assigned once in the constructor, so a binding points at
 * the same views for its whole life.
 */
public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final CustomTextView btnRestore;

  @NonNull
  public final CustomTextView cancelRefundText;

  @NonNull
  public final View guideLineDay1;

  @NonNull
  public final View guideLineToday;

  @NonNull
  public final ImageView ivDay1;

  @NonNull
  public final ImageView ivDay3;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final View lineDay1;

  @NonNull
  public final View lineDay3;

  @NonNull
  public final View lineToday;

  @NonNull
  public final LinearLayoutCompat privacyPolicyLayout;

  @NonNull
  public final CustomTextView privacyPolicyText;

  @NonNull
  public final CustomTextView tvDay1Desc;

  @NonNull
  public final CustomTextView tvDay1Title;

  @NonNull
  public final CustomTextView tvDay3Desc;

  @NonNull
  public final CustomTextView tvDay3Title;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvFree;

  @NonNull
  public final CustomTextView tvNotice;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvStartFreeTrail;

  @NonNull
  public final CustomTextView tvStartPrice;

  @NonNull
  public final CustomTextView tvTodayDesc;

  @NonNull
  public final CustomTextView tvTodayTitle;

  /**
   * Parameters run in the same alphabetical order as the fields and are copied one to one. The
   * subclass passes its views by position, so adding, removing or renaming a view means changing
   * the fields, this list and the subclass call together. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout btnContinue, CustomTextView btnRestore,
      CustomTextView cancelRefundText, View guideLineDay1, View guideLineToday, ImageView ivDay1,
      ImageView ivDay3, ImageView ivToday, View lineDay1, View lineDay3, View lineToday,
      LinearLayoutCompat privacyPolicyLayout, CustomTextView privacyPolicyText,
      CustomTextView tvDay1Desc, CustomTextView tvDay1Title, CustomTextView tvDay3Desc,
      CustomTextView tvDay3Title, CustomTextView tvDesc, CustomTextView tvFree,
      CustomTextView tvNotice, CustomTextView tvPrice, CustomTextView tvStartFreeTrail,
      CustomTextView tvStartPrice, CustomTextView tvTodayDesc, CustomTextView tvTodayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnRestore = btnRestore;
    this.cancelRefundText = cancelRefundText;
    this.guideLineDay1 = guideLineDay1;
    this.guideLineToday = guideLineToday;
    this.ivDay1 = ivDay1;
    this.ivDay3 = ivDay3;
    this.ivToday = ivToday;
    this.lineDay1 = lineDay1;
    this.lineDay3 = lineDay3;
    this.lineToday = lineToday;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.tvDay1Desc = tvDay1Desc;
    this.tvDay1Title = tvDay1Title;
    this.tvDay3Desc = tvDay3Desc;
    this.tvDay3Title = tvDay3Title;
    this.tvDesc = tvDesc;
    this.tvFree = tvFree;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvStartFreeTrail = tvStartFreeTrail;
    this.tvStartPrice = tvStartPrice;
    this.tvTodayDesc = tvTodayDesc;
    this.tvTodayTitle = tvTodayTitle;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless the app set one, so plain
    // callers never supply a component themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // container and the caller decides where to add it.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, but the
    // returned binding still holds the layout's own views and not root.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  public static FragmentBillingBinding bind(@NonNull View view) {
    // Serves a view tree that was inflated some other way; that tree must have come from the
    // layout id passed on to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
