/*
 * Value key made of a name and a timestamp, with equals and hashCode defined over both so equal
 * pairs collide in hash-based maps and sets.
 */
package unnamed;

public final class CacheKey {
    public final String name;
    public final Long timestamp;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (!this.name.equals(cacheKey.name)) {
            return false;
        }
        Long l = this.timestamp;
        Long l2 = cacheKey.timestamp;
        return l != null ? l.equals(l2) : l2 == null;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * name hash + timestamp hash; for name "a" (hash 97) and
        // timestamp 5 this gives 3007 + 5 = 3012.
        int iHashCode = this.name.hashCode() * 31;
        Long l = this.timestamp;
        return iHashCode + (l != null ? l.hashCode() : 0);
    }

    public CacheKey(String str, long j) {
        this.name = str;
        this.timestamp = Long.valueOf(j);
    }
}
