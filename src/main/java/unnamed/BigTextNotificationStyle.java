/*
 * Applies a big-text notification style: apply wraps the platform Notification.Builder held by the
 * given builder, sets the big content title and text, and adds the summary only when
 * summaryTextSet is true.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextNotificationStyle extends NotificationStyleBase {
    public CharSequence bigText;

    @Override
    public final void restoreFromExtras(Bundle bundle) {
        super.restoreFromExtras(bundle);
    }

    @Override
    public final void apply(ImageLoader builder) {
        Notification.BigTextStyle style = new Notification.BigTextStyle((Notification.Builder) builder.platformBuilder).setBigContentTitle(bigContentTitle).bigText(bigText);
        if (summaryTextSet) {
            style.setSummaryText(summaryText);
        }
    }

    @Override
    public final String getClassName() {
        return "mG";
    }
}
