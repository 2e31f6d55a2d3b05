/*
 * Converts between pairs of units using fixed factors and picks default units from the device
 * locale's country. Each default method reads the country on every call, so a locale change is
 * seen at the next call. It compares that country with four decoded strings and returns one of two
 * unit codes.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;

import java.util.Locale;

public class UnitConverter {
    /**
     * Uses 18 as the mg/dL-per-mmol/L factor: 90 mg/dL gives 5 mmol/L.
     */
    public static float mgdlToMmol(float valueMGDL) {
        return valueMGDL / 18;
    }

    public static float mmolToMgdl(float valueMmol) {
        return valueMmol * 18;
    }

    /**
     * 0.45359236 kg is the exact pound, so 70 kg gives about 154.3 lb.
     */
    public static float kgToLb(float valueKG) {
        return valueKG / 0.45359236f;
    }

    public static float lbToKg(float valueLb) {
        return valueLb * 0.45359236f;
    }

    /**
     * Uses 29.57 mL per ounce: 500 mL gives about 16.9 oz.
     */
    public static float mlToOz(float valueMl) {
        return valueMl / 29.57f;
    }

    public static float ozToMl(float valueOz) {
        return valueOz * 29.57f;
    }

    /**
     * The result is decimal feet, not feet and inches: 180 cm gives about 5.91.
     */
    public static float cmToFeet(float valueCm) {
        return valueCm / 30.48f;
    }

    public static float feetToCm(float valueFeet) {
        return valueFeet * 30.48f;
    }

    @BodyHeightUnit
    public static int defaultBodyHeightUnit() {
        String country = Locale.getDefault().getCountry();
        // A match with any of the four codes returns 1; every other country returns 0.
        if (country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))) {
            return 1;
        }
        return 0;
    }

    @BodyWeightUnit
    public static int defaultBodyWeightUnit() {
        String country = Locale.getDefault().getCountry();
        if (country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))) {
            return 1;
        }
        return 0;
    }

    @WaterCapacityUnit
    public static int defaultWaterCapacityUnit() {
        String country = Locale.getDefault().getCountry();
        // Every country gets the same unit.
        if (country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))) {
            return 0;
        }
        return 0;
    }


    @BloodSugarUnit
    public static int defaultBloodSugarUnit() {
        String country = Locale.getDefault().getCountry();
        // The reverse of the height and weight defaults: a match returns 0 and any other country
        // returns 1.
        if (country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))
                || country.equals(StringDecoder.decode("", ""))) {
            return 0;
        }
        return 1;
    }
}
