/*
 * Counts confident sound-classifier labels from PCM audio chunks and later reports one dominant
 * sound type code. init must run first to create the AudioClassifyHelper. detect is then called
 * per chunk and adds to static counters, and dominantSoundType reads those counters, clears them
 * and picks a code by a fixed priority. All state is static, so INSTANCE and any other instance
 * share the same counts.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.support.label.Category;

public class SleepSoundDetector {

    public static final SleepSoundDetector INSTANCE = new SleepSoundDetector();

    // Detection counters, one per sound type code returned by dominantSoundType
    private static int type6Count;

    private static int type5Count;

    private static int type1Count;

    private static int type2Count;

    private static int type8Count;

    private static int type13Count;

    private static int type12Count;

    private static int type3Count;

    private static int type10Count;

    private static int type11Count;

    /**
     * It starts at 1 so the ratios never divide by zero, and only labels that match no counted
     * type raise it.
     */
    private static int totalCount = 1;

    private static boolean initialized = false;

    private static AudioClassifyHelper classifier;

    /**
     * Returns true only when a label mapped to type 2 is seen. Every other case, including a
     * missing or unloaded classifier or an empty result, returns false, sometimes after updating
     * counters.
     */
    public boolean detect(short[] pcm, int size) {

        if (classifier == null) {
            return false;
        }
        if (!classifier.isLoaded()) {
            return false;
        }
       List<Category> result = classifier.classify(pcm, size);
        if (result.isEmpty()){
            return false;
        }
        for (Category category : result) {
            float score = category.getScore();
            // Only categories scoring at least 0.8 are counted, and a NaN score is skipped as
            // well.
            if (!(score >= 0.8f)) {
                continue;
            }
            String categoryName = category.getLabel();
            // Five labels share one bucket, and any of them adds to type11Count.
            if (!StringDecoder.decode("", "").equals(categoryName) && !StringDecoder.decode("", "").equals(categoryName) && !StringDecoder.decode("", "").equals(categoryName) && !StringDecoder.decode("", "").equals(categoryName) && !StringDecoder.decode("", "").equals(categoryName)) {
                if (StringDecoder.decode("", "").equals(categoryName)) {
                    type6Count++;
                } else if (StringDecoder.decode("", "").equals(categoryName)) {
                    type10Count++;
                } else if (StringDecoder.decode("", "").equals(categoryName)) {
                    type13Count++;
                } else if (StringDecoder.decode("", "").equals(categoryName)) {
                    type5Count++;
                } else if (StringDecoder.decode("", "").equals(categoryName)) {
                    type12Count++;
                } else if (StringDecoder.decode("", "").equals(categoryName)) {
                    type3Count++;
                } else if (StringDecoder.decode("", "").equals(categoryName)) {
                    type8Count++;
                } else if (StringDecoder.decode("", "").equals(categoryName)) {
                    type2Count++;
                    // Returning here stops the loop, so later categories in the same result are
                    // not counted.
                    return true;
                } else if (StringDecoder.decode("", "").equals(categoryName)) {
                   type1Count++;
               } else {
                   // One further label is ignored entirely; any other unmatched label only raises
                   // totalCount.
                   if (!StringDecoder.decode("", "").equals(categoryName)) {
                       totalCount++;
                   }
                }
            } else {
                type11Count++;
            }
        }
        return false;
    }

    public void init(Context context) {
        // Only the first call has effect, and later calls keep the existing classifier even if a
        // different Context is passed.
        if (initialized) {
            return;
        }
        classifier = new AudioClassifyHelper(context);
        initialized = true;
    }

    public int dominantSoundType() {
        // Before init, the counters are cleared and the same -100 is returned that is used when
        // nothing was detected.
        if (!initialized) {
            type6Count = 0;
            type5Count = 0;
            type1Count = 0;
            type2Count = 0;
            type8Count = 0;
            type13Count = 0;
            type12Count = 0;
            type3Count = 0;
            type10Count = 0;
            type11Count = 0;
            totalCount = 1;
            return -100;
        }

        // An unloaded classifier also yields -100 but leaves the counters in place, so they carry
        // over to the next call.
        if (classifier != null && !classifier.isLoaded()) {
            return -100;
        }
        // totalCount stays at least 1 and the ratios are only compared against zero below, so each
        // ratio is positive exactly when its count is positive.
        float type6Ratio = type6Count * 1.0f / totalCount;
        float type5Ratio = type5Count * 1.0f / totalCount;
        float type1Ratio = type1Count * 1.0f / totalCount;
        float type2Ratio = type2Count * 1.0f / totalCount;
        float type8Ratio = type8Count * 1.0f / totalCount;
        float type13Ratio = type13Count * 1.0f / totalCount;
        float type12Ratio = type12Count * 1.0f / totalCount;
        float type3Ratio = type3Count * 1.0f / totalCount;
        float type10Ratio = type10Count * 1.0f / totalCount;
        float type11Ratio = type11Count * 1.0f / totalCount;
        Map<Integer, Float> map = new HashMap<>();
        map.put(1, type1Ratio);
        map.put(2, type2Ratio);
        map.put(3, type3Ratio);
        map.put(5, type5Ratio);
        map.put(6, type6Ratio);
        map.put(8, type8Ratio);
        map.put(10, type10Ratio);
        map.put(11, type11Ratio);
        map.put(12, type12Ratio);
        map.put(13, type13Ratio);
        // The counters are cleared before the result is chosen, so each call reports only on the
        // chunks since the previous call.
        type6Count = 0;
        type5Count = 0;
        type1Count = 0;
        type2Count = 0;
        type8Count = 0;
        type13Count = 0;
        type12Count = 0;
        type3Count = 0;
        type10Count = 0;
        type11Count = 0;
        totalCount = 1;

        // The first type in this priority order that was detected wins
        Float type1Value = map.get(1);
        // Example: a type 2 count of 3 and a type 13 count of 5 return 2. Code 2 comes earlier in
        // the order 1, 10, 11, 3, 5, 12, 2, 8, 6, 13, whatever the sizes.
        if (type1Value != null && type1Value > 0) {
            return 1;
        }

        Float type10Value = map.get(10);
        if (type10Value != null && type10Value > 0) {
            return 10;
        }

        Float type11Value = map.get(11);
        if (type11Value != null && type11Value > 0) {
            return 11;
        }

        Float type3Value = map.get(3);
        if (type3Value != null && type3Value > 0) {
            return 3;
        }

        Float type5Value = map.get(5);
        if (type5Value != null && type5Value > 0) {
            return 5;
        }

        Float type12Value = map.get(12);
        if (type12Value != null && type12Value > 0) {
            return 12;
        }

        Float type2Value = map.get(2);
        if (type2Value != null && type2Value > 0) {
            return 2;
        }

        Float type8Value = map.get(8);
        if (type8Value != null && type8Value > 0) {
            return 8;
        }

        Float type6Value = map.get(6);
        if (type6Value != null && type6Value > 0) {
            return 6;
        }

        Float type13Value = map.get(13);
        if (type13Value != null && type13Value > 0) {
            return 13;
        }


        // Reached when no counter was positive.
        return -100;
    }
}
