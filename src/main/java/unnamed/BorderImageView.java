/*
 * Image view that, when tagged "borderImage", checks whether each down or move touch falls inside
 * the circle set by its width. It reports the result through a flag on the CanvasColorPicker that
 * its listener holds. The touch event is never consumed, and performClick always reports success.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public final class BorderImageView extends AppCompatImageView {
    /**
     * Optional and set through setOnListener. It must be a TypedHolder whose target is a
     * CanvasColorPicker, as the casts in onTouchEvent require.
     */
    public OnBorderTouchListener listener;

    public BorderImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        if (getTag() == "borderImage") {
            // Only down (0), up (1) and move (2) are handled; any other action returns false at
            // once.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        return false;
                    }
                }
            }
            // down and move events decide whether the touch lies inside the circle
            if (action != 1) {
                float width = ((float) getWidth()) / 2.0f;
                float height = ((float) getHeight()) / 2.0f;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The test uses half the width as the radius around the view centre. In a 200x100
                // view the centre is (100, 50) and the radius is 100, so a touch at (150, 50)
                // gives 2500 < 10000, counts as inside, and clears outsideTouchDisabled.
                if (Math.pow((double) (x - width), 2.0d) + Math.pow((double) (y - height), 2.0d) < Math.pow((double) width, 2.0d)) {
                    OnBorderTouchListener touchListener = this.listener;
                    if (touchListener != null) {
                        ((CanvasColorPicker) ((TypedHolder) touchListener).target).outsideTouchDisabled = false;
                    }
                } else {
                    OnBorderTouchListener touchListener2 = this.listener;
                    if (touchListener2 != null) {
                        ((CanvasColorPicker) ((TypedHolder) touchListener2).target).outsideTouchDisabled = true;
                    }
                }
            }
            // Reached for down, move and up alike; up skips the circle test but still performs a
            // click.
            super.performClick();
        }
        // Returning false leaves the event unconsumed whatever happened above.
        return false;
    }

    @Override
    public final boolean performClick() {
        // Always reports the click as handled, whatever the base class returns.
        super.performClick();
        return true;
    }

    public void setOnListener(OnBorderTouchListener touchListener) {
        this.listener = touchListener;
    }
}
