// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener of the
// Google Mobile Ads SDK (20+), which no registry serves at a version with this API.
package com.google.android.gms.ads.initialization;

/**
 * Hears that {@code MobileAds.initialize} has finished.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
