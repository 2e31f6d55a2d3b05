package com.welvavik.pressure.bp.sleep;

import static org.junit.Assert.assertEquals;

import com.welvavik.pressure.bp.beans.SampleModel;
import com.welvavik.pressure.bp.beans.SectionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The sleep score of a night and the five-minute stages it is built from.
@RunWith(RobolectricTestRunner.class)
public class SleepScoreCalculatorTest {

    /** 8 h asleep, 30 % deep, 10 min to fall asleep, no rating: 45 + 20 + 18 + 2 points = 8.5 of 10. */
    @Test
    public void nightScoreIsTheReportScoreOutOfAHundred() {
        SectionModel night = new SectionModel();
        night.sectionStartDate = 0L;
        night.sectionEndDate = 8 * 3600_000L;
        night.totalCount = 100;
        night.deepCount = 30;
        night.fallAsleepDuration = 10 * 60_000L;
        night.sectionRatings = 0L;
        assertEquals(85, SleepScoreCalculator.calculateScore(night));
    }

    /** A quiet bucket with the phone still is deep sleep; a quiet bucket with the phone moving is light. */
    @Test
    public void samplesAreClassifiedPerFiveMinutes() {
        SectionModel night = new SectionModel();
        night.sectionStartDate = 1_000_000L;
        night.baseDb = 30f;
        night.samples.add(sample(night.sectionStartDate + 60_000L, 0.01f));
        night.samples.add(sample(night.sectionStartDate + 6 * 60_000L, 0.2f));

        SleepScoreCalculator.computeVolumes(RuntimeEnvironment.getApplication(), night);

        assertEquals(2, night.volumes.size());
        assertEquals(SleepStage.DEEP, SleepConfig.stageForCode(night.volumes.get(0).getStateValue()));
        assertEquals(SleepStage.LIGHT, SleepConfig.stageForCode(night.volumes.get(1).getStateValue()));
        assertEquals(1, night.deepCount);
        assertEquals(1, night.lightCount);
        assertEquals(2, night.totalCount);
    }

    private static SampleModel sample(long date, float movement) {
        SampleModel sample = new SampleModel();
        sample.setDate(date);
        sample.setAvg(31f);
        sample.setAccMaxDx(movement);
        sample.setAccMaxDy(movement);
        sample.setAccMaxDz(movement);
        return sample;
    }
}
