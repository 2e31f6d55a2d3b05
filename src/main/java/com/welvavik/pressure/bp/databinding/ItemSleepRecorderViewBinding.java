/*
 * Finds and holds the views of the sleep recorder item through plain view binding, with no
 * variables or observers; the layout's root is a LinearLayout. inflate builds the layout without
 * attaching it, adds it to the parent itself when asked, then hands the root to bind. bind
 * searches the root for each required child by id. It either returns a new instance holding them
 * or throws NullPointerException naming the first id it could not find. getRoot returns the same
 * LinearLayout that containerLayout refers to.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ItemSleepRecorderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final View recordingsLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CustomTextView numOfTalkView;

  @NonNull
  public final CustomTextView typeView;

  private ItemSleepRecorderViewBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCover, @NonNull View lineRecordings, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView,
      @NonNull CustomTextView tvNumOfTalk, @NonNull CustomTextView tvType) {
    this.rootView = rootView_;
    this.arrowView = ivArrow;
    this.coverView = ivCover;
    this.recordingsLine = lineRecordings;
    this.recyclerView = recyclerView;
    // containerLayout receives the rootView parameter, which bind fills with the root cast to
    // LinearLayout, so it is the same object getRoot returns.
    this.containerLayout = rootView;
    this.numOfTalkView = tvNumOfTalk;
    this.typeView = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepRecorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout's own root; parent
    // still supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.item_sleep_recorder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepRecorderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The labeled block lets any failed lookup break out to the throw below; reaching the return
    // means all six children were found.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.line_recordings;
      View recordingsLine = ViewBindings.findChildViewById(rootView, id);
      if (recordingsLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_num_of_talk;
      CustomTextView numOfTalkView = ViewBindings.findChildViewById(rootView, id);
      if (numOfTalkView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as containerLayout.
      return new ItemSleepRecorderViewBinding((LinearLayout) rootView, arrowView, coverView,
          recordingsLine, recyclerView, rootView_, numOfTalkView, typeView);
    }
    // id still holds the last id tried, for example R.id.iv_cover when only the cover is missing.
    // getResourceName turns it into a name of the form package:id/iv_cover, which is appended to
    // the StringDecoder prefix.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
