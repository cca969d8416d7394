/*
 * A node of a circular doubly linked list ordered by use; next and prev are public so the map
 * relinks entries directly.
 */
package unnamed;

import java.util.List;

/**
 * One group of the grouped LRU map of pooled bitmaps (MultiTypeHolder kind 15): its key, the
 * values stored under that key, and the links to its neighbours in the circular usage list. A new
 * entry is linked to itself, so unlinking it before it joins the list changes nothing.
 */
public final class GroupedLinkedEntry {
    public final Object key;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public List values;
    public GroupedLinkedEntry next;
    public GroupedLinkedEntry prev;

    public GroupedLinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
