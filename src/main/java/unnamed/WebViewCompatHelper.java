/*
 * Static helpers that pass WebView and WebSettings queries and setters straight to the platform
 * and hold no state.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewCompatHelper {

    public static PackageInfo getCurrentWebViewPackage() {
        // Static platform query; it can return null when no WebView provider is available.
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }

    public static void setSafeBrowsingEnabled(WebSettings webSettings, boolean z) {
        webSettings.setSafeBrowsingEnabled(z);
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        // Returns the client currently set on the given WebView, read from the platform.
        return webView.getWebViewClient();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }
}
