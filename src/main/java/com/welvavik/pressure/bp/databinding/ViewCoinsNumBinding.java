/*
 * View binding for view_coins_num. It inflates a LinearLayout root and looks up one text view
 * beneath it. If that text view is absent, bind throws a NullPointerException naming its resource,
 * so a returned binding always holds it.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class ViewCoinsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView coinsText;

  /**
   * Reachable only through bind, which passes a text view it has already found.
   */
  private ViewCoinsNumBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvCoins) {
    this.rootView = rootView;
    this.coinsText = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root starts unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent contributes only layout params; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_coins_num, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinsNumBinding bind(@NonNull View rootView) {
    // On a missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_coins;
      CustomTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ViewCoinsNumBinding((LinearLayout) rootView, tvCoins);
    }
    // Reached only when tv_coins was not found, so id always names tv_coins here.
    String missingId = rootView.getResources().getResourceName(id);
    // The error message is a decoded prefix joined to the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
