/*
 * Static platform helpers: a no-op, builders for MediaCodec.CryptoInfo.Pattern and a LocaleList
 * equality check.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.LocaleList;

public abstract class ListEquality {
    public static void noop() {
    }

    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static MediaCodec.CryptoInfo.Pattern createDefaultPattern() {
        // Same as createPattern(0, 0).
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static boolean localeListEquals(Object l1, LocaleList l2) {
        // Equality is decided by l2, so l2 must be non-null while l1 may be anything.
        return l2.equals(l1);
    }
}
