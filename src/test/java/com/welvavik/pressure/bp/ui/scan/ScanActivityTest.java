package com.welvavik.pressure.bp.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// The food scanner: History opens the history of scans, Close leaves the scanner; turning the phone keeps one scanner
// and the scanned food's result.
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void historyOpensTheScansAndCloseLeaves() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanActivity.start(host);
        Activity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        ShadowLooper.idleMainLooper();

        scan.findViewById(R.id.history_button).performClick();
        Intent history = shadowOf(scan).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());

        scan.findViewById(R.id.close_button).performClick();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void recreatedScannerShowsOneScanPage() {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        controller.recreate();
        ShadowLooper.idleMainLooper();

        ViewGroup container = controller.get().findViewById(R.id.container);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void recreatedResultShowsTheFood() {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        FoodBean food = new Gson().fromJson("{\"product_name\":\"Oat milk\",\"nutriments\":{}}", FoodBean.class);
        ScanResultDialog.showResult(controller.get().getSupportFragmentManager(), food, null);
        controller.recreate();
        ShadowLooper.idleMainLooper();

        ScanResultDialog dialog = (ScanResultDialog) controller.get().getSupportFragmentManager().findFragmentByTag("");
        TextView title = dialog.requireView().findViewById(R.id.tv_food_title);
        assertEquals("Oat milk", title.getText().toString());
    }
}
