/*
 * Re-exposes one R.layout value as a static constant, so callers need no R import.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layout resource id of the AppCompat tooltip popup.
 * Each value is taken from the generated R class.
 */
public abstract class Layouts {

    public static final int abc_tooltip = R.layout.abc_tooltip;
}
