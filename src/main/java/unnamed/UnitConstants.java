package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class UnitConstants {
    /**
     * Lottie JsonReader options that let selectName match keys "nm", "mm" and "hd" as indexes 0, 1
     * and 2.
     */
    public static final JsonReader.Options UNIT_TYPES = JsonReader.Options.of("nm", "mm", "hd");
}
