package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.ui.view.sticker.StickerView;

/**
 * Drag handler that rotates the touched sticker about its midpoint.
 */
public final class StickerTouchListener implements StickerIconEvent {

    public StickerTouchListener() {}

    @Override
    public final void onRotate(StickerView stickerView, MotionEvent motionEvent) {

        if (stickerView.handlingSticker != null) {
            PointF focusPoint = stickerView.midPoint;
            StickerView.calculateDistance(focusPoint.x, focusPoint.y, motionEvent.getX(), motionEvent.getY());
            PointF focusPoint2 = stickerView.midPoint;
            float rotation = StickerView.calculateRotation(focusPoint2.x, focusPoint2.y, motionEvent.getX(), motionEvent.getY());
            Matrix matrix = stickerView.moveMatrix;
            // Rotation restarts from the matrix saved at touch down each move, so deltas do not
            // accumulate.
            matrix.set(stickerView.downMatrix);

            // E.g. 30 degrees at touch down and 75 now rotate by 45.
            float delta = (rotation - stickerView.oldRotation);
            PointF focusPoint3 = stickerView.midPoint;
            matrix.postRotate(delta, focusPoint3.x, focusPoint3.y);

            stickerView.updateStickerBounds(stickerView.handlingSticker.measure(matrix), stickerView.handlingSticker.measure(matrix));
            stickerView.handlingSticker.setMatrix(matrix);
            StickerItem sticker = stickerView.handlingSticker;
            sticker.measure(sticker.matrix);
        }
    }

    @Override
    public final void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerOperationFinished(stickerView.getCurrentSticker());
        }

        stickerView.isTouching = false;
        stickerView.invalidate();
    }

    @Override
    public final void onActionDown(StickerView stickerView, MotionEvent motionEvent) {

    }

    public StickerTouchListener(int variant) {}
}
