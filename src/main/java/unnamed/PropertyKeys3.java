/*
 * Key name sets for Lottie's JsonReader, where a matched name yields its index in these lists.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyKeys3 {
  public static final JsonReader.Options SingleKeys = JsonReader.Options.of("a");
  public static final JsonReader.Options GroupKeys = JsonReader.Options.of("fc", "sc", "sw", "t");
}
