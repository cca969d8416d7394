/*
 * Stateless static helpers with no shared data; several are pairs with the same behavior, and
 * bundleOf and inflate hand their work to BundleUtils unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small shared helpers: new lists, fixed lists from arrays, item sizes of the grids, and the
 * string, bundle and inflation shortcuts also found in BundleUtils.
 */
public final class ListFactory {

    private ListFactory() {
    }

    /** A new empty mutable list. */
    public static <T> ArrayList<T> createList() {
        return new ArrayList<>();
    }

    /** Same as {@link #createList()}. */
    public static <T> ArrayList<T> create() {
        return new ArrayList<>();
    }

    /** A fixed-size list backed by items. */
    public static <T> List<T> listOf(T[] items) {
        // The list writes through to the array: set changes the array, while add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(items);
    }

    /** The two parts joined. */
    public static String concat(String first, String second) {
        // A null part is joined as the text "null".
        return first + second;
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A Bundle holding one string. */
    public static Bundle bundleOf(String key, String value) {
        return BundleUtils.bundleOf(key, value);
    }

    /** The element offset places from the end: 1 is the last element. */
    public static Object getFromEnd(List list, int offset) {
        // Offset 0, a negative offset, or one larger than the size gives an index outside the list
        // and throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    /** A builder starting with text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Inflates layout with parent's context into root. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return BundleUtils.inflate(parent, layout, root, attachToRoot);
    }

    /**
     * The size of one grid cell: the width left after a margin of marginDp dp, divided by the
     * number of columns. For example 48 dp at density 2 on 1080 px over 5 columns gives 196.8.
     */
    public static float calculateItemSize(float marginDp, float density, float width, float columns) {
        // Float division: zero columns yields Infinity, or NaN when the remaining width is also
        // zero, instead of an exception.
        return (width - marginDp * density) / columns;
    }

    /** Same as {@link #calculateItemSize(float, float, float, float)}. */
    public static float computeItemSize(float marginDp, float density, float width, float columns) {
        return calculateItemSize(marginDp, density, width, columns);
    }
}
