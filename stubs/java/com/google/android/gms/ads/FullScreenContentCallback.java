// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of the Google Mobile Ads SDK
// (20+), which no registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Hears the end of a full-screen (interstitial or rewarded) ad: dismissed, or failed to show.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
