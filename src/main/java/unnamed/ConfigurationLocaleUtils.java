/*
 * Converts locale lists between LocaleListCompat and the platform LocaleList by round-tripping
 * language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocaleUtils {
  public static void setDefaultLocales(LocaleListCompat localeListCompat) {
    LocaleList.setDefault(LocaleList.forLanguageTags(localeListCompat.impl.toLanguageTags()));
  }

  public static void setLocales(Configuration overrideConfiguration, LocaleListCompat localeListCompat) {
    overrideConfiguration.setLocales(LocaleList.forLanguageTags(localeListCompat.impl.toLanguageTags()));
  }

  public static LocaleListCompat getLocales(Configuration configuration) {
    return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
  }

  public static void copyLocales(Configuration original, Configuration derived, Configuration result) {
    LocaleList overrideList = original.getLocales();
    LocaleList derivedList = derived.getLocales();
    // Result changes only when derived's locales differ from original's; equal lists leave it
    // untouched.
    if (!ListEquality.localeListEquals(derivedList, overrideList)) {
      result.setLocales(derivedList);
      // The single locale field is copied too, so it matches the new list.
      result.locale = derived.locale;
    }
  }
}
