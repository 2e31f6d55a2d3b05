/*
 * View binding for a single ingredient row that only looks up views and has no data-binding state.
 * inflate creates the item_ingredient_view layout and then calls bind. bind finds the tv_name
 * child and wraps the root LinearLayout together with it. If that child is missing, bind throws a
 * NullPointerException naming the missing id.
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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class ItemIngredientViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView nameText;

  private ItemIngredientViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root, then adds that
    // root to the parent by hand when asked.
    View root = inflater.inflate(R.layout.item_ingredient_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call; id still holds the id that
    // could not be found.
    missingId: {
      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root of item_ingredient_view is a LinearLayout; any other root fails
      // here.
      return new ItemIngredientViewBinding((LinearLayout) rootView, tvName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing id, so a missing tv_name is
    // identified by name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
