/*
 * Loads a rewarded ad with RewardedAd.load, but only when the user is not pro, ads may be
 * requested, the context is usable, no ad is held and no load is running. The isLoading flag and
 * one reused RewardedLoadCallback link each request to its load result. When no load starts, a log
 * line names the first check that blocked it. If a direct show on retry was pending, the
 * callback's onAdClicked receives AdManager's adUnavailableInfo instead.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdHandler {
    public static final int RETRY_COUNT = 0;
    public Context context;
    public RewardedAdCallback callback;
    public String adUnitId;
    /**
     * Set to true just before RewardedAd.load. While it is true, requestRewardedAd starts no new
     * load.
     */
    public boolean isLoading;
    public boolean isShowing;
    /**
     * Any non-null value counts as a loaded ad in isAdLoaded.
     */
    public RewardedAd rewardedAd;
    public AdListenerFactory presenter;
    public TypedHolder listener;
    public RewardedLoadCallback loadCallback;
    /**
     * When this is set and no load could start, the callback is told the ad is unavailable. The
     * flag is then cleared, so that notice fires only once per setting.
     */
    public boolean isDirectShowOnRetry;
    /** Set once a failed load was retried; a successful load clears it. */
    public boolean hasRetried;

    public final boolean isAdLoaded() {
        AppLogger.debug("fH", "isAdLoaded: ");
        if (this.rewardedAd != null) {
            AppLogger.debug("fH", "isAdLoaded: isLoadedRewarded: TRUE");
            return true;
        }
        AppLogger.debug("fH", "isAdLoaded: isLoadedRewarded: FALSE");
        return false;
    }

    public final void requestRewardedAd() {
        AppLogger.debug("fH", "requestNewRewardedVideoAd: ");
        AppLogger.debug("fH", "Has purchased pro ? " + AdManager.getInstance().isPro());
        AppLogger.debug("fH", "Is loading process ?: " + this.isLoading);
        if (!AdManager.getInstance().isPro() && AdManager.getInstance().canRequestAds()
                && ContextChecks.isUsable(this.context) && !isAdLoaded() && !this.isLoading) {
            String adUnit = this.adUnitId;
            if (adUnit != null && !adUnit.isEmpty()) {
                AppLogger.debug("fH", "requestNewRewardedVideoAd: Load Add request accept.... ");
                AppLogger.debug("fH", "requestNewRewardedVideoAd: Load Add request with new Object created....of Rewarded Video..");
                this.isLoading = true;
                Context context = this.context;
                String unitId = this.adUnitId;
                AdRequest adRequest = AdManager.getInstance().getAdRequest();
                // The callback is created once, on first use, and reused for every later load.
                if (this.loadCallback == null) {
                    this.loadCallback = new RewardedLoadCallback(this);
                }
                RewardedAd.load(context, unitId, adRequest, this.loadCallback);
                // Returning here skips both the diagnostics and the unavailable notice below.
                return;
            }
        }
        // Re-checks the conditions in order to log the first one that prevented the load.
        if (AdManager.getInstance().isPro()) {
            AppLogger.warn("fH", "ALREADY PRO USER");
        } else if (!AdManager.getInstance().canRequestAds()) {
            AppLogger.debug("fH", "CAN'T REQUEST ADS");
        } else if (isAdLoaded()) {
            AppLogger.warn("fH", "ALREADY AD LOADED");
        } else if (!ContextChecks.isUsable(this.context)) {
            AppLogger.warn("fH", "CONTEXT GETTING NULL.");
        } else {
            String adUnit = this.adUnitId;
            if (adUnit != null && !adUnit.isEmpty()) {
                if (this.loadCallback == null) {
                    AppLogger.warn("fH", "rewardedAdLoadCallback GETTING NULL.");
                } else {
                    AppLogger.warn("fH", "AdRequest GETTING NULL.");
                }
            } else {
                AppLogger.warn("fH", "REWARDED VIDEO STRING GETTING NULL OR EMPTY.");
            }
        }
        AppLogger.debug("fH", "requestNewRewardedVideoAd: isDirectRewardedAdShowOnRetry --> " + isDirectShowOnRetry);
        if (isDirectShowOnRetry) {
            isDirectShowOnRetry = false;
            RewardedAdCallback rewardedVideoAdCallback = this.callback;
            if (rewardedVideoAdCallback != null) {
                rewardedVideoAdCallback.onAdClicked(AdManager.getInstance().adUnavailableInfo);
            }
        }
    }
}
