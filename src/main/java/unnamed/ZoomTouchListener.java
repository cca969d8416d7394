/*
 * Looks up the buttons through the owner's activity every time the zoom changes, and takes the
 * limits from the owner's ZoomLayout each time. Nothing found is kept between calls. When there is
 * no activity, updates are skipped.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;
import com.ui.view.zoomview.ZoomLayout;

/**
 * Follows a ZoomLayout's zoom gestures for the screen that shows the zoom buttons: kind 0 is a
 * full-screen preview activity, kind 1 an editor page fragment. While zooming, the zoom-in button
 * is dimmed (alpha 128) at the maximum zoom and the zoom-out button at the minimum.
 */
public final class ZoomTouchListener {

    public final Object owner;
    public final int kind;
    public ZoomLayout zoomLayout;

    public ZoomTouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onGestureStart() {
        // Nothing changes until the zoom does.
    }

    public void onScale(float zoom) {
        updateButtons(zoom);
    }

    public void onGestureEnd(float zoom) {
        updateButtons(zoom);
    }

    public Activity getActivity() {
        // Kind 1 takes the fragment's host activity, which is null while the fragment is not
        // attached. Otherwise owner must itself be an Activity, or null is returned.
        if (kind == 1 && owner instanceof Fragment) {
            return ((Fragment) owner).getActivity();
        }
        return owner instanceof Activity ? (Activity) owner : null;
    }

    public void updateButtons(float zoom) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Fallback limits of 1 and 4, used when no ZoomLayout is found.
        float minZoom = 1.0f;
        float maxZoom = 4.0f;
        ZoomLayout layout = findLayout(activity);
        if (layout != null) {
            minZoom = layout.getMinZoom();
            maxZoom = layout.getMaxZoom();
        }
        ImageView zoomIn = activity.findViewById(R.id.btnCanvasZoomIn);
        if (zoomIn != null) {
            // Dimmed at or past the limit: with a maximum of 4, zoom 4.0 gives alpha 128 and 3.9
            // gives 255. The comparison is exact, so a zoom just below the limit stays fully
            // opaque.
            zoomIn.setImageAlpha(zoom >= maxZoom ? 128 : 255);
        }
        ImageView zoomOut = activity.findViewById(R.id.btnCanvasZoomOut);
        if (zoomOut != null) {
            zoomOut.setImageAlpha(zoom <= minZoom ? 128 : 255);
        }
    }

    public ZoomLayout findLayout(Activity activity) {
        // Kind 1 searches only the fragment's own view for newZoomLay, so the search stays inside
        // that fragment. A fragment without a view, or kind 0, searches the activity for
        // zoomCanvasLay. A found view of another type gives null.
        if (kind == 1 && owner instanceof Fragment && ((Fragment) owner).getView() != null) {
            android.view.View view = ((Fragment) owner).getView().findViewById(R.id.newZoomLay);
            return view instanceof ZoomLayout ? (ZoomLayout) view : null;
        }
        android.view.View view = activity.findViewById(R.id.zoomCanvasLay);
        return view instanceof ZoomLayout ? (ZoomLayout) view : null;
    }
}
