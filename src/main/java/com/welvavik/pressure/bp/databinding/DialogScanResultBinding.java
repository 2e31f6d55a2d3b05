/*
 * Binds the views of the dialog_scan_result layout to final fields so callers can reach them
 * without lookups. The layout has a FrameLayout root, btnOk and nineteen other CustomTextViews,
 * four CardViews and twelve LinearLayouts. Both inflate overloads end in bind, which looks up
 * every child id in a fixed order. Only after all 36 lookups succeed does bind call the private
 * constructor, so an instance exists only when every view was found. A missing id stops binding
 * with a NullPointerException naming that resource, and a root that is not a FrameLayout fails the
 * cast. The class keeps no state beyond the view references it is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

public final class DialogScanResultBinding implements ViewBinding {
  /**
   * The layout's top view, kept as the FrameLayout that bind casts it to; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every other public field, this is set once in the constructor from a view that bind has
   * already checked is present, so it is never null on a constructed binding.
   */
  @NonNull
  public final CustomTextView btnOk;

  /**
   * First of four fields that are typed CardView although their names start with iv, so code using
   * them gets CardView methods, not ImageView ones.
   */
  @NonNull
  public final CardView ivFatLevel;

  @NonNull
  public final CardView ivSaltLevel;

  @NonNull
  public final CardView ivSaturatedFatLevel;

  @NonNull
  public final CardView ivSugarsLevel;

  /**
   * First of twelve LinearLayout fields, each bound from its ly_ id in the same order as they are
   * declared.
   */
  @NonNull
  public final LinearLayout lyBarcode;

  @NonNull
  public final LinearLayout lyBrands;

  @NonNull
  public final LinearLayout lyCategories;

  @NonNull
  public final LinearLayout lyCommonName;

  @NonNull
  public final LinearLayout lyCountries;

  @NonNull
  public final LinearLayout lyFat;

  @NonNull
  public final LinearLayout lyPackaging;

  @NonNull
  public final LinearLayout lyQuantity;

  @NonNull
  public final LinearLayout lySalt;

  @NonNull
  public final LinearLayout lySaturatedFat;

  @NonNull
  public final LinearLayout lyStores;

  @NonNull
  public final LinearLayout lySugars;

  /**
   * Every tv field is a CustomTextView, as is btnOk; bind fills them after the layouts, from
   * tv_barcode through tv_sugars.
   */
  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvBrands;

  @NonNull
  public final CustomTextView tvCategories;

  @NonNull
  public final CustomTextView tvCommonName;

  @NonNull
  public final CustomTextView tvCountries;

  @NonNull
  public final CustomTextView tvEnergyUnit;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvFat;

  @NonNull
  public final CustomTextView tvFoodTitle;

  @NonNull
  public final CustomTextView tvIngredients;

  @NonNull
  public final CustomTextView tvIngredientsTitle;

  @NonNull
  public final CustomTextView tvNutriLevel;

  @NonNull
  public final CustomTextView tvNutriScore;

  @NonNull
  public final CustomTextView tvPackaging;

  @NonNull
  public final CustomTextView tvQuantity;

  @NonNull
  public final CustomTextView tvSalt;

  @NonNull
  public final CustomTextView tvSaturatedFat;

  @NonNull
  public final CustomTextView tvStores;

  @NonNull
  public final CustomTextView tvSugars;

  /**
   * Private, so the only route to an instance is bind, which passes each argument after a null
   * check. The argument order must match the call at the end of bind, because many parameters
   * share a type and a swap would still compile.
   */
  private DialogScanResultBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnOk,
      @NonNull CardView ivFatLevel, @NonNull CardView ivSaltLevel,
      @NonNull CardView ivSaturatedFatLevel, @NonNull CardView ivSugarsLevel,
      @NonNull LinearLayout lyBarcode, @NonNull LinearLayout lyBrands,
      @NonNull LinearLayout lyCategories, @NonNull LinearLayout lyCommonName,
      @NonNull LinearLayout lyCountries, @NonNull LinearLayout lyFat,
      @NonNull LinearLayout lyPackaging, @NonNull LinearLayout lyQuantity,
      @NonNull LinearLayout lySalt, @NonNull LinearLayout lySaturatedFat,
      @NonNull LinearLayout lyStores, @NonNull LinearLayout lySugars,
      @NonNull CustomTextView tvBarcode, @NonNull CustomTextView tvBrands,
      @NonNull CustomTextView tvCategories, @NonNull CustomTextView tvCommonName,
      @NonNull CustomTextView tvCountries, @NonNull CustomTextView tvEnergyUnit,
      @NonNull CustomTextView tvEnergyValue, @NonNull CustomTextView tvFat,
      @NonNull CustomTextView tvFoodTitle, @NonNull CustomTextView tvIngredients,
      @NonNull CustomTextView tvIngredientsTitle, @NonNull CustomTextView tvNutriLevel,
      @NonNull CustomTextView tvNutriScore, @NonNull CustomTextView tvPackaging,
      @NonNull CustomTextView tvQuantity, @NonNull CustomTextView tvSalt,
      @NonNull CustomTextView tvSaturatedFat, @NonNull CustomTextView tvStores,
      @NonNull CustomTextView tvSugars) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivFatLevel = ivFatLevel;
    this.ivSaltLevel = ivSaltLevel;
    this.ivSaturatedFatLevel = ivSaturatedFatLevel;
    this.ivSugarsLevel = ivSugarsLevel;
    this.lyBarcode = lyBarcode;
    this.lyBrands = lyBrands;
    this.lyCategories = lyCategories;
    this.lyCommonName = lyCommonName;
    this.lyCountries = lyCountries;
    this.lyFat = lyFat;
    this.lyPackaging = lyPackaging;
    this.lyQuantity = lyQuantity;
    this.lySalt = lySalt;
    this.lySaturatedFat = lySaturatedFat;
    this.lyStores = lyStores;
    this.lySugars = lySugars;
    this.tvBarcode = tvBarcode;
    this.tvBrands = tvBrands;
    this.tvCategories = tvCategories;
    this.tvCommonName = tvCommonName;
    this.tvCountries = tvCountries;
    this.tvEnergyUnit = tvEnergyUnit;
    this.tvEnergyValue = tvEnergyValue;
    this.tvFat = tvFat;
    this.tvFoodTitle = tvFoodTitle;
    this.tvIngredients = tvIngredients;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.tvNutriLevel = tvNutriLevel;
    this.tvNutriScore = tvNutriScore;
    this.tvPackaging = tvPackaging;
    this.tvQuantity = tvQuantity;
    this.tvSalt = tvSalt;
    this.tvSaturatedFat = tvSaturatedFat;
    this.tvStores = tvStores;
    this.tvSugars = tvSugars;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to it, but always tells the
   * inflater not to attach; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
    // Adding the view by hand keeps root equal to the layout's own FrameLayout; had the inflater
    // attached it, inflate would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same on a detached root or one just added, since the lookups search only
    // below it.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, if it has the same ids and view types. Each generic
   * findChildViewById result is cast to the type of its local variable, so a view of the wrong
   * class fails with ClassCastException.
   */
  @NonNull
  public static DialogScanResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Once the block is left early, id holds the first missing view. For example, if btn_ok exists
    // but iv_fat_level does not, id is R.id.iv_fat_level and no later id is tried.
    missingId: {
      id = R.id.btn_ok;
      CustomTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_fat_level;
      CardView ivFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFatLevel == null) {
        break missingId;
      }

      id = R.id.iv_salt_level;
      CardView ivSaltLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSaltLevel == null) {
        break missingId;
      }

      id = R.id.iv_saturated_fat_level;
      CardView ivSaturatedFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturatedFatLevel == null) {
        break missingId;
      }

      id = R.id.iv_sugars_level;
      CardView ivSugarsLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarsLevel == null) {
        break missingId;
      }

      id = R.id.ly_barcode;
      LinearLayout lyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (lyBarcode == null) {
        break missingId;
      }

      id = R.id.ly_brands;
      LinearLayout lyBrands = ViewBindings.findChildViewById(rootView, id);
      if (lyBrands == null) {
        break missingId;
      }

      id = R.id.ly_categories;
      LinearLayout lyCategories = ViewBindings.findChildViewById(rootView, id);
      if (lyCategories == null) {
        break missingId;
      }

      id = R.id.ly_common_name;
      LinearLayout lyCommonName = ViewBindings.findChildViewById(rootView, id);
      if (lyCommonName == null) {
        break missingId;
      }

      id = R.id.ly_countries;
      LinearLayout lyCountries = ViewBindings.findChildViewById(rootView, id);
      if (lyCountries == null) {
        break missingId;
      }

      id = R.id.ly_fat;
      LinearLayout lyFat = ViewBindings.findChildViewById(rootView, id);
      if (lyFat == null) {
        break missingId;
      }

      id = R.id.ly_packaging;
      LinearLayout lyPackaging = ViewBindings.findChildViewById(rootView, id);
      if (lyPackaging == null) {
        break missingId;
      }

      id = R.id.ly_quantity;
      LinearLayout lyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lyQuantity == null) {
        break missingId;
      }

      id = R.id.ly_salt;
      LinearLayout lySalt = ViewBindings.findChildViewById(rootView, id);
      if (lySalt == null) {
        break missingId;
      }

      id = R.id.ly_saturated_fat;
      LinearLayout lySaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (lySaturatedFat == null) {
        break missingId;
      }

      id = R.id.ly_stores;
      LinearLayout lyStores = ViewBindings.findChildViewById(rootView, id);
      if (lyStores == null) {
        break missingId;
      }

      id = R.id.ly_sugars;
      LinearLayout lySugars = ViewBindings.findChildViewById(rootView, id);
      if (lySugars == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_brands;
      CustomTextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      CustomTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      CustomTextView tvCommonName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonName == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      CustomTextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      id = R.id.tv_energy_unit;
      CustomTextView tvEnergyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyUnit == null) {
        break missingId;
      }

      id = R.id.tv_energy_value;
      CustomTextView tvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      CustomTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_food_title;
      CustomTextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_ingredients;
      CustomTextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_title;
      CustomTextView tvIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nutri_level;
      CustomTextView tvNutriLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNutriLevel == null) {
        break missingId;
      }

      id = R.id.tv_nutri_score;
      CustomTextView tvNutriScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNutriScore == null) {
        break missingId;
      }

      id = R.id.tv_packaging;
      CustomTextView tvPackaging = ViewBindings.findChildViewById(rootView, id);
      if (tvPackaging == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      CustomTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_salt;
      CustomTextView tvSalt = ViewBindings.findChildViewById(rootView, id);
      if (tvSalt == null) {
        break missingId;
      }

      id = R.id.tv_saturated_fat;
      CustomTextView tvSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturatedFat == null) {
        break missingId;
      }

      id = R.id.tv_stores;
      CustomTextView tvStores = ViewBindings.findChildViewById(rootView, id);
      if (tvStores == null) {
        break missingId;
      }

      id = R.id.tv_sugars;
      CustomTextView tvSugars = ViewBindings.findChildViewById(rootView, id);
      if (tvSugars == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new DialogScanResultBinding((FrameLayout) rootView, btnOk, ivFatLevel, ivSaltLevel,
          ivSaturatedFatLevel, ivSugarsLevel, lyBarcode, lyBrands, lyCategories, lyCommonName,
          lyCountries, lyFat, lyPackaging, lyQuantity, lySalt, lySaturatedFat, lyStores, lySugars,
          tvBarcode, tvBrands, tvCategories, tvCommonName, tvCountries, tvEnergyUnit, tvEnergyValue,
          tvFat, tvFoodTitle, tvIngredients, tvIngredientsTitle, tvNutriLevel, tvNutriScore,
          tvPackaging, tvQuantity, tvSalt, tvSaturatedFat, tvStores, tvSugars);
    }
    // Turns the numeric id into its full resource name, so the failure points at the layout entry
    // that is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, and the NullPointerException marks a required view
    // that is absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
