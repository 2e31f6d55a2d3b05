/*
 * Runs a sleep session as an Android foreground service that samples the microphone at 16 kHz on
 * one background thread, converting each read into a decibel level that is published through
 * static fields and LiveData. Once a minute the loop combines the level extremes, a running
 * average and per-second accelerometer deltas from MotionSensor into a sample row through
 * SampleDbHelper, updates the sleep stage, and every five rows moves the noise threshold. When a
 * stored section id exists and a level reaches the threshold, the PCM is encoded to an MP3 clip
 * with AndroidLame until the clip times out or goes quiet; the clip is then stored as an Mp3Record
 * with a 60-point level curve, or deleted. The static isRunning flag controls the loop: onCreate
 * sets it through startSleepTracking, and stopSleeping or onDestroy clears it.
 * createSessionRecord, reached through startIfIdle, writes the section id that the loop reads when
 * it starts.
 */
package com.welvavik.pressure.bp.sleep;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.AudioMp3Repository;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;
import com.naman14.androidlame.AndroidLame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Most session state, such as the running flag, the current level, the stage and the section id,
 * is kept in static fields so that screens can read it without binding, since onBind returns null.
 */
public class SleepingSample extends Service {

    public static final String TAG = StringDecoder.decode("", "");

    private NotificationManager notificationManager;
    private final String channelId;
    private final String channelName;
    private final int notificationId;
    /**
     * Filled on the first call to getMinBufferSize and then reused, so
     * AudioRecord.getMinBufferSize is queried only once per process.
     */
    private static Integer minBufferSize;
    /**
     * The same rate is given to AudioRecord and to the MP3 encoder as both input and output rate,
     * so clips play back at the speed they were recorded.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    public static final int REQUEST_CODE = 1984153269;

    /**
     * The MotionSensor count seen by the previous checkStableCount call; 0 means no baseline has
     * been taken yet.
     */
    private int lastMotionCount;
    /**
     * Counts consecutive minute checks in which the motion count grew by more than 50; a quieter
     * minute resets it to 0.
     */
    private int activeCount;
    /**
     * Created on first use by recordSectionStats and receives the deep and daylight calibration
     * averages.
     */
    private SleepConfig calibrationConfig;
    private boolean motionCheckDone;
    /**
     * Set from isInSleepWindow(startTime); it selects the daylight base level over the deep one
     * and enables the daylight calibration points.
     */
    private boolean isDaytime;
    /**
     * minDb and maxDb hold the extremes of the current minute and are reset after each minute row
     * is written.
     */
    private float minDb;
    private float maxDb;
    /**
     * Loaded in onCreate from preferences with a default of 30, moved every five minute rows,
     * never set below 30 by the drift, and saved as the mean of its drifted values in onDestroy.
     */
    public static float noiseThreshold = 30.0f;


    /**
     * Not a true mean: each new level is averaged with the previous value, so older levels lose
     * half their weight per sample. Starting from 0, levels 40 then 40 give 20 then 30.
     */
    private float avgDb;
    /**
     * The record loop runs while this is true; startSleepTracking sets it, and stopSleeping and
     * onDestroy clear it so the thread exits at its next check.
     */
    public static boolean isRunning = false;
    /**
     * Cleared together with isRunning in stopSleeping and onDestroy.
     */
    public static boolean isTracking = false;
    /**
     * The level from the latest read, or -3 when that level is not above 0; without record
     * permission it keeps its previous value.
     */
    public static float currentDb = 0.0f;


    /**
     * Preferences key under which the threshold is read in onCreate and written in onDestroy.
     */
    public static final String KEY_NOISE_THRESHOLD = StringDecoder.decode("", "");


    private SleepConfig sleepConfig;
    private AudioRecord audioRecord;
    /**
     * True from the pass that opens a clip file until the pass that closes it.
     */
    public boolean isRecordingClip;
    /**
     * Number of loop passes in the current minute; it is stored with the minute row and then set
     * back to 0.
     */
    private long sampleCount;

    /**
     * Start times earlier than this make isInSleepWindow return false, so such sessions are not
     * treated as daytime.
     */
    private static final long MIN_SECTION_TIME = 1716445513000L;
    /**
     * -1 means not yet loaded. In the first minute that had detected sound, the value is loaded
     * from the section's stored column, and each such minute then adds 60000 ms.
     */
    private long soundDuration;
    /**
     * Loudest detected-sound level over the whole run; 0 means none has been seen yet.
     */
    private float maxSoundDb;
    /**
     * Accelerometer X readings taken about once per second during the current minute;
     * maxDeltaAndClear uses and empties it.
     */
    private final List<Float> accXList;
    /**
     * Loudest detected-sound level within the current minute; it is written with the minute row
     * and then set back to 0.
     */
    private float minuteMaxSoundDb;
    private final List<Float> accYList;
    /**
     * Each threshold value produced by the five-row drift; onDestroy stores the mean of these
     * values.
     */
    private final List<Float> thresholdHistory;
    /**
     * maxDb of the last completed minute, taken just before the reset; a stored clip records this
     * value minus the threshold.
     */
    private float lastMaxDb;
    public static final long MINUTE_MILLIS = 60000L;
    private Runnable recordTask;

    private final List<Float> accZList;
    /**
     * Running half-and-half average of detected-sound levels, using 0 as the "no value yet"
     * marker, in the same way as avgDb.
     */
    private float avgSoundDb;
    /**
     * Created on demand by getEncoder and shared by every clip of the run; the loop closes it when
     * it ends.
     */
    private AndroidLame mp3Encoder;
    /**
     * Reused by currentMinuteMillis instead of creating a new Calendar for each minute row.
     */
    Calendar calendar;
    /**
     * Starts at 0, so on the first loop pass elapsed equals the current epoch time, which is far
     * above a minute, and a minute row is written at once.
     */
    private long lastMinuteTime;
    private long clipStartTime;
    /**
     * avgDb of each minute row; the drift reads it when it holds five values and clears it only
     * when the drift is applied within the first nine hours.
     */
    List<Float> avgDbHistory;
    /**
     * Rounded levels for each chunk of the current clip that produced MP3 output; this is the
     * input to downsampleTo60.
     */
    List<Integer> clipDbList;

