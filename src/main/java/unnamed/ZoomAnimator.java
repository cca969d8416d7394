/*
 * Takes the layout's state when it is built: the focus and start zoom are fixed then, so later
 * gestures do not move the pivot. Each frame sets the zoom about that focus and reports it to the
 * layout's zoomListener. Setting cancelled makes frames do nothing, but the animator itself still
 * runs to its end.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.ui.view.zoomview.ZoomLayout;

/**
 * After a pinch, animates a zoom that overshot the limits back to the nearest limit, about the
 * pinch's focus. A cancelled animator stops changing the layout.
 */
public final class ZoomAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final ZoomLayout layout;
    public final float focusX;
    public final float focusY;
    public boolean cancelled;

    public ZoomAnimator(ZoomLayout layout) {
        this.layout = layout;
        this.focusX = layout.scaleFocusX;
        this.focusY = layout.scaleFocusY;
        float start = layout.getCurrentZoom();
        // Clamps the zoom into [min, max]. With limits 1 and 4, a start of 4.6 gives 4, 0.8 gives
        // 1, and 2.5 stays 2.5.
        float end = Math.max(layout.getMinZoom(), Math.min(start, layout.getMaxZoom()));
        setFloatValues(start, end);
        // A start already within the limits gets zero duration, so the animation ends at once with
        // no visible change. A negative configured duration is raised to 0.
        setDuration(start == end ? 0 : Math.max(0, layout.getZoomAnimationDuration()));
        setInterpolator(new DecelerateInterpolator());
        addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (cancelled) {
            return;
        }
        float value = (Float) animation.getAnimatedValue();
        layout.setZoom(value, focusX, focusY);
        layout.zoomListener.onZoom(value);
    }
}
