/*
 * Static helpers with no state of their own, so each call depends only on its arguments and, for
 * inflation, the parent's context.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Small shared helpers: a one-entry Bundle, string building, list access from the end and view
 * inflation.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** A Bundle holding one string. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The two parts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the three parts to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        // Appends onto the caller's builder. Any text already in it stays at the front of the
        // result, and the builder still holds the added text after the call.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** A builder starting with text. */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Same as {@link #newStringBuilder(String)}. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** p1 + index + p2 + size, e.g. "Unpaired surrogate at index 3 of 10". */
    public static String buildMessage(int index, int size, String p1, String p2) {
        // Concatenation turns the ints into decimal text. A null p1 or p2 shows up as the text
        // "null".
        return p1 + index + p2 + size;
    }

    /** The element offset places from the end: 1 is the last element. */
    public static Object getFromEnd(List list, int offset) {
        // With a list of 4, offset 1 reads index 3 and offset 4 reads index 0. Offset 0, or one
        // above the size, gives an index out of range, which the usual List implementations reject
        // by throwing.
        return list.get(list.size() - offset);
    }

    /** Inflates layout with parent's context into root. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context, but the view is sized against root, which can
        // be a different group. With attachToRoot true and a non-null root, the returned view is
        // root itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
