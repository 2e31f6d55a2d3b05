package com.welvavik.pressure.bp.ui.sleep.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

// The sleep report list loads the nights in the background and then shows the latest week.
@RunWith(RobolectricTestRunner.class)
public class SleepReportListActivityTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void leavingBeforeTheLoadEndsIsNoCrash() {
        AppSettings.getInstance();
        TestScheduler background = new TestScheduler();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> background);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);

        ActivityController<SleepReportListActivity> screen = Robolectric.buildActivity(SleepReportListActivity.class).create();
        screen.destroy();
        background.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new ArrayList<>(), errors);
    }
}
