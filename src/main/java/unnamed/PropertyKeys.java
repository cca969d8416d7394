/*
 * Lottie JSON key options that a reader matches property names against by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyKeys {
    public static final JsonReader.Options KEYS= JsonReader.Options.of("nm","c","o", "fillEnabled","r","hd");
}
