/*
 * Dialog button handler whose behaviour depends only on the button pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Buttons of AboutUsFragment's hidden "API's caching?" dialog (kind 2): "Disable" (positive)
 * empties the request queue's response cache, so the next requests go to the server; "Enable"
 * (negative) keeps it. Both close the dialog.
 */
public final class DialogClickHandler implements StickerEditorCallback {
    public final AboutUsFragment fragment;
    public final int kind;

    public DialogClickHandler(AboutUsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDialogClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && this.fragment.activity != null) {
            // Runs only for the positive button and only while the fragment's activity is
            // non-null; with no activity, the cache is kept and the dialog still closes.
            TypedHolder.getInstance(this.fragment.activity).getRequestQueue().getCache().clear();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
