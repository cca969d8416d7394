/*
 * Runs when the consent form closes: it logs any form error and, when ads may now be requested for
 * a non-premium user, preloads the card-click interstitial.
 */
package unnamed;

import com.google.android.ump.FormError;

/**
 * The ad front's end of a consent round (kind 21, started by the main screen). A consent error is
 * only logged. When the consent state now allows ad requests and the user is not premium, the
 * card-click interstitial, which could not load before consent, is requested.
 */
public final class AdManagerTask implements ConsentView {
    public final AdManager adManager;
    public final int kind;

    public AdManagerTask(AdManager adManager, int kind) {
        this.adManager = adManager;
        this.kind = kind;
    }

    @Override
    public final void onFormDismissed(FormError formError) {
        if (formError != null) {
            AppLogger.log("GoogleMobileAdsConsentM", "consent error: " + formError.getErrorCode() + " " + formError.getMessage());
        }
        // Read after the form closes, so it reflects the user's latest choice; the result is
        // logged whether it is true or false.
        boolean canRequestAds = adManager.canRequestAds();
        AppLogger.log("GoogleMobileAdsConsentM", "consent gathered, canRequestAds: " + canRequestAds);
        if (canRequestAds && !adManager.isPro()) {
            adManager.loadInterstitial(AdEventType.CARD_CLICK);
        }
    }
}
