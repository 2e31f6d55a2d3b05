/*
 * Shows an intro screen whose continue button leads to the sleep tracker only after a runtime
 * permission is granted and battery optimization is ignored for the app. A click on continue
 * either proceeds at once or requests the permissions. The request uses one of two request codes,
 * chosen by whether a rationale is due. The result callback re-checks the grant. It then proceeds,
 * opens the app's settings page, or does nothing. Proceeding shows a battery dialog first if
 * needed; otherwise it closes this screen and starts the tracker activity.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepIntroTrackerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepStartTrackerActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.BatteryPermissionDialog;

public class SleepIntroTrackerActivity extends BaseActivity {

    private ActivitySleepIntroTrackerBinding binding;
    /**
     * Used when no rationale was due before asking, so a denial that still shows no rationale
     * afterwards means the system will not show the prompt again.
     */
    private final int requestCode = 10;
    /**
     * Used when a rationale was due before asking; a denial under this code never redirects to
     * settings.
     */
    private final int rationaleRequestCode = 11;
    private final String[] permissions = new String[]{StringDecoder.decode("", "")};

    /**
     * Returns true only when every listed permission is granted; an empty array would also return
     * true.
     */
    private boolean hasAllPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The permission check comes first and the battery check second. finish() runs before the
     * tracker starts, so this intro is not left behind on the back stack.
     */
    private void proceedToTracker() {
        if (!SystemUtils.isBatteryOptimizationIgnored(this)) {
            BatteryPermissionDialog.show(getSupportFragmentManager());
        } else {
            finish();
            SleepStartTrackerActivity.start(this);
        }
    }

    /**
     * True if the system wants a rationale for any one of the permissions.
     */
    private boolean shouldShowPermissionRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SleepIntroTrackerActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepIntroTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCode || requestCode == this.rationaleRequestCode) {
            // Both request codes proceed the same way once granted. On denial, only requestCode
            // with no rationale now opens the settings page; a denial under rationaleRequestCode
            // leaves the user on this screen.
            if (hasAllPermissions()) {
                proceedToTracker();
            } else if (requestCode != this.rationaleRequestCode && !shouldShowPermissionRationale()) {
                // Permission permanently denied: send the user to the system settings
                SystemUtils.openAppDetailsSettings(this);
            }
        }
    }

    private void bindListeners() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads only the top and bottom by the system window insets and returns the insets
                // unconsumed, so child views can still receive them.
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnContinue.setOnClickListener(this::onStartClick);
    }

    private void onCloseClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        finish();
    }

    private void onStartClick(View view) {
        if (hasAllPermissions()) {
            proceedToTracker();
        } else {
            // The rationale state is read before the request, since the system reports it for the
            // state prior to this prompt.
            requestPermissions(permissions, shouldShowPermissionRationale() ? rationaleRequestCode : this.requestCode);
        }
    }
}
