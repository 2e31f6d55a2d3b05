/*
 * Gives typed access to the views of the dialog_level_tips layout: a FrameLayout root holding an
 * OK button, a LevelTipsView and a title text. Callers get an instance either from inflate, which
 * builds the layout and then calls bind, or by passing bind a view tree they already hold. bind
 * looks up each child by id and throws if one is absent, so every public field is non-null once an
 * instance exists.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.LevelTipsView;
import com.health.sleep.metric.well.R;

public final class DialogLevelTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final LevelTipsView levelTipsView;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogLevelTipsBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnOk,
      @NonNull LevelTipsView levelTipsView, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.levelTipsView = levelTipsView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done by hand below. A null parent is therefore fine unless attachToParent is
    // true, in which case addView is called on null and throws.
    View root = inflater.inflate(R.layout.dialog_level_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelTipsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The views are looked up in field order. The first one not found breaks out of this block
    // while id still holds its resource id, and the ids after it are never checked.
    missingId: {
      id = R.id.btn_ok;
      CustomTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.level_tips_view;
      LevelTipsView levelTipsView = ViewBindings.findChildViewById(rootView, id);
      if (levelTipsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogLevelTipsBinding((FrameLayout) rootView, btnOk, levelTipsView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the full resource name of the missing id, in the
    // form package:id/entry.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
