/*
 * Behaves according to its host: each constructor stores one screen, and each callback casts host
 * to the screen it serves. A callback reached with another host throws ClassCastException, except
 * onDialogClick, which checks the type first. The delete dialog collects the export paths and
 * removes each one through deleteExport, the picker callbacks feed the crop step, and onQuoteClick
 * finishes the quote screen with a result.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bg.resumemaker.R;
import com.ui.activity.ShareImgActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen's small listener, one role per host (the decompiled code gives these the same name):
 * for ShareImgActivity it answers the "delete this image?" dialog, for
 * BackgroundImagePickerFragment it takes the image picked from the gallery or camera, and for
 * QuoteListFragment it takes the quote tapped in the grouped list.
 */
public final class QueryProductDetailsRequest implements StickerEditorCallback, ImagePickCallback {

    public final Object host;

    public QueryProductDetailsRequest(ShareImgActivity activity) {
        this.host = activity;
    }

    public QueryProductDetailsRequest(BackgroundImagePickerFragment fragment) {
        this.host = fragment;
    }

    public QueryProductDetailsRequest(QuoteListFragment fragment) {
        this.host = fragment;
    }

    /**
     * ShareImgActivity's delete dialog: "Delete" (positive) removes the exported files (every
     * saved page, or the single image, and the PDF) and closes the screen; "No" only closes the
     * dialog.
     */
    @Override
    public void onDialogClick(DialogInterface dialog, int which) {
        // The dialog is cancelled for every button, before the choice is checked.
        if (dialog != null) {
            dialog.cancel();
        }
        if (which != DialogInterface.BUTTON_POSITIVE || !(host instanceof ShareImgActivity)) {
            return;
        }
        ShareImgActivity activity = (ShareImgActivity) host;
        // A copy of savedFilePaths, so adding the PDF path never changes the activity's list.
        List<String> paths = new ArrayList<>(activity.savedFilePaths);
        // imagePath counts only when no pages were saved. Example: two saved pages plus a PDF
        // delete three entries, while no pages, an image and a PDF delete two.
        if (paths.isEmpty() && activity.imagePath != null) {
            paths.add(activity.imagePath);
        }
        if (activity.pdfPath != null) {
            paths.add(activity.pdfPath);
        }
        for (String path : paths) {
            deleteExport(activity, path);
        }
        // The screen closes even when some deletions fail, because deleteExport only logs its own
        // errors.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    private static void deleteExport(Activity activity, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        try {
            if (path.startsWith("content://")) {
                activity.getContentResolver().delete(Uri.parse(path), null, null);
            } else {
                File file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
                // A file that is not there is skipped, and the result of delete is not checked.
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * BackgroundImagePickerFragment's picker: the first picked image (its path, else its
     * alternate path) is cropped to the card's ratio; no usable image shows the pick error.
     */
    @Override
    public void onImagesPicked(List list) {
        BackgroundImagePickerFragment fragment = (BackgroundImagePickerFragment) host;
        // Only the first image counts; any further picks are ignored.
        ImageFile image = list != null && !list.isEmpty() ? (ImageFile) list.get(0) : null;
        String path = null;
        if (image != null) {
            path = image.path != null && !image.path.isEmpty() ? image.path : image.alternatePath;
        }
        if (path == null || path.isEmpty()) {
            fragment.showMessageResource(R.string.err_failed_to_pick_img);
            return;
        }
        fragment.imagePath = path;
        // The crop is given sampleWidth and sampleHeight, after imagePath has been set to the
        // chosen path.
        fragment.cropImage(fragment.sampleWidth, fragment.sampleHeight);
    }

    @Override
    public void onPickFailed() {
        ((BackgroundImagePickerFragment) host).showMessageResource(R.string.err_failed_to_pick_img);
    }

    /**
     * QuoteListFragment's grouped list: the tapped quote goes back to the caller as
     * "selected_quote" and the screen closes.
     */
    public void onQuoteClick(String quote) {
        QuoteListFragment fragment = (QuoteListFragment) host;
        Activity activity = fragment.getActivity();
        // A fragment that is detached, or whose activity is finishing, ignores the tap, so a
        // second tap cannot set the result twice.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(QuoteListFragment.EXTRA_SELECTED_QUOTE, quote);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
