// Stand-in for com.google.android.ump.ConsentInformation of the User Messaging Platform SDK, which
// no registry serves. Only the members the app calls.
package com.google.android.ump;

import android.app.Activity;

/**
 * The user's consent state, refreshed with {@link #requestConsentInfoUpdate}.
 */
public interface ConsentInformation {

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    /** True once the consent state allows ad requests. */
    boolean canRequestAds();

    /** Hears that the consent state was updated. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Hears that the consent state could not be updated. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
