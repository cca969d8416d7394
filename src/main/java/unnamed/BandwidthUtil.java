/*
 * Always returns Long.MIN_VALUE + 1, whatever meter is passed; the argument is not read.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class BandwidthUtil {
    public static long getTimeUnset(BandwidthMeter bandwidthMeter) {
        return -9223372036854775807L;
    }
}
