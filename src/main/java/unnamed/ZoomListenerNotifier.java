/*
 * Relays zoom gestures from a ZoomLayout to its touch listeners. A nesting counter makes
 * overlapping gestures produce one start and one end notification. beginGesture, endGesture,
 * notifyStart and notifyEnd all share that counter, so calls have to be balanced across all four.
 */
package unnamed;

import com.ui.view.zoomview.ZoomLayout;

public final class ZoomListenerNotifier {
    /**
     * Open-gesture count. Listeners hear of a start only on the 0 to 1 step and of an end only on
     * the 1 to 0 step.
     */
    public int gestureDepth;
    public final ZoomLayout zoomLayout;

    public ZoomListenerNotifier(ZoomLayout zoomLayout1) {
        zoomLayout = zoomLayout1;
        gestureDepth = 0;
    }

    /**
     * Raises the count without notifying listeners, which holds back a later notifyStart until the
     * count drops back.
     */
    public void beginGesture() {
        if (gestureDepth++ == 0) {
            int i = ZoomLayout.defaultValue;
            zoomLayout.getClass();
        }
    }

    public void endGesture() {
        if (--gestureDepth == 0) {
            int i = ZoomLayout.defaultValue;
            zoomLayout.getClass();
        }
    }

    /**
     * Sent on every call, whatever the count; null entries in the listener list are skipped.
     */
    public void notifyScale(float f) {
        ZoomLayout zoomLayout1 = zoomLayout;
        if (zoomLayout1.touchListeners != null) {
            int size = zoomLayout1.touchListeners.size();
            for (int i = 0; i < size; i++) {
                ZoomTouchListener zoomTouchListener = (ZoomTouchListener) zoomLayout1.touchListeners.get(i);
                if (zoomTouchListener != null) {
                    zoomTouchListener.onScale(f);
                }
            }
        }
    }

    public void notifyStart(float f) {
        // Example: two starts then two ends send onGestureStart once, on the first start, and
        // onGestureEnd once, on the second end.
        if (gestureDepth++ == 0) {
            ZoomLayout zoomLayout1 = zoomLayout;
            if (zoomLayout1.touchListeners != null) {
                int size = zoomLayout1.touchListeners.size();
                for (int i = 0; i < size; i++) {
                    ZoomTouchListener zoomTouchListener = (ZoomTouchListener) zoomLayout1.touchListeners.get(i);
                    if (zoomTouchListener != null) {
                        zoomTouchListener.onGestureStart();
                    }
                }
            }
        }
    }

    public void notifyEnd(float f) {
        // An unmatched end leaves the count at -1, so the next start only brings it back to 0 and
        // sends nothing.
        if (--gestureDepth == 0) {
            ZoomLayout zoomLayout1 = zoomLayout;
            if (zoomLayout1.touchListeners != null) {
                int size = zoomLayout1.touchListeners.size();
                for (int i = 0; i < size; i++) {
                    ZoomTouchListener zoomTouchListener = (ZoomTouchListener) zoomLayout1.touchListeners.get(i);
                    if (zoomTouchListener != null) {
                        zoomTouchListener.onGestureEnd(f);
                    }
                }
            }
        }
    }
}
