/*
 * Plain view binding for the chat screen. inflate creates the layout, and bind looks up twelve
 * required child views by id, failing at once if any one is absent. The fields are public and
 * final and are set only once by the private constructor, so callers reach views directly without
 * their own lookups. The root is typed as FitsSystemWindowFrameLayout, and getRoot returns it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.WrapRecyclerView;
import com.health.sleep.metric.well.R;

public final class ActivityChattingBinding implements ViewBinding {

  /**
   * Root of the inflated layout; bind casts whatever view it receives to this type, so a root of
   * another type throws ClassCastException once all lookups succeed.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final LinearLayout btnEnterPrompt;

  @NonNull
  public final WrapRecyclerView chatRecyclerview;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFastEnter;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final View view;

  @NonNull
  public final CoinsNumView viewCoins;

  private ActivityChattingBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull LinearLayout btnEnterPrompt, @NonNull WrapRecyclerView chatRecyclerview,
      @NonNull AppCompatEditText inputEdit, @NonNull LinearLayout inputLayout,
      @NonNull ImageView ivMore, @NonNull LinearLayout llFastEnter, @NonNull ImageView sendBtn,
      @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout,
      @NonNull CustomTextView titleText, @NonNull View view, @NonNull CoinsNumView viewCoins) {
    this.rootView = rootView;
    this.btnEnterPrompt = btnEnterPrompt;
    this.chatRecyclerview = chatRecyclerview;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.ivMore = ivMore;
    this.llFastEnter = llFastEnter;
    this.sendBtn = sendBtn;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.view = view;
    this.viewCoins = viewCoins;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is not attached to any parent.
   */
  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so layout params come from parent
    // when one is given; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null. For example, if input_edit
    // is absent, id still holds R.id.input_edit and the checks after it never run.
    missingId: {
      id = R.id.btn_enter_prompt;
      LinearLayout btnEnterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPrompt == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      WrapRecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_fast_enter;
      LinearLayout llFastEnter = ViewBindings.findChildViewById(rootView, id);
      if (llFastEnter == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_coins;
      CoinsNumView viewCoins = ViewBindings.findChildViewById(rootView, id);
      if (viewCoins == null) {
        break missingId;
      }

      // Reached only when all twelve views were found.
      return new ActivityChattingBinding((FitsSystemWindowFrameLayout) rootView, btnEnterPrompt,
          chatRecyclerview, inputEdit, inputLayout, ivMore, llFastEnter, sendBtn, titleBack,
          titleLayout, titleText, view, viewCoins);
    }
    // Turns the numeric id into its resource name for the exception message; the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
