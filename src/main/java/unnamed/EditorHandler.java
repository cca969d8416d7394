package unnamed;

import java.util.List;

import com.bg.resumemaker.R;

/**
 * The page editor's image picker callback (SubEditorFragment.stickerFactory), set on the gallery
 * and camera pickers. A picked image goes through the page's size and type check and on to the
 * crop screen; an empty pick or a failure hides the progress bar.
 */
public final class EditorHandler implements ImagePickCallback {
    public final SubEditorFragment fragment;

    public EditorHandler(SubEditorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Expects a list of ImageFile; only the first entry is used, on the UI thread since the picker
     * may answer from another thread.
     */
    @Override
    public void onImagesPicked(List list) {
        try {
            SubEditorFragment page = this.fragment;
            if (list.size() == 0) {
                if (page.isAdded()) {
                    page.hideProgressBar_();
                    page.showErrorResource(R.string.err_failed_to_pick_img);
                }
                return;
            }
            ImageFile chosenImage = (ImageFile) list.get(0);
            if (AppUtils3.isActivityAlive(page.activity) && page.isAdded()) {
                page.activity.runOnUiThread(() -> {
                    if (chosenImage == null) {
                        page.hideProgressBar_();
                        page.showErrorMessage("Failed to choose image");
                    } else if (chosenImage.path != null && !chosenImage.path.isEmpty()) {
                        // The primary path wins; the alternate path is used only when it is empty.
                        page.validateAndSetImage(chosenImage.path);
                    } else if (chosenImage.alternatePath != null && !chosenImage.alternatePath.isEmpty()) {
                        page.validateAndSetImage(chosenImage.alternatePath);
                    } else {
                        page.hideProgressBar_();
                        page.showErrorMessage("Please select valid file.");
                    }
                });
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onPickFailed() {
        this.fragment.hideProgressBar_();
    }
}
