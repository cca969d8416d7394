/*
 * Receives image-picker callbacks for NewEditorFragment and passes each outcome to its activity's
 * UI thread. An empty result hides the progress bar and shows a failure toast. A non-empty result
 * hands the first ImageFile to a CallbackTask, and a failed pick only hides the progress bar.
 * onResult schedules a ResizeTask; each UI step first checks that the activity is valid and the
 * fragment is added.
 */
package unnamed;

import com.bg.resumemaker.R;

import java.util.List;

public final class ImagePickListener implements ImagePickCallback, ResultCallback2 {
    public final NewEditorFragment fragment;

    public ImagePickListener(NewEditorFragment newEditorFragment) {
        this.fragment = newEditorFragment;
    }

    /**
     * Expects a list of ImageFile; only the first entry is used.
     */
    @Override
    public void onImagesPicked(List list) {
        try {
            list.size();
            int size = list.size();
            NewEditorFragment fragment2 = this.fragment;
            if (size == 0 && fragment2.isAdded()) {
                fragment2.hideProgressBar_();
                if (AppUtils3.isValidActivity(fragment2.activity) && fragment2.isAdded()) {
                    fragment2.showToast(fragment2.activity.getString(R.string.err_failed_to_pick_img));
                }
            } else {
                ImageFile chosenImage = (ImageFile) list.get(0);
                if (AppUtils3.isValidActivity(fragment2.activity) && fragment2.isAdded()) {
                    fragment2.activity.runOnUiThread(new CallbackTask(16, this, chosenImage));
                }
            }
        } catch (Throwable t) {
            // Any throwable, such as from a null list or a first entry that is not an ImageFile,
            // is printed and dropped.
            t.printStackTrace();
        }
    }

    @Override
    public void onPickFailed() {
        this.fragment.hideProgressBar_();
    }

    @Override
    public void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        NewEditorFragment fragment2 = this.fragment;
        if (AppUtils3.isValidActivity(fragment2.activity) && fragment2.isAdded()) {
            fragment2.activity.runOnUiThread(new ResizeTask(fragment2, 6));
        }
    }
}
