/*
 * Adapts five unrelated library conversions to a Guava Function, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class FunctionAdapter implements Function {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 builds a DefaultAnalyticsCollector from a Clock, 1 passes a String to
        // MediaType.a, 2 copies a Collection into an ImmutableMultiset, and 3 passes a Track to
        // Mp4Extractor.a. Any other kind, negative included, passes a Map to TreeBasedTable.a.
        // Input of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0 -> {
                return new DefaultAnalyticsCollector((Clock)input);
            }
            case 1 -> {
                return MediaType.a((String)input);
            }
            case 2 -> {
                return ImmutableMultiset.copyOf((Collection)input);
            }
            case 3 -> {
                return Mp4Extractor.a((Track)input);
            }
            default -> {
                return TreeBasedTable.a((Map)input);
            }
        }
    }
}
