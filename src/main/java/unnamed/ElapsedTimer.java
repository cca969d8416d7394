/*
 * Turns a start stamp from SystemClock.elapsedRealtimeNanos into elapsed milliseconds by scaling
 * by 1e-6, so 2,500,000 ns gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    public static final int ZERO = 0;
    public static final double MICROS_SCALE  = 1 / Math.pow(10, 6);

    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * MICROS_SCALE;
    }
}
