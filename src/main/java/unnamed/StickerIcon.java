/*
 * Sticker control icon that passes down, move and up events to an optional listener, then updates
 * its moved flag. The constructor sets the shared icon size from screen density and loads the
 * selection color.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.bg.resumemaker.R;
import com.ui.view.sticker.StickerView;

public final class StickerIcon extends StickerItem3 implements StickerTouchListener3 {

    /** Radius of the pressed highlight at zoom 1, the same as the default hit radius. */
    public static final float BASE_SCALE = 30.0f;
    public final int index;
    public StickerTouchListener3 stickerListener;
    /**
     * Static, so each new icon overwrites it for every instance.
     */
    public static float iconSizePx;
    public float maxScale = 30.0f;
    public boolean moved = false;
    public float currentScale = 1.0f;
    public final int selectionColor;
    public float lastTouchY;
    public float lastTouchX;

    public StickerIcon(int value, Context context, Drawable drawable) {
        super(drawable);
        this.index = value;
        // Density is dpi over 160: at 480 dpi it is 3.0, which gives a 90-pixel icon.
        float density = ((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f;
        iconSizePx = 30 * density;
        this.selectionColor = context.getResources().getColor(R.color.sticker_control_bg_selection);
    }

    public final void setStickerListener(StickerTouchListener3 listener) {
        this.stickerListener = listener;
    }

    @Override
    public void onStickerTouchDown(StickerView parent, MotionEvent event) {
        if (this.stickerListener != null) {
            this.stickerListener.onStickerTouchDown(parent, event);
        }
        // A second pointer on touch down clears moved.
        if (event.getPointerCount() > 1) {
            this.moved = false;
        }
    }

    @Override
    public void onStickerTouchMove(StickerView parent, MotionEvent event) {
        if (this.stickerListener != null) {
            this.stickerListener.onStickerTouchMove(parent, event);
        }
        // Any move clears moved, whatever the pointer count.
        this.moved = false;
    }

    @Override
    public void onStickerTouchUp(StickerView parent, MotionEvent event) {
        if (this.stickerListener != null) {
            this.stickerListener.onStickerTouchUp(parent, event);
        }
        // moved ends true only when the up event has exactly one pointer; an up with more pointers
        // clears it.
        if (event.getPointerCount() == 1) {
            this.moved = true;
        } else {
            this.moved = false;
        }

    }
}
