/*
 * Shows one scanned food product in a bottom sheet dialog. showResult creates the dialog, stores
 * the food both in a field and as a parcelable argument, attaches the dismiss callback and shows
 * it. onCreateView then inflates the binding, reads the food back from the arguments and calls
 * bindViews to fill every row, hiding the rows whose source value is empty. Closing by the OK
 * button or any other route ends in onDismiss, which forwards to the callback when one was given.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.FoodNutritionUtils;
import com.welvavik.pressure.bp.databinding.DialogScanResultBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class ScanResultDialog extends BaseBottomSheetDialogFragment {

    /**
     * Bundle key used by showResult to store the food and by onCreateView to read it back; both
     * sides must use the same key.
     */
    private static final String ARG_FOOD = "food";
    /**
     * showResult sets this directly, then onCreateView replaces it with the copy read from the
     * arguments, so the argument is what binding actually uses, including after the fragment is
     * recreated.
     */
    private FoodBean food;
    /**
     * Lets the opener react when the dialog goes away, whatever closed it.
     */
    public interface DismissCallback {
        void onDismiss();
    }
    /**
     * Kept only in this field and not in the arguments, so a dialog the framework recreates
     * through the no-argument constructor has no callback, and onDismiss skips it.
     */
    private DismissCallback callback;

    /**
     * Assigned in onCreateView before bindViews runs; bindViews uses it without null checks.
     */
    private DialogScanResultBinding binding;

    /**
     * Everything after the click listener sits in one try block, so any exception, for example
     * from a null nutriments object or grade, stops binding at that point. The remaining rows then
     * keep their layout defaults, the error is only printed, and the dialog still shows.
     */
    private void bindViews() {
        binding.btnOk.setOnClickListener(this::onCloseClick);

        try {
            // The pair's first element is the energy amount, formatted with the device locale, and
            // its second element is the unit text.
            Pair<?, ? extends CharSequence> heatInfo = FoodNutritionUtils.getEnergyInfo(food);
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), heatInfo.first));
            binding.tvEnergyUnit.setText(heatInfo.second);
            StringBuilder sb = new StringBuilder();
            // The title falls back to the id when the product name is empty, then appends brand
            // and quantity, each after a separator, only when present.
            if (!TextUtils.isEmpty(food.getProductName())) {
                sb.append(food.getProductName());
            } else {
                sb.append(food.get_id());
            }
            if (!TextUtils.isEmpty(food.getBrands())) {
                sb.append(StringDecoder.decode("", ""))
                    .append(food.getBrands());
            }
            if (!TextUtils.isEmpty(food.getQuantity())) {
                sb.append(StringDecoder.decode("", ""))
                        .append(food.getQuantity());
            }
            binding.tvFoodTitle.setText(sb);
            // Without Nutri-Score data the score shows a placeholder in the light text color and
            // the level shows the "unknown" quality string.
            if (food.getNutriScoreData() != null) {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), food.getNutriScoreData().getGrade().toUpperCase()));
                // gradeInfo.first is a color resource id, resolved through getResources on the
                // next line, and gradeInfo.second is the level label.
                Pair<Integer, ? extends CharSequence> gradeInfo = FoodNutritionUtils.getNutritionGradeInfo(getContext(), food.getNutriScoreData().getGrade());
                binding.tvNutriScore.setTextColor(getResources().getColor(gradeInfo.first));
                binding.tvNutriLevel.setText(gradeInfo.second);
            } else {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriLevel.setText(R.string.nutritional_quality_unknown);
            }

            // Each of the four nutrient rows follows the same pattern: the helper maps the
            // per-100g value to a color resource for the indicator card and a label for the text.
            Pair<Integer, ? extends CharSequence> fatInfo = FoodNutritionUtils.getFatLevelInfo(getContext(), food.getNutriments().getFat100g());
            binding.ivFatLevel.setCardBackgroundColor(getResources().getColor(fatInfo.first));
            binding.tvFat.setText(fatInfo.second);

            Pair<Integer, ? extends CharSequence> satFatInfo = FoodNutritionUtils.getSaturatedFatLevelInfo(getContext(), food.getNutriments().getSaturatedFat100g());
            binding.ivSaturatedFatLevel.setCardBackgroundColor(getResources().getColor(satFatInfo.first));
            binding.tvSaturatedFat.setText(satFatInfo.second);

            Pair<Integer, ? extends CharSequence> sugarInfo = FoodNutritionUtils.getSugarLevelInfo(getContext(), food.getNutriments().getSugars100g());
            binding.ivSugarsLevel.setCardBackgroundColor(getResources().getColor(sugarInfo.first));
            binding.tvSugars.setText(sugarInfo.second);

            Pair<Integer, ? extends CharSequence> saltInfo = FoodNutritionUtils.getSaltLevelInfo(getContext(), food.getNutriments().getSalt100g());
            binding.ivSaltLevel.setCardBackgroundColor(getResources().getColor(saltInfo.first));
            binding.tvSalt.setText(saltInfo.second);

            // From here on, each optional field hides its whole row layout when the value is
            // empty, so no label is left without a value.
            if (!TextUtils.isEmpty(food.getCode())) {
                // barcode
                binding.tvBarcode.setText(food.getCode());
            } else {
                binding.lyBarcode.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getProductName())) {
                binding.tvCommonName.setText(food.getProductName());
            } else {
                binding.lyCommonName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getQuantity())) {
                binding.tvQuantity.setText(food.getQuantity());
            } else {
                binding.lyQuantity.setVisibility(View.GONE);
            }

            // Only the first packaging entry is shown: its material and its shape, each with a
            // decoded substring removed, and a separator only when both parts are non-empty.
            if (food.getPackagings() != null && !food.getPackagings().isEmpty()) {
                StringBuilder sbP = new StringBuilder();
                FoodBean.PackageBean packageBean = food.getPackagings().get(0);
                String material = packageBean.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    sbP.append(material.replace(StringDecoder.decode("", ""), ""));
                }

                String shape = packageBean.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    if (sbP.length() > 0) {
                        sbP.append(StringDecoder.decode("", ""));
                    }
                    sbP.append(shape.replace(StringDecoder.decode("", ""), ""));
                }
                binding.tvPackaging.setText(sbP.toString());
            } else {
                binding.lyPackaging.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getBrands())) {
                binding.tvBrands.setText(food.getBrands().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyBrands.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getCategories())) {
                binding.tvCategories.setText(food.getCategories().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyCategories.setVisibility(View.GONE);
            }

            // 不显示Stores
            binding.lyStores.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(food.getCountries())) {
                binding.tvCountries.setText(food.getCountries().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyCountries.setVisibility(View.GONE);
            }

            // Ingredients has no wrapping row layout, so both the title and the text are hidden
            // separately.
            if (!TextUtils.isEmpty(food.getIngredientsText())) {
                binding.tvIngredients.setText(food.getIngredientsText());
            } else {
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dismissAllowingStateLoss lets the click close the dialog even after the host has saved its
     * state, where dismiss would throw.
     */
    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * If any step of setup or show throws, the exception is printed and swallowed, so the caller
     * gets neither a dialog nor a callback.
     */
    public static void showResult(FragmentManager fragmentManager, FoodBean recordModel, DismissCallback callback) {
        ScanResultDialog dialog = new ScanResultDialog();

        try {
            dialog.food = recordModel;
            Bundle args = new Bundle();
            args.putParcelable(ARG_FOOD, recordModel);
            dialog.setArguments(args);
            dialog.callback = callback;
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogScanResultBinding.inflate(inflater, container, false);
        // Reading from the arguments rather than trusting the field lets a recreated dialog, whose
        // field starts null, still bind its data.
        food = requireArguments().getParcelable(ARG_FOOD);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
