/*
 * Builds the dialog from its fragment arguments, not from fields, so the texts come back after the
 * fragment is recreated.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bg.resumemaker.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Message dialog with up to two buttons (info, confirm or yes/no). The texts travel in the
 * fragment arguments; an empty title or button text leaves that part out. A button click goes to
 * listener, which must be a StickerEditorCallback, as DialogInterface's BUTTON_* constant.
 */
public class ChoiceDialog extends BaseDialogFragment {
    /**
     * Typed as Object but cast to StickerEditorCallback on every click. It is not kept in the
     * arguments, so it is gone after recreation unless set again.
     */
    public Object listener;
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";

    public ChoiceDialog() {
        super(0);
    }

    /**
     * The bundle keys here must match those read in createDialog.
     */
    public static ChoiceDialog newInstance(String title, String message, String positiveText, String negativeText) {
        ChoiceDialog dialog = new ChoiceDialog();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("MSG", message);
        args.putString("OK", positiveText);
        args.putString("CANCEL", negativeText);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * A dialog with a single button.
     */
    public static ChoiceDialog newInstance(String title, String message, String positiveText) {
        return newInstance(title, message, positiveText, "");
    }

    /**
     * A dialog without a title.
     */
    public static ChoiceDialog newSimpleInstance(String message, String positiveText, String negativeText) {
        // An empty title is left out by createDialog.
        return newInstance("", message, positiveText, negativeText);
    }

    /**
     * Builds the dialog without showing it; the caller shows it. Returns null when there are no
     * arguments. The dialog cannot be cancelled, so it closes only through a button.
     */
    @Override
    public Dialog createDialog(Context context) {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        // Bundle.getString with a default returns "" for a missing or null value, so the fields
        // are never null after these lines.
        this.title = args.getString("TITLE", "");
        this.message = args.getString("MSG", "");
        this.positiveText = args.getString("OK", "");
        this.negativeText = args.getString("CANCEL", "");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_App_MaterialAlertDialog);
        if (this.title != null && this.title.length() != 0) {
            builder.setTitle(this.title);
        }
        builder.setMessage(this.message);
        builder.setCancelable(false);
        if (this.positiveText != null && this.positiveText.length() != 0) {
            // The fragment itself is passed as the click listener, so both buttons arrive at
            // onClick below.
            builder.setPositiveButton(this.positiveText, this);
        }
        if (this.negativeText != null && this.negativeText.length() != 0) {
            builder.setNegativeButton(this.negativeText, this);
        }
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Without a listener the click is ignored, though the dialog still closes.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.listener != null) {
            ((StickerEditorCallback) this.listener).onDialogClick(dialog, which);
        }
    }
}
