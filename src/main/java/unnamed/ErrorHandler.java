package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * Glide target for image loads whose result is handled by the load's listener: it takes the
 * resource without showing it anywhere and logs a failed load with the caller's tag.
 */
public final class ErrorHandler extends ImageLoadTarget {
    public final int tag;

    public ErrorHandler(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        Log.w("ErrorHandler", "image load " + tag + " failed");
    }
}
