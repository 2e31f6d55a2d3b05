/*
 * Draws three animated waves across the view's centre line with a horizontal gradient stroke,
 * flattening toward both ends. onMeasure fixes size, peak height, x range and gradient. onDraw
 * rebuilds the three paths on each frame from the current phase and offsets. After beginAnimation,
 * a one-second repeating animator advances the phase, recomputes the offsets and invalidates. A
 * 100 ms repeating animator recomputes currentAmplitude from baseAmplitude and amplitudeStep,
 * resetting both from perHeight on each repeat. stopAnimation cancels both animators.
 */
package com.welvavik.pressure.bp.sleep;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;

public class NoiseView extends View {

    private Context context;
    private int width, height;
    private Paint paint;
    private Path primaryPath, secondaryPath, tertiaryPath;

    // Animation-related variables
    private ValueAnimator waveAnimator;
    private ValueAnimator amplitudeAnimator;

    /**
     * Start value of each 100 ms amplitude ramp. Every repeat sets it to the latest perHeight.
     */
    float baseAmplitude=0.2f;
    /**
     * Set on every repeat to the previous baseAmplitude minus perHeight.
     */
    float amplitudeStep=0.00f;
    // Wave generation parameters
    private double amplitude = 0.00;
    private double frequency;
    private double phase = 0.0;
    private double offsetA = 0.0, offsetB = 0.0, offsetC = 0.0;
    /**
     * Range of ±width/1.3 in centred coordinates, wider than the half-width. For width 1000 this
     * is ±769.2, while the edges are at ±500.
     */
    private double minX, maxX;
    private float currentAmplitude=0.2f;
    /**
     * Fraction set from the percentage given to setPerHeight.
     */
    private float perHeight=0.2f;

    public NoiseView(Context context) {
        this(context, null);
    }

    public NoiseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoiseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * The envelope is (4/(t^4+4))^2.5 with t = 1000x/(180·(maxX−minX)). The sine argument reduces
     * to π·x/(maxX−minX) − phase, so the range spans half a period. At x = 0 the result is
     * wavefunc·sin(−phase). At the range ends t ≈ 2.78 and the envelope is about 0.001, so the
     * wave is nearly flat there.
     */
    private double waveValue(double x, double wavefunc) {

        double x0 = maxX - minX;
        double x1 = Math.pow(toRadians(x / Math.PI * 1000 / x0), 4);
        x1 = 4 / (x1 + 4);
        double x2 = Math.pow(x1, 2.5);
        x1 = x2 * wavefunc;
        frequency = Math.PI * 2 / toRadians(x0) / 2;
        // frequency is rewritten on every call and depends only on the range.
        x1 *= Math.sin(frequency * toRadians(x) - phase);
        return x1;
    }


    /**
     * Coordinates are centred because onDraw translates first. Steps are 1 px, so width 1000 gives
     * about 1539 points per path.
     */
    private void buildPaths() {
        double x;

        primaryPath.moveTo((float) minX, (float) waveValue(minX, offsetA));
        secondaryPath.moveTo((float) minX, (float) waveValue(minX, offsetB));
        tertiaryPath.moveTo((float) minX, (float) waveValue(minX, offsetC));
        for (x = minX; x <= maxX; x += 1) {
            double y1, y2, y3;
            y1 = waveValue(x, offsetA);
            y2 = waveValue(x, offsetB);
            y3 = waveValue(x, offsetC);

            primaryPath.lineTo((float) x, (float) y1);
            secondaryPath.lineTo((float) x, (float) y2);
            tertiaryPath.lineTo((float) x, (float) y3);
        }
    }

    private void applyGradient() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int color0 = Color.parseColor(StringDecoder.decode("",""));
        int color1 = Color.parseColor(StringDecoder.decode("",""));
        int color2 = Color.parseColor(StringDecoder.decode("",""));
        int color3 = Color.parseColor(StringDecoder.decode("",""));
        int color4 = Color.parseColor(StringDecoder.decode("",""));

