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
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.sleep.NoiseView;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ActivityRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutIngredients;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final NoiseView loadingAnimation;

  @NonNull
  public final CustomTextView tvCalories;

  @NonNull
  public final CustomTextView tvCaloriesPerServing;

  @NonNull
  public final CustomTextView tvCarbs;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvFat;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvProtein;

  @NonNull
  public final CustomTextView tvServing;

  @NonNull
  public final CustomTextView tvStar;

  @NonNull
  public final CustomTextView tvTag;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvType;

  private ActivityRecipeDetailBinding(@NonNull FrameLayout rootView, @NonNull NativeViewMulti adView, @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull ImageView ivCover, @NonNull LinearLayout layoutIngredients, @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutSteps, @NonNull NoiseView loadingAnimation, @NonNull CustomTextView tvCalories, @NonNull CustomTextView tvCaloriesPerServing, @NonNull CustomTextView tvCarbs, @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvDuration, @NonNull CustomTextView tvFat, @NonNull CustomTextView tvName, @NonNull CustomTextView tvProtein, @NonNull CustomTextView tvServing, @NonNull CustomTextView tvStar, @NonNull CustomTextView tvTag, @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.ivCover = ivCover;
    this.layoutIngredients = layoutIngredients;
    this.layoutLoading = layoutLoading;
    this.layoutSteps = layoutSteps;
    this.loadingAnimation = loadingAnimation;
    this.tvCalories = tvCalories;
    this.tvCaloriesPerServing = tvCaloriesPerServing;
    this.tvCarbs = tvCarbs;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvFat = tvFat;
    this.tvName = tvName;
    this.tvProtein = tvProtein;
    this.tvServing = tvServing;
    this.tvStar = tvStar;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_recipe_detail, null, false));
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_ingredients;
      LinearLayout layoutIngredients = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredients == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_steps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      NoiseView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      CustomTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_calories_per_serving;
      CustomTextView tvCaloriesPerServing = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesPerServing == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      CustomTextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      CustomTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      CustomTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      CustomTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_serving;
      CustomTextView tvServing = ViewBindings.findChildViewById(rootView, id);
      if (tvServing == null) {
        break missingId;
      }

      id = R.id.tv_star;
      CustomTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      CustomTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityRecipeDetailBinding((FrameLayout) rootView, adView, btnBack, btnClose, ivCover, layoutIngredients, layoutLoading, layoutSteps, loadingAnimation, tvCalories, tvCaloriesPerServing, tvCarbs, tvDesc, tvDuration, tvFat, tvName, tvProtein, tvServing, tvStar, tvTag, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
