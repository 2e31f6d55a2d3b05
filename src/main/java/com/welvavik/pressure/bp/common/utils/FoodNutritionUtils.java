/*
 * Turns food nutrient data into display values: an energy amount with its unit, and, for saturated
 * fat, sugar, fat, salt and nutrition grade, a color resource id paired with a label.
 * getEnergyInfo walks a fixed fallback order through kcal, kJ and generic energy fields, then
 * scales the result by the package or serving quantity. The level methods share one three-band
 * pattern, testing from high to low with strict greater-than. Their format patterns and the grade
 * keys come from StringDecoder.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class FoodNutritionUtils {

    /**
     * Within each energy family, a value whose magnitude is under 0.0001 counts as missing, and
     * the next field is tried. The family is chosen by its unit: kcal comes first. If the kcal
     * unit is null, the kJ fields replace both the unit and the value, even when a kcal value was
     * found.
     */
    public static Pair<Double, String> getEnergyInfo(FoodBean foodBean) {
        FoodBean.NutrimentsBean nutriments = foodBean.getNutriments();
        String unit = nutriments.getEnergyKcalUnit();
        double value = nutriments.getEnergyKcalValue();
        if (Math.abs(value) < 0.0001f)
        {
            value = nutriments.getEnergyKcal100g();
            if (Math.abs(value) < 0.0001f)
            {
                value = nutriments.getEnergyKcal();
            }
        }
        if (unit == null) {
            unit = nutriments.getEnergyKjUnit();
            value = nutriments.getEnergyKjValue();
            if (Math.abs(value) < 0.0001f)
            {
                value = nutriments.getEnergyKj100g();
                if (Math.abs(value) < 0.0001f)
                {
                    value = nutriments.getEnergyKj();
                }
            }
        }

        // The generic energy fields come next. If their value is missing, the unit is replaced by
        // a decoded string before the per-100g and plain fields are tried.
        if (unit == null) {
            unit = nutriments.getEnergyUnit();
            value = nutriments.getEnergyValue();
            if (Math.abs(value) < 0.0001f)
            {
                unit = StringDecoder.decode("", "");
                value = nutriments.getEnergy100g();
                if (Math.abs(value) < 0.0001f)
                {
                    value = nutriments.getEnergy();
                }
            }
        }
        // Last resort when no unit was found at all.
        if (unit == null)
        {
            unit = StringDecoder.decode("", "");
            value = nutriments.getEnergy();
        }

        // Product quantity wins over serving quantity; only a null product quantity falls back to
        // the serving quantity.
        String packing = foodBean.getProductQuantity();
        if (packing == null)
        {
            packing = foodBean.getServingQuantity();
        }
        if (!TextUtils.isEmpty(packing))
        {
            //按每100克的值乘以产品数量
            double quantity100g = value / 100.0f;
            try {
                value = quantity100g * Double.parseDouble(packing);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(value, unit);
    }

    /**
     * Bands per 100 g: above 5 is high (level 7 color), above 1.5 is moderate (level 5) and
     * anything else is low (level 3), so exactly 5.0 is moderate. The returned int is a color
     * resource id, not a resolved color.
     */
    public static Pair<Integer, String> getSaturatedFatLevelInfo(Context context, double quantity100g) {
        int color;
        String impact;
        if (quantity100g > 5.0) {
            color = R.color.color_bmi_level_7;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.saturated_fat_high_quantity), quantity100g);
        } else if (quantity100g > 1.5) {
            color = R.color.color_bmi_level_5;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.saturated_fat_moderate_quantity), quantity100g);
        } else {
            color = R.color.color_bmi_level_3;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.saturated_fat_low_quantity), quantity100g);
        }
        return new Pair<>(color, impact);
    }

    /**
     * Upper-cases grade with the default locale and compares it with five decoded keys in order. A
     * match maps to quality texts a to e with colors level 3 to 7; anything else gets the light
     * text color and the unknown text. A null grade throws NullPointerException.
     */
    public static Pair<Integer, String> getNutritionGradeInfo(Context context, String grade) {
        int color;
        String text;
        String upperGrade = grade.toUpperCase();
        if (upperGrade.equals(StringDecoder.decode("", ""))) {
            color = R.color.color_bmi_level_3;
            text = context.getString(R.string.nutritional_quality_a);
        } else if (upperGrade.equals(StringDecoder.decode("", ""))) {
            color = R.color.color_bmi_level_4;
            text = context.getString(R.string.nutritional_quality_b);
        } else if (upperGrade.equals(StringDecoder.decode("", ""))) {
            color = R.color.color_bmi_level_5;
            text = context.getString(R.string.nutritional_quality_c);
        } else if (upperGrade.equals(StringDecoder.decode("", ""))) {
            color = R.color.color_bmi_level_6;
            text = context.getString(R.string.nutritional_quality_d);
        } else if (upperGrade.equals(StringDecoder.decode("", ""))) {
            color = R.color.color_bmi_level_7;
            text = context.getString(R.string.nutritional_quality_e);
        } else {
            color = R.color.text_light_color;
            text = context.getString(R.string.nutritional_quality_unknown);
        }
        return new Pair<>(color, text);
    }


    /**
     * Sugar bands: above 22.5 is high, above 5 is moderate and anything else is low, so exactly 5
     * is low.
     */
    public static Pair<Integer, String> getSugarLevelInfo(Context context, double quantity100g) {
        int color;
        String impact;
        if (quantity100g > 22.5) {
            color = R.color.color_bmi_level_7;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.sugars_high_quantity), quantity100g);
        } else if (quantity100g > 5) {
            color = R.color.color_bmi_level_5;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.sugars_moderate_quantity), quantity100g);
        } else {
            color = R.color.color_bmi_level_3;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.sugars_low_quantity), quantity100g);
        }
        return new Pair<>(color, impact);
    }

    /**
     * Fat bands: above 17.5 is high, above 3 is moderate and anything else is low.
     */
    public static Pair<Integer, String> getFatLevelInfo(Context context, double quantity100g) {
        int color;
        String impact;
        if (quantity100g > 17.5) {
            color = R.color.color_bmi_level_7;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.fat_high_quantity), quantity100g);
        } else if (quantity100g > 3) {
            color = R.color.color_bmi_level_5;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.fat_moderate_quantity), quantity100g);
        } else {
            color = R.color.color_bmi_level_3;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.fat_low_quantity), quantity100g);
        }
        return new Pair<>(color, impact);
    }

    /**
     * Salt bands: above 1.5 is high, above 0.3 is moderate and anything else is low, so 0.3 itself
     * is low.
     */
    public static Pair<Integer, String> getSaltLevelInfo(Context context, double salt100g) {
        int color;
        String impact;
        if (salt100g > 1.5) {
            color = R.color.color_bmi_level_7;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.salt_high_quantity), salt100g);
        } else if (salt100g > 0.3) {
            color = R.color.color_bmi_level_5;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.salt_moderate_quantity), salt100g);
        } else {
            color = R.color.color_bmi_level_3;
            impact = String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.salt_low_quantity), salt100g);
        }
        return new Pair<>(color, impact);
    }
}
