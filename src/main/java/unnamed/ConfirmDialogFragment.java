/*
 * Shows a non-cancelable alert dialog whose title, message and up to three button labels travel in
 * the fragment arguments bundle, written by newInstance and read back in createDialog. A flag on
 * the ShapeCropManager singleton picks a Material builder or the platform AlertDialog builder.
 * Each button click is forwarded to the optional listener with the dialog and the button constant.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bg.resumemaker.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ConfirmDialogFragment extends DialogFragment
        implements DialogInterface.OnClickListener {

    /**
     * These fields are filled from the arguments in createDialog; the constructor's empty strings
     * apply only before that.
     */
    public String cancelText;
    public StickerEditorCallback listener;
    public String message;
    public String neutralText;
    public String okText;
    public String title;

    public ConfirmDialogFragment() {
        this.title = "";
        this.message = "";
        this.okText = "";
        this.cancelText = "";
        this.neutralText = "";

    }

    /**
     * Creates a confirmation dialog with OK/Cancel buttons
     *
     * @param title      the title
     * @param message    the message
     * @param okText     the "Ok" string
     * @param cancelText the "Cancel" string
     */
    public static ConfirmDialogFragment newInstance(String title, String message, String okText, String cancelText) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("MSG", message);
        args.putString("OK", okText);
        args.putString("CANCEL", cancelText);
        // This factory always stores an empty neutral label, so dialogs built through it have no
        // neutral button.
        args.putString("NEUTRAL", "");
        fragment.setArguments(args);
        return fragment;
    }

    public final Dialog createDialog(Context context) {
        Bundle args = getArguments();
        // A fragment created without arguments gets a null dialog from onCreateDialog.
        if (args == null) {
            return null;
        }
        // Every key must be present, because the length checks below call length() on each value.
        this.title = args.getString("TITLE");
        this.message = args.getString("MSG");
        this.okText = args.getString("OK");
        this.cancelText = args.getString("CANCEL");
        this.neutralText = args.getString("NEUTRAL");
        if (ShapeCropManager.getInstance().useMaterialDialog) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.ObCSThemeOverlay_App_MaterialAlertDialog);
            builder.setTitle(this.title);
            builder.setMessage(this.message);
            builder.setCancelable(false);
            // An empty label leaves that button out; the same rule holds for all three buttons on
            // both paths.
            if (this.okText.length() != 0) {
                builder.setPositiveButton(this.okText, this);
            }
            if (this.cancelText.length() != 0) {
                builder.setNegativeButton(this.cancelText, this);
            }
            if (this.neutralText.length() != 0) {
                builder.setNeutralButton(this.neutralText, this);
            }
            builder.create();
            builder.setCancelable(false);
            // show builds and displays a dialog from the builder, and that dialog is returned to
            // the fragment.
            return builder.show();
        }
        android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder2.setTitle(this.title);
        builder2.setMessage(this.message);
        builder2.setCancelable(false);
        if (this.okText.length() != 0) {
            builder2.setPositiveButton(this.okText, this);
        }
        if (this.cancelText.length() != 0) {
            builder2.setNegativeButton(this.cancelText, this);
        }
        if (this.neutralText.length() != 0) {
            builder2.setNeutralButton(this.neutralText, this);
        }
        Dialog confirmDlg = builder2.create();
        // The platform path returns the dialog unshown and also blocks dismissal by a touch
        // outside it.
        confirmDlg.setCanceledOnTouchOutside(false);
        return confirmDlg;
    }

    /**
     * which is the DialogInterface button constant for the positive, negative or neutral button.
     */
    public void onClick(DialogInterface dialog, int which) {
        if (this.listener != null) {
            this.listener.onDialogClick(dialog, which);
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(getActivity());
    }
}
