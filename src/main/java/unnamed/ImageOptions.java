/*
 * Logs image loads that fail, naming the numeric tag of the request; a successful load needs no
 * work here because the request itself delivers the image.
 */
package unnamed;

import android.util.Log;

/**
 * Listener of ImageLoader requests whose image goes straight to a view or target: it only notes a
 * failed load. The tag tells which screen made the request (0 featured preload, 3 and 4 ad banner
 * and logo, 5 shape background, 7 print, 2, 8 and 14 link icons, 9 sticker preview, 11 sample image,
 * 12 and 13 ad images).
 */
public class ImageOptions implements Callback {

    public final int tag;

    public ImageOptions(int tag) {
        this.tag = tag;
    }

    @Override
    public void onResourceReady(Object resource) {
        // The view or target that the request names shows or keeps the image.
    }

    @Override
    public void onLoadCleared() {
        // onLoadCleared is the failure signal here, and the tag in the warning is the only clue to
        // which screen's request failed.
        Log.w("ImageOptions", "Image load failed, request " + tag);
    }
}
