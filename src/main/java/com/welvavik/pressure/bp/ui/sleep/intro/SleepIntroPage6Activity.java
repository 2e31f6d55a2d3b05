/*
 * Shows the last intro page: it plays the apnea intro video and fades in the title, the tips and a
 * finish button. When that button is tapped while nearly opaque, it calls
 * AppSettings.clearTipShown, restarts MainActivity and closes this page. Back is blocked, so the
 * button is the page's only way forward.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.databinding.ActivitySleepIntroPage6Binding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;

public class SleepIntroPage6Activity extends BaseActivity {

    private ActivitySleepIntroPage6Binding binding;


    /**
     * 跳转至第六页介绍页
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SleepIntroPage6Activity.class);
        // overridePendingTransition must directly follow startActivity to swap in the fade, which
        // needs an Activity caller.
        context.startActivity(intent);
        // 设置Activity切换动画
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepIntroPage6Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
    }

    /**
     * 启动入场动画
     */
    private void startEntryAnimations() {
        // fadeIn adds 500 ms, so the title starts at 500 ms, the tips at 700 ms and the button at
        // 1100 ms; the button is fully visible at 2000 ms.
        binding.tvTitle.setAlpha(0f);
        binding.tvTips.setAlpha(0f);
        binding.btnNext.setAlpha(0f);
        fadeIn(binding.tvTitle, 600, 0);
        fadeIn(binding.tvTips, 600, 200);
        fadeIn(binding.btnNext, 900, 600);
    }

    private void initViews() {
        // Only the bottom inset is padded; the top stays at 0.
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                //此处可返回对应位置的padding
                binding.rootLayout.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnNext.setOnClickListener(this::finishIntro);
        binding.videoTop.setRawResId(R.raw.video_intro_apnea);
        binding.videoTop.resume();

        startEntryAnimations();
    }

    private void finishIntro(View view) {
        // Taps are ignored until alpha exceeds 0.9. The settings change is made before
        // MainActivity.restart, and finish comes last.
        if (binding.btnNext.getAlpha() > 0.9){
            AppSettings.clearTipShown(this);
            MainActivity.restart(this);
            finish();
        }
    }

    private void fadeIn(View view, long duration, long startDelay) {
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setStartDelay(startDelay + 500)
                .start();
    }
}
