/*
 * Every answer first dismisses the clicked dialog, whatever the kind, and only kind 0 goes
 * further. Under kind 0, the neutral button or any other which value only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Answers of the card editor's message dialogs; kind says which. 0: the notice that the design
 * holds links, shown before the export: "Do not show again" (positive) turns the notice off, and
 * either button goes on to the page-count dialog. 1: the "Something went wrong" notice, whose OK
 * only closes it.
 */
public final class EditorDialogListener implements StickerEditorCallback {
    public final NewEditorFragment fragment;
    public final int kind;

    public EditorDialogListener(NewEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (this.kind != 0) {
            return;
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The preference is written with commit, which saves synchronously before the
            // page-count dialog opens.
            PrefsManager2 prefs = PrefsManager2.getInstance();
            ((SharedPreferences.Editor) prefs.editor).putBoolean("is_link_tip_show", false);
            ((SharedPreferences.Editor) prefs.editor).commit();
        }
        if (which == DialogInterface.BUTTON_POSITIVE || which == DialogInterface.BUTTON_NEGATIVE) {
            this.fragment.showMultiPageDialog();
        }
    }
}
