// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions of the Google Mobile Ads SDK
// (20+), which no registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Options of a native ad request; made with {@link Builder}. The stand-in service never fills a
 * request, so the options are only carried.
 */
public final class NativeAdOptions {
    private final VideoOptions videoOptions;
    private final boolean requestMultipleImages;
    private final boolean requestCustomMuteThisAd;

    NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
    }

    /** Builds {@link NativeAdOptions}. */
    public static final class Builder {
        private VideoOptions videoOptions;
        private boolean requestMultipleImages;
        private boolean requestCustomMuteThisAd;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            this.requestCustomMuteThisAd = requestCustomMuteThisAd;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
