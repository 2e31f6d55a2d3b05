package com.welvavik.pressure.bp.ui.sleep.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SleepSoundManagerTest {

    static SleepSoundsModel sound(String code) {
        SleepSoundsModel model = new SleepSoundsModel();
        model.setResCode(code);
        model.setMp3Url("/sounds/" + code + ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(model.getMp3Url()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        return model;
    }

    @Test
    public void twoSoundMixPlaysWithEachVolumeAndEmptiesWhenCleared() throws Exception {
        SleepSoundManager manager = SleepSoundManager.getInstance();
        SleepSoundsModel rain = sound("rain");
        SleepSoundsModel waves = sound("waves");

        manager.addSound(rain, 80);
        manager.addSound(waves, 30);
        assertEquals(new HashSet<>(Arrays.asList("rain", "waves")), manager.getSelectedResCodes());
        assertEquals(80, manager.getSoundIndex(rain));
        assertEquals(30, manager.getSoundIndex(waves));
        for (int i = 0; i < 300 && !(manager.isSoundSelected(rain) && manager.isSoundSelected(waves)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(manager.isSoundSelected(rain) && manager.isSoundSelected(waves));
        assertEquals(Integer.valueOf(1), manager.getPlayStateLiveData().getValue());

        manager.removeSound(rain);
        assertEquals(Collections.singleton("waves"), manager.getSelectedResCodes());

        manager.stopAndClear();
        ShadowLooper.idleMainLooper();
        assertTrue(manager.isIdle());
        assertEquals(Integer.valueOf(2), manager.getPlayStateLiveData().getValue());
    }
}
