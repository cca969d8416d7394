/*
 * Static wrappers that parse a comma-separated list of language tags into a LocaleList and apply
 * it to a TextView.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleUtils {

    public static LocaleList parseLocaleList(final String locales) {
        return LocaleList.forLanguageTags(locales);
    }

    public static void applyTextLocales(final TextView target, final LocaleList locales) {
        target.setTextLocales(locales);
    }
}
