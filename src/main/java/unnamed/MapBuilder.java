/*
 * Holds a single public mutable HashMap: putting a name again replaces its value, and null keys
 * and values are allowed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Mutable collection of named values; a Dispatcher built from it keeps a read-only copy of the
 * values as they stand at that moment.
 */
public final class MapBuilder {
    public final Map<String, Object> values = new HashMap<>();
}
