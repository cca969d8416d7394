/*
 * Dialog button handler that keeps the keyword given at construction, so it changes only that
 * keyword's entry.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Buttons of the font search screen's "delete recent keyword" dialog: the positive button removes
 * the keyword from the saved search history; any other button keeps it.
 */
public final class DialogResultCallback implements StickerEditorCallback {
    public final FontSearchFragment fragment;
    public final String keyword;

    public DialogResultCallback(FontSearchFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The dialog is not dismissed here; closing it is left to the dialog's own button
            // handling.
            fragment.saveRecentTag(keyword, true);
        }
    }
}
