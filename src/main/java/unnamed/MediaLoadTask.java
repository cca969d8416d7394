/*
 * Runnable that defers one media-load event: it keeps a dispatcher, listener, load info and load
 * data, and on run hands all four to one of three static EventDispatcher methods picked by kind.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaLoadTask implements Runnable {
    /**
     * Fixed at construction, so a task makes the same call however often it runs.
     */
    public final int kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    public MediaLoadTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }

    @Override
    public final void run() {
        // Fields are copied to locals before the switch, and every branch passes the arguments in
        // the same order.
        int kind = this.kind;
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        MediaSourceEventListener mediaSourceEventListener = this.listener;
        LoadEventInfo loadEventInfo = this.loadInfo;
        MediaLoadData mediaLoadData = this.mediaData;
        // kind 0 and kind 1 each pick their own method; any other value, negative ones included,
        // takes the default branch.
        switch (kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(eventDispatcher, mediaSourceEventListener, loadEventInfo, mediaLoadData);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.c(eventDispatcher, mediaSourceEventListener, loadEventInfo, mediaLoadData);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.a(eventDispatcher, mediaSourceEventListener, loadEventInfo, mediaLoadData);
                return;
        }
    }
}
