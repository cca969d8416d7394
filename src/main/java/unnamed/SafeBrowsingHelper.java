package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.SafeBrowsingResponse;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

/**
 * Static wrappers around the platform Safe Browsing APIs.
 */
public abstract class SafeBrowsingHelper {

    /**
     * Starts Safe Browsing.
     */
    public static void startSafeBrowsing(
            Context context, ValueCallback<Boolean> callback) {
        // Must be called before any WebView loads content, so the first page load is already
        // covered by Safe Browsing. The callback receives true only when Safe Browsing started
        // successfully.
        WebView.startSafeBrowsing(context, callback);
    }

    /** Proceeds past a Safe Browsing warning. */
    public static void proceedThroughWarning(
            SafeBrowsingResponse response, boolean reportIncident) {
        // Loads the flagged page without showing a warning. Passing true also sends an incident
        // report.
        response.proceed(reportIncident);
    }

    /** Shows the Safe Browsing interstitial. */
    public static void showInterstitialWarning(
            SafeBrowsingResponse response, boolean reportIncident) {
        // Replaces the page with the platform warning screen, which lets the user choose what to
        // do next.
        response.showInterstitial(reportIncident);
    }

    /** Navigates back to safety. */
    public static void navigateBackToSafety(SafeBrowsingResponse response, boolean reportIncident) {
        // Leaves the flagged page instead of loading it.
        response.backToSafety(reportIncident);
    }

    /** Sets Safe Browsing whitelist. */
    public static void setWhitelist(
            List<String> hosts, ValueCallback<Boolean> callback) {
        // The callback receives false when a host entry cannot be parsed.
        WebView.setSafeBrowsingWhitelist(hosts, callback);
    }

    /** Gets the url for the privacy policy page. */
    public static Uri getPrivacyPolicyUrl() {
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }
}
