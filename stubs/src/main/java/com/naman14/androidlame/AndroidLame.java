// Stand-in for AndroidLame (com.naman14.androidlame), a native MP3 encoder: not served by any registry reachable
// here, and no served package encodes MP3 on Android. This plain stand-in keeps the recording's samples as raw
// 8-bit PCM (the high byte of each 16-bit sample) instead of MP3 frames, so the recorder's code runs.
package com.naman14.androidlame;

public class AndroidLame {

    AndroidLame(LameBuilder builder) {
    }

    /** Writes one byte for each sample of the left channel into out; returns the bytes written. */
    public int encode(short[] left, short[] right, int samples, byte[] out) {
        int n = Math.min(samples, out.length);
        for (int i = 0; i < n; i++) {
            out[i] = (byte) (left[i] >> 8);
        }
        return n;
    }

    /** Nothing is held back between calls, so there is nothing to flush. */
    public int flush(byte[] out) {
        return 0;
    }

    public void close() {
    }
}
