/*
 * A map-backed preferences object whose writes are guarded by an AtomicBoolean flag: set throws
 * IllegalStateException once the flag is false, while get keeps reading. Equality, hash code and
 * text form all come from the underlying map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
    public final Map preferences;
    public final AtomicBoolean mutable;

    public MutablePreferences(Map preferences, boolean mutable) {
        super();
        AppUtils3.checkParameterNotNull(preferences, "preferencesMap");
        this.preferences = preferences;
        // The flag, not the map, decides whether set may write; reads through get never consult
        // it.
        this.mutable = new AtomicBoolean(mutable);
    }

    public MutablePreferences(boolean z) {
        this(new LinkedHashMap(), z);
    }

    @Override
    public final Object get(PreferenceKey data) {
        AppUtils3.checkParameterNotNull(data, "key");
        return this.preferences.get(data);
    }

    public final void checkMutable() {
        if (!this.mutable.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    public final void set(PreferenceKey key, Object value) {
        AppUtils3.checkParameterNotNull(key, "key");
        checkMutable();
        Map map = this.preferences;
        // A null value removes the key. A Set value is stored as an unmodifiable set, so it cannot
        // be changed through the map. Any other value is stored as given.
        if (value == null) {
            checkMutable();
            map.remove(key);
        } else if (value instanceof Set) {
            Set set = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) value));
            AppUtils3.requireNonNullNamed((Object) set, "unmodifiableSet(value.toSet())");
            map.put(key, set);
        } else {
            map.put(key, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another MutablePreferences with an equal map compares equal; any other type gives
        // false.
        if (obj instanceof MutablePreferences) {
            return AppUtils3.equalsNullable(this.preferences, ((MutablePreferences) obj).preferences);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.preferences.hashCode();
    }

    @Override
    public final String toString() {
        Set<Map.Entry> entrySet = preferences.entrySet();
        // Entries are joined with ",\n" inside "{\n" and "\n}", and each entry is formatted by
        // PreferenceEntryFormatter.
        return CollectionUtils.joinToString((Iterable) entrySet, ",\n", "{\n", "\n}", PreferenceEntryFormatter.INSTANCE, 24);
    }
}
