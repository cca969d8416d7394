/*
 * Shows a non-cancelable Material alert dialog whose title, message and button labels travel in
 * the fragment's argument Bundle; newInstance writes them under fixed keys and buildDialog reads
 * them back. Each button click is forwarded to the listener field with the button's which value,
 * so the listener must be assigned before a click arrives for it to be notified.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public StickerEditorCallback listener;
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";
    public String neutralText = "";

    public static AlertDialogFragment newInstance(String title, String message, String positiveText, String negativeText) {
        AlertDialogFragment fragmentIapPlanDialog = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putCharSequence("MSG", message);
        args.putString("OK", positiveText);
        args.putString("CANCEL", negativeText);
        // Both factories store an empty neutral label, so dialogs created through them never get a
        // neutral button.
        args.putString("NEUTRAL", "");
        fragmentIapPlanDialog.setArguments(args);
        return fragmentIapPlanDialog;
    }

    /** A question without a message: the title and the two button labels. */
    public static AlertDialogFragment newInstance(String title, String positiveText, String negativeText) {
        return newInstance(title, "", positiveText, negativeText);
    }

    /** Builds and shows the dialog over the given activity without adding the fragment. */
    public final Dialog createDialog(Activity activity) {
        return buildDialog(activity);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turns off cancel on back press and outside touch at the fragment level; the builder
        // calls below do the same for the dialog itself.
        setCancelable(false);
        return buildDialog(getActivity());
    }


    public final Dialog buildDialog(Context context) {

        final Bundle args = getArguments();
        // Without arguments nothing is built, and null is returned after logging.
        if (args != null) {

            title = args.getString("TITLE");
            message = args.getString("MSG");
            positiveText = args.getString("OK");
            negativeText = args.getString("CANCEL");
            neutralText = args.getString("NEUTRAL");

            MaterialAlertDialogBuilder alertDialogFragment = new MaterialAlertDialogBuilder(context, StyleRes.ObFontThemeOverlay_App_MaterialAlertDialog);

            alertDialogFragment.setTitle(title);

            alertDialogFragment.setMessage(message);


            alertDialogFragment.setCancelable(false);

            // Only labels with text get a button, so passing an empty string hides that button.
            if(positiveText.length() !=0)
                alertDialogFragment.setPositiveButton(positiveText, this);

            if(negativeText.length() !=0)
                alertDialogFragment.setNegativeButton(negativeText, this);

            if(neutralText.length() !=0)
                alertDialogFragment.setNeutralButton(neutralText, this);

            alertDialogFragment.create();
            alertDialogFragment.setCancelable(false);
            // The builder's show() both creates and displays the dialog and returns that instance.
            return alertDialogFragment.show();

        }
        else {
            DebugLog.log();
            return null;
        }
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DebugLog.log();
        if (listener != null) {
            listener.onDialogClick(dialog, which);
        }
    }

}
