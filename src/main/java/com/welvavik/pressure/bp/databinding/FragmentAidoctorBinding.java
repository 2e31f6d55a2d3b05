/*
 * Wraps the views of the fragment_aidoctor layout: a FitsSystemWindowFrameLayout root and nineteen
 * children. Among the children are three RecyclerViews, several ConstraintLayout and
 * LinearLayoutCompat containers, image views, text views and a CoinsNumView. Both inflate
 * overloads hand the inflated root to bind, which resolves the children one by one in field order
 * and then calls the private constructor with all of them. Because bind throws on the first absent
 * child, a returned object never holds a null field. The root's type is fixed by the cast in bind.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class FragmentAidoctorBinding implements ViewBinding {
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final FrameLayout askQuestionLayout;

  @NonNull
  public final CustomTextView btnAiAsk;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivAiCharacter;

  @NonNull
  public final ImageView ivChooseTasks;

  @NonNull
  public final ConstraintLayout llAiCharacter;

  @NonNull
  public final LinearLayoutCompat llAiSeeAll;

  @NonNull
  public final ConstraintLayout llChooseTasks;

  @NonNull
  public final LinearLayoutCompat llHistorySeeAll;

  @NonNull
  public final ConstraintLayout llSignIn;

  @NonNull
  public final RecyclerView recyclerVerticalQuestion;

  @NonNull
  public final RecyclerView recyclerViewDoctor;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * Declared as a CustomTextView, so bind requires the view under recycler_view_tip to be of that
   * class.
   */
  @NonNull
  public final CustomTextView recyclerViewTip;

  @NonNull
  public final CustomTextView signInCountdown;

  @NonNull
  public final AppCompatImageView signInIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Uses the project's own CoinsNumView class, so the layout must declare that class, or a
   * subclass, under view_coins.
   */
  @NonNull
  public final CoinsNumView viewCoins;

  /**
   * Parameter order matches the order in which bind resolves the ids, which is alphabetical by id
   * name. Adding a view means updating the field, this signature and the call in bind together.
   */
  private FragmentAidoctorBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull FrameLayout askQuestionLayout, @NonNull CustomTextView btnAiAsk,
      @NonNull ImageView btnBack, @NonNull ImageView ivAiCharacter, @NonNull ImageView ivChooseTasks,
      @NonNull ConstraintLayout llAiCharacter, @NonNull LinearLayoutCompat llAiSeeAll,
      @NonNull ConstraintLayout llChooseTasks, @NonNull LinearLayoutCompat llHistorySeeAll,
      @NonNull ConstraintLayout llSignIn, @NonNull RecyclerView recyclerVerticalQuestion,
      @NonNull RecyclerView recyclerViewDoctor, @NonNull RecyclerView recyclerViewHistory,
      @NonNull CustomTextView recyclerViewTip, @NonNull CustomTextView signInCountdown,
      @NonNull AppCompatImageView signInIcon, @NonNull ConstraintLayout titleLayout,
      @NonNull CustomTextView tvTitle, @NonNull CoinsNumView viewCoins) {
    this.rootView = rootView;
    this.askQuestionLayout = askQuestionLayout;
    this.btnAiAsk = btnAiAsk;
    this.btnBack = btnBack;
    this.ivAiCharacter = ivAiCharacter;
    this.ivChooseTasks = ivChooseTasks;
    this.llAiCharacter = llAiCharacter;
    this.llAiSeeAll = llAiSeeAll;
    this.llChooseTasks = llChooseTasks;
    this.llHistorySeeAll = llHistorySeeAll;
    this.llSignIn = llSignIn;
    this.recyclerVerticalQuestion = recyclerVerticalQuestion;
    this.recyclerViewDoctor = recyclerViewDoctor;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewTip = recyclerViewTip;
    this.signInCountdown = signInCountdown;
    this.signInIcon = signInIcon;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewCoins = viewCoins;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    // Returns the root that inflate produced or that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root. The parent is
    // only used to derive layout params.
    View root = inflater.inflate(R.layout.fragment_aidoctor, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. If attachToParent is true and parent is null, this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidoctorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, while id keeps
    // the last id tried.
    missingId: {
      // Lookups run in field order. For example, if both btn_back and view_coins are missing, only
      // btn_back is reported, because the search stops at the first gap.
      id = R.id.ask_question_layout;
      FrameLayout askQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionLayout == null) {
        break missingId;
      }

      id = R.id.btn_ai_ask;
      CustomTextView btnAiAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAiAsk == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_ai_character;
      ImageView ivAiCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCharacter == null) {
        break missingId;
      }

      id = R.id.iv_choose_tasks;
      ImageView ivChooseTasks = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTasks == null) {
        break missingId;
      }

      id = R.id.ll_ai_character;
      ConstraintLayout llAiCharacter = ViewBindings.findChildViewById(rootView, id);
      if (llAiCharacter == null) {
        break missingId;
      }

      id = R.id.ll_ai_see_all;
      LinearLayoutCompat llAiSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llAiSeeAll == null) {
        break missingId;
      }

      id = R.id.ll_choose_tasks;
      ConstraintLayout llChooseTasks = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTasks == null) {
        break missingId;
      }

      id = R.id.ll_history_see_all;
      LinearLayoutCompat llHistorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llHistorySeeAll == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      ConstraintLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.recycler_vertical_question;
      // A RecyclerView lookup only fetches the view; no adapter or layout manager is set here.
      RecyclerView recyclerVerticalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticalQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_view_doctor;
      RecyclerView recyclerViewDoctor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDoctor == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_tip;
      CustomTextView recyclerViewTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTip == null) {
        break missingId;
      }

      id = R.id.sign_in_countdown;
      CustomTextView signInCountdown = ViewBindings.findChildViewById(rootView, id);
      if (signInCountdown == null) {
        break missingId;
      }

      id = R.id.sign_in_icon;
      AppCompatImageView signInIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_coins;
      // Last lookup; passing it means all nineteen children are present.
      CoinsNumView viewCoins = ViewBindings.findChildViewById(rootView, id);
      if (viewCoins == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's class. A mismatch throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentAidoctorBinding((FitsSystemWindowFrameLayout) rootView, askQuestionLayout,
          btnAiAsk, btnBack, ivAiCharacter, ivChooseTasks, llAiCharacter, llAiSeeAll,
          llChooseTasks, llHistorySeeAll, llSignIn, recyclerVerticalQuestion, recyclerViewDoctor,
          recyclerViewHistory, recyclerViewTip, signInCountdown, signInIcon, titleLayout, tvTitle,
          viewCoins);
    }
    // Only reached after a break. getResourceName gives the readable name of the missing id; an
    // unknown id would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException whose message ends with the resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
