package com.welvavik.pressure.bp.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SleepAlarmManagerTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        SleepAlarmManager.getInstance().reset();
    }

    @After
    public void tearDown() {
        SleepAlarmManager.getInstance().reset();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void soundTimerCountsDownAndStopsThePlayingSounds() {
        SleepAlarmManager timer = SleepAlarmManager.getInstance();
        List<Integer> shown = new ArrayList<>();
        timer.addListener(shown::add);
        SleepSoundManager.getInstance().resumeAll();
        ShadowLooper.idleMainLooper();
        assertNotEquals(Integer.valueOf(2), SleepSoundManager.getInstance().getPlayStateLiveData().getValue());

        timer.start(0);
        assertEquals(Integer.valueOf(600), shown.get(0));
        assertEquals(600, timer.getDurationSeconds());
        assertEquals(600, timer.getRemainingSeconds());

        clock.advanceTimeBy(5, TimeUnit.MINUTES);
        int remaining = timer.getRemainingSeconds();
        assertTrue("remaining " + remaining, remaining >= 299 && remaining <= 300);

        clock.advanceTimeBy(6, TimeUnit.MINUTES);
        ShadowLooper.idleMainLooper();
        assertFalse(timer.isRunning());
        assertEquals(Integer.valueOf(-1), shown.get(shown.size() - 1));
        assertEquals(Integer.valueOf(2), SleepSoundManager.getInstance().getPlayStateLiveData().getValue());
    }
}
