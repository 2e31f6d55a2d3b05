/*
 * Defines the three playback-mode codes that MusicService reads for next and previous, with
 * helpers that fold any other value into ordered mode.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecoder;

public class PlayMode {
    public static final int MODE_ORDER = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_SHUFFLE = 2;

    /**
     * Any unknown value maps to MODE_ORDER, for example 5 returns 0.
     */
    public static int normalizeMode(int mode) {
        switch (mode) {
            case MODE_SINGLE:
                return MODE_SINGLE;
            case MODE_SHUFFLE:
                return MODE_SHUFFLE;
            case MODE_ORDER:
            default:
                return MODE_ORDER;
        }
    }

    /**
     * Returns a decoded label, and any unknown mode gets the ordered mode's label.
     */
    public static String getModeName(int mode) {
        switch (mode) {
            case MODE_SINGLE:
                return StringDecoder.decode("", "");
            case MODE_SHUFFLE:
                return StringDecoder.decode("", "");
            case MODE_ORDER:
            default:
                return StringDecoder.decode("", "");
        }
    }
}
