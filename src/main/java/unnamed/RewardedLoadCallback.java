/*
 * Receives the result of loading a rewarded ad and records it in the shared RewardedAdHandler: the
 * loaded ad, the loading and retry flags, and a pending show request. On success it attaches the
 * handler's full-screen callback and, if a show was queued, clears that flag and notifies the
 * handler's callback. On failure it starts one retry, forwards the error, and if a show was queued
 * reports the ad as unavailable.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final RewardedAdHandler owner;

    public RewardedLoadCallback(RewardedAdHandler rewardedAdHandler) {
        this.owner = rewardedAdHandler;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAdHandler rewardedAdHandler = this.owner;
        rewardedAdHandler.rewardedAd = rewardedAd;
        if (rewardedAdHandler.presenter == null) {
            // The presenter is created on the first successful load and reused, so later ads get
            // the same full-screen content callback.
            rewardedAdHandler.presenter = new AdListenerFactory(rewardedAdHandler, 5);
        }
        rewardedAd.setFullScreenContentCallback(rewardedAdHandler.presenter);
        rewardedAdHandler.isLoading = false;
        // Clearing hasRetried after a success lets a later failure trigger one retry again.
        rewardedAdHandler.hasRetried = false;
        RewardedAdCallback f = rewardedAdHandler.callback;
        if (f != null) {
            // Without a queued show, a successful load only stores the ad for later use.
            if (rewardedAdHandler.isDirectShowOnRetry) {
                rewardedAdHandler.isDirectShowOnRetry = false;
                f.onAdShowed();
                return;
            }
            return;
        }
        AppLogger.log("fH", "onRewardedVideoAdLoaded: rewardedAdListener= NULL");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppLogger.log("fH", " onAdFailedToLoad : ");
        RewardedAdHandler rewardedAdHandler = this.owner;
        rewardedAdHandler.isLoading = false;
        if (loadAdError != null) {
            AppLogger.log("fH", "onRewardedVideoAdFailedToLoad : LoadAdError = " + loadAdError.toString());
        }
        // retry loading once
        if (!rewardedAdHandler.hasRetried) {
            rewardedAdHandler.hasRetried = true;
            // The retry is requested before the failure is forwarded below, so the callback still
            // hears about this failure.
            rewardedAdHandler.requestRewardedAd();
        }
        RewardedAdCallback f = rewardedAdHandler.callback;
        if (f != null) {
            f.onAdFailedToLoad2(loadAdError);
        } else {
            AppLogger.log("fH", "onRewardedVideoAdFailedToLoad: rewardedAdListener=NULL");
        }
        // A queued show is dropped on this failure even when a retry was just started, and the
        // callback gets the ad-unavailable info instead.
        if (rewardedAdHandler.isDirectShowOnRetry) {
            rewardedAdHandler.isDirectShowOnRetry = false;
            RewardedAdCallback f2 = rewardedAdHandler.callback;
            if (f2 != null) {
                f2.onAdClicked(AdManager.getInstance().adUnavailableInfo);
            }
        }
    }
}
