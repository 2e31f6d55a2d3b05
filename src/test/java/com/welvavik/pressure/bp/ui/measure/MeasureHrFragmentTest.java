package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.Arrays;

// Measuring the heart rate with a finger on the camera. The camera is a device: frames are fed as a camera gives them.
// The finger and beat rules post only to the measuring page's views, which a hidden string stops (README); the frame
// packing they read runs without it, and the pulse rule is in HrvCalculatorTest.
@RunWith(RobolectricTestRunner.class)
public class MeasureHrFragmentTest {

    private static final int SIZE = 8;

    @Test
    public void cameraFrameIsPackedAsLumaThenVuPairs() {
        byte[] nv21 = MeasureHrFragment.newInstance().toNv21(frame(80, 110, 200));
        for (int i = 0; i < SIZE * SIZE; i++) assertEquals(80, nv21[i] & 0xff);
        for (int i = SIZE * SIZE; i < SIZE * SIZE * 3 / 2; i += 2) {
            assertArrayEquals(new byte[]{(byte) 200, 110}, new byte[]{nv21[i], nv21[i + 1]});
        }
    }

    // An 8x8 frame of one colour, laid out as a camera gives it: a Y plane and interleaved chroma planes.
    private static ImageProxy frame(int y, int u, int v) {
        byte[] luma = new byte[SIZE * SIZE];
        Arrays.fill(luma, (byte) y);
        byte[] uv = new byte[SIZE * SIZE / 2];
        byte[] vu = new byte[SIZE * SIZE / 2];
        for (int i = 0; i < uv.length; i++) {
            uv[i] = (byte) (i % 2 == 0 ? u : v);
            vu[i] = (byte) (i % 2 == 0 ? v : u);
        }
        ImageProxy.PlaneProxy[] planes = {plane(luma, 1), plane(uv, 2), plane(vu, 2)};
        Image image = new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return SIZE; }
            @Override public int getHeight() { return SIZE; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return new Plane[0]; }
            @Override public void close() { }
        };
        return new ImageProxy() {
            @Override public void close() { }
            @Override public Rect getCropRect() { return new Rect(0, 0, SIZE, SIZE); }
            @Override public void setCropRect(Rect rect) { }
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getHeight() { return SIZE; }
            @Override public int getWidth() { return SIZE; }
            @Override public PlaneProxy[] getPlanes() { return planes; }
            @Override public ImageInfo getImageInfo() { return null; }
            @Override public Image getImage() { return image; }
        };
    }

    private static ImageProxy.PlaneProxy plane(byte[] bytes, int pixelStride) {
        return new ImageProxy.PlaneProxy() {
            private final ByteBuffer buffer = ByteBuffer.wrap(bytes);
            @Override public int getRowStride() { return SIZE * pixelStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }
}
