/*
 * Image-load target that stores the delivered Bitmap and sends message code 1, carrying itself, to
 * a Handler at a fixed uptime. It asks for Integer.MIN_VALUE as both width and height, drops the
 * bitmap when the load is cleared, keeps the request the loader hands it, and does nothing on the
 * other lifecycle callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class HandlerImageTarget implements ImageTarget {
    public Bitmap resource;
    public final long uptimeMillis;
    public final Handler handler;
    public final int height;
    public final int what;
    public final int width;
    /**
     * Request set and read back by the loader through setRequest and getRequest.
     */
    public PlaybackController request;

    public HandlerImageTarget(Handler handler, int i, long j) {
        // The fixed size is checked once; if TraceUtil.isValidSize rejects it, construction throws
        // IllegalArgumentException.
        if (TraceUtil.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            this.handler = handler;
            this.what = i;
            this.uptimeMillis = j;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        ((SizeCallbackImpl) sizeReadyCallback).onSizeReady(this.width, this.height);
    }

    @Override
    public final void onResourceReady(Object obj, Encoder encoder) {
        // The message carries this target as its obj, so the receiver reads the bitmap from
        // resource.
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        // sendMessageAtTime measures uptimeMillis against SystemClock.uptimeMillis, so delivery
        // waits until then.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.uptimeMillis);
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Drops the bitmap reference once the load is cleared.
        this.resource = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final PlaybackController getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(PlaybackController playbackController) {
        this.request = playbackController;
    }
}
