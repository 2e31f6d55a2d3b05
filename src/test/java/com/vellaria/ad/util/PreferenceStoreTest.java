package com.vellaria.ad.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The ad module's stored ids: a getter gives the value stored last, though it keeps the one read before.
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void aNewlyStoredIdReplacesTheOneReadBefore() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.saveAdvertisingId(context, "first-id");
        assertEquals("first-id", PreferenceStore.getCachedAdvertisingId(context));

        PreferenceStore.saveAdvertisingId(context, "second-id");

        assertEquals("second-id", PreferenceStore.getCachedAdvertisingId(context));
    }
}
