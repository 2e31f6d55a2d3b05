package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// The scanner's picture of a found code: the photo cropped around the code's bounds.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    /** A code in the photo's bottom right corner: the crop keeps its size and moves in, so the code stays in it. */
    @Test
    public void cropNearTheEdgeStillHoldsTheBounds() {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Rect code = new Rect(170, 170, 200, 200);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(code, red);

        Bitmap crop = BitmapUtils.cropBitmapToBounds(RuntimeEnvironment.getApplication(), photo, code);
        assertEquals(Color.RED, crop.getPixel(crop.getWidth() - 1, crop.getHeight() - 1));
    }
}
