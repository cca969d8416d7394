/*
 * Gathers stateless static helpers for the colour picker, the ad screens and asset loading, many
 * of them names sharing one implementation. The colour methods reduce every input to bare hex
 * digits through withoutHash. They then pad, strip the alpha or add an opaque prefix as each
 * caller needs. Asset methods all go through readAsset, and the rest hand off to Glide,
 * EmojiCompat, Kotlin and RateUsUtils. The empty trace methods keep their call sites without
 * producing output.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataList;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.FunctionBase;

/**
 * Static helpers of the colour picker and the in-house ads screens: hex colour strings, context
 * checks, reading JSON assets, image type sniffing, the baseline-profile format versions and the
 * debug trace points whose messages the release build left out. Also the base type of
 * BaseStyle.
 */
public class AppUtils2 {

    /** Profile format version written for API 31 to 34. */
    public static final byte[] d = {'0', '1', '5', '\0'};

    /** Profile format version written for API 28 to 30. */
    public static final byte[] e = {'0', '1', '0', '\0'};

    /** Profile format version written for API 27. */
    public static final byte[] f = {'0', '0', '9', '\0'};

    /** Profile format version written for API 26. */
    public static final byte[] g = {'0', '0', '5', '\0'};

    /** Profile format version written for API 24 and 25. */
    public static final byte[] h = {'0', '0', '1', '\0'};

    // ---------------------------------------------------------------- trace points

    /**
     * A debug trace point. Its message was stripped from the release build, so it does nothing;
     * the call marks where the screens traced their state.
     */
    public static void log() {
    }

    /** A debug trace point without its message, see {@link #log()}. */
    public static void logDebug() {
    }

    /** A debug trace point without its message, see {@link #log()}. */
    public static void trace() {
    }

    /** The trace point of a fragment being attached, see {@link #log()}. */
    public static void onAttached() {
    }

    /** The trace point before an ad image is cached, see {@link #log()}. */
    public static void ensureInit() {
    }

    /** The trace point of a server response, see {@link #log()}. */
    public static void onResponseReceived() {
    }

    /** The trace point of an ad slider left without items, see {@link #log()}. */
    public static void onSliderEmpty() {
    }

    // ---------------------------------------------------------------- context checks

    /**
     * Null gives false. A non-Activity context always counts as valid; an Activity counts only
     * while not destroyed and not finishing.
     */
    public static boolean isContextValid(Context context) {
        // All three checks are the same call and differ only by name.
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isContextValid(Context)}. */
    public static boolean isValidContext(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isContextValid(Context)}. */
    public static boolean isContextUsable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    // ---------------------------------------------------------------- hex colours

    /**
     * The last six hex digits of a colour, without "#": "80ff0000" and "#80FF0000" give
     * "ff0000"/"FF0000". Shorter input is returned without its "#" only.
     */
    public static String stripAlpha(String hex) {
        // Keeps the last six digits whatever the length above six, so "1234567" gives "234567".
        String digits = withoutHash(hex);
        return digits.length() > 6 ? digits.substring(digits.length() - 6) : digits;
    }

    /** The RGB digits of a colour, alpha removed and left-padded with zeros to six digits. */
    public static String normalizeColorHex(String hex) {
        // Padding runs after the alpha is removed: "abc" gives "000abc", and "#80FF0000" gives
        // "FF0000".
        return padLeft(stripAlpha(hex), 6);
    }

    /** "#" followed by six RGB digits: "ff" gives "#0000ff", "#12ab34" stays as it is. */
    public static String toRgbHexString(String hex) {
        // Alpha is not removed here: eight digits stay eight, so "80ff0000" gives "#80ff0000",
        // because padLeft only lengthens.
        return "#" + padLeft(withoutHash(hex), 6);
    }

    /**
     * "#" followed by eight ARGB digits. Six digits are taken as an opaque colour, so "12ab34"
     * gives "#FF12ab34".
     */
    public static String toArgbHexString(String hex) {
        String digits = withoutHash(hex);
        // Only exactly six digits get an opaque alpha. Shorter input is zero-padded to eight, so
        // "fff" gives "#00000fff" with a zero alpha byte.
        if (digits.length() == 6) {
            digits = "FF" + digits;
        }
        return "#" + padLeft(digits, 8);
    }

    /** Same as {@link #toRgbHexString(String)}. */
    public static String toHexColorString(String hex) {
        return toRgbHexString(hex);
    }

    /** "#" followed by the colour's RGB digits, alpha removed: "ff12ab34" gives "#12ab34". */
    public static String toHexColor(String hex) {
        return "#" + normalizeColorHex(hex);
    }

    /** Puts a "#" in front of a colour that lacks one, so Color.parseColor accepts it. */
    public static String toColorString(String color) {
        // Trims first, so " ff0000 " gives "#ff0000"; a null color throws NullPointerException.
        String trimmed = color.trim();
        return trimmed.startsWith("#") ? trimmed : "#" + trimmed;
    }

    /** Same as {@link #toColorString(String)}. */
    public static String normalize(String color) {
        return toColorString(color);
    }

    /** The hex text shown in an edit box: upper case, no "#". */
    public static String formatHexText(String hex) {
        return withoutHash(hex).toUpperCase();
    }

    private static String withoutHash(String hex) {
        // Trims and then drops only one leading "#". A null hex throws NullPointerException here,
        // and every colour method above inherits that.
        String trimmed = hex.trim();
        return trimmed.startsWith("#") ? trimmed.substring(1) : trimmed;
    }

    private static String padLeft(String digits, int width) {
        StringBuilder builder = new StringBuilder(digits);
        // Never truncates: input already at or beyond width comes back unchanged.
        while (builder.length() < width) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }

    // ---------------------------------------------------------------- assets

    /**
     * The asset fileName read as UTF-8 text, or null (with the stack trace printed) when it
     * cannot be read.
     */
    public static String readAsset(Context context, String fileName) {
        // try-with-resources closes the asset stream on both the return path and the exception
        // path.
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read reports -1, so an empty asset gives an empty
            // string.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Same as {@link #readAsset(Context, String)}. */
    public static String readAssetFile(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    /** Same as {@link #readAsset(Context, String)}. */
    public static String readAssetJson(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    /** Same as {@link #readAsset(Context, String)}. */
    public static String loadJSONFromAsset(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    // ---------------------------------------------------------------- library internals

    /** The image type of a stream as the first parser that recognises it reports it (Glide). */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType getTypeFromStream(
            List parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // The raw list is cast unchecked, so an element that is not a parser fails with
        // ClassCastException only when Glide iterates it.
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, inputStream, arrayPool);
    }

    /** The image type of a buffer as the first parser that recognises it reports it (Glide). */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType getTypeFromBuffer(
            List parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, buffer);
    }

    /** Reads the emoji metadata table of a mapped emoji font (EmojiCompat). */
    public static MetadataList readMetadata(MappedByteBuffer buffer) throws IOException {
        // Typeface.DEFAULT only fills the repo's typeface argument; just the metadata list parsed
        // from the buffer is returned.
        return MetadataRepo.create(Typeface.DEFAULT, buffer).getMetadataList();
    }

    /**
     * Throws ClassCastException when function is a lambda that takes another number of
     * arguments than arity, as Kotlin does before calling a function object.
     */
    public static void checkFunctionArity(int arity, Object function) {
        // Objects that are not Kotlin FunctionBase instances, plain Java lambdas among them, are
        // never checked and always pass.
        if (function instanceof FunctionBase && ((FunctionBase) function).getArity() != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
