/*
 * Static pass-through to Context.registerReceiver with a permission, a handler and flags. It
 * returns whatever Context returns: for a sticky broadcast its last Intent, otherwise null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }
}
