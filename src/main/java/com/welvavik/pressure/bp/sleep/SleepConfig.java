/*
 * Holds sleep-scoring thresholds as static fields and classifies time slices into SleepStage
 * values from average sound level, a base level and motion peaks. The thresholds are shared by
 * every caller. Constructing an instance reloads four of them from preferences, and the update
 * methods average in new readings and persist them. The offsets switch between two sets depending
 * on SleepingSample.isInSleepWindow for the slice's end time.
 */
package com.welvavik.pressure.bp.sleep;

import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.StringDecoder;

public class SleepConfig {

    public static final String deepDbKey = StringDecoder.decode("", "");
    public static final String baseDbKey = StringDecoder.decode("", "");
    public static final String startDbKey = StringDecoder.decode("", "");
    public static final String sleepTimeKey = StringDecoder.decode("", "");
    public static final String daylightKey = StringDecoder.decode("", "");
    public static float avgDeepDb = 25;
    public static float avgDaylight = 30;
    public static float lightDb = 2;
    public SleepConfig() {
        // This overwrites the static values for every user of the class, not only this instance;
        // 25, 2, 22 and 30 apply when nothing is stored.
        avgDeepDb = PrefsUtils.getFloat(StringDecoder.decode("", ""), 25);
        lightDb = PrefsUtils.getFloat(StringDecoder.decode("", ""), 2);
        quietDb = PrefsUtils.getFloat(StringDecoder.decode("", ""), 22);
        avgDaylight = PrefsUtils.getFloat(StringDecoder.decode("", ""), 30);
    }

    public static float lightOffsetDay = 5f;
    public static float quietDb = 22f;
    public static float quietDayDb = 25f;
    public static long shortDuration = 15 * 60 * 1000L;
    public static long longDuration = 30 * 60 * 1000L;

    /**
     * Codes 1 to 4 map to DEEP, LIGHT, AWAKE and RESTLESS; any other code, including 0 and
     * negatives, gives EMPTY.
     */
    public static SleepStage stageForCode(int code) {
        SleepStage s;
        if (code == 1) {
            s = SleepStage.DEEP;
        } else if (code == 2) {
            s = SleepStage.LIGHT;
        } else if (code == 3) {
            s = SleepStage.AWAKE;
        } else if (code == 4) {
            s = SleepStage.RESTLESS;
        } else {
            s = SleepStage.EMPTY;
        }
        return s;
    }

    /**
     * Example: baseDb 20 gives 25 when isInSleepWindow(endTime) is true and 22 otherwise.
     */
    public static float lightThreshold(float baseDb,long endTime) {
        float lightThreshold = SleepingSample.isInSleepWindow(endTime) ? SleepConfig.lightOffsetDay : SleepConfig.lightDb;
        lightThreshold += baseDb;
        return lightThreshold;
    }

    /**
     * The count argument is passed on as the base level. Example outside the window with base 20:
     * avgDb 22 is DEEP, 30 is LIGHT because it lies between 22 and 42, and 42 or more falls
     * through to AWAKE.
     */
    public static SleepStage classifyStage(int count, float avgDb, long endTime) {
        SleepStage s = SleepStage.AWAKE;
        // Any avgDb below about -0.999, for example -1, yields EMPTY.
        if (avgDb - -1.0 < 0.001) {
            s = SleepStage.EMPTY;
        } else if (isQuiet(count, avgDb, endTime)) {
            s = SleepStage.DEEP;
        } else if (isMedium(count, avgDb,endTime)) {
            s = SleepStage.LIGHT;
        }
        return s;
    }

    public static boolean isMedium(float baseDb, float avgDb, long end) {
        return avgDb > lightThreshold(baseDb, end) && avgDb < upperLimit(baseDb,end);
    }

    public static boolean isLoud(float baseDb, float avgDb,long end) {
        return avgDb > upperLimit(baseDb,end);
    }

    public static boolean isQuiet(float baseDb, float avgDb,long end) {
        return avgDb <= lightThreshold(baseDb,end);
    }

    /**
     * Example: base 20 gives 45 inside the window and 42 outside.
     */
    public static float upperLimit(float baseDb, long end) {
        return baseDb + (SleepingSample.isInSleepWindow(end) ? SleepConfig.quietDayDb : SleepConfig.quietDb);
    }

    /**
     * The checks run in order. A first motion peak below 0.0005 gives AWAKE, and a non-positive or
     * NaN avgDb gives EMPTY. Otherwise all three peaks at or below 0.05 give DEEP and any larger
     * peak gives LIGHT. The baseline is truncated to int before sound classification, so 20.7 acts
     * as 20.
     */
    public static SleepStage classifyMotion(float maxA, float maxB, float maxC, float avgDb, float baseline, long endTime) {
        if (maxA < 0.0005) {
            return SleepStage.AWAKE;
        }
        if (!(avgDb > 0.0)) {
            return SleepStage.EMPTY;
        }
        SleepStage soundStage = classifyStage((int) baseline, avgDb, endTime);
        if (soundStage != SleepStage.AWAKE && maxA == -1.0) {
            return SleepStage.AWAKE;
        }
        boolean quietPhone = maxA <= 0.05 && maxB <= 0.05 && maxC <= 0.05;
        return quietPhone ? SleepStage.DEEP : SleepStage.LIGHT;
    }

    public static void saveBaseline(float baseline) {
        PrefsUtils.putFloat(baseDbKey, baseline);
    }

    public void updateDeep(double avg) {
        // Running halfway average: a stored 25 and a new 35 give 30, which is then written under
        // baseDbKey.
        avgDeepDb = (float) ((avgDeepDb + avg) / 2); // 直接平均沉睡噪音
        saveBaseline(avgDeepDb);
    }

    public void updateDaylight(double avg) {
        avgDaylight = (float) ((avgDaylight + avg) / 2);
        saveDaylight(avgDaylight);
    }

    public void saveDaylight(float db) {
        PrefsUtils.putFloat(daylightKey, db);
    }

    /**
     * RESTLESS and any other unlisted stage go into the awake bucket, and the returned index
     * matches stageIndex for the same stage.
     */
    public int countStage(SectionModel info, SleepStage stage, int delta) {
        int idx;
        if (stage == SleepStage.EMPTY) {
            info.emptyCount += delta;
            idx = 0;
        } else if (stage == SleepStage.DEEP) {
            info.deepCount += delta;
            idx = 1;
        } else if (stage == SleepStage.LIGHT) {
            info.lightCount += delta;
            idx = 2;
        } else {
            info.awakeCount += delta;
            idx = 3;
        }
        return idx;
    }

    public int stageIndex(SleepStage stage) {
        if (stage == SleepStage.EMPTY) {
            return 0;
        } else if (stage == SleepStage.DEEP) {
            return 1;
        } else if (stage == SleepStage.LIGHT) {
            return 2;
        } else {
            return 3;
        }
    }
}
