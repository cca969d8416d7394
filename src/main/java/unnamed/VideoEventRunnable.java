/*
 * Wraps one deferred call on a video renderer event dispatcher, carrying a count and an elapsed
 * time. The constructor's argument order sets kind, and run uses kind to pick one of two static
 * dispatcher methods.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int count;
    public final long elapsedMs;
    public final int kind;

    /**
     * The (long, int) order sets kind 1; the other constructor's (int, long) order sets kind 0.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, long elapsedMs, int count) {
        this.kind = 1;
        this.dispatcher = dispatcher;
        this.elapsedMs = elapsedMs;
        this.count = count;
    }

    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int count, long elapsedMs) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(dispatcher, count, elapsedMs);
                break;
            // Any kind other than 0 takes this branch.
            default:
                VideoRendererEventListener.EventDispatcher.e(dispatcher, count, elapsedMs);
                break;
        }
    }
}
