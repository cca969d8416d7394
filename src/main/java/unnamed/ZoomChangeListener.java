/*
 * All three callbacks walk the layout's whole view tree and pass a zoom to every StickerView
 * found, nested ones included. The start and each step use the zoom that the gesture reports. The
 * end reads getCurrentZoom instead, so the stickers finish on the layout's actual zoom even if the
 * reported value differs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ui.view.sticker.StickerView;
import com.ui.view.zoomview.ZoomLayout;

/**
 * Keeps the sticker layers inside a ZoomLayout in step with its zoom, so their borders, guide
 * lines and corner icons keep the same size on screen whatever the zoom.
 */
public final class ZoomChangeListener {

    public ZoomChangeListener() {
    }

    public void onZoomBegin(ZoomLayout layout, float zoom) {
        applyZoom(layout, zoom);
    }

    public void onZoom(ZoomLayout layout, float zoom) {
        applyZoom(layout, zoom);
    }

    public void onZoomEnd(ZoomLayout layout, float zoom) {
        applyZoom(layout, layout.getCurrentZoom());
    }

    /** Passes the zoom to every StickerView below the view. */
    public static void applyZoom(View view, float zoom) {
        if (view instanceof StickerView) {
            ((StickerView) view).setCurrentZoom(zoom);
        }
        // Not an else-if: a view that is both a StickerView and a ViewGroup gets the zoom itself,
        // and its children are searched too.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyZoom(group.getChildAt(i), zoom);
            }
        }
    }
}
