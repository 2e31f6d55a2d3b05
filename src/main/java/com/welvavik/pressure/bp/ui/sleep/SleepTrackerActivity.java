/*
 * Runs the screen shown while a night's sleep is tracked. The static start launches the sampling
 * service and then this screen, which shows a live clock, a wave animation, the value from
 * SleepingSample.dbLiveData, the next bedtime alarm and the sleep-sound controls. While
 * GuideFlags.isGuideC(this, 1) holds, a three-step tutorial overlay covers the screen, and taps
 * move it on through clickCount. The wake-up button and back both lead to stopTracking, which
 * closes the current section in the sample database for a report, drops it silently, or asks the
 * user before dropping it. finishTracking then cancels the wake-up work and stops sampling. A
 * main-thread Handler redraws the clock each minute between onResume and onPause, and a receiver
 * registered in onCreate shows or hides the low-battery hint.
 */
package com.welvavik.pressure.bp.ui.sleep;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepTrackerBinding;
import com.welvavik.pressure.bp.repository.AudioMp3Repository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.IdWorker;
import com.welvavik.pressure.bp.sleep.Mp3Record;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SleepFileUtils;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmClockActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmRingtonePlayer;
import com.welvavik.pressure.bp.ui.sleep.alarm.SleepScheduleActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.QuitTrackDialog;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailActivity;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportGuideDemoActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundListActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.worker.WakeUpAlarmWorker;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.NativeAdManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SleepTrackerActivity extends BaseActivity {

    private ActivitySleepTrackerBinding binding;
    /**
     * Used only by startMinuteUpdates. onDestroy sets it to null, which is why onPause checks for
     * null before using it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at -1, which Calendar.MINUTE (0 to 59) can never equal, so the first tick always
     * draws the clock.
     */
    private int lastMinute = -1;
    private AlarmViewModel alarmViewModel;
    /**
     * Counts taps on btnFullScreen during the guide. 0 leads to the second step, 1 to the third,
     * and any later tap goes on to guideBtnWakeUp.
     */
    private int clickCount = 0;

    /**
     * Closes the section currently being recorded and returns its id, which is the id read at the
     * start, not a new one. Callers pass -1 to keep the data for a report, -2 when the run lasted
     * a day or more, and -3 when the user discarded it.
     */
    private long createSection(int sectionType) {


        long sectionId = SleepingSample.loadSectionId(-1L); // 获取当前段落ID
        // Only the -2 and -3 cases drop the section's samples now and its mp3 recordings on a
        // background thread. With -1 all data stays for the report.
        if (sectionType == -2 || sectionType == -3) {
            // 删除当前段落相关的传感器数据
            SampleDbHelper.getInstance().deleteSamples(sectionId);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(sectionId);
            // 删除当前段落的mp3，异步进行
            deleteSectionAsync(sectionId);
        }

        // 计算段落起止时间（按分钟整理）
        long now = System.currentTimeMillis();
        // Truncates the stop time to the whole minute before storing it. For example, 23:47:38.512
        // becomes 23:47:00.000. The truncated start is passed twice to updateSection, along with
        // the type and the value from getLastSectionValue.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        long version = SampleDbHelper.getInstance().getLastSectionValue();
        long end = SampleDbHelper.getInstance().updateSection(sectionId, start, sectionType, version, start);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(sectionId)
                .append(StringDecoder.decode("", "")).append(end);

        return sectionId;
    }

    /**
     * First guide step. It reveals the time container and the alarm bubble with three 1000 ms
     * animators that each start after 300 ms. The bubble begins 100 px lower, and btnFullScreen is
     * disabled until showTrackButton runs 1000 ms later, so the tap target comes back before the
     * animators end at 1300 ms.
     */
    private void playIntroAnimation() {
        binding.guideLyTimeContainer.setAlpha(0f);
        binding.guideLyTimeContainer.setVisibility(View.VISIBLE);
        binding.guideBubbleAlarm.setAlpha(0f);
        binding.guideBubbleAlarm.setVisibility(View.VISIBLE);
        binding.guideBubbleAlarm.setTranslationY(100);
        // While this is off, onTrackClick cannot run, so clickCount cannot jump ahead in the
        // middle of an animation.
        binding.btnFullScreen.setClickable(false);


        ObjectAnimator fadeIn1 = ObjectAnimator.ofFloat(binding.guideLyTimeContainer, StringDecoder.decode("", ""), 1f);
        ObjectAnimator fadeIn2 = ObjectAnimator.ofFloat(binding.guideBubbleAlarm, StringDecoder.decode("", ""), 0f);
        ObjectAnimator slideIn2 = ObjectAnimator.ofFloat(binding.guideBubbleAlarm, StringDecoder.decode("", ""), 1f);

        fadeIn1.setDuration(1000);
        fadeIn1.setStartDelay(300);
        fadeIn2.setDuration(1000);
        fadeIn2.setStartDelay(300);
        slideIn2.setDuration(1000);
        slideIn2.setStartDelay(300);

        fadeIn1.start();
        fadeIn2.start();
        slideIn2.start();

        // 显示 Guide 按钮
        ThreadUtils.runDelayed(() -> {
            showTrackButton();
        }, 1000);
    }

    /**
     * Second guide step, reached when clickCount is 0. It hides the first step's views and brings
     * in the sound control and its bubble in the same way, but with no start delay.
     * showStartButton only re-enables the tap target and does not restart the flashing hint.
     */
    private void playSecondAnimation() {
        binding.guideLyTimeContainer.setVisibility(View.INVISIBLE);
        binding.guideBubbleAlarm.setVisibility(View.INVISIBLE);
        binding.guideLySoundControl.setAlpha(0f);
        binding.guideLySoundControl.setVisibility(View.VISIBLE);
        binding.guideBubbleSound.setAlpha(0f);
        binding.guideBubbleSound.setVisibility(View.VISIBLE);
        binding.guideBubbleSound.setTranslationY(100);
        binding.btnFullScreen.setClickable(false);


        ObjectAnimator fadeInLy = ObjectAnimator.ofFloat(binding.guideLySoundControl, StringDecoder.decode("", ""), 1f);
        ObjectAnimator fadeInBubble2 = ObjectAnimator.ofFloat(binding.guideBubbleSound, StringDecoder.decode("", ""), 0f);
        ObjectAnimator slideInBubble2 = ObjectAnimator.ofFloat(binding.guideBubbleSound, StringDecoder.decode("", ""), 1f);

        fadeInLy.setDuration(1000);
        fadeInBubble2.setDuration(1000);
        slideInBubble2.setDuration(1000);

        fadeInLy.start();
        fadeInBubble2.start();
        slideInBubble2.start();

        // 显示 Guide 按钮
        ThreadUtils.runDelayed(() -> {
            showStartButton();
        }, 1000);
    }

    /**
     * Third guide step, reached when clickCount is 1. The wake bubble starts 100 px above its
     * place, and the full-screen mask is shown. After 1000 ms showFingerHint removes the
     * tap-anywhere target, so the highlighted wake-up button becomes the way out.
     */
    private void playThirdAnimation() {
        binding.guideLySoundControl.setVisibility(View.INVISIBLE);
        binding.guideBubbleSound.setVisibility(View.INVISIBLE);
        binding.guideBtnWakeUp.setAlpha(0f);
        binding.guideBtnWakeUp.setVisibility(View.VISIBLE);
        binding.guideBubbleWake.setAlpha(0f);
        binding.guideBubbleWake.setVisibility(View.VISIBLE);
        binding.guideBubbleWake.setTranslationY(-100);
        binding.btnFullScreen.setClickable(false);
        binding.viewMaskFull.setVisibility(View.VISIBLE);


        ObjectAnimator fadeInBtn = ObjectAnimator.ofFloat(binding.guideBtnWakeUp, StringDecoder.decode("", ""), 1f);
        ObjectAnimator fadeInBubble3 = ObjectAnimator.ofFloat(binding.guideBubbleWake, StringDecoder.decode("", ""), 0f);
        ObjectAnimator slideInBubble3 = ObjectAnimator.ofFloat(binding.guideBubbleWake, StringDecoder.decode("", ""), 1f);

        fadeInBtn.setDuration(1000);
        fadeInBubble3.setDuration(1000);
        slideInBubble3.setDuration(1000);

        fadeInBtn.start();
        fadeInBubble3.start();
        slideInBubble3.start();

        // 三个动画结束后执行 showFingerHint()
        ThreadUtils.runDelayed(() -> {

            showFingerHint();
        }, 1000);


    }

    /**
     * Must run after binding is set, because every callback writes to views. It also creates
     * alarmViewModel, which onResume needs for loadBedtimeAlarms. The observers are tied to this
     * activity's lifecycle.
     */
    private void observeViewModels() {
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        alarmViewModel.getBedtimeAlarms().observe(this, this::onAlarmsChanged);
        SleepingSample.dbLiveData.observe(this, this::onSleepScoreChanged);
        SleepSoundManager.getInstance().getPlayStateLiveData().observe(this, this::onSoundStateChanged);
    }

    /**
     * Moves the file and repository deletes off the main thread, so closing a section does not
     * block the UI.
     */
    private void deleteSectionAsync(long sectionId) {
        ThreadUtils.runOnIoThread(() -> {
            deleteSectionRecords(sectionId);
        });
    }

    /**
     * Redraws the date, time and suffix labels on the main screen with three separate patterns,
     * then the copies on the guide overlay. It is called once per minute from startMinuteUpdates.
     */
    private void updateDateTexts() {
        //更新主界面上的日期和时间
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        binding.tvCurrentDate.setText(dateFormat.format(System.currentTimeMillis()));
        SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        binding.tvCurrentTime.setText(timeFormat.format(System.currentTimeMillis()));
        SimpleDateFormat suffixFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        binding.tvCurrentTimeFormat.setText(suffixFormat.format(System.currentTimeMillis()));
        updateTimeTexts();
    }

    private void updateTimeTexts() {
        // The guide labels are only updated while the guide is active, since the overlay is GONE
        // otherwise.
        if (!AppSettings.GuideFlags.isGuideC(this, 1)) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        binding.guideTvCurrentDate.setText(dateFormat.format(System.currentTimeMillis()));
        SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        binding.guideTvCurrentTime.setText(timeFormat.format(System.currentTimeMillis()));
        SimpleDateFormat suffixFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        binding.guideTvCurrentTimeFormat.setText(suffixFormat.format(System.currentTimeMillis()));

    }

    /**
     * A timestamp above 0 means nextAlarmTime found an upcoming alarm. That alarm is shown on
     * btnAlarm and the wake-up work is scheduled for it. Otherwise any wake-up already scheduled
     * is cancelled, so a deleted alarm cannot still wake the user.
     */
    private void showNextAlarm(List<AlarmModel> alarms) {
        long timestamp = WakeUpAlarmWorker.nextAlarmTime(alarms);
        if (timestamp > 0) {
            binding.btnAlarm.setText(DateUtils.formatTimestamp(timestamp, StringDecoder.decode("", "")));
            binding.tvSetAlarmTips.setText("");
            // 设置定时唤醒
            scheduleWakeUp(timestamp);
        } else {
            // 取消已设置的定时唤醒
            WakeUpAlarmWorker.cancelWakeUp(this);
            binding.btnAlarm.setText(R.string.sleep_set_alarm);
            binding.tvSetAlarmTips.setText(R.string.sleep_set_alarm_tips);
        }
    }


    /**
     * Keeps the guide's copy of the sound control in step with the main one, but only while the
     * guide is shown.
     */
    private void startSleepAnimation() {
        if (!AppSettings.GuideFlags.isGuideC(this, 1)) {
            return;
        }
        binding.guideLySoundControl.refresh();
    }


    /**
     * Decides between the main screen and the tutorial. isFlagC is true when the guide is not
     * active, so the overlay is removed and nothing else here runs. In guide mode the home native
     * ad slot's auto-reload is switched off, the overlay's listeners and starting visibility are
     * set, and the first step begins.
     */
    private void setupViews() {

        //用于判断是主界面还是引导界面
        boolean isFlagC = !AppSettings.GuideFlags.isGuideC(this, 1);
        if (isFlagC) {
            binding.guideRootView.setVisibility(View.GONE);
            return;
        }
        NativeAdManager.getInstance(getString(R.string.slot_native_home), ConfigKeys.getNativeHomeUnitId(this)).setAutoReload(false);
        // Pads the overlay by the top and bottom system window insets so its content clears the
        // status and navigation bars. The insets are returned unchanged so other views still see
        // them.
        binding.guideRootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                binding.guideRootView.setPadding(0,
                        windowInsets.getSystemWindowInsetTop(),
                        0,
                        windowInsets.getSystemWindowInsetBottom()
                );
                return windowInsets;
            }
        });
        binding.guideBtnWakeUp.setOnClickListener(this::onGuideClick);

        // 点击全屏按钮
        binding.btnFullScreen.setOnClickListener(this::onTrackClick);

        // 显示引导界面
        binding.guideRootView.setVisibility(View.VISIBLE);
        binding.guideLySoundControl.setBackgroundResource(R.drawable.bg_white20_round12);

        // INVISIBLE keeps these views' layout space, so the later fade-ins do not shift the
        // layout. The tap target and hint use GONE until a step needs them.
        binding.guideLyTimeContainer.setVisibility(View.INVISIBLE);
        binding.guideLySoundControl.setVisibility(View.INVISIBLE);
        binding.guideBtnWakeUp.setVisibility(View.INVISIBLE);
        binding.btnFullScreen.setVisibility(View.GONE);
        binding.tipTapAnywhere.setVisibility(View.GONE);

        binding.viewMaskFull.setVisibility(View.GONE);

        // 开始第一段引导动画，先显示时间
        playIntroAnimation();
    }

    /**
     * Sets up the wave, the insets and the click listeners in every case. Only when auto-play is
     * enabled does it go on to restore the last sound selection. An index of 0 or 2 restores the
     * saved favorites, and any other index looks up that category's sound list.
     */
    private void setupSoundControls() {
        setupWave();
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                binding.rootView.setPadding(0,
                        windowInsets.getSystemWindowInsetTop(),
                        0,
                        windowInsets.getSystemWindowInsetBottom()
                );
                return windowInsets;
            }
        });

        binding.btnAlarm.setOnClickListener(this::onScheduleClick);
        binding.btnWakeUp.setOnClickListener(this::onStopClick);

        binding.lySoundControl.setBackgroundResource(R.drawable.bg_white10_round12);
        binding.lySoundControl.setOnDetailClickListener(this::onSoundDetailClick);

        boolean isAutoMatchSounds = SleepSoundManager.getInstance().isAutoPlayEnabled();
        if (!isAutoMatchSounds) {
            return;
        }

        int currentIndex = AppSettings.getCurrentIndex(this);
        //如果是收藏夹，就恢复收藏夹里的音频列表
        if (currentIndex == 2 || currentIndex == 0) {
            SleepSoundsFavoritesModel favoritesModel = AppSettings.getSleepFavorites(this);
            if (favoritesModel != null) {
                // codes and volumes are parallel lists. A code the catalog does not know is
                // skipped together with its volume, so list and volumeList always keep the same
                // length. A missing or unparsable volume becomes 100. For example, codes a,b,c
                // with volumes 40,x and b unknown gives sounds a,c with volumes 40,100.
                String[] codes = favoritesModel.getCodes().split(StringDecoder.decode("", ""));
                String[] volumes = favoritesModel.getVolumes().split(StringDecoder.decode("", ""));
                ArrayList<SleepSoundsModel> list = new ArrayList<>();
                ArrayList<Integer> volumeList = new ArrayList<>();

                for (int i = 0; i < codes.length; i++) {

                    SleepSoundsModel model = SleepSoundsCatalog.findSoundByCode(codes[i]);
                    if (model != null) {
                        list.add(model);
                        if (i < volumes.length) {
                            try {
                                volumeList.add(Integer.parseInt(volumes[i]));
                            } catch (Exception e) {
                                volumeList.add(100);
                            }
                        } else {
                            volumeList.add(100);
                        }
                    }
                }

                // The playlist is restored first and stopAll is called straight after, in that
                // order, each time this screen is created.
                SleepSoundManager.getInstance().restorePlaylist(
                    favoritesModel.getTimestamps(),
                    list, volumeList);


                SleepSoundManager.getInstance().stopAll();
            }
        } else {
            // Picks the first sound in the category whose res code equals the stored value, calls
            // playSound and then stopAll, and stops searching. If nothing matches, nothing is
            // started.
            List<SleepSoundsModel> list = SleepSoundsCatalog.getSoundsByType(currentIndex);
            String playingId = AppSettings.getCountryCode(this);
            for (SleepSoundsModel model : list) {
                if (model.getResCode().equals(playingId)) {
                    SleepSoundManager.getInstance().playSound(model);
                    SleepSoundManager.getInstance().stopAll();
                    break;
                }
            }
        }

    }


    /**
     * Draws four layered waves across the screen. The first has no color, stroke or shader. Two
     * translucent lines use half the stroke width, and the top wave uses the full stroke with a
     * horizontal gradient across the screen width. If dpToPx gives 6 px for 2 dp, the thin lines
     * are 3 px wide.
     */
    private void setupWave() {
        int strokeWidth = 2;
        float dp = SystemUtils.dpToPx(this, strokeWidth);

        LinearGradient shader = new LinearGradient(
                0, 0,
                SystemUtils.getScreenWidth(this), 0,
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")),
                Shader.TileMode.CLAMP
        );
        binding.waveView.addWave(0.35f, 0.5f, 0.0f, 0, 0, null);
        binding.waveView.addWave(0.15f, 1.8f, 0.6f, getResources().getColor(R.color.transparent_40p), dp / 2, null);
        binding.waveView.addWave(0.15f, 1.7f, 0.7f, getResources().getColor(R.color.transparent_40p), dp / 2, null);
        binding.waveView.addWave(0.5f, 2.3f, 0.9f, 0, dp, shader);
        binding.waveView.setBaseWaveAmplitudeScale(1.0f);
        binding.waveView.startWave(); // 启动动画
    }

    /**
     * Runs from a delayed task, so it checks binding first. It shows the flashing tap-anywhere
     * hint and makes btnFullScreen tappable again for the next step.
     */
    private void showTrackButton() {
        if (binding == null) {
            return;
        }
        Animation flashAnim = AnimationUtils.loadAnimation(this, R.anim.light_flashing_long);
        binding.tipTapAnywhere.startAnimation(flashAnim);
        binding.tipTapAnywhere.setVisibility(View.VISIBLE);
        binding.btnFullScreen.setVisibility(View.VISIBLE);
        binding.btnFullScreen.setClickable(true);

    }


    private void showStartButton() {
        if (binding == null) {
            return;
        }
        binding.btnFullScreen.setVisibility(View.VISIBLE);
        binding.btnFullScreen.setClickable(true);

    }

    /**
     * Last guide step. The finger hint floats over the wake-up button, while the full-screen tap
     * target and its flashing hint are removed and their animation cleared. From here only a tap
     * on guideBtnWakeUp moves the guide on.
     */
    private void showFingerHint() {
        if (binding == null) {
            return;
        }
        Animation floatAnim = AnimationUtils.loadAnimation(this, R.anim.finger_fade_float);
        binding.guideFingerWake.startAnimation(floatAnim);
        binding.guideFingerWake.setVisibility(View.VISIBLE);

        binding.btnFullScreen.setVisibility(View.GONE);
        binding.btnFullScreen.setClickable(false);
        binding.tipTapAnywhere.setVisibility(View.GONE);
        binding.tipTapAnywhere.clearAnimation();

    }


    /**
     * The next alarm is shown only when isFlagX holds and the list has at least one alarm. A null
     * or empty list shows the set-alarm prompt. This branch only resets the texts and does not
     * call cancelWakeUp.
     */
    private void onAlarmsChanged(List<AlarmModel> alarms) {
        if (AppSettings.isFlagX(this) && alarms != null && alarms.size() > 0) {
            showNextAlarm(alarms);
        } else {
            binding.btnAlarm.setText(R.string.sleep_set_alarm);
            binding.tvSetAlarmTips.setText(R.string.sleep_set_alarm_tips);
        }
    }

    private void onSleepScoreChanged(Float score) {
        // intValue drops the fraction, so 42.9 is shown as 42.
        String db = String.format(StringDecoder.decode("", ""), score.intValue());
        binding.tvDb.setText(db);
    }

    /**
     * Each change of play state refreshes the main sound control and, while the guide is up, its
     * copy on the overlay.
     */
    private void onSoundStateChanged(Integer playState) {
        binding.lySoundControl.refresh();
        startSleepAnimation();
    }

    /**
     * For each recording in the section, the file found by name is deleted first and then its
     * repository row. The result of delete is not checked. An exception on any record ends the
     * loop and leaves the later records in place.
     */
    private void deleteSectionRecords(long sectionId) {
        try {
            List<Mp3Record> list = AudioMp3Repository.getInstance().getAudiosBySection(sectionId);
            for (int i = 0; i < list.size(); i++) {
                File fileToDelete = new File(SleepFileUtils.findFile(this, list.get(i).getFileName()));
                fileToDelete.delete();
                AudioMp3Repository.getInstance().deleteById(list.get(i).getMp3Id());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the guide flag, so later launches open the main screen. It then opens the demo report
     * with -1 as the section and finishes this screen, and onDestroy stops sampling.
     */
    private void onGuideClick(View view) {
        AppSettings.GuideFlags.dismissGuideC(this, 1);
        SleepReportGuideDemoActivity.start(this, -1L);
        binding.guideFingerWake.setVisibility(View.GONE);
        binding.guideFingerWake.clearAnimation();
        finish();
    }

    private void onTrackClick(View view) {
        if (clickCount == 0) {
            playSecondAnimation();
        } else if (clickCount == 1) {
            playThirdAnimation();
        } else {
            // From the third tap on, the guide is ended the same way as tapping the wake-up
            // button, through onGuideClick.
            binding.guideBtnWakeUp.callOnClick();
        }
        clickCount++;
    }

    private void onScheduleClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        SleepScheduleActivity.start(this, 1);
    }

    private void onStopClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        stopTracking();
    }

    private void onSoundDetailClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        SleepSoundListActivity.start(this);
    }

    /**
     * Cancels the scheduled wake-up before stopping the sampling service and closing the screen,
     * so no alarm work is left over from a finished session.
     */
    private void finishTracking() {
        WakeUpAlarmWorker.cancelWakeUp(this);
        SleepingSample.stopSleeping(this);
        finish();
    }

    private void scheduleWakeUp(long timestamp) {
        WakeUpAlarmWorker.scheduleWakeUp(this, timestamp);
    }

    /**
     * Sorts the session by how long it ran. More than 30 minutes and less than 24 hours leads to a
     * report. 24 hours or more drops the data and finishes without asking. 30 minutes or less asks
     * through QuitTrackDialog, which calls discardSection if the user confirms. For example,
     * sleeping from 23:00 to 06:30 gives 27,000,000 ms, which leads to a report.
     */
    private void stopTracking() {
        //获取当前，一口气睡的时间
        long current = System.currentTimeMillis();
        long start = SleepingSample.loadStartTime(current);
        //如果是一口气睡，时间够长，就弹出报告。如果时间短，就丢弃这一段数据。
        //如果大于一天，也丢弃这一段数据，但不弹中断的对话框，直接停止测量。
        long delta = current - start;
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(delta)
                .append(StringDecoder.decode("", ""));
        // The limits are 1,800,000 and 86,400,000 ms, worked out in int arithmetic, and both fit
        // well within the int range. Exactly 30 minutes falls through to the dialog.
        if (delta > 1000 * 60 * 30 && delta < 1000 * 60 * 60 * 24) {
            long sectionId = SleepingSample.loadSectionId(-1);
            float percent = SampleDbHelper.getInstance().computeSnoringPercent(sectionId, System.currentTimeMillis());
            // Whatever the snoring percent, the section is closed with type -1 and its report
            // opened.
            if (percent < 30) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                long newSectionId = createSection(-1);
                openReport(newSectionId);
            } else {
                long sectionId11 = createSection(-1);
                openReport(sectionId11);
            }
        } else if (delta >= 1000 * 60 * 60 * 24) {
            createSection(-2);
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            finishTracking();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            QuitTrackDialog.show(getSupportFragmentManager(), this::discardSection);
        }
    }

    /**
     * Publishes the section id and starts the report screen before finishTracking closes this one.
     */
    private void openReport(long sectionId) {
        AppSettings.getInstance().postSectionId(sectionId);
        SleepReportDetailActivity.start(this, sectionId);
        finishTracking();
    }

    /**
     * Makes sure sampling is running before the screen opens, so the first sample is not missed
     * while the UI starts.
     */
    public static void start(Context context) {
        startSleepService(context);
        Intent intent = new Intent(context, SleepTrackerActivity.class);
        context.startActivity(intent);

    }

    /**
     * Calls startIfIdle first. If isRunning is still false afterwards, it starts the service
     * explicitly, using startForegroundService on Android 8.0 and later, where a plain
     * startService from the background is not allowed.
     */
    private static void startSleepService(Context context) {
        SleepingSample.startIfIdle(context);
        if (SleepingSample.isRunning) {
            return;
        }
        Intent serviceIntent = new Intent(context, SleepingSample.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }

    }


    /**
     * Checks the clock every second but redraws only when the minute changes. At 23:59:59
     * lastMinute is 59, and the tick at 00:00:00 reads 0 and redraws. Clearing all queued messages
     * first stops repeated onResume calls from stacking several loops.
     */
    private void startMinuteUpdates() {
        // 先取消之前的所有消息，避免重复
        handler.removeCallbacksAndMessages(null);
        
        handler.post(new Runnable() {
            @Override
            public void run() {

                Calendar calendar = Calendar.getInstance();
                int currentMinute = calendar.get(Calendar.MINUTE);

                if (lastMinute != currentMinute) {
                    lastMinute = currentMinute;
                    updateDateTexts();
                }

                // Posts itself again, so the loop runs until onPause or onDestroy removes the
                // callbacks.
                handler.postDelayed(this, 1000L);
            }
        });
    }



    /**
     * Called back from QuitTrackDialog. Type -3 deletes the section's samples and recordings, then
     * the session ends like any other.
     */
    private void discardSection() {
        long sectionId = createSection(-3);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(sectionId);
        finishTracking();
    }

    /**
     * Runs from onCreate only while the sampling service is not running. When getLastRowValue
     * returns 1 and the stored start time is at least 24 hours ago, it inserts a fresh section.
     * The new section gets a new IdWorker id, the current time, the stored version plus one, the
     * app versionCode and a span of 28,800,000 ms, then saves it as the last section id.
     */
    public void backfillSection(Context context) {
        try {
            int count = SampleDbHelper.getInstance().countSections();
            long lastVal = SampleDbHelper.getInstance().getLastRowValue();
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(count);
            if (lastVal == 1) {
                //查询第一个睡眠的开始时间
                long firstTime = SleepingSample.loadStartTime(0);
                long current = System.currentTimeMillis();
                long gap = current - firstTime;
                if (gap >= 1000 * 60 * 60 * 24) {
                    //补录一个段落
                    long sectionId = new IdWorker(0, 0).nextId();
                    long now1 = System.currentTimeMillis();
                    int currentCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    SleepingSample.saveTimeAndVerify(System.currentTimeMillis());
                    long version1 = SampleDbHelper.getInstance().getStoredVersion();
                    SampleDbHelper.getInstance().insertSection(sectionId, now1, -1L, 1L, version1 + 1L, -1L, "", "", 0L, currentCode, 8 * 60 * 60 * 1000L, now1);
                    SleepingSample.saveLastSectionId(sectionId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the low-battery hint only when the device is not charging, the warning setting is on
     * and the level is 20 or below. A full battery counts as charging. If the level extra is
     * missing it defaults to 0, which counts as low, so the hint appears whenever the setting is
     * on.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            int status = intent.getIntExtra(StringDecoder.decode("", ""), -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            int level = intent.getIntExtra(StringDecoder.decode("", ""), 0);

            if (binding != null) {
                if (isCharging) {
                    //提示正在充电
                    binding.lyPreventShutdown.setVisibility(View.INVISIBLE);
                } else {
                    if (AppSettings.isBatteryWarningEnabled(SleepTrackerActivity.this) && level <= 20) {
                        binding.lyPreventShutdown.setVisibility(View.VISIBLE);
                    } else {
                        binding.lyPreventShutdown.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // During the guide, back does nothing, so the tutorial cannot be left half-way through
        // this key.
        boolean isFlagC = AppSettings.GuideFlags.isGuideC(this, 1);
        if (isFlagC) {
            return; // Ignore back button press on guide screen
        }
        // Outside the guide, back ends the session the same way as the wake-up button.
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        stopTracking();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before any setup call, because every step and LiveData callback
        // after it writes to these views.
        binding = ActivitySleepTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Backfilling is skipped while sampling is already running, so a section in progress is
        // not overwritten.
        if (!SleepingSample.isRunning) {
            backfillSection(this);
        }

        // setupSoundControls runs before setupViews so the main controls are wired even when the
        // guide overlay then covers them. observeViewModels must come before onResume, which uses
        // alarmViewModel.
        setupSoundControls();
        observeViewModels();
        setupViews();
        IntentFilter filter = new IntentFilter(StringDecoder.decode("", ""));
        registerReceiver(batteryReceiver, filter);


        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));

    }

    /**
     * Stops the clock loop, the alarm manager, all sounds, the battery receiver and sampling. This
     * happens however the screen closes, even after finishTracking has already stopped sampling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 立即清理Handler资源，避免内存泄漏
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        SleepAlarmManager.getInstance().cancel();
        SleepSoundManager soundManager = SleepSoundManager.getInstance();
        soundManager.stopAll();
        unregisterReceiver(batteryReceiver);

        SleepingSample.stopSleeping(this);

        // Clearing the guide flag here means the tutorial is shown at most once, even when the
        // user leaves it part-way through.
        if (AppSettings.GuideFlags.isGuideC(this, 1)) {
            AppSettings.GuideFlags.dismissGuideC(this, 1);
        }
        if (binding != null) {
            binding.guideFingerWake.clearAnimation();
            binding.tipTapAnywhere.clearAnimation();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Activity不可见时停止handler任务
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Restarts the minute clock that onPause stopped and reloads the bedtime alarms, which reach
     * btnAlarm through onAlarmsChanged. If an alarm ringtone is already playing, the alarm clock
     * screen is brought up above this one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startMinuteUpdates();
        alarmViewModel.loadBedtimeAlarms();
        if (AlarmRingtonePlayer.getInstance().isPlaying()) {
            AlarmClockActivity.start(this);
        }
    }
}
