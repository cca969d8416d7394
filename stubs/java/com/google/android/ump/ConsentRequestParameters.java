// Stand-in for com.google.android.ump.ConsentRequestParameters of the User Messaging Platform SDK,
// which no registry serves. Only the members the app calls.
package com.google.android.ump;

/**
 * Parameters of a consent information update; made with {@link Builder}.
 */
public final class ConsentRequestParameters {
    private final ConsentDebugSettings consentDebugSettings;

    ConsentRequestParameters(ConsentDebugSettings consentDebugSettings) {
        this.consentDebugSettings = consentDebugSettings;
    }

    /** Builds {@link ConsentRequestParameters}. */
    public static final class Builder {
        private ConsentDebugSettings consentDebugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            this.consentDebugSettings = consentDebugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(consentDebugSettings);
        }
    }
}
