/*
 * compare maps each side to a name through nameOf, compares the two case-insensitively and negates
 * the result for kind 9, so any kind other than 9 sorts A to Z.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders font families by name for the downloaded fonts list: kind 8 A to Z, kind 9 Z to A,
 * ignoring case. Families without a name sort first in A to Z.
 */
public final class FontComparator implements Comparator<Object> {
    public final int kind;

    public FontComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int order = nameOf(first).compareToIgnoreCase(nameOf(second));
        return kind == 9 ? -order : order;
    }

    private static String nameOf(Object family) {
        // The cast requires FontFamily elements; a null family is treated like a family with no
        // name.
        String name = family == null ? null : ((FontFamily) family).getName();
        return name == null ? "" : name;
    }
}
