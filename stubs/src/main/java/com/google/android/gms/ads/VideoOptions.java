// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// options kept but unused: the stand-in's ads have no video.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public Builder setCustomControlsRequested(boolean customControlsRequested) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
