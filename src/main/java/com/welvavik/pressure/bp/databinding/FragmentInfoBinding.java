/*
 * Binds the info screen's layout to typed fields for its seven looked-up views and its
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then hand it to bind. bind checks each id in turn and throws
 * on the first missing one, naming its resource, so a returned object has no null fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnDoctor;

  @NonNull
  public final ConstraintLayout lyDoctorTipBubble;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnDoctor,
      @NonNull ConstraintLayout lyDoctorTipBubble, @NonNull NativeView nativeView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnDoctor = btnDoctor;
    this.lyDoctorTipBubble = lyDoctorTipBubble;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the returned view as the layout root that bind needs, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // If this is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Any failed lookup breaks to the code after this block, carrying its id in the id variable.
    missingId: {
      // Ids are checked in this order, so if both btn_doctor and scroll_view are absent, the error
      // names btn_doctor.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_doctor;
      ImageView btnDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctor == null) {
        break missingId;
      }

      id = R.id.ly_doctor_tip_bubble;
      ConstraintLayout lyDoctorTipBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyDoctorTipBubble == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all seven lookups found a view, so every field set here is non-null.
      return new FragmentInfoBinding((ConstraintLayout) rootView, adContainer, btnDoctor,
          lyDoctorTipBubble, nativeView, recyclerView, scrollView, tvTitle);
    }
    // id is the last id assigned before the break, which is the one that failed; the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
