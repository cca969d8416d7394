/*
 * Holds the callback given at construction and passes the UMP error to it unchanged. The log line
 * is fixed and does not include the error's message.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure side of the consent information update the application starts: the callback is told
 * that consent gathering ended, with the error that ended it.
 */
public final class ConsentInfoUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentFormCallback callback;

    public ConsentInfoUpdateFailureListener(ConsentFormCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        AppLogger.info("GoogleMobileAdsConsentM", " ** onConsentInfoUpdateFailure:  --> ");
        ConsentFormCallback c = this.callback;
        // A null callback is allowed; the failure is then only logged.
        if (c != null) {
            c.onFormError(formError);
        }
    }
}
