/*
 * Binds the weather widget layout, whose root RelativeLayout holds an animated icon, a
 * LinearLayout, a plain view and two text views. The AnimatedImageView and CustomTextView types
 * come from com.nice.accurate.weather.widget, not from the app's own widget package. inflate
 * builds the tree and passes the root to bind. bind finds each child by id and stores it in a
 * final field, or throws naming the first view it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;
import com.nice.accurate.weather.widget.AnimatedImageView;
import com.nice.accurate.weather.widget.CustomTextView;

public final class LibWeatherViewWeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AnimatedImageView imgAnimatedIcon;

  @NonNull
  public final LinearLayout lyWeather;

  /**
   * Typed as a plain View, so any view class with the red_dot id satisfies the lookup.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextView tvTempUnit;

  private LibWeatherViewWeatherWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedImageView imgAnimatedIcon, @NonNull LinearLayout lyWeather,
      @NonNull View redDot, @NonNull CustomTextView tvTemp, @NonNull CustomTextView tvTempUnit) {
    this.root = rootView;
    this.imgAnimatedIcon = imgAnimatedIcon;
    this.lyWeather = lyWeather;
    this.redDot = redDot;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below by hand, so with
    // attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.lib_weather_view_weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run in field order, so if several views are missing only the first, starting with
    // img_animated_icon, is named in the error.
    missingId: {
      id = R.id.img_animated_icon;
      AnimatedImageView imgAnimatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimatedIcon == null) {
        break missingId;
      }

      id = R.id.ly_weather;
      LinearLayout lyWeather = ViewBindings.findChildViewById(rootView, id);
      if (lyWeather == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      // This CustomTextView is the weather package's class, so a text view of the app's own
      // CustomTextView type here would not satisfy the assignment.
      CustomTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      CustomTextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LibWeatherViewWeatherWidgetBinding((RelativeLayout) rootView, imgAnimatedIcon,
          lyWeather, redDot, tvTemp, tvTempUnit);
    }
    // The resource name of the last id tried is appended to the StringDecoder result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
