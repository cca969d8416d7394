/*
 * Maps the nine CSS font-size keywords to lengths, with medium at 12 pt and each larger step about
 * 1.2 times the one before (14.4, then 14.4 × 1.2 ≈ 17.3); smaller and larger are percentages
 * instead of fixed sizes.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeKeywords {
    public static final HashMap keywordSizes;

    static {
        HashMap hashMap = new HashMap(9);
        keywordSizes = hashMap;
        LengthUnit pt = LengthUnit.pt;
        hashMap.put("xx-small", new Length(0.694f, pt));
        hashMap.put("x-small", new Length(0.833f, pt));
        hashMap.put("small", new Length(10.0f, pt));
        hashMap.put("medium", new Length(12.0f, pt));
        hashMap.put("large", new Length(14.4f, pt));
        hashMap.put("x-large", new Length(17.3f, pt));
        hashMap.put("xx-large", new Length(20.7f, pt));
        LengthUnit percent = LengthUnit.percent;
        hashMap.put("smaller", new Length(83.33f, percent));
        hashMap.put("larger", new Length(120.0f, percent));
    }
}
