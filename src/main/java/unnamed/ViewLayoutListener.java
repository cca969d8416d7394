/*
 * Global-layout callback for a GradientColorPickerDialog that runs one of two setups, chosen by
 * mode, once views have been measured. Mode 0 records the preview image's centre and a radial
 * radius from its size. Any other mode scales the source bitmap into a square fitting the rotating
 * image and centres it through the dialog's rotation matrix. Both setups read and write the
 * dialog's fields directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final GradientColorPickerDialog owner;

    public ViewLayoutListener(GradientColorPickerDialog dialog, int i) {
        this.mode = i;
        this.owner = dialog;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                GradientColorPickerDialog dialog = this.owner;
                // Setup runs only while a centre coordinate is still -1, and the listener removes
                // itself after it succeeds. Example: a 400x300 preview gives centre (200, 150).
                if (dialog.centerX == -1 || dialog.centerY == -1) {
                    View view = dialog.previewImage;
                    if (view != null) {
                        dialog.centerX = view.getWidth() / 2;
                        dialog.centerY = dialog.previewImage.getHeight() / 2;
                        dialog.radialRadius = GradientColorPickerDialog.calculateGradientRadius(19, dialog.previewImage.getWidth(), dialog.previewImage.getHeight());
                        dialog.previewImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return;
                    }
                }
                // Reached when the centre is already set or the preview view is null. The listener
                // is not removed on this path, so the radius is set to 1.0 again on every later
                // layout.
                dialog.radialRadius = 1.0f;
                return;
            default:
                GradientColorPickerDialog dialog2 = this.owner;
                // Runs only while a stored preview dimension is 0. Once they are recorded, later
                // layouts return at once, though the listener stays registered.
                if (dialog2.previewHeight == 0 || dialog2.previewWidth == 0) {
                    View view2 = dialog2.rotatingImage;
                    // Needs a rotated bitmap and a view measured larger than zero in both
                    // directions; otherwise it waits for a later layout.
                    if (view2 != null && dialog2.rotatedBitmap != null && view2.getWidth() > 0 && dialog2.rotatingImage.getHeight() > 0) {
                        dialog2.previewHeight = dialog2.rotatingImage.getHeight();
                        dialog2.previewWidth = dialog2.rotatingImage.getWidth();
                        Matrix matrix = new Matrix();
                        // Each axis is scaled separately so the bitmap becomes a min(w, h) square.
                        // Example: view 600x400 and bitmap 200x100 give scales 2 and 4, a 400x400
                        // result.
                        matrix.postScale((float) Math.min(dialog2.previewWidth, dialog2.previewHeight) / dialog2.rotatedBitmap.getWidth(), (float) Math.min(dialog2.previewWidth, dialog2.previewHeight) / dialog2.rotatedBitmap.getHeight());
                        dialog2.scaledBitmap = Bitmap.createBitmap(dialog2.rotatedBitmap, 0, 0, dialog2.rotatedBitmap.getWidth(), dialog2.rotatedBitmap.getHeight(), matrix, false);
                        Bitmap bitmap = dialog2.scaledBitmap;
                        if (bitmap != null && !bitmap.isRecycled()) {
                            // Offsets that centre the square in the view. With the numbers above,
                            // they are (300-200, 200-200) = (100, 0).
                            float width = (dialog2.previewWidth / 2.0f) - (dialog2.scaledBitmap.getWidth() / 2.0f);
                            float height = (dialog2.previewHeight / 2.0f) - (dialog2.scaledBitmap.getHeight() / 2.0f);
                            // If the image view or the matrix is gone, the scaled bitmap stays
                            // stored but is not displayed.
                            if (dialog2.rotatingImage == null || dialog2.rotationMatrix == null) {
                                return;
                            }
                            // postTranslate applies the shift after whatever the rotation matrix
                            // already holds.
                            dialog2.rotationMatrix.postTranslate(width, height);
                            dialog2.rotatingImage.setImageBitmap(dialog2.scaledBitmap);
                            dialog2.rotatingImage.setImageMatrix(dialog2.rotationMatrix);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
