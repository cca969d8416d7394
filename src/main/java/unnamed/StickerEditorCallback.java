/*
 * Single-method listener. An implementer can tell buttons from list items because the BUTTON_*
 * constants are negative and item indexes are zero or more.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Receives a button or list-item click of a message dialog (ChoiceDialog, OptionsDialogFragment):
 * which is a DialogInterface.BUTTON_* constant or the index of the chosen item.
 */
public interface StickerEditorCallback {
    void onDialogClick(DialogInterface dialog, int which);
}
