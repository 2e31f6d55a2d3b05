// Stand-in for AndroidLame (com.naman14.androidlame): not served by any registry reachable here.
// Collects the encoder's settings and builds the (stand-in) encoder.
package com.naman14.androidlame;

public class LameBuilder {

    int inSampleRate;
    int inBitsPerSample;
    int outBitrate;
    int outSampleRate;

    public LameBuilder setInSampleRate(int rate) {
        inSampleRate = rate;
        return this;
    }

    public LameBuilder setInBitsPerSample(int bits) {
        inBitsPerSample = bits;
        return this;
    }

    public LameBuilder setOutBitrate(int bitrate) {
        outBitrate = bitrate;
        return this;
    }

    public LameBuilder setOutSampleRate(int rate) {
        outSampleRate = rate;
        return this;
    }

    public AndroidLame build() {
        return new AndroidLame(this);
    }
}
