/*
 * Draws its children through a matrix that scales by zoom and then shifts by panX and panY. It
 * maps each touch back through the inverse matrix before the children see it. Every change to zoom
 * or pan goes through constrainPan and then updateTransform, which rebuild both matrices and the
 * content rectangle. Pinch and double-tap gestures reach ZoomGestureListener through two detectors
 * fed from dispatchTouchEvent. A multi-finger gesture is taken from the children with a single
 * cancel, after which one-finger drags pan the content while zoomed in. animateZoomTo drives
 * setZoom frame by frame and reports the begin, each step and the end through ZoomDispatcher.
 */
package com.ui.view.zoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.FlingAnimator;
import unnamed.TouchListener;
import unnamed.ZoomAnimator;
import unnamed.ZoomChangeListener;
import unnamed.ZoomGestureListener;
import unnamed.ZoomListenerNotifier;
import unnamed.ZoomTouchListener;

/**
 * A FrameLayout whose content can be pinch-zoomed between minScale and maxScale and panned while
 * zoomed. The children are drawn through a zoom-and-pan transform and receive touch events mapped
 * back into their own coordinates. Zoom changes are reported to the ZoomChangeListener list
 * (zoomListeners) and, through a ZoomListenerNotifier, to the ZoomTouchListener list
 * (touchListeners); an optional TouchListener sees every raw event first.
 */
public class ZoomLayout extends FrameLayout {

    /** Placeholder read by the gesture notifier; carries no state. */
    public static int defaultValue = 0;

    /**
     * These are the limits setScale and animateZoomTo clamp to; setZoom allows 0.8 times the
     * minimum up to 1.2 times the maximum.
     */
    public float minScale = 1.0f;
    public float maxScale = 4.0f;
    /** Zoom range inside which the content may be panned or flung. */
    public float minPanZoom = 1.0f;
    public float maxPanZoom = 4.0f;
    /** Focus of the running pinch, captured when it begins. */
    public float scaleFocusX;
    public float scaleFocusY;

    /** Content bounds in view coordinates, after zoom and pan. */
    public final RectF contentRect = new RectF();
    /** The layout's own bounds. */
    public final RectF viewportRect = new RectF();

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public FlingAnimator flingAnimator;
    public ZoomAnimator zoomAnimator;

    public List<ZoomChangeListener> zoomListeners;
    public List<ZoomTouchListener> touchListeners;
    public List<Object> tapListeners;
    public final ZoomListenerNotifier notifier;
    public final ZoomDispatcher zoomListener;
    public final ScrollDispatcher scrollListener;

    public TouchListener touchLayoutListener;
    /** True while a drag should pan the layout rather than be left to the children. */
    public boolean disableChildTouch;