    /**
     * Buffer size in bytes passed to the AudioRecord constructor; reads use getMinBufferSize
     * instead.
     */
    int bufferSize;
    private long lastMotionSampleTime;

    /**
     * Becomes true once the detector finds sound in any chunk of a clip, and is cleared after that
     * minute's sound stats are written.
     */
    private boolean soundDetected;
    /**
     * Session start time read from preferences, or the current time when none is stored; it is the
     * base for the hour limits and the daylight calibration minutes.
     */
    long startTime;
    public static SleepStage currentStage = SleepStage.UNKNOWN;
    /**
     * -1 means no session; in that case the loop still writes minute rows under -1 but never opens
     * clips.
     */
    public static long sectionId = -1L;
    /**
     * Told the AudioRecord recording state once, right after startRecording succeeds at the start
     * of a run.
     */
    public static RecordingStateListener recordingStateListener;
    /**
     * Receives a value on every loop pass from the background thread through postValue, which
     * delivers it to observers on the main thread.
     */
    public static MutableLiveData<Float> dbLiveData = new MutableLiveData<>();

    public interface RecordingStateListener {
        void onRecordingState(int state);
    }

    /**
     * Measures how long the level has stayed below a quiet mark, updating at most once per second,
     * for the end-of-clip check.
     */
    private static class SilenceTimer {
        private long lastCheckMillis;
        private long quietMillis;

        public SilenceTimer() {
            this.quietMillis = 0L;
            this.lastCheckMillis = System.currentTimeMillis();
        }

        /**
         * Ignores calls made within 1000 ms of the last accepted one. Otherwise the whole gap is
         * added to the quiet time when the volume is below quiet, or the quiet time is zeroed.
         * With checks 1.1 s apart that are all quiet and longTime 3000, the totals are 1100, 2200
         * and 3300, so the third check returns true.
         */
        public boolean isQuietLongEnough(float volume, float quiet, long longTime) {
            long elapsed = System.currentTimeMillis() - this.lastCheckMillis;
            if (elapsed <= 1000) {
                return false;
            }
            this.lastCheckMillis = System.currentTimeMillis();
            if (volume < quiet) {
                this.quietMillis += elapsed;
                return this.quietMillis > longTime;
            }
            this.quietMillis = 0L;
            return false;
        }

        /**
         * Called when a clip ends so the next clip's silence is counted from zero and from the
         * present moment.
         */
        public void resetQuietTimer() {
            this.lastCheckMillis = System.currentTimeMillis();
            this.quietMillis = 0L;
        }
    }

    private void setupPlaceholder() {
    }

    private void teardownPlaceholder() {
    }

    public static void initPlaceholder(Context context) {
    }

