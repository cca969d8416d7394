// Stand-in for com.google.android.ump.ConsentForm of the User Messaging Platform SDK, which no
// registry serves. Only the members the app uses.
package com.google.android.ump;

/**
 * A consent form. The stand-in consent service never requires consent, so no form is ever built;
 * only the dismissal listener is used.
 */
public interface ConsentForm {

    /** Hears that the consent form was closed, with the error that closed it or null. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
