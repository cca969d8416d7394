// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (20+), which no
// registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * The error a failed ad load reports. The stand-in ad service reports every load as
 * {@link AdRequest#ERROR_CODE_NO_FILL}.
 */
public final class LoadAdError extends AdError {

    /**
     * The SDK's constructor also takes a cause and response info, which this stub lacks.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
