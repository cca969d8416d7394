/*
 * Holds one constant, a copy of the generated R.string id, in an abstract class that is never
 * instantiated.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource id of the font picker progress message.
 * Each value is taken from the generated R class.
 */
public abstract class StringRes {

    public static final int ob_font_please_wait = R.string.ob_font_please_wait;
}
