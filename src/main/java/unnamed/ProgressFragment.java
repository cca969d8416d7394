/*
 * Holds the dialog state that the font list pages share: the host activity captured in onAttach,
 * the spinner and the percentage bar. showDefaultProgressDialogWithoutHide builds or refreshes the
 * bar as download progress comes in. onDestroy dismisses both dialogs, and onDetach drops every
 * reference so that the next attach starts without old windows. Subclasses create progressDialog;
 * this class only dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the font picker's list pages. It keeps the host activity in activity from attach to
 * detach and owns two dialogs: a spinner in progressDialog, which subclasses build themselves,
 * and a 0-100 download bar in defaultProgressDialog.
 */
public class ProgressFragment extends Fragment {
    public Activity activity;
    public ProgressDialog progressDialog;
    public ProgressDialog defaultProgressDialog;

    /**
     * Only dismisses, and a null spinner is ignored; the object is kept so it can be shown again
     * until onDetach clears it.
     */
    public void hideProgressBar_() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Creates the percentage dialog once and updates it on later calls. Max is 100, so
     * progressPercentage is the percentage. Both strings go to the title and an empty one leaves
     * it unchanged. The dialog cannot be cancelled by the user. The spinner is hidden afterwards,
     * even after a failure, so the two dialogs never show together.
     */
    public void showDefaultProgressDialogWithoutHide(String titleMsg, String msg, int progressPercentage) {
        try {
            // With an unusable activity no bar is built or shown, but the spinner is still hidden
            // below.
            if (AnalyticsLogger.isActivityValid(this.activity)) {
                if (this.defaultProgressDialog == null) {
                    // Built on the activity attached at the time of this first call, in the font
                    // picker's progress dialog style.
                    this.defaultProgressDialog = new ProgressDialog(this.activity, StyleRes.obFontPickerProgressDialog);
                    this.defaultProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // titleMsg and msg must not be null: isEmpty on null throws, and the catch
                    // only logs it before hiding the spinner.
                    if (!titleMsg.isEmpty()) {
                        this.defaultProgressDialog.setTitle(titleMsg);
                    }
                    if (!msg.isEmpty()) {
                        this.defaultProgressDialog.setTitle(msg);
                    }
                    this.defaultProgressDialog.setMax(100);
                    // Example: a call with 45 draws the bar at 45 of 100.
                    this.defaultProgressDialog.setProgress(progressPercentage);
                    this.defaultProgressDialog.setCancelable(false);
                    this.defaultProgressDialog.show();
                } else {
                    if (!titleMsg.isEmpty()) {
                        this.defaultProgressDialog.setTitle(titleMsg);
                    }
                    if (!msg.isEmpty()) {
                        this.defaultProgressDialog.setTitle(msg);
                    }
                    this.defaultProgressDialog.setProgress(progressPercentage);
                    // Shows the bar again if it was dismissed between calls.
                    if (!this.defaultProgressDialog.isShowing()) {
                        this.defaultProgressDialog.show();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        hideProgressBar_();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity host is kept; any other context leaves the field unchanged.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressBar_();
        // The bar is dismissed but its reference is kept; only onDetach clears it.
        if (this.defaultProgressDialog != null) {
            this.defaultProgressDialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        // The next attach builds fresh dialogs for the new activity.
        this.activity = null;
        this.progressDialog = null;
        this.defaultProgressDialog = null;
        super.onDetach();
    }
}
