// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of the Google Mobile
// Ads SDK (20+), which no registry serves at a version with this API. The app reads none of its
// members.
package com.google.android.gms.ads.initialization;

/**
 * The state of the ad service after {@code MobileAds.initialize}.
 */
public interface InitializationStatus {
}
