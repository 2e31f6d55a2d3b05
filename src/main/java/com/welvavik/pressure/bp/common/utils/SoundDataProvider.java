package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

/**
 * The relaxing sounds of the wellness pages, in the order they are played. Their audio comes through the app's
 * audio cache; no address is known for it here, so each sound's address is empty.
 */
public class SoundDataProvider {

    private static final int[] TITLES = {R.string.meditation_music, R.string.relax_sound, R.string.white_noise,
            R.string.nature, R.string.rain, R.string.binaural};
    private static final String[] COLORS = {"#7E57C2", "#26A69A", "#78909C", "#66BB6A", "#42A5F5", "#EC407A"};

    private static ArrayList<SoundsModel> sounds;

    public static ArrayList<SoundsModel> getSounds() {
        if (sounds == null) {
            sounds = new ArrayList<>();
            for (int i = 0; i < TITLES.length; i++) {
                sounds.add(new SoundsModel(App.context().getString(TITLES[i]), App.context().getString(R.string.sound_music), "",
                        R.drawable.ic_report_noise, R.drawable.img_cover_intro_sounds, COLORS[i]));
            }
        }
        return sounds;
    }

    public static ArrayList<SoundsModel> getAllSounds() {
        return getSounds();
    }
}
