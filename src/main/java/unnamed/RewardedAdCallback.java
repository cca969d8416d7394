/*
 * Callbacks for a rewarded ad's lifecycle: showing and dismissal, load success or failure, clicks
 * and show failures tagged with a source id, and the earned reward.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardedAdCallback {
    void onAdShowed();
    void onAdDismissed();
    void onAdLoaded();
    void onAdFailedToLoad2(LoadAdError error);
    void onAdClicked(String srcId);
    void onAdFailedToShow(AdError adError, String srcId);
    void onUserEarnedReward(RewardItem rewardItem);
}
