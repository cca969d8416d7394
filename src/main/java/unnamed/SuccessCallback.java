package unnamed;

import com.ui.activity.EditActivity;

/**
 * Image load callback of EditActivity's asset preload (kind 4): each finished load is counted by
 * prepareImageAssets, true for a loaded image and false for a failed one.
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
        this.activity.prepareImageAssets(true);
    }

    @Override
    public final void onLoadCleared() {
        this.activity.prepareImageAssets(false);
    }
}
