/*
 * Fragment base class that keeps a reference to its host activity when that host is a
 * BaseFragmentTutorialVideoActivity, and owns one non-cancelable spinner progress dialog that it
 * builds lazily. The activity reference is set in onAttach and cleared in onDetach.
 * showProgressBarWithoutHide therefore only has an activity to work with between those two calls.
 * onDestroy dismisses the dialog if one was ever created.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentTutorialVideoActivity;

public class BaseProgressFragment extends Fragment {
    public ProgressDialog mProgressDialog;
    /**
     * Null unless the host is a BaseFragmentTutorialVideoActivity, and null again after onDetach.
     */
    public BaseFragmentTutorialVideoActivity mActivity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseFragmentTutorialVideoActivity) {
            this.mActivity = (BaseFragmentTutorialVideoActivity) context;
        }
    }

    @Override
    public final void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    /**
     * Returns early when AppUtils3.isContextValid rejects mActivity. Otherwise it builds the
     * dialog on the first call and reuses it on later calls, calling show again only when the
     * dialog is hidden.
     */
    public final void showProgressBarWithoutHide() {
        if (!AppUtils3.isContextValid(mActivity)) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity, R.style.RoundedProgressDialog);
            mProgressDialog.setMessage(getString(R.string.please_wait));
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(true);
            // Not cancelable, so the user cannot dismiss it. Within this class, only onDestroy
            // hides it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        } else {
            if (!(mProgressDialog.isShowing())) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach(Context) already assigns mActivity, so this overload assigns it again only
        // below API 23.
        if (Build.VERSION.SDK_INT < 23) {
            if (activity instanceof BaseFragmentTutorialVideoActivity) {
                mActivity = (BaseFragmentTutorialVideoActivity) activity;
            }
        }
    }
}
