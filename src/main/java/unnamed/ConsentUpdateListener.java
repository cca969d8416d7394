/*
 * On a successful consent info update, writes a log line and then calls onFormError with null on
 * the Dispatcher given to the constructor. When there is no callback, only the log line is
 * written.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentFormCallback callback;

    public ConsentUpdateListener(Dispatcher c) {
        this.callback = c;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AppLogger.info("GoogleMobileAdsConsentM", " ** onConsentInfoUpdateSuccess:  --> ");
        ConsentFormCallback c = this.callback;
        if (c != null) {
            c.onFormError(null);
        }
    }

}
