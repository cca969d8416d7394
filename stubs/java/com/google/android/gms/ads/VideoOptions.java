// Stand-in for com.google.android.gms.ads.VideoOptions of the Google Mobile Ads SDK (20+), which no
// registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * How video assets of an ad play; made with {@link Builder}. The stand-in service serves no video,
 * so the options are only carried.
 */
public final class VideoOptions {
    private final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Builds {@link VideoOptions}; videos start muted unless told otherwise. */
    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
