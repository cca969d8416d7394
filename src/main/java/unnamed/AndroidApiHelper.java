/*
 * Thin static wrappers that forward their arguments unchanged to Android playback-metrics
 * builders, content-info builders and window-inset rounded-corner queries. Each method makes
 * exactly one platform call and keeps no state. Callers must only reach these methods on platform
 * versions where the referenced classes exist.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class AndroidApiHelper {

    public static void setPlaybackStreamSource(PlaybackMetrics.Builder builder, int newValue){
        builder.setStreamSource(newValue);
    }

    public static void setPlaybackNetworkBytesRead(PlaybackMetrics.Builder builder, long newValue)   {
        builder.setNetworkBytesRead(newValue);
    }

    /**
     * The returned builder is then passed to the setContentInfo helpers below, which change it in
     * place.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int type) {
        return new ContentInfo.Builder(clipData, type);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * The platform returns null when no rounded corner is reported at the requested position, and
     * this method passes that null on to the caller.
     */
    public static RoundedCorner getRoundedCornerTopLeft(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getRoundedCornerTopRight(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

}
