/*
 * Plays one sleep sound at a time on a reused AudioPlayerThread and reports to one listener, which
 * SleepSoundManager sets. play loads the sound's URL and saves its type and res code to settings.
 * When the media player prepares, the callback goes through whenReady to handlePrepared, which
 * starts playback only while the manager's autoPlayEnabled is false and then notifies the
 * listener. At completion the track loops from the start, unless play-once is set, in which case
 * the manager stops everything.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.media.MediaPlayer;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.AudioPlayerThread;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;

class SleepSoundPlayer implements MediaPlayer.OnPreparedListener {
    private static SleepSoundPlayer instance;
    private AudioPlayerThread player;

    private SleepSoundsModel currentSound;
    /**
     * Set only by handlePrepared and cleared by stopPlayback and play; it gates the looping in
     * handleCompletion and counts as playing in isCurrentPlaying.
     */
    private boolean prepared;

    private SoundPlaybackListener listener;

    static SleepSoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SleepSoundPlayer.class) {
                if (instance == null) {
                    instance = new SleepSoundPlayer();
                }
            }
        }
        return instance;
    }

    private void handlePrepared(MediaPlayer player, MediaPlayer mediaPlayer) {
        // Callbacks are ignored unless whenReady hands back the same media player that prepared.
        if (mediaPlayer == player) {
            if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                player.start();
            }
            prepared = true;
            if (this.listener != null && currentSound != null) {
                this.listener.onSoundStarted(currentSound.getResCode(),player);
            }
        }
    }

    private void handleCompletion(MediaPlayer iMediaPlayer) {
        if (prepared) {
            if (!AppSettings.isPlayOnce(App.context())) {
                iMediaPlayer.seekTo(0);
                iMediaPlayer.start();
            } else {
                SleepSoundManager.getInstance().stopAll();
            }
        }
    }

    public void stopPlayback(){
        currentSound = null;
        prepared = false;
        if (player != null) {
            player.stopPlayback();
        }
    }

    public void addPlayerListener(AudioPlayerThread.PlayerReadyListener onMediaPlayerListener) {
        if (player != null) {
            player.whenReady(onMediaPlayerListener);
        } else {
            // With no thread yet, the listener is called at once with null, so listeners must
            // accept a null player.
            onMediaPlayerListener.onPlayerReady(null);
        }
    }

    public SleepSoundsModel getCurrentSound() {
        return currentSound;
    }

    public boolean isCurrentPlaying() {
        // A cached URL counts as playing even before prepare, which matches playSound posting 1
        // for cached sounds.
        if (currentSound != null && App.getCacheServer().isCached(currentSound.getMp3Url())) {
            return true;
        }
        return prepared;
    }

    public void pausePlayback(){
        if (player != null) {
            player.pause();
        }
    }

    public void resumePlayback(){
        if (player != null) {
            player.play();
        }
    }

    public void play(SleepSoundsModel sound){
        //释放资源
        stopPlayback();
        try {
            prepared = false;
            currentSound = sound;
            // The thread is reused while alive and rebuilt after release or after it has ended.
            if (player == null || !player.isAlive()) {
                player = new AudioPlayerThread(StringDecoder.decode("", ""));
            }
            player.setCompletionListener(this::handleCompletion);
            player.setPreparedListener(SleepSoundPlayer.this);
            player.loadAudio(sound.getMp3Url(), false);
            AppSettings.setCurrentIndex(App.context(), sound.getType());
            AppSettings.setCountryCode(App.context(), sound.getResCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release(){
        if (player != null) {
            player.quitSafely();
            // Cleared so that the next play builds a new thread.
            player = null;
        }
    }

    public void setListener(SoundPlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (player != null) {
            player.whenReady(readyPlayer -> handlePrepared(mediaPlayer, readyPlayer));
        }
    }
}
