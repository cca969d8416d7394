/*
 * Handles dismissal of a UMP consent form. It logs whether the consent information now allows ad
 * requests, then passes the form error unchanged to the presenter's view, which decides what to do
 * next.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentPresenter presenter;

    public ConsentFormDismissListener(ConsentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AppLogger.log("GoogleMobileAdsConsentM", " ** onConsentFormDismissed:  --> ");
        ConsentPresenter consentPresenter = this.presenter;
        AppLogger.log("GoogleMobileAdsConsentM", "onConsentFormDismissed:  --> " + consentPresenter.consentManager.consentInformation.canRequestAds());
        
        ConsentView consentView = consentPresenter.view;
        consentView.onFormDismissed(formError);
    }
}
