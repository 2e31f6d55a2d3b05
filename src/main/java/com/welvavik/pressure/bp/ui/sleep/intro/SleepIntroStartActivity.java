/*
 * Runs the opening intro screen, where four sample sound rows take turns: each is highlighted,
 * animated and plays its sound until the clip ends, then the next row takes over, wrapping from
 * the fourth back to the first. At the same time, a 1.5 s countdown fades in the continue button,
 * then attaches its click handler and starts a looping pulse on the arrow and the ripple.
 * soundIndex ties the highlighted row to the sound being played, and mediaPlayer holds the single
 * current player. disposables and pulseAnimator are released in onDestroy. Leaving through the
 * button opens RecorderSelectActivity only when the launching intent carried the recorder flag.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepIntroStartBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepIntroViewBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SleepIntroStartActivity extends BaseActivity {

    /**
     * Key of the boolean extra that start and startFromRecorder set and onCreate reads.
     */
    public static final String EXTRA_FROM_RECORDER = StringDecoder.decode("", "");

    private final CompositeDisposable disposables = new CompositeDisposable();

    private ActivitySleepIntroStartBinding binding;

    /**
     * Row bindings in display order; row i is paired with soundResIds[i]. Both arrays must keep
     * the same order and four entries, because playNextSound wraps with % 4.
     */
    private final ItemSleepIntroViewBinding[] itemViews = new ItemSleepIntroViewBinding[4];
    private final int[] soundResIds = new int[]{
            R.raw.sounds_snored,
            R.raw.sounds_farted,
            R.raw.sounds_talked,
            R.raw.sounds_coughed
    };
    private MediaPlayer mediaPlayer;
    /**
     * Index of the row currently highlighted and playing, from 0 to 3. setItemSelected(..., true)
     * plays soundResIds[soundIndex] whatever item it is given, so callers must set this index
     * first.
     */
    private int soundIndex;

    private ValueAnimator pulseAnimator;
    private boolean fromRecorder = false;

    /**
     * 启动介绍页，结束后打开录音选择页
     */
    public static void startFromRecorder(Context context) {
        Intent intent = new Intent(context, SleepIntroStartActivity.class);
        intent.putExtra(EXTRA_FROM_RECORDER, true);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepIntroStartActivity.class);
        intent.putExtra(EXTRA_FROM_RECORDER, false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepIntroStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra reads as false, so such an intent behaves like start.
        fromRecorder = getIntent().getBooleanExtra(EXTRA_FROM_RECORDER, false);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the player when the screen leaves the foreground; onResume then selects the
        // current row again, which creates a new player for it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so it is what starts the first row and its sound;
        // itemViews must already be filled by then.
        setItemSelected(itemViews[soundIndex], true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch the views. The pulse animator
        // repeats forever, so it has to be cancelled here.
        disposables.dispose();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    private void startPulseAnimation() {
        // 预计算，避免每帧都重复制算
        final int dotSize = SystemUtils.dpToPx(this, 4.0F);
        final float rippleInitialSize = SystemUtils.dpToPx(this, 76.0F);
        final float finRippeSize = SystemUtils.dpToPx(this, 40.0F);
        // 40 dp / 76 dp ≈ 0.526, so the ripple grows horizontally from 1 to about 1.53 times its
        // size; the vertical growth uses a fixed 0.4286, reaching about 1.43.
        final float scaleValue = finRippeSize / rippleInitialSize;
        final DecelerateInterpolator decelerate = new DecelerateInterpolator();
        // CycleInterpolator(2) yields sin(4π·value), giving two full left-right swings per 1500 ms
        // loop, so the arrow moves between -4 dp and +4 dp.
        final CycleInterpolator cycle = new CycleInterpolator(2);

        pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        pulseAnimator.setDuration(1500);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                if (binding != null) {
                    // 箭头：左右摆动
                    float arrow = cycle.getInterpolation(value);
                    binding.ivContinue.setTranslationX(dotSize * arrow);

                    // 环形：前半段
                    if (value < 0.5f) {
                        float progress = decelerate.getInterpolation(value * 2);
                        binding.viewRipple.setScaleX(1f + scaleValue * progress);
                        binding.viewRipple.setScaleY(1f + 0.42857143f * progress);
                        binding.viewRipple.setAlpha(0.2f * (1 - progress));
                    }
                }
            }
        });
        pulseAnimator.start();
    }

    private void startCountdown() {
        binding.btnContinue.setAlpha(0f);

        // intervalRange emits 0 to 149 every 10 ms, starting at once, for about 1.5 s in total;
        // ticks are observed on the main thread because they change views.
        disposables.add(
                Observable
                        .intervalRange(0, 150, 0, 10, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onCountdownTick,
                                this::onCountdownError,
                                this::onCountdownComplete)
        );

    }

    private void onCountdownTick(Long i) throws Exception {
        // For ticks 101 to 149, alpha = i / 50 - 2, which rises from 0.02 to 0.98; earlier ticks
        // leave it at 0.
        if (i > 100) {
            float temp = i / 50f - 2f;
            binding.btnContinue.setAlpha(temp);
        }
    }

    private void onCountdownComplete() throws Exception {
        // The click handler is attached only here, so taps during the countdown do nothing.
        // Completion sets alpha to exactly 1 and starts the pulse.
        binding.btnContinue.setOnClickListener(this::onContinueClicked);
        binding.btnContinue.setVisibility(View.VISIBLE);
        binding.btnContinue.setAlpha(1);
        startPulseAnimation();
    }

    private void onCountdownError(Throwable err) throws Exception {
        // On error the button is still shown and made clickable, so the screen can be left; this
        // handler also ends in finishIntro.
        binding.btnContinue.setOnClickListener(this::onSkipClicked);
        binding.btnContinue.setVisibility(View.VISIBLE);
        binding.btnContinue.setAlpha(1);
        startPulseAnimation();
    }

    private void onContinueClicked(View btn) {
        finishIntro();
    }

    private void onSkipClicked(View btn) {
        finishIntro();
    }

    private void finishIntro() {
        // With the recorder flag, the next screen is RecorderSelectActivity; otherwise the screen
        // just closes and returns to whatever launched it.
        if (fromRecorder) {
            RecorderSelectActivity.start(this);
        }
        finish();
    }

    private void initViews() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                //此处可返回对应位置的padding
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        startCountdown();

        // Empties the container before appending the four rows, so it holds exactly these rows in
        // index order.
        binding.content.removeAllViews();
        itemViews[0] = ItemSleepIntroViewBinding.inflate(getLayoutInflater(), binding.content, true);
        itemViews[1] = ItemSleepIntroViewBinding.inflate(getLayoutInflater(), binding.content, true);
        itemViews[2] = ItemSleepIntroViewBinding.inflate(getLayoutInflater(), binding.content, true);
        itemViews[3] = ItemSleepIntroViewBinding.inflate(getLayoutInflater(), binding.content, true);
        bindItems(itemViews[0], itemViews[1], itemViews[2], itemViews[3]);
    }

    /**
     * Sets each row's avatar animation, the shared wave animation and the label, then draws all
     * four rows unselected; the highlight and the first sound come later, from onResume.
     */
    private void bindItems(final ItemSleepIntroViewBinding item1,
                           final ItemSleepIntroViewBinding item2,
                           final ItemSleepIntroViewBinding item3,
                           final ItemSleepIntroViewBinding item4) {
        item1.avatarView.setImageResource(R.drawable.animation_snored_list);
        item1.waveView.setImageResource(R.drawable.animation_intro_sounds_list);
        item1.typeView.setText(R.string.sleep_did_type_1);
        setItemSelected(item1, false);

        item2.avatarView.setImageResource(R.drawable.animation_farted_list);
        item2.waveView.setImageResource(R.drawable.animation_intro_sounds_list);
        item2.typeView.setText(R.string.sleep_did_type_2);
        setItemSelected(item2, false);

        item3.avatarView.setImageResource(R.drawable.animation_talked_list);
        item3.waveView.setImageResource(R.drawable.animation_intro_sounds_list);
        item3.typeView.setText(R.string.sleep_did_type_3);
        setItemSelected(item3, false);

        item4.avatarView.setImageResource(R.drawable.animation_coughed_list);
        item4.waveView.setImageResource(R.drawable.animation_intro_sounds_list);
        item4.typeView.setText(R.string.sleep_did_type_4);
        setItemSelected(item4, false);
    }

    private void setItemSelected(ItemSleepIntroViewBinding item, boolean isSelect) {
        // Both casts need the drawables set in bindItems to be AnimationDrawable instances.
        if (isSelect) {
            item.backgroundView.setBackgroundResource(R.drawable.bg_white10_round12_stoke1);
            item.avatarView.setAlpha(1f);
            item.typeView.setAlpha(1f);
            item.timesView.setAlpha(1f);
            item.dateView.setAlpha(1f);
            item.voiceView.setAlpha(1f);
            item.waveView.setAlpha(1f);

            final AnimationDrawable avatar = (AnimationDrawable) item.avatarView.getDrawable();
            avatar.start();
            final AnimationDrawable wave = (AnimationDrawable) item.waveView.getDrawable();
            wave.start();
            // Only one player exists at a time: the previous one is released before a new one is
            // created for soundResIds[soundIndex].
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(this, soundResIds[soundIndex]);
            // When the clip ends, the loop moves to the next row, which then plays its own clip.
            mediaPlayer.setOnCompletionListener(mp -> onSoundCompleted(mp));
            mediaPlayer.start();

        } else {
            item.backgroundView.setBackgroundResource(R.drawable.bg_white10_round12);
            item.avatarView.setAlpha(0.5f);
            item.typeView.setAlpha(0.5f);
            item.timesView.setAlpha(0.5f);
            item.dateView.setAlpha(0.5f);
            item.voiceView.setAlpha(0.5f);
            item.waveView.setAlpha(0.5f);

            final AnimationDrawable avatar = (AnimationDrawable) item.avatarView.getDrawable();
            avatar.stop();
            final AnimationDrawable wave = (AnimationDrawable) item.waveView.getDrawable();
            wave.stop();
        }
    }

    private void onSoundCompleted(MediaPlayer mp) {
        playNextSound();
    }

    private void playNextSound() {
        // Deselects the current row first, then steps soundIndex with wrap-around (3 becomes 0)
        // before selecting, because setItemSelected takes the sound from soundIndex.
        setItemSelected(itemViews[soundIndex], false);
        soundIndex++;
        soundIndex %= 4;
        final ItemSleepIntroViewBinding item = itemViews[soundIndex];
        setItemSelected(item, true);
    }
}
