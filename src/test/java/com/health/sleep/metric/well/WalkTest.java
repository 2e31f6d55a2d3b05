package com.health.sleep.metric.well;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.io.File;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.settings.HealthClaimActivity;
import com.welvavik.pressure.bp.settings.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The walk from the start on a 360x740 dp phone, by touches at the middle of each control: the launcher opens the
 * splash. Its own route on is stopped by the hidden preference keys (README, known limits: what it stores under the one
 * key "" makes later reads of another type throw), so the walk goes on as after a fresh install, where the language
 * page hands on, at the health claim: Next opens the intro, whose Next turns its pages and then opens the home screen
 * (stopped by the hidden database name). On each screen every control and text that shows must be larger
 * than 0 px, on the screen, and the first view that a touch at its middle meets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {

  @Test
  public void onboardingIsUsableByTouch() {
    Context context = RuntimeEnvironment.getApplication();
    Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    assertEquals(SplashActivity.class, splash.getClass());
    String[] stored = new File(context.getDataDir(), "shared_prefs").list();
    for (String file : stored == null ? new String[0] : stored) {
      context.getSharedPreferences(file.replaceFirst("\\.xml$", ""), Context.MODE_PRIVATE).edit().clear().commit();
    }

    Activity claim = open(new Intent(context, HealthClaimActivity.class).putExtra(HealthClaimActivity.EXTRA_CLAIM_ONLY, true));
    Activity intro = open(touch(claim, R.id.btn_next));
    assertEquals(IntroActivity.class, intro.getClass());

    ViewPager pager = intro.findViewById(R.id.view_pager);
    for (int page = 1; page < pager.getAdapter().getCount(); page++) {
      assertEquals(null, touch(intro, R.id.btn_next));
      assertEquals(page, pager.getCurrentItem());
      checkControls(intro);
    }
    Intent home = touch(intro, R.id.btn_next);
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
  }

  private static Activity open(Intent intent) {
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      ShadowLooper.idleMainLooper();
      checkControls(activity);
      return activity;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** touches the middle of the view with this id as a finger would; returns the screen that this starts, if any */
  private static Intent touch(Activity activity, int id) {
    View view = activity.findViewById(id);
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    ShadowLooper.idleMainLooper();
    return shadowOf(activity).getNextStartedActivity();
  }

  /** each control and text that shows is larger than 0 px, lies on the screen (or in a part that scrolls) and is reached by a touch */
  private static void checkControls(Activity activity) {
    View root = activity.getWindow().getDecorView();
    Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
    assertTrue(activity + " is not laid out", !screen.isEmpty());
    check(activity.getClass().getSimpleName(), root, root, screen);
  }

  private static void check(String screen, View root, View view, Rect window) {
    if (view.getVisibility() != View.VISIBLE) return;
    boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
    boolean image = view instanceof ImageView && ((ImageView) view).getDrawable() != null;
    if (view.isClickable() || text || image) {
      String name = screen + ": " + name(view);
      if (view.getWidth() == 0 || view.getHeight() == 0) fail(name + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
      int[] at = new int[2];
      view.getLocationInWindow(at);
      Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
      if (!window.contains(bounds) && !scrolls(view)) fail(name + " is off the screen at " + bounds);
      if (view.isClickable() && window.contains(bounds.centerX(), bounds.centerY())) {
        View hit = hit(root, bounds.centerX(), bounds.centerY());
        if (!within(hit, view)) fail(name + " is covered by " + name(hit));
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) check(screen, root, group.getChildAt(i), window);
    }
  }

  /** the topmost clickable view under a point of the window, as a touch finds it */
  private static View hit(View view, int x, int y) {
    if (view.getVisibility() != View.VISIBLE) return null;
    int[] at = new int[2];
    view.getLocationInWindow(at);
    if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View found = hit(group.getChildAt(i), x, y);
        if (found != null) return found;
      }
    }
    return view.isClickable() ? view : null;
  }

  private static boolean within(View hit, View view) {
    for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v == view) return true;
    }
    return false;
  }

  private static boolean scrolls(View view) {
    for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
      View parent = (View) v.getParent();
      if (parent instanceof ViewPager || parent.canScrollVertically(1) || parent.canScrollVertically(-1)
          || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)) return true;
    }
    return false;
  }

  private static String name(View view) {
    if (view == null) return "nothing";
    String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
    return view.getClass().getSimpleName() + id;
  }
}
