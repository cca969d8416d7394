/*
 * Immutable value pairing a notification id, a Notification and a foreground service type, with
 * equality and hashing over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int foregroundServiceType;


    public final Notification notification;


    public final int notificationId;


    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {


        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    /**
     * Requires exactly this class, so subclass instances are never equal; the two ints are
     * compared before the notification, which must be non-null here and in hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {

            if (null != obj) {
                Class classObj = obj.getClass();


                boolean sameClass = ForegroundInfo.class == classObj;

                if (!sameClass) {
                    return false;
                }
                ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
                if (this.notificationId != foregroundInfo.notificationId) {
                    return false;
                }
                if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
                    return false;
                }
                return this.notification.equals(foregroundInfo.notification);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes notification hash + (id*31 + type)*31; id 2, type 1 and notification hash 100
        // give 100 + 63*31 = 2053.
        return this.notification.hashCode() + (((this.notificationId * 31) + this.foregroundServiceType) * 31);
    }

    @Override
    public String toString() {
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + '}';
    }
}
