/*
 * Works only through BillingManager's activity, loadingMessage and progressDialog fields. The one
 * progressDialog is reused across shows, so repeated show tasks never stack dialogs.
 */
package unnamed;

import android.app.ProgressDialog;

/**
 * Shows (mode 0) or hides (mode 1) BillingManager's progress dialog; posted to the UI thread of
 * the manager's activity by showProgress and hideProgress. The dialog is made on first show with
 * the manager's loading message and is not cancelable.
 */
public final class ProgressDialogTask implements Runnable {

    public final BillingManager billingManager;

    public final int mode;

    public ProgressDialogTask(BillingManager billingManager, int mode) {
        this.billingManager = billingManager;
        this.mode = mode;
    }

    @Override
    public void run() {
        BillingManager bm = this.billingManager;
        try {
            if (mode == 0) {
                // Skips showing a window on an activity that is no longer usable; a hide task has
                // no such check because it only dismisses an existing dialog.
                if (!BillingManager.isContextValid(bm.activity)) {
                    return;
                }
                if (bm.progressDialog == null) {
                    bm.progressDialog = new ProgressDialog(bm.activity);
                    bm.progressDialog.setMessage(bm.loadingMessage);
                    bm.progressDialog.setCancelable(false);
                    bm.progressDialog.setCanceledOnTouchOutside(false);
                }
                // A show task that arrives while the dialog is already on screen leaves it alone.
                if (!bm.progressDialog.isShowing()) {
                    bm.progressDialog.show();
                }
            } else {
                if (bm.progressDialog != null && bm.progressDialog.isShowing()) {
                    bm.progressDialog.dismiss();
                }
            }
        } catch (Throwable throwable) {
            // Any failure is only logged, so the thread that runs the task goes on.
            throwable.printStackTrace();
        }
    }
}
