package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentLifestyleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View aiDoctorEntry;

  @NonNull
  public final View bubbleTip;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView healthList;

  @NonNull
  public final View healthMore;

  @NonNull
  public final RecyclerView healthTipList;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final RecyclerView recipeList;

  @NonNull
  public final View recipeMore;

  @NonNull
  public final RecyclerView soundList;

  @NonNull
  public final View soundMore;

  @NonNull
  public final CustomTextView tabAll;

  @NonNull
  public final CustomTextView tabHealth;

  @NonNull
  public final CustomTextView tabRecipe;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final CustomTextView tabSound;

  @NonNull
  public final CustomTextView tabTest;

  @NonNull
  public final RecyclerView testList;

  @NonNull
  public final View testMore;

  private FragmentLifestyleBinding(@NonNull LinearLayout rootView, @NonNull View aiDoctorEntry, @NonNull View bubbleTip, @NonNull RecyclerView categoryList, @NonNull NestedScrollView contentScroll, @NonNull RecyclerView healthList, @NonNull View healthMore, @NonNull RecyclerView healthTipList, @NonNull LinearLayout overviewLayout, @NonNull RecyclerView recipeList, @NonNull View recipeMore, @NonNull RecyclerView soundList, @NonNull View soundMore, @NonNull CustomTextView tabAll, @NonNull CustomTextView tabHealth, @NonNull CustomTextView tabRecipe, @NonNull HorizontalScrollView tabScroll, @NonNull CustomTextView tabSound, @NonNull CustomTextView tabTest, @NonNull RecyclerView testList, @NonNull View testMore) {
    this.rootView = rootView;
    this.aiDoctorEntry = aiDoctorEntry;
    this.bubbleTip = bubbleTip;
    this.categoryList = categoryList;
    this.contentScroll = contentScroll;
    this.healthList = healthList;
    this.healthMore = healthMore;
    this.healthTipList = healthTipList;
    this.overviewLayout = overviewLayout;
    this.recipeList = recipeList;
    this.recipeMore = recipeMore;
    this.soundList = soundList;
    this.soundMore = soundMore;
    this.tabAll = tabAll;
    this.tabHealth = tabHealth;
    this.tabRecipe = tabRecipe;
    this.tabScroll = tabScroll;
    this.tabSound = tabSound;
    this.tabTest = tabTest;
    this.testList = testList;
    this.testMore = testMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifestyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_doctor_entry;
      View aiDoctorEntry = ViewBindings.findChildViewById(rootView, id);
      if (aiDoctorEntry == null) {
        break missingId;
      }

      id = R.id.bubble_tip;
      View bubbleTip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTip == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.health_list;
      RecyclerView healthList = ViewBindings.findChildViewById(rootView, id);
      if (healthList == null) {
        break missingId;
      }

      id = R.id.health_more;
      View healthMore = ViewBindings.findChildViewById(rootView, id);
      if (healthMore == null) {
        break missingId;
      }

      id = R.id.health_tip_list;
      RecyclerView healthTipList = ViewBindings.findChildViewById(rootView, id);
      if (healthTipList == null) {
        break missingId;
      }

      id = R.id.overview_layout;
      LinearLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.recipe_list;
      RecyclerView recipeList = ViewBindings.findChildViewById(rootView, id);
      if (recipeList == null) {
        break missingId;
      }

      id = R.id.recipe_more;
      View recipeMore = ViewBindings.findChildViewById(rootView, id);
      if (recipeMore == null) {
        break missingId;
      }

      id = R.id.sound_list;
      RecyclerView soundList = ViewBindings.findChildViewById(rootView, id);
      if (soundList == null) {
        break missingId;
      }

      id = R.id.sound_more;
      View soundMore = ViewBindings.findChildViewById(rootView, id);
      if (soundMore == null) {
        break missingId;
      }

      id = R.id.tab_all;
      CustomTextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_health;
      CustomTextView tabHealth = ViewBindings.findChildViewById(rootView, id);
      if (tabHealth == null) {
        break missingId;
      }

      id = R.id.tab_recipe;
      CustomTextView tabRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tabRecipe == null) {
        break missingId;
      }

      id = R.id.tab_scroll;
      HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.tab_sound;
      CustomTextView tabSound = ViewBindings.findChildViewById(rootView, id);
      if (tabSound == null) {
        break missingId;
      }

      id = R.id.tab_test;
      CustomTextView tabTest = ViewBindings.findChildViewById(rootView, id);
      if (tabTest == null) {
        break missingId;
      }

      id = R.id.test_list;
      RecyclerView testList = ViewBindings.findChildViewById(rootView, id);
      if (testList == null) {
        break missingId;
      }

      id = R.id.test_more;
      View testMore = ViewBindings.findChildViewById(rootView, id);
      if (testMore == null) {
        break missingId;
      }

      return new FragmentLifestyleBinding((LinearLayout) rootView, aiDoctorEntry, bubbleTip, categoryList, contentScroll, healthList, healthMore, healthTipList, overviewLayout, recipeList, recipeMore, soundList, soundMore, tabAll, tabHealth, tabRecipe, tabScroll, tabSound, tabTest, testList, testMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
