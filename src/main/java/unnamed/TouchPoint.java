/*
 * The coordinates are copied when the object is built, so they stay fixed even if the event object
 * is changed or recycled afterwards.
 */
package unnamed;

import android.view.MotionEvent;

import com.ui.view.zoomview.ZoomLayout;

/**
 * Position of a touch on a ZoomLayout in the layout's own (view) coordinates; the first pointer
 * of the event is used.
 */
public final class TouchPoint {

    public final ZoomLayout layout;
    public final float x;
    public final float y;

    public TouchPoint(ZoomLayout layout, MotionEvent event) {
        this.layout = layout;
        this.x = event.getX(0);
        this.y = event.getY(0);
    }
}
