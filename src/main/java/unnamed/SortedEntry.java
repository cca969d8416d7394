/*
 * Immutable pair of entry and Key; the int priority inside Key is the only value shown here that
 * ordering can use.
 */
package unnamed;

/**
 * Entry of the priority-ordered list that TaggedWrapper kind 7 keeps (insertSorted, addAll):
 * entries whose key has a lower priority come first.
 */
public final class SortedEntry {

    public final Key key;

    public SortedEntry(Key key) {
        this.key = key;
    }

    /** What an entry is ordered by. */
    public static final class Key {

        public final int priority;

        public Key(int priority) {
            this.priority = priority;
        }
    }
}
