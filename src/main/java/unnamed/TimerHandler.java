/*
 * Reposts itself on the main looper, each message rechecking the AdTimer's deadline, until time
 * runs out and the timer decides what follows.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Runs an AdTimer's countdown on the main thread, as CountDownTimer does: each message checks the
 * time left until the timer's deadline; at zero it shows the ad or lets the caller go on,
 * otherwise it checks again after one tick interval, or sooner when less time is left.
 */
public final class TimerHandler extends Handler {
    public final AdTimer timer;

    public TimerHandler(AdTimer timer) {
        super(Looper.getMainLooper());
        this.timer = timer;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Locks the timer so its deadline and interval are read consistently with code holding the
        // same lock.
        synchronized (this.timer) {
            long millisLeft = this.timer.deadline - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                this.timer.showAdOrProceed();
                return;
            }
            // Example: 2500 ms left with a 1000 ms tick waits 1000 ms; 300 ms left waits 300 ms,
            // landing on the deadline.
            long delay = Math.min(millisLeft, this.timer.tickIntervalMs);
            sendMessageDelayed(obtainMessage(1), delay);
        }
    }
}
