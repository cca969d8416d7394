/*
 * Static helpers that forward to Guava ListMultimap's get, removeAll and replaceValues for one key
 * and return the collection each yields.
 */
package unnamed;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

public abstract class MultimapUtils {
    public static Collection getValues(ListMultimap listMultimap, Object key) {
        return listMultimap.get(key);
    }

    public static Collection removeValues(ListMultimap listMultimap, Object key) {
        return listMultimap.removeAll(key);
    }

    public static Collection replaceValues(ListMultimap listMultimap, Object key, Iterable iterable) {
        return listMultimap.replaceValues(key, iterable);
    }
}