        // The gradient runs from minX to width/2, the right edge after translation. Beyond that,
        // CLAMP repeats the last color, and color0 fills up to the 0.2 stop.
        paint.setShader(new LinearGradient((float) minX, 0, width / 2.0f, 0,
                new int[]{color0, color1, color2, color3, color4},
                new float[]{0.2f, 0.4f, 0.6f, 0.8f, 1.0f},
                Shader.TileMode.CLAMP));
    }

    private void initPaints() {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This blue shows only until onMeasure installs the gradient shader.
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);

        // Initialize paths
        primaryPath = new Path();
        secondaryPath = new Path();
        tertiaryPath = new Path();

        // Initialize animation
        initWaveAnimator();

    }

    /**
     * Can be called again, because any previous wave animator is cancelled before being replaced.
     * It is not started here.
     */
    public void initWaveAnimator() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        waveAnimator = ValueAnimator.ofFloat(0f, 1f);
        waveAnimator.setDuration(1000);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setRepeatMode(ValueAnimator.RESTART);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                updatePhase(valueAnimator);
            }
        });
    }

    /**
     * Starts the wave animator and creates and starts a fresh amplitude animator.
     */
    public void beginAnimation() {
        if (waveAnimator != null) {
            waveAnimator.start();
        }
        startAmplitudeAnimation();
    }


    private void updatePhase(ValueAnimator valueAnimator) {

        // Goes from 0 to π each second, then jumps back because the repeat mode is RESTART.
        phase = (float) valueAnimator.getAnimatedValue() * Math.PI;
        // offsetA works out to (amplitude/(2π) + currentAmplitude)·amplitude. In the next two
        // lines the 2π cancels, giving (amplitude ± 10)·currentAmplitude, e.g. 26 and 22 for
        // amplitude 120 and currentAmplitude 0.2.
        offsetA = (amplitude + 2 * currentAmplitude * Math.PI) / (Math.PI * 2) * amplitude;
        offsetB = (amplitude + 10) * (2 * currentAmplitude * Math.PI) / (Math.PI * 2);
        offsetC = (amplitude - 10) * (2 * currentAmplitude * Math.PI) / (Math.PI * 2);

        // Schedules onDraw, which rebuilds the paths from these values.
        invalidate();
    }

    private void updateAmplitude(ValueAnimator valueAnimator){
        // With baseAmplitude 0.5 and amplitudeStep −0.3, currentAmplitude goes from 0.5 at t=0 to
        // 0.2 at t=1.
        currentAmplitude=baseAmplitude+amplitudeStep*(float) valueAnimator.getAnimatedValue();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Paths are reset and rebuilt each frame because phase and offsets change between frames.
        primaryPath.reset();
        secondaryPath.reset();
        tertiaryPath.reset();
        canvas.save();
        // y = 0 becomes the middle line. Integer division drops half a pixel on odd sizes.
        canvas.translate(width / 2, height / 2);
        buildPaths();

        // All three paths share the gradient, with the primary wave stroked at 3 px and the others
        // at 1 px.
        paint.setStrokeWidth(3.0f);
        canvas.drawPath(primaryPath, paint);


        paint.setStrokeWidth(1f);
        canvas.drawPath(secondaryPath, paint);
        canvas.drawPath(tertiaryPath, paint);
        canvas.restore();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureSize(widthMeasureSpec);
        height = measureSize(heightMeasureSpec);
        // Derived here, so values before the first measure pass stay at zero.
        amplitude = height / 2f * 0.8;
        minX = -width / 1.3f;
        maxX = width / 1.3f;
        applyGradient();
        setMeasuredDimension(width, height);
    }

    private int measureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        } else {
            // Without an exact size, the view asks for 100 dp, capped by the parent's limit under
            // AT_MOST.
            int param = SystemUtils.dpToPx(context, 100);
            if (mode == MeasureSpec.AT_MOST) {
                return Math.min(param, size);
            }
            return param;
        }
    }

    private double toRadians(double degrees) {
        // Same result as Math.toRadians.
        return degrees / 180.0 * Math.PI;
    }


    public void setPerHeight(float perHeight){
        // Takes a percentage, so 50 becomes 0.5. It takes effect at the next repeat of the
        // amplitude animator.
        this.perHeight=perHeight/100F;
    }


    private void startAmplitudeAnimation(){
        amplitudeAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Each ramp lasts 100 ms, and the repeat listener below retargets it.
        amplitudeAnimator.setDuration(100);
        amplitudeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnimator.setInterpolator(new LinearInterpolator());
        amplitudeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                updateAmplitude(valueAnimator);
            }
        });
        amplitudeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                amplitudeStep= baseAmplitude-perHeight;
                baseAmplitude=perHeight;

            }
        });
        amplitudeAnimator.start();
    }
    public void stopAnimation() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        if (amplitudeAnimator != null) {
            amplitudeAnimator.cancel();
        }
    }
}
