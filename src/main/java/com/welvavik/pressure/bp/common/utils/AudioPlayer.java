/*
 * Plays one looping audio file from App's file path through a MediaPlayer driven on a background
 * thread. Public methods run on the caller's thread, record the requested state in targetState and
 * post messages. handleMessage prepares, resumes, pauses or releases the player under a class-wide
 * lock. onPrepared starts playback once asynchronous preparation completes. currentState follows
 * the player's life cycle, and any change to targetState made before preparation finishes stops
 * onPrepared from starting.
 */
package com.welvavik.pressure.bp.common.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;

import java.io.IOException;

public class AudioPlayer implements Handler.Callback, MediaPlayer.OnPreparedListener {

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;

    private static final int MSG_PREPARE = 1;
    private static final int MSG_START = 2;
    private static final int MSG_PAUSE = 4;
    private static final int MSG_RELEASE = 6;

    /**
     * Both are volatile because public methods read them on callers' threads while the playback
     * thread writes them.
     */
    private volatile int currentState = STATE_IDLE;
    private volatile int targetState = STATE_IDLE;


    /**
     * Shared by every instance, started when the class loads and never quit, so the messages of
     * all players run in order on this one thread.
     */
    private static final HandlerThread PLAYBACK_THREAD = new HandlerThread(StringDecoder.decode("", ""));
    static {
        PLAYBACK_THREAD.start();
    }

    private MediaPlayer mediaPlayer;

    private Handler mainHandler;
    private Handler messageHandler;

    public AudioPlayer() {
        initialize();
    }

    private void initialize() {
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
        mainHandler = new Handler(Looper.getMainLooper());
        messageHandler = new Handler(PLAYBACK_THREAD.getLooper(), this);
    }

    /**
     * True only when a player exists and has finished preparing, that is in PREPARED, PLAYING,
     * PAUSED or STOPPED.
     */
    private boolean canPlay(){
        if (mediaPlayer == null || currentState == STATE_ERROR || currentState == STATE_IDLE || currentState == STATE_PREPARING) {
            return false;
        }
        return true;
    }

    private void prepare(){
        release(false);
        try{
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(App.getInstance().getFilePath(""));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            // Both states become PREPARING, the only combination onPrepared accepts. An
            // IOException from setDataSource sets both to ERROR instead.
            currentState = STATE_PREPARING;
            targetState = STATE_PREPARING;
        }catch (IOException err){
            err.printStackTrace();
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    /**
     * Does nothing when there is no player; the flag decides whether targetState also returns to
     * IDLE, which MSG_RELEASE requests.
     */
    private void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnVideoSizeChangedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (cleartargetstate) {
                targetState = STATE_IDLE;
            }
        }
    }

    public boolean isPlaying() {
        try {
            // canPlay guards against asking a null or still-preparing player; any exception counts
            // as not playing.
            return canPlay() && mediaPlayer.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void pause() {
        targetState = STATE_PAUSED;
        // Posts only while audio is playing; otherwise only the request is recorded, which also
        // keeps a pending onPrepared from starting.
        if(isPlaying()){
            messageHandler.obtainMessage(MSG_PAUSE).sendToTarget();
        }
    }

    public void start() {
        targetState = STATE_PLAYING;
        // MSG_START resumes only from PAUSED, so starting a fresh track needs play.
        if (!isPlaying()) {
            messageHandler.obtainMessage(MSG_START).sendToTarget();
        }
    }

    public void play() {
        targetState = STATE_PLAYING;
        if (canPlay()) {
            // The release and prepare messages run in posting order on the playback thread.
            // prepare then overwrites targetState with PREPARING so that onPrepared will start the
            // new player.
            messageHandler.obtainMessage(MSG_RELEASE).sendToTarget();
        }
        messageHandler.obtainMessage(MSG_PREPARE).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The lock is on the class, so all instances share it.
        synchronized (AudioPlayer.class) {
            switch (msg.what) {
                case MSG_PREPARE:
                    prepare();
                    break;
                case MSG_START:
                    if (currentState == STATE_PAUSED) {
                        mediaPlayer.start();
                        currentState = STATE_PLAYING;
                    }
                    break;
                case MSG_PAUSE:
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    currentState = STATE_PAUSED;
                    break;
                case MSG_RELEASE:
                    release(true);
                    break;
            }
        }
        return true;
    }

    public void stop() {
        targetState = STATE_STOPPED;
        // A prepared player is released, which resets targetState to IDLE. During preparation
        // nothing is posted, and STOPPED makes onPrepared skip starting.
        if(canPlay()){
            messageHandler.obtainMessage(MSG_RELEASE).sendToTarget();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Ignores the completion when a newer request changed targetState or the player was
        // released since prepare.
        if (targetState != STATE_PREPARING || currentState != STATE_PREPARING) {
            return;
        }
        currentState = STATE_PREPARED;
        if(canPlay()){
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            targetState = STATE_PLAYING;
        }
    }
}
