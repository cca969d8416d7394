/*
 * Precompiled JsonReader options matching keys nm, hd and it at indices 0, 1 and 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ExcludedKeys {

    public static final JsonReader.Options EXCLUDED_KEYS;

    static {
        EXCLUDED_KEYS = JsonReader.Options.of("nm","hd","it");
    }

}
