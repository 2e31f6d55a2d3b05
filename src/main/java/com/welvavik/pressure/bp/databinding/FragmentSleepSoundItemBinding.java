/*
 * Binds the fragment_sleep_sound_item layout, a FrameLayout root over a LinearLayout named lyEmpty
 * and a RecyclerView, into final typed fields. inflate leads to bind, which looks the two children
 * up by id in order and builds the binding only when both exist; the root has no field of its own
 * beyond what getRoot returns.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class FragmentSleepSoundItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSleepSoundItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lyEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lyEmpty = lyEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepSoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepSoundItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Unlike the other bindings, no rootLayout alias is made, so no root cast runs before the
      // lookups.
      id = R.id.ly_empty;
      LinearLayout lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only here, after both lookups passed, so a root
      // of another type throws ClassCastException at this point.
      return new FragmentSleepSoundItemBinding((FrameLayout) rootView, lyEmpty, recyclerView);
    }
    // If ly_empty is missing, recycler_view is never checked and the message names ly_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
