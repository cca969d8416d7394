// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK (20+), which no
// registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * A request for an ad, made with {@link Builder}. It carries no targeting in this stand-in.
 */
public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    /** Builds an {@link AdRequest}. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
