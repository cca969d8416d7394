/*
 * Adapts RewardedAdCallback to the sticker screen's names through default methods, so an
 * implementer writes only the abstract methods and the handler's calls still reach them; no state
 * is kept.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/**
 * The rewarded-ad listener of a screen, under the method names the sticker screen uses. It is
 * the same listener as {@link RewardedAdCallback}, whose calls the rewarded handler makes; each of
 * those calls leads here to the method of the same step.
 */
public interface RewardedAdListener extends RewardedAdCallback {

    /** A rewarded ad is being requested for the screen: show the loading indicator. */
    void showLoadingIndicator();

    /** The requested ad is ready: hide the loading indicator and show the ad. */
    void hideLoadingIndicator();

    /** The rewarded ad could not be loaded. */
    void onRewardedAdFailedToLoad(LoadAdError error);

    /** The rewarded ad could not be shown; errorMessage is the text to tell the user. */
    void onAdError(AdError error, String errorMessage);

    /** The ad was closed: a reward earned while it showed is applied now. */
    void onRewardEarned();

    /** No rewarded ad is available; error is the text to tell the user. */
    void onLoadFailed(String error);

    /**
     * The pairing is fixed: dismissed leads to showLoadingIndicator, showed to
     * hideLoadingIndicator, loaded to onRewardEarned and clicked to onLoadFailed; overriding one
     * of these defaults cuts that link.
     */
    @Override
    default void onAdDismissed() {
        showLoadingIndicator();
    }

    @Override
    default void onAdShowed() {
        hideLoadingIndicator();
    }

    @Override
    default void onAdFailedToLoad2(LoadAdError error) {
        onRewardedAdFailedToLoad(error);
    }

    @Override
    default void onAdFailedToShow(AdError adError, String srcId) {
        // The source id string arrives here as the errorMessage argument of onAdError.
        onAdError(adError, srcId);
    }

    @Override
    default void onAdLoaded() {
        onRewardEarned();
    }

    @Override
    default void onAdClicked(String srcId) {
        // Likewise, the source id is handed to onLoadFailed as its error text.
        onLoadFailed(srcId);
    }
}
