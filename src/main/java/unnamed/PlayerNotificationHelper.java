/*
 * Static hooks taking a PlayerNotificationManager listener and notification details; both bodies
 * are empty, so calling them has no effect and the listener is never invoked.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class PlayerNotificationHelper {

    @SuppressWarnings("UnusedParameters")
    public static void notifyPosted(PlayerNotificationManager.NotificationListener listener,
                                    int notificationId, Notification notification, boolean ongoing) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void notifyCancelled(PlayerNotificationManager.NotificationListener listener,
                                       int notificationId, boolean canceledByUser) {
    }

}
