package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;

import com.health.sleep.metric.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.Arrays;

// The camera is a device: the measuring screen is fed YUV frames through its own analyse path. A bright red frame is
// a finger on the lens; twenty of them in a row start sampling ("hold still"); a grey frame asks for the finger again.
@RunWith(RobolectricTestRunner.class)
public class MeasureHrFragmentTest {

    private static final int SIZE = 8;

    @Test
    public void fingerOnTheLensIsDetectedFromFrames() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MeasureHrActivity.start(host, false);
        MeasureHrActivity activity = Robolectric.buildActivity(MeasureHrActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        MeasureHrFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeasureHrFragment) fragment = (MeasureHrFragment) f;
        }

        for (int i = 0; i < 22; i++) {
            fragment.analyze(frame(80, 110, 200)); // Y, U, V of about RGB(189, 23, 38)
            Thread.sleep(60);
        }
        assertEquals(activity.getString(R.string.hold_for_seconds), fragment.binding.stateText.getText().toString());

        fragment.analyze(frame(128, 128, 128)); // grey
        assertEquals(activity.getString(R.string.place_finger), fragment.binding.stateText.getText().toString());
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
