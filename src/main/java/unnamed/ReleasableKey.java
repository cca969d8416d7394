/*
 * A single-method contract; the grouped map, not the key's user, decides when release runs.
 */
package unnamed;

/**
 * A pooled key of the grouped LRU map (MultiTypeHolder kind 15): released back to its pool once
 * the map keeps an equal key of its own or drops the group.
 */
public interface ReleasableKey {
    void release();
}
