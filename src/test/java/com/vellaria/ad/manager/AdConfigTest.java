package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The ad set-up's extra entries: what the App's builder stores under a key is read back under that key.
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void keyValueIsReadUnderItsKey() {
        AdConfig.init(RuntimeEnvironment.getApplication()).putKeyValue("placement", "home");
        assertEquals("home", AdConfig.getKeyValue("placement"));
    }
}
