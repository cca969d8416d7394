/*
 * Reacts only after the text has changed, reading the whole box text and branching on kind. Each
 * branch casts target to its fragment, updates that fragment's clear button from the raw text, and
 * either refreshes a search filter or rewrites a link preview from the trimmed text. Kind must
 * match the fragment type, or the cast throws.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Text watcher of several input boxes; kind picks the screen target belongs to. 1: the search box
 * of the downloaded fonts list, whose filter is applied again to the new keyword. 2: the font
 * search box, which goes back to the tag list when emptied. 3 and 4: the link box of the two text
 * link sheets, whose preview shows the link as it will be opened. The clear button of each box
 * shows only while it holds text.
 */
public final class LinkTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public LinkTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The raw text drives clear-button visibility, so a box holding only spaces still shows
        // its clear button, while filters and previews use the trimmed text.
        String text = editable.toString();
        switch (kind) {
            case 1: {
                ObFontDownloadFragment fragment = (ObFontDownloadFragment) target;
                // A null keyword ends the handling before anything changes, so this box has no
                // effect until the fragment gives searchKeyword a value.
                if (fragment.searchKeyword == null) {
                    return;
                }
                fragment.searchKeyword = text.trim();
                setVisible(fragment.clearSearchButton, !text.isEmpty());
                if (fragment.adapter != null) {
                    // Matches are listed by name only while a keyword is typed.
                    fragment.adapter.hideThumbnail = !fragment.searchKeyword.isEmpty();
                }
                // Runs last, after the keyword and the thumbnail flag are set, so the refiltered
                // list sees both.
                fragment.applyFilterFromPrefs();
                return;
            }
            case 2: {
                FontSearchFragment fragment = (FontSearchFragment) target;
                // Whitespace-only counts as empty: the tag is reset to "" and the tag list comes
                // back instead of the clear button.
                if (text.trim().isEmpty()) {
                    fragment.currSearchTag = "";
                    FontSearchFragment.showSearchTagLayout(fragment);
                } else {
                    FontSearchFragment.showClearButton(fragment);
                }
                return;
            }
            case 3: {
                TextLinkOptionFragment fragment = (TextLinkOptionFragment) target;
                showLinkPreview(fragment.txtLink, text.trim());
                setVisible(fragment.btnClear, !text.isEmpty());
                return;
            }
            // Every kind other than 1 to 3 lands here and is treated as 4.
            default: {
                TextLinkOptionsFragment fragment = (TextLinkOptionsFragment) target;
                showLinkPreview(fragment.linkText, text.trim());
                setVisible(fragment.clearButton, !text.isEmpty());
            }
        }
    }

    private static void setVisible(ImageView view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same rule as the sheets use when they open: a link without a scheme gets the link type's
     * prefix, or "https://" when the type has none.
     */
    private static void showLinkPreview(TextView preview, String link) {
        if (preview == null) {
            return;
        }
        if (link.startsWith("https://") || link.startsWith("http://")) {
            preview.setText(link);
        } else if (!DebugLog.linkPrefix.isEmpty()) {
            preview.setText(DebugLog.linkPrefix + link);
        } else {
            preview.setText("https://" + link);
        }
    }
}
