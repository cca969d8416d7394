/*
 * Applies a media notification style to the Notification.Builder held by the passed object, using
 * the compact-view action indices and the media session token stored in its fields. Both fields
 * are read at apply time, so they must be set beforehand.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaNotificationStyle extends NotificationStyle {
    public int[] compactViewIndices;
    public MediaSessionCompat.Token mediaSessionToken;

    @Override
    public final void apply(ImageLoader builder) {
        MediaStyleHelper.setStyle((Notification.Builder) builder.notificationBuilder, MediaStyleHelper.applyMediaStyle(MediaStyleHelper.createMediaStyle(), this.compactViewIndices, this.mediaSessionToken));
    }
}
