/*
 * Static helpers for an ExoPlayer MediaSource. prepareSource forwards to the source with
 * PlayerId.UNSET as the player id, while isDynamic returns true and getTimeline returns null for
 * any source.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public abstract class MediaSourceUtil {
    public static void prepareSource(MediaSource mediaSource, MediaSource.MediaSourceCaller mediaSourceCaller, TransferListener transferListener) {
        mediaSource.prepareSource(mediaSourceCaller, transferListener, PlayerId.UNSET);
    }

    public static boolean isDynamic(MediaSource mediaSource) {
        return true;
    }

    public static Timeline getTimeline(MediaSource mediaSource) {
        return null;
    }
}
