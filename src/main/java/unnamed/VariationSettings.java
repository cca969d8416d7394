/*
 * Mutable map from four-character axis tags to float values, converted to and from a
 * comma-separated "'tag' value" string. parse builds a type-1 instance with SettingsParser, and
 * toString for type 1 writes the entries back in that form; any other type uses Object's toString.
 */
package unnamed;

import android.util.Pair;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Variation settings in CSS Fonts Module Level 4 string format.
 * A mutable Object for holding Variation settings
 *
 */

public final class VariationSettings {
    public static final DataRewinderFactory DEFAULT_FACTORY = new DataRewinderFactory(1);
    /**
     * parse stores only four-character tags, but the map is public and nothing checks later
     * writes.
     */
    public final HashMap<String, Float> values;
    /**
     * Only 1 enables the formatted toString; the copy constructor always sets 1 whatever the
     * source's type.
     */
    public final int type;

    public VariationSettings(int a) {
        this.type = a;
        switch (this.type) {
            case 1:
                this.values = new HashMap<String, Float>();
                break;
            default:
                this.values = new HashMap<String, Float>();
                break;
        }
    }

    public VariationSettings(final VariationSettings vars) {

        this.type = 1;
        // Copies the entries into a new HashMap, so later edits to either instance leave the other
        // alone.
        this.values = new HashMap<String, Float>(vars.values);
    }


    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                StringBuilder b = new StringBuilder();
                // HashMap iteration order is unspecified, so the tags need not come out in the
                // order they were parsed.
                for (Map.Entry<String, Float> e : this.values.entrySet()) {
                    if (b.length() > 0) {
                        // tag,tag
                        b.append(',');
                    }
                    // 'tag' 0.0f
                    b.append("'");
                    b.append(e.getKey());
                    b.append("' ");
                    // Prints at most two decimals with US symbols, so a period is the separator in
                    // every locale; for example wght=700.0 prints as "'wght' 700" and 0.125 prints
                    // as 0.12.
                    b.append(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(e.getValue()));
                }
                final StringBuilder toStringResult = b;
                return toStringResult.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns null for the keyword normal after leading whitespace, or when any entry fails. An
     * entry fails if its tag is not exactly four characters long or if nothing follows the tag.
     * When the parser reports empty at the top of the loop, the result so far is returned, so
     * input with no entries gives an empty map.
     */
    public static VariationSettings parse(final String a) {
        final VariationSettings target = new VariationSettings(1);

        final SettingsParser bParser = new SettingsParser(a);
        bParser.skipWhitespace();
        if (bParser.consume("normal")) return null;

        while (true) {
            Object bTuple = null;
            if (bParser.empty()) break;
            bParser.skipWhitespace();
            String tag = bParser.nextString();
            if (tag != null && tag.length() == 4) {
                bParser.skipWhitespace();
                if (!bParser.empty()) {
                    Float value = bParser.nextFloat();
                    bTuple = new Pair<>(tag, value);
                }
            }
            if (bTuple == null) return null;
            // A repeated tag overwrites the earlier value, as HashMap.put does.
            target.values.put((String) ((Pair) bTuple).first, (Float) ((Pair) bTuple).second);
            bParser.skipSeparator();
        }
        return target;
    }


}
