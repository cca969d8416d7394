/*
 * Lottie JSON key table; selectName returns each key's index, 0, 1 or 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyKeys2 {

    public static final JsonReader.Options keys = JsonReader.Options.of(
            "nm",
            "r",
            "hd"
    );
}
