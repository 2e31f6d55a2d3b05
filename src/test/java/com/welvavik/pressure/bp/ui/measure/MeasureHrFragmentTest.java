package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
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

    // Past three quarters of the measure the rate leaves its range, so the measure starts again: lifting the finger
    // then ends with no result, as before three quarters. The measure is cut to 6 s (30 s on the page).
    @Test
    public void aRestartAfterThreeQuartersGivesNoResultWhenTheFingerIsLifted() throws Exception {
        boolean[] finished = {false};
        MeasureHrFragment fragment = new MeasureHrFragment() {
            @Override
            protected void onAnalyzeFinished() {
                finished[0] = true;
            }
        };
        Field timeout = MeasureHrFragment.class.getDeclaredField("timeoutMillis");
        timeout.setAccessible(true);
        timeout.setLong(fragment, 6000);
        for (int i = 0; i < 20; i++) feed(fragment, 110);
        long thirdBeat = 0;
        for (int i = 0; thirdBeat == 0 || System.currentTimeMillis() - thirdBeat < 4650; i++) {
            feed(fragment, i % 10 < 5 ? 110 : 90); // a beat every ten frames, about 100 a minute
            if (i == 25) thirdBeat = System.currentTimeMillis();
        }
        for (int i = 0; i < 16; i++) feed(fragment, i % 2 == 0 ? 110 : 90); // a beat every two frames: out of range
        feed(fragment, 128, 128, 128);
        feed(fragment, 128, 128, 128);
        assertFalse(finished[0]);
    }

    private static void feed(MeasureHrFragment fragment, int y) throws InterruptedException {
        feed(fragment, y, 110, 200);
    }

    private static void feed(MeasureHrFragment fragment, int y, int u, int v) throws InterruptedException {
        Thread.sleep(60); // the page measures a frame each 50 ms
        fragment.analyze(frame(y, u, v));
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
