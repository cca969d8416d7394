/*
 * Integer resource attribute ids kept as static constants. Most are initialized where they are
 * declared, so they are compile-time constants that the compiler copies into calling code. The
 * three assigned in the static block (alpha, lStar and nestedScrollViewStyle) are not constants,
 * so callers read them at run time.
 */
package unnamed;

public abstract class AttrIds {
    public static final int alpha;
    public static final int font = 2130969158;
    public static final int fontProviderAuthority = 2130969160;
    public static final int fontProviderCerts = 2130969161;
    public static final int fontProviderFetchStrategy = 2130969162;
    public static final int fontProviderFetchTimeout = 2130969163;
    public static final int fontProviderPackage = 2130969164;
    public static final int fontProviderQuery = 2130969165;
    public static final int fontProviderSystemFontFamily = 2130969166;
    public static final int fontStyle = 2130969167;
    public static final int fontVariationSettings = 2130969168;
    public static final int fontWeight = 2130969169;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969658;
    public static final int shortcutMatchRequired = 2130969729;
    public static final int ttcIndex = 2130970008;

    static {
        alpha = 2130968627;
        lStar = 2130969264;
        nestedScrollViewStyle = 2130969562;
    }
}
