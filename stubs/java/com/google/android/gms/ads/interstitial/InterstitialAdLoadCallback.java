// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of the Google
// Mobile Ads SDK (20+), which no registry serves at a version with this API.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Hears how an {@link InterstitialAd} load ends. In the SDK this is AdLoadCallback of
 * InterstitialAd, so onAdLoaded takes the loaded {@link InterstitialAd}.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
