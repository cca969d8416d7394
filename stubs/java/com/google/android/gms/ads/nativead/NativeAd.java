// Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK (20+),
// which no registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * A native ad: assets the app lays out itself in a {@link NativeAdView}. The stand-in ad service
 * never fills a request, so no instance is ever handed out.
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract String getPrice();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /** One image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Hears that a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
