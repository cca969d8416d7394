/*
 * UMP failure callback that ends the round through the same ConsentView method as a form
 * dismissal, so the view hears success and failure in one place.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure side of a consent information update: logs the error and ends the consent round at the
 * view with it.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentView view;

    public ConsentFailureListener(ConsentView view) {
        this.view = view;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // formError may be null, so its message is read behind a null check and the log then shows
        // null.
        AppLogger.log("GoogleMobileAdsConsentM", "onConsentInfoUpdateFailure:  --> "
                + (formError != null ? formError.getMessage() : null));
        view.onFormDismissed(formError);
    }
}
