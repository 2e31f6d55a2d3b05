package com.welvavik.pressure.bp.billing;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The paywall's gates: with no store purchase the app stays unpaid, and an unverifiable purchase is refused. */
@RunWith(RobolectricTestRunner.class)
public class VipGateTest {

    @Test
    public void withoutAPurchaseContentAndAdFreeUseStayLocked() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AppSettings.isVip(context));
        assertFalse(AppSettings.hasMainFunctionType(context));
    }

    @Test
    public void aPurchaseThatTheAppsKeyCannotVerifyIsRefused() throws Exception {
        Field key = BillingManager2.class.getDeclaredField("PUBLIC_KEY");
        key.setAccessible(true);
        assertFalse(SignatureVerifier.verifyBase64((String) key.get(null),
                "{\"productId\":\"lifetime\",\"purchaseState\":0}", "c2lnbmF0dXJl"));
    }
}
