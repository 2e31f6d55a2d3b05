package com.health.sleep.metric.well;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvavik.pressure.bp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start as a user makes it: the launcher intent of the manifest opens the splash, which shows its loading screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherOpensTheSplashWithItsProgress() {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    assertEquals(View.VISIBLE, splash.findViewById(R.id.progress_bar).getVisibility());
    assertTrue(Screens.describe(splash.getWindow().getDecorView()).contains("#animation_view"));
  }
}
