// Stand-in for com.google.android.gms.ads.AdError of the Google Mobile Ads SDK (20+), which no
// registry serves at a version with this API. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * An error of the ad service: a code, a message and the domain that raised it.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
