/*
 * Dismisses the action sheet, then starts an asynchronous load of the first selected design's
 * image and passes the result to an ErrorCallback of kind 6. Nothing is loaded when the activity
 * is no longer valid or no usable path is selected.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Print button of the My Designs action sheet, which shows it only for a single-page image
 * design: closes the sheet, loads the page image (the first of HomeMyDesignFragment.selectedItems,
 * filled when the sheet opens) and hands the bitmap to the system print dialog, as the share
 * screen prints an image.
 */
public final class PrintClickListener implements View.OnClickListener {

    public final HomeMyDesignFragment fragment;

    public final BottomSheetDialog dialog;

    public PrintClickListener(HomeMyDesignFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        HomeMyDesignFragment host = this.fragment;
        ArrayList imagePaths = host.selectedItems;
        // Checked after the dismiss, so the sheet closes even when nothing can be printed.
        if (!AppUtils3.isContextValid(host.activity) || imagePaths == null || imagePaths.isEmpty()) {
            return;
        }
        // Only the first selected path is used; an empty or null entry ends the click.
        String imagePath = (String) imagePaths.get(0);
        if (imagePath == null || imagePath.isEmpty()) {
            return;
        }
        if (host.bitmapLoader == null) {
            // Created on first use and kept on the fragment, so later taps reuse the same loader.
            host.bitmapLoader = new ImageLoader(host.activity);
        }
        // A saved page is a file path; a sample image is already a URL.
        String finalPath = imagePath.startsWith("content://") || imagePath.startsWith("http") ? imagePath : BitmapSaver.toFileUri(imagePath);
        // The bitmap goes to the print callback (kind 6), which prints it scaled to fit.
        host.bitmapLoader.loadBitmap(finalPath, new ImageOptions(7), new ErrorCallback(host.activity, 6), LoadPriority.IMMEDIATE);
    }
}
