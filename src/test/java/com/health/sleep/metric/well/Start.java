package com.health.sleep.metric.well;

import android.app.Activity;
import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: a plain main() that runs the app inside Robolectric (the host; no emulator). Robolectric creates the
 * App from the manifest and launches the launcher activity (or the activity named as the first argument, as an
 * intent would); every activity that the app then starts by itself is launched in turn (up to 8 screens). Each
 * screen's visible views and texts are printed and its picture saved as target/screenshots/NN-Name.png. The
 * stand-in chat server (stubs/) runs on this machine meanwhile, and the app's chat address points at it.
 * Run: mvn -q test-compile exec:exec@start [-Dstart.activity=com.welvavik.pressure.bp.MainActivity]
 */
public final class Start {
  static final String LAUNCHER = "com.welvavik.pressure.bp.SplashActivity";

  public static void main(String[] args) {
    if (args.length > 0 && !args[0].isEmpty()) System.setProperty("start.activity", args[0]);
    // the stand-in chat server on this machine; the app's chat address setting points at it
    chatserver.LocalChatServer chat;
    try {
      chat = chatserver.LocalChatServer.start(0);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    System.setProperty(config.AppConfig.BASE_URL_PROPERTY, chat.getBaseUrl());
    System.out.println("chat server (stand-in) at " + chat.getBaseUrl());
    Result r = new JUnitCore().run(Screens.nativeRuntimeAvailable() ? Screen.class : TextScreen.class);
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    chat.stop();
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  static void run(boolean pictures) throws Exception {
    String name = System.getProperty("start.activity", "");
    Intent intent = new Intent().setClassName("com.health.sleep.metric.well", name.isEmpty() ? LAUNCHER : name);
    for (int n = 1; intent != null && n <= 8; n++) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.SECONDS);
      System.out.println("== screen " + n + ": " + type.getName());
      System.out.print(Screens.describe(activity.getWindow().getDecorView()));
      if (pictures) {
        File png = Screens.savePng(activity, new File(String.format("target/screenshots/%02d-%s.png", n, type.getSimpleName())));
        System.out.println("saved " + png.getPath());
      }
      intent = Shadows.shadowOf(activity).getNextStartedActivity();
      while (intent != null && intent.getComponent() == null) intent = Shadows.shadowOf(activity).getNextStartedActivity();
      if (intent == null) System.out.println("== " + type.getSimpleName() + " started no further screen");
    }
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class Screen {
    @Test
    public void show() throws Exception {
      run(true);
    }
  }

  @RunWith(RobolectricTestRunner.class)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class TextScreen {
    @Test
    public void show() throws Exception {
      run(false);
    }
  }
}
