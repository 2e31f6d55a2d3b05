package com.welvavik.pressure.bp.ui.sleep.sound;

import android.media.MediaPlayer;

/**
 * Callback interface for sound playback events
 */
interface SoundPlaybackListener {
    /**
     * Called when a sound's player has been prepared
     */
    void onSoundStarted(String resCode, MediaPlayer mediaPlayer);
}
