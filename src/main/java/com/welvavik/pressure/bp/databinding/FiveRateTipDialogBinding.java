/*
 * Wraps the views of the five_rate_tip_dialog layout: a RelativeLayout root and fourteen children,
 * including five star images, several text views and several containers. Callers either inflate
 * the layout or bind an existing view, and both routes end in bind. bind finds every child by id
 * and only then calls the private constructor. If any child is missing, bind throws before an
 * instance exists, so every public field of a built object is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class FiveRateTipDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root to RelativeLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final FrameLayout lyMain;

  @NonNull
  public final ImageView rateDialogStar1;

  @NonNull
  public final ImageView rateDialogStar2;

  @NonNull
  public final ImageView rateDialogStar3;

  @NonNull
  public final ImageView rateDialogStar4;

  @NonNull
  public final ImageView rateDialogStar5;

  @NonNull
  public final LinearLayout rateDialogStarLayout;

  @NonNull
  public final LinearLayout rateFirst;

  @NonNull
  public final CustomTextView rateResult;

  @NonNull
  public final CustomTextView rateTitle;

  @NonNull
  public final LinearLayout rateToStore;

  /**
   * Private, so the only route in is bind, after all fourteen lookups succeed.
   */
  private FiveRateTipDialogBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView btnCancel,
      @NonNull CustomTextView btnOk, @NonNull ImageView ivTop, @NonNull FrameLayout lyMain,
      @NonNull ImageView rateDialogStar1, @NonNull ImageView rateDialogStar2,
      @NonNull ImageView rateDialogStar3, @NonNull ImageView rateDialogStar4,
      @NonNull ImageView rateDialogStar5, @NonNull LinearLayout rateDialogStarLayout,
      @NonNull LinearLayout rateFirst, @NonNull CustomTextView rateResult,
      @NonNull CustomTextView rateTitle, @NonNull LinearLayout rateToStore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivTop = ivTop;
    this.lyMain = lyMain;
    this.rateDialogStar1 = rateDialogStar1;
    this.rateDialogStar2 = rateDialogStar2;
    this.rateDialogStar3 = rateDialogStar3;
    this.rateDialogStar4 = rateDialogStar4;
    this.rateDialogStar5 = rateDialogStar5;
    this.rateDialogStarLayout = rateDialogStarLayout;
    this.rateFirst = rateFirst;
    this.rateResult = rateResult;
    this.rateTitle = rateTitle;
    this.rateToStore = rateToStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params; the add
    // happens below, so the method always returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.five_rate_tip_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveRateTipDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves the block with id still holding the id just tried, skips the return and falls
    // through to the throw. For example, if iv_top is absent, id equals R.id.iv_top.
    missingId: {
      id = R.id.btn_cancel;
      // Searches the root's descendants. The result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException rather than giving null.
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CustomTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ly_main;
      FrameLayout lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_1;
      ImageView rateDialogStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar1 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_2;
      ImageView rateDialogStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar2 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_3;
      ImageView rateDialogStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar3 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_4;
      ImageView rateDialogStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar4 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_5;
      ImageView rateDialogStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar5 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_layout;
      LinearLayout rateDialogStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStarLayout == null) {
        break missingId;
      }

      id = R.id.rate_first;
      LinearLayout rateFirst = ViewBindings.findChildViewById(rootView, id);
      if (rateFirst == null) {
        break missingId;
      }

      id = R.id.rate_result;
      CustomTextView rateResult = ViewBindings.findChildViewById(rootView, id);
      if (rateResult == null) {
        break missingId;
      }

      id = R.id.rate_title;
      CustomTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_to_store;
      LinearLayout rateToStore = ViewBindings.findChildViewById(rootView, id);
      if (rateToStore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FiveRateTipDialogBinding((RelativeLayout) rootView, btnCancel, btnOk, ivTop,
          lyMain, rateDialogStar1, rateDialogStar2, rateDialogStar3, rateDialogStar4, rateDialogStar5,
          rateDialogStarLayout, rateFirst, rateResult, rateTitle, rateToStore);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by that name. The failure
    // surfaces as a NullPointerException, never as a null return.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
