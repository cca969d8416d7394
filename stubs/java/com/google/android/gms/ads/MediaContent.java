// Stand-in for com.google.android.gms.ads.MediaContent of the Google Mobile Ads SDK (20+), which no
// registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * The main image or video of a native ad.
 */
public interface MediaContent {
    boolean hasVideoContent();
}
