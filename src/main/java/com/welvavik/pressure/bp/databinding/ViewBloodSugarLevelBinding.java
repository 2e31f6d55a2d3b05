/*
 * View binding for view_blood_sugar_level, with the same shape as the blood-pressure level binding
 * but holding a BloodSugarBarView. inflate creates the LinearLayout-rooted layout and then calls
 * bind. bind finds the bar, the title row and the two level text views in sequence. A missing
 * child aborts with a NullPointerException naming its resource, so a binding exists only when all
 * four children are present.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class ViewBloodSugarLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BloodSugarBarView barView;

  @NonNull
  public final LinearLayout levelTitleLayout;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView levelRangeText;

  /**
   * Only bind calls this, after it has confirmed each view is non-null.
   */
  private ViewBloodSugarLevelBinding(@NonNull LinearLayout rootView,
      @NonNull BloodSugarBarView barView, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelRange) {
    this.rootView = rootView;
    this.barView = barView;
    this.levelTitleLayout = lyLevelTitle;
    this.levelText = tvLevel;
    this.levelRangeText = tvLevelRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBloodSugarLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodSugarLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, because attachToRoot is false; parent here only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.view_blood_sugar_level, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; otherwise addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodSugarLevelBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bar_view;
      // The id is recorded first so the error path can name this child if the lookup returns null.
      BloodSugarBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout lyLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewBloodSugarLevelBinding((LinearLayout) rootView, barView, lyLevelTitle, tvLevel,
          tvLevelRange);
    }
    // Only the first failed id is reported. For example, if the bar is missing, bar_view is named
    // even when the text views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a decoded prefix joined to the resource name of the missing child.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
