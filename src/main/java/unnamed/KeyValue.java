/*
 * Immutable pair of strings; the constructor takes the key first and the value second.
 */
package unnamed;

public final class KeyValue {
    public final String value;
    public final String key;

    public KeyValue(String k, String v) {
        key = k;
        value = v;
    }
}
