/*
 * The HTTP code comes from an ApiError. It is -1 when the error is some other VolleyError or
 * carries no code. A possible new token comes from the error's cause. Each of the three fragment
 * types then runs the same steps through its own method names: stop if the screen is gone, close
 * the progress, then at most one retry.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failed request for the fonts of a tapped family, for the font search screen and the free and
 * paid tabs of the font picker. The progress is closed first. A 400 (no session) asks for a new
 * session and then downloads the family again; a 401 with a new token in its cause stores the
 * token and downloads again; any other failure tells the user to try again. Nothing happens once
 * the screen is gone.
 */
public final class DownloadErrorListener implements Response.ErrorListener {
    public final Object fragment;
    public final int catalogId;

    public DownloadErrorListener(FontSearchFragment fragment, int catalogId) {
        this.fragment = fragment;
        this.catalogId = catalogId;
    }

    public DownloadErrorListener(FreeFontFragment2 fragment, int catalogId) {
        this.fragment = fragment;
        this.catalogId = catalogId;
    }

    public DownloadErrorListener(FreeFontFragment fragment, int catalogId) {
        this.fragment = fragment;
        this.catalogId = catalogId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DebugLog.log();
        // Example: a timeout arrives as a plain VolleyError, so code is -1, newToken is null, and
        // no retry happens.
        int code = error instanceof ApiError && ((ApiError) error).getCode() != null
                ? ((ApiError) error).getCode() : -1;
        String newToken = error instanceof ApiError ? ((ApiError) error).getErrCause() : null;
        // A 401 retries only when the cause is non-empty. A 401 with an empty or missing cause
        // falls through to the plain failure, like any other code.
        boolean retryWithToken = code == 401 && newToken != null && !newToken.isEmpty();
        if (fragment instanceof FontSearchFragment) {
            FontSearchFragment screen = (FontSearchFragment) fragment;
            if (!AnalyticsLogger.isActivityValid(screen.activity) || !screen.isAdded()) {
                return;
            }
            // The argument is true only when no retry follows, meaning the code is not 400 and
            // there is no usable token. A retry passes false.
            screen.onDownloadFailed(code != 400 && !retryWithToken);
            if (code == 400) {
                // The catalog request is sent again for the same catalogId, which leads back to
                // this family's download.
                screen.requestFontCatalogPage(3, catalogId, true);
            } else if (retryWithToken) {
                // The new token goes into the shared FontConfig instance before the family is
                // downloaded again.
                FontConfig.getInstance().authToken = newToken;
                screen.downloadFontFamily(catalogId);
            }
        } else if (fragment instanceof FreeFontFragment2) {
            // The free-font tab makes the identical decision, using fetchFontList and
            // downloadFont.
            FreeFontFragment2 tab = (FreeFontFragment2) fragment;
            if (!AnalyticsLogger.isActivityValid(tab.activity8) || !tab.isAdded()) {
                return;
            }
            tab.onDownloadFailed(code != 400 && !retryWithToken);
            if (code == 400) {
                tab.fetchFontList(2, catalogId);
            } else if (retryWithToken) {
                FontConfig.getInstance().authToken = newToken;
                tab.downloadFont(catalogId);
            }
        } else {
            // The three constructors admit only these three types, so this last branch casts
            // without a check.
            FreeFontFragment tab = (FreeFontFragment) fragment;
            if (!AnalyticsLogger.isActivityValid(tab.activity) || !tab.isAdded()) {
                return;
            }
            tab.dismissDownloadProgress(code != 400 && !retryWithToken);
            if (code == 400) {
                tab.fetchPublicFonts(2, catalogId);
            } else if (retryWithToken) {
                FontConfig.getInstance().authToken = newToken;
                tab.downloadFontsByCatalog(catalogId);
            }
        }
    }
}
