/*
 * Binds the nine views of the item_report_mood layout to typed final fields under a FrameLayout
 * root. These are the mood add and more controls, the mood icon, the mood and no-mood panels, and
 * the mood and sleep text views. Callers either inflate, which inflates the layout detached,
 * optionally adds it to a parent and then binds it, or call bind on a view they already hold. bind
 * checks the ids in declaration order and either returns a fully populated binding or throws.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ItemReportMoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnMoodAdd;

  @NonNull
  public final LinearLayout btnMoodMore;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final LinearLayout lyMood;

  @NonNull
  public final FrameLayout lyNoMood;

  @NonNull
  public final CustomTextView tvMoodName;

  @NonNull
  public final CustomTextView tvMoodTags;

  @NonNull
  public final CustomTextView tvSleepDuration;

  @NonNull
  public final CustomTextView tvSleepTime;

  /**
   * Only bind calls this, after confirming each view exists, so the non-null annotations on the
   * fields hold for every instance.
   */
  private ItemReportMoodBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnMoodAdd,
      @NonNull LinearLayout btnMoodMore, @NonNull ImageView ivMood, @NonNull LinearLayout lyMood,
      @NonNull FrameLayout lyNoMood, @NonNull CustomTextView tvMoodName,
      @NonNull CustomTextView tvMoodTags, @NonNull CustomTextView tvSleepDuration,
      @NonNull CustomTextView tvSleepTime) {
    this.rootView = rootView;
    this.btnMoodAdd = btnMoodAdd;
    this.btnMoodMore = btnMoodMore;
    this.ivMood = ivMood;
    this.lyMood = lyMood;
    this.lyNoMood = lyNoMood;
    this.tvMoodName = tvMoodName;
    this.tvMoodTags = tvMoodTags;
    this.tvSleepDuration = tvSleepDuration;
    this.tvSleepTime = tvSleepTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout at the top of the layout; it is the same view that was passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ItemReportMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the returned root has no layout params
    // from a parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_report_mood, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportMoodBinding bind(@NonNull View rootView) {
    // Carries the id being searched for out of the labeled block, so the error path knows which
    // lookup failed.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if btn_mood_add and btn_mood_more both lack a
      // match, only btn_mood_add is named.
      id = R.id.btn_mood_add;
      FrameLayout btnMoodAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodAdd == null) {
        break missingId;
      }

      id = R.id.btn_mood_more;
      LinearLayout btnMoodMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodMore == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.ly_mood;
      LinearLayout lyMood = ViewBindings.findChildViewById(rootView, id);
      if (lyMood == null) {
        break missingId;
      }

      id = R.id.ly_no_mood;
      FrameLayout lyNoMood = ViewBindings.findChildViewById(rootView, id);
      if (lyNoMood == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      CustomTextView tvMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = R.id.tv_mood_tags;
      CustomTextView tvMoodTags = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTags == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration;
      CustomTextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      CustomTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; a different root view type throws
      // ClassCastException here.
      return new ItemReportMoodBinding((FrameLayout) rootView, btnMoodAdd, btnMoodMore, ivMood,
          lyMood, lyNoMood, tvMoodName, tvMoodTags, tvSleepDuration, tvSleepTime);
    }
    // Runs only when a lookup broke out above. The exception message ends with the full resource
    // name of that id, for example the name of iv_mood when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
