/*
 * A singleton that mixes up to MAX_PLAYERS sounds at once, one AudioPlayerThread per resCode, and
 * keeps playing state and a 0..100 volume per resCode in parallel maps. playSound reuses an idle
 * thread or creates one, loads the sound's URL and registers it as active. When a MediaPlayer
 * reports it is prepared, onPrepared sends the callback to every active entry, and only the
 * matching one is started and reported to the listener. Stopping returns threads to the idle
 * queue, releaseIdlePlayers shuts them down, and saveSession restarts a given set and saves it as
 * favorites.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.media.MediaPlayer;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.AudioPlayerThread;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Central manager for sleep playback, player creation, and session state.
 */
public class SleepSoundMixer implements MediaPlayer.OnPreparedListener {
    /**
     * playSound checks this against the active map. With four sounds active, a fifth request
     * returns false.
     */
    public final static int MAX_PLAYERS = 4;

    private static SleepSoundMixer instance;


    // Players ready to be reused (avoids creating a new one each time)
    private final Queue<AudioPlayerThread> idlePlayers = new ArrayDeque<>();
    // Currently playing players
    private final LinkedHashMap<String, AudioPlayerThread> activePlayers = new LinkedHashMap<>();
    // Playing state per resCode
    private final HashMap<String, Boolean> playingState = new HashMap<>();
    // Volume (0..100) per resCode
    private final HashMap<String, Integer> volumes = new HashMap<>();
    private SoundPlaybackListener listener;

    /**
     * Creates the single instance lazily, taking the class lock only while no instance exists.
     */
    static SleepSoundMixer getInstance() {
        if (SleepSoundMixer.instance == null) {
            synchronized (SleepSoundMixer.class) {
                if (SleepSoundMixer.instance == null) {
                    SleepSoundMixer.instance = new SleepSoundMixer();
                }
            }
        }
        return SleepSoundMixer.instance;
    }

    public void prepare() {
    }

    public void release() {
    }

