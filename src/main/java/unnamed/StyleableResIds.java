/*
 * Copies one generated styleable array and its index. obFontMaxHeightDp is read at that index from
 * a TypedArray obtained with the array.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Styleable attribute table of the font picker max-height layout.
 * Each value is taken from the generated R class.
 */
public abstract class StyleableResIds {

    public static final int[] ObFontMaxHeightLinearLayout = R.styleable.ObFontMaxHeightLinearLayout;
    public static final int ObFontMaxHeightLinearLayout_obFontMaxHeightDp = R.styleable.ObFontMaxHeightLinearLayout_obFontMaxHeightDp;
}
