/*
 * A FrameLayout that, after drawing its children, covers them with a solid colour layer with the
 * image cut out of it, so the children show only where the image is opaque.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.sleep.metric.well.R;

public class CoverFrameLayout extends FrameLayout
{
    /**
     * Both are resource IDs, resolved in dispatchDraw.
     */
    private int imageResId = R.mipmap.rating_face_default;
    private int backgroundColor = R.color.blue_color;

    private RectF bounds = new RectF();

    private Paint paint = new Paint();

    public CoverFrameLayout(@NonNull Context context)
    {
        this(context, null);
    }

    public CoverFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CoverFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // XOR over the opaque colour turns pixels transparent where the image is opaque and keeps
        // the colour where the image is transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
    }

    @Override protected void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);

        // The separate layer confines XOR to the colour and the image, sparing the children
        // already drawn; restoring it composites the result over them.
        int saveCount = canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(getResources().getColor(backgroundColor));
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restoreToCount(saveCount);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds stay empty until the first size change, and the layer and the image are both
        // sized to it.
        bounds.set(0, 0, w, h);
    }
}
