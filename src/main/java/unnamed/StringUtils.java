/*
 * Stateless static helpers. The string helpers append to or join their arguments, and the fragment
 * helpers begin a transaction on the manager they receive. The font family helpers reach through a
 * response's data to its family list, and the number helpers hash, interpolate or load coroutine
 * dispatcher factories. Several methods with different names do exactly the same thing and
 * delegate to one base method, so a change there reaches all of them.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Small shared helpers: string building, starting fragment transactions, reading the font family
 * list of a font response, hashing and interpolating floats, and loading dispatcher factories.
 */
public final class StringUtils {

    /**
     * Private so that this holder of static methods cannot be instantiated.
     */
    private StringUtils() {
    }

    // ---------------------------------------------------------------- strings

    /** Appends first and second to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        // The builder is changed in place. A builder that already holds text returns the old text,
        // then first, then second, and it keeps all of it afterwards.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends number and suffix to builder and returns the whole text, e.g. " 1 OF 3 ". */
    public static String concat(StringBuilder builder, int number, String suffix) {
        // The number is appended as decimal text, so a builder holding "Page " with 2 and " of 5"
        // gives "Page 2 of 5" and keeps that text.
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The four parts joined, each as String.valueOf gives it. */
    public static String concat(Object first, Object second, Object third, Object fourth) {
        // Starting from String.valueOf makes the whole expression a string concatenation, so any
        // null part comes out as "null".
        return String.valueOf(first) + second + third + fourth;
    }

    /** text followed by the number, e.g. ("byteCount < 0: ", -1) gives "byteCount < 0: -1". */
    public static String concat(String text, long number) {
        return text + number;
    }

    /** Same as {@link #concat(String, long)}. */
    public static String format(String text, long number) {
        return text + number;
    }

    /** Same as {@link #concat(StringBuilder, String, String)}. */
    public static String join(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** Same as {@link #concat(StringBuilder, String, String)}. */
    public static String buildWith(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** Same as {@link #concat(StringBuilder, String, String)}. */
    public static String buildString(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** A builder holding first and second, for more to be appended. */
    public static StringBuilder newBuilder(String first, String second) {
        // Unlike concat, this returns the builder itself so more parts can be appended before
        // toString. A null first throws from the StringBuilder constructor.
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    /** Same as {@link #newBuilder(String, String)}. */
    public static StringBuilder builderOf(String first, String second) {
        return newBuilder(first, second);
    }

    /**
     * p1 + width + p2 + height + p3, e.g. the text of an invalid transformation size.
     */
    public static String formatMessage(int width, int height, String p1, String p2, String p3) {
        // For example, width 0 and height 5 with p1 "size ", p2 "x" and p3 " is invalid" give
        // "size 0x5 is invalid".
        return p1 + width + p2 + height + p3;
    }

    // ---------------------------------------------------------------- fragment transactions

    /** Starts a transaction on fragmentManager; the first argument is the same manager. */
    public static FragmentTransaction beginTransaction(FragmentManager owner, FragmentManager fragmentManager) {
        // owner is not read. The transaction is begun on fragmentManager, and the caller must
        // still commit it.
        return fragmentManager.beginTransaction();
    }

    /** Same as {@link #beginTransaction(FragmentManager, FragmentManager)}. */
    public static FragmentTransaction createTransaction(FragmentManager owner, FragmentManager fragmentManager) {
        return fragmentManager.beginTransaction();
    }

    /** Same as {@link #beginTransaction(FragmentManager, FragmentManager)}. */
    public static FragmentTransaction g(FragmentManager owner, FragmentManager fragmentManager) {
        return fragmentManager.beginTransaction();
    }

    // ---------------------------------------------------------------- font family lists

    /** The number of font families in the response; its data and family list must be set. */
    public static int countFontFamilies(FamilyListResponse response) {
        // A null data or family list throws NullPointerException here. There is no fallback to
        // zero.
        return response.getData().getFontFamily().size();
    }

    /** Same as {@link #countFontFamilies(FamilyListResponse)}. */
    public static int fontFamilySize(FamilyListResponse response) {
        return countFontFamilies(response);
    }

    /** Same as {@link #countFontFamilies(FamilyListResponse)}. */
    public static int fontFamilyCount(FamilyListResponse response) {
        return countFontFamilies(response);
    }

    /** Same as {@link #countFontFamilies(FamilyListResponse)}. */
    public static int sizeOf(FamilyListResponse response) {
        return countFontFamilies(response);
    }

    /** Same as {@link #countFontFamilies(FamilyListResponse)}. */
    public static int countFamilies(FamilyListResponse response) {
        return countFontFamilies(response);
    }

    /** Same as {@link #countFontFamilies(FamilyListResponse)}. */
    public static int getFamilyCount(FamilyListResponse response) {
        return countFontFamilies(response);
    }

    /** The font family at index in the response's family list. */
    public static Object getItemAt(FamilyListResponse response, int index) {
        // The raw List cast returns the element as Object, so callers must cast it to the family
        // type. An index outside 0 to size minus one throws IndexOutOfBoundsException.
        return ((List) response.getData().getFontFamily()).get(index);
    }

    /** Same as {@link #getItemAt(FamilyListResponse, int)}. */
    public static Object itemAt(FamilyListResponse response, int index) {
        return getItemAt(response, index);
    }

    // ---------------------------------------------------------------- numbers

    /**
     * One step of a 31-based hash over float fields: (bits of value + hash) * multiplier.
     */
    public static int combineHash(float value, int hash, int multiplier) {
        // For example, value 0f has bits 0, so hash 7 with multiplier 31 gives 217. Overflow
        // wraps, as int arithmetic does.
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    /** (to - from) * fraction + base; with base equal to from this moves from toward to. */
    public static float lerp(float to, float from, float fraction, float base) {
        // For example, to 10, from 2, fraction 0.5 and base 2 give (10 - 2) * 0.5 + 2 = 6, halfway
        // between 2 and 10.
        return (to - from) * fraction + base;
    }

    /** The dispatcher factories registered as services with this class loader. */
    public static Iterator serviceIterator() {
        // Loading is lazy: each factory class is found and instantiated only as the iterator
        // advances. A broken service entry surfaces as ServiceConfigurationError from hasNext or
        // next.
        return ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
    }
}
