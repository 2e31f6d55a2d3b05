/*
 * First intro page. It shows a cover image and a video chosen by IntroConfig, asks for the
 * permissions in `permissions` if any is missing, fades in the title, tips and next button, and
 * starts playing a sound looked up in SleepSoundsCatalog. The next button moves on only once its
 * fade is almost done, opening page 2 and finishing this page; Back is disabled.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.IntroConfig;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ActivitySleepIntroPage1Binding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.health.sleep.metric.well.R;

public class SleepIntroPage1Activity extends BaseActivity {
    private ActivitySleepIntroPage1Binding binding;
    /**
     * Request code sent when no rationale is needed; the other code is sent when
     * shouldShowRationale is true.
     */
    private final int permissionRequestCode = 10;
    private final int permissionRationaleCode = 11;
    private final String[] permissions = new String[]{

            StringDecoder.decode("",""),
    };

    /**
     * True only if every entry is granted; returns true when the array is empty.
     */
    private boolean hasPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True if at least one permission needs a rationale.
     */
    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }
    private void initAnimations() {
        // 设置初始状态
        binding.tvTitle.setAlpha(0f);
        binding.tvTips.setAlpha(0f);
        binding.btnNext.setAlpha(0f);

        // 执行淡入动画
        fadeIn(binding.tvTitle, 600, 0);
        fadeIn(binding.tvTips, 600, 200);
        // fadeIn adds 500 ms to each delay. The title fades from 500 to 1100 ms, the tips from 700
        // to 1300 ms and the button from 1100 to 2000 ms.
        fadeIn(binding.btnNext, 900, 600);
    }

    private void setupViews() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Only the bottom inset is applied, so the top of the layout can extend under the
                // status bar.
                binding.rootLayout.setPadding(0, 0,0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnNext.setOnClickListener(v -> {
            onNextClick(v);
        });
        // The pair's second value names the video, which App turns into a URI.
        Pair<Integer, String> introSlide = IntroConfig.getIntroSlide();
        {
            binding.ivCover.setImageResource(R.drawable.img_cover_intro_sounds);
            // The cover is set before the video starts, and its id is passed to the video view as
            // the holder view.
            binding.videoTop.setHolderViewId(binding.ivCover.getId());
            binding.videoTop.setVideoUri(App.getInstance().getVideoUri(introSlide.second));
            binding.videoTop.resume();
        }
        if (!hasPermissions()) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("",""));
            // The request code tells the caller which path was taken: rationale expected or a
            // plain request.
            requestPermissions(permissions, shouldShowRationale() ? permissionRationaleCode : permissionRequestCode);
        }

        initAnimations();
        // The sound is played only if the catalog finds it; a null result skips playback.
        SleepSoundsModel byAssertResIdStr = SleepSoundsCatalog.findSoundByCode(StringDecoder.decode("",""));
        if (byAssertResIdStr != null) {
            SleepSoundManager.getInstance().playSound(byAssertResIdStr);
        }
    }
    private void onNextClick(View v) {

        // An alpha above 0.9 means the button's fade is almost done, so taps in the first two
        // seconds or so are ignored.
        if (binding.btnNext.getAlpha() > 0.9) {
            SleepIntroPage2Activity.start(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    // 辅助方法
    private void fadeIn(View view, long duration, long delay) {
        // Every fade waits an extra 500 ms on top of its given delay.
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setStartDelay(delay + 500)
                .start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepIntroPage1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
    }
    /**
     * Takes an Activity because overridePendingTransition needs one; it applies a cross-fade into
     * this page.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, SleepIntroPage1Activity.class));
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
