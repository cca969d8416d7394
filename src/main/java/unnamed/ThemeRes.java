/*
 * Holds two style ids as constants, so callers can pick a theme to wrap a context with.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Theme resource ids applied to a context before a snackbar is built.
 * Each value is taken from the generated R class.
 */
public abstract class ThemeRes {

    public static final int AppTheme = R.style.AppTheme;
    public static final int Theme_MaterialComponents_Light_NoActionBar = R.style.Theme_MaterialComponents_Light_NoActionBar;
}
