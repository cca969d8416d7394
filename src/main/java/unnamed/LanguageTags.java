/*
 * Parses a BCP 47 language tag into a Locale with Locale.forLanguageTag.
 */
package unnamed;

import java.util.Locale;

public abstract class LanguageTags {

    public static Locale toLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }
}
