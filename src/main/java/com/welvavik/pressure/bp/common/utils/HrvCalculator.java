/*
 * Turns a stream of RR intervals in milliseconds into heart-rate and variability figures. Every
 * entry point runs the same front end: filter drops values outside 300–2000 ms and then repeatedly
 * removes median-based outliers, postFilter passes the result on, and successiveDiffs gives the
 * beat-to-beat changes. From these come AMo, pNN50, rounded MedSD, mean pulse, SDNN and RMSSD.
 * calcStress and calcEnergy combine them into scores, compared against a normal pulse from
 * bodyFactor, which here is always fed the male default height and weight. calculatePulse and
 * calculatePulseAndStress turn any exception into fixed fallback values, while fillRecord lets
 * exceptions reach its caller.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class HrvCalculator {
    public static final float MAX_RR_MS = 2000;
    public static final float MIN_RR_MS = 300;
    public static final float MIN_HEIGHT_CM = 100;
    public static final float MAX_HEIGHT_CM = 300;
    public static final float MIN_WEIGHT_KG = 30;
    public static final float MAX_WEIGHT_KG = 250;
    public static final float DEFAULT_HEIGHT_MALE = 180;
    public static final float DEFAULT_HEIGHT_FEMALE = 165;
    public static final float DEFAULT_WEIGHT_MALE = 84;
    public static final float DEFAULT_WEIGHT_FEMALE = 68;

    /**
     * Puts intervals into 50 ms bins and returns the share held by the fullest bin, as a whole
     * percent. Example: 800, 820, 860 and 900 fall in bins 16, 16, 17 and 18, so the fullest bin
     * holds 2 of 4 and the result is 50. An empty array makes Collections.max throw.
     */
    private static float modeBinPercent(float[] rrFiltered) {
        HashMap<Integer, Integer> bins = new HashMap<>();
        for (float rr : rrFiltered) {
            int bin = (int) Math.floor(rr / 50);
            Integer binValue = bins.get(bin);
            if (binValue != null) {
                bins.put(bin, ++binValue);
            } else {
                bins.put(bin, 1);
            }
        }
        int maxAmountOfOverlappingBins = Collections.max(bins.values());
        return Math.round((maxAmountOfOverlappingBins * 100f) / rrFiltered.length);
    }

    private static float[] absoluteValues(float[] arr) {
        float[] absoluteValues = new float[arr.length];
        for (int i = 0; i < arr.length; ++i) {
            absoluteValues[i] = Math.abs(arr[i]);
        }
        return absoluteValues;
    }

    private static float[] deviationsFrom(float[] arr, float datum) {
        float[] filteredArr = new float[arr.length - 1];
        for (int i = 0; i < filteredArr.length; ++i) {
            filteredArr[i] = arr[i] - datum;
        }
        return filteredArr;
    }

    /**
     * Bounds are inclusive and the values that pass keep their order. The oversized buffer is then
     * trimmed to the number of matches.
     */
    private static float[] filterRange(float[] arr, float min, float max) {
        float[] filteredArr = new float[arr.length];
        int countMatched = 0;
        for (float aRr_data : arr) {
            if (aRr_data >= min && aRr_data <= max) {
                filteredArr[countMatched++] = aRr_data;
            }
        }
        return Arrays.copyOf(filteredArr, countMatched);
    }

    /**
     * Sorts a copy, so the caller's array keeps its order. An even length averages the two middle
     * values, so 1, 3, 5, 7 gives 4. An empty array indexes -1 and throws.
     */
    private static float median(float[] arr) {
        float[] copyArr = Arrays.copyOf(arr, arr.length);
        Arrays.sort(copyArr);
        int middle = copyArr.length / 2;
        if (copyArr.length % 2 == 0) {
            float m1 = copyArr[middle - 1];
            float m2 = copyArr[middle];
            return (m1 + m2) / 2;
        }
        return copyArr[middle];
    }

    /**
     * Averages the instantaneous rates 60000/rr rather than converting the mean interval. Example:
     * 600 ms and 1000 ms give 100 and 60 bpm, so the result is 80, whereas 60000/800 would give
     * 75. An empty array yields NaN.
     */
    private static float meanBpm(float[] rrFiltered) {
        float sum = 0;
        for (float v : rrFiltered) {
            sum += 60000 / v;
        }
        return sum / rrFiltered.length;
    }

    public static float calculatePulse(float[] rrStream) {
        try {
            float[] filteredStream = postFilter(filter(rrStream));
            return meanBpm(filteredStream);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Reached only after an exception, for example when too few intervals survive filtering
        // for median to work.
        return 75;
    }

    public static Pair<Float, Float> calculatePulseAndStress(float[] rrStream) {
        try {
            // Both validators receive in-range defaults, so height is 180 and weight is 84 on
            // every call.
            float height = validHeight(DEFAULT_HEIGHT_MALE, 0);
            float weight = validWeight(DEFAULT_WEIGHT_MALE, 0);
            float[] rrFiltered = postFilter(filter(rrStream));
            float[] rrDiff = successiveDiffs(rrFiltered);
            float amo = modeBinPercent(rrFiltered);
            float pnn50 = pnn50Percent(rrDiff);
            float medsd = medianAbsDiff(rrDiff);
            float nbpm = bodyFactor(height, weight);
            float pulse = meanBpm(rrFiltered);
            float stress = calcStress(amo, pnn50, medsd, nbpm, pulse);
            return new Pair<>(pulse, stress);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new Pair<>(75f, 25f);
    }

    /**
     * A scores the HR-corrected SDNN and B scores MedSD, each with piecewise-linear segments. The
     * weights come from each input's distance to a midpoint, 48 for SDNN and 26 for MedSD, the
     * second distance scaled by 1.5. B takes W1 while A takes W2, so the further SDNN is from 48,
     * the more the MedSD score counts. Example: SDNN 48 and MedSD 26 give A ≈ 59.9 and B ≈ 57.3,
     * and with equal weights the result is about 58.6.
     */
    public static float calcEnergy(float sdnn_hr_corrected, float medsd) {
        float A, B;
        if (sdnn_hr_corrected <= 1) {
            A = 1;
        } else if (sdnn_hr_corrected > 140) {
            A = 50;
        } else if (sdnn_hr_corrected <= 19) {
            A = 20 - (19 - sdnn_hr_corrected) * 1.0555556f;
        } else if (sdnn_hr_corrected < 69.9f) {
            A = 20 + (sdnn_hr_corrected - 19) * 1.3752456f;
        } else if (sdnn_hr_corrected < 78.9f) {
            A = 90 + (sdnn_hr_corrected - 69.9f) * 1.1111112f;
        } else if (sdnn_hr_corrected < 99.4f) {
            A = 100 - (sdnn_hr_corrected - 78.9f) * 0.9756098f;
        } else if (sdnn_hr_corrected <= 140) {
            A = 80 - (sdnn_hr_corrected - 99.4f) * 0.7389163f;
        } else {
            A = 0;
        }

        if (medsd < 12) {
            B = 20 - (12 - medsd) * 19 / 11;
        } else if (medsd <= 42) {
            B = 20 + (medsd - 12f) * 80 / 30;
        } else if (medsd < 76) {
            B = 100;
        } else if (medsd < 86) {
            B = 100 - (medsd - 76f) * 50 / 10;
        } else {
            B = 50;
        }

        float W1 = Math.abs(sdnn_hr_corrected - 48);
        float W2 = Math.abs(medsd - 26) * 1.5f;

        // When both inputs are near their midpoints the weights become equal. This also keeps Wsum
        // from being zero when both distances are 0.
        if (W1 < 7 && W2 < 7) {
            W1 = 0.5f;
            W2 = 0.5f;
        }

        float Wsum = W1 + W2;
        // Caps either share at 80 percent, so neither score is ever fully ignored.
        if (W1 / Wsum > 0.8f) {
            W1 = 0.8f;
            W2 = 0.2f;
        } else if (W2 / Wsum > 0.8f) {
            W2 = 0.8f;
            W1 = 0.2f;
        }

        return (B * W1 + A * W2) / (W1 + W2);
    }

    /**
     * Runs the full pipeline without a try block, so a stream too short for filtering throws to
     * the caller. The record stores the raw input stream, a fixed quality of 90 and a health of 0;
     * only pulse is rounded.
     */
    public static void fillRecord(float[] rrStream, HrvRecordModel record) {
        float height = validHeight(DEFAULT_HEIGHT_MALE, 0);
        float weight = validWeight(DEFAULT_WEIGHT_MALE, 0);
        float[] rrFiltered = postFilter(filter(rrStream));
        float[] rrDiff = successiveDiffs(rrFiltered);
        float amo = modeBinPercent(rrFiltered);
        float pnn50 = pnn50Percent(rrDiff);
        float medsd = medianAbsDiff(rrDiff);
        float nbpm = bodyFactor(height, weight);
        float pulse = meanBpm(rrFiltered);
        float sdnn = sdnn(rrFiltered);
        float sdnnHrCorrected = correctSdnnForHr(sdnn, pulse, nbpm);
        float pulseScore = calcStress(amo, pnn50, medsd, nbpm, pulse);
        float energy = calcEnergy(sdnnHrCorrected, medsd);
        float rmssd = rmssd(rrDiff);
        float meanrr = meanRr(rrFiltered);

        record.setPulse(Math.round(pulse));
        record.setRrdata(rrStream);
        record.setQuality(90);
        record.setStress(pulseScore);
        record.setEnergy(energy);
        record.setHealth(0);

        record.setSdnn(sdnn);
        record.setRmssd(rmssd);
        record.setAmo(amo);
        record.setPnn50(pnn50);
        record.setMedsd(medsd);
        record.setMeanrr(meanrr);
    }

    private static float meanRr(float[] rrFiltered) {
        float sum = 0;
        for (float v : rrFiltered) {
            sum += v;
        }
        return sum / rrFiltered.length;
    }

    /**
     * Rounded to whole milliseconds, so calcStress compares its MedSD thresholds against integer
     * values.
     */
    private static float medianAbsDiff(float[] rrDiff) {
        return Math.round(HrvCalculator.median(HrvCalculator.absoluteValues(rrDiff)));
    }

    /**
     * With the default 180 cm and 84 kg this is 48 × 2.143^0.33 ≈ 61.7 bpm.
     */
    private static float bodyFactor(float userHeightCorrected, float userWeightCorrected) {
        // Normal BPM estimate: 48 * (height / weight)^0.33
        return (float) Math.pow(userHeightCorrected / userWeightCorrected, 0.33f) * 48;
    }

    /**
     * Counts differences strictly above 50 ms in either direction. Example: 60, -70, 20 and 10
     * give 2 of 4, so the result is 50. An empty array yields NaN.
     */
    private static float pnn50Percent(float[] rrDiff) {
        float[] rrDiffAbs = HrvCalculator.absoluteValues(rrDiff);
        int count = 0;
        for (float v : rrDiffAbs) {
            if (v > 50) {
                ++count;
            }
        }
        return (100f * count) / rrDiff.length;
    }

    /**
     * Root mean square of the differences, dividing by their count. Example: 30 and -40 give
     * sqrt((900 + 1600) / 2) ≈ 35.4.
     */
    private static float rmssd(float[] rrDiff) {
        if (rrDiff == null || rrDiff.length < 1) {
            return 0;
        }
        float sumSqrt = 0;
        for (float v : rrDiff) {
            sumSqrt += (float) Math.pow(v, 2.0);
        }
        float rmssd = (float) Math.sqrt(sumSqrt / rrDiff.length);
        return rmssd;
    }

    public static float unused_ans_score(float sdnn, float bpm, float nbpm) {
        return 0;
    }

    /**
     * Keeps the sign, which is positive when the next interval is longer. n intervals give n - 1
     * differences, and an empty input makes the array size negative.
     */
    private static float[] successiveDiffs(float[] rrFiltered) {
        float[] diff = new float[rrFiltered.length - 1];
        for (int i = 0; i < diff.length; ++i) {
            diff[i] = rrFiltered[i + 1] - rrFiltered[i];
        }
        return diff;
    }

    // Returns the filtered intervals unchanged.
    private static float[] postFilter(float[] rrFiltering) {
        return rrFiltering;
    }

    private static float[] filter(float[] rrFiltering) {
        float[] rrFiltered = filterRange(rrFiltering, MIN_RR_MS, MAX_RR_MS);
        // фильтрует входной массив до тех пор, пока не закончатся выбросы
        // по трёхкратному медианному абсолютному отклонению
        boolean hasOutliers = true;
        // Each pass keeps the values within the median ± max(3 × scaled MAD, 100 ms) and repeats
        // until a pass removes nothing. The loop ends because every repeated pass has shrunk the
        // array. Example: a median of 800 and a scaled MAD of 20 give padding max(60, 100) = 100,
        // so the bounds are 700 to 900.
        while (hasOutliers) {
            float robust_range_min_value =
                    median(rrFiltered);
            // The factor 1.4826 scales the median absolute deviation to match a standard deviation
            // for normally distributed data.
            float median_absolute_deviation =
                    1.4826f * median(
                            absoluteValues(
                                    deviationsFrom(rrFiltered, robust_range_min_value)));
            float paddingFromMedian = Math.max(3f * median_absolute_deviation, 100);
            float leftBound;
            float rightBound;
            leftBound = robust_range_min_value - paddingFromMedian;
            rightBound = robust_range_min_value + paddingFromMedian;
            float[] newRrFiltered =
                    filterRange(rrFiltered, leftBound, rightBound);
            hasOutliers = rrFiltered.length != newRrFiltered.length;
            rrFiltered = newRrFiltered;
        }
        return rrFiltered;
    }

    /**
     * Sample standard deviation, with n - 1 in the divisor; fewer than two values gives 0.
     * Example: 800 and 900 have a mean of 850 and give sqrt(5000) ≈ 70.7.
     */
    public static float sdnn(final float[] rr_filtered) {
        if (rr_filtered == null || rr_filtered.length < 2) {
            return 0;
        }
        float sum = 0;
        for (float v : rr_filtered) {
            sum += v;
        }
        float mean = sum / (float) rr_filtered.length;
        float sqrt_deviation_sum = 0;
        for (float v : rr_filtered) {
            sqrt_deviation_sum += Math.pow(v - mean, 2.0);
        }
        return (float) Math.sqrt(sqrt_deviation_sum / (rr_filtered.length - 1));
    }

    /**
     * Divides SDNN by exp(-(bpm - nbpm) / 58.8), with bpm - nbpm clamped to ±10, so a pulse above
     * normal raises the value and one below normal lowers it. Example: SDNN 50 at 10 bpm above
     * normal gives 50 / exp(-0.17) ≈ 59.3. Any zero input gives 0.
     */
    public static float correctSdnnForHr(float sdnn, float bpm, float nbpm) {
        float sdnnCorrected;
        if (sdnn == 0 || bpm == 0 || nbpm == 0) {
            sdnnCorrected = 0;
        } else if (bpm < nbpm - 10) {
            float hr_float = 10f / 58.8f;
            sdnnCorrected = (float) (sdnn / Math.exp(+hr_float));
        } else if (bpm >= (nbpm - 10) && bpm <= (10 + nbpm)) {
            sdnnCorrected = (float) (sdnn / Math.exp(-(bpm - nbpm) / 58.8f));
        } else {
            float hr_float = 10f / 58.8f;
            sdnnCorrected = (float) (sdnn / Math.exp(-hr_float));
        }
        return sdnnCorrected;
    }

    /**
     * Each subscore rises with stress: low MedSD, low pNN50 and high AMo all score high, and the
     * result is their average. Example: MedSD 40, pNN50 30 and AMo 40 give 21.7, 31.0 and 45.7,
     * which average to 32.8, and that value is returned.
     */
    private static float calcStress(float amo, float pnn50, float medsd, float nbpm, float bpm) {
        float medsd_score;
        float pnn50_score;
        float amo_score;

        if (medsd < 9) {
            medsd_score = 100;
        } else if (medsd <= 12) {
            medsd_score = 99 - ((medsd - 9) * 3);
        } else if (medsd <= 20) {
            medsd_score = 90 - ((medsd - 12) * 3.125f);
        } else if (medsd <= 27) {
            medsd_score = 65 - ((medsd - 20) * 2.857143f);
        } else if (medsd <= 37) {
            medsd_score = 45 - ((medsd - 27) * 2);
        } else if (medsd <= 46) {
            medsd_score = 25 - ((medsd - 37) * 1.1111112f);
        } else if (medsd <= 54) {
            medsd_score = 15 - ((medsd - 46) * 1.75f);
        } else {
            medsd_score = 1;
        }

        if (pnn50 <= 1) {
            pnn50_score = 96;
        } else if (pnn50 <= 2) {
            pnn50_score = 93;
        } else if (pnn50 <= 5) {
            pnn50_score = 90 - ((pnn50 - 2) * 8.333333f);
        } else if (pnn50 <= 22.2) {
            pnn50_score = 65 - ((pnn50 - 5) * 1.1046511f);
        } else if (pnn50 <= 34.4) {
            pnn50_score = 40 - ((pnn50 - 22.2f) * 1.147541f);
        } else if (pnn50 <= 45.5) {
            pnn50_score = 20 - ((pnn50 - 34.4f) * 1.1711712f);
        } else {
            pnn50_score = 1;
        }

        if (amo < 18) {
            amo_score = 1;
        } else if (amo < 24) {
            amo_score = 3 + ((amo - 18) * 2);
        } else if (amo < 36) {
            amo_score = 15 + ((amo - 24) * 2.0833333f);
        } else if (amo <= 57) {
            amo_score = 40 + ((amo - 36) * 1.4285715f);
        } else if (amo <= 60) {
            amo_score = 70 + ((amo - 57) * 3.3333333f);
        } else if (amo <= 65) {
            amo_score = 80 + ((amo - 60) * 2);
        } else if (amo <= 68) {
            amo_score = 90 + ((amo - 65) * 3.3333333f);
        } else {
            amo_score = 100;
        }

        float stress_score = (medsd_score + pnn50_score + amo_score) / 3;

        if (stress_score > 20) {
            return stress_score;
        }

        // A low average is overridden by pulse. At or above normal it becomes bpm - nbpm + 21,
        // capped at 100, so 70 against 61.7 gives 29.3. Within 2 bpm below normal it becomes 20.3.
        // Further below normal, the low average stands.
        if (bpm >= nbpm) {
            return Math.min(bpm - nbpm + 21, 100);
        }

        if (bpm >= nbpm - 2) {
            return 20.3f;
        }

        if (bpm < nbpm - 2) {
            return stress_score;
        }

        return 25;
    }

    /**
     * Bounds are inclusive. An out-of-range value falls back by gender: 0 means the male default
     * and any other value the female one.
     */
    private static float validHeight(float userHeight, int userGender) {
        if (userHeight > MAX_HEIGHT_CM || userHeight < MIN_HEIGHT_CM) {
            return (userGender == 0) ? DEFAULT_HEIGHT_MALE : DEFAULT_HEIGHT_FEMALE;
        }

        return userHeight;
    }

    /**
     * Same rule as validHeight, with limits of 30–250 kg.
     */
    private static float validWeight(float userWeight, int userGender) {
        if (userWeight > MAX_WEIGHT_KG || userWeight < MIN_WEIGHT_KG) {
            return (userGender == 0) ? DEFAULT_WEIGHT_MALE : DEFAULT_WEIGHT_FEMALE;
        }
        return userWeight;
    }
}
