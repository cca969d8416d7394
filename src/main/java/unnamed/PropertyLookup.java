package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

/**
 * Abstract base class for property lookup.
 */
public abstract class PropertyLookup
{
    /**
     * Per-thread map of property values. It is consulted only when the first privileged read
     * returns null.
     */
    public static final ThreadLocal localOverrides =
        new ThreadLocal();

    /**
     * Lookup order: privileged read in mode 0, then this thread's overrides, then privileged read
     * in mode 1. The first non-null value wins.
     */
    public static String lookup(final String key) {
        String value = (String)AccessController.doPrivileged(
                new PropertyReadAction(key, 0));
        if (null != value) {
            return value;
        }
        Map map = (Map)localOverrides.get();
        if (map != null) {
            value = (String)map.get(key);
            if (value != null) {
                return value;
            }
        }
        return (String)AccessController.doPrivileged(
                new PropertyReadAction(key, 1));
    }

    /**
     * Returns true if the given property is set to the value "true".
     * Note the value is case-insensitive.
     * @param key the property key
     */
    public static boolean isTrue(String key) {
        try {
            String s = PropertyLookup.lookup(key);
            // Only four-character values are checked, so padded text such as " true" counts as
            // false.
            if (s != null && s.length() == 4) {
                return (s.charAt(0) == 't' || s.charAt(0) == 'T') && (s.charAt(1) == 'r' || s.charAt(1) == 'R') && (s.charAt(2) == 'u' || s.charAt(2) == 'U') && (s.charAt(3) == 'e' || s.charAt(3) == 'E');
            }
            return false;
        } catch (AccessControlException ex) {
            return false;
        }
    }

}
