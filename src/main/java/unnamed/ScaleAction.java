/*
 * Keeps no state between calls: the sticker, centre, start distance and start matrix all live in
 * the StickerView, which this action reads and updates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.ui.view.sticker.StickerView;

/**
 * The scale icon of a StickerView: dragging it resizes the selected sticker about its centre in
 * proportion to the finger's distance from that centre. StickerView calls onStickerTouchUp when
 * the icon is pressed, onStickerTouchDown for each move and onStickerTouchMove on release.
 */
public final class ScaleAction implements StickerTouchListener3 {

    public final int kind;

    public ScaleAction() {
        this(0);
    }

    public ScaleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStickerTouchDown(StickerView view, MotionEvent event) {
        StickerItem sticker = view.currentSticker;
        // A locked sticker stays unchanged, and a zero start distance would make the ratio below
        // infinite.
        if (sticker == null || view.isStickerLocked() || view.startDistance == 0f) {
            return;
        }
        PointF mid = view.midPoint;
        float distance = StickerView.distance(mid.x, mid.y, event.getX(), event.getY());
        // Example: pressed 100 px from the centre and now 150 px away gives a scale of 1.5; 50 px
        // away gives 0.5.
        float scale = distance / view.startDistance;
        Matrix matrix = view.tempMatrix;
        // Starting from the saved start matrix on each move keeps the scale relative to the press;
        // building on the last frame would compound it.
        matrix.set(view.startMatrix);
        matrix.postScale(scale, scale, mid.x, mid.y);
        sticker.applyMatrix(matrix);
        // Bounds are refreshed before the redraw so the icons and hit area follow the new size.
        view.updateStickerBounds(sticker);
        view.invalidate();
    }

    @Override
    public void onStickerTouchMove(StickerView view, MotionEvent event) {
        // Release: the resize is over.
        if (view.onStickerOperationListener != null && view.currentSticker != null) {
            view.onStickerOperationListener.onStateRemoved(view.currentSticker);
        }
        view.invalidate();
    }

    @Override
    public void onStickerTouchUp(StickerView view, MotionEvent event) {
        // Press: the view has already stored the centre, start distance and start matrix.
    }
}
