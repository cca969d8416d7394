// Stand-in for com.google.android.ump.UserMessagingPlatform of the User Messaging Platform SDK,
// which no registry serves. Only the members the app uses.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the consent service. In this stand-in every consent information update succeeds
 * with consent not required, after which ads may be requested; no consent form is ever shown.
 * Listeners are called on the main thread after the call has returned, as with the SDK.
 */
public final class UserMessagingPlatform {
    private static ConsentState consentState;

    private UserMessagingPlatform() {
    }

    /** The one consent state of the process. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentState == null) {
            consentState = new ConsentState();
        }
        return consentState;
    }

    /**
     * Shows the consent form if consent is required. It never is here, so the listener hears at
     * once that the (unshown) form was dismissed without error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** Consent state: unknown until the first update, then not required. */
    private static final class ConsentState implements ConsentInformation {
        private volatile boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            // Ignores the parameters and never calls the failure listener; the SDK asks its
            // server, which may fail or require consent.
            new Handler(Looper.getMainLooper()).post(() -> {
                updated = true;
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            // False at each process start until an update runs, unlike the SDK, which keeps
            // consent from earlier sessions.
            return updated;
        }
    }
}
