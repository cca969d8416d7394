/*
 * Holds a preserveAspectRatio value as an alignment plus an optional scale mode, parses attribute
 * text into it and compares instances by both fields. Class initialization builds the NONE and
 * DEFAULT constants and fills the keyword table that parse uses to turn the alignment word into an
 * Alignment.
 */
package unnamed;

import java.util.HashMap;

/**
 * Represents the contents of a preserveAspectRatio attribute.
 * <p>
 * The default is equivalent to {@code "xMidYMid meet"}.
 */
public final class PreserveAspectRatio {

    /**
     * Maps each of the ten alignment keywords to its Alignment constant; for any other word, parse
     * gets null back.
     */
    public static final HashMap ALIGNMENTS = new HashMap(10);
    public static final PreserveAspectRatio NONE;
    public static final PreserveAspectRatio DEFAULT;

    public final Alignment align;
    public final ScaleMode scale;

    static {
        Alignment none = Alignment.none;
        // NONE carries no scale mode, so its scale is null.
        NONE = new PreserveAspectRatio(none, null);
        Alignment xMidYMid = Alignment.xMidYMid;
        DEFAULT = new PreserveAspectRatio(xMidYMid, ScaleMode.meet);
        Alignment xMinYMin = Alignment.xMinYMin;
        Alignment xMaxYMax = Alignment.xMaxYMax;
        Alignment xMidYMin = Alignment.xMidYMin;
        Alignment xMidYMax = Alignment.xMidYMax;
        PreserveAspectRatio.ALIGNMENTS.put("none", none);
        PreserveAspectRatio.ALIGNMENTS.put("xMinYMin", xMinYMin);
        PreserveAspectRatio.ALIGNMENTS.put("xMidYMin", xMidYMin);
        PreserveAspectRatio.ALIGNMENTS.put("xMaxYMin", Alignment.xMaxYMin);
        PreserveAspectRatio.ALIGNMENTS.put("xMinYMid", Alignment.xMinYMid);
        PreserveAspectRatio.ALIGNMENTS.put("xMidYMid", xMidYMid);
        PreserveAspectRatio.ALIGNMENTS.put("xMaxYMid", Alignment.xMaxYMid);
        PreserveAspectRatio.ALIGNMENTS.put("xMinYMax", Alignment.xMinYMax);
        PreserveAspectRatio.ALIGNMENTS.put("xMidYMax", xMidYMax);
        PreserveAspectRatio.ALIGNMENTS.put("xMaxYMax", xMaxYMax);
    }

    public PreserveAspectRatio(Alignment align, ScaleMode scale) {
        this.align = align;
        this.scale = scale;
    }

    /**
     * Parse a 'preserveAspectRatio' attribute value. Valid values are:
     * <ul>
     * <li>none</li>
     * <li>[align]</li>
     * <li>[align] [meetOrSlice]</li>
     * <li>defer [align]</li>
     * <li>defer [align] [meetOrSlice]</li>
     * </ul>
     */

    public static PreserveAspectRatio parse(String attrVal) throws SvgParseException
    {
        SettingsParser scan = new SettingsParser(attrVal);

        scan.skipWhitespace();
        String term = scan.nextToken();
        // The defer keyword is read and dropped, so "defer xMinYMin slice" parses the same as
        // "xMinYMin slice".
        if ("defer".equals(term))
        {
            scan.skipWhitespace();
            term = scan.nextToken();
        }

        // An unknown alignment word is not rejected: "foo meet" yields a null align with scale
        // meet.
        Alignment align = (Alignment) PreserveAspectRatio.ALIGNMENTS.get(term);
        ScaleMode scale = null;

        scan.skipWhitespace();
        // The scale word is optional; "xMidYMid" alone gives a null scale, so it does not equal
        // DEFAULT, whose scale is meet.
        if (!scan.empty())
        {
            term = scan.nextToken();
            // Fails with NullPointerException before the switch if nextToken returned null.
            term.getClass();

            switch (term)
            {
                case "meet":
                    scale = ScaleMode.meet;
                    break;
                case "slice":
                    scale = ScaleMode.slice;
                    break;
                default:
                    // Any second word other than meet or slice, such as "stretch", throws with the
                    // whole attribute text in the message.
                    throw new SvgParseException("Invalid preserveAspectRatio definition: ".concat(attrVal));
            }
        }

        return new PreserveAspectRatio(align, scale);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        } else
        {
            if (o == null)
            {
                return false;
            } else
            {
                // Requires the exact class; align and scale are compared by identity, which suits
                // enum constants and treats two null scales as equal.
                if (PreserveAspectRatio.class != o.getClass())
                {
                    return false;
                } else
                {
                    PreserveAspectRatio preserveaspectratio = (PreserveAspectRatio)o;
                    return align == preserveaspectratio.align && scale == preserveaspectratio.scale;
                }
            }
        }
    }

    @Override
    public String toString()
    {
        // Joins align and scale with one space; a null scale is printed as null.
        return (new StringBuilder()).append(align).append(" ").append(scale)
                .toString();
    }

}