    public void setListener(SoundPlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * mediaPlayer is the one that reported prepared, and player belongs to this entry. Only the
     * matching entry is marked playing and reported. When SleepSoundManager has auto-play enabled,
     * start() is skipped here but the state and callback still happen.
     */
    private void startPlayback(MediaPlayer player, Map.Entry<String, AudioPlayerThread> entry,
                               MediaPlayer mediaPlayer) {
        if (mediaPlayer == player) {
            if (!SleepSoundManager.getInstance().isAutoPlayEnabled()) {
                player.start();
            }
            this.playingState.put(entry.getKey(), true);
            if (listener != null) {
                listener.onSoundStarted(entry.getKey(), player);
            }
        }
    }

    public boolean playSound(SleepSoundsModel item, int volume) {
        try {
            if (this.activePlayers.size() >= MAX_PLAYERS) {
                return false;
            }

            // poll returns null when the queue is empty. A null or dead thread is replaced with a
            // new one for this resCode.
            AudioPlayerThread playerThread = this.idlePlayers.poll();
            if (playerThread == null || !playerThread.isAlive()) {
                playerThread = new AudioPlayerThread(item.getResCode());
            }
            boolean cached = App.getInstance().isAudioCached(item.getMp3Url());
            // Initial state equals whether the URL is cached. An uncached sound reads as not
            // playing until startPlayback sets it true.
            this.playingState.put(item.getResCode(), cached);
            playerThread.setPreparedListener(this);
            playerThread.loadAudio(item.getMp3Url(), true);
            // Scales 0..100 to 0..1. For example, 60 becomes 0.6f.
            playerThread.setVolume(volume / 100f);

            this.volumes.put(item.getResCode(), volume);
            this.activePlayers.put(item.getResCode(), playerThread);
        } catch (Exception e) {
            this.playingState.remove(item.getResCode());
            return false;
        }
        return true;
    }

    public void stopAll() {
        for (AudioPlayerThread playerThread :
                this.activePlayers.values()) {
            // Each active thread is stopped and queued for reuse before all three maps are
            // cleared.
            playerThread.stopPlayback();
            this.idlePlayers.offer(playerThread);
        }
        this.playingState.clear();
        this.activePlayers.clear();
        this.volumes.clear();
    }

    public String getPlayingIdsString() {
        ArrayList<String> resList = new ArrayList<>(this.activePlayers.keySet());
        // Sorting makes the same set produce the same string whatever order the sounds were
        // started in. For example, rain then birds gives birds, rain.
        Collections.sort(resList);
        return SleepSoundsFavoritesModel.arrayToString(resList);
    }

    public SleepSoundsFavoritesModel getFavorites() {
        ArrayList<String> keys = new ArrayList<>(this.activePlayers.keySet());
        Collections.sort(keys);
        ArrayList<Integer> values = new ArrayList<>();
        // Volumes follow the sorted key order. A key with no stored volume is saved as 100.
        for (String key : keys) {
            Integer value = this.volumes.get(key);
            if (value == null) {
                values.add(100);
            } else {
                values.add(value);
            }
        }
        return new SleepSoundsFavoritesModel(keys, values);
    }

    public Set<String> getPlayingResCodes() {
        // Returns the map's live key view, so it changes as sounds start and stop.
        return this.activePlayers.keySet();
    }

    public void releaseIdlePlayers() {
        // Quits every idle thread and empties the queue, so the next playSound creates a new
        // thread.
        for (AudioPlayerThread playerThread : this.idlePlayers) {
            playerThread.quitSafely();
        }
        this.idlePlayers.clear();
    }

    public void stopSound(SleepSoundsModel item) {
        this.playingState.remove(item.getResCode());
        this.volumes.remove(item.getResCode());
        AudioPlayerThread playerThread = this.activePlayers.remove(item.getResCode());
        if (playerThread != null) {
            playerThread.stopPlayback();
            this.idlePlayers.offer(playerThread);
        }
    }

    public int getVolume(SleepSoundsModel item) {
        Integer volume = this.volumes.get(item.getResCode());
        if (volume != null) {
            return volume;
        }
        // A sound that is not active reports volume 0.
        return 0;
    }

    public boolean isAnyPlaying() {
        if (this.playingState.isEmpty()) {
            return false;
        }
        for (Boolean playing : this.playingState.values()) {
            // Any true entry counts, including a cached sound whose player has not yet been
            // prepared.
            if (playing) {
                return true;
            }
        }
        return false;
    }


    public boolean isPlaying(SleepSoundsModel item) {
        Boolean playing = this.playingState.get(item.getResCode());
        if (playing != null) {
            return playing;
        }
        return false;
    }

    public void pauseAll() {
        for (AudioPlayerThread playerThread :
                this.activePlayers.values()) {
            // Pausing and resuming leave playingState unchanged, so isPlaying and isAnyPlaying
            // keep their values.
            playerThread.pause();
        }
    }

    public void resumeAll() {
        for (AudioPlayerThread playerThread :
                this.activePlayers.values()) {
            playerThread.play();
        }
    }


    public void saveSession(long timestamp, ArrayList<SleepSoundsModel> modelList, ArrayList<Integer> volumeList) {
        this.stopAll();

        // Pairs models and volumes by index, so volumeList must be at least as long as modelList.
        // Entries beyond MAX_PLAYERS, or ones that fail, are dropped because playSound's result is
        // ignored.
        for (int i = 0; i < modelList.size(); i++) {
            this.playSound(modelList.get(i), volumeList.get(i));
        }
        AppSettings.setCurrentIndex(App.context(), 2);
        // Builds the favorites from the sounds that were actually registered, not from the full
        // modelList.
        SleepSoundsFavoritesModel model = this.getFavorites();
        model.setTimestamps(timestamp);
        AppSettings.setSleepFavorites(App.context(), model);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        for (Map.Entry<String, AudioPlayerThread> entry : this.activePlayers.entrySet()) {
            // Every active thread gets the callback, and startPlayback compares identities to act
            // only on the one that matches.
            entry.getValue().whenReady((player) -> SleepSoundMixer.this.startPlayback(mediaPlayer, entry, player));
        }
    }

    public void setVolume(SleepSoundsModel item, int volume) {
        AudioPlayerThread playerThread = this.activePlayers.get(item.getResCode());
        // Volume changes for sounds that are not active are ignored and not stored.
        if (playerThread != null) {
            playerThread.setVolume(volume / 100f);
            this.volumes.put(item.getResCode(), volume);
        }
    }

}
