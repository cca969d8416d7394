/*
 * Base fragment that keeps its host activity between attach and detach and manages two progress
 * dialogs on it: an indeterminate spinner (showProgressBarWithoutHide / hideProgressBar) and a
 * horizontal 0–100 percentage dialog (showDefaultProgressDialogWithoutHide /
 * hideDefaultProgressBar). Each dialog is created lazily once and then reused, updated or shown
 * again. Showing the percentage dialog dismisses the spinner. The toolbar helpers read the
 * activity's action bar and toolbarTitle.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrono.obfontpicker.ui.activity.ObFontBaseFragmentActivity;

public class BaseFragment extends Fragment implements FragmentFactory {
    /**
     * Set in onAttach and cleared in onDetach; the toolbar helpers dereference it without a check,
     * so they may only run while the fragment is attached.
     */
    protected ObFontBaseFragmentActivity baseActivity;

    private ProgressDialog progress;
    private ProgressDialog progressPer;

    @Override
    public BaseFragment createFragment(Bundle bundle) {
        return null;
    }

    public void hideDefaultProgressBar() {
        hideProgressBar();
        if (progressPer != null) {
            progressPer.setProgress(0);
            progressPer.dismiss();
        }
    }

    public void hideProgressBar() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    public void hideToolbar() {
        if (baseActivity.getSupportActionBar() != null) {
            baseActivity.getSupportActionBar().hide();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an ObFontBaseFragmentActivity.
        this.baseActivity = (ObFontBaseFragmentActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs before onDetach in the fragment lifecycle, so the dialog fields are still set here
        // and both dialogs get dismissed before the references are dropped.
        hideDefaultProgressBar();
    }

    @Override
    public void onDetach() {
        this.baseActivity = null;
        this.progress = null;
        this.progressPer = null;
        super.onDetach();
    }

    public void setToolbarTitle(String title) {
        TextView toolbarTitle = baseActivity.toolbarTitle;
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    public void setToolbarTitle(int title) {
        TextView toolbarTitle = baseActivity.toolbarTitle;
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    public void showDefaultProgressDialogWithoutHide(String titleMsg, String msg, int progressPercentage) {
        try {
            if (AnalyticsLogger.isActivityValid(baseActivity)) {
                // The first call builds the dialog with max 100, so progressPercentage is read as
                // a percentage, e.g. 40 fills 40%; later calls only update text and progress, and
                // re-show the dialog if it was dismissed.
                if (progressPer == null) {
                    progressPer = new ProgressDialog(baseActivity, StyleRes.obFontPickerProgressDialog);
                    progressPer.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // A null titleMsg or msg throws here; the catch-all below logs the stack trace
                    // and the method still goes on to hide the spinner.
                    if (progressPer != null && !titleMsg.isEmpty()) {
                        progressPer.setTitle(titleMsg);
                    }
                    if (progressPer != null && !msg.isEmpty()) {
                        progressPer.setTitle(msg);
                    }
                    progressPer.setMax(100);
                    progressPer.setProgress(progressPercentage);
                    progressPer.setCancelable(false);
                    progressPer.show();
                } else if (progressPer.isShowing()) {
                    if (progressPer != null && !titleMsg.isEmpty()) {
                        progressPer.setTitle(titleMsg);
                    }
                    if (progressPer != null && !msg.isEmpty()) {
                        progressPer.setTitle(msg);
                    }
                    progressPer.setProgress(progressPercentage);
                } else if (!progressPer.isShowing()) {
                    if (progressPer != null && !titleMsg.isEmpty()) {
                        progressPer.setTitle(titleMsg);
                    }
                    if (progressPer != null && !msg.isEmpty()) {
                        progressPer.setTitle(msg);
                    }
                    progressPer.setProgress(progressPercentage);
                    progressPer.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Runs whether or not the dialog could be shown, so any call to this method closes the
        // spinner.
        hideProgressBar();
    }

    public void showProgressBarWithoutHide() {
        if (AnalyticsLogger.isActivityValid(baseActivity)) {
            // Built once as a non-cancelable indeterminate spinner; later calls only re-show it if
            // it was dismissed, so repeated calls never stack dialogs.
            if (progress == null) {
                FontConfig.getInstance();
                progress = new ProgressDialog(baseActivity);
                progress.setMessage(getString(StringRes.ob_font_please_wait));
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                progress.show();
            } else if (!progress.isShowing()) {
                progress.show();
            }
        }
    }
}
