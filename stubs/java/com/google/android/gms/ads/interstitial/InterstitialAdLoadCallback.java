// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of the Google
// Mobile Ads SDK (20+), which no registry serves at a version with this API.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Hears how an {@link InterstitialAd} load ends. In the SDK this is AdLoadCallback of
 * InterstitialAd; the app's decompiled subclass overrides the erased form, onAdLoaded(Object),
 * so that is the signature here. The loaded object is an {@link InterstitialAd}.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
