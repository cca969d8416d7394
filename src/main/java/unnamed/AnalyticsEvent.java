/*
 * Carries an event time, a media format and a decoder reuse evaluation to the listeners of a
 * ListenerSet, which calls invoke once per listener. The type given at construction picks which
 * static method of DefaultAnalyticsCollector receives the stored values together with each
 * listener.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {

    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;

    public AnalyticsEvent(
            AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }

    @Override
    public void invoke(final Object listenerObject) {
        // Type 0 goes to d0, and every other value, negative ones included, goes to e0. The
        // listener is cast, so an object that is not an AnalyticsListener throws
        // ClassCastException.
        switch (this.type) {
            case 0 -> DefaultAnalyticsCollector.d0(this.eventTime, this.format, this.reuseEvaluation, (AnalyticsListener)listenerObject);
            default -> DefaultAnalyticsCollector.e0(this.eventTime, this.format, this.reuseEvaluation, (AnalyticsListener)listenerObject);
        }
    }
}
