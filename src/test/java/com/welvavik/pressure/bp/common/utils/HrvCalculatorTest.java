package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import com.welvavik.pressure.bp.beans.HrvRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The HRV values a measurement stores, from its RR intervals (ms), as the HRV history back-fills them.
@RunWith(RobolectricTestRunner.class)
public class HrvCalculatorTest {

    /** Beats alternating 800 and 860 ms; a 250 ms artefact and a 1500 ms outlier are dropped first. */
    @Test
    public void rrIntervalsGiveTheStoredHrvValues() {
        float[] rr = new float[42];
        for (int i = 0; i < 40; i++) {
            rr[i] = i % 2 == 0 ? 800f : 860f;
        }
        rr[40] = 1500f;
        rr[41] = 250f;
        HrvRecordModel record = new HrvRecordModel();

        HrvCalculator.fillRecord(rr, record);

        assertEquals(72, record.getPulse());
        assertEquals(830f, record.getMeanrr(), 0.01f);
        assertEquals(60f, record.getRmssd(), 0.01f);
        assertEquals(100f, record.getPnn50(), 0.01f);
        assertEquals(30.38f, record.getSdnn(), 0.01f);
    }
}
