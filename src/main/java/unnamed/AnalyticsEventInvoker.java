/*
 * Stores an event time, a millisecond value and a type code so that ListenerSet can later deliver
 * one of four static DefaultAnalyticsCollector calls to each AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final long timeMs;

    /**
     * The constructor takes (eventTime, timeMs, type), which is not the order in which the fields
     * are declared.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.timeMs = j;
    }

    @Override
    public final void invoke(Object obj) {
        // Codes 0, 1 and 2 choose a specific call, and every other code reaches the default
        // branch. Each listener is cast to AnalyticsListener, so any other object throws
        // ClassCastException.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.S(this.eventTime, this.timeMs, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.C(this.eventTime, this.timeMs, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.H(this.eventTime, this.timeMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.U(this.eventTime, this.timeMs, (AnalyticsListener) obj);
                return;
        }
    }
}
