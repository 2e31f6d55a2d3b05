package com.welvavik.pressure.bp.ui.step;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// The step screen turns a step count into distance, calories and walking time from a 170 cm, 60 kg stride.
public class StepCounterTest {

    @Test
    public void stepsBecomeDistanceCaloriesAndTime() {
        assertEquals(705.5f, StepCounter.stepsToDistance(1000), 0.01f);
        assertEquals(34.77f, StepCounter.stepsToCalories(1000), 0.01f);
        assertEquals(1175833L, StepCounter.stepsToMillis(1000));
        assertEquals(0f, StepCounter.stepsToDistance(0), 0f);
    }
}