    public int zoomAnimationDuration = 250;
    /**
     * A content point p appears at p × zoom + pan. With zoom 2 and panX −100, content x 150 is
     * drawn at view x 200.
     */
    public float zoom = 1.0f;
    public float panX;
    public float panY;
    /**
     * Both matrices change only in updateTransform, so any write to zoom or pan must be followed
     * by that call, or drawing and touch mapping go stale.
     */
    public final Matrix transform = new Matrix();
    public final Matrix inverse = new Matrix();
    /**
     * Shared buffer returned by toContentPoint; the next call overwrites it.
     */
    public final float[] point = new float[2];
    public float lastTouchX;
    public float lastTouchY;
    /**
     * True once the children have received a cancel for the current gesture; cleared on the next
     * down.
     */
    public boolean childCancelled;
    /**
     * Kept so that starting a new zoom animation can cancel the running one.
     */
    public ValueAnimator zoomToAnimator;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One listener receives the scale, gesture and double-tap callbacks.
        ZoomGestureListener listener = new ZoomGestureListener(this);
        scaleDetector = new ScaleGestureDetector(context, listener);
        gestureDetector = new GestureDetector(context, listener);
        gestureDetector.setOnDoubleTapListener(listener);
        notifier = new ZoomListenerNotifier(this);
        zoomListener = new ZoomDispatcher();
        scrollListener = new ScrollDispatcher();
        setWillNotDraw(false);
    }

    /** Receives the begin, progress and end of a zoom and passes them on to every listener. */
    public final class ZoomDispatcher {
        public void onZoomBegin(float zoom) {
            if (zoomListeners != null) {
                for (ZoomChangeListener l : zoomListeners) {
                    if (l != null) {
                        l.onZoomBegin(ZoomLayout.this, zoom);
                    }
                }
            }
            // The ZoomListenerNotifier is told after every non-null ZoomChangeListener; the same
            // order holds for progress and end.
            notifier.notifyStart(zoom);
        }

        public void onZoom(float zoom) {
            if (zoomListeners != null) {
                for (ZoomChangeListener l : zoomListeners) {
                    if (l != null) {
                        l.onZoom(ZoomLayout.this, zoom);
                    }
                }
            }
            notifier.notifyScale(zoom);
        }

        public void onZoomEnd(float zoom) {
            if (zoomListeners != null) {
                for (ZoomChangeListener l : zoomListeners) {
                    if (l != null) {
                        l.onZoomEnd(ZoomLayout.this, zoom);
                    }
                }
            }
            notifier.notifyEnd(zoom);
        }
    }

    /** Marks the start and end of a fling so nested gesture counting stays balanced. */
    public final class ScrollDispatcher {
        public void onScrollStart() {
            notifier.beginGesture();
        }

        public void onScrollEnd() {
            notifier.endGesture();
        }
    }

    public float getCurrentZoom() {
        return zoom;
    }

    /** The zoom rounded to two decimals, as the zoom buttons compare it with the limits. */
    public float getBtnCurrentZoom() {
        // For example, a zoom of 1.004 becomes round(100.4) / 100 = 1.0.
        return Math.round(zoom * 100f) / 100f;
    }

    public float getMinZoom() {
        return minScale;
    }

    public float getMaxZoom() {
        return maxScale;
    }

    public int getZoomAnimationDuration() {
        return zoomAnimationDuration;
    }

    public void setZoomAnimationDuration(int duration) {
        this.zoomAnimationDuration = duration;
    }

    public void setDisableChildTouchAtRunTime(boolean disable) {
        this.disableChildTouch = disable;
    }

    /** Listener that sees every touch event before the children and may claim it. */
    public void setSetOnTouchLayout(TouchListener listener) {
        this.touchLayoutListener = listener;
    }

    public RectF getDrawRect() {
        return contentRect;
    }

    public void setScaleFocus(float x, float y) {
        scaleFocusX = x;
        scaleFocusY = y;
    }

    /** Animates to the zoom, clamped to the limits, about the layout's centre. */
    public void setScale(float scale) {
        animateZoomTo(scale, getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Zooms about the focus point (view coordinates) so that point stays put. During a pinch the
     * zoom may overshoot the limits by a fifth; ZoomAnimator settles it afterwards.
     */
    public void setZoom(float newZoom, float focusX, float focusY) {
        float clamped = Math.max(minScale * 0.8f, Math.min(newZoom, maxScale * 1.2f));
        // The ratio divides by the current zoom, which stays positive because it starts at 1 and
        // is clamped at or above 0.8 × minScale.
        float ratio = clamped / zoom;
        // The content point under the focus, (focusX − panX) / zoom, is kept there. From zoom 1,
        // panX 0 and focus 100 to zoom 2, panX becomes 100 − 100 × 2 = −100, and content x 100
        // still lands at 100 × 2 − 100 = 100. constrainPan may then shift it.
        panX = focusX - (focusX - panX) * ratio;
        panY = focusY - (focusY - panY) * ratio;
        zoom = clamped;
        constrainPan();
        updateTransform();
    }

    /** Animates from the current zoom to the target (clamped to the limits) about the focus. */
    public void animateZoomTo(float target, final float focusX, final float focusY) {
        float end = Math.max(minScale, Math.min(target, maxScale));
        if (zoomToAnimator != null) {
            // Animator.cancel also fires onAnimationEnd, so the old run reports its end before the
            // new begin and begin/end calls stay paired.
            zoomToAnimator.cancel();
        }
        final float start = zoom;
        zoomListener.onZoomBegin(start);
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        // ValueAnimator rejects negative durations, so a negative setting becomes an immediate
        // jump.
        animator.setDuration(Math.max(0, zoomAnimationDuration));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ZoomStepListener(this, focusX, focusY));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                zoomListener.onZoomEnd(zoom);
            }
        });
        zoomToAnimator = animator;
        animator.start();
    }

    /** Applies each animated zoom value about a fixed focus. */
    public static final class ZoomStepListener implements ValueAnimator.AnimatorUpdateListener {
        public final ZoomLayout layout;
        public final float focusX;
        public final float focusY;

        public ZoomStepListener(ZoomLayout layout, float focusX, float focusY) {
            this.layout = layout;
            this.focusX = focusX;
            this.focusY = focusY;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            // Each frame goes through setZoom, so the pan is recomputed about the fixed focus and
            // then clamped.
            layout.setZoom(value, focusX, focusY);
            layout.zoomListener.onZoom(value);
        }
    }

    /** Moves the content by the given amount in view pixels, kept inside the allowed range. */
    public void moveBy(float dx, float dy) {
        panX += dx;
        panY += dy;
        constrainPan();
        updateTransform();
    }

    /**
     * Content larger than the viewport may not leave a gap at an edge; content smaller than the
     * viewport is centred on that axis.
     */
    public void constrainPan() {
        // Content is the view's own size times zoom. At width 1000 and zoom 2 it is 2000 wide, and
        // panX is held in [−1000, 0]. At zoom 0.8 during an overshoot it is 800 wide and centred
        // at panX 100.
        float contentWidth = getContentWidth() * zoom;
        float contentHeight = getContentHeight() * zoom;
        float width = getWidth();
        float height = getHeight();
        if (contentWidth <= width) {
            panX = (width - contentWidth) / 2f;
        } else {
            panX = Math.min(0f, Math.max(panX, width - contentWidth));
        }
        if (contentHeight <= height) {
            panY = (height - contentHeight) / 2f;
        } else {
            panY = Math.min(0f, Math.max(panY, height - contentHeight));
        }
    }

    public float getContentWidth() {
        // The content is taken to be the layout's own size, so at zoom 1 it exactly fills the
        // viewport.
        return getWidth();
    }

    public float getContentHeight() {
        return getHeight();
    }

    public void updateTransform() {
        transform.reset();
        // Scale comes before translate, so the pan is in view pixels and is not multiplied by
        // zoom.
        transform.postScale(zoom, zoom);
        transform.postTranslate(panX, panY);
        transform.invert(inverse);
        viewportRect.set(0f, 0f, getWidth(), getHeight());
        contentRect.set(0f, 0f, getContentWidth(), getContentHeight());
        transform.mapRect(contentRect);
        // Redraws so dispatchDraw uses the new matrix.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes both the content size and the pan limits, so the pan is clamped again
        // and the matrices are rebuilt.
        constrainPan();
        updateTransform();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restore confine the zoom matrix to the children's drawing.
        canvas.save();
        canvas.concat(transform);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchLayoutListener != null) {
            // The listener sees the raw event first, and dispatch carries on after it in every
            // case.
            touchLayoutListener.onTouch(event);
        }
        // The detectors get view-coordinate events, before any mapping into content space.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        int action = event.getActionMasked();
        // A down starts a fresh gesture: children may receive events again and the drag anchor
        // moves to the touch.
        if (action == MotionEvent.ACTION_DOWN) {
            childCancelled = false;
            lastTouchX = event.getX();
            lastTouchY = event.getY();
        }

        boolean multiTouch = event.getPointerCount() > 1 || scaleDetector.isInProgress();
        if (multiTouch) {
            // A pinch belongs to the layout; the children see it end once.
            if (!childCancelled) {
                childCancelled = true;
                // A copy is changed to a cancel so the original event is left untouched, and the
                // copy is recycled afterwards.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                dispatchToChildren(cancel);
                cancel.recycle();
            }
            // The anchor follows the pinch, so a later one-finger move does not jump by the
            // distance covered while pinching.
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            return true;
        }

        boolean handled = false;
        // After a pinch has cancelled them, the children get nothing more until the next down.
        if (!childCancelled) {
            handled = dispatchToChildren(event);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - lastTouchX;
            float dy = event.getY() - lastTouchY;
            // Panning needs zoom above minScale and either the run-time flag or a gesture already
            // taken from the children. A one-finger drag left over from a pinch therefore pans the
            // content.
            if ((disableChildTouch || childCancelled) && zoom > minScale) {
                moveBy(dx, dy);
            }
            lastTouchX = event.getX();
            lastTouchY = event.getY();
        }
        // Claiming the down keeps the rest of the gesture coming here, and while zoomed in every
        // event is claimed even if no child handled it.
        return handled || zoom > minScale || action == MotionEvent.ACTION_DOWN;
    }

    /** Sends the event to the children in content coordinates. */
    public boolean dispatchToChildren(MotionEvent event) {
        MotionEvent mapped = MotionEvent.obtain(event);
        // Coordinates move into content space: with zoom 2 and panX −100, a touch at view x 200
        // reaches the children at x 150.
        mapped.transform(inverse);
        boolean handled = super.dispatchTouchEvent(mapped);
        mapped.recycle();
        return handled;
    }

    /** Maps a point in view coordinates into content coordinates. */
    public float[] toContentPoint(float x, float y) {
        point[0] = x;
        point[1] = y;
        inverse.mapPoints(point);
        return point;
    }

    /** Direct children are laid out unscaled; the zoom is applied when drawing. */
    public View getContent() {
        // Returns the first child, or null when there are no children.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
