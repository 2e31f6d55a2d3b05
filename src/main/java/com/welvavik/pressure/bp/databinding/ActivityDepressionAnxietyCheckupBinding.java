/*
 * Holds typed view references for the activity_depression_anxiety_checkup screen and creates them
 * through the same inflate and bind overloads as the other data bindings. Each overload ends in
 * ViewDataBinding's inflateInternal or bind helper with this layout id, and the result is cast to
 * this type. The protected constructor receives the views by position from a subclass and assigns
 * each one once to a final field. Through these fields callers reach the title bar with its close
 * button, a scrolling body with a cover image in a card and topic texts, a start button, and a
 * banner ad slot.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.AdBannerView;

public abstract class ActivityDepressionAnxietyCheckupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView bannerView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final CardView cvInset;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvToolbarTitle;

  @NonNull
  public final CustomTextView tvTopic;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvGuide;

  @NonNull
  public final CustomTextView tvIntro;

  /**
   * Views are matched to fields by position. Five CustomTextView parameters run in a row and two
   * ImageViews share a type, so reordering them still compiles but wires the wrong view.
   */
  protected ActivityDepressionAnxietyCheckupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AdBannerView bannerView, ImageView btnBack,
      LinearLayout btnStart, CardView cvInset, ImageView ivInset, RelativeLayout lyTitleBar,
      NestedScrollView scrollView, CustomTextView tvTitle, CustomTextView tvTopic,
      CustomTextView tvTopicBrief, CustomTextView tvTopicGuide, CustomTextView tvTopicIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    // Filled from the btnBack parameter.
    this.btnClose = btnBack;
    this.btnStart = btnStart;
    this.cvInset = cvInset;
    // Filled from the ivInset parameter.
    this.ivCover = ivInset;
    this.lyTitleBar = lyTitleBar;
    this.scrollView = scrollView;
    // Filled from the tvTitle parameter.
    this.tvToolbarTitle = tvTitle;
    this.tvTopic = tvTopic;
    // tvTopicBrief, tvTopicGuide and tvTopicIntro fill tvInfo, tvGuide and tvIntro, in that order.
    this.tvInfo = tvTopicBrief;
    this.tvGuide = tvTopicGuide;
    this.tvIntro = tvTopicIntro;
  }

  @NonNull
  public static ActivityDepressionAnxietyCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepressionAnxietyCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<ActivityDepressionAnxietyCheckupBinding>inflateInternal(inflater, R.layout.activity_depression_anxiety_checkup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepressionAnxietyCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepressionAnxietyCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<ActivityDepressionAnxietyCheckupBinding>inflateInternal(inflater, R.layout.activity_depression_anxiety_checkup, null, false, component);
  }

  public static ActivityDepressionAnxietyCheckupBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepressionAnxietyCheckupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_depression_anxiety_checkup.
    return (ActivityDepressionAnxietyCheckupBinding)bind(component, view, R.layout.activity_depression_anxiety_checkup);
  }
}
