/*
 * Both outcomes reach the same static method, so a failed load is counted as finished too. kind is
 * stored but never read here.
 */
package unnamed;

import com.ui.activity.EditActivity;

/**
 * Image load callback of EditActivity's asset preload (kind 4): each finished load of a downloaded
 * asset is counted by onDownloadFinished, true for a loaded image and false for a failed one.
 */
public final class SuccessCallback implements Callback {
    public final EditActivity activity;
    public final int kind;

    public SuccessCallback(EditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(Object resource) {
        EditActivity.onDownloadFinished(this.activity, true);
    }

    @Override
    public final void onLoadCleared() {
        // A cleared load is treated as the failed case and passes false.
        EditActivity.onDownloadFinished(this.activity, false);
    }
}