    public SleepingSample() {
        this.channelId = StringDecoder.decode("", "");
        this.channelName = StringDecoder.decode("", "");
        // The id passed to startForeground; it identifies the ongoing notification.
        this.notificationId = 1988;
        this.lastMotionCount = 0;
        this.activeCount = 0;
        this.isDaytime = false;
        this.avgDbHistory = new ArrayList();
        this.clipDbList = new ArrayList();
        this.soundDetected = false;
        this.bufferSize = 2048;
        // -1 tells the minute block to load the section's stored sound duration before adding to
        // it.
        this.soundDuration = -1L;
        this.maxSoundDb = 0.0f;
        // MAX_VALUE lets the first Math.min take the first level; -3 for maxDb matches the lowest
        // value currentDb can take.
        this.minDb = Float.MAX_VALUE;
        this.maxDb = -3.0f;
        this.avgDb = 0.0f;
        this.accXList = new ArrayList();
        this.minuteMaxSoundDb = 0.0f;
        this.accYList = new ArrayList();
        this.avgSoundDb = 0.0f;
        this.accZList = new ArrayList();
        this.thresholdHistory = new ArrayList();
        this.calendar = Calendar.getInstance();
        this.motionCheckDone = false;
        // The body of the single recording thread. It runs until isRunning is false and then
        // releases the recorder and encoder it created.
        this.recordTask = new Runnable() {
            @Override
            public void run() {
                // Read once when the thread starts, so the section created by createSessionRecord
                // must already be stored.
                SleepingSample.sectionId = SleepingSample.loadSectionId(-1L);
                StringDecoder.decode("", "");
                StringBuilder sectionLog = new StringBuilder();
                sectionLog.append(StringDecoder.decode("", ""));
                sectionLog.append(SleepingSample.sectionId);

                int state;
                // Permission is checked only once. Without it, each pass sleeps 1 s and still
                // writes minute rows, but it never reads audio or opens clips.
                boolean hasPermission = SleepingSample.hasRecordPermission(SleepingSample.this.getAppContext());
                if (hasPermission) {
                    // A failed startRecording is only printed; the loop still runs and relies on
                    // readBuffer and restartRecording to recover.
                    try {
                        SleepingSample.this.getAudioRecord().startRecording();
                        if (SleepingSample.recordingStateListener != null) {
                            state = SleepingSample.this.getAudioRecord().getRecordingState();
                            SleepingSample.recordingStateListener.onRecordingState(state);
                            StringDecoder.decode("", "");
                            StringBuilder stateLog = new StringBuilder();
                            stateLog.append(StringDecoder.decode("", ""));
                            stateLog.append(state);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                FileOutputStream fileOutputStream = null;
                File file = null;
                float dbSum = 0.0f; // sum of dB while recording a clip
                long encodedChunks = 0; // in the current clip
                float levelDb = 0.0f; // current dB level
                SilenceTimer silenceTimer = new SilenceTimer();
                int count = 0;
                // The buffer holds twice the minimum size, while readBuffer fills at most
                // getMinBufferSize entries of it.
                int bufferLength = SleepingSample.getMinBufferSize() * 2;
                short[] pcmBuffer = new short[bufferLength];
                // 1.25 × samples + 7200 bytes is the worst-case MP3 output size that LAME gives
                // for one encode call. For a buffer of 2560 samples this is 3200 + 7200 = 10400
                // bytes.
                byte[] mp3buffer = new byte[((int) Math.floor(1.25f * bufferLength + 7200.0d))];
                // Counts passes made while sectionId is -1; while it stays 0, minute rows are
                // stored with a duration of 1000.
                byte quizingTimer = 0;

                while (isRunning) {
                    if (!hasPermission) {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A negative count is an AudioRecord error code; recording is restarted,
                        // but this pass still computes a level from the buffer.
                        count = SleepingSample.this.readBuffer(pcmBuffer);
                        if (count < 0) {
                            // restart recording
                            SleepingSample.this.restartRecording();
                        }

                        // Results that are not above 0, including NaN from a non-positive count,
                        // are mapped to -3 below.
                        levelDb = SleepingSample.this.computeDecibels(pcmBuffer, count);
                        if (levelDb > 0) {
                            SleepingSample.currentDb = levelDb;
                        } else {
                            SleepingSample.currentDb = -3.0f;
                        }
                    }
                    SleepingSample.this.sampleCount++;
                    SleepingSample.dbLiveData.postValue(SleepingSample.currentDb);

                    // These per-minute aggregates include the -3 floor values, so a silent minute
                    // can have a minDb of -3.
                    SleepingSample.this.minDb = Math.min(SleepingSample.this.minDb, SleepingSample.currentDb);
                    SleepingSample.this.maxDb = Math.max(SleepingSample.this.maxDb, SleepingSample.currentDb);
                    SleepingSample.this.avgDb = (SleepingSample.this.avgDb + SleepingSample.currentDb) / 2.0f;
                    Context appContext = SleepingSample.this.getAppContext();

                    // get base db level
                    float baseDb = SleepConfig.avgDeepDb;
                    if (SleepingSample.this.isDaytime) { // true if the session started in the daytime
                        baseDb = SleepConfig.avgDaylight;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = currentTimeMillis - SleepingSample.this.lastMinuteTime;
                    // Samples the motion sensor at most once per second, so one minute gathers
                    // about 60 readings per axis.
                    if (currentTimeMillis - SleepingSample.this.lastMotionSampleTime >= 1000) {
                        SleepingSample.this.lastMotionSampleTime = currentTimeMillis;
                        // 每秒记录一次加速度
                        SleepingSample.this.accXList.add(Float.valueOf(MotionSensor.getInstance(appContext).lastX));
                        SleepingSample.this.accYList.add(Float.valueOf(MotionSensor.getInstance(appContext).lastY));
                        SleepingSample.this.accZList.add(Float.valueOf(MotionSensor.getInstance(appContext).lastZ));
                    }
                    // once a minute: store the sample of the last minute
                    if (elapsed >= SleepingSample.MINUTE_MILLIS) {
                        SleepingSample.this.lastMinuteTime = System.currentTimeMillis();

                        // Adds a full minute of sound time when any clip chunk in this minute had
                        // detected sound, then rewrites the section's sound stats.
                        if (SleepingSample.this.soundDetected) {
                            if (SleepingSample.this.soundDuration == -1) {
                                SleepingSample.this.soundDuration = SampleDbHelper.getInstance().getSectionColumn(SleepingSample.sectionId);
                            }
                            SleepingSample.this.soundDuration += SleepingSample.MINUTE_MILLIS;
                            StringDecoder.decode("", "");
                            StringBuilder statsLog = new StringBuilder();
                            statsLog.append(StringDecoder.decode("", ""));
                            statsLog.append(elapsed);
                            statsLog.append(StringDecoder.decode("", ""));
                            statsLog.append(SleepingSample.sectionId);
                            statsLog.append(StringDecoder.decode("", ""));
                            statsLog.append(SleepingSample.this.soundDuration);
                            statsLog.append(StringDecoder.decode("", ""));
                            statsLog.append(SleepingSample.this.maxSoundDb);
                            statsLog.append(StringDecoder.decode("", ""));
                            statsLog.append(SleepingSample.this.avgSoundDb);
                            SampleDbHelper.getInstance().updateSampleStats(SleepingSample.sectionId, SleepingSample.this.soundDuration, SleepingSample.this.maxSoundDb, SleepingSample.this.avgSoundDb);
                            SleepingSample.this.soundDetected = false;
                        }
                        long sampleDuration = quizingTimer == 0 ? 1000 : elapsed;
                        // The largest change between consecutive readings on each axis serves as
                        // that minute's movement measure and feeds both the row and
                        // updateSleepLevel.
                        float maxDeltaX = SleepingSample.this.maxDeltaAndClear(SleepingSample.this.accXList);
                        float maxDeltaY = SleepingSample.this.maxDeltaAndClear(SleepingSample.this.accYList);
                        float maxDeltaZ = SleepingSample.this.maxDeltaAndClear(SleepingSample.this.accZList);

                        // The returned row id becomes the upper end of the ten-row window that
                        // recordSectionStats averages.
                        long sampleId = SampleDbHelper.getInstance().insertSample(SleepingSample.sectionId, SleepingSample.this.minDb, SleepingSample.this.maxDb, SleepingSample.this.avgDb, SleepingSample.this.sampleCount, SleepingSample.this.currentMinuteMillis(), sampleDuration, 1, baseDb, maxDeltaX, maxDeltaY, maxDeltaZ, SleepingSample.this.minuteMaxSoundDb);
                        SleepingSample.this.minuteMaxSoundDb = 0.0f;
                        SleepingSample.this.recordSectionStats(SleepingSample.sectionId, sampleId);
                        SleepingSample.this.updateSleepLevel(maxDeltaX, maxDeltaY, maxDeltaZ, SleepingSample.this.avgDb, baseDb);
                        SleepingSample.this.avgDbHistory.add(SleepingSample.this.avgDb);
                        SleepingSample.this.checkStableCount(SleepingSample.this.startTime);

                        float mid_db = 0.0f;
                        // every five minutes, move the threshold towards the recent average
                        if (SleepingSample.this.avgDbHistory.size() == 5) {
                            for (int i = 0; i < SleepingSample.this.avgDbHistory.size(); i++) {
                                mid_db += SleepingSample.this.avgDbHistory.get(i);
                            }
                            // The hour index is the whole hours since the start plus 1. At 8 h 59
                            // m it is 9, so the drift applies; at 9 h 0 m it is 10, so the drift
                            // stops.
                            if ((Math.abs(System.currentTimeMillis() - SleepingSample.this.startTime) / 3600000L) + 1 <= 9) {
                                SleepingSample.noiseThreshold = (SleepingSample.noiseThreshold + (mid_db / 5.0f)) / 2.0f;
                                if (SleepingSample.noiseThreshold < 30) {
                                    SleepingSample.noiseThreshold = 30;
                                }
                                SleepingSample.this.thresholdHistory.add(Float.valueOf(SleepingSample.noiseThreshold));
                                SleepingSample.this.avgDbHistory.clear();
                                StringDecoder.decode("", "");
                                StringBuilder thresholdLog = new StringBuilder();
                                thresholdLog.append(StringDecoder.decode("", ""));
                                thresholdLog.append(SleepingSample.noiseThreshold);
                            }
                        }

                        // current max dB
                        SleepingSample.this.lastMaxDb = SleepingSample.this.maxDb;
                        // reset to default
                        SleepingSample.this.minDb = Float.MAX_VALUE;
                        // Minute aggregates start again for the next row.
                        SleepingSample.this.maxDb = -0.5f;
                        SleepingSample.this.avgDb = 0.0f;
                        SleepingSample.this.sampleCount = 0;
                    }

                    if (SleepingSample.sectionId != -1) {
                        // 在10小时内
                        if ((Math.abs(System.currentTimeMillis() - SleepingSample.this.startTime) / 3600000L) + 1 <= 10) {
                            // 触发
                            if (!SleepingSample.this.isRecordingClip && levelDb >= SleepingSample.noiseThreshold) {
                                StringDecoder.decode("", "");
                                StringBuilder triggerLog = new StringBuilder();
                                triggerLog.append(StringDecoder.decode("", ""));
                                triggerLog.append(levelDb);
                                SleepingSample.this.isRecordingClip = true;
                                SleepingSample.this.clipDbList.clear();
                                SleepingSample.this.clipStartTime = System.currentTimeMillis();
                                // If the file cannot be opened, openOutputStream returns null;
                                // writes are then skipped, and the later duration lookup yields
                                // -1.
                                File clipFile = SleepingSample.this.toFile(SleepFileUtils.getFilePath(appContext, SleepingSample.this.clipStartTime));
                                fileOutputStream = SleepingSample.this.openOutputStream(clipFile);
                                file = clipFile;
                                encodedChunks = 0;
                                dbSum = 0;
                            }

                            // recording a clip
                            if (SleepingSample.this.isRecordingClip) {
                                if (count > 0) {
                                    // The detector sees every chunk of the clip. Sound stats are
                                    // updated only when it reports sound and the level is above
                                    // 20.
                                    boolean soundFound = SleepSoundDetector.INSTANCE.detect(pcmBuffer, count);
                                    if (soundFound && SleepingSample.currentDb > 20) {
                                        // 0 serves as "unset", so the first qualifying level is
                                        // always taken.
                                        if (SleepingSample.this.maxSoundDb == 0.0f || SleepingSample.currentDb > SleepingSample.this.maxSoundDb) {
                                            SleepingSample.this.maxSoundDb = SleepingSample.currentDb;
                                        }
                                        if (SleepingSample.this.minuteMaxSoundDb == 0.0f || SleepingSample.currentDb > SleepingSample.this.minuteMaxSoundDb) {
                                            SleepingSample.this.minuteMaxSoundDb = SleepingSample.currentDb;
                                        }
                                        if (SleepingSample.this.avgSoundDb == 0.0f) {
                                            SleepingSample.this.avgSoundDb = SleepingSample.currentDb;
                                        } else {
                                            SleepingSample.this.avgSoundDb = (SleepingSample.this.avgSoundDb + SleepingSample.currentDb) / 2.0f;
                                        }
                                        StringDecoder.decode("", "");
                                        StringBuilder soundLog = new StringBuilder();
                                        soundLog.append(StringDecoder.decode("", ""));
                                        soundLog.append(SleepingSample.this.maxSoundDb);
                                        soundLog.append(StringDecoder.decode("", ""));
                                        soundLog.append(SleepingSample.this.minuteMaxSoundDb);
                                        soundLog.append(StringDecoder.decode("", ""));
                                        soundLog.append(SleepingSample.this.avgSoundDb);
                                    }

                                    // Once true, it stays true for the rest of the minute, even if
                                    // later chunks have no sound.
                                    if (!SleepingSample.this.soundDetected) {
                                        SleepingSample.this.soundDetected = soundFound;
                                    }
                                    // encode mp3, return the size
                                    int encodedBytes = SleepingSample.this.encodeMp3(pcmBuffer, count, mp3buffer);
                                    // Only chunks that produced output are counted, so avgClipDb
                                    // is the mean level over those chunks. For example, a sum of
                                    // 450 over 10 chunks gives 45.
                                    if (encodedBytes > 0) {
                                        SleepingSample.this.writeBytes(fileOutputStream, mp3buffer, encodedBytes);
                                        SleepingSample.this.clipDbList.add(Math.round(levelDb));
                                        // sum db of speak
                                        dbSum += levelDb;
                                        encodedChunks++;
                                    }
                                }

                                long clipDuration = System.currentTimeMillis() - SleepingSample.this.clipStartTime;
                                // stop the clip after 90 s or after 3 s of quiet
                                if (!SleepingSample.isRunning || clipDuration > SleepFileUtils.TIMEOUT_MS || silenceTimer.isQuietLongEnough(levelDb, SleepingSample.noiseThreshold, 3000L)) {
                                    StringDecoder.decode("", "");
                                    StringBuilder endLog = new StringBuilder();
                                    endLog.append(StringDecoder.decode("", ""));
                                    endLog.append(clipDuration);
                                    silenceTimer.resetQuietTimer();
                                    SleepingSample.this.isRecordingClip = false;
                                    // Read before the file is finalised; a type of -100 makes the
                                    // clip be discarded below.
                                    int soundType = SleepSoundDetector.INSTANCE.dominantSoundType();

                                    // The clip's own start is kept for the record because
                                    // clipStartTime is overwritten on the next line.
                                    long clipStart = SleepingSample.this.clipStartTime;
                                    SleepingSample.this.clipStartTime = System.currentTimeMillis();
                                    if (fileOutputStream != null) {
                                        // Flushing writes the frames still buffered inside the
                                        // encoder; without it the end of the clip would be cut
                                        // off.
                                        SleepingSample.this.flushEncoderTo(mp3buffer, fileOutputStream);
                                        SleepingSample.this.closeQuietly(fileOutputStream);
                                    }

                                    // 处理音频文件
                                    if (file != null) {
                                        // The duration from the file's metadata replaces the
                                        // wall-clock length, unless it is -1.
                                        long mp3Duration = SleepingSample.this.getMp3Duration(file);
                                        if (mp3Duration != -1) {
                                            clipDuration = mp3Duration;
                                        }
                                        long avgClipDb = encodedChunks > 0 ? (long) (dbSum / ((float) encodedChunks)) : 0;
                                        // A clip that starts 2.5 h after the session start gets
                                        // hour index 2 + 1 = 3.
                                        long hourIndex = (Math.abs(clipStart - SleepingSample.this.startTime) / 3600000L) + 1;

                                        // Clips of 3000 ms or less, or with sound type -100, are
                                        // deleted from disk instead of being stored.
                                        if (clipDuration > 3000 && soundType != -100) {
                                            // Yields an empty array when 60 or fewer chunks were
                                            // recorded.
                                            float[] samples = SleepingSample.downsampleTo60(SleepingSample.this.clipDbList);
                                            AudioMp3Repository.getInstance().insertAll(Collections.singletonList(new Mp3Record(file.getName(), file.length(), clipStart, clipDuration, avgClipDb, hourIndex, SleepingSample.this.lastMaxDb - SleepingSample.noiseThreshold, SleepingSample.getGson().toJson(samples), SleepingSample.sectionId, soundType)));

                                            StringDecoder.decode("", "");
                                            StringBuilder insertLog = new StringBuilder();
                                            insertLog.append(StringDecoder.decode("", ""));
                                            insertLog.append(file.getName());
                                            insertLog.append(StringDecoder.decode("", ""));
                                            insertLog.append(SleepingSample.sectionId);
                                            insertLog.append(StringDecoder.decode("", ""));
                                            insertLog.append(soundType);
                                            insertLog.append(StringDecoder.decode("", ""));
                                            insertLog.append(hourIndex);
                                        } else {
                                            StringDecoder.decode("", "");
                                            StringBuilder deleteLog = new StringBuilder();
                                            deleteLog.append(StringDecoder.decode("", ""));
                                            deleteLog.append(file.getName());
                                            deleteLog.append(StringDecoder.decode("", ""));
                                            deleteLog.append(soundType);
                                            file.delete();
                                        }

                                        // clear the list
                                        SleepingSample.this.clipDbList.clear();
                                    }
                                }
                            }
                        } else {
                            if (SleepingSample.this.isRecordingClip) {
                                SleepingSample.this.isRecordingClip = false;
                            }
                        }
                    } else {
                        // Counts only passes made without a section.
                        quizingTimer++;
                    }
                } // end while

                // After the loop ends, any stream still held is closed, the recorder is stopped
                // and released, and the encoder is closed, all on this thread.
                SleepingSample.this.logSessionEnd();
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                SleepingSample.this.releaseRecorder();
                if (SleepingSample.this.mp3Encoder != null) {
                    SleepingSample.this.mp3Encoder.close();
                }
            }
        };
    }

    /**
     * Clearing the flags first lets the record thread leave its loop; stopService then leads to
     * onDestroy, which clears them again.
     */
    public static void stopSleeping(Context context) {
        isRunning = false;
        isTracking = false;
        context.stopService(new Intent(context, SleepingSample.class));
    }

    /**
     * Returns the container's duration in ms, or -1 when it has none or when reading it throws.
     */
    private long getMp3Duration(File file) {
        long duration = -1L;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(extractMetadata)) {
                duration = Long.parseLong(extractMetadata);
            }
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }


    private File toFile(String path) {
        return new File(path);
    }

    /**
     * Returns the opened stream, or null when the file cannot be created; writeBytes and
     * closeQuietly both skip a null stream.
     */
    private FileOutputStream openOutputStream(File file) {
        FileOutputStream fileOutputStream = null;
        try {
            FileOutputStream createdStream = new FileOutputStream(file);
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode("", ""));
                sb.append(createdStream);
                StringDecoder.decode("", "");
                return createdStream;
            } catch (Exception e) {
                fileOutputStream = createdStream;
                e.printStackTrace();
                return fileOutputStream;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return fileOutputStream;
        }
    }

    /**
     * startSleepTracking passes the current time as the default, so a session with nothing stored
     * is timed from the start of the service.
     */
    public static long loadStartTime(long defTime) {
        return PrefsUtils.getLong(StringDecoder.decode("", ""), defTime);
    }

    public static void saveLastSectionId(long lastSectionId) {
        PrefsUtils.putLong(StringDecoder.decode("", ""), lastSectionId);
    }

    /**
     * -1 is the default here, and the record loop reads that as "no section".
     */
    public static long loadSectionId(long defId) {
        return PrefsUtils.getLong(StringDecoder.decode("", ""), defId);
    }

    /**
     * Writes the time and reads it back. The result is true only when the read-back value matches,
     * and any throwable gives false.
     */
    public static boolean saveTimeAndVerify(long time) {
        StringDecoder.decode("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(time);
        boolean saved = false;
        try {
            String key = StringDecoder.decode("", "");
            PrefsUtils.putLong(key, time);
            if (PrefsUtils.getLong(key, -1L) == time) {
                saved = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return saved;
    }

    /**
     * The samples argument is the count per channel; the return value is the number of bytes
     * placed in mp3Buffer.
     */
    private int encodeMp3(short[] buffer, int samples, byte[] mp3Buffer) {
        return getEncoder().encode(buffer, buffer, samples, mp3Buffer);
    }


    /**
     * Writes nothing when there is no encoder or when the flush produced no bytes.
     */
    private void flushEncoderTo(byte[] mp3Buffer, FileOutputStream fileOutputStream) {
        if (getEncoder() != null) {
            int flushed = getEncoder().flush(mp3Buffer);
            if (flushed > 0) {
                writeBytes(fileOutputStream, mp3Buffer, flushed);
            }
        }
    }

    /**
     * Closes the stream even if the flush throws, printing either failure instead of passing it
     * on.
     */
    private void closeQuietly(FileOutputStream fileOutputStream) {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * An exception is turned into 0. A result of 0 gets one retry after 100 ms, and the retry's
     * value, which may be negative, goes to the caller.
     */
    private int readBuffer(short[] buffer) {
        int read;
        try {
            read = getAudioRecord().read(buffer, 0, getMinBufferSize());
        } catch (Exception e) {
            e.printStackTrace();
            read = 0;
        }
        if (read == 0) {
            try {
                Thread.sleep(100, 0);
                read = getAudioRecord().read(buffer, 0, getMinBufferSize());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return read;
    }

    /**
     * Setting the field to null makes a later getAudioRecord build a fresh recorder.
     */
    private void releaseRecorder() {
        try {
            if (getAudioRecord() != null) {
                getAudioRecord().stop();
                getAudioRecord().release();
                this.audioRecord = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The short pause comes before recording restarts after a negative read.
     */
    private void restartRecording() {
        try {
            Thread.sleep(100, 0);
            getAudioRecord().startRecording();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeBytes(FileOutputStream fileOutputStream, byte[] bytes, int length) {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.write(bytes, 0, length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The isRunning guard turns repeated calls into no-ops. On Android O and later the service
     * goes foreground before the thread starts; startTime and isDaytime are set before the task
     * runs, because the loop reads them.
     */
    private void startSleepTracking() {
        StringDecoder.decode("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(isRunning);
        if (isRunning) {
            return;
        }
        isRunning = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        }

        this.startTime = loadStartTime(System.currentTimeMillis());
        this.isDaytime = isInSleepWindow(this.startTime);

        try {
            Executors.newSingleThreadExecutor().execute(this.recordTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reduces a clip's per-chunk levels to 60 points, returning an empty array when there are 60
     * or fewer. Under 250 values it picks indices whose position modulo size/60 truncates to 0:
     * 120 values give a divisor of 2 and picks 0, 2, …, 118, while 90 values give 1.5 and pick two
     * of every three. From 250 to 499 values it picks 120 and averages pairs; from 500 on it picks
     * 180 and averages triples. Picks past the limit are dropped, and unfilled slots stay 0.
     */
    public static float[] downsampleTo60(List<Integer> sleepingSamples) {

        float[] result = new float[0]; // Return 0 length array

        int samplesLength = sleepingSamples.size();
        if (samplesLength <= 60) {
            return result;
        }

        // Constants
        final int targetLength = 60; // number of output points
        final int compactMaxLength = 250;

        result = new float[targetLength];

        if (samplesLength < compactMaxLength) {
            // pick evenly spaced samples
            float adaptiveDiv = (float) sleepingSamples.size() / targetLength;

            int cur = 0;
            int p = 0;
            while (cur < sleepingSamples.size()) {
                int process = (int) ((float) cur % adaptiveDiv);
                if (process == 0 && p < targetLength) {
                    result[p] = sleepingSamples.get(cur);
                    ++p;
                }
                ++cur;
            }

        } else if (samplesLength < 2 * compactMaxLength) {

            // For 300 values the divisor is 2.5, so the remainders 0 and 0.5 truncate to 0; that
            // picks two of every five indices, giving 120 values.
            final float[] array = new float[2 * targetLength];
            float adaptiveDiv = (float) sleepingSamples.size() / (2 * targetLength); //120

            int i = 0, j = 0;
            while (i < sleepingSamples.size()) {
                int process = (int) ((float) i % adaptiveDiv);
                if (process == 0 && j < 2 * targetLength) {
                    array[j] = (float) sleepingSamples.get(i);
                    ++j;
                }
                ++i;
            }

            int k = 0;
            // Entries 0 and 1 average into result[0], entries 2 and 3 into result[1], and so on up
            // to result[59].
            for (i = 0; i < 2 * targetLength; i += 2) {
                if (i + 1 < 2 * targetLength && k < targetLength) {
                    result[k] = ((array[i] + array[i + 1]) / 2);
                }
                ++k;
            }

        } else {

            final float[] array = new float[3 * targetLength];
            float adaptiveDiv = (float) sleepingSamples.size() / (3 * targetLength); //180

            int i = 0, j = 0;
            while (i < sleepingSamples.size()) {
                int process = (int) ((float) i % adaptiveDiv);
                if (process == 0 && j < 3 * targetLength) {
                    array[j] = (float) sleepingSamples.get(i);
                    ++j;
                }
                ++i;
            }

            int k = 0;
            // Every group of three picked values becomes one output point, so 180 picks fill all
            // 60 slots.
            for (i = 0; i < 3 * targetLength; i += 3) {
                if (i + 1 < 3 * targetLength
                        && i + 2 < 3 * targetLength
                        && k < targetLength) {
                    result[k] = ((array[i] + array[i + 1] + array[i + 2]) / 3);
                }
                ++k;
            }
        }

        return result;

    }

    /**
     * Computed once for 16 kHz, mono, 16-bit PCM and reused by every read and buffer allocation.
     */
    private static int getMinBufferSize() {
        if (minBufferSize == null) {
            minBufferSize = Integer.valueOf(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_ENCODING));
        }
        return minBufferSize.intValue();
    }

    /**
     * Creates a silent channel with no lights, badge or vibration, builds an ongoing notification
     * that opens SleepTrackerActivity, and on Android R and later declares the microphone
     * foreground type. FLAG_IMMUTABLE is added on Android S and later, where a PendingIntent must
     * state whether it is mutable. Failures are only printed, and the service then continues
     * without being in the foreground.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundNotification() {
        try {

            NotificationChannel notificationChannel = new NotificationChannel(this.channelId, this.channelId, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setVibrationPattern(null);
            notificationChannel.enableVibration(false);
            ((NotificationManager) getSystemService(StringDecoder.decode("", ""))).createNotificationChannel(notificationChannel);
            Intent intent = new Intent(getAppContext(), SleepTrackerActivity.class);
            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            Notification notification = new NotificationCompat.Builder(this, this.channelId).setSmallIcon(R.drawable.icon_small_noti).setContentTitle(getString(R.string.app_name)).setContentText(getText(R.string.you_are_sleeping)).setSound(null).setVibrate(null).setDefaults(0).setOngoing(true).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(PendingIntent.getActivity(this, 0, intent, pendingFlags)).build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(this.notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            } else {
                startForeground(this.notificationId, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a new section with an IdWorker id, a start time cut to the whole minute, the app
     * version code, the stored version plus 1 and 8 × 60 × 60 × 1000 = 28,800,000 ms. It then
     * saves the current time and the new id. The record loop reads that id when it starts.
     */
    private static void createSessionRecord(Context context) {
        try {
            int countSections = SampleDbHelper.getInstance().countSections();
            IdWorker idWorker = new IdWorker(0L, 0L);
            long nextId = idWorker.nextId();

            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            instance.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);
            long timeInMillis = instance.getTimeInMillis();
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            saveTimeAndVerify(System.currentTimeMillis());
            long storedVersion = SampleDbHelper.getInstance().getStoredVersion();
            StringDecoder.decode("", "");
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(countSections);
            sb.append(StringDecoder.decode("", ""));
            sb.append(storedVersion);
            SampleDbHelper.getInstance().insertSection(nextId, timeInMillis, -1L, 1L, storedVersion + 1, -1L, "", "", 0L, versionCode, 8 * 60 * 60 * 1000L, timeInMillis);
            saveLastSectionId(nextId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At 01:10, 02:10, 03:10 and 04:10 it averages the range of ten sample ids ending at
     * lastSampleId into the deep calibration. For daytime sessions it does the same into the
     * daylight calibration 30, 90, 150 and 210 minutes after the start. Since it is called once
     * per minute row, each point is matched only when a row lands in that exact minute.
     */
    private void recordSectionStats(long currentSectionId, long lastSampleId) {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);

        if ((hour == 1 && minute == 10) || ((hour == 2 && minute == 10) || ((hour == 3 && minute == 10) || (hour == 4 && minute == 10)))) {
            float clampedAverage = SampleDbHelper.getInstance().getClampedAverage(currentSectionId, lastSampleId - 10, lastSampleId, SleepConfig.avgDeepDb);
            if (this.calibrationConfig == null) {
                this.calibrationConfig = new SleepConfig();
            }
            this.calibrationConfig.updateDeep(clampedAverage);
        }
        if (this.isDaytime) {
            int minutesSinceStart = (int) ((instance.getTimeInMillis() - this.startTime) / MINUTE_MILLIS);
            if (minutesSinceStart == 30 || minutesSinceStart == 90 || minutesSinceStart == 150 || minutesSinceStart == 210) {
                float clampedAverage = SampleDbHelper.getInstance().getClampedAverage(currentSectionId, lastSampleId - 10, lastSampleId, SleepConfig.avgDaylight);
                if (this.calibrationConfig == null) {
                    this.calibrationConfig = new SleepConfig();
                }
                this.calibrationConfig.updateDaylight(clampedAverage);
            }
        }
    }

    /**
     * Returns 10 × log10(sum of squares / count), taken over every entry of the buffer. With every
     * entry 100 and a count equal to the buffer length, the mean square is 10000, which gives 40
     * dB. Each square is computed in int, and the largest, 32768² = 1,073,741,824, fits.
     */
    private float computeDecibels(short[] shortBuffer, int bytesRead) {
        long sum = 0;
        for (short s : shortBuffer) {
            sum += (long) (s * s);
        }
        return (float) (Math.log10((((float) sum) * 1.0f) / ((float) bytesRead)) * 10.0d);
    }


    public static Gson getGson() {
        return new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                return fieldAttributes.getAnnotation(Expose.class) != null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> cls) {
                return false;
            }
        }).addDeserializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                return fieldAttributes.getAnnotation(Expose.class) != null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> cls) {
                return false;
            }
        }).create();
    }

    /**
     * Created on first use at 16 kHz in and out with 16-bit input and a 32 kbps output bitrate; it
     * returns null if building fails.
     */
    private AndroidLame getEncoder() {
        try {
            if (this.mp3Encoder == null) {
                this.mp3Encoder = new com.naman14.androidlame.LameBuilder().setInSampleRate(SAMPLE_RATE).setInBitsPerSample(16).setOutBitrate(32).setOutSampleRate(SAMPLE_RATE).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.mp3Encoder;
    }

    /**
     * Built on first use from the voice-recognition source; the record loop only reaches it after
     * checking record permission.
     */
    @SuppressLint({"MissingPermission"})
    private AudioRecord getAudioRecord() {
        if (this.audioRecord == null) {
            this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_ENCODING, this.bufferSize);
        }
        return this.audioRecord;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Loads the saved threshold, starts the recording thread, registers the motion sensor, and
     * initialises the sound detector and session config.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
        noiseThreshold = PrefsUtils.getFloat(KEY_NOISE_THRESHOLD, 30.0f);
        StringDecoder.decode("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(noiseThreshold);
        startTracking();
        resetPrefsStats();
        this.sleepConfig = new SleepConfig();
        SleepSoundDetector.INSTANCE.init(this);
        setupPlaceholder();
    }

    private void startTracking() {
        startSleepTracking();
    }

    private void resetPrefsStats() {
        MotionSensor.getInstance(getAppContext()).register();
    }

    /**
     * Leaves the stage unchanged when the X delta is below 0.0005, which includes the 0.0001 that
     * maxDeltaAndClear returns for two or fewer readings, and also when avg is not above 0.
     * Otherwise the stage is DEEP when all three deltas are at most 0.05, and LIGHT when any is
     * larger.
     */
    private void updateSleepLevel(float accMaxX, float accMaxY, float accMaxZ, float avg, float baseDb) {
        double accX = accMaxX;
        if (accX < 0.0005d) {
            return;
        }
        if (avg > 0.0d) {
            SleepStage classifyStage = SleepConfig.classifyStage((int) baseDb, avg, this.startTime);
            if (classifyStage != SleepStage.UNKNOWN && accX == -1.0d) {
                currentStage = SleepStage.UNKNOWN;
            } else if (accX <= 0.05d && accMaxY <= 0.05d && accMaxZ <= 0.05d) {
                currentStage = SleepStage.DEEP;
            } else {
                currentStage = SleepStage.LIGHT;
            }
        }
        StringDecoder.decode("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(currentStage.name());
    }

    /**
     * Runs once per minute row. Only after 9 hours (32,400,000 ms) with the stage still UNKNOWN
     * does it enable the sensor and compare count growth between calls. The first such call takes
     * a baseline; each later call that grows by more than 50 raises activeCount, and the call
     * after five of these sets motionCheckDone permanently, so six busy minutes in a row after the
     * baseline are needed.
     */
    private void checkStableCount(final long sessionStart) {
        if (motionCheckDone) {
            return;
        }
        // more than 9 hours into the session and the stage is still unknown
        if (System.currentTimeMillis() - sessionStart > 32400000L && currentStage == SleepStage.UNKNOWN) {

            MotionSensor.getInstance(getAppContext()).setActive(Boolean.TRUE);
            if (lastMotionCount != 0) {
                if (MotionSensor.getInstance(getAppContext()).getCount() - lastMotionCount > 50) {
                    if (activeCount >= 5) {
                        motionCheckDone = true;
                        return;
                    }
                    activeCount++;
                } else {
                    activeCount = 0;
                }
            }

            lastMotionCount = MotionSensor.getInstance(getAppContext()).getCount();
        }
    }

    /**
     * Only writes a new section record when no session is running; it does not start the service.
     */
    public static void startIfIdle(Context context) {
        if (!isRunning) {
            createSessionRecord(context);
        }
    }


    /**
     * Truncates the current time to the start of its minute, so 02:13:45.678 becomes 02:13:00.000
     * on the same day.
     */
    private long currentMinuteMillis() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    private void logSessionEnd() {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Clearing isRunning lets the record thread end and release its own resources. The drifted
     * thresholds are averaged into preferences, so values of 35, 33 and 31 store 33. The motion
     * sensor is unregistered, a stored long is reset to 0, and the stage goes back to UNKNOWN.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        stopForeground(true);
        teardownPlaceholder();
        isRunning = false;
        isTracking = false;
        if (this.thresholdHistory.size() > 0) {
            float sum = 0.0f;
            for (int i = 0; i < this.thresholdHistory.size(); i++) {
                sum += this.thresholdHistory.get(i).floatValue();
            }
            PrefsUtils.putFloat(KEY_NOISE_THRESHOLD, sum / ((float) this.thresholdHistory.size()));
        }
        MotionSensor.getInstance(getAppContext()).unregister();


        PrefsUtils.putLong(StringDecoder.decode("", ""), 0L);
        currentStage = SleepStage.UNKNOWN;

    }

    /**
     * True when the start time falls after minute 380 (06:20) and before minute 1080 (18:00) of
     * the local day. Starts earlier than MIN_SECTION_TIME, such as a stored 0, give false.
     */
    public static boolean isInSleepWindow(long sectionStartTime) {
        if (MIN_SECTION_TIME > sectionStartTime) {
            return false;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(sectionStartTime);
        int minuteOfDay = (instance.get(Calendar.HOUR_OF_DAY) * 60) + instance.get(Calendar.MINUTE);
        return minuteOfDay > 380 && minuteOfDay < 1080;
    }

    public static boolean hasRecordPermission(Context context) {
        return context.getPackageManager().checkPermission(StringDecoder.decode("", ""), context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the largest absolute change between consecutive readings and empties the list. For
     * 0.1, 0.3 and 0.25 it returns 0.2. With two or fewer readings it returns 0.0001 and leaves
     * the list as it is.
     */
    private float maxDeltaAndClear(List<Float> list) {
        if (list == null || list.size() <= 2) {
            return 0.0001f;
        }

        float maxDelta = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                maxDelta = Math.max(maxDelta, Math.abs(list.get(i) - list.get(i - 1)));
            }
        }

        list.clear();
        return maxDelta;
    }

    /**
     * Plain holder of a section id with that section's start time and a current time, plus integer
     * status constants.
     */
    public static class SectionRecord {
        public static final int STATUS_ERROR = -2;
        public static final int STATUS_OK = 1;
        public static final int STATUS_UNKNOWN = -1;
        public long currentTime;
        public long sectionId;
        public long startTime;

        public SectionRecord(long sectionId, long startTime, long currentTime) {
            this.startTime = startTime;
            this.sectionId = sectionId;
            this.currentTime = currentTime;
        }
    }

}
