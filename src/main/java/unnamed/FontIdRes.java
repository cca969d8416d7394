/*
 * A constant-only abstract class, never instantiated, that mirrors two generated ids.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * View ids of the font sub-list item.
 * Each value is taken from the generated R class.
 */
public abstract class FontIdRes {

    public static final int container = R.id.container;
    public static final int text1 = R.id.text1;
}
