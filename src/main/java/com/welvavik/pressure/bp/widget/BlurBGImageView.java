/*
 * Image view that shows a blurred snapshot of another view, sized to its own bounds.
 * blurBackgroundWithRadius stores the radius and, if this view has no size yet, keeps a weak
 * reference to the target so onLayout can repeat the request. Otherwise an Observable captures the
 * target at this view's width and height and blurs it with BlurUtils. The bitmap is delivered
 * through RxTransformers.applySchedulers to applyBlurred, which removes the background and shows
 * it.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.BlurUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import rx.RxTransformers;

public class BlurBGImageView extends AppCompatImageView {
    public BlurBGImageView(Context context) {
        super(context);
    }

    public BlurBGImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurBGImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds the subscription of the most recent blur request; each request replaces it.
     */
    private Disposable disposable;
    int scaleFactor = 2;
    int blurRadius = 20;

    /**
     * Weak, so a deferred request does not keep the target view alive; it is cleared once onLayout
     * consumes it.
     */
    private WeakReference<View> pendingBgView = null;

    private void disposeBlur() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Crops the target's drawing cache to the area under this view using the difference of the two
     * screen positions: this view at (0, 300) over a target at (0, 100) gives a crop starting at
     * (0, 200). Returns null when the target has no drawing cache.
     */
    private Bitmap captureBackground(View viewToBlur) {
        Bitmap bitmap = viewToBlur.getDrawingCache();
        if (bitmap != null) {
            // Crop to current view size
            int width = getWidth();
            int height = getHeight();
            
            // Get current view position on screen
            int[] myLocation = new int[2];
            getLocationOnScreen(myLocation);
            
            // Get background view position on screen
            int[] bgViewLocation = new int[2];
            viewToBlur.getLocationOnScreen(bgViewLocation);
            
            // Calculate crop offset based on actual position
            int offsetX = myLocation[0] - bgViewLocation[0];
            int offsetY = myLocation[1] - bgViewLocation[1];
            
            // Crop to current view size at correct position
            bitmap = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
        }
        return bitmap;
    }

    private void emitBlurred(View viewToBlur,
                             int blurRadius,
                             ObservableEmitter<Bitmap> emitter) throws Exception {
        // Emits one blurred bitmap, then completes.
        emitter.onNext(BlurUtils.blur(BitmapUtils.captureView(viewToBlur, getWidth(), getHeight()), blurRadius));
        emitter.onComplete();
    }

    private void applyBlurred(Bitmap bitmap) throws Exception {
        // Resource 0 clears the background so only the blurred bitmap is seen.
        setBackgroundResource(0);
        setImageBitmap(bitmap);
    }

    public void blurBackground(View viewToBlur) {
        blurBackgroundWithRadius(viewToBlur, blurRadius);
    }
    public void blurBackgroundWithRadius(View viewToBlur, int blurRadius) {
        this.blurRadius = blurRadius;
        // A zero width or height means this view has not been laid out, so the request waits for
        // onLayout.
        if (getWidth() == 0 || getHeight() == 0) {
            pendingBgView = new WeakReference<>(viewToBlur);
            return;
        }
        disposable = Observable.<Bitmap>create(emitter -> BlurBGImageView.this.emitBlurred(viewToBlur, blurRadius, emitter))
                .compose(RxTransformers.applySchedulers())
                .subscribe(BlurBGImageView.this::applyBlurred);
    }

    @Override
    protected void onLayout(boolean anim, int left, int top, int right, int bottom) {
        super.onLayout(anim, left, top, right, bottom);
        if (pendingBgView != null) {
            View bgView = pendingBgView.get();
            // Cleared before retrying; if the size is still zero, the retry stores a fresh pending
            // reference.
            pendingBgView = null;
            blurBackgroundWithRadius(bgView, blurRadius);

        }
    }

    public void setScaleFactor(int scaleFactor) {
        this.scaleFactor = scaleFactor;
    }
}
