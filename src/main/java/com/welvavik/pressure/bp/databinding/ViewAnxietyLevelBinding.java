/*
 * Plain view binding for view_anxiety_level. It inflates the layout and looks up a flag image and
 * four level views under the ConstraintLayout root. The lookups run in a fixed order inside a
 * labelled block. The first missing child ends binding with a NullPointerException that names that
 * child's resource, so any binding that is returned holds all six views. Callers use inflate, or
 * call bind on a view already inflated from this layout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class ViewAnxietyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelFlagView;

  /**
   * The four level views, numbered 0 to 3, are all required by bind; none of them can be null once
   * a binding exists.
   */
  @NonNull
  public final View levelView0;

  @NonNull
  public final View levelView1;

  @NonNull
  public final View levelView2;

  @NonNull
  public final View levelView3;

  private ViewAnxietyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull View viewAnxietyLevel0,
      @NonNull View viewAnxietyLevel1, @NonNull View viewAnxietyLevel2,
      @NonNull View viewAnxietyLevel3) {
    this.rootView = rootView;
    this.levelFlagView = ivLevelFlag;
    this.levelView0 = viewAnxietyLevel0;
    this.levelView1 = viewAnxietyLevel1;
    this.levelView2 = viewAnxietyLevel2;
    this.levelView3 = viewAnxietyLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnxietyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnxietyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_anxiety_level, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnxietyLevelBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_level_flag;
      // id is assigned before each lookup so that, after a break, the code below the block knows
      // which child was missing.
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.view_anxiety_level_0;
      View viewAnxietyLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnxietyLevel0 == null) {
        break missingId;
      }

      id = R.id.view_anxiety_level_1;
      View viewAnxietyLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnxietyLevel1 == null) {
        break missingId;
      }

      id = R.id.view_anxiety_level_2;
      View viewAnxietyLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnxietyLevel2 == null) {
        break missingId;
      }

      id = R.id.view_anxiety_level_3;
      View viewAnxietyLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnxietyLevel3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type causes a
      // ClassCastException here.
      return new ViewAnxietyLevelBinding((ConstraintLayout) rootView, ivLevelFlag,
          viewAnxietyLevel0, viewAnxietyLevel1, viewAnxietyLevel2, viewAnxietyLevel3);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // both level 0 and level 2 are missing, only view_anxiety_level_0 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a decoded prefix to the resource name. Throwing instead of returning null
    // keeps the @NonNull return contract.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
