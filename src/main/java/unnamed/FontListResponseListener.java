/*
 * Handles a successful font-list response for a search fragment. If the fragment's activity is
 * gone, the fragment is detached, or the list is missing or empty, it reports failure with true.
 * Otherwise it hands the list to the fragment's download step.
 */
package unnamed;

import com.android.volley.Response;

import java.util.List;

// Listener for font list response
public final class FontListResponseListener implements Response.Listener {

    public final FontSearchFragment fragment;

    public FontListResponseListener(FontSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        FontResponse fontResponse = (FontResponse) response;
        fontResponse.toString();
        StickerStyle.logDebug();
        
        // Checked before the data is read, so a detached fragment is never asked to download.
        if (!AnalyticsLogger.isContextValid(fragment.activity) || !fragment.isAdded()) {
            fragment.onDownloadFailed(true);
            return;
        }

        List fontList = null;
        if (fontResponse.getData() != null) {
            List list = fontResponse.getData().getFontList();
            fontList = list;
        }

        if (fontList == null || fontResponse.getData().getFontList().size() <= 0) {
            fragment.onDownloadFailed(true);
        } else {
            FontSearchFragment.downloadFonts(fragment, fontResponse.getData().getFontList());
        }
    }
}
