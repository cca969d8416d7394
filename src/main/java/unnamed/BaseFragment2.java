package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;

/**
 * Base of the editor and home-screen fragments. It keeps the host activity in baseActivity from
 * attach to detach and owns one reusable, non-cancelable progress spinner.
 */
public class BaseFragment2 extends Fragment {
    public AppCompatActivity baseActivity;
    private ProgressDialog progress;

    /**
     * Creates the spinner on first call with the given message. Later calls swap the message and
     * show the dialog again if it was dismissed. Nothing happens while the activity is not active.
     */
    public void showDefaultProgressBarWithoutHide(String message) {
        try {
            if (AppUtils3.isActive(this.baseActivity)) {
                Dialog dialog = this.progress;
                if (dialog == null) {
                    this.progress = new ProgressDialog(this.baseActivity, R.style.RoundedProgressDialog);
                    this.progress.setMessage(message);
                    this.progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    this.progress.setIndeterminate(true);
                    this.progress.setCancelable(false);
                    this.progress.show();
                } else if (dialog.isShowing()) {
                    this.progress.setMessage(message);
                } else {
                    this.progress.setMessage(message);
                    this.progress.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the String overload with the please_wait text; a dialog already showing keeps its
     * current message.
     */
    public void showDefaultProgressBarWithoutHide() {
        try {
            if (AppUtils3.isActive(this.baseActivity)) {
                if (this.progress == null) {
                    this.progress = new ProgressDialog(this.baseActivity, R.style.RoundedProgressDialog);
                    this.progress.setMessage(getString(R.string.please_wait));
                    this.progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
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
    }

    public void hideProgressBar_() {
        if (this.progress != null) {
            this.progress.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every host of these fragments is an AppCompatActivity; any other host throws here.
        this.baseActivity = (AppCompatActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressBar_();
    }

    @Override
    public void onDetach() {
        // The next attach builds a fresh dialog for the new activity.
        this.baseActivity = null;
        this.progress = null;
        super.onDetach();
    }
}
