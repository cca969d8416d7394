/*
 * One class serves two unrelated callbacks. kind records which use created it, but neither the
 * touch methods nor the dialog method read it.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.ui.view.sticker.StickerView;

/**
 * Small fixed actions chosen by kind: 12 is the flip icon of a StickerView (a tap mirrors the
 * selected sticker horizontally about its centre); 21 is the OK button of an information dialog,
 * which just closes it.
 */
public final class FlipIconAction implements StickerTouchListener3, StickerEditorCallback {

    public final int kind;

    public FlipIconAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStickerTouchDown(StickerView view, MotionEvent event) {
        // Moving over the icon does nothing.
    }

    @Override
    public void onStickerTouchMove(StickerView view, MotionEvent event) {
        // The flip happened when the icon was pressed.
    }

    @Override
    public void onStickerTouchUp(StickerView view, MotionEvent event) {
        StickerItem sticker = view.currentSticker;
        // If no sticker is selected or the sticker is locked, the tap changes nothing.
        if (sticker == null || view.isStickerLocked()) {
            return;
        }
        PointF center = sticker.getMappedCenterPoint();
        // Works on a copy, so the sticker's matrix changes only through applyMatrix.
        Matrix matrix = new Matrix(sticker.matrix);
        // Mirror in the sticker's own frame so a rotated sticker flips along its own axis.
        float rotation = sticker.getRotation(matrix);
        matrix.postRotate(-rotation, center.x, center.y);
        // A scale of -1 on x about the centre mirrors the sticker without moving its centre.
        matrix.postScale(-1f, 1f, center.x, center.y);
        matrix.postRotate(rotation, center.x, center.y);
        sticker.applyMatrix(matrix);
        // The flag tracks the mirrored state. Two taps restore both the matrix and the flag.
        sticker.flippedHorizontally = !sticker.flippedHorizontally;
        if (view.onStickerOperationListener != null) {
            // The listener is told after the matrix and the flag have both changed, so it sees the
            // final state.
            view.onStickerOperationListener.onStateChanged(sticker);
        }
        view.invalidate();
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
