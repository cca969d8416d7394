// Stand-in for com.google.android.gms.ads.rewarded.RewardItem of the Google Mobile Ads SDK (20+),
// which no registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads.rewarded;

/**
 * The reward a rewarded ad grants: an amount of some type.
 */
public interface RewardItem {
    int getAmount();

    String getType();
}
