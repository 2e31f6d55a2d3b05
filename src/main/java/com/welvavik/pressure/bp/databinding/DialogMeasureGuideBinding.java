/*
 * Gives typed access to the views of the dialog_measure_guide layout: a FrameLayout root with a
 * next button, a CardView container, three numbered guide texts, a description and a title.
 * inflate builds the layout and hands it to bind, and bind can also be called on a view tree the
 * caller already has. bind resolves all seven views by id before constructing the object, so a
 * binding never exists with a field left unset.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class DialogMeasureGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CardView lyGuide;

  @NonNull
  public final CustomTextView tvGuide1;

  @NonNull
  public final CustomTextView tvGuide2;

  @NonNull
  public final CustomTextView tvGuide3;

  @NonNull
  public final CustomTextView tvGuideDesc;

  @NonNull
  public final CustomTextView tvGuideTitle;

  private DialogMeasureGuideBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnNext,
      @NonNull CardView lyGuide, @NonNull CustomTextView tvGuide1,
      @NonNull CustomTextView tvGuide2, @NonNull CustomTextView tvGuide3,
      @NonNull CustomTextView tvGuideDesc, @NonNull CustomTextView tvGuideTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.lyGuide = lyGuide;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuideDesc = tvGuideDesc;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are dropped. Callers that attach the view later must supply params
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root pick up layout params suited to that
    // parent. Adding it by hand then keeps inflate and bind on one path; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_measure_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureGuideBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so at a break it names the view that failed. For
    // example, if tv_guide_2 and tv_guide_3 are both absent, id is left at R.id.tv_guide_2 and
    // only that name is reported.
    missingId: {
      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ly_guide;
      CardView lyGuide = ViewBindings.findChildViewById(rootView, id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      CustomTextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      CustomTextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_3;
      CustomTextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      CustomTextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      CustomTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even when all seven
      // children are present.
      return new DialogMeasureGuideBinding((FrameLayout) rootView, btnNext, lyGuide, tvGuide1,
          tvGuide2, tvGuide3, tvGuideDesc, tvGuideTitle);
    }
    // The name is fetched only on failure, so a successful bind makes no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries a decoded prefix joined to the missing view's full resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
