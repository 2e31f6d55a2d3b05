/*
 * Holds typed references to the views of the add-heart-rate screen, including a date-time picker,
 * a number picker and a level view. inflate always inflates detached, attaches the root to the
 * parent itself when asked, then calls bind. bind resolves each of nineteen ids in turn under the
 * root and leaves its labeled block at the first id it fails to resolve. The qualified name of
 * that id is then put in a NullPointerException. When all are found, the private constructor
 * stores them in final fields that stay fixed for the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.bp.widget.HeartRateLevelView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class ActivityAddHeartRateBinding implements ViewBinding {
  /**
   * Unlike the view fields, the root is private and reached only through getRoot; bind requires it
   * to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other public fields, set exactly once by the constructor and guaranteed non-null by
   * bind's checks.
   */
  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final DateTimePickView dateTimeView;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final LinearLayout lyInput;

  @NonNull
  public final ConstraintLayout lySelectTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NumberPickerView npView;

  @NonNull
  public final CustomTextView tvDateTitle;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final HeartRateLevelView viewHrLevel;

  /**
   * Only bind calls this, so an instance never exists with a view missing.
   */
  private ActivityAddHeartRateBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnDelete, @NonNull LinearLayout btnSelectNote,
      @NonNull ImageView btnTips, @NonNull DateTimePickView dateTimeView,
      @NonNull ImageView imgAddGuide, @NonNull ImageView ivNote,
      @NonNull LottieAnimationView lottieFinish, @NonNull FrameLayout lyFinishView,
      @NonNull LinearLayout lyInput, @NonNull ConstraintLayout lySelectTime,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
      @NonNull NumberPickerView npView, @NonNull CustomTextView tvDateTitle,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle,
      @NonNull HeartRateLevelView viewHrLevel) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectNote = btnSelectNote;
    this.btnTips = btnTips;
    this.dateTimeView = dateTimeView;
    this.imgAddGuide = imgAddGuide;
    this.ivNote = ivNote;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lySelectTime = lySelectTime;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.npView = npView;
    this.tvDateTitle = tvDateTitle;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.viewHrLevel = viewHrLevel;
  }

  /**
   * The FrameLayout given to bind, which after inflate is the top of this layout rather than any
   * container it was added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's own root; the parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_heart_rate, parent, false);
    // Requires a non-null parent in this case, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all nineteen ids, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityAddHeartRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block to the throw below, so id always names the first
    // missing view.
    missingId: {
      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      // Order decides which error is reported: a layout lacking both btn_back and np_view fails
      // here first and reports btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_note;
      LinearLayout btnSelectNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      DateTimePickView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.img_add_guide;
      ImageView imgAddGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGuide == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_input;
      LinearLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_select_time;
      ConstraintLayout lySelectTime = ViewBindings.findChildViewById(rootView, id);
      if (lySelectTime == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.np_view;
      NumberPickerView npView = ViewBindings.findChildViewById(rootView, id);
      if (npView == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      CustomTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_hr_level;
      HeartRateLevelView viewHrLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewHrLevel == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root must then be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityAddHeartRateBinding((FrameLayout) rootView, btnAddRecord, btnBack,
          btnDelete, btnSelectNote, btnTips, dateTimeView, imgAddGuide, ivNote, lottieFinish,
          lyFinishView, lyInput, lySelectTime, lyTitleBar, nativeView, npView, tvDateTitle, tvNote,
          tvTitle, viewHrLevel);
    }
    // Turns the numeric id into its qualified package:type/entry name, such as one ending in
    // id/view_hr_level.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
