/*
 * Coordinates two ways of playing sleep sounds: a single-track player for one sound and a mixer
 * that layers several, stopping one before the other is used. Calls such as playSound, addSound,
 * stopAll and resumeAll drive both engines and post a play state to observers through LiveData.
 * Both engines call back into onSoundStarted once a track is ready, and the first track found
 * playing starts the sleep alarm and the foreground service; stopAll, reset and removing the last
 * mixed sound stop the service again. The shared autoPlayEnabled flag is cleared by calls that
 * start playback and set by stopAll and reset, and the player reads it to decide whether a
 * prepared track may start.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.AudioPlayerThread;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.sleep.SleepAlarmManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.health.sleep.metric.well.R;
import com.quametix.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class SleepSoundManager implements SoundPlaybackListener {

    /**
     * Created lazily by getInstance; creating it is what registers it with both engines.
     */
    private static SleepSoundManager instance;

    // 0: loading, 1: playing, 2: stopped
    private final MutableLiveData<Integer> playState = new MutableLiveData<>(Integer.valueOf(2));
    /**
     * While this is false, SleepSoundPlayer starts a track as soon as it prepares; while true, a
     * prepared track is held. The adapter also reads it to choose between resume and stop.
     */
    private boolean autoPlayEnabled = true;
    /**
     * Guards startService and stopService so repeated calls neither start the service twice nor
     * stop it twice.
     */
    private boolean serviceRunning = false;
    /**
     * Res codes that were added or restored but have not yet reported a start; getSelectedResCodes
     * does not read this list, it asks the mixer instead.
     */
    private final ArrayList<String> selectedResCodes = new ArrayList<>();
    /**
     * Each entry is told about the player on every onSoundStarted call, whether or not the player
     * is playing.
     */
    private final List<MediaPlayer.OnPreparedListener> preparedListeners=new ArrayList<>();

    private SleepSoundManager() {
        SleepSoundMixer.getInstance().setListener(this);
        SleepSoundPlayer.getInstance().setListener(this);
    }

    /**
     * 开启服务
     */
    private void startService() {
        // onSoundStarted fires for each prepared track, so without this check every mixed sound
        // would start the service again.
        if (serviceRunning) {
            return;
        }
        serviceRunning = true;
        // The alarm is started only once, with the index saved in settings.
        if (!SleepAlarmManager.getInstance().isRunning()) {
            SleepAlarmManager.getInstance().start(AppSettings.getSelectedIndex(App.context()));
        }
        try {
            Context context = App.getInstance();
            Intent intent=new Intent(context, SleepSoundService.class);
            // From Android O, a service started from the background must be started as a
            // foreground service; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 停止服务
     */
    private void stopService() {
        if (!serviceRunning) {
            return;
        }
        serviceRunning = false;
        Context context = App.getInstance();
        Intent serviceIntent = new Intent(context, SleepSoundService.class);
        context.stopService(serviceIntent);
    }

    public static SleepSoundManager getInstance() {
        if (instance == null) {
            synchronized (SleepSoundManager.class) {
                if (instance == null) {
                    instance = new SleepSoundManager();
                }
            }
        }
        return instance;
    }

    public void setSoundVolume(SleepSoundsModel soundsModel, int volume) {
        SleepSoundMixer.getInstance().setVolume(soundsModel, volume);
    }

    @Override
    public void onSoundStarted(String playing, MediaPlayer player) {
        //是否在播放中？
        if (player.isPlaying()) {
            if (hasCurrentSound()) {
                if (!Objects.equals(playState.getValue(), Integer.valueOf(1))) {
                    playState.postValue(1);
                }
            } else {
                if (selectedResCodes.remove(playing)) {
                    playState.postValue(1);
                }
            }
            startService();
        }
        for (MediaPlayer.OnPreparedListener preparedListener : preparedListeners) {
            if (preparedListener != null) {
                preparedListener.onPrepared(player);
            }
        }
    }

    /**
     * Stops the single track first so that only the mix plays. If the mixer refuses the sound, a
     * toast built from most_sounds_select with 4 is shown and neither the flag nor the state
     * changes.
     */
    public void addSound(SleepSoundsModel soundsModel, int volume) {
        //关闭当前播放
        SleepSoundPlayer.getInstance().stopPlayback();
        if (SleepSoundMixer.getInstance().playSound(soundsModel, volume)) {
            autoPlayEnabled = false;
            if (isSoundSelected(soundsModel)) {
                //设置播放状态
                playState.postValue(1);
            } else {
                selectedResCodes.add(soundsModel.getResCode());
                // A newly added sound shows loading until onSoundStarted reports it playing.
                playState.postValue(0);
            }
        } else {
            ToastUtils.showShortText(App.context(),
                    String.format(App.context().getString(R.string.most_sounds_select), Integer.valueOf(4)));
        }
    }

    /**
     * 重置数据
     */
    public void reset() {
        // Unlike stopAll, this stops both engines rather than pausing them, and it posts no play
        // state.
        autoPlayEnabled = true;
        SleepSoundPlayer.getInstance().stopPlayback();
        SleepSoundMixer.getInstance().stopAll();
        //停止服务
        stopService();
    }

    /**
     * 停止正在播放，并清除数据
     */
    public void stopAndClear() {
        //清除混音数据
        SleepSoundMixer.getInstance().stopAll();
        //停止当前播放
        stopAll();
    }

    public SleepSoundsFavoritesModel getFavoritesModel() {
        return SleepSoundMixer.getInstance().getFavorites();
    }

    public String getCurrentResCode() {
        return SleepSoundMixer.getInstance().getPlayingIdsString();
    }

    public MutableLiveData<Integer> getPlayStateLiveData() {
        return playState;
    }

    public Set<String> getSelectedResCodes() {
        return SleepSoundMixer.getInstance().getPlayingResCodes();
    }

    public SleepSoundsModel getCurrentSound() {
        return SleepSoundPlayer.getInstance().getCurrentSound();
    }

    public void setMediaPlayerListener(AudioPlayerThread.PlayerReadyListener onMediaPlayerListener) {
        SleepSoundPlayer.getInstance().addPlayerListener(onMediaPlayerListener);
    }

    public int getSoundIndex(SleepSoundsModel soundsModel) {
        return SleepSoundMixer.getInstance().getVolume(soundsModel);
    }

    public boolean isIdle() {
        return !hasCurrentSound() && !hasSelectedSounds();
    }

    public boolean hasSelectedSounds() {
        return !getSelectedResCodes().isEmpty();
    }

    public boolean isInFavoriteMode() {
        return SleepSoundMixer.getInstance().isAnyPlaying();
    }

    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public boolean isAnySoundActive() {
        return SleepSoundPlayer.getInstance().isCurrentPlaying() || SleepSoundMixer.getInstance().isAnyPlaying();
    }

    public boolean isSoundSelected(SleepSoundsModel soundsModel) {
        return SleepSoundMixer.getInstance().isPlaying(soundsModel);
    }

    public boolean hasCurrentSound() {
        return getCurrentSound() != null;
    }

    public boolean isCurrentPlaying() {
        return SleepSoundPlayer.getInstance().isCurrentPlaying();
    }

    /**
     * Pauses rather than stops, so resumeAll can continue the same sounds; posts 2 and stops the
     * service.
     */
    public void stopAll() {
        autoPlayEnabled = true;
        SleepSoundPlayer.getInstance().pausePlayback();
        SleepSoundMixer.getInstance().pauseAll();
        playState.postValue(2);
        //关闭服务
        stopService();
    }

    public void resumeAll() {
        autoPlayEnabled = false;
        SleepSoundPlayer.getInstance().resumePlayback();
        SleepSoundMixer.getInstance().resumeAll();
        // isCurrentPlaying only looks at the single-track player, where a cached URL or a finished
        // prepare counts as playing; otherwise loading is posted and the start is left to
        // onSoundStarted.
        if (isCurrentPlaying()) {
            playState.postValue(1);
            startService();
        } else {
            playState.postValue(0);
        }
    }

    /**
     * Replaces any single track with a saved mix: the mixer gets the sounds and volumes under
     * recordId, each code is marked pending, and loading is posted until the tracks report a
     * start.
     */
    public void restorePlaylist(long recordId, ArrayList<SleepSoundsModel> soundsModels, ArrayList<Integer> volumes) {
        SleepSoundPlayer.getInstance().stopPlayback();
        autoPlayEnabled = false;
        SleepSoundMixer.getInstance().saveSession(recordId, soundsModels, volumes);
        for (SleepSoundsModel soundsModel : soundsModels) {
            selectedResCodes.add(soundsModel.getResCode());
        }
        playState.postValue(0);
    }

    public void playSound(SleepSoundsModel soundsModel) {
        //停止混音
        SleepSoundMixer.getInstance().stopAll();
        autoPlayEnabled = false;
        SleepSoundPlayer.getInstance().play(soundsModel);
        //是否缓存中获取资源？
        if (App.getCacheServer().isCached(soundsModel.getMp3Url())) {
            playState.postValue(1);
        } else {
            playState.postValue(0);
        }
    }

    /**
     * Frees both engines without stopping the service or posting a state.
     */
    public void release(){
        SleepSoundPlayer.getInstance().release();
        SleepSoundMixer.getInstance().release();
    }

    public void removeSound(SleepSoundsModel soundsModel) {
        SleepSoundMixer.getInstance().stopSound(soundsModel);
        // When the mixer has no sounds left, everything is stopped; otherwise the current value is
        // posted again so observers refresh.
        if (getSelectedResCodes().isEmpty()) {
            stopAll();
        } else {
            playState.postValue(playState.getValue());
        }
    }

}
