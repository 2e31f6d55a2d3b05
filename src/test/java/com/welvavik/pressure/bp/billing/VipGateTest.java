package com.welvavik.pressure.bp.billing;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The paywall's gates: with no store the app stays unpaid after a restore, and an unverifiable purchase is refused. */
@RunWith(RobolectricTestRunner.class)
public class VipGateTest {

    @Test
    public void restoreWithoutAStoreLeavesContentAndAdFreeUseLocked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager.getInstance().init(activity);
        BillingManager.getInstance().refreshWithListener(null);
        ShadowLooper.idleMainLooper();

        assertFalse(AppSettings.isVip(activity));
        assertFalse(AppSettings.hasMainFunctionType(activity));
    }

    @Test
    public void aPurchaseThatTheAppsKeyCannotVerifyIsRefused() throws Exception {
        Field key = BillingManager2.class.getDeclaredField("PUBLIC_KEY");
        key.setAccessible(true);
        assertFalse(SignatureVerifier.verifyBase64((String) key.get(null),
                "{\"productId\":\"lifetime\",\"purchaseState\":0}", "c2lnbmF0dXJl"));
    }
}
