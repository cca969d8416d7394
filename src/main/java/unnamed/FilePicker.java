/*
 * Builds the chooser intent and starts it from the fragment, so the result returns to that
 * fragment. The caller sets mimeType, callback and limit before calling pick. pick reads only
 * mimeType; the other two are kept for the result handling.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Opens the system file chooser for the custom font screen, allowing several files of mimeType.
 * The answer comes back to the screen's onActivityResult with request code 7555, which hands the
 * picked files to a FontFileTask with callback and limit.
 */
public final class FilePicker {
    public static final int REQUEST_CODE = 7555;

    public final CustomFontFragment fragment;
    public String mimeType = "*/*";
    public BlobData callback;
    /** Where FontFileTask keeps its copies of the picked files (FontFileTask.LOCATION_*). */
    public int limit;

    public FilePicker(CustomFontFragment fragment) {
        this.fragment = fragment;
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }

    public void pick() throws PickerException {
        // Checked first because starting an activity from a detached fragment throws. Both this
        // failure and a missing chooser reach the caller as PickerException.
        if (!fragment.isAdded() || getActivity() == null) {
            throw new PickerException("The fragment is not attached to an activity");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Several files are only requested here; a chooser may still return just one.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            // Started from the fragment, not the activity, so the fragment's own onActivityResult
            // receives REQUEST_CODE.
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            throw new PickerException("No app can pick a file: " + e.getMessage());
        }
    }
}
