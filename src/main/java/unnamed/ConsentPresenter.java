/*
 * Runs the second step of a consent round. After the UMP update succeeds, it checks the activity
 * and then asks UMP to load and show the form. The round ends at the view either here or from the
 * dismiss listener.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Success side of a consent information update: once the consent state is fresh, the consent form
 * is shown over the activity if the user's region requires it. Its dismissal goes through
 * ConsentFormDismissListener to the view.
 */
public final class ConsentPresenter implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;
    public final Activity activity;
    public final ConsentView view;

    public ConsentPresenter(ConsentManager consentManager, Activity activity, ConsentView view) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AppLogger.log("GoogleMobileAdsConsentM", " ** onConsentInfoUpdateSuccess:  --> ");
        // The form needs a live activity; without one the round ends here without an error.
        if (!ContextChecks.isValid(activity)) {
            AppLogger.log("GoogleMobileAdsConsentM", "onConsentInfoUpdateSuccess: activity getting null --> ");
            view.onFormDismissed(null);
            return;
        }
        // UMP calls the listener even when no form is required and none is shown, so the view
        // hears the end of the round either way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(this));
    }
}
