package unnamed;

public abstract class PropertyKeys {
    /**
     * Shared key set, built from these six short keys in this order.
     */
    public static final PrefsManager2 KEYS= PrefsManager2.T("nm","c","o", "fillEnabled","r","hd");
}
