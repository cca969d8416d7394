/*
 * Drives a ZoomLayout from scale, scroll, fling and double-tap gestures, reading and replacing its
 * animator and focus fields directly. A new touch stops any running fling and zoom animation. Each
 * pinch step calls setZoom around the focus stored in onScaleBegin, and onScaleEnd starts a
 * ZoomAnimator. A fling within the pan-zoom range starts an OverScroller fling, which a
 * FlingAnimator steps after being posted on the layout's animation timeline.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;

import com.ui.view.zoomview.ZoomLayout;

public final class ZoomGestureListener implements ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public final ZoomLayout zoomLayout;

    public ZoomGestureListener(ZoomLayout zoomLayout) {
        this.zoomLayout = zoomLayout;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        zoomLayout.getCurrentZoom();

        // Asks parent views not to intercept the rest of this touch gesture.
        zoomLayout.requestDisallowInterceptTouchEvent(true);
        // Stops a running fling at once; onScrollEnd fires only if the animator had not already
        // finished, so the end is not reported twice.
        if (zoomLayout.flingAnimator != null) {
            ((OverScroller) zoomLayout.flingAnimator.scroller.overScroller).forceFinished(true);

            if (!zoomLayout.flingAnimator.finished) {
                zoomLayout.flingAnimator.layout.scrollListener.onScrollEnd();
            }
            zoomLayout.flingAnimator.finished = true;
            zoomLayout.flingAnimator = null;
        }
        // Marks the zoom animation cancelled before ending it, then clears the field.
        if (zoomLayout.zoomAnimator != null) {
            zoomLayout.zoomAnimator.cancelled = true;
            zoomLayout.zoomAnimator.end();
            zoomLayout.zoomAnimator = null;
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // ignored
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }


    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        if (e2.getPointerCount() == 1) {
            zoomLayout.scaleDetector.isInProgress();
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        zoomLayout.scaleDetector.isInProgress();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        float zoom = this.zoomLayout.getCurrentZoom();
        // Clamps the current zoom into the range minPanZoom to maxPanZoom and flings only when the
        // zoom already lies in it, within 0.001. For example, zoom 3.0 with a range of 1 to 2
        // clamps to 2, and the fling is refused.
        float panMaxZoom = Math.max(zoomLayout.minPanZoom, Math.min(zoom, zoomLayout.maxPanZoom));

        if (ZoomUtil.approximatelyEqual(panMaxZoom, zoom, 0.001f)) {
            this.zoomLayout.flingAnimator = new FlingAnimator(zoomLayout, zoomLayout.getContext());
            final int velocityXInt = (int) velocityX;
            final int velocityYInt = (int) velocityY;

            final int startX = Math.round(this.zoomLayout.contentRect.left);
            final int startY = Math.round(this.zoomLayout.contentRect.top);
            int minX, maxX, minY, maxY;
            // Content narrower than the viewport may move from the viewport's left edge to the
            // leftover width; otherwise minX and maxX both equal startX, which pins that axis. For
            // example, a viewport 1000 wide holding content 600 wide gives maxX 400.
            if (this.zoomLayout.contentRect.width() < this.zoomLayout.viewportRect.width()) {
                minX = Math.round(zoomLayout.viewportRect.left);
                maxX = Math.round(zoomLayout.viewportRect.width() - zoomLayout.contentRect.width());
            } else {
                minX = maxX = startX;
            }
            if (this.zoomLayout.contentRect.height() < this.zoomLayout.viewportRect.height()) {
                minY = Math.round(zoomLayout.viewportRect.top);
                maxY = Math.round(zoomLayout.viewportRect.height() - zoomLayout.contentRect.height());
            } else {
                minY = maxY = startY;
            }
            zoomLayout.flingAnimator.lastX = startX;
            zoomLayout.flingAnimator.lastY = startY;
            // A start already at the max corner starts no fling and marks the animator finished,
            // but the animator is still posted below.
            if (startX != maxX || startY != maxY) {

                ((OverScroller) zoomLayout.flingAnimator.scroller.overScroller).fling(startX, startY, velocityXInt, velocityYInt, minX, maxX, minY, maxY);
                zoomLayout.scrollListener.onScrollStart();

            } else {

                zoomLayout.flingAnimator.finished = true;
            }

            zoomLayout.postOnAnimation(zoomLayout.flingAnimator);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // react once per double tap, when the finger is lifted
        if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            // The zoom toggle runs once for each non-null entry in the list, so two listeners make
            // it animate twice; the listeners themselves are not called here.
            if (zoomLayout.tapListeners != null) {
                for (int i = 0, count = zoomLayout.tapListeners.size(); i < count; i++) {
                    if (zoomLayout.tapListeners.get(i) != null) {
                        // An ArrayIndexOutOfBoundsException thrown while building the touch point
                        // or starting the zoom is swallowed.
                        TouchPoint touchPoint = new TouchPoint(zoomLayout, e);
                        try {
                            float X = touchPoint.x;
                            float Y = touchPoint.y;

                            // Above the minimum, the layout animates back to the minimum around
                            // the middle of getRight() and getBottom(); at the minimum, it
                            // animates to the maximum around the tapped point.
                            if (zoomLayout.getCurrentZoom() > zoomLayout.getMinZoom()) {
                                float minZoom = zoomLayout.getMinZoom();
                                zoomLayout.getChildAt(0);
                                zoomLayout.animateZoomTo(minZoom, zoomLayout.getRight() / 2, zoomLayout.getBottom() / 2);
                            } else {
                                zoomLayout.animateZoomTo(zoomLayout.getMaxZoom(), X, Y);
                            }
                        } catch (ArrayIndexOutOfBoundsException eA) {
                            // ignored
                        }
                    }
                }
            }
        }


        return false;

    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Multiplies the current zoom by this step's factor; for example, zoom 2.0 and factor 1.1
        // give 2.2.
        final float zoom =this.zoomLayout.getCurrentZoom();
        float desiredZoom =
            zoom * detector.getScaleFactor();
        final float scale = detector.getScaleFactor();
        // A NaN or infinite factor is rejected before anything changes.
        if (Float.isNaN(scale) || Float.isInfinite(scale)) {
            return false;
        }
        // Pivots on the focus saved in onScaleBegin, not on this event's focus, so the whole pinch
        // turns around its starting point.
        this.zoomLayout.setZoom(desiredZoom,this.zoomLayout.scaleFocusX, this.zoomLayout.scaleFocusY);

        this.zoomLayout.zoomListener.onZoom(desiredZoom);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Reports the zoom before any change, then stores the focus that every onScale step will
        // use.
        this.zoomLayout.zoomListener.onZoomBegin(this.zoomLayout.getCurrentZoom());

        this.zoomLayout.setScaleFocus(detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // Each pinch end starts a new ZoomAnimator; a following onDown cancels it.
        this.zoomLayout.zoomAnimator = new ZoomAnimator(this.zoomLayout);
        this.zoomLayout.zoomAnimator.start();


        // Reports the zoom as read right after the animator starts.
        this.zoomLayout.zoomListener.onZoomEnd(this.zoomLayout.getCurrentZoom());
    }
}
