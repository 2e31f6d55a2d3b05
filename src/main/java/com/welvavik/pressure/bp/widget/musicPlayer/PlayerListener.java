package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.beans.SoundsModel;

/**
 * Playback events of MusicService, for the screens bound to it.
 */
public interface PlayerListener {

    void onSongLoaded(int index, SoundsModel song);

    void onSongChanged(int index, SoundsModel song);

    void onPlaybackStarted(int index, SoundsModel song);

    void onPlaybackPaused(int index, SoundsModel song);

    void onPlaybackResumed(int index, SoundsModel song);

    void onFinish();

    void onPrepared();
}
