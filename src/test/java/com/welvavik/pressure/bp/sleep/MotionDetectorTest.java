package com.welvavik.pressure.bp.sleep;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

// The count of regular movements that the sleep tracker reads from the accelerometer.
@RunWith(RobolectricTestRunner.class)
public class MotionDetectorTest {

    private float smoothed;

    /** Swings whose size keeps changing (4, 4, 6, 6 ...) are no steady rhythm: their streak never reaches ten. */
    @Test
    public void erraticSwingsAreNotCounted() throws InterruptedException {
        MotionDetector detector = new MotionDetector();
        detector.setActive(true);
        float[] swings = {2, -2, 2, -2, 4, -2, 2, -2, 4, -2, 2, -2, 4};
        for (float swing : swings) {
            shake(detector, swing);
            Thread.sleep(400);
        }
        assertEquals(0, detector.getCount());
    }

    /** Sends the reading whose difference from the detector's smoothed value is the given swing. */
    private void shake(MotionDetector detector, float swing) {
        float x = smoothed + swing / 0.8f;
        smoothed = 0.8f * smoothed + 0.2f * x;
        detector.processSensor(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, 0, 0}).build());
    }
}
