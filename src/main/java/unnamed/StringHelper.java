/*
 * Static helpers that join strings. The three concat variants are interchangeable, and all of them
 * write into the builder they are given.
 */
package unnamed;

/**
 * String building shortcuts of the save task, link types and the data stream reader.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** Appends first and second to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        // The builder is changed in place and keeps the text: with builder holding "a", (b, c)
        // returns "abc", and a second call with (d, e) returns "abcde".
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Same as {@link #concat(StringBuilder, String, String)}. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** Same as {@link #concat(StringBuilder, String, String)}. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** prefix + value + suffix, e.g. (5, "skip ", " bytes") gives "skip 5 bytes". */
    public static String surround(int value, String prefix, String suffix) {
        // value is converted as String.valueOf would convert it, so (-1, "at ", ".") gives "at
        // -1.".
        return prefix + value + suffix;
    }
}
