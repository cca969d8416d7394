/*
 * Touch callbacks that rotate the StickerView's current sticker around the view's midpoint. On
 * touch down the sticker's matrix becomes the start matrix rotated by the change in angle from the
 * start rotation, and its bounds are updated. On move the operation listener is told of the state
 * change, the touched flag is cleared and the view redraws; touch up does nothing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.ui.view.sticker.StickerView;

public final class StickerTouchListener implements StickerTouchListener3 {

    public StickerTouchListener() {}

    @Override
    public final void onStickerTouchDown(StickerView stickerView, MotionEvent motionEvent) {

        if (stickerView.currentSticker != null) {
            PointF focusPoint = stickerView.midPoint;
            StickerView.distance(focusPoint.x, focusPoint.y, motionEvent.getX(), motionEvent.getY());
            PointF focusPoint2 = stickerView.midPoint;
            float rotation = StickerView.angle(focusPoint2.x, focusPoint2.y, motionEvent.getX(), motionEvent.getY());
            Matrix matrix = stickerView.tempMatrix;
            // Starting from startMatrix each time keeps the rotation absolute instead of adding up
            // per event, e.g. a start rotation of 30 and a current angle of 75 turn the sticker 45
            // degrees about the midpoint.
            matrix.set(stickerView.startMatrix);

            float delta = (rotation - stickerView.startRotation);
            PointF focusPoint3 = stickerView.midPoint;
            matrix.postRotate(delta, focusPoint3.x, focusPoint3.y);

            stickerView.currentSticker.setMatrix(matrix);
            stickerView.updateStickerBounds(stickerView.currentSticker);
            StickerItem sticker = stickerView.currentSticker;
            sticker.getScale(sticker.matrix);
        }
    }

    @Override
    public final void onStickerTouchMove(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStateChanged(stickerView.getCurrentSticker());
        }

        stickerView.touchedSticker = false;
        stickerView.invalidate();
    }

    @Override
    public final void onStickerTouchUp(StickerView stickerView, MotionEvent motionEvent) {

    }

    public StickerTouchListener(int variant) {}
}
