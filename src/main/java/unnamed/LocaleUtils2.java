/*
 * Static helper returning a Locale's script subtag via Locale.getScript.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils2 {


    public static String getScript(Locale locale) {
        return locale.getScript();
    }
}
