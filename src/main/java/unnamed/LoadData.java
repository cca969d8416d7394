/*
 * Bundles a cache key with the fetcher that loads its data. This constructor always uses an empty
 * alternate-key list, and the key, the list and the fetcher each pass through
 * AnalyticsLogger.checkNotNull.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LoadData {
    public final Key sourceKey;
    public final List alternateKeys;
    public final DataFetcher fetcher;

    public LoadData(Key key, DataFetcher dataFetcher) {
        List<Key> emptyList = Collections.emptyList();
        AnalyticsLogger.checkNotNull(key, "Argument must not be null");
        this.sourceKey = key;
        AnalyticsLogger.checkNotNull(emptyList, "Argument must not be null");
        this.alternateKeys = emptyList;
        AnalyticsLogger.checkNotNull(dataFetcher, "Argument must not be null");
        this.fetcher = dataFetcher;
    }
}
