/*
 * Handles the two buttons by their DialogInterface constants; any other button value does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Buttons of the page editor's "Permission Required" dialog: GOTO SETTINGS (-1) opens this app's
 * system settings page (request code 123) so the user can grant the permission; Cancel (-2)
 * closes the dialog.
 */
public final class PermissionDialogListener implements StickerEditorCallback {
    public final SubEditorFragment fragment;

    public PermissionDialogListener(SubEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (dialogInterface != null) {
                // The dialog is dismissed before the settings screen opens, so it is not still
                // showing when the user comes back.
                dialogInterface.cancel();
            }
            try {
                SubEditorFragment page = this.fragment;
                // Without a valid activity the package name cannot be read, so in that case the
                // dialog just closes.
                if (AppUtils3.isValidContext(page.activity)) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", page.activity.getPackageName(), null));
                    // The screen is started for a result with request code 123 so the fragment can
                    // recognise the return from settings. Any failure to start it is caught and
                    // only logged.
                    page.startActivityForResult(intent, 123);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else if (which == DialogInterface.BUTTON_NEGATIVE && dialogInterface != null) {
            dialogInterface.cancel();
        }
    }
}
