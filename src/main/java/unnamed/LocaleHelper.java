package unnamed;

import android.os.LocaleList;

/** Localized helper methods. */
public abstract class LocaleHelper {

  /** Returns the language tag of the first adjusted default locale, or null if there is none. */
  public static String getDefaultLanguageTag() {
    LocaleList locales = LocaleList.getAdjustedDefault();
    // The adjusted default list can be empty, so callers must handle a null tag.
    if (locales.size() > 0) {
      return locales.get(0).toLanguageTag();
    }
    return null;
  }
}
