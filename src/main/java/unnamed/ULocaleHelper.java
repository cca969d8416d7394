/*
 * Static wrappers over Android ICU ULocale that convert a Locale, add likely subtags and read the
 * script.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleHelper {
    public static ULocale fromLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /**
     * The Object argument is cast to ULocale, so any other type throws ClassCastException.
     */
    public static ULocale addLikelySubtags(Object uLocale) {
        return ULocale.addLikelySubtags((ULocale) uLocale);
    }

    public static String getScript2(Object uLocale) {
        return ((ULocale) uLocale).getScript();
    }
}
