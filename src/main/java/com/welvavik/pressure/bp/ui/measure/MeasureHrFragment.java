/*
 * Measures pulse from camera frames of a fingertip and drives the measuring screen. analyze takes
 * each frame, averages its colour and decides whether a finger covers the lens. It records a
 * timestamp at each dip of the red level, and those timestamps feed the live readout, the progress
 * bar and the final pulse and HRV calculation. Frame handling changes the shared state
 * (peakTimestamps, sampling, nearlyDone, finished) and reaches the views only through the post*
 * methods, which run the show, update and finish steps on the UI thread. startMeasure and
 * stopMeasure create and dispose the tip and progress timers, and the permission methods decide
 * whether the camera starts or the screen closes.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.HrvCalculator;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHrBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.dialog.CameraPermissionRequestDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.MeasureGuideDialogFragment;
import com.health.sleep.metric.well.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class MeasureHrFragment extends CameraXFragment {
    /**
     * Tips cycled every six seconds while measuring; resetTips, onTipTick and stopMeasure index
     * into it, and each needs at least two entries because they read index 1 right after index 0.
     */
    @StringRes
    private int[] tipResIds = {
            R.string.measure_tip_des1,
            R.string.measure_tip_des2,
            R.string.measure_tip_des3,
            R.string.measure_tip_des4,
            R.string.measure_tip_des5
    };
    /**
     * Request code used when no rationale was due before asking; a denial under this code can send
     * the user to the app settings screen.
     */
    private final int permissionRequestCode = 10;
    /**
     * Request code used when the system advised showing a rationale; a denial under it only closes
     * the screen.
     */
    private final int rationaleRequestCode = 11;
    /**
     * Null between onDestroyView and the next onCreateView; runSafely and
     * HeartAnimationEndListener check it before touching views.
     */
    FragmentMeasureHrBinding binding;
    private Disposable tipDisposable;
    private Disposable progressDisposable;
    private int tipIndex = 0;
    /**
     * Guards startMeasure against creating second timers; postMeasuring, postPlaceFinger and
     * postResult clear it, but stopMeasure does not.
     */
    private boolean measuring = false;
    /**
     * Length of a measurement in milliseconds, counted from the third detected beat; progress is
     * the elapsed time divided by this, times 100.
     */
    private long timeoutMillis = 30000;

    /**
     * Permission names passed to the checks and requests; API 28 and below use a two-entry list,
     * later versions a one-entry list.
     */
    private final String[] permissions = Build.VERSION.SDK_INT <= 28 ? new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    } : new String[]{
            StringDecoder.decode("", "")
    };

    /**
     * Set once progress reaches 75%; from then on, losing the finger finishes the measurement
     * instead of resetting it.
     */
    private boolean nearlyDone = false;
    /**
     * Time of the last analysed frame; analyze drops frames that arrive closer than
     * frameIntervalMillis to it.
     */
    private long lastFrameTime = 0;
    private long frameIntervalMillis = 50;
    /**
     * Next slot of the circular samples buffer; it wraps to 0 when it reaches sampleCount.
     */
    private int sampleIndex = 0;
    private int sampleCount = 4;
    /**
     * The last four red averages; zero slots are skipped when the rolling average is formed, so
     * the average builds up over the first frames after a reset.
     */
    private int[] samples = new int[sampleCount];
    /**
     * Wall-clock times of detected beats, in order; the differences between neighbours are the RR
     * intervals in milliseconds.
     */
    private List<Long> peakTimestamps = new ArrayList<>();
    /**
     * Beat count at the last readout refresh; updateMeasuring runs for every analysed frame, and
     * this makes it recompute only once per new multiple of five.
     */
    private int lastCheckedSize = 0;
    /**
     * True while the red level is below the rolling average; a beat is counted only on the change
     * from false to true.
     */
    private boolean lastPeakState = false;
    /**
     * Counts finger-covered frames in a row before sampling starts; 20 are needed.
     */
    private int consecutiveFrames = 0;
    /**
     * True once enough covered frames have arrived and beats are being collected; cleared when the
     * finger leaves or the rate falls out of range.
     */
    private boolean sampling = false;
    /**
     * Once set, analyze stops processing frames, so a result is posted only once.
     */
    private boolean finished = false;
    /**
     * Changes on each beat in a three-step cycle and is shown inside the progress text.
     */
    private String statusText = StringDecoder.decode("", "");
    /**
     * Limits the haptic pulse to one per second.
     */
    private long lastVibrateTime = 0;

    /**
     * True only when every entry in permissions is granted; the first entry not granted ends the
     * check.
     */
    private boolean hasCameraPermissions() {

        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    // Converts an NV21 frame to RGB in fixed point and returns the average R, G and B.
    private static int[] averageRgbFromYuv(byte[] yuv420sp, int width, int height) {
        // A null buffer yields black, which analyze treats as no finger, because its saturation
        // plus value is 0.
        if (yuv420sp == null) return new int[]{0, 0, 0};
        final int frameSize = width * height;

        int r = 0, g = 0, b = 0;
        int yp = 0;
        for (int j = 0; j < height; j++) {
            // NV21 stores one interleaved V,U row after the Y plane for each pair of image rows,
            // so rows j and j+1 share the same chroma offset.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & yuv420sp[yp]) - 16;
                if (y < 0) y = 0;
                // Each V,U pair covers two horizontal pixels, so a new pair is read only on even
                // columns.
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }
                // Fixed-point YUV-to-RGB conversion with coefficients scaled by 1024; results are
                // clamped to 18 bits (0 to 262143) before being cut to 8 bits. Example: a Y byte
                // of 235 with neutral chroma (128) gives y = 219 and y1192 = 261048, so red =
                // 261048 >> 10 = 254.
                int y1192 = 1192 * y;
                int r_ = (y1192 + 1634 * v);
                int g_ = (y1192 - 833 * v - 400 * u);
                int b_ = (y1192 + 2066 * u);
                r_ = r_ < 0 ? 0 : (r_ > 262143 ? 262143 : r_);
                g_ = g_ < 0 ? 0 : (g_ > 262143 ? 262143 : g_);
                b_ = b_ < 0 ? 0 : (b_ > 262143 ? 262143 : b_);
                // The shifts move bits 10–17 of each 18-bit channel into an ARGB int, which equals
                // dividing by 1024; the channels are unpacked again at once and added to the sums.
                int rgb = 0xff000000 | ((r_ << 6) & 0xff0000) | ((g_ >> 2) & 0xff00) | ((b_ >> 10) & 0xff);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        // Integer division gives the mean of each channel over all pixels, rounded down.
        int pixels = width * height;
        return new int[]{r / pixels, g / pixels, b / pixels};
    }

    /**
     * Copies the frame into an NV21 array, then averages it using the size the proxy reports.
     */
    private int[] extractRgb(ImageProxy image) {
        byte[] yuvBytes = toNv21(image);
        return averageRgbFromYuv(yuvBytes, image.getWidth(), image.getHeight());
    }

    /**
     * True if the system advises a rationale for any of the permissions; the result picks the
     * request code, and onRequestPermissionsResult uses that code to decide on the settings
     * redirect.
     */
    private boolean shouldShowRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    permissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void onCameraReady() {
    }

    /**
     * Shows the first tip and previews the second, leaving tipIndex at 1 so that the first timer
     * tick shows the second tip.
     */
    private void resetTips() {
        tipIndex = 0;
        binding.tipSwitcher.setText(getString(tipResIds[tipIndex++]));
        binding.nextTipText.setText(getString(tipResIds[tipIndex]));
    }

    private void onCancelClicked(View v) {
        close();
    }

    private void onCloseClicked(View view) {
        close();
    }

    private void setupViews() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.topBar.getLayoutParams();
                params.topMargin = insets.getSystemWindowInsetTop();
                binding.topBar.setLayoutParams(params);
                binding.bottomPanel.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
                ViewGroup.MarginLayoutParams paramsContainer = (ViewGroup.MarginLayoutParams) binding.bottomPanel.getLayoutParams();
                // The bottom panel is 300 dp tall plus the bottom inset, so its content keeps its
                // full height above the navigation bar.
                paramsContainer.height = SystemUtils.dpToPx(getContext(), 300.0F) + insets.getSystemWindowInsetBottom();
                binding.bottomPanel.setLayoutParams(paramsContainer);
                binding.overlayLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                // Returning the insets unconsumed lets child views still receive them.
                return insets;
            }
        });
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.guideButton.setOnClickListener(this::onGuideClicked);
        binding.permissionButton.setOnClickListener(this::onPermissionClicked);
        // The string resource is parsed as HTML before it is shown.
        binding.fingerTipText.setText(Html.fromHtml(getString(R.string.finder_turns_red)));
        resetTips();
    }

    private void onGuideClicked(View view) {
        MeasureGuideDialogFragment.show(getChildFragmentManager(), false, null);
    }

    private void onPermissionClicked(View view) {
        // Asks again, with the request code chosen by shouldShowRationale at click time.
        MeasureHrFragment.this.requestPermissions(permissions, shouldShowRationale() ? rationaleRequestCode : permissionRequestCode);
    }

    /**
     * Returns the screen to its idle look after an out-of-range rate: the timers stop, the heart
     * resets to its intro frames with its listeners dropped, the readings and progress clear, and
     * the finger hint returns. The state text is left as it was.
     */
    private void showMeasuringState() {
        stopMeasure();
        binding.heartAnimation.setMinAndMaxFrame(0, 59);
        binding.heartAnimation.setFrame(0);
        // Dropping the listeners before cancelling keeps HeartAnimationEndListener from later
        // switching the heart to its looping frames.
        binding.heartAnimation.removeAllAnimatorListeners();
        binding.heartAnimation.cancelAnimation();
        binding.measuringAnimation.setVisibility(View.INVISIBLE);
        binding.measuringAnimation.cancelAnimation();
        binding.progressView.setProgress(0.0F);
        binding.heartRateText.setText(StringDecoder.decode("", ""));
        binding.bpmText.setText(StringDecoder.decode("", ""));
        binding.progressText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));
        binding.fingerHintLayout.setVisibility(View.VISIBLE);
        binding.measuringLayout.setVisibility(View.INVISIBLE);
        binding.tipsLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Does the same reset as showMeasuringState and also asks the user to place a finger; used
     * whenever a frame shows no finger.
     */
    private void showPlaceFingerState() {
        stopMeasure();
        binding.heartAnimation.setMinAndMaxFrame(0, 59);
        binding.heartAnimation.setFrame(0);
        binding.heartAnimation.removeAllAnimatorListeners();
        binding.heartAnimation.cancelAnimation();
        binding.measuringAnimation.setVisibility(View.INVISIBLE);
        binding.measuringAnimation.cancelAnimation();
        binding.progressView.setProgress(0.0F);
        binding.heartRateText.setText(StringDecoder.decode("", ""));
        binding.bpmText.setText(StringDecoder.decode("", ""));
        binding.stateText.setText(R.string.place_finger);
        binding.progressText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));
        binding.fingerHintLayout.setVisibility(View.VISIBLE);
        binding.measuringLayout.setVisibility(View.INVISIBLE);
        binding.tipsLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shown while fewer than three beats are known: the readings and progress clear and the hint
     * hides, but nothing is stopped.
     */
    private void showHoldState() {
        binding.heartRateText.setText(StringDecoder.decode("", ""));
        binding.bpmText.setText(StringDecoder.decode("", ""));
        binding.progressView.setProgress(0.0F);
        binding.progressText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, 0f));
        binding.stateText.setText(R.string.hold_for_seconds);
        binding.fingerHintLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Handed to ThreadUtils.runOnIoThread by finishMeasure; the pulse row and the HRV row are
     * inserted one after the other.
     */
    private static void saveRecords(HrRecordModel pbr, HrvRecordModel hrvr) {
        BpRecordRepository.getInstance().getBpDao().insertHr(pbr);
        BpRecordRepository.getInstance().getBpDao().insertHrv(hrvr);
    }

    /**
     * Turns the beat timestamps into RR intervals, fills an HRV record through HrvCalculator and
     * builds the pulse record from it with the same record time. It then logs, saves and shows the
     * final values. Example: beats at 1000, 1800 and 2650 ms give intervals of 800 and 850.
     */
    private void finishMeasure() {
        stopMeasure();
        float[] rrIntervals = new float[peakTimestamps.size() - 1];
        for (int i = 0; i < peakTimestamps.size() - 1; i++) {
            rrIntervals[i] = peakTimestamps.get(i + 1) - peakTimestamps.get(i);
        }
        HrvRecordModel am = new HrvRecordModel();
        HrvCalculator.fillRecord(rrIntervals, am);

        HrRecordModel pulse = new HrRecordModel(am.getPulse());
        pulse.setRecordTime(am.getRecordTime());

        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), ((am.getPulse() / 10) * 10) + StringDecoder.decode("", ""));

        // The database inserts run off the UI thread; the lambda keeps the two record objects,
        // which the views and the finish animation also use.
        ThreadUtils.runOnIoThread(() -> saveRecords(pulse, am));

        binding.heartRateText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), am.getPulse()));
        binding.bpmText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), am.getPulse()));
        binding.stressText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), am.getStress()));

        // The result screen opens only after the finish animation ends.
        playFinishAnimation(am);
    }

    /**
     * Runs on the UI thread after every analysed frame that has at least three beats. The first
     * call starts the timers and the intro animation, and later calls refresh the readout as beats
     * accumulate.
     */
    private void updateMeasuring() {
        startMeasure();

        binding.stateText.setText(R.string.is_measuring);
        binding.fingerHintLayout.setVisibility(View.INVISIBLE);
        // The heart intro plays frames 0–59 once, then HeartAnimationEndListener loops frames
        // 60–86; the isAnimating check keeps each frame from restarting it.
        if (!binding.heartAnimation.isAnimating()) {
            binding.heartAnimation.setAnimation(R.raw.lottie_heart_rate);
            binding.heartAnimation.setCacheComposition(true);
            binding.heartAnimation.setMinAndMaxFrame(0, 59);
            binding.heartAnimation.setRepeatCount(0);
            binding.heartAnimation.addAnimatorListener(new HeartAnimationEndListener(this));
            binding.heartAnimation.playAnimation();

        }
        if (!binding.measuringAnimation.isAnimating()) {
            binding.measuringAnimation.setVisibility(View.VISIBLE);
            binding.measuringAnimation.playAnimation();
        }
        // Refresh the shown values every fifth beat
        if (peakTimestamps.size() % 5 == 0) {
            // Many frames share the same beat count, so the calculation runs once per count; at 10
            // beats, for example, it runs on the first such frame only.
            if (lastCheckedSize == peakTimestamps.size()) return;
            lastCheckedSize = peakTimestamps.size();
            // RR intervals in milliseconds between consecutive beats; n beats give n−1 intervals.
            float[] rrMetrics = new float[peakTimestamps.size() - 1];
            for (int i = 0; i < peakTimestamps.size() - 1; i++) {
                rrMetrics[i] = peakTimestamps.get(i + 1) - peakTimestamps.get(i);
            }
            // At 15, 30 and further multiples of 15 beats, both pulse and stress are recomputed;
            // at other multiples of five, only the pulse is.
            if (peakTimestamps.size() % 15 == 0) {
                Pair pair = HrvCalculator.calculatePulseAndStress(rrMetrics);
                binding.heartRateText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pair.first));
                binding.bpmText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pair.first));
                binding.stressText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pair.second));
            } else {
                float pulse = HrvCalculator.calculatePulse(rrMetrics);
                binding.heartRateText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
                binding.bpmText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));
            }
        }
    }

    /**
     * Runs UI work only while the view binding exists, and prints any exception the work throws
     * instead of passing it on.
     */
    private void runSafely(Runnable o) {
        if (MeasureHrFragment.this.binding != null && o != null) {
            try {
                o.run();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Every six seconds shows the next tip and previews the one after, wrapping by modulo. At
     * tipIndex 4 it shows the fifth tip and resets the index to 0, so the preview becomes the
     * first tip.
     */
    private void onTipTick(Long aLong) throws Exception {
        if (tipIndex >= tipResIds.length) {
            stopMeasure();
        } else {
            binding.tipSwitcher.setText(getString(tipResIds[tipIndex++]));
            tipIndex = tipIndex % tipResIds.length;
            if (tipIndex < tipResIds.length) {
                binding.nextTipText.setText(getString(tipResIds[tipIndex]));
            } else {
                binding.nextTipText.setText("");
            }
        }
    }

    /**
     * Runs every 10 ms while measuring; until three beats exist it only logs an analytics event.
     * After that, progress is the time since the third beat over timeoutMillis, so 15000 ms
     * elapsed gives 50%.
     */
    private void onProgressTick(Long aLong) throws Exception {
        if (peakTimestamps.size() < 3) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            return;
        }
        long elapsed = System.currentTimeMillis() - peakTimestamps.get(2);
        float progress = ((float) elapsed) * 100f / timeoutMillis;

        // Past 100% the timers stop; analyze posts the result itself.
        if (progress > 100) {
            stopMeasure();
            return;
        }

        binding.progressView.setProgress(progress);
        binding.progressText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), statusText, progress));

    }

    private void postMeasuring() {
        // Clearing measuring lets the next startMeasure create timers again, because stopMeasure
        // leaves the flag set.
        measuring = false;
        nearlyDone = false;
        runOnUi(MeasureHrFragment.this::showMeasuringState);
    }

    private void postPlaceFinger() {
        measuring = false;
        nearlyDone = false;
        runOnUi(MeasureHrFragment.this::showPlaceFingerState);
    }

    private void postHold() {
        runOnUi(MeasureHrFragment.this::showHoldState);
    }

    /**
     * analyze sets finished before calling this, so no later frame posts a second result.
     */
    private void postResult() {
        measuring = false;
        runOnUi(MeasureHrFragment.this::finishMeasure);
    }

    private void postUpdate() {
        runOnUi(MeasureHrFragment.this::updateMeasuring);
    }

    public static MeasureHrFragment newInstance() {
        return new MeasureHrFragment();
    }

    /**
     * Does nothing once the fragment is detached; otherwise the work runs later on the main thread
     * through runSafely, which checks the binding at that time.
     */
    private void runOnUi(Runnable runnable) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> runSafely(runnable));
    }

    private void onFingerStateChanged(boolean placed) {
    }

    /**
     * When the finish animation ends, hides its layout, opens MeasureResultActivity with the HRV
     * record and closes this screen.
     */
    private void playFinishAnimation(HrvRecordModel am) {
        binding.finishLayout.setVisibility(View.VISIBLE);
        binding.finishAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.finishLayout.setVisibility(View.GONE);
                MeasureResultActivity.startWithFlag(getContext(), am);
                close();
            }
        });
        binding.finishAnimation.setAnimation(R.raw.lottie_finished);
        binding.finishAnimation.playAnimation();
    }

    /**
     * Shows an explanation picker first; the system request is made only if the user confirms
     * there.
     */
    private void requestCameraPermission() {
        CameraPermissionRequestDialogPicker.showPicker(getChildFragmentManager(), new CameraPermissionRequestDialogPicker.PermissionCallback() {
            @Override
            public void onRequestConfirmed() {
                MeasureHrFragment.this.requestPermissions(permissions, shouldShowRationale() ? rationaleRequestCode : permissionRequestCode);
            }
        });
    }

    /**
     * Starts the tip timer at a 6 s interval and the progress timer at 10 ms, and shows the
     * measuring panels; the measuring flag makes the repeated calls from updateMeasuring return at
     * once.
     */
    private void startMeasure() {
        if (measuring) {
            return;
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        measuring = true;
        onFingerStateChanged(true);
        binding.measuringLayout.setVisibility(View.VISIBLE);
        binding.tipsLayout.setVisibility(View.VISIBLE);
        tipDisposable = Observable.interval(6000, TimeUnit.MILLISECONDS).compose(RxTransformers.applySchedulers())
                .subscribe(aLong -> onTipTick(aLong));
        progressDisposable = Observable.interval(10, TimeUnit.MILLISECONDS).compose(RxTransformers.applySchedulers())
                .subscribe(aLong -> onProgressTick(aLong));

    }

    /**
     * Disposes both timers and hides the measuring panels; the tips reset to the first one only
     * when the tip timer was still live. It leaves measuring unchanged.
     */
    private void stopMeasure() {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (tipDisposable != null && !tipDisposable.isDisposed()) {
            tipDisposable.dispose();
            tipDisposable = null;
            tipIndex = 0;
            binding.tipSwitcher.setText(getString(tipResIds[tipIndex++]));
            binding.nextTipText.setText(getString(tipResIds[tipIndex]));

        }
        binding.measuringLayout.setVisibility(View.INVISIBLE);
        binding.tipsLayout.setVisibility(View.INVISIBLE);
        onFingerStateChanged(false);
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
    }

    @Override
    protected void onImageUri(@NonNull Uri imageUri) {

    }
    @NonNull
    @Override
    protected String getOutputPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("", "");
    }

    /**
     * Starts the camera at once if every permission is granted; otherwise shows the permission
     * picker.
     */
    @Override
    protected void onCameraStart() {
        super.onCameraStart();
        if (hasCameraPermissions()) {
            startCamera();
            onCameraReady();
        } else {
            requestCameraPermission();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // previewView must be set before onCameraStart, which can start the camera right away.
        binding = FragmentMeasureHrBinding.inflate(inflater, container, false);
        previewView = binding.cameraPreview;
        onCameraStart();
        setupViews();
        return binding.getRoot();
    }

    /**
     * Disposes any timer that is still live and drops its reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDisposable != null && !tipDisposable.isDisposed()) {
            tipDisposable.dispose();
            tipDisposable = null;
        }
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The camera stops while the fragment is hidden, and on showing it restarts only if
     * permissions are granted.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();
        } else {
            if (hasCameraPermissions()) {
                startCamera();
            }
        }
    }

    /**
     * If granted, the camera starts. If denied, and the request was made without a rationale and
     * the system now declines to show one, the app settings page opens. In every denied case the
     * screen closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode || requestCode == rationaleRequestCode) {
            if (hasCameraPermissions()) {
                startCamera();
                onCameraReady();
            } else {
                if (requestCode != rationaleRequestCode && !shouldShowRationale()) {
                    SystemUtils.openAppDetailsSettings(getContext());
                }
                close();
            }
        }
    }

    /**
     * A hidden fragment keeps the camera stopped; onHiddenChanged starts it when the fragment is
     * shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (hasCameraPermissions()) {
            startCamera();
        }
    }

    /**
     * Stops the camera and both timers whenever the screen leaves the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopCamera();
        stopMeasure();
    }

    /**
     * Per-frame pipeline: skip everything once finished, limit analysis to one frame per 50 ms and
     * average the colour. It then checks for a finger and waits for 20 covered frames. After that
     * it detects beats by the red level crossing its rolling average, checks the rate and posts UI
     * updates.
     */
    @Override
    protected void analyze(ImageProxy image) {
        try {
            if (finished) {
                onAnalyzeFinished();
                image.close();
                return;
            }
            onAnalyzeFrame();
            if (image.getImage() == null) return;

            long now = System.currentTimeMillis();
            // Frames that arrive within 50 ms of the last analysed one are dropped, so at most
            // about 20 frames per second are analysed.
            if (now - lastFrameTime < frameIntervalMillis) {
                image.close();
                return;
            }
            lastFrameTime = now;
            int[] rgb = extractRgb(image);
            float[] hsv = new float[3];
            Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv);

            // A reddish, bright enough frame means a finger covers the camera
            boolean hueInRange = (hsv[0] >= 0 && hsv[0] <= 30) || (hsv[0] >= 330 && hsv[0] <= 360);
            // Hue must lie within 30° of pure red, saturation plus value must exceed 1, and the
            // average red must be above 5; a saturation of 0.4 with a value of 0.5, for example,
            // sums to 0.9 and fails.
            boolean satInRange = (hsv[1] + hsv[2] > 1f) && rgb[0] > 5;

            if (!hueInRange || !satInRange) {
                // After 75% progress, losing the finger ends the measurement with the beats
                // collected so far instead of restarting it.
                if (nearlyDone) {
                    finished = true;
                    postResult();
                    image.close();
                    return;
                }
                consecutiveFrames = 0;
                sampling = false;
                image.close();
                postPlaceFinger();
                return;
            }

            // Sampling begins only after 20 covered frames in a row, about a second at the frame
            // limit. The beats, samples and peak state then reset, so nothing from an earlier
            // attempt carries over.
            if (!sampling) {
                consecutiveFrames++;
                if (consecutiveFrames < 20) {
                    image.close();
                    return;
                }
                sampling = true;
                lastPeakState = false;
                peakTimestamps.clear();
                sampleIndex = 0;
                sampleCount = 4;
                samples = new int[4];
            }

            // Mean of the nonzero samples; with an empty buffer it stays 0, so the first red value
            // lies above it and no beat is counted.
            int average = 0;
            int validSamples = 0;
            int sum = 0;
            for (int s : samples) {
                if (s <= 0) continue;
                sum += s;
                validSamples++;
            }
            if (validSamples > 0) {
                average = sum / validSamples;
            }

            // Red below the rolling average marks a beat
            int rValue = rgb[0];
            // Equal values keep the previous state, so a flat signal neither starts nor ends a
            // beat. Example: samples of 200, 202, 198 and 200 average 200, and a red value of 195
            // sets peaked.
            boolean peaked = lastPeakState;
            if (rValue < average) {
                peaked = true;
            } else if (rValue > average) {
                peaked = false;
            }

            // The current value joins the buffer after the comparison, so it never counts against
            // itself.
            if (sampleIndex == sampleCount) sampleIndex = 0;
            samples[sampleIndex++] = rValue;

            // Only the change into the below-average state gets a timestamp, so each dip yields
            // one beat.
            if (peaked != lastPeakState) {
                lastPeakState = peaked;
                if (peaked) {
                    peakTimestamps.add(now);
                    switch (peakTimestamps.size() % 3) {
                        case 1:
                            statusText = StringDecoder.decode("", "");
                            break;
                        case 2:
                            statusText = StringDecoder.decode("", "");
                            break;
                        case 0:
                            statusText = StringDecoder.decode("", "");
                            break;
                    }
                }
            }

            if (peakTimestamps.size() >= 3) {
                // The rate comes from up to the last seven beats as 60000 × (beats − 1) / span.
                // Example: seven beats spanning 4800 ms give 60000 × 6 / 4800 = 75 bpm.
                int windowSize = Math.min(peakTimestamps.size(), 7);
                long span = peakTimestamps.get(peakTimestamps.size() - 1) - peakTimestamps.get(peakTimestamps.size() - windowSize);
                long bpm = 60 * 1000 * (windowSize - 1) / span;
                // A rate outside 40–220 bpm returns the screen to idle and clears sampling;
                // consecutiveFrames stays at 20 or more, so the next covered frame restarts
                // sampling with an empty beat list.
                if (bpm < 40 || bpm > 220) {
                    sampling = false;
                    image.close();
                    postMeasuring();
                    return;
                }

                if (now - lastVibrateTime > 1000) {
                    lastVibrateTime = now;
                    SystemUtils.vibrate(15L);
                }

                // Uses the same progress formula as onProgressTick: 22500 ms after the third beat
                // is 75%, which sets nearlyDone, and 30000 ms is 100%, which posts the result.
                float progress = ((float) (now - peakTimestamps.get(2))) * 100f / timeoutMillis;

                postUpdate();
                if (progress >= 75) {
                    nearlyDone = true;
                }
                if (progress >= 100) {
                    finished = true;
                    postResult();
                }
            } else {
                // With fewer than three beats, the hold-still prompt stays.
                postHold();
            }

            image.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Packs the Y, U and V planes into one NV21 buffer (interleaved VU after Y)
    public byte[] toNv21(ImageProxy image) {
        // Plane 0 is Y, 1 is U and 2 is V, the order ImageProxy gives for YUV_420_888 frames.
        ByteBuffer byteBufferY = image.getPlanes()[0].getBuffer();
        ByteBuffer byteBufferU = image.getPlanes()[1].getBuffer();
        ByteBuffer byteBufferV = image.getPlanes()[2].getBuffer();
        byte[] byteY = new byte[byteBufferY.remaining()];
        int sizeY = byteY.length;
        byteBufferY.get(byteY, 0, sizeY);
        // Both chroma buffers are copied back to back, U first; each buffer's remaining() size
        // decides how much is read.
        byte[] byteUV = new byte[byteBufferU.remaining() + byteBufferV.remaining()];
        int sizeU = byteBufferU.remaining();
        byteBufferU.get(byteUV, 0, sizeU);
        int sizeV = byteBufferV.remaining();
        byteBufferV.get(byteUV, sizeU, sizeV);
        // The result is sized for Y plus both chroma buffers, with Y copied unchanged at the
        // start.
        byte[] bytes = new byte[sizeY + sizeU + sizeV];
        System.arraycopy(byteY, 0, bytes, 0, sizeY);
        // The chroma region is filled from the first sizeU bytes with each byte pair swapped, so a
        // U buffer holding U,V,U,V… is written as V,U,V,U…, the order averageRgbFromYuv reads.
        for (int i = 0; i < sizeU / 2; i++) {
            bytes[sizeY + i * 2] = byteUV[i * 2 + 1];
            bytes[sizeY + i * 2 + 1] = byteUV[i * 2];
        }
        return bytes;
    }

}
