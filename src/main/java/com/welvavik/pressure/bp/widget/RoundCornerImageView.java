/*
 * Rounds the image's top two corners. It draws the normal image into an offscreen bitmap, cuts
 * corner-shaped areas out with a DST_OUT mask paint, and copies the result to the real canvas.
 * Each corner helper builds a closed path from the corner point along both edges and back along a
 * quarter ellipse with radii cornerWidth and cornerHeight. Filling that path covers exactly the
 * area outside the curve. onDraw calls only the top-left and top-right helpers.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welvavik.pressure.bp.common.utils.SystemUtils;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available here. Both radii are 20dp converted to pixels.
     */
    private int cornerHeight = SystemUtils.dpToPx(getContext(), 20.0F);
    private int cornerWidth = SystemUtils.dpToPx(getContext(), 20.0F);
    private Paint maskPaint;
    private Paint bitmapPaint;

    public RoundCornerImageView(Context context) {
        super(context);
        initPaints();
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        // The oval spans twice the corner size, so its quarter near the origin has radii
        // cornerWidth and cornerHeight. The arc starts at -90, the oval's top point where the line
        // just ended, and sweeps -90 counterclockwise to the left edge at (0, cornerHeight), where
        // close returns to the start.
        path.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90, -90);
        path.close();
        canvas.drawPath(path, maskPaint);

    }

    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerHeight);
        // Starts at angle 0, the oval's right point at (width, height - cornerHeight), and sweeps
        // 90 clockwise to its bottom point at (width - cornerWidth, height).
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight() - cornerHeight * 2, getWidth(), getHeight()),
                0, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        // Starts at the oval's top point (width - cornerWidth, 0), where the line ended, and
        // sweeps 90 clockwise to its right point at (width, cornerHeight).
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), 0 + cornerHeight * 2), -90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerHeight);
        path.lineTo(0, getHeight());
        path.lineTo(cornerWidth, getHeight());
        path.arcTo(new RectF(0, getHeight() - cornerHeight * 2, 0 + cornerWidth * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void initPaints() {
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        // DST_OUT keeps the destination only where this paint's source is transparent, so whatever
        // the paths cover is erased. The white color matters only for its full alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 创建一个临时Bitmap用于绘制掩码
        Bitmap tempBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        // Masking on a separate bitmap means DST_OUT erases only the image's pixels, not what the
        // parent already drew on the real canvas under this view.
        Canvas tempCanvas = new Canvas(tempBitmap);

        // 先绘制原始图片
        super.onDraw(tempCanvas);

        // 在临时Canvas上绘制上方两个圆角
        drawTopLeftCorner(tempCanvas);
        drawTopRightCorner(tempCanvas);

        // 将处理后的图像绘制到主Canvas上
        canvas.drawBitmap(tempBitmap, 0, 0, bitmapPaint);

        // 回收临时Bitmap
        tempBitmap.recycle();
    }
}
