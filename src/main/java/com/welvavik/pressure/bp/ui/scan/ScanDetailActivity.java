/*
 * Shows the nutrition details of one scanned food item passed in the launch intent, in either an
 * editable mode with Delete or a read-only mode with Done. onCreate reads the extras and finishes
 * at once if no item arrived. Otherwise it bumps a persisted open counter that may trigger the
 * rating dialog, requests an ad, and then calls setupViews to fill the rows from the item. Rows
 * whose source field is empty are hidden rather than left blank. Deletion goes through a
 * confirmation dialog and removes the record from the scan history on an IO thread.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.FoodNutritionUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBinding;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.bumptech.glide.Glide;
import com.health.sleep.metric.well.R;

import java.util.Locale;

/**
 * 扫描解析结果
 */
public class ScanDetailActivity extends BaseActivity {

    /**
     * Keys for the item and the mode flag; both launch methods write both extras.
     */
    public static final String EXTRA_FOOD = StringDecoder.decode("", "");

    public static final String EXTRA_READ_ONLY = StringDecoder.decode("", "");

    private ActivityScanResultBinding binding;

    private FoodBean food;

    /**
     * Defaults to editable when the extra is missing.
     */
    private boolean readOnly = false;

    /**
     * Editable mode: Delete is shown and Done is hidden.
     */
    public static void launch(Context context, FoodBean data) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_FOOD, data);
        intent.putExtra(EXTRA_READ_ONLY, false);
        context.startActivity(intent);
    }

    /**
     * Read-only mode: Done is shown and Delete is hidden.
     */
    public static void launchReadOnly(Context context, FoodBean data) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_FOOD, data);
        intent.putExtra(EXTRA_READ_ONLY, true);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);

        try {
            readOnly = getIntent().getBooleanExtra(EXTRA_READ_ONLY, false);
            food = getIntent().getParcelableExtra(EXTRA_FOOD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // food is null if the extra is missing or reading it threw. Finishing here matters because
        // setupViews and deleteRecord dereference food without null checks.
        if (food == null) {
            finish();
            return;
        }

        // The counter is read after the bump, so this visit is included. With c = 2 and guide A
        // not yet shown, the first branch fires. With A already shown and neither B nor C shown, c
        // = 20 fires the second branch. Because of the else-if, at most one dialog opens per
        // visit.
        AppSettings.addSignInCount(this);
        final int c = AppSettings.getSignInCount(this);
        // 满足任一条件时弹出评分提示
        if (!AppSettings.GuideChancePrefs.isGuideShownA(this) && c >= 2) {
            FiveRateTipDialogFragment.show(getSupportFragmentManager());

        } else if (!AppSettings.GuideChancePrefs.isGuideShownB(this) && !AppSettings.GuideChancePrefs.isGuideShownC(this) && c % 10 == 0) {
            FiveRateTipDialogFragment.show(getSupportFragmentManager());

        }
        // Requested on every open that gets past the null check, before the views are filled.
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));


        setupViews();

    }

    private void setupViews() {
        // The native ad view gets a check that is true only while this activity is RESUMED.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onTopBackClick);

        // readOnly decides which of Done and Delete is visible; each is the other's opposite.
        binding.btnDone.setVisibility(readOnly ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onBottomBackClick);

        binding.btnDelete.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);


        try {

            // 图片
            if (food.getImages() != null && food.getImages().getFront() != null
                && !TextUtils.isEmpty(food.getImages().getFront().getDisplayUrl())) {
                // Glide loads the front image URL into the image view. Without that URL the image
                // view is hidden, so no empty frame is left.
                Glide.with(binding.ivFoodImg)
                    .load(food.getImages().getFront().getDisplayUrl())
                    .into(binding.ivFoodImg);
            } else {
                binding.ivFoodImg.setVisibility(View.GONE);
            }

            // （1）能量
            Pair<?, ? extends CharSequence> energyInfo = FoodNutritionUtils.getEnergyInfo(food);
            // energyInfo.first is the number, formatted with the device locale; energyInfo.second
            // is its unit text.
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), energyInfo.first));
            binding.tvEnergyUnit.setText(energyInfo.second);

            // The title is the product name, or the id when the name is empty. Brands and quantity
            // are each appended after a separator, but only when present.
            StringBuilder base_entity = new StringBuilder();
            if (!TextUtils.isEmpty(food.getProductName())) {
                base_entity.append(food.getProductName());
            } else {
                // 如果商品名称为空，显示 id
                base_entity.append(food.get_id());
            }
            if (!TextUtils.isEmpty(food.getBrands())) {
                base_entity.append(StringDecoder.decode("", ""));
                base_entity.append(food.getBrands());
            }
            if (!TextUtils.isEmpty(food.getQuantity())) {
                base_entity.append(StringDecoder.decode("", ""));
                base_entity.append(food.getQuantity());
            }
            binding.tvFoodTitle.setText(base_entity);

            /*****（1）NutriScore**********************************************************************************/
            if (food.getNutriScoreData() != null) {
                // The grade is upper-cased for display. The helper's pair gives a color resource
                // id for the text and a quality label.
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),food.getNutriScoreData().getGrade().toUpperCase()));
                Pair<Integer, ? extends CharSequence> p = FoodNutritionUtils.getNutritionGradeInfo(this, food.getNutriScoreData().getGrade());
                binding.tvNutriScore.setTextColor(getResources().getColor(p.first));
                binding.tvNutriLevel.setText(p.second);
            } else {
                // Without NutriScore data, the view shows a placeholder in the light text color
                // with the unknown-quality label.
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriLevel.setText(R.string.nutritional_quality_unknown);
            }

            // Each of the four nutrient rows takes a pair: first is a color resource id for the
            // level card, second is the text. If getNutriments() returns null, the exception lands
            // in the outer catch, and this row and every one after it keep their layout defaults.
            Pair<Integer, ? extends CharSequence> p = FoodNutritionUtils.getFatLevelInfo(this, food.getNutriments().getFat100g());
            binding.ivFatLevel.setCardBackgroundColor(getResources().getColor(p.first));
            binding.tvFat.setText(p.second);

            p = FoodNutritionUtils.getSaturatedFatLevelInfo(this, food.getNutriments().getSaturatedFat100g());
            binding.ivSaturatedFatLevel.setCardBackgroundColor(getResources().getColor(p.first));
            binding.tvSaturatedFat.setText(p.second);


            p = FoodNutritionUtils.getSugarLevelInfo(this, food.getNutriments().getSugars100g());
            binding.ivSugarsLevel.setCardBackgroundColor(getResources().getColor(p.first));
            binding.tvSugars.setText(p.second);

            p = FoodNutritionUtils.getSaltLevelInfo(this, food.getNutriments().getSalt100g());
            binding.ivSaltLevel.setCardBackgroundColor(getResources().getColor(p.first));
            binding.tvSalt.setText(p.second);


            // Each detail row hides its whole container, not just the value, when the field is
            // empty.
            if (!TextUtils.isEmpty(food.getCode())) {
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

            // 包装信息
            if (food.getPackagings() != null && !food.getPackagings().isEmpty()) {
                StringBuilder packAgingStr = new StringBuilder();
                // Only the first packaging entry is shown: material, then shape. The separator is
                // added only when material text is already there. Each part has every occurrence
                // of a decoded substring removed.
                FoodBean.PackageBean b = food.getPackagings().get(0);
                String material = b.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    packAgingStr.append(material.replace(StringDecoder.decode("", ""),""));
                }
                String shape = b.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    if (packAgingStr.length() > 0) {
                        packAgingStr.append(StringDecoder.decode("", ""));
                    }
                    packAgingStr.append(shape.replace(StringDecoder.decode("", ""),""));
                }
                binding.tvPackaging.setText(packAgingStr.toString());
            } else {
                binding.lyPackaging.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getBrands())) {
                // Brands, categories and countries each have every occurrence of a decoded
                // substring stripped before display.
                binding.tvBrands.setText(food.getBrands().replace(StringDecoder.decode("", ""),""));
            } else {
                binding.lyBrands.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getCategories())) {
                binding.tvCategories.setText(food.getCategories().replace(StringDecoder.decode("", ""),""));
            } else {
                binding.lyCategories.setVisibility(View.GONE);
            }

            // The stores row is always hidden; no field is bound to it.
            binding.lyStores.setVisibility(View.GONE);


            if (!TextUtils.isEmpty(food.getCountries())) {
                binding.tvCountries.setText(food.getCountries().replace(StringDecoder.decode("", ""),""));
            } else {
                binding.lyCountries.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getIngredientsText())) {
                binding.tvIngredients.setText(food.getIngredientsText());
            } else {
                // Without ingredients text, both the heading and the body are hidden.
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isResumedState() {
        Lifecycle.State curState = getLifecycle().getCurrentState();
        return curState.equals(Lifecycle.State.RESUMED);
    }

    private void onTopBackClick(View view) {
        finish();
    }

    private void onBottomBackClick(View view) {
        finish();
    }

    private void deleteRecord() {
        try {
            // Runs on the IO thread from onDeleteConfirmed. Any failure is only printed, so the
            // screen closes even if the record stays.
            ScanHistoryRepository.getInstance().getScanDao().deleteById(food.get_id());

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a dialog result of 1 deletes; any other value leaves the record and the screen as they
     * are. finish() runs right away and does not wait for the background delete.
     */
    private void onDeleteConfirmed(int bs) {
        if (bs == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }
    private void showDeleteDialog(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void refreshAdSlot() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Refreshes the native ad slot 300 ms after each resume, unless the settings flag is
            // set.
            if (binding != null && !AppSettings.hasMainFunctionType(ScanDetailActivity.this)) {
                ThreadUtils.runDelayed(this::refreshAdSlot, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
