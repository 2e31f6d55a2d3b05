package com.welvavik.pressure.bp.sleep;

import android.content.Context;

import com.welvavik.pressure.bp.beans.SampleModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep score of a night (0 to 100), the five-minute stage buckets it is built from, and the sample
 * night shown before the first real recording.
 */
public final class SleepScoreCalculator {
    /** Length of one SleepVolume bucket. */
    public static final long BUCKET_MS = 5 * 60 * 1000L;
    /** sectionId of the sample night. */
    public static final long SAMPLE_SECTION_ID = -1L;

    private SleepScoreCalculator() {
    }

    /** The report's 1 to 10 score of the section, on a 0 to 100 scale. */
    public static int calculateScore(SectionModel section) {
        return Math.round(SleepReportDetailFragment.computeSectionScore(section) * 10);
    }

    public static float clamp(float min, float value, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Groups the section's samples into five-minute buckets, classifies each, and counts the stages. */
    public static void computeVolumes(Context context, SectionModel section) {
        List<SleepVolume> volumes = new ArrayList<>();
        float baseDb = section.baseDb == null ? 0f : section.baseDb;
        int bucket = -1;
        float dbSum = 0f;
        int dbCount = 0;
        float maxDx = 0f;
        float maxDy = 0f;
        float maxDz = 0f;
        for (SampleModel sample : section.samples) {
            int index = (int) Math.max(0, (sample.getDate() - section.sectionStartDate) / BUCKET_MS);
            if (index != bucket && dbCount > 0) {
                volumes.add(classify(section, bucket, dbSum / dbCount, maxDx, maxDy, maxDz, baseDb));
                dbSum = 0f;
                dbCount = 0;
                maxDx = 0f;
                maxDy = 0f;
                maxDz = 0f;
            }
            bucket = index;
            dbSum += sample.getAvg();
            dbCount++;
            maxDx = Math.max(maxDx, sample.getAccMaxDx());
            maxDy = Math.max(maxDy, sample.getAccMaxDy());
            maxDz = Math.max(maxDz, sample.getAccMaxDz());
        }
        if (dbCount > 0) {
            volumes.add(classify(section, bucket, dbSum / dbCount, maxDx, maxDy, maxDz, baseDb));
        }
        section.volumes = volumes;
        applyVolumes(section);
    }

    private static SleepVolume classify(SectionModel section, int bucket, float avgDb, float maxDx, float maxDy,
            float maxDz, float baseDb) {
        long bucketEnd = section.sectionStartDate + (bucket + 1) * BUCKET_MS;
        SleepStage stage = SleepConfig.classifyMotion(maxDx, maxDy, maxDz, avgDb, baseDb, bucketEnd);
        return new SleepVolume(codeForStage(stage), avgDb);
    }

    /** The code SleepConfig.stageForCode reads back. */
    static int codeForStage(SleepStage stage) {
        switch (stage) {
            case DEEP:
                return 1;
            case LIGHT:
                return 2;
            case AWAKE:
                return 3;
            case RESTLESS:
                return 4;
            default:
                return 0;
        }
    }

    /** Recounts the section's stage counters and durations from its buckets. */
    public static void applyVolumes(SectionModel section) {
        section.totalCount = 0;
        section.deepCount = 0;
        section.lightCount = 0;
        section.awakeCount = 0;
        section.emptyCount = 0;
        if (section.volumes == null) {
            section.volumes = new ArrayList<>();
        }
        for (SleepVolume volume : section.volumes) {
            SleepStage stage = SleepConfig.stageForCode(volume.getStateValue());
            section.totalCount++;
            if (stage == SleepStage.DEEP) {
                section.deepCount++;
            } else if (stage == SleepStage.LIGHT) {
                section.lightCount++;
            } else if (stage == SleepStage.EMPTY) {
                section.emptyCount++;
            } else {
                section.awakeCount++;
            }
        }
        section.deepDuration = section.deepCount * BUCKET_MS;
        section.lightDuration = section.lightCount * BUCKET_MS;
        section.awakeDuration = section.awakeCount * BUCKET_MS;
        section.emptyDuration = section.emptyCount * BUCKET_MS;
    }

    /**
     * A fresh copy of the sample night (23:00 to 07:00 before today, id SAMPLE_SECTION_ID), shown while
     * nothing has been recorded; callers may change the copy.
     */
    public static List<SectionModel> getSampleSections() {
        SectionModel section = new SectionModel();
        long dayMs = 24 * 60 * 60 * 1000L;
        long todayStart = DateUtils.getDayStart(System.currentTimeMillis());
        section.sectionId = SAMPLE_SECTION_ID;
        section.sectionStartDate = todayStart - dayMs + 23 * 60 * 60 * 1000L;
        section.sectionEndDate = section.sectionStartDate + 8 * 60 * 60 * 1000L;
        section.fallAsleepDuration = 12 * 60 * 1000L;
        section.sectionRatings = 0L;
        section.baseDb = 30f;
        int buckets = (int) ((section.sectionEndDate - section.sectionStartDate) / BUCKET_MS);
        for (int i = 0; i < buckets; i++) {
            // 90-minute cycles: light, then deep, then light again, with a short waking at each cycle's end
            int minuteInCycle = i * 5 % 90;
            int code = minuteInCycle < 25 ? 2 : minuteInCycle < 60 ? 1 : minuteInCycle < 85 ? 2 : 3;
            section.volumes.add(new SleepVolume(code, code == 3 ? 42f : code == 1 ? 31f : 35f));
        }
        applyVolumes(section);
        List<SectionModel> list = new ArrayList<>();
        list.add(section);
        return list;
    }
}
