/*
 * Second intro page. It shows four example cards, one highlighted at a time. The highlighted card
 * runs its frame animations and plays the matching raw sound. When the sound finishes, the next
 * card is highlighted, and after the last card it wraps to the first. currentIndex is shared:
 * showNextItem moves it, and setItemSelected reads it to choose the sound, so the index must
 * change before a card is selected. Playback starts in onResume and the player is released in
 * onPause.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ActivitySleepIntroPage2Binding;
import com.welvavik.pressure.bp.databinding.ItemSleepIntroViewBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;

public class SleepIntroPage2Activity extends BaseActivity {
    /**
     * Index into both itemBindings and soundResIds, which both have length 4. It starts at 0.
     */
    private int currentIndex;
    /**
     * At most one player is kept; the old one is released before a new one is created.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Filled in setupViews. onResume skips selection while an entry is still null.
     */
    private final ItemSleepIntroViewBinding[] itemBindings = new ItemSleepIntroViewBinding[4];
    /**
     * Entry i must match card i in setupItems, because setItemSelected picks the sound by
     * currentIndex.
     */
    private final int[] soundResIds = new int[] {
            R.raw.sounds_snored,
            R.raw.sounds_coughed,
            R.raw.sounds_talked,
            R.raw.sounds_farted
    };
    private void initAnimations() {
        // 设置初始状态
        binding.content.setAlpha(0f);
        binding.tvTitle.setAlpha(0f);
        binding.btnNext.setAlpha(0f);

        // 执行淡入动画
        fadeIn(binding.content, 600, 0);
        fadeIn(binding.tvTitle, 600, 200);
        // The same timing as page 1: content 500 to 1100 ms, title 700 to 1300 ms, button 1100 to
        // 2000 ms.
        fadeIn(binding.btnNext, 900, 600);
    }
    private void setupItems(ItemSleepIntroViewBinding binding1,
                            ItemSleepIntroViewBinding binding2,
                            ItemSleepIntroViewBinding binding3,
                            ItemSleepIntroViewBinding binding4) {

        // 设置第一个item
        binding1.avatarView.setImageResource(R.drawable.animation_snored_list);
        // The avatar and wave images must be animation-list drawables, because setItemSelected
        // casts them to AnimationDrawable.
        binding1.waveView.setImageResource(R.drawable.animation_intro_sounds_list);
        binding1.typeView.setText(R.string.sleep_did_type_1);
        setItemSelected(binding1, false);

        // 设置第二个item
        binding2.avatarView.setImageResource(R.drawable.animation_coughed_list);
        binding2.waveView.setImageResource(R.drawable.animation_intro_sounds_list);
        binding2.typeView.setText(R.string.sleep_did_type_4);
        setItemSelected(binding2, false);

        // 设置第三个item
        binding3.avatarView.setImageResource(R.drawable.animation_talked_list);
        binding3.waveView.setImageResource(R.drawable.animation_intro_sounds_list);
        binding3.typeView.setText(R.string.sleep_did_type_3);
        setItemSelected(binding3, false);

        // 设置第四个item
        binding4.avatarView.setImageResource(R.drawable.animation_farted_list);
        binding4.waveView.setImageResource(R.drawable.animation_intro_sounds_list);
        binding4.typeView.setText(R.string.sleep_did_type_2);
        // All cards start dimmed; onResume highlights the current card.
        setItemSelected(binding4, false);
    }
    private void setupViews() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnNext.setOnClickListener(v -> {
            onNextClick(v);
        });
        // Cleared first because each inflate below attaches a card to content, so content ends up
        // holding exactly the four cards.
        binding.content.removeAllViews();
        itemBindings[0] = ItemSleepIntroViewBinding.inflate(getLayoutInflater(), binding.content, true);
        itemBindings[1] = ItemSleepIntroViewBinding.inflate(getLayoutInflater(), binding.content, true);
        itemBindings[2] = ItemSleepIntroViewBinding.inflate(getLayoutInflater(), binding.content, true);
        itemBindings[3] = ItemSleepIntroViewBinding.inflate(getLayoutInflater(), binding.content, true);

        setupItems(itemBindings[0], itemBindings[1], itemBindings[2], itemBindings[3]);
        initAnimations();
    }

    private void onNextClick(View v) {

        // Ignores taps until the button's fade is almost done.
        if (binding.btnNext.getAlpha() > 0.9) {
            SleepIntroPage3Activity.start(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    /**
     * Completion of one sound moves to the next card, so the cards cycle for as long as the page
     * is resumed.
     */
    private void onSoundCompleted(MediaPlayer mp) {
        showNextItem();
    }

    private void showNextItem() {
        setItemSelected(itemBindings[currentIndex], false);
        // The index moves before selecting because the selection reads it to choose the sound.
        // From index 3, (3 + 1) % 4 = 0 wraps back to the first card.
        currentIndex = (currentIndex + 1) % itemBindings.length;
        setItemSelected(itemBindings[currentIndex], true);
    }
    private void setItemSelected(ItemSleepIntroViewBinding binding, boolean isSelect) {
        if (isSelect) {
            binding.backgroundView.setBackgroundResource(R.drawable.bg_white10_round12_stoke1);
            binding.avatarView.setAlpha(1f);
            binding.typeView.setAlpha(1f);
            binding.timesView.setAlpha(1f);
            binding.dateView.setAlpha(1f);
            binding.voiceView.setAlpha(1f);
            binding.waveView.setAlpha(1f);

            // 开始动画
            AnimationDrawable avatarAnim = (AnimationDrawable) binding.avatarView.getDrawable();
            AnimationDrawable waveAnim = (AnimationDrawable) binding.waveView.getDrawable();
            avatarAnim.start();
            waveAnim.start();

            // 播放音频
            if (mediaPlayer != null) {
                // The previous player is released so that two sounds never overlap.
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(this, soundResIds[currentIndex]);
            // Chains to showNextItem when this sound ends.
            mediaPlayer.setOnCompletionListener(this::onSoundCompleted);
            mediaPlayer.start();
        } else {
            binding.backgroundView.setBackgroundResource(R.drawable.bg_white10_round12);
            binding.avatarView.setAlpha(0.5f);
            binding.typeView.setAlpha(0.5f);
            binding.timesView.setAlpha(0.5f);
            binding.dateView.setAlpha(0.5f);
            binding.voiceView.setAlpha(0.5f);
            binding.waveView.setAlpha(0.5f);

            // 停止动画
            AnimationDrawable avatarAnim = (AnimationDrawable) binding.avatarView.getDrawable();
            AnimationDrawable waveAnim = (AnimationDrawable) binding.waveView.getDrawable();
            avatarAnim.stop();
            waveAnim.stop();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the sound while the page is paused; onResume creates a new player for the current
        // card.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复当前item
        ItemSleepIntroViewBinding currentItem = itemBindings[currentIndex];
        if (currentItem != null) {
            setItemSelected(currentItem, true);
        }
    }

    private void fadeIn(View view, long duration, long delay) {
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setStartDelay(delay + 500)
                .start();
    }

    /**
     * Assigned in onCreate before setupViews, which is the first method to use it.
     */
    private ActivitySleepIntroPage2Binding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepIntroPage2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();

    }
    public static void start(Activity context) {

        // Opens page 2 with a cross-fade; the caller decides whether to finish itself.
        context.startActivity(new Intent(context, SleepIntroPage2Activity.class));
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
