/*
 * Manages two progress dialogs for a fragment hosted by a BaseFragmentActivity: an indeterminate
 * spinner held in progress and a 0–100 horizontal bar held in progressPer. Each dialog is built
 * lazily on first show and reused afterwards, and every show method except
 * showProgressBarWithoutHide also dismisses the other dialog. The host is captured in onAttach and
 * serves as both the dialog context and the target of toolbar changes. onDestroy dismisses both
 * dialogs and onDetach drops every reference, so the show and toolbar methods are meant for the
 * attached period.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;

public class ProgressFragment2 extends Fragment implements FragmentProvider {
    /**
     * Set in onAttach and cleared in onDetach; outside that window it is null, and the toolbar
     * methods then throw a NullPointerException.
     */
    protected BaseFragmentActivity baseActivity;
    /**
     * Indeterminate spinner, built on first need and then reused; show calls replace its message.
     */
    private ProgressDialog progress;
    /**
     * Horizontal bar with a maximum of 100, shown by showDefaultProgressDialogWithoutHide and
     * reset to 0 when dismissed.
     */
    private ProgressDialog progressPer;

    /**
     * Shows or updates the spinner without touching the percentage bar and without a try block. A
     * missing dialog is built non-cancelable, a showing one just gets the new text, and a hidden
     * one gets the text and is shown again. Nothing happens unless AppUtils3.isActive accepts the
     * host.
     */
    public void showProgressBarWithoutHide(String data) {
        if (AppUtils3.isActive(this.baseActivity)) {
            Dialog dialog = this.progress;
            if (dialog == null) {
                this.progress = new ProgressDialog(this.baseActivity, R.style.RoundedProgressDialog);
                this.progress.setMessage(data);
                // Style 0 is ProgressDialog.STYLE_SPINNER.
                this.progress.setProgressStyle(0);
                this.progress.setIndeterminate(true);
                this.progress.setCancelable(false);
                this.progress.show();
            } else if (dialog.isShowing()) {
                this.progress.setMessage(data);
            } else if (!this.progress.isShowing()) {
                this.progress.setMessage(data);
                this.progress.show();
            }
        }
    }

    /**
     * Both overloads skip the update when the host has no toolbarTitle view.
     */
    public void setToolbarTitle(String array) {
        BaseFragmentActivity baseFragmentActivity = this.baseActivity;
        if (baseFragmentActivity.toolbarTitle != null) {
            baseFragmentActivity.toolbarTitle.setText(array);
        }
    }

    /**
     * Takes a string resource id rather than text.
     */
    public void setToolbarTitle(int data) {
        BaseFragmentActivity baseFragmentActivity = this.baseActivity;
        if (baseFragmentActivity.toolbarTitle != null) {
            baseFragmentActivity.toolbarTitle.setText(data);
        }
    }

    /**
     * Hides the custom toolbar view and the support action bar, each only if present.
     */
    public void hideToolbar() {
        if (this.baseActivity.toolbar != null) {
            this.baseActivity.toolbar.setVisibility(View.GONE);
        }
        if (this.baseActivity.getSupportActionBar() != null) {
            this.baseActivity.getSupportActionBar().hide();
        }
    }

    /**
     * Shows the spinner with the please_wait text; a spinner that is already showing keeps its
     * current message. Any Throwable is printed and swallowed, and the percentage bar is dismissed
     * in every case.
     */
    public void showDefaultProgressBarWithoutHide() {
        try {
            if (AppUtils3.isActive(this.baseActivity)) {
                Dialog dialog = this.progress;
                if (dialog == null) {
                    this.progress = new ProgressDialog(this.baseActivity, R.style.RoundedProgressDialog);
                    this.progress.setMessage(getString(R.string.please_wait));
                    this.progress.setProgressStyle(0);
                    this.progress.setIndeterminate(true);
                    this.progress.setCancelable(false);
                    this.progress.show();
                } else if (!this.progress.isShowing()) {
                    this.progress.setMessage(getString(R.string.please_wait));
                    this.progress.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        dismissPercentDialog();
    }

    /**
     * A resource id of 0 skips the spinner entirely but still dismisses the percentage bar.
     */
    public void showDefaultProgressBarWithoutHide(int data) {
        try {
            if (AppUtils3.isActive(this.baseActivity) && data != 0) {
                Dialog dialog = this.progress;
                if (dialog == null) {
                    this.progress = new ProgressDialog(this.baseActivity, R.style.RoundedProgressDialog);
                    this.progress.setMessage(getString(data));
                    this.progress.setProgressStyle(0);
                    this.progress.setIndeterminate(true);
                    this.progress.setCancelable(false);
                    this.progress.show();
                } else if (dialog.isShowing()) {
                    this.progress.setMessage(getString(data));
                } else if (!this.progress.isShowing()) {
                    this.progress.setMessage(getString(data));
                    this.progress.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        dismissPercentDialog();
    }


    /**
     * Unlike the no-argument version, this form also replaces the message of a spinner that is
     * already showing.
     */
    public void showDefaultProgressBarWithoutHide(String data) {
        try {
            if (AppUtils3.isActive(this.baseActivity)) {
                Dialog dialog = this.progress;
                if (dialog == null) {
                    this.progress = new ProgressDialog(this.baseActivity, R.style.RoundedProgressDialog);
                    this.progress.setMessage(data);
                    this.progress.setProgressStyle(0);
                    this.progress.setIndeterminate(true);
                    this.progress.setCancelable(false);
                    this.progress.show();
                } else if (dialog.isShowing()) {
                    this.progress.setMessage(data);
                } else if (!this.progress.isShowing()) {
                    this.progress.setMessage(data);
                    this.progress.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        dismissPercentDialog();
    }

    /**
     * Shows or updates the bar with page as its value, then dismisses the spinner. Both array and
     * data go to setTitle, data second, so data wins when both are non-empty; an empty string
     * leaves the earlier title. A null title argument throws inside the try, which is printed and
     * swallowed, and the spinner is still dismissed.
     */
    public void showDefaultProgressDialogWithoutHide(String array, String data, int page) {
        try {
            if (AppUtils3.isActive(this.baseActivity)) {
                Dialog dialog = this.progressPer;
                if (dialog == null) {
                    this.progressPer = new ProgressDialog(this.baseActivity, R.style.RoundedProgressDialog);
                    // Style 1 is ProgressDialog.STYLE_HORIZONTAL, and setMax(100) below makes page
                    // a percentage: page 40 fills 40% of the bar.
                    this.progressPer.setProgressStyle(1);
                    if (this.progressPer != null && !array.isEmpty()) {
                        this.progressPer.setTitle(array);
                    }
                    if (this.progressPer != null && !data.isEmpty()) {
                        this.progressPer.setTitle(data);
                    }
                    this.progressPer.setMax(100);
                    this.progressPer.setProgress(page);
                    this.progressPer.setCancelable(false);
                    this.progressPer.show();
                } else if (dialog.isShowing()) {
                    if (this.progressPer != null && !array.isEmpty()) {
                        this.progressPer.setTitle(array);
                    }
                    if (this.progressPer != null && !data.isEmpty()) {
                        this.progressPer.setTitle(data);
                    }
                    this.progressPer.setProgress(page);
                } else if (!this.progressPer.isShowing()) {
                    if (this.progressPer != null && !array.isEmpty()) {
                        this.progressPer.setTitle(array);
                    }
                    if (this.progressPer != null && !data.isEmpty()) {
                        this.progressPer.setTitle(data);
                    }
                    this.progressPer.setProgress(page);
                    this.progressPer.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        hideProgressBar_();
    }

    /**
     * Resets the bar to 0 and dismisses it, keeping the dialog object for reuse.
     */
    public final void dismissPercentDialog() {
        if (this.progressPer != null) {
            this.progressPer.setProgress(0);
            this.progressPer.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseFragmentActivity.
        this.baseActivity = (BaseFragmentActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fragment's onDestroy runs before its onDetach, so both dialogs are dismissed while
        // their references still exist.
        hideDefaultProgressBar();
    }

    @Override
    public void onDetach() {
        // After reattachment the next show call builds fresh dialogs against the new host.
        this.baseActivity = null;
        this.progress = null;
        this.progressPer = null;
        super.onDetach();
    }

    public void hideProgressBar_() {
        if (this.progress != null) {
            this.progress.dismiss();
        }
    }

    @Override
    public ProgressFragment2 createFragment(Bundle data) {
        // Returns null for any bundle.
        return null;
    }

    /**
     * Same effect as hideProgressBar_: dismisses the spinner if it was ever created.
     */
    public void hideProgressBar() {
        if (this.progress != null) {
            this.progress.dismiss();
        }
    }

    /**
     * Dismisses the spinner, then the percentage bar; onDestroy relies on this.
     */
    public void hideDefaultProgressBar() {
        hideProgressBar_();
        dismissPercentDialog();
    }
}
