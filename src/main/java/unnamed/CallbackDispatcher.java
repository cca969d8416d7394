/*
 * Forwards each Handler message to one of four static handlers, chosen by the integer type fixed
 * at construction, passing the stored target cast to that handler's class.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackDispatcher implements Handler.Callback {

    public final Object target;
    public final int type;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (type) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) target, msg);
            case 1:
                return DownloadManager.a((DownloadManager) target, msg);
            case 2:
                return ListenerSet.b((ListenerSet) target, msg);
            default:
                // Any type other than 0, 1 or 2 lands here, and a target whose class does not
                // match the chosen branch throws ClassCastException at the cast.
                return PlayerNotificationManager.a((PlayerNotificationManager) target, msg);
        }
    }
}
